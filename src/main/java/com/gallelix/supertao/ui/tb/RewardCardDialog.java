/*
 * Shows a single won prize: a backdrop and text color chosen by prize type, the prize image loaded
 * with Glide, and a staged entrance. In onCreateView the backdrop starts a slow endless spin and
 * the image pops in over 700 ms. A delayed message then brings in the action button, whose own end
 * listener fades in the prize text. The button's label depends on shouldClose, but tapping it
 * dismisses the dialog in both cases.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogRewardCardBinding;
import com.gallelix.supertao.retrofit.main.OrderCard;
import com.flyco.dialog.widget.base.BaseDialog;

public class RewardCardDialog extends BaseDialog<RewardCardDialog> implements View.OnClickListener {


    private DialogRewardCardBinding binding;
    private OrderCard mData;
    /**
     * Selects only the button label; it has no effect on what a tap does.
     */
    private boolean shouldClose;
    private Context mContext;
    private ObjectAnimator anim;

    public RewardCardDialog(Context context, OrderCard data, boolean isClose) {
        super(context);
        mContext = context;
        mData = data;
        shouldClose = isClose;

    }

    /**
     * Created on the thread that builds the dialog and uses that thread's looper. It handles only
     * message 200, which onCreateView posts once.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 200:

                    binding.tvGetReward.setVisibility(View.VISIBLE);
                    // The button fades in and scales from half size, dipping to 0.95 before
                    // settling, over 300 ms.
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(
                            ObjectAnimator.ofFloat(binding.tvGetReward, "alpha", 0f, 1f, 1f, 1f),
                            ObjectAnimator.ofFloat(binding.tvGetReward, "scaleX", 0.5f, 1.0f, 0.95f, 1.0f),
                            ObjectAnimator.ofFloat(binding.tvGetReward, "scaleY", 0.5f, 1.0f, 0.95f, 1.0f));
                    animSet.setDuration(300);
                    animSet.start();
                    animSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The reward text comes last, fading in over 300 ms once the button
                            // animation ends, about 1000 ms after onCreateView (400 + 300 + 300).
                            binding.tvRewardContent.setVisibility(View.VISIBLE);
                            AlphaAnimation mShowAnimation = new AlphaAnimation(0.0f, 1.0f);/*透明度逐渐增强*/
                            mShowAnimation.setDuration(300);
                            binding.tvRewardContent.startAnimation(mShowAnimation);

                        }
                    });
                    break;
            }

        }
    };

    @Override
    public View onCreateView() {
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_reward_card, null, false);
        binding.setOnClick(this);
        if (shouldClose) {
            binding.tvGetReward.setText("关闭");
        } else {
            binding.tvGetReward.setText("马上领取");
        }
        if (mData != null) {
            RequestOptions options = new RequestOptions();
            // DATA writes the downloaded source to the disk cache, not the resized result.
            options.diskCacheStrategy(DiskCacheStrategy.DATA);
            // Each of the types "1" to "4" sets a matching backdrop, placeholder and text color;
            // any other value keeps the layout's defaults and no placeholder.
            if (mData.prizeType.equals("1")) {
                binding.imgBack.setImageResource(R.mipmap.back_award_purple);
                options.placeholder(R.mipmap.img_reward_purple);
                binding.tvRewardContent.setTextColor(mContext.getResources().getColor(R.color.prizeTypeOne));

            }
            if (mData.prizeType.equals("2")) {
                binding.imgBack.setImageResource(R.mipmap.back_award_green);
                options.placeholder(R.mipmap.img_reward_green);
                binding.tvRewardContent.setTextColor(mContext.getResources().getColor(R.color.prizeTypeTwo));

            }
            if (mData.prizeType.equals("3")) {
                binding.imgBack.setImageResource(R.mipmap.back_award_blue);
                options.placeholder(R.mipmap.img_reward_blue);
                binding.tvRewardContent.setTextColor(mContext.getResources().getColor(R.color.prizeTypeThree));

            }
            if (mData.prizeType.equals("4")) {
                binding.imgBack.setImageResource(R.mipmap.back_award_yellow);
                options.placeholder(R.mipmap.img_reward_yellow);
                binding.tvRewardContent.setTextColor(mContext.getResources().getColor(R.color.prizeTypeFour));

            }
            // The prize name goes on its own line under the fixed greeting prefix.
            binding.tvRewardContent.setText("恭喜你获得\n" + mData.prizeNameBig);
            // Loading through the application context ties the request to the application's
            // lifecycle rather than to the dialog's.
            Glide.with(mContext.getApplicationContext())
                    .load(mData.prizeImgBig)
                    .apply(options)
                    .into(binding.imgRewardBrand);

        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        binding.imgBack.setVisibility(View.VISIBLE);
        // Started here, before the window is attached, so onAttachedToWindow finds it already
        // running and leaves it alone.
        anim = ObjectAnimator.ofFloat(binding.imgBack, "rotation", 0f, 360f);
        anim.setDuration(60000);
        // Repeats forever: one full turn every 60 seconds.
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                ObjectAnimator.ofFloat(binding.imgRewardBrand, "alpha", 0f, 1f, 1f, 1f),
                ObjectAnimator.ofFloat(binding.imgRewardBrand, "scaleX", 0.5f, 1.05f, 0.95f, 1.0f),
                ObjectAnimator.ofFloat(binding.imgRewardBrand, "scaleY", 0.5f, 1.05f, 0.95f, 1.0f));
        // The image pop runs 700 ms and the button message fires at 400 ms, so the two overlap for
        // about 300 ms.
        animSet.setDuration(700);
        animSet.start();

        // Delays the button so it appears while the image is still settling; the value 200 only
        // has to match the case in handler.
        handler.sendEmptyMessageDelayed(200, 400);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a rotation cancelled by an earlier detach is restarted here; on the first attach
        // the one from onCreateView is already running.
        if (anim != null && !anim.isStarted()) {
            anim.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless rotation when the dialog leaves the window.
        if (anim != null) {
            anim.cancel();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_get_reward:
                dismiss();
                break;

        }
    }
}
