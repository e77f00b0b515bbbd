/*
 * Dialog that shows the details of one RedpacketInfo and lets the user claim it. A claim calls
 * receivableRedpacket with its packetId. On success it posts a RedpacketRemoveEvent carrying the
 * list position and the item, shows the server's message and closes. The canCancel flag controls
 * taps outside and on the root, while the back key always cancels.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.DialogPokedexDetailBinding;
import com.gallelix.supertao.event.RedpacketRemoveEvent;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;

import ezy.lite.util.UI;

public class PokedexDetailDialog extends BaseDialog<PokedexDetailDialog> implements View.OnClickListener {

    private Context mContext;
    private DialogPokedexDetailBinding binding;
    private RedpacketInfo redpacketInfo;
    /**
     * Used only to tell event listeners which row to remove.
     */
    private int position;
    /**
     * Applies to taps outside and on the root only; setCancelable(true) keeps the back key working
     * either way.
     */
    private boolean cancelable;

    public PokedexDetailDialog(Context context, RedpacketInfo redpacketInfo, int position, boolean canCancel) {
        super(context);
        this.mContext = context;
        this.redpacketInfo = redpacketInfo;
        this.position = position;
        cancelable = canCancel;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pokedex_detail, null, false);
        binding.setOnClick(this);
        binding.setItem(redpacketInfo);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing has to be
        // turned on again on the next line.
        binding.tvCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvCancel.getPaint().setAntiAlias(true);// 抗锯齿
        setCanceledOnTouchOutside(cancelable);
        setCancelable(true);
        getWindow().setDimAmount(0.8f);
        showAnim(new BounceEnter());
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.ll_root:
                if (cancelable)
                    dismiss();
                break;
            case R.id.iv_get_all:
                StatService.trackCustomEvent(mContext, "tiantianenvelopes_draw_neck", "CLICK");
                // The dialog closes only from the success callback, so it stays open unless a
                // response is emitted.
                API.v2().receivableRedpacket(redpacketInfo.packetId)
                        .compose(new API.Transformer<>(mContext))
                        .subscribe(response -> {
                            // Listeners get both the position and the item, so they can find the
                            // claimed entry and drop it.
                            RxBus.post(new RedpacketRemoveEvent(position, redpacketInfo));
                            UI.showToast(mContext, response.message);
                            dismiss();
                        });
                break;
        }
    }
}
