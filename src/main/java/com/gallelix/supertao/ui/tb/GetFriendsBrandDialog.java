/*
 * Presents a queue of unclaimed rewards one at a time in a dialog. Shortly before showing, a claim
 * button pops in with a badge holding the remaining count. Each tap plays a short press animation,
 * takes the last remaining reward, asks the server to claim it by prize id and reveals its card
 * with a scale, slide and bounce sequence behind a slowly spinning backdrop. The field mBrandCount
 * drives every step: it gates the button, picks the list index and, at zero, swaps the claim
 * button for a dismiss button. A successful claim posts a refresh event carrying the stored
 * position and type.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogFriendsBrandBinding;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.retrofit.main.OrderCard;
import com.gallelix.supertao.retrofit.user.Unclaimed;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GetFriendsBrandDialog extends BaseDialog<GetFriendsBrandDialog> implements View.OnClickListener {

    public static final int ALL_ORDER = 1;
    public static final int TB_ORDER = 2;
    private DialogFriendsBrandBinding binding;
    /**
     * Holds the caller's list: the constructor replaces this empty default with the passed
     * reference, and items are read from the end toward index 0.
     */
    private List<Unclaimed> mUnclaimeds = new ArrayList<>();
    /**
     * Rewards not yet revealed. Set once from the list size in onCreateView, then decremented per
     * tap; after each decrement it is also the index of the item being shown.
     */
    private int mBrandCount;
    /**
     * mPosition and mType are not used for display; they are only forwarded in the refresh event
     * after a successful claim.
     */
    private int mPosition;
    private int mType;
    /**
     * Backdrop rotation, kept in a field so window attach and detach can restart or cancel it.
     */
    private ObjectAnimator anim;

    public GetFriendsBrandDialog(Context context, List<Unclaimed> friendList, int position, int type) {
        super(context);
        this.mUnclaimeds=friendList;
        mPosition=position;
        mType=type;
    }

    @Override
    public View onCreateView() {
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_friends_brand, null, false);
        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // An empty list leaves mBrandCount at 0, so the delayed claim button never appears and
        // taps do nothing.
        if (mUnclaimeds.size() > 0) {
            mBrandCount = mUnclaimeds.size();

        }
        return binding.getRoot();
    }

    private void startReceiveAnim() {

        binding.imgGetReward.setVisibility(View.VISIBLE);
        // Scale keyframes 0.1 → 1.05 → 0.95 → 1.0 give a small overshoot that settles within the
        // 500 ms set.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.imgGetReward, "scaleX",  0.1f ,1.05f, 0.95f, 1.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.imgGetReward, "scaleY",  0.1f ,1.05f, 0.95f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(anim1, anim2);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The badge is shown only after the pop finishes, so it does not scale with the
                // button.
                if (mBrandCount > 0) {
                    binding.tvBrandCount.setText(mBrandCount + "");
                    binding.tvBrandCount.setVisibility(View.VISIBLE);

                }
            }
        });


    }

    @Override
    public void setUiBeforShow() {

        // A Handler built without a Looper argument uses the calling thread's looper, so the
        // runnable runs 500 ms later on the thread that called setUiBeforShow.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mBrandCount > 0) {
                    startReceiveAnim();
                }
            }
        }, 500);

    }

    private void startBackRotating() {
        // Cancelling first keeps a single rotation running when a second reward is revealed; each
        // reveal restarts the spin from 0 degrees.
        if (anim != null) {
            anim.cancel();
        }
        anim = ObjectAnimator.ofFloat(binding.imgBack, "rotation", 0f, 360f);
        anim.setDuration(60000);
        // Together with 60000 ms this is one full turn per minute while the dialog is on
        // screen.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    private void startReceiveBtnAnim() {
        // Shown only after the last reveal; pops the dismiss button in over 200 ms with the same
        // overshoot keyframes as the claim button.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.tvStartSnap, "scaleX",  0.1f , 1.05f,0.95f, 1.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.tvStartSnap, "scaleY",  0.1f , 1.05f,0.95f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(200);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(anim1, anim2);
        animSet.start();

    }

    private void startClickAnim() {
        // Press feedback: the reward frame grows from 80% to full size in 100 ms before the claim
        // runs.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.flReward, "scaleX", 0.8f ,1.0f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.flReward, "scaleY", 0.8f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(100);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(anim1, anim2);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Checked when the animation ends, not at click time; it keeps getRewardClick from
                // reading index -1 once all rewards are out.
                if (mBrandCount > 0) {
                    getRewardClick();
                }

            }
        });

    }

    private void startShowBrandAnim(View view, Unclaimed unclaimed) {

        binding.imgBack.setVisibility(View.VISIBLE);
        binding.flRewardContent.setVisibility(View.VISIBLE);
        // Pre-tilts the card so it already matches the first keyframe of the later 10 → 0
        // rotationX step.
        binding.imgRewardBrand.setRotationX(10);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        ObjectAnimator bounceScaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 0.95f,0.95f, 1.0f);
        ObjectAnimator bounceScaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 0.95f,0.95f, 1.0f);
        // Slides in from one container height below its resting place; the height is read at call
        // time, so it is the laid-out size.
        ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", binding.llAll.getHeight(), 0f);
        ObjectAnimator mAnimatorRotationX = ObjectAnimator.ofFloat(view, "rotationX", 10f, 0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1.0f);
        xAnimator.setDuration(400);
        yAnimator.setDuration(400);
        alphaAnimator.setDuration(400);
        mAnimatorTranslateY.setDuration(200);
        mAnimatorTranslateY.setInterpolator(new AccelerateInterpolator());
        final AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new LinearInterpolator());
        // Phase one: scale, slide and fade run together; the slide lasts 200 ms and the others 400
        // ms, so the set ends at 400 ms.
        animSet.playTogether(xAnimator, yAnimator, mAnimatorTranslateY,alphaAnimator);
        mAnimatorRotationX.setDuration(10);
        mAnimatorRotationX.setInterpolator(new LinearInterpolator());
        final AnimatorSet animSet2 = new AnimatorSet();
        animSet2.setDuration(200);
        animSet2.setInterpolator(new LinearInterpolator());
        animSet2.playTogether(bounceScaleX, bounceScaleY);
        animSet.start();
        // Chained phases: the end of phase one starts the 10 ms rotation and reveals the title
        // texts, the end of the rotation starts the 200 ms bounce, and the end of the bounce may
        // show the dismiss button. The listeners are added after start(), which still works
        // because the end callbacks fire later.
        mAnimatorRotationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animSet2.start();
            }
        });
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAnimatorRotationX.start();
                binding.llRewardTop.setVisibility(View.VISIBLE);
                binding.tvPrizeName.setVisibility(View.VISIBLE);
            }
        });
        animSet2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only after the final reward (count 0) does the dismiss button appear; earlier
                // reveals leave the claim button for the next tap.
                if (mBrandCount < 1) {
                    binding.tvStartSnap.setVisibility(View.VISIBLE);
                    startReceiveBtnAnim();
                }
            }
        });
        startBackRotating();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted is false after cancel, so reattaching resumes a rotation that detach stopped;
        // before the first reveal anim is null and nothing runs.
        if (anim != null && !anim.isStarted()) {
            anim.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_start_snap:
                dismiss();
                break;
            case R.id.img_get_reward:
                startClickAnim();
                break;
        }
    }

    private void ReceiveBrand(int id) {
        // The dialog does not wait for this request. Only a response with non-null data posts
        // TBOrderRefreshEvent with the stored position and type; a null data field produces no
        // event.
        API.main().getCardReward(id)
                .compose(new API.Transformer<Result<OrderCard>>(mContext))
                .subscribe(new Action1<Result<OrderCard>>() {
                    @Override
                    public void call(Result<OrderCard> result) {
                        if(result.data!=null){
                            RxBus.post(new TBOrderRefreshEvent(mPosition,mType));
                            LogUtil.e("++++++--------"+result.data.prizeState);
                            LogUtil.e("++++++--------"+result.data.prizeName);
                        }

                    }
                });

    }

    private void getRewardClick() {
        mBrandCount--;
        // Takes items from the end: with three rewards the taps show indexes 2, 1, then 0, and the
        // badge reads 2, 1, then disappears.
        Unclaimed unclaimed = mUnclaimeds.get(mBrandCount);
        // Hidden before the new item is bound; the reveal shows them again when its phase one
        // ends.
        binding.llRewardTop.setVisibility(View.INVISIBLE);
        binding.tvPrizeName.setVisibility(View.INVISIBLE);
        binding.setItem(unclaimed);
        ReceiveBrand(unclaimed.prizeId);
        if (mBrandCount > 0) {
            binding.tvBrandCount.setText(mBrandCount + "");
        } else if (mBrandCount == 0) {
            binding.imgGetReward.setVisibility(View.GONE);
            binding.tvBrandCount.setVisibility(View.GONE);

        }
        startShowBrandAnim(binding.imgRewardBrand, unclaimed);
    }

}
