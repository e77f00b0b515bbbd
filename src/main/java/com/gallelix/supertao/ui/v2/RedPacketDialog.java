/*
 * Plays a staged red-packet reveal. The outer layout flies up from below, overshoots and settles.
 * An inner image then slides up beside a fading caption and bounces, and finally a confirm button
 * widens and fades in. Each stage starts from the onAnimationEnd of an animator in the stage
 * before it, so nested listeners, not start delays, fix the order. Tapping lay_red_bag_ok plays it
 * in reverse: the inner image drops, the button shrinks, and the outer layout fades, shrinks away
 * down and to the right, and dismisses the dialog.
 */
package com.gallelix.supertao.ui.v2;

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
import com.gallelix.supertao.databinding.V2DialogRedPacketBinding;
import com.gallelix.supertao.util.UIUtils;

/**
 * 红包弹窗
 */
public class RedPacketDialog extends BaseDialog<RedPacketDialog> implements View.OnClickListener {

    /**
     * Holds the inflated views that every animation listener reads, so onCreateView must set it
     * before any stage ends.
     */
    private V2DialogRedPacketBinding binding;
    public RedPacketDialog(Context context) {
        super(context);
        // mContext is not declared here, so it comes from BaseDialog; it is set because later
        // stages convert dp to pixels with it.
        mContext = context;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.v2_dialog_red_packet, null, false);
        // Stage one moves the outer layout from 1960 px below its laid-out place to 150 px above
        // it. These are raw pixels, not dp, so the travel looks different at different screen
        // densities.
        ObjectAnimator txtLlOA1 = ObjectAnimator.ofFloat(binding.layRedBagZong,
                "translationY", new float[]{1960f, -150f});
        // Scale stays at 0.8 on both axes for the whole 500 ms, so the layout arrives shrunk and
        // the later stages grow it.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", .8f, .8f);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", .8f, .8f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, pvhY, pvhZ);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(txtLlOA1, objectAnimator1);
        animatorSet.setDuration(500);
        // The set starts before the listener is attached. This still works because the animation
        // ends on a later frame, after this method has returned.
        animatorSet.start();
        // The listener is on the translation animator, not on the set; both children share the 500
        // ms duration, so they finish together.
        txtLlOA1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stage two overshoots, going from 150 px above to 100 px below the rest position
                // in 100 ms while scale grows from 0.8 to 0.9 and the decelerate interpolator
                // slows the motion.
                ObjectAnimator txtLlOA2 = ObjectAnimator.ofFloat(binding.layRedBagZong,
                        "translationY", new float[]{-150f, 100f});
                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", .8f, .9f);
                PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", .8f, .9f);
                ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, pvhY, pvhZ);
                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new DecelerateInterpolator(1f));
                animatorSet.playTogether(txtLlOA2, objectAnimator1);
                animatorSet.setDuration(100);
                animatorSet.start();
                txtLlOA2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Stage three settles the layout at translation 0 and full scale 1 in
                        // another 100 ms, so the outer layout is in place about 700 ms after
                        // opening.
                        ObjectAnimator txtLlOA3 = ObjectAnimator.ofFloat(binding.layRedBagZong,
                                "translationY", new float[]{100f, 0f});
                        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", .9f, 1f);
                        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", .9f, 1f);
                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, pvhY, pvhZ);
                        txtLlOA3.setInterpolator(new DecelerateInterpolator(1f));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(txtLlOA3, objectAnimator1);
                        animatorSet.setDuration(100);
                        animatorSet.start();
                        txtLlOA3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The inner image is made visible only now, so it cannot be seen
                                // while the outer layout is still moving.
                                binding.imgRedBagNei.setVisibility(View.VISIBLE);
                                // The image rises 320 px into place in 200 ms while the caption
                                // fades in over 400 ms beside it. The next stage waits only on the
                                // image slide, so the caption is still fading when that stage
                                // begins.
                                ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.imgRedBagNei,
                                        "translationY", new float[]{320f, 0f});
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(txtLlOA);
                                animatorSet.setDuration(200);
                                animatorSet.start();

                                binding.tvRedBagTv.setVisibility(View.VISIBLE);
                                PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                                ObjectAnimator txtLlOZ = ObjectAnimator.ofPropertyValuesHolder(binding.tvRedBagTv, pvhX1);
                                AnimatorSet animatorSetB = new AnimatorSet();
                                animatorSetB.playTogether(txtLlOZ);
                                animatorSetB.setDuration(400);
                                animatorSetB.start();

                                txtLlOA.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // A small bounce: the image dips 20 px in 100 ms and
                                        // returns to 0 in another 100 ms, ending about 1.1 s after
                                        // opening (500+100+100+200+100+100).
                                        ObjectAnimator txtLlOA4 = ObjectAnimator.ofFloat(binding.imgRedBagNei,
                                                "translationY", new float[]{0f, 20f});
                                        AnimatorSet animatorSet = new AnimatorSet();
                                        animatorSet.playTogether(txtLlOA4);
                                        animatorSet.setDuration(100);
                                        animatorSet.start();
                                        txtLlOA4.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                super.onAnimationEnd(animation);
                                                ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.imgRedBagNei,
                                                        "translationY", new float[]{20f, 0f});
                                                AnimatorSet animatorSet = new AnimatorSet();
                                                animatorSet.playTogether(txtLlOA);
                                                animatorSet.setDuration(100);
                                                animatorSet.start();
                                                txtLlOA.addListener(new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        super.onAnimationEnd(animation);
                                                        // Both confirm views are made visible before their
                                                        // alpha animation starts from 0, so they fade in
                                                        // instead of popping in.
                                                        binding.tvRedBagOk.setVisibility(View.VISIBLE);
                                                        binding.btnRedBagOk.setVisibility(View.VISIBLE);
                                                        PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);

                                                        // The button's width is animated through the
                                                        // property given by Const.WIDTH, from its current
                                                        // measured width to 174 dp; at a density of 2 that
                                                        // is 348 px.
                                                        ObjectAnimator txtLlOK = ObjectAnimator.ofInt(binding.btnRedBagOk, Const.WIDTH, new int[]{binding.btnRedBagOk.getWidth(), UIUtils.dp2px(mContext, 174)});
                                                        // One alpha holder drives both the button and its
                                                        // label, so both fade in over the same 500 ms as the
                                                        // widening.
                                                        ObjectAnimator txtLlOZ = ObjectAnimator.ofPropertyValuesHolder(binding.btnRedBagOk, pvhX1);
                                                        ObjectAnimator txtLlOP = ObjectAnimator.ofPropertyValuesHolder(binding.tvRedBagOk, pvhX1);

                                                        AnimatorSet animatorSetB = new AnimatorSet();
                                                        animatorSetB.playTogether(txtLlOK, txtLlOZ, txtLlOP);
                                                        animatorSetB.setDuration(500);
                                                        animatorSetB.start();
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

        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);//点击其他地方，弹窗不消失
        setCancelable(true);//点击返回键，弹窗消失
        // BounceEnter animates the dialog as a whole, apart from the content stages built above.
        showAnim(new BounceEnter());
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Close dismisses at once, whatever stage the animations have reached.
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.lay_red_bag_ok:
                view.setEnabled(false);
                // The caption keeps its layout space (INVISIBLE), while the confirm label is taken
                // out of the layout (GONE).
                binding.tvRedBagTv.setVisibility(View.INVISIBLE);
                binding.tvRedBagOk.setVisibility(View.GONE);
                binding.imgRedBagNei.setVisibility(View.VISIBLE);
                // The inner image drops 388 px over 200 ms. At the same time the button shrinks to
                // width 0 and fades out over 500 ms.
                ObjectAnimator txtLlDisappearOA = ObjectAnimator.ofFloat(binding.imgRedBagNei,
                        "translationY", new float[]{0f, 388f});
                AnimatorSet animatorDisappearSet = new AnimatorSet();
                animatorDisappearSet.playTogether(txtLlDisappearOA);
                animatorDisappearSet.setDuration(200);
                animatorDisappearSet.start();

                PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                ObjectAnimator txtLlOK = ObjectAnimator.ofInt(binding.btnRedBagOk, Const.WIDTH, new int[]{binding.btnRedBagOk.getWidth(), 0});
                ObjectAnimator txtLlOZ = ObjectAnimator.ofPropertyValuesHolder(binding.btnRedBagOk, pvhX1);
                AnimatorSet animatorSetB = new AnimatorSet();
                animatorSetB.playTogether(txtLlOK, txtLlOZ);
                animatorSetB.setDuration(500);
                animatorSetB.start();
                // Only the 200 ms image drop gates the next step, so the outer layout starts
                // fading while the button is still shrinking.
                txtLlDisappearOA.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.layRedBagZong.setVisibility(View.VISIBLE);

                        // Alpha goes from 1 to 0.3 over 300 ms, not to 0, so the layout stays
                        // faintly visible as it flies off.
                        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1f, .3f);
                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, pvhX);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(objectAnimator1);
                        animatorSet.setDuration(300);
                        animatorSet.start();
                        objectAnimator1.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The final move is 46 dp right and 273 dp down while scaling to
                                // 0.05 over 600 ms, all together; at a density of 3 that is 138 px
                                // and 819 px.
                                ObjectAnimator txtLlOA = ObjectAnimator.ofFloat(binding.layRedBagZong,
                                        "translationX", new float[]{0f, UIUtils.dp2px(mContext, 46)});
                                ObjectAnimator txtLlOB = ObjectAnimator.ofFloat(binding.layRedBagZong,
                                        "translationY", new float[]{0f, UIUtils.dp2px(mContext, 273)});
                                PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", 1f, .05f);
                                PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", 1f, .05f);
                                ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layRedBagZong, pvhY, pvhZ);
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(txtLlOA, txtLlOB, objectAnimator1);
                                animatorSet.setDuration(600);
                                animatorSet.start();
                                // Dismiss is tied to the end of the X translation. All three
                                // animators share the 600 ms duration, so the dialog closes when
                                // the shrink ends, about 1.1 s after the tap (200+300+600).
                                txtLlOA.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        dismiss();
                                    }
                                });
                            }
                        });
                    }
                });
                break;
        }
    }
}
