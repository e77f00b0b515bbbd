/*
 * Shows a dimmed prompt with two buttons. Cancel only closes it. Confirm closes it and asks the
 * server through closeVedio to turn the video guide off. When the server answers with code 0, a
 * MainChickVideoEvent is posted on RxBus so subscribers elsewhere can react; other codes post
 * nothing.
 */
package com.gallelix.supertao.ui.v2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.MainChickVideoDialogBinding;
import com.gallelix.supertao.ui.v2.shopping.mall.MainChickVideoEvent;
import com.gallelix.supertao.util.RxBus;

public class MainChickVideoDialog extends BaseDialog<MainChickVideoDialog> implements View.OnClickListener {

    private MainChickVideoDialogBinding binding;

    public MainChickVideoDialog(Context context) {
        super(context);
    }

    public MainChickVideoDialog(Context context, boolean isPopupStyle) {
        super(context, isPopupStyle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_quxiao:
                dismiss();
                break;
            case R.id.btn_queren:
                dismiss();
                // The dialog is dismissed first, so the server request runs after it has closed,
                // using the clicked view's context.
                hideGuide(v.getContext());
                break;
        }
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.main_chick_video_dialog, null, false);
        // Touches outside and the back key are both disabled, so one of the two buttons is the
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.setOnClick(this);
        getWindow().setDimAmount(0.7f);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    private void hideGuide(Context context) {
        API.user().closeVedio()
                .compose(new API.Transformer<>(context))
                .subscribe(result -> {
                    // Any other result code leaves the dialog closed but sends no event.
                    if (result.code == 0) {
                        RxBus.post(new MainChickVideoEvent());
                    }
                });
    }
}
