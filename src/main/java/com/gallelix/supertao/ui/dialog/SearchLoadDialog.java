/*
 * A blocking loading dialog at 80% of screen width that neither the back key nor an outside tap
 * can close, so the code that shows it must dismiss it. Its view is inflated once in the
 * constructor, and `onCreateView` returns that same root.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogSearchLoadBinding;

public class SearchLoadDialog extends BaseDialog<SearchLoadDialog> {
    private DialogSearchLoadBinding dialogSearchLoadBinding;

    public SearchLoadDialog(Context context) {
        super(context);
        dialogSearchLoadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_search_load, null, false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        widthScale(0.8f);
    }

    @Override
    public View onCreateView() {
        return dialogSearchLoadBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }


}
