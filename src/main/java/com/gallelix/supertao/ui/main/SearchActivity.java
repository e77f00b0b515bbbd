/*
 * Runs the product search screen. The user types a keyword or taps a history, recommended or
 * suggested tag, and the search is then opened on Taobao or JD. A text watcher shows or hides the
 * suggestion list and history panel and fetches suggestions while typing. search() records the
 * keyword and opens the chosen platform, and the platform field decides which platform every
 * request and launch targets. Flipping the logo toggles that platform and reloads history and
 * recommendations, which onResume also reloads each time the screen returns.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivitySearchBinding;
import com.gallelix.supertao.event.TBCloseEvent;
import com.gallelix.supertao.retrofit.main.Redirect;
import com.gallelix.supertao.retrofit.main.SearchSuggest;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.widget.TagGroup;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.FlipImageView;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class SearchActivity extends BaseActivity implements
        View.OnClickListener, TextView.OnEditorActionListener,
        FlipImageView.OnFlipListener {

    /**
     * History keywords from the last searchHistroy response; cleared and refilled on each reload,
     * then passed to the history tag group.
     */
    private List<String> keywrods = new ArrayList<>();
    /**
     * Recommended keywords from the last searchRecommend response; refilled the same way as the
     * history list.
     */
    private List<String> mRecommend = new ArrayList<>();
    private ActivitySearchBinding binding;
    /**
     * Sent as the page-type argument on every suggest, save, history and recommend call from this
     * screen.
     */
    private static final String PAGE_TYPE = "index";
    /**
     * Holds the suggestion strings shown in searchList; searchSuggest replaces its whole contents
     * on each response.
     */
    private ArrayAdapter mSearchAdapter;
    /**
     * Allowed platform values; onFlipEnd treats any value other than TAOBAO as JD and switches it
     * to TAOBAO.
     */
    @IntDef({Platform.TAOBAO, Platform.JD})
    @interface Platform {
        int TAOBAO = 0;
        int JD = 1;
    }

    @Platform
    private int platform = Platform.TAOBAO;
    private String keyword;

    /**
     * Starts with an empty bundle, so onCreate falls back to TAOBAO and a null keyword, which
     * leaves the hint unchanged.
     */
    public static void start(Context ctx) {
        Bundle bundle = new Bundle();
        ContextUtil.startActivity(ctx, SearchActivity.class, bundle);
    }

    public static final String PAGE_KEY_WORD = "keyword";

    /**
     * The keyword passed here becomes only the input hint, which search() uses when the box is
     * left empty.
     */
    public static void start(Context ctx, @Platform int platform, String keyword) {
        Bundle data = new Bundle();
        data.putInt("platform", platform);
        data.putString(PAGE_KEY_WORD, keyword);
        ContextUtil.startActivity(ctx, SearchActivity.class, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history and recommendations whenever the screen becomes visible, so lists for
        // the current platform are refetched on return from a launched search.
        initKeywords();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setListener(this);
        platform = getIntent().getIntExtra("platform", Platform.TAOBAO);
        keyword = getIntent().getStringExtra(PAGE_KEY_WORD);
        mSearchAdapter = new ArrayAdapter<String>(this, R.layout.item_dropdown_search);
        binding.searchList.setAdapter(mSearchAdapter);

        // Each edit toggles between suggestion mode (non-empty text: delete button and list shown,
        // history hidden) and history mode (empty text), then refreshes suggestions.
        binding.txtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.searchList.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.llHistorySearch.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                searchSuggest(s.toString());
            }
        });
        // Closes this screen when a TBCloseEvent is posted; bindToLifecycle ends the subscription
        // with the activity, so finished instances are not called.
        RxBus.ofType(TBCloseEvent.class).compose(bindToLifecycle()).subscribe(new Action1<TBCloseEvent>() {
            @Override
            public void call(TBCloseEvent event) {
                finish();
            }
        });
        binding.txtKeyword.setOnEditorActionListener(this);
        binding.searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Puts the tapped suggestion into the box before search(), because search() reads
                // its keyword from the box.
                final String keyword = (String) mSearchAdapter.getItem(position);
                binding.txtKeyword.setText(keyword);
                search();
            }
        });
        binding.tags.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
            @Override
            public void onClick(String tag) {
                binding.txtKeyword.setText(tag);
                search();
            }
        });
        binding.tagRecommend.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
            @Override
            public void onClick(String tag) {
                binding.txtKeyword.setText(tag);
                search();
            }
        });
        // A touch that starts outside the keyword box while it has focus clears the focus and
        // hides the keyboard.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && binding.txtKeyword.isFocused()) {
                    Rect rect = new Rect();
                    binding.txtKeyword.getGlobalVisibleRect(rect);
                    // Compares screen-absolute coordinates (raw X/Y) against the box's global
                    // visible rect, so both sides use the same coordinate space.
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        binding.txtKeyword.clearFocus();
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);   //强制隐藏键盘
                    }
                }
                // Returning false leaves the touch unconsumed, so child views still get the event.
                return false;
            }
        });
        if (!TextUtils.isEmpty(keyword)) {
            binding.txtKeyword.setHint(keyword);
        }
        // The logo's background shows the current platform; onFlipEnd swaps it in step with the
        // platform field.
        binding.iconSearchLogo.setBackgroundResource(platform == Platform.TAOBAO ? R.mipmap.v2_search_tb : R.mipmap.v2_search_jd);
        binding.iconSearchLogo.setOnFlipListener(this);
    }

    /**
     * Empty text clears the list at once with no request. Otherwise the response replaces the
     * adapter contents only while its keyword still matches the text in the box.
     */
    private void searchSuggest(final String kw) {
        if(TextUtils.isEmpty(kw)) {
            mSearchAdapter.clear();
        } else {
            API.main().searchSuggest(kw, platform,PAGE_TYPE)
                    .compose(this.<SearchSuggest>transform())
                    .subscribe(new Action1<SearchSuggest>() {
                        @Override
                        public void call(SearchSuggest searchSuggest) {
                            if (!kw.equals(binding.txtKeyword.getText().toString())) {
                                return;
                            }
                            mSearchAdapter.clear();
                            mSearchAdapter.addAll(searchSuggest.getResult());
                        }
                    });
        }
    }

    /**
     * Uses the typed text, or the hint when the box is empty, and returns with no action if both
     * are empty. For example, empty text with hint "shoes" searches "shoes".
     */
    private void search(){
        String keyword = binding.txtKeyword.getText().toString();
        String hint = binding.txtKeyword.getHint().toString();
        String userId = Global.session().getUserId()+"";
        //提交搜索框关键词
        if(TextUtils.isEmpty(keyword)) {
            if(TextUtils.isEmpty(hint)) {
                return;
            } else {
                keyword = hint;
            }
        }
        // Records the keyword for the current platform; the response is ignored and not awaited,
        // so navigation goes ahead regardless.
        API.user().saveSearch(keyword,platform,PAGE_TYPE).compose(transform())
               .subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {

            }
        });
        if(platform == Platform.TAOBAO) {
            // Taobao opens right away with a search URL built from the keyword. JD first asks the
            // server for a redirect and opens only if the result and its data are non-null and the
            // url is non-empty.
            TaobaoActivity.start(SearchActivity.this, TaobaoUrl.makeSearchUrl(keyword));
        }else if(platform == Platform.JD){
            API.main().redirectSearch(keyword).compose(transform()).subscribe(new Action1<Result<Redirect>>() {
                @Override
                public void call(Result<Redirect> redirectResult) {
                    if(redirectResult != null && redirectResult.data != null && !redirectResult.data.url.isEmpty()) {
                        JingDongActivity.start(SearchActivity.this, redirectResult.data.url);
                    }
                }
            });
        }
        // Clearing the box fires the text watcher, which hides the suggestion list, shows the
        // history panel again and empties the suggestions.
        binding.txtKeyword.setText("");
    }

    /**
     * Sends two independent requests for the current platform. Each shows its panel and refills
     * its list when data is non-empty, and hides the panel otherwise.
     */
    private void initKeywords() {
        //搜索历史
        API.user().searchHistroy(platform,PAGE_TYPE).compose(transform()).subscribe(new Action1<Result<Set<String>>>() {
            @Override
            public void call(Result<Set<String>> result) {
                if(result.data != null && !result.data.isEmpty()) {
                    binding.historyLayout.setVisibility(View.VISIBLE);
                    keywrods.clear();
                    keywrods.addAll(result.data);
                    binding.tags.setTag(keywrods);
                } else {
                    binding.historyLayout.setVisibility(View.GONE);
                }
            }
        });

        //大家在搜
        API.user().searchRecommend(platform,PAGE_TYPE).compose(transform()).subscribe(new Action1<Result<Set<String>>>() {
            @Override
            public void call(Result<Set<String>> result) {
                if(result.data != null && !result.data.isEmpty()) {
                    binding.llRecommend.setVisibility(View.VISIBLE);
                    mRecommend.clear();
                    mRecommend.addAll(result.data);
                    binding.tagRecommend.setTag(mRecommend);
                }else {
                    binding.llRecommend.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delete:
                binding.txtKeyword.setText("");
                break;
            case R.id.btn_search:
                search();
                break;
            // Deletes the history for the current platform, then shows a toast and reloads both
            // lists so the emptied history panel is hidden.
            case R.id.btn_clean_history:
                API.user().delSearchHistroy(platform,PAGE_TYPE).compose(transform()).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        UI.showToast(SearchActivity.this, "清除历史成功！");
                        initKeywords();
                    }
                });
                break;
        }
    }

    /**
     * Only the keyboard's search action is handled: it hides the keyboard and searches, and
     * returning true marks the action as consumed. Other actions return false for default
     * handling.
     */
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            search();
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onClick(FlipImageView view) {
        binding.iconSearchLogo.setDuration(200);
        binding.iconSearchLogo.setRotationXEnabled(false);
        binding.iconSearchLogo.setRotationYEnabled(true);
        binding.iconSearchLogo.setRotationZEnabled(false);
    }

    @Override
    public void onFlipStart(FlipImageView view) {

    }

    /**
     * Toggles the platform once the flip finishes, swaps the logo to match, and reloads history
     * and recommendations for the new platform. Later suggestions and searches use it too.
     */
    @Override
    public void onFlipEnd(FlipImageView view) {
        if(platform == Platform.TAOBAO) {
            platform = Platform.JD;
            binding.iconSearchLogo.setBackgroundResource(R.mipmap.v2_search_jd);
        }else{
            platform = Platform.TAOBAO;
            binding.iconSearchLogo.setBackgroundResource(R.mipmap.v2_search_tb);
        }
        initKeywords();
    }


    @Override
    public void finish() {
        KeyboardUtil.hide(binding.txtKeyword);
        super.finish();
    }
}
