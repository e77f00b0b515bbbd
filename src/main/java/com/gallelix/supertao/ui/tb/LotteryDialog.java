/*
 * Hosts a CustomCardLayout of order cards in a dialog. Cards come from the caller's list when it
 * is non-empty, otherwise from a server request keyed by order id and type. Either way the card
 * layout also receives the order position and the second type value. Tapping the start control
 * fades it away and calls showBack on the card layout. Opening a card launches a BrandBonusDialog
 * for the same order id.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogLotteryBinding;
import com.gallelix.supertao.retrofit.main.OrderCard;
import com.gallelix.supertao.ui.widget.CustomCardLayout;

import java.util.List;

import rx.functions.Action1;

public class LotteryDialog extends BaseDialog<LotteryDialog> implements View.OnClickListener {
    private Context mContext;
    private DialogLotteryBinding binding;
    private String orderId;
    private int orderType;
    private List<OrderCard> mDatas;
    /**
     * Passed through to the card layout unchanged; the dialog itself never reads them.
     */
    private int orderPosition,mType;

    public LotteryDialog(Context context, String id, int type,List<OrderCard> datas,int position,int type2) {
        super(context);
        mContext = context;
        orderId = id;
        orderType = type;
        mDatas=datas;
        orderPosition=position;
        mType=type2;

    }

    @Override
    public View onCreateView() {
        Log.e("---------->","============>onCreateView");
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lottery, null, false);
        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        showAnim(new BounceEnter());
        binding.cardLayout.setOpenCardListener(new CustomCardLayout.OpenCardListener() {
            @Override
            public void open(boolean can) {
                // Opens a new bonus dialog whatever value the layout reports in can.
                new BrandBonusDialog(getContext(), orderId).show();
            }
        });
        // A caller that already has cards avoids the network request; an empty list triggers
        // getCard instead.
        if(!mDatas.isEmpty()){
            binding.cardLayout.setData(mDatas, orderId, orderType,orderPosition,mType);
        }else {
            getCard(orderId,orderType);
        }

        return binding.getRoot();
    }


    @Override
    public void setUiBeforShow() {

    }

    private void getCard(String orderId,int orderType) {
        API.main().getOrderCard(orderId,orderType)
                .compose(new API.Transformer<Result<List<OrderCard>>>(mContext))
                .subscribe(new Action1<Result<List<OrderCard>>>() {
                    @Override
                    public void call(Result<List<OrderCard>> result) {
                        // Null or empty data leaves the card layout without cards, and nothing
                        // retries.
                        if(result.data!=null&&!result.data.isEmpty()){
                            binding.cardLayout.setData(result.data, orderId, orderType,orderPosition,mType);

                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_start_lottery:
                // Disabled at once so repeated taps during the 300 ms animation cannot call
                // showBack again.
                view.setClickable(false);

                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
                anim.setDuration(300);
                ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", 0f, 350f);
                mAnimatorTranslateY.setDuration(300);
                AnimatorSet animatorSet=new AnimatorSet();
                animatorSet.playTogether(anim,mAnimatorTranslateY);
                animatorSet.start();
                // Runs immediately, alongside the button's fade and 350 px drop, not after them.
                binding.cardLayout.showBack();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The button stays unclickable after it has faded, so the draw can start
                        // only once per dialog.
                        view.setClickable(false);

                    }
                });
                break;
        }
    }
}
