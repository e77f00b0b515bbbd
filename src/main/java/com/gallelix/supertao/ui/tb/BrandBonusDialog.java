/*
 * Shows a bonus card dialog for one order with close, invite-friends and friends-list actions.
 * onCreateView inflates the binding, sets the cancel rules and bounce entrance, and starts the
 * socialShare request for the order, keeping its data in mShareInfo for the invite button. The
 * friends-list button opens FriendsBrandListDialog with the same orderId and then dismisses this
 * dialog.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogBrandBonusBinding;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.util.Utils;

/**
 * 品牌红利分裂卡
 */
public class BrandBonusDialog extends BaseDialog<BrandBonusDialog> implements View.OnClickListener {

   private DialogBrandBonusBinding binding;
   private Context mContext;
   private String orderId;
   private ShareInfo mShareInfo;

   public BrandBonusDialog(Context context, String orderId) {
      super(context);
      mContext = context;
      this.orderId = orderId;
   }

   @Override
   public View onCreateView() {
      binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_brand_bonus, null, false);
      binding.setOnClick(this);
      // Outside taps leave the dialog open, while the back key still closes it because the dialog
      // stays cancelable.
      setCanceledOnTouchOutside(false);
      setCancelable(true);
      showAnim(new BounceEnter());
      API.main().socialShare("order_card", orderId, "1")
              .compose(new API.Transformer<>(mContext))
              .subscribe(result -> {
                 // A response with null data leaves mShareInfo as it was, so an invite tap before
                 // any successful response hands ShareDialog a null share info.
                 if (result.data != null) {
                    mShareInfo = result.data;
                 }
              });
      return binding.getRoot();
   }

   @Override
   public void setUiBeforShow() {

   }

   @Override
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.tv_close:
            dismiss();
            break;
         case R.id.tv_call_friends_help:
            // The dialog's context may be a wrapper, so the hosting Activity is looked up from it
            // before building the share dialog.
            new ShareDialog(Utils.scanForActivity(view.getContext()), "3,4", mShareInfo).show();
            break;
         case R.id.tv_check_friends_brand:
            new FriendsBrandListDialog(view.getContext(), orderId).show();
            dismiss();
            break;
      }
   }
}
