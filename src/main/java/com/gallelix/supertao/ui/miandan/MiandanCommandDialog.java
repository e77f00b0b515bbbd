/*
 * Shows a Command bound into its layout as a dialog that cannot be cancelled. Its search button
 * routes to an order detail page or a goods detail page, and its close button dismisses it. load
 * supplies the command, the code and the bound item; before that, mCommand is a freshly
 * constructed Command.
 */
package com.gallelix.supertao.ui.miandan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.databinding.DialogMiandanCommandBinding;
import com.gallelix.supertao.retrofit.main.Command;

/**
 * 口令对话框
 */
public class MiandanCommandDialog extends BaseDialog<MiandanCommandDialog> implements View.OnClickListener {
    private DialogMiandanCommandBinding binding;
    /**
     * Initialized so onClick never reads null; load replaces it.
     */
    private Command mCommand = new Command();

    public MiandanCommandDialog(Context ctx) {
        super(ctx);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_miandan_command, null, false);
        binding.setOnClick(this);

        // Touching outside and the back key are both disabled, so only close or a logged-in search
        // dismisses the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void load(Command command, int id) {
        mCommand = command;
        binding.setCode(id);
        binding.setItem(command);
        // Pushes the new values to the views now instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * BaseDialog takes its content from here, which is the binding root built in the constructor.
     */
    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // A goodsId of 0 opens order detail with only the orderId; any other value opens
                // goods detail with both ids. A logged-out user is sent to login, and the dialog
                // stays open.
                if (Global.session().isLoggedIn()) {
                    if (mCommand.goodsId == 0) {
                        Route.go(getContext(), "miandan/order/detail?orderId=" + mCommand.orderId);
                        dismiss();
                    } else {
                        Route.go(v.getContext(), "miandan/goods/detail?goodsId=" + mCommand.goodsId + "&orderId=" + mCommand.orderId);
                        dismiss();
                    }
                } else {
                    Route.go(v.getContext(), "account/login/third");
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
