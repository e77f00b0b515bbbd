/*
 * Shows a popup from a data-bound layout that only its own views can close: tapping the image or
 * the close button dismisses it, and touches outside are ignored. The binding is created in the
 * constructor and handed to the base dialog as its content view.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.DialogAdMessageBinding;

public class ADMessageDialog extends BaseDialog<ADMessageDialog> {

    private DialogAdMessageBinding dialogAdBinding;

    public ADMessageDialog(final Context context,final Response.PopupInfo popupInfo) {
        super(context);
        // Inflated here rather than in onCreateView so the click listeners below can be attached
        // at construction; onCreateView only returns its root.
        dialogAdBinding= DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ad_message, null,false);
        setCanceledOnTouchOutside(false);
        dialogAdBinding.imgAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查URL是否为空
                if(popupInfo.url.isEmpty()){
                    dismiss();

                }else{
                    dismiss();
                }
            }
        });
        dialogAdBinding.btnAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView() {
        return dialogAdBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }
}
