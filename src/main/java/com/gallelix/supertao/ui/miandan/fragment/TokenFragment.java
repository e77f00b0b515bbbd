/*
 * Lets the user type a free-order token, checks that it is 5 to 7 characters after trimming, and
 * sends it to the server; the reply routes to an order detail page or a goods detail page. A
 * global layout listener detects the soft keyboard and scrolls the content so the go button stays
 * above it. The hint is drawn at 18dp, and a second button opens a help page.
 */
package com.gallelix.supertao.ui.miandan.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.MdFragmentTokenBinding;
import com.gallelix.supertao.ui.v2.common.holder.EmptyHolder;
import com.gallelix.supertao.ui.v2.common.holder.IconTextHolder;
import com.gallelix.supertao.util.KeyboardUtil;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

public class TokenFragment extends BaseFragment implements View.OnClickListener {

    MdFragmentTokenBinding binding;
    ItemAdapter mAdapterChannels = new ItemAdapter<>(IconTextHolder.class);
    ItemTypedAdapter mAdapterCards = new ItemTypedAdapter(EmptyHolder.class);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.md_fragment_token, container, false);
        binding.setOnClick(this);
        addLayoutListener(binding.flContent, binding.btnGo);
        // The hint string is read from the layout and set again as a sized span, so only the hint
        // shrinks and typed text keeps the field's own size.
        setHintTextSize(binding.etToken, binding.etToken.getHint().toString(), 18);
        KeyboardUtil.autoHide(binding.etToken, binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static void setHintTextSize(EditText editText, String hintText, int textSize) {
        SpannableString ss = new SpannableString(hintText);//定义hint的值
        //设置大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(sizeSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    public void addLayoutListener(final View main, final View scroll) {
        // This runs on every layout pass of main, and each branch sets an absolute scroll
        // position, so repeated calls land in the same place.
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        main.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = main.getRootView().getHeight();
                        // This is the part of the window hidden below the visible frame. With a
                        // root 1920 tall and rect.bottom at 1100, 820 is hidden, which is more
                        // than 1920/4 = 480, so the keyboard is taken as shown.
                        int mainInvisibleHeight = main.getRootView().getHeight()
                                - rect.bottom;
                        if (mainInvisibleHeight > screenHeight / 4) {
                            int[] location = new int[2];
                            scroll.getLocationInWindow(location);
                            // This is the distance from the bottom of scroll to the visible
                            // bottom. If the button ends at window y 1500 and rect.bottom is 1100,
                            // main scrolls up 400 so the button sits just above the keyboard.
                            int scrollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                            main.scrollTo(0, scrollHeight);
                            binding.etToken.requestFocus();
                        } else {
                            // With the keyboard gone, the scroll is undone and focus leaves the
                            // token field.
                            main.scrollTo(0, 0);
                            binding.etToken.clearFocus();
                        }
                    }
                });
    }


    private void watchWord(String code) {
        // An empty code sends no request.
        if (!TextUtils.isEmpty(code)) {
            API.main().watchWord(code).compose(transform()).subscribe(result -> {
                // A null data opens no page, so the user stays on this screen.
                if (result.data != null) {
                    // A goodsId of 0 opens order detail with just the orderId; any other value
                    // opens goods detail with both ids and token=1.
                    if (result.data.goodsId == 0) {
                        Route.go(getContext(), "miandan/order/detail?orderId=" + result.data.orderId);
                    } else {
                        Route.go(getContext(), "miandan/goods/detail?goodsId=" + result.data.goodsId + "&orderId=" + result.data.orderId + "&token=1");
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go:
                // The token is trimmed first, so spaces around a pasted token neither count toward
                // the length nor reach the server.
                String token = binding.etToken.getText().toString().trim();
                if (TextUtils.isEmpty(token)) {
                    UI.showToast(v.getContext(), "免单口令不能为空");
                    break;
                } else {
                    LogUtil.e("++++++-------length-->"+token.length());
                    // Only 5 to 7 characters pass. A 4-character token and an 8-character one both
                    // get the format-error toast, and the break skips the request.
                    if (token.length() < 5 || token.length() > 7) {
                        UI.showToast(v.getContext(), "免单口令格式错误");
                        break;
                    }
                }
                watchWord(token);
                break;
            // Opens an external help page through the same Route.go used for in-app pages; other
            // view ids fall through the switch and do nothing.
            case R.id.btn_token_is_what:
                Route.go(v.getContext(), "http://help.example/?act=three_free&op=countersign");
                break;
        }
    }



}
