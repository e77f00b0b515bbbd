/*
 * Loading dialog sized with widthScale(0.8f) that neither a tap outside nor the back key can
 * close. Its binding is inflated in the constructor, so onCreateView only returns the root that
 * already exists.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTaobaoSearchLoadBinding;

/**
 * Description: 搜索宝贝详情加载弹框
 */
public class TaobaoSearchLoadDialog extends BaseDialog<TaobaoSearchLoadDialog> {
    private DialogTaobaoSearchLoadBinding binding;

    public TaobaoSearchLoadDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_taobao_search_load, null, false);
        // Because neither outside touches nor cancel can close it, the code that shows it must
        // also dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }
}
