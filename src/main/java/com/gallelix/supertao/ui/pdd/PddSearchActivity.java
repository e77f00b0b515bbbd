/*
 * Search entry screen. Typing fetches suggestions into a dropdown, and an empty box shows history
 * and recommended tags instead. Picking a suggestion, tapping a tag, pressing the button or using
 * the keyboard search all run search(). search() takes the typed text, or the hint when nothing is
 * typed, records it with saveSearch, routes to the result page and clears the box. History and
 * recommendations reload from the server in onResume and after history is cleared, and every
 * request is scoped by platform and PAGE_TYPE.
 */
package com.gallelix.supertao.ui.pdd;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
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

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityPddSearchBinding;
import com.gallelix.supertao.retrofit.main.SearchSuggest;
import com.gallelix.supertao.util.KeyboardUtil;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PddSearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Page scope sent with every history, recommend, suggest, save and delete request.
     */
    private static final String PAGE_TYPE = "index";
    private ActivityPddSearchBinding binding;
    private List<String> keywrods = new ArrayList<>();
    private List<String> mRecommend = new ArrayList<>();
    private ArrayAdapter mSearchAdapter;
    /**
     * Stays 2 in this class, and search() only navigates when it equals 2.
     */
    private int platform = 2;
    /**
     * Keyword handed in by the starter; it is shown as the hint and searched when the box is
     * empty.
     */
    private String keyword;

    public static void start(Context context) {
        ContextUtil.startActivity(context, PddSearchActivity.class, new Bundle());
    }

    /**
     * onCreate reads the keyword extra and shows it as the input hint.
     */
    public static void start(Context context, int platform, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putInt("platform", platform);
        bundle.putString("keyword", keyword);
        ContextUtil.startActivity(context, PddSearchActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdd_search);
        binding.setListener(this);
        // Status bar styling is skipped only on Vivo devices below API 23.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ImmersionBar.with(this).statusBarColor(R.color.textWhite).fitsSystemWindows(true)
                    .statusBarDarkFont(true).init();
        keyword = getIntent().getStringExtra("keyword");
        mSearchAdapter = new ArrayAdapter<>(this, R.layout.item_dropdown_search);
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
                binding.btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.searchList.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.llHistorySearch.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                searchSuggest(s.toString());
            }
        });
        binding.txtKeyword.setOnEditorActionListener(this);
        // Picking a suggestion fills the box with it and searches at once.
        binding.searchList.setOnItemClickListener((parent, view, position, id) -> {
            String value = (String) mSearchAdapter.getItem(position);
            binding.txtKeyword.setText(value);
            search();
        });

        binding.tags.setOnTagItemClickListener(tag -> {
            binding.txtKeyword.setText(tag);
            search();
        });

        binding.tagRecommend.setOnTagItemClickListener(tag -> {
            binding.txtKeyword.setText(tag);
            search();
        });
        // A press outside the focused search box drops its focus and hides the keyboard. Returning
        // false leaves the touch for other handlers.
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && binding.txtKeyword.isFocused()) {
                Rect rect = new Rect();
                binding.txtKeyword.getGlobalVisibleRect(rect);
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    binding.txtKeyword.clearFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return false;
        });
        if (!TextUtils.isEmpty(keyword)) {
            binding.txtKeyword.setHint(keyword);
        }
        // The keyboard is opened after a 100 ms delay instead of directly in onCreate, where the
        // box may not yet be able to take input.
        binding.getRoot().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) binding.txtKeyword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.txtKeyword, 0);
        }, 100);
    }

    @Override
    protected void onResume() {
        // History and recommendations reload on every resume, so a keyword saved before opening
        // results is listed when the user comes back.
        super.onResume();
        initKeywords();
    }

    @Override
    public void finish() {
        KeyboardUtil.hide(binding.txtKeyword);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_search:
                search();
                break;
            case R.id.btn_delete:
                binding.txtKeyword.setText("");
                break;
            case R.id.btn_clean_history:
                // After the delete succeeds, initKeywords runs again, so the history block hides
                // when the server returns none.
                API.user().delSearchHistroy(platform, PAGE_TYPE)
                        .compose(transform())
                        .subscribe((Response response) -> {
                            UI.showToast(this, "清除历史成功！");
                            initKeywords();
                        });
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled here; other actions return false and get
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            search();
            return true;
        }
        return false;
    }

    private void initKeywords() {
        // Fires two independent requests. Each section is hidden when its set is null or empty;
        // otherwise its list is refilled and handed to its tag view.
        API.user().searchHistroy(platform, PAGE_TYPE)
                .compose(transform())
                .subscribe((Result<Set<String>> result) -> {
                    if (result.data != null && !result.data.isEmpty()) {
                        binding.historyLayout.setVisibility(View.VISIBLE);
                        keywrods.clear();
                        keywrods.addAll(result.data);
                        binding.tags.setTag(keywrods);
                    } else {
                        binding.historyLayout.setVisibility(View.GONE);
                    }
                });

        API.user().searchRecommend(platform, PAGE_TYPE)
                .compose(transform())
                .subscribe((Result<Set<String>> result) -> {
                    if (result.data != null && !result.data.isEmpty()) {
                        binding.llRecommend.setVisibility(View.VISIBLE);
                        mRecommend.clear();
                        mRecommend.addAll(result.data);
                        binding.tagRecommend.setTag(mRecommend);
                    } else {
                        binding.llRecommend.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 搜索建议
     */
    private void searchSuggest(String keyword) {
        // Empty text clears the dropdown without sending a request.
        if (TextUtils.isEmpty(keyword)) {
            mSearchAdapter.clear();
            return;
        }
        API.main().searchSuggest(keyword, platform, PAGE_TYPE)
                .compose(transform())
                .subscribe((SearchSuggest result) -> {
                    // Each response replaces the whole dropdown content.
                    mSearchAdapter.clear();
                    mSearchAdapter.addAll(result.getResult());
                });
    }

    private void search() {
        // Resolves the keyword, records it, opens the results and clears the box.
        String keyword = binding.txtKeyword.getText().toString();
        String hint = binding.txtKeyword.getHint().toString();
        String id = "" + Global.session().getUserId();
        // Example: if the screen opened with a keyword hint and nothing is typed, the hint is
        // searched. If there is neither text nor hint, nothing happens.
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(hint))
                return;
            else
                keyword = hint;
        }
        // The save response is ignored, and navigation does not wait for it.
        API.user().saveSearch(keyword, platform, PAGE_TYPE).compose(transform()).subscribe((Response response) -> {
        });
        if (platform == 2) {
            Route.go(this, "pdd/search/result?keyword=" + Uri.encode(keyword));
        }
        // Clearing the text fires the watcher, which hides the suggestions and shows history
        // again.
        binding.txtKeyword.setText("");
    }
}
