package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityDiscoverSearchBinding;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keyword entry for the discover lists of one type (the "type" extra, e.g. 1 super picks, 2 the
 * 9.9 list). Shows the search history and recommended keywords for that type; a search saves the
 * keyword and opens SearchResultActivity.
 */
public class DiscoverSearchActivity extends BaseActivity implements View.OnClickListener {
    static final String PAGE_TYPE = "discover";

    ActivityDiscoverSearchBinding binding;
    int mType;

    public static void start(Context context, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ContextUtil.startActivity(context, DiscoverSearchActivity.class, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discover_search);
        binding.setListener(this);
        mType = getIntent().getIntExtra("type", -1);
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
            }
        });
        binding.txtKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(v.getText().toString());
            return true;
        });
        binding.tags.setOnTagItemClickListener(this::search);
        binding.tagRecommend.setOnTagItemClickListener(this::search);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadKeywords();
    }

    void loadKeywords() {
        API.user().searchHistroy(mType, PAGE_TYPE).compose(transform()).subscribe(result ->
                show(result.data, binding.historyLayout, binding.tags));
        API.user().searchRecommend(mType, PAGE_TYPE).compose(transform()).subscribe(result ->
                show(result.data, binding.llRecommend, binding.tagRecommend));
    }

    void show(Set<String> keywords, View layout, com.gallelix.supertao.widget.TagGroup tags) {
        if (keywords == null || keywords.isEmpty()) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>(keywords);
            tags.setTag(list);
        }
    }

    void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        API.user().saveSearch(keyword, mType, PAGE_TYPE).compose(transform()).subscribe();
        SearchResultActivity.start(this, keyword, mType);
        finish();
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
                search(binding.txtKeyword.getText().toString());
                break;
            case R.id.btn_clean_history:
                API.user().delSearchHistroy(mType, PAGE_TYPE).compose(transform()).subscribe(result -> {
                    UI.showToast(this, "清除历史成功！");
                    loadKeywords();
                });
                break;
        }
    }
}
