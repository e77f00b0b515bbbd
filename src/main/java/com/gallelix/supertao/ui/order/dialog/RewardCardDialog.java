/*
 * Shows a single won prize with staged animations: a background image spins endlessly, the prize
 * image pops in, and a delayed handler message brings in the action button and then the
 * congratulation text. The prize type picks one of four colour schemes for the background, image
 * placeholder and text colour. Tapping the action button dismisses the dialog, whatever its label
 * says.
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
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogRewardCardBinding;
import com.gallelix.supertao.retrofit.main.OrderCard;
import com.flyco.dialog.widget.base.BaseDialog;

public class RewardCardDialog extends BaseDialog<RewardCardDialog> implements View.OnClickListener {

    private OrderCard mData;
    private DialogRewardCardBinding binding;
    private Context mContext;
    /**
     * Only chooses between the two fixed button labels. Both labels lead to the same dismiss in
     * onClick.
     */
    private boolean shouldClose;
    private ObjectAnimator objectAnimator;

    public RewardCardDialog(Context context, OrderCard data, boolean shouldClose) {
        super(context);
        mContext = context;
        mData = data;
        this.shouldClose = shouldClose;
    }

    /**
     * Bound to the looper of the thread that constructs the dialog. Only message 200 is handled;
     * it shows the button and chains the text fade after it.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200){
                binding.tvGetReward.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                // The four keyframes of 300 ms are 100 ms apart, so the button is fully opaque
                // after 100 ms while its scale settles from 1.0 to 0.95 and back to 1.0.
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(binding.tvGetReward, "alpha", 0.0f, 1.0f, 1.0f, 1.0f),
                        ObjectAnimator.ofFloat(binding.tvGetReward, "scaleX", 0.5f,1.0f, 0.95f, 1.0f),
                        ObjectAnimator.ofFloat(binding.tvGetReward, "scaleY", 0.5f,1.0f, 0.95f, 1.0f));
                animatorSet.setDuration(300);
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.tvRewardContent.setVisibility(View.VISIBLE);
                        // The content fade uses a view Animation rather than an animator and
                        // starts only after the button pop ends.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
                        alphaAnimation.setDuration(300);
                        binding.tvRewardContent.startAnimation(alphaAnimation);
                    }
                });
            }
        }
    };

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_reward_card, null, false);
        binding.setOnClick(this);
        if (shouldClose) {
            binding.tvGetReward.setText("关闭");
        } else {
            binding.tvGetReward.setText("马上领取");
        }
        // When mData is null, no image, text or colours are set, but the spin and pop animations
        // still run on the layout defaults.
        if (mData != null) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            // The four checks are independent string comparisons. A prizeType outside "1" to "4"
            // keeps the layout's default background, no placeholder and the default text colour.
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

            // Fixed prefix, a line break, then the large prize name.
            binding.tvRewardContent.setText("恭喜你获得\n" + mData.prizeNameBig);
            // The application context ties the Glide request to the app rather than to the dialog.
            // DiskCacheStrategy.DATA caches the unmodified downloaded data.
            Glide.with(mContext.getApplicationContext()).load(mData.prizeImgBig).apply(options).into(binding.imgRewardBrand);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        binding.imgBack.setVisibility(View.VISIBLE);
        // Same endless 60 s-per-turn spin as the lifecycle methods below restart and cancel. It is
        // started here, before the dialog is attached.
        objectAnimator = ObjectAnimator.ofFloat(binding.imgBack, "rotation", 0, 360);
        objectAnimator.setDuration(60000);
        objectAnimator.setRepeatCount(Animation.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // Timeline with these durations: the prize image pops over 0–700 ms and is fully opaque by
        // about 233 ms. The button appears at 400 ms and pops until 700 ms. The reward text fades
        // in from 700 ms to 1000 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(binding.imgRewardBrand,"alpha",0.0f,1.0f,1.0f,1.0f),
                ObjectAnimator.ofFloat(binding.imgRewardBrand, "scaleX", 0.5f, 1.05f, 0.95f, 1.0f),
                ObjectAnimator.ofFloat(binding.imgRewardBrand, "scaleY", 0.5f, 1.05f, 0.95f, 1.0f)
        );
        animatorSet.setDuration(700);
        animatorSet.start();

        handler.sendEmptyMessageDelayed(200,400);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin if a detach cancelled it. On first attach it is usually already
        // running from onCreateView, so it is not restarted.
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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_reward){
            dismiss();
        }
    }
}
