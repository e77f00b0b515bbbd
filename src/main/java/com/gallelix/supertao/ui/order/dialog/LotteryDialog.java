/*
 * Shows a lottery dialog whose card layout is filled with order cards, either from the list passed
 * in or, when that list is empty, from a server request keyed by order id and type. Pressing the
 * start button hides it with an animation and flips the cards to their backs. Opening a card opens
 * a follow-up bonus dialog for the same order.
 */
package com.gallelix.supertao.ui.order.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogLotteryBinding;
import com.gallelix.supertao.retrofit.main.OrderCard;

import java.util.List;

public class LotteryDialog extends BaseDialog<LotteryDialog> implements View.OnClickListener {
    private DialogLotteryBinding binding;
    private Context mContext;
    private String orderId;
    private int orderType;
    private List<OrderCard> mDatas;
    private int orderPosition;
    private int mType;

    public LotteryDialog(Context context, String orderId, int orderType, List<OrderCard> card, int position, int type) {
        super(context);
        this.mContext = context;
        this.orderId = orderId;
        this.orderType = orderType;
        this.mDatas = card;
        this.orderPosition = position;
        this.mType = type;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lottery, null, false);

        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        showAnim(new BounceEnter());
        // Each card-open event creates and shows a fresh BrandBonusDialog. The opened argument is
        // not inspected.
        binding.cardLayout.setOpenCardListener(opened -> {
            new BrandBonusDialog(getContext(),orderId).show();
        });
        // The card list must be non-null because isEmpty() is called on it. Only an empty list
        // triggers the network fetch.
        if (!mDatas.isEmpty()){
            binding.cardLayout.setData(mDatas, orderId, orderType, orderPosition, mType);
        } else {
            getCard(orderId, orderType);
        }
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            // Clickability is turned off at once so a second tap cannot replay the fade and flip.
            // The button fades out and drops 350 px over 300 ms while showBack runs immediately.
            case R.id.tv_start_lottery:
                v.setClickable(false);
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "alpha", 1.0f, 0.0f);
                animator1.setDuration(300);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "translationY", 0.0f, 350.0f);
                animatorY.setDuration(300);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animator1, animatorY);
                animatorSet.start();
                binding.cardLayout.showBack();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setClickable(false);
                    }
                });
                break;
        }
    }

    /**
     * A null or empty server result returns early, so the card layout stays unfilled.
     */
    private void getCard(String orderId, int orderType) {
        API.main().getOrderCard(orderId, orderType).compose(new API.Transformer<>(mContext)).subscribe(result -> {
            if (result.data == null || result.data.isEmpty()){
                return;
            }
            binding.cardLayout.setData(result.data, orderId, orderType, orderPosition, mType);
        });
    }
}
