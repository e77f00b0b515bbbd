/*
 * Shows a dialog that cannot be cancelled and that always ends its host Activity when left. One
 * flag picks its mode. In the limit mode the button is relabelled and only dismisses and finishes.
 * In the share mode, share info is fetched when the view is created, and the button opens a
 * ShareDialog whose dismissal finishes the host.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogReceiptsBinding;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;

public class ReceiptsDialog extends BaseDialog<ReceiptsDialog> implements View.OnClickListener {

    private DialogReceiptsBinding binding;
    private Activity mContext;
    private ShareInfo mShareInfo;
    /**
     * Set once in the constructor; both onCreateView and onClick branch on it.
     */
    private boolean mIsReceiptsTwoShare = false;

    public ReceiptsDialog(Activity context, boolean isReceiptsTwoShare) {
        super(context);
        // Outside touches and back presses are disabled, so the buttons in onClick are the only
        // way out, and each of them finishes the host.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The layout is inflated with no parent in the constructor, so onCreateView only adjusts
        // it and returns its root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_receipts, null, false);
        binding.setListener(this);
        mContext = context;
        mIsReceiptsTwoShare = isReceiptsTwoShare;

    }

    @Override
    public View onCreateView() {


        if (mIsReceiptsTwoShare) {
            binding.tvReceiptsShare.setText("我知道了");
            binding.flReceiptsBack.setBackgroundResource(R.mipmap.back_receipts_two);
            binding.tvDialgoText.setText("啊哦！您今天上传小票的机会用完\n请明天再上传小票！");
        } else {
            // The request is asynchronous and a result is kept only when its data is non-null.
            // mShareInfo stays null until then.
            API.main().socialShare("receipt").compose(new API.Transformer<Result<ShareInfo>>(mContext))
                    .subscribe(result -> {
                        if (result.data != null) {
                            mShareInfo = result.data;
                        }
                    });
        }
        return binding.getRoot();
    }


    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_receipts_cancel:
                // The dialog is dismissed before the host finishes.
                dismiss();
                mContext.finish();
                break;
            case R.id.tv_receipts_share:
                if (mIsReceiptsTwoShare) {
                    dismiss();
                    mContext.finish();

                } else {
                    // Finishing is deferred to the share dialog's dismiss listener, so the host
                    // stays open while sharing. "3,4" is passed through as given.
                    ShareDialog dialog = new ShareDialog(mContext, "3,4", mShareInfo);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ReceiptsDialog.this.dismiss();
                            if (mContext != null) {
                                mContext.finish();
                            }
                        }
                    });
                    dialog.show();
                }


                break;
        }
    }
}
