/*
 * Shows a reward dialog that hands out a list of unclaimed items one at a time, each time the user
 * taps the reward button. After a short delay the button pops in with a count badge. Each tap
 * plays a press bounce, then claims the next item: it binds the item, requests it from the server
 * and animates its card into view. The count field is shared state: it gates the badge, the tap
 * handling and the final close button. A background image spins endlessly once the first card is
 * shown and stops when the window detaches.
 */
package com.gallelix.supertao.ui.order.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogFriendsBrandBinding;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.retrofit.user.Unclaimed;
import com.gallelix.supertao.util.RxBus;

import java.util.ArrayList;
import java.util.List;

public class GetFriendsBrandDialog extends BaseDialog<GetFriendsBrandDialog> implements View.OnClickListener {
    private DialogFriendsBrandBinding binding;
    /**
     * Number of items not yet revealed. getRewardClick decrements it first and then uses it as the
     * list index, so items are handed out from the end of the list toward index 0.
     */
    private int mBrandCount;
    /**
     * The constructor replaces this list with the caller's, so the argument must be non-null
     * because onCreateView calls size() on it.
     */
    private List<Unclaimed> mUnclaimeds = new ArrayList<>();
    private int mPosition;
    private int mType;
    private ObjectAnimator objectAnimator;
    /**
     * Two public type codes. This class never reads them; it only forwards mType in the refresh
     * event.
     */
    public static final int ALL_ORDER = 1;
    public static final int TB_ORDER = 2;

    public GetFriendsBrandDialog(Context context, List<Unclaimed> unclaimedList, int position, int type) {
        super(context);
        mUnclaimeds = unclaimedList;
        mPosition = position;
        mType = type;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_friends_brand, null, false);

        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // With an empty list the count stays 0, so the delayed button animation never starts and
        // taps claim nothing.
        if (mUnclaimeds.size() > 0) {
            mBrandCount = mUnclaimeds.size();
        }
        return binding.getRoot();
    }

    /**
     * Pops the reward button from 10% to full size with a slight overshoot over 500 ms, then shows
     * the badge once the pop ends.
     */
    private void startReceiveAnim() {
        binding.imgGetReward.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.imgGetReward, "scaleX", 0.1f, 1.05f, 0.95f, 1.0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.imgGetReward, "scaleY", 0.1f, 1.05f, 0.95f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mBrandCount > 0) {
                    binding.tvBrandCount.setText(mBrandCount + "");
                    binding.tvBrandCount.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setUiBeforShow() {
        // new Handler() binds to the calling thread's looper, so the delayed check runs on that
        // thread 500 ms after setup.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (mBrandCount > 0){
                startReceiveAnim();
            }
        }, 500);

    }

    /**
     * Cancelling any running spin first keeps only one animator on imgBack. At 60000 ms per turn
     * it rotates about 6 degrees a second until cancelled.
     */
    private void startBackRotating() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        objectAnimator = ObjectAnimator.ofFloat(binding.imgBack, "rotation", 0, 360);
        objectAnimator.setDuration(60000);
        objectAnimator.setRepeatCount(Animation.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    /**
     * Pops the close button in over 200 ms with the same overshoot curve as the reward button.
     */
    private void startReceiveBtnAnim() {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.tvStartSnap, "scaleX", 0.1f, 1.05f, 0.95f, 1.0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.tvStartSnap, "scaleY", 0.1f, 1.05f, 0.95f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
    }

    /**
     * Press feedback on the reward frame. The claim runs only after this 100 ms bounce ends, and
     * only while items remain, so quick repeat taps cannot claim past index 0.
     */
    private void startClickAnim() {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.flReward, "scaleX", 0.8f, 1.0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.flReward, "scaleY", 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mBrandCount > 0){
                    getRewardClick();
                }
            }
        });
    }

    /**
     * Reveal sequence: scale, slide and fade in over 400 ms, then a 10 ms tilt reset, then a 200
     * ms bounce. After the bounce the close button appears if nothing is left to claim.
     */
    private void startShowBrandAnim(View view, Unclaimed unclaimed) {
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.flRewardContent.setVisibility(View.VISIBLE);
        binding.imgRewardBrand.setRotationX(10);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);

        ObjectAnimator objectAnimatorXBack = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 0.95f, 0.95f, 1.0f);
        ObjectAnimator objectAnimatorYBack = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 0.95f, 0.95f, 1.0f);
        // The slide starts one llAll height below its final place. The height is read now, so it
        // is 0 if the layout has not been measured yet.
        ObjectAnimator objectAnimatorTransY = ObjectAnimator.ofFloat(view, "translationY", binding.llAll.getHeight(), 0);
        ObjectAnimator objectAnimatorRotationX = ObjectAnimator.ofFloat(view, "rotationX", 10, 0);

        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1.0f);
        objectAnimatorX.setDuration(400);
        objectAnimatorY.setDuration(400);
        objectAnimatorAlpha.setDuration(400);
        objectAnimatorTransY.setDuration(200);
        objectAnimatorTransY.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorTransY, objectAnimatorAlpha);
        // The card is pre-tilted 10 degrees and flattened in 10 ms after the entry set ends,
        // before the bounce starts.
        objectAnimatorRotationX.setDuration(10);
        objectAnimatorRotationX.setInterpolator(new LinearInterpolator());

        AnimatorSet backSet = new AnimatorSet();
        backSet.setDuration(200);
        backSet.setInterpolator(new LinearInterpolator());
        backSet.playTogether(objectAnimatorXBack, objectAnimatorYBack);

        // The set is started before its listener is attached. That still works, because the end
        // callback fires asynchronously after the 400 ms run.
        animatorSet.start();
        objectAnimatorRotationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                backSet.start();
            }
        });
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                objectAnimatorRotationX.start();
                // The header and prize name, hidden in getRewardClick, come back only once the
                // card has landed.
                binding.llRewardTop.setVisibility(View.VISIBLE);
                binding.tvPrizeName.setVisibility(View.VISIBLE);
            }
        });
        backSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mBrandCount < 1) {
                    binding.tvStartSnap.setVisibility(View.VISIBLE);
                    startReceiveBtnAnim();
                }
            }
        });
        // Each reveal starts the endless 60 s spin on imgBack afresh, cancelling the one before.
        startBackRotating();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin after a reattach, because onDetachedFromWindow cancels it. Before the
        // first reveal the animator is null, so nothing starts.
        if (objectAnimator != null && !objectAnimator.isStarted()) {
            objectAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    /**
     * Claims one prize on the server. A response with null data is ignored. Otherwise a refresh
     * event carrying this dialog's position and type is posted so the order list can update.
     */
    private void ReceiveBrand(int prizeId) {
        API.main().getCardReward(prizeId).compose(new API.Transformer<>(mContext)).subscribe(result -> {
            if (result.data == null){
                return;
            }
            RxBus.post(new TBOrderRefreshEvent(mPosition, mType));
        });
    }

    /**
     * Example with 3 items: the first tap takes index 2 and the badge shows 2, the second takes
     * index 1 and shows 1, and the third takes index 0 and hides the button and badge.
     */
    private void getRewardClick(){
        mBrandCount -= 1;
        Unclaimed unclaimed = mUnclaimeds.get(mBrandCount);
        binding.llRewardTop.setVisibility(View.INVISIBLE);
        binding.tvPrizeName.setVisibility(View.INVISIBLE);
        binding.setItem(unclaimed);
        // The server request is fired before the animation and is not awaited, so the card shows
        // even if the claim later fails.
        ReceiveBrand(unclaimed.prizeId);
        if (mBrandCount > 0){
            binding.tvBrandCount.setText(mBrandCount + "");
        } else if(mBrandCount == 0) {
            binding.imgGetReward.setVisibility(View.GONE);
            binding.tvBrandCount.setVisibility(View.GONE);
        }
        startShowBrandAnim(binding.imgRewardBrand, unclaimed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_get_reward:
                startClickAnim();
                break;
            case R.id.tv_start_snap:
                // The close button becomes visible only after the last card's bounce, so dismissal
                // normally follows the final reveal.
                dismiss();
                break;
        }
    }
}
