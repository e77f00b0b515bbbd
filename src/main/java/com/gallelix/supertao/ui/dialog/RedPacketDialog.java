/*
 * Shows a dialog that plays a staged entrance animation and then a staged exit that ends on the
 * main screen. On entry, the bag layout rises from below, dips and settles. The inner image then
 * slides in while the text fades in, the image bobs, and the OK text and button fade in as the
 * button widens. Each stage is started from the onAnimationEnd listener of one animator in the
 * previous stage, so the stages run strictly one after another. A tap on lay_red_bag_ok hides the
 * text, drops the inner image and collapses the button, then fades and shrinks the bag toward the
 * lower left. It then dismisses the dialog and opens MainActivity; btn_close just dismisses.
 */
package com.gallelix.supertao.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.Const;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogRedPacketBinding;
import com.gallelix.supertao.ui.main.MainActivity;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.util.ContextUtil;

/**
 * 红包对话框
 */

public class RedPacketDialog extends BaseDialog<RedPacketDialog> implements View.OnClickListener {
    /**
     * Holds the inflated views for both the entrance chain and onClick, so click handling only
     * works after onCreateView has run.
     */
    private DialogRedPacketBinding binding;

    /**
     * Keeps the context in mContext because the dp2px conversions in the button and exit
     * animations read it.
     */
    public RedPacketDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        // Inflates with no parent and without attaching; the root is returned at the end of this
        // method for the base dialog to host.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_red_packet, null, false);

        //弹出东西动画

        ObjectAnimator animatorRedZongY = ObjectAnimator.ofFloat(binding.layRedBagZong, "translationY", 1960, -150);

        // Both scale holders run from 0.8 to 0.8, so the bag stays at 80% for the whole rise and
        // the next stage can start its scale at 0.8 with no jump.
        PropertyValuesHolder animatorXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 0.8f);

        PropertyValuesHolder animatorYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 0.8f);

        ObjectAnimator objectAnimatorXY = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, animatorXHolder, animatorYHolder);

        AnimatorSet bouncer = new AnimatorSet();
        bouncer.playTogether(animatorRedZongY, objectAnimatorXY);
        // A duration set on the AnimatorSet overrides those of its children, so the rise and the
        // scale hold both take 500 ms.
        bouncer.setDuration(500);
        bouncer.start();

        //开始从底部到中部的红包动画展示
        animatorRedZongY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Second stage: the bag drops from -150 to 100 px while growing from 0.8 to 0.9
                // scale, decelerating over 100 ms.
                super.onAnimationEnd(animation);

                //从顶到底动作
                ObjectAnimator animatorTop = ObjectAnimator.ofFloat(binding.layRedBagZong, "translationY", -150, 100);
                //缩放动画
                PropertyValuesHolder animatorTopXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 0.9f);
                PropertyValuesHolder animatorTopYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 0.9f);
                ObjectAnimator animatorTopXY = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, animatorTopXHolder, animatorTopYHolder);

                final AnimatorSet animatorTopSet = new AnimatorSet();
                animatorTopSet.setInterpolator(new DecelerateInterpolator(1f));
                animatorTopSet.playTogether(animatorTop, animatorTopXY);
                animatorTopSet.setDuration(100);
                animatorTopSet.start();

                // The next stage waits for this translation child to end; it shares the set's
                // duration, so this matches the end of the whole set.
                animatorTop.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        //弹起
                        ObjectAnimator animatorEnd = ObjectAnimator.ofFloat(binding.layRedBagZong, "translationY", 100, 0);
                        //缩放动画
                        PropertyValuesHolder animatorEndXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f);
                        PropertyValuesHolder animatorEndYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f);
                        ObjectAnimator animatorEndXY = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, animatorEndXHolder, animatorEndYHolder);
                        // The interpolator set on the AnimatorSet below is applied to all its
                        // children, so this one is replaced by an equivalent instance.
                        animatorEnd.setInterpolator(new DecelerateInterpolator(1f));
                        // The rise runs in its own set with the same interpolator and duration as
                        // the drop stage.
                        AnimatorSet animatorEndSet = new AnimatorSet();
                        animatorEndSet.setInterpolator(new DecelerateInterpolator(1f));
                        animatorEndSet.playTogether(animatorEnd, animatorEndXY);
                        animatorEndSet.setDuration(100);
                        animatorEndSet.start();

                        animatorEnd.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The inner image must be made visible before its slide starts, or
                                // the 320 to 0 px rise would play unseen.
                                binding.imgRedBagNei.setVisibility(View.VISIBLE);

                                // These translation values are raw pixels, while the exit path and
                                // button width go through dp2px, so the two scale differently
                                // across screen densities.
                                ObjectAnimator objectAnimatorNei = ObjectAnimator.ofFloat(binding.imgRedBagNei, "translationY", 320, 0);
                                AnimatorSet redNei = new AnimatorSet();
                                redNei.playTogether(objectAnimatorNei);
                                redNei.setDuration(200);
                                redNei.start();

                                //文字出现
                                binding.tvRedBagTv.setVisibility(View.VISIBLE);
                                // The text fade takes 400 ms and starts together with the 200 ms
                                // image slide, so it is still fading when the bob below begins.
                                PropertyValuesHolder textAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);

                                ObjectAnimator textFadeIn = ObjectAnimator.ofPropertyValuesHolder(binding.tvRedBagTv, textAlpha);

                                AnimatorSet textFadeInSet = new AnimatorSet();
                                textFadeInSet.playTogether(textFadeIn);
                                textFadeInSet.setDuration(400);
                                textFadeInSet.start();


                                //一系列动画结束
                                objectAnimatorNei.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);

                                        //从顶到底动作
                                        ObjectAnimator animatorTop = ObjectAnimator.ofFloat(binding.imgRedBagNei, "translationY", 0, 20);

                                        // Bob down 20 px over 100 ms; the listener below brings
                                        // the image back to 0 so it rests where the slide left it.
                                        AnimatorSet animatorTopSet = new AnimatorSet();
                                        animatorTopSet.playTogether(animatorTop);
                                        animatorTopSet.setDuration(100);
                                        animatorTopSet.start();

                                        animatorTop.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                //弹起
                                                ObjectAnimator animatorEnd = ObjectAnimator.ofFloat(binding.imgRedBagNei, "translationY", 20, 0);
                                                // Reuses the name of the enclosing set only as a
                                                // local; this is a new set moving the image from 20
                                                // back to 0 px.
                                                AnimatorSet animatorTopSet = new AnimatorSet();
                                                animatorTopSet.playTogether(animatorEnd);
                                                animatorTopSet.setDuration(100);
                                                animatorTopSet.start();

                                                animatorEnd.addListener(new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        super.onAnimationEnd(animation);
                                                        //弹起结束后出现文字和按钮
                                                        binding.tvRedBagOk.setVisibility(View.VISIBLE);
                                                        // Both views are made visible while their alpha is
                                                        // about to start at 0 from the holder below, so they
                                                        // fade in rather than popping in.
                                                        binding.btnRedBagOk.setVisibility(View.VISIBLE);

                                                        // One alpha holder from 0 to 1 drives both the
                                                        // button and the OK text, so they fade together.
                                                        PropertyValuesHolder statrButton = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);

                                                        // Animates the property named by Const.WIDTH as an
                                                        // int, from the button's current laid-out width to
                                                        // 174 dp converted through UIUtils.dp2px, alongside
                                                        // the fades over 500 ms.
                                                        ObjectAnimator objectAnimatorBtnX = ObjectAnimator.ofInt(binding.btnRedBagOk, Const.WIDTH, binding.btnRedBagOk.getWidth(), UIUtils.dp2px(mContext, 174));

                                                        ObjectAnimator objectAnimatorBtnAlpha = ObjectAnimator.ofPropertyValuesHolder(binding.btnRedBagOk, statrButton);

                                                        ObjectAnimator objectAnimatorText = ObjectAnimator.ofPropertyValuesHolder(binding.tvRedBagOk, statrButton);

                                                        AnimatorSet animatorSetButton = new AnimatorSet();
                                                        animatorSetButton.playTogether(objectAnimatorBtnX, objectAnimatorBtnAlpha, objectAnimatorText);
                                                        animatorSetButton.setDuration(500);
                                                        animatorSetButton.start();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        // Routes clicks from the layout's bound views to onClick below.
        binding.setOnClick(this);
        // A touch outside does not dismiss the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // BounceEnter is the dialog's own show animation and plays in addition to the view
        // animations started above.
        showAnim(new BounceEnter());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.lay_red_bag_ok:
                //开始变小
                binding.tvRedBagTv.setVisibility(View.INVISIBLE);
                binding.tvRedBagOk.setVisibility(View.GONE);

                // Forces the inner image visible in case the tap comes before the entrance chain
                // has shown it.
                binding.imgRedBagNei.setVisibility(View.VISIBLE);

                // Slides the inner image down 388 px over 200 ms; its end starts the bag fade.
                ObjectAnimator objectAnimatorNei = ObjectAnimator.ofFloat(binding.imgRedBagNei, "translationY", 0, 388);

                AnimatorSet redNei = new AnimatorSet();
                redNei.playTogether(objectAnimatorNei);
                redNei.setDuration(200);
                redNei.start();

                PropertyValuesHolder statrButton = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);

                // Collapses the button from its current width to 0 while fading it out over 500
                // ms, in parallel with the image slide.
                ObjectAnimator objectAnimatorBtnX = ObjectAnimator.ofInt(binding.btnRedBagOk, Const.WIDTH, binding.btnRedBagOk.getWidth(), 0);

                ObjectAnimator objectAnimatorBtnAlpha = ObjectAnimator.ofPropertyValuesHolder(binding.btnRedBagOk, statrButton);

                AnimatorSet animatorSetButton = new AnimatorSet();
                animatorSetButton.playTogether(objectAnimatorBtnX, objectAnimatorBtnAlpha);
                animatorSetButton.setDuration(500);
                animatorSetButton.start();


                // The exit chain follows the 200 ms image slide, not the 500 ms button collapse,
                // so the bag starts fading while the button is still shrinking.
                objectAnimatorNei.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        //变小
                        binding.layRedBagZong.setVisibility(View.VISIBLE);
                        // Fades the bag to 30% alpha over 300 ms; its end starts the move and
                        // shrink.
                        PropertyValuesHolder statrAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.3f);

                        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, statrAlpha);

                        AnimatorSet animatorSetAlpha = new AnimatorSet();
                        animatorSetAlpha.playTogether(objectAnimatorAlpha);
                        animatorSetAlpha.setDuration(300);
                        animatorSetAlpha.start();

                        objectAnimatorAlpha.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                //移动并缩小
                                ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.layRedBagZong, "translationX", 0, UIUtils.dp2px(mContext, -46));
                                ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.layRedBagZong, "translationY", 0, UIUtils.dp2px(mContext, 273));

                                PropertyValuesHolder animatorXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.05f);
                                PropertyValuesHolder animatorYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.05f);
                                ObjectAnimator objectAnimatorXY = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, animatorXHolder, animatorYHolder);

                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(animatorX, animatorY, objectAnimatorXY);
                                animatorSet.setDuration(600);
                                animatorSet.start();

                                // The X translation ends with the rest of the 600 ms set, so the
                                // dialog closes only once the bag has shrunk.
                                animatorX.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Dismisses first, then starts MainActivity with the
                                        // dialog's context.
                                        dismiss();
                                        //跳转主页
                                        ContextUtil.startActivity(getContext(), MainActivity.class);
                                    }
                                });
                            }
                        });
                    }
                });
                // Ids other than the two handled cases are ignored.
                break;

        }

    }

    /**
     * The base dialog requires this hook; no UI is adjusted before showing.
     */
    @Override
    public void setUiBeforShow() {
    }

}
