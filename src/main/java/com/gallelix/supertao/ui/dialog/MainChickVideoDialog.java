/*
 * A guide pop-up on the main screen. Confirm asks the server to close the video guide and, on a
 * zero result code, posts MainChickVideoEvent on RxBus; cancel just closes the dialog.
 * onCreateView turns off back and outside-touch closing, overriding the cancelable constructor
 * argument, so one of the two buttons is the only way out.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogMainChickVideoBinding;
import com.gallelix.supertao.event.MainChickVideoEvent;
import com.gallelix.supertao.util.RxBus;

public class MainChickVideoDialog extends BaseDialog<MainChickVideoDialog> implements View.OnClickListener {

    DialogMainChickVideoBinding binding;

    public MainChickVideoDialog(Context context) {
        super(context);
    }

    public MainChickVideoDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_main_chick_video, null, false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.setOnClick(this);
        getWindow().setDimAmount(0.7f);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_queren:
                // The dialog closes right after the request starts; the event comes later from the
                // response callback.
                hideGuide(v.getContext());
                dismiss();
                break;
            case R.id.btn_quxiao:
                dismiss();
                break;
        }
    }

    private void hideGuide(Context context) {
        API.user().closeVedio()
                .compose(new API.Transformer<Result>(context))
                .subscribe(result -> {
                    // Nonzero codes are ignored, and no event is posted for them.
                    if (result.code == 0) {
                        RxBus.post(new MainChickVideoEvent());
                    }
                });
    }
}
