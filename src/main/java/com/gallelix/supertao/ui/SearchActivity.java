/*
 * Search screen that sends a keyword to one of two platforms, 0 or 1, held in platform and toggled
 * by flipping the logo. Typing fetches suggestions. Picking a suggestion, a history tag or a
 * recommended tag, the search button and the keyboard's search action all go through search(),
 * which saves the keyword and then opens a platform-specific result page. initKeywords() reloads
 * history and recommendations on every resume and after each flip or history clear. The screen
 * closes itself when a TBCloseEvent is posted on RxBus.
 */
package com.gallelix.supertao.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivitySearchBinding;
import com.gallelix.supertao.event.TBCloseEvent;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.FlipImageView;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class SearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, FlipImageView.OnFlipListener {
    /**
     * Sent as the page type with every search API call here.
     */
    private static final String PAGE_TYPE = "index";
    private List<String> keyWrods = new ArrayList<>();
    private ArrayAdapter mSearchAdapter;
    private List<String> mRecommend = new ArrayList<>();
    private ActivitySearchBinding binding;

    /**
     * 0 selects the Taobao icon and results, 1 the JD ones; onFlipEnd switches between them, and
     * every API call sends the current value.
     */
    private int platform = 0;

    public static void start(Context context) {
        ContextUtil.startActivity(context, SearchActivity.class, new Bundle());
    }

    /**
     * platform and keyword land in the extras read by init(); keyword is shown as a hint, not as
     * typed text.
     */
    public static void start(Context context, int platform, String keyword) {
        Bundle args = new Bundle();
        args.putInt("platform", platform);
        args.putString("keyword", keyword);
        ContextUtil.startActivity(context, SearchActivity.class, args);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setListener(this);
        init();

        // bindToLifecycle ends the subscription along with the activity's lifecycle.
        RxBus.ofType(TBCloseEvent.class).compose(bindToLifecycle())
                .subscribe(tbCloseEvent -> finish());
    }

    private void init() {
        // Defaults to 0 when started without extras, as start(Context) does.
        platform = getIntent().getIntExtra("platform", 0);
        String hintKeyword = getIntent().getStringExtra("keyword");

        mSearchAdapter = new ArrayAdapter(SearchActivity.this, R.layout.item_dropdown_search);
        binding.searchList.setAdapter(mSearchAdapter);

        binding.iconSearchLogo.setOnFlipListener(this);
        binding.iconSearchLogo.setBackgroundResource(platform == 0 ? R.mipmap.icon_search_tb : R.mipmap.icon_search_jd);
        binding.searchList.setAdapter(mSearchAdapter);

        binding.txtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows the delete button and suggestion list and hides history; clearing
                // the text reverses this. Every change calls searchSuggest, including the
                // programmatic clear at the end of search().
                binding.btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.searchList.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.llHistorySearch.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                searchSuggest(s.toString());
            }
        });
        binding.txtKeyword.setOnEditorActionListener(this);

        // Suggestion and tag clicks copy the word into the field first, because search() reads its
        // keyword from the field.
        binding.searchList.setOnItemClickListener((parent, view, position, id) -> {
            String keyword = (String) mSearchAdapter.getItem(position);
            binding.txtKeyword.setText(keyword);
            search();
        });

        binding.tags.setOnTagItemClickListener(v -> {
            binding.txtKeyword.setText(v);
            search();
        });

        binding.tagRecommend.setOnTagItemClickListener(v -> {
            binding.txtKeyword.setText(v);
            search();
        });


        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && binding.txtKeyword.isFocused()) {
                    // 点击输入框以外区域时收起软键盘
                    Rect rect = new Rect();
                    binding.txtKeyword.getGlobalVisibleRect(rect);
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        binding.txtKeyword.clearFocus();
                        InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

                // Returns false so the event is not consumed by this listener.
                return false;
            }
        });

        // Empty keywords and the literal string "null" leave the hint unchanged; a hint set here
        // becomes the fallback keyword in search().
        if (!TextUtils.isEmpty(hintKeyword) && !hintKeyword.equals("null")) {
            binding.txtKeyword.setHint(hintKeyword);
        }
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
            case R.id.btn_clean_history:
                // History is reloaded only after the server call succeeds.
                API.user().delSearchHistroy(platform, PAGE_TYPE).compose(transform())
                        .subscribe(response -> {
                            UI.showToast(this, "清除历史成功！");
                            initKeywords();
                        });
                break;
        }
    }

    private void searchSuggest(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mSearchAdapter.clear();
            return;
        }

        API.main().searchSuggest(keyword, platform, PAGE_TYPE).compose(transform())
                .subscribe(list -> {
                    if (!keyword.equals(binding.txtKeyword.getText().toString())) return;
                    mSearchAdapter.clear();
                    mSearchAdapter.addAll(list.getResult());
                });
    }

    /**
     * Uses the typed text and falls back to the hint: with an empty field and hint "shoes" it
     * searches "shoes"; with both empty it returns without any request.
     */
    private void search() {
        String keyword = binding.txtKeyword.getText().toString();
        String hint = binding.txtKeyword.getHint().toString();
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(hint)) {
                return;
            }
            keyword = hint;
        }
        // Saving is fire-and-forget; the response is ignored and navigation does not wait for it.
        API.user().saveSearch(keyword, platform, PAGE_TYPE).compose(transform()).subscribe(response -> {

        });

        if (platform == 0) {
            // Global.jumpAitaobao picks between opening a Taobao search URL in TaobaoActivity and
            // an in-app route with the keyword in its query.
            if (Global.jumpAitaobao) {
                TaobaoActivity.start(this, TaobaoUrl.makeSearchUrl(keyword));
            } else {
                Route.go(this, "tb/search/result?keyword=" + Uri.encode(keyword));
            }
        } else if (platform == 1) {
            // Platform 1 asks the server for a redirect URL first and opens JingDongActivity only
            // when a non-empty url comes back.
            API.main().redirectSearch(keyword).compose(transform())
                    .subscribe(res -> {
                        if (res == null || res.data == null || res.data.url.isEmpty()) return;
                        JingDongActivity.start(this, res.data.url);
                    });

        }
        // Cleared right away, before the async JD call returns; this fires afterTextChanged, which
        // hides the suggestion list and shows history again.
        binding.txtKeyword.setText("");
    }

    private void initKeywords() {
        // History and recommendations load independently; an empty history hides its whole layout,
        // and the tag widgets get their word lists through setTag.
        API.user().searchHistroy(platform, PAGE_TYPE).compose(transform())
                .subscribe(res -> {
                    if (res.data == null || res.data.isEmpty()) {
                        binding.historyLayout.setVisibility(View.GONE);
                        return;
                    }
                    binding.historyLayout.setVisibility(View.VISIBLE);
                    // The same list instance is cleared and refilled, so the tag view is always
                    // handed one list across reloads.
                    keyWrods.clear();
                    keyWrods.addAll(res.data);
                    binding.tags.setTag(keyWrods);
                });
        API.user().searchRecommend(platform, PAGE_TYPE).compose(transform())
                .subscribe(res -> {
                    if (res.data != null && !res.data.isEmpty()) {
                        binding.llRecommend.setVisibility(View.VISIBLE);
                        mRecommend.clear();
                        mRecommend.addAll(res.data);
                        binding.tagRecommend.setTag(mRecommend);
                    } else {
                        binding.llRecommend.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Hides the keyboard before searching and returns true so the search action is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(FlipImageView view) {
        // Sets up a 200 ms flip around the Y axis only.
        binding.iconSearchLogo.setDuration(200);
        binding.iconSearchLogo.setRotationXEnabled(false);
        binding.iconSearchLogo.setRotationYEnabled(true);
        binding.iconSearchLogo.setRotationZEnabled(false);
    }

    @Override
    public void onFlipStart(FlipImageView view) {

    }

    @Override
    public void onFlipEnd(FlipImageView view) {
        // Toggles between platform 0 and 1 with the matching icon, then reloads history and
        // recommendations for the new platform.
        if (platform == 0) {
            platform = 1;
            binding.iconSearchLogo.setBackgroundResource(R.mipmap.icon_search_jd);
        } else {
            platform = 0;
            binding.iconSearchLogo.setBackgroundResource(R.mipmap.icon_search_tb);
        }

        initKeywords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows keywords saved by searches made before leaving this
        // screen.
        initKeywords();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish(), covering every exit path, including the
        // back button and TBCloseEvent.
        KeyboardUtil.hide(binding.txtKeyword);
        super.finish();
    }

}
