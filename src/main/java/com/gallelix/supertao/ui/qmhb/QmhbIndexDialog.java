/*
 * A non-cancelable dialog bound to the QmhbIndex the caller passes, which may be null. It closes
 * only through its close or confirm buttons. The detail button opens the rules page and logs a
 * stats event while the dialog stays open.
 */
package com.gallelix.supertao.ui.qmhb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.DialogQmhbIndexBinding;
import com.gallelix.supertao.retrofit.user.QmhbIndex;
import com.tencent.stat.StatService;

public class QmhbIndexDialog extends BaseDialog<QmhbIndexDialog> implements View.OnClickListener {

    private DialogQmhbIndexBinding binding;

    private QmhbIndex mQmhbIndex;

    public QmhbIndexDialog(Context context, QmhbIndex qmhbIndex) {
        super(context);
        this.mQmhbIndex = qmhbIndex;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_qmhb_index, null, false);
        // Touching outside and pressing back are both disabled, so dismiss() in onClick is the
        // only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.setOnClick(this);
        binding.setItem(mQmhbIndex);
        // The screen behind the dialog is dimmed to 70%.
        getWindow().setDimAmount(0.7f);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_i_see:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_detail_play:
                Route.go(v.getContext(), "http://rules.example/?act=qmhb&op=qmhb_rules");
                StatService.trackCustomEvent(v.getContext(), "qyhb_dialog_djhdwf");
                break;
        }
    }
}
