/*
 * Plays a guide sequence in three stages, built from popups, titles and background images, and
 * then opens MainActivity. onCreate fades in the first stage and starts a Runnable that repeats
 * every second. Each tick counts down from 10 on the label of whichever popup is showing. When the
 * count runs out, the tick advances the shared position counter and calls the next stage method.
 * Tapping a popup makes the same advance early, so the click handler and the tick share time and
 * position and must keep them in step. setHuaTankuang2 closes the sequence, stops the tick and
 * launches MainActivity.
 */
package com.gallelix.supertao.ui.v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.ActivityGuideAnimationBinding;
import com.gallelix.supertao.ui.v2.main.MainActivity;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

/**
 * Also acts as the click listener for the data-bound layout, so all popup taps arrive in onClick
 * below.
 */
public class GuideAnimationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Seconds left in the current stage's countdown. Each tick reads it, displays it and
     * decrements it. Both the tick and onClick reset it to 10 when a stage changes.
     */
    private int time = 10;
    /**
     * Current stage, starting at 1. The tick uses it to pick the next stage method: 1 calls
     * setShengTankuang, 2 calls setHuaTankuang1 and 3 calls setHuaTankuang2. Any advance must
     * increment it, or the timer would replay the stage that was just left.
     */
    private int position = 1;
    ActivityGuideAnimationBinding binding;
    private ObjectAnimator objectAnimatorSheng;

    /**
     * Binds the layout, starts the countdown tick and runs the intro: the base image fades in over
     * 600 ms, and the first popup and its titles appear only after that fade ends.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view reference in this class goes through this binding, so it must be assigned
        // before the Runnable's first run reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_animation);
        binding.setOnClick(this);
        // With a delay of 0 the tick runs on the next loop pass, before the first popup is
        // visible. A tick that finds no popup visible changes no label and leaves time alone, so
        // the countdown starts only once a popup shows.
        handler.postDelayed(runnable, 0);

        //底部 升
        binding.imgDibu.setVisibility(View.VISIBLE);
        PropertyValuesHolder pvhX1Dibu = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator txtLlOZDibu = ObjectAnimator.ofPropertyValuesHolder(binding.imgDibu, pvhX1Dibu);
        AnimatorSet animatorSetBDibu = new AnimatorSet();
        animatorSetBDibu.playTogether(txtLlOZDibu);
        animatorSetBDibu.setDuration(600);
        animatorSetBDibu.start();
        // The listener is added after start(), but the 600 ms animation ends asynchronously, so
        // onAnimationEnd still fires.
        txtLlOZDibu.addListener(new AnimatorListenerAdapter() {
            // Swaps the base image for its stage variant and pops the first popup in from one
            // side. Its translationX is -(width*3)/8 + dp2px(35). For example, with a width of
            // 1080 and dp2px(35) returning 105, that is -405 + 105 = -300, so the popup moves 300
            // px left of its laid-out position.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //底部
                binding.imgDibu.setVisibility(View.INVISIBLE);
                //底部升
                binding.imgShengDibu.setVisibility(View.VISIBLE);
                //弹框升
                binding.imgShengTankuang.setTranslationX(-(Device.dm.widthPixels * 3) / 8 + Device.dp2px(35));
                binding.imgShengTankuang.setVisibility(View.VISIBLE);
                PropertyValuesHolder pvhYStk = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
                PropertyValuesHolder pvhZStk = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);
                PropertyValuesHolder alphaStk = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorStk = ObjectAnimator.ofPropertyValuesHolder(binding.imgShengTankuang, pvhYStk, pvhZStk, alphaStk);
                AnimatorSet animatorSetStk = new AnimatorSet();
                // OvershootInterpolator lets the 0.8 to 1 scale pass 1 briefly before it settles,
                // which gives the pop effect. The fade-out versions later run without it.
                animatorSetStk.setInterpolator(new OvershootInterpolator());
                animatorSetStk.playTogether(objectAnimatorStk);
                animatorSetStk.setDuration(300);
                animatorSetStk.start();

                //总标题1
                binding.tvZongTitleSheng.setVisibility(View.VISIBLE);
                PropertyValuesHolder alphaZT = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorZT = ObjectAnimator.ofPropertyValuesHolder(binding.tvZongTitleSheng, alphaZT);
                AnimatorSet animatorSetZT = new AnimatorSet();
                animatorSetZT.playTogether(objectAnimatorZT);
                animatorSetZT.setDuration(600);
                animatorSetZT.start();

                //升
                binding.imgSheng.setVisibility(View.VISIBLE);
                //升
                PropertyValuesHolder alphaSheng = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                objectAnimatorSheng = ObjectAnimator.ofPropertyValuesHolder(binding.imgSheng, alphaSheng);
                AnimatorSet animatorSetSheng = new AnimatorSet();
                animatorSetSheng.playTogether(objectAnimatorSheng);
                // This fade lasts 1000 ms, longer than the 600 ms title fades started alongside
                // it.
                animatorSetSheng.setDuration(1000);
                animatorSetSheng.start();

                //总标题2
                binding.imgZongTitle.setVisibility(View.VISIBLE);
                PropertyValuesHolder alphaImgZT = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorImgZT = ObjectAnimator.ofPropertyValuesHolder(binding.imgZongTitle, alphaImgZT);
                AnimatorSet animatorSetImgZT = new AnimatorSet();
                animatorSetImgZT.playTogether(objectAnimatorImgZT);
                animatorSetImgZT.setDuration(600);
                animatorSetImgZT.start();
            }
        });
    }

    /**
     * Created during field initialisation of the activity, so it posts to the main looper, and the
     * Runnable may touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Countdown tick. It finds the first visible popup in the order stage 1, 2, 3 and updates only
     * that popup's label. When time drops below 0 it moves on to the next stage.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The label stays hidden while time is above 5. From 10 the ticks show 10..6 with the
            // label GONE, then 5..0 with it visible: the label shows for the last six ticks.
            if (binding.imgShengTankuang.getVisibility() == View.VISIBLE) {
                if (time > 5) {
                    binding.txtTime.setVisibility(View.GONE);
                } else {
                    binding.txtTime.setVisibility(View.VISIBLE);
                }
            } else if (binding.imgHuaTankuang1.getVisibility() == View.VISIBLE) {
                if (time > 5) {
                    binding.txtTime1.setVisibility(View.GONE);
                } else {
                    binding.txtTime1.setVisibility(View.VISIBLE);
                }
            } else if (binding.imgHuaTankuang2.getVisibility() == View.VISIBLE) {
                if (time > 5) {
                    binding.txtTime2.setVisibility(View.GONE);
                } else {
                    binding.txtTime2.setVisibility(View.VISIBLE);
                }
            }
            // The next tick is scheduled before the stage can change below, so the loop continues
            // after a stage switch. It stops only when removeCallbacks runs.
            handler.postDelayed(this, 1000);
            // Post-decrement displays the current value and then lowers it. If a tick lands within
            // the 300 ms fade-out of the previous popup, that popup is still VISIBLE, so the tick
            // counts against its label.
            if (binding.imgShengTankuang.getVisibility() == View.VISIBLE) {
                binding.txtTime.setText(time-- + "");
            } else if (binding.imgHuaTankuang1.getVisibility() == View.VISIBLE) {
                binding.txtTime1.setText(time-- + "");
            } else if (binding.imgHuaTankuang2.getVisibility() == View.VISIBLE) {
                binding.txtTime2.setText(time-- + "");
            }
            // After the tick that displays 0, time is -1. Each stage therefore lasts 11 ticks from
            // when its popup first shows, and then time resets to 10 for the next stage.
            if (time < 0) {
                time = 10;
                // Once position reaches 4, no branch matches and the tick keeps running without
                // changing the stage. setHuaTankuang2 is expected to have removed it by then.
                if (position == 1) {
                    position++;
                    setShengTankuang();
                } else if (position == 2) {
                    position++;
                    setHuaTankuang1();
                } else if (position == 3) {
                    position++;
                    setHuaTankuang2();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * A tap on a popup skips the rest of its countdown and moves to the next stage at once. Taps
     * that UI.isFastClick(1500) flags are ignored, which stops repeated taps from starting the
     * same transition twice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sheng_tankuang:
                if (UI.isFastClick(1500)) {
                } else {
                    // The advance matches the tick's rollover, so a later expiry continues from
                    // the next stage instead of repeating this one.
                    position++;
                    time = 10;
                    binding.txtTime.setVisibility(View.GONE);
                    setShengTankuang();
                }
                break;
            case R.id.img_hua_tankuang1:
                if (UI.isFastClick(1500)) {

                } else {
                    position++;
                    time = 10;
                    binding.txtTime1.setVisibility(View.GONE);
                    setHuaTankuang1();
                }
                break;
            // The last popup ends the sequence, so the tick is removed first and cannot fire
            // setHuaTankuang2 a second time. position is not advanced here because no further
            // ticks will read it.
            case R.id.img_hua_tankuang2:
                if (UI.isFastClick(1500)) {
                } else {
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                    }

                    setHuaTankuang2();
                }
                break;
        }
    }

    /**
     * Moves from stage 1 to stage 2. Several transitions start together: the first popup shrinks
     * and fades, the title swaps, the base image is replaced, and after 800 ms an image slides in.
     */
    private void setShengTankuang() {
        //弹框升
        binding.imgShengTankuang.setVisibility(View.VISIBLE);
        // The exit runs the entry values in reverse, 1 to 0.8 and fully opaque to clear, over 300
        // ms.
        PropertyValuesHolder pvhYStk = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f);
        PropertyValuesHolder pvhZStk = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f);
        PropertyValuesHolder alphaStk = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorStk = ObjectAnimator.ofPropertyValuesHolder(binding.imgShengTankuang, pvhYStk, pvhZStk, alphaStk);
        AnimatorSet animatorSetStk = new AnimatorSet();
        animatorSetStk.playTogether(objectAnimatorStk);
        animatorSetStk.setDuration(300);
        animatorSetStk.start();
        // The next popup appears only after the current one has fully faded. Without this wait
        // both would be visible together, and the tick would keep using the first popup's label.
        objectAnimatorStk.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE, not just transparent, matters here: the tick checks visibility, so this is
                // what moves it on to the second popup's label. The 1000 ms image is hidden here
                // too, partway through its own 600 ms fade-out.
                binding.imgShengTankuang.setVisibility(View.GONE);
                binding.imgSheng.setVisibility(View.GONE);

                //弹框花
                binding.imgHuaTankuang1.setTranslationX(Device.dm.widthPixels * 3 / 8 - Device.dp2px(35));
                // The offset mirrors the one used for the first popup. With a width of 1080 and
                // dp2px(35) returning 105, it is 405 - 105 = +300, so this popup sits 300 px to
                // the right.
                binding.imgHuaTankuang1.setVisibility(View.VISIBLE);
                PropertyValuesHolder pvhYStk = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
                PropertyValuesHolder pvhZStk = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);
                PropertyValuesHolder alphaStk = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorStk = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaTankuang1, pvhYStk, pvhZStk, alphaStk);
                AnimatorSet animatorSetStk = new AnimatorSet();
                animatorSetStk.playTogether(objectAnimatorStk);
                animatorSetStk.setInterpolator(new OvershootInterpolator());
                animatorSetStk.setDuration(300);
                animatorSetStk.start();
            }
        });
        //总标题 升
        PropertyValuesHolder alphaZTS = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        // The second-stage title is made visible only after the first-stage title has faded out,
        // so the two never overlap.
        ObjectAnimator objectAnimatorZTS = ObjectAnimator.ofPropertyValuesHolder(binding.tvZongTitleSheng, alphaZTS);
        AnimatorSet animatorSetZTS = new AnimatorSet();
        animatorSetZTS.playTogether(objectAnimatorZTS);
        animatorSetZTS.setDuration(300);
        animatorSetZTS.start();
        objectAnimatorZTS.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.tvZongTitleSheng.setVisibility(View.GONE);
                binding.tvZongTitleHua.setVisibility(View.VISIBLE);
                PropertyValuesHolder alphaZTH = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorZTH = ObjectAnimator.ofPropertyValuesHolder(binding.tvZongTitleHua, alphaZTH);
                AnimatorSet animatorSetZTH = new AnimatorSet();
                animatorSetZTH.playTogether(objectAnimatorZTH);
                animatorSetZTH.setDuration(300);
                animatorSetZTH.start();
            }
        });


        // The plain base image is faded back in over 300 ms, then set INVISIBLE while the stage-2
        // base image fades in over it.
        binding.imgDibu.setVisibility(View.VISIBLE);
        PropertyValuesHolder alphaimgDibu = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator objectAnimatorimgDibu = ObjectAnimator.ofPropertyValuesHolder(binding.imgDibu, alphaimgDibu);
        AnimatorSet animatorSetimgDibu = new AnimatorSet();
        animatorSetimgDibu.playTogether(objectAnimatorimgDibu);
        animatorSetimgDibu.setDuration(300);
        animatorSetimgDibu.start();
        objectAnimatorimgDibu.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //底部
                binding.imgDibu.setVisibility(View.INVISIBLE);

                //底部哗
                binding.imgHuaDibu.setVisibility(View.VISIBLE);
                //底部
                PropertyValuesHolder alphaimgDibu = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorimgDibu = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaDibu, alphaimgDibu);
                AnimatorSet animatorSetimgDibu = new AnimatorSet();
                animatorSetimgDibu.playTogether(objectAnimatorimgDibu);
                animatorSetimgDibu.setDuration(300);
                animatorSetimgDibu.start();
            }
        });
        // Fades out over 600 ms. The popup's end listener above sets it GONE at 300 ms, so the
        // second half of this fade is never seen.
        binding.imgSheng.setVisibility(View.VISIBLE);
        //升
        PropertyValuesHolder alphaSheng = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorSheng = ObjectAnimator.ofPropertyValuesHolder(binding.imgSheng, alphaSheng);
        AnimatorSet animatorSetSheng = new AnimatorSet();
        animatorSetSheng.playTogether(objectAnimatorSheng);
        animatorSetSheng.setDuration(600);
        animatorSetSheng.start();

        //哗吾思故我2
        binding.imgHuaWsgw.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starts 800 ms after the transition begins, once the 300 ms popup swap has
                // finished.
                binding.imgHuaWsgw.setVisibility(View.VISIBLE);
                // Slides in from a full screen width off the left edge to its laid-out position.
                ObjectAnimator txtLlWsgw = ObjectAnimator.ofFloat(binding.imgHuaWsgw, "translationX",
                        new float[]{-Device.dm.widthPixels, 0});
                AnimatorSet animatorWsgw = new AnimatorSet();
                animatorWsgw.playTogether(txtLlWsgw);
                animatorWsgw.setDuration(600);
                animatorWsgw.start();
            }
        }, 800);
    }

    /**
     * Moves from stage 2 to stage 3. The second popup hands over to the third in the same spot.
     * After 800 ms a new image slides in from the right and replaces the one from stage 2, and
     * after 1000 ms the stage-3 title fades in.
     */
    private void setHuaTankuang1() {
        binding.imgHuaTankuang1.setVisibility(View.VISIBLE);
        PropertyValuesHolder scaleXHuaTK1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f);
        PropertyValuesHolder scaleYXHuaTK1 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f);
        PropertyValuesHolder alphaHuaTK1 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorHuaTK1 = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaTankuang1, scaleXHuaTK1, scaleYXHuaTK1, alphaHuaTK1);
        AnimatorSet animatorSetHuaTK1 = new AnimatorSet();
        animatorSetHuaTK1.playTogether(objectAnimatorHuaTK1);
        animatorSetHuaTK1.setDuration(300);
        animatorSetHuaTK1.start();
        // The third popup is placed with the same right-hand offset as the second, so the swap
        // happens in one spot.
        objectAnimatorHuaTK1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.imgHuaTankuang1.setVisibility(View.GONE);

                //弹框花
                binding.imgHuaTankuang2.setTranslationX(Device.dm.widthPixels * 3 / 8 - Device.dp2px(35));
                binding.imgHuaTankuang2.setVisibility(View.VISIBLE);
                PropertyValuesHolder scaleXHuaTK2 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
                PropertyValuesHolder scaleYHuaTK2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);
                PropertyValuesHolder alphaHuaTK2 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorHuaTK2 = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaTankuang2, scaleXHuaTK2, scaleYHuaTK2, alphaHuaTK2);
                AnimatorSet animatorSetHuaTK2 = new AnimatorSet();
                animatorSetHuaTK2.setInterpolator(new OvershootInterpolator());
                animatorSetHuaTK2.playTogether(objectAnimatorHuaTK2);
                animatorSetHuaTK2.setDuration(300);
                animatorSetHuaTK2.start();
            }
        });

        //哗巴升花
        binding.imgHuaBdsh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Setting visibility first matters: ObjectAnimator changes translationX only, so a
                // view that was still hidden would animate unseen.
                binding.imgHuaBdsh.setVisibility(View.VISIBLE);
                // Mirrors the stage-2 slide: this image starts one screen width to the right and
                // slides left to its laid-out position.
                ObjectAnimator txtLlBdsh = ObjectAnimator.ofFloat(binding.imgHuaBdsh, "translationX",
                        new float[]{Device.dm.widthPixels, 0});
                AnimatorSet animatorBdsh = new AnimatorSet();
                animatorBdsh.playTogether(txtLlBdsh);
                animatorBdsh.setDuration(600);
                animatorBdsh.start();
                // The stage-2 image stays until this one has fully slid in over it, which avoids a
                // blank gap between them.
                txtLlBdsh.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        //哗思故我2
                        binding.imgHuaWsgw.setVisibility(View.GONE);
                    }
                });
            }
        }, 800);
        //标题2
        binding.layHuaTitleWsgw.postDelayed(new Runnable() {
            @Override
            public void run() {
                // At 1000 ms this title starts 200 ms after the slide, so it fades in while the
                // image is still moving.
                binding.layHuaTitleWsgw.setVisibility(View.VISIBLE);
                PropertyValuesHolder alphaHuaTitleWsgw = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                ObjectAnimator objectAnimatorHuaTitleWsgw = ObjectAnimator.ofPropertyValuesHolder(binding.layHuaTitleWsgw, alphaHuaTitleWsgw);
                AnimatorSet animatorSetHuaTitleWsgw = new AnimatorSet();
                animatorSetHuaTitleWsgw.playTogether(objectAnimatorHuaTitleWsgw);
                animatorSetHuaTitleWsgw.setDuration(600);
                animatorSetHuaTitleWsgw.start();
            }
        }, 1000);
    }

    /**
     * Ends the guide. It fades out the third popup, the titles, the stage-2 base image and the
     * stage-3 image and title, then opens MainActivity about 1000 ms later (200 ms delay plus an
     * 800 ms fade).
     */
    private void setHuaTankuang2() {
        binding.imgHuaTankuang2.setVisibility(View.VISIBLE);
        PropertyValuesHolder scaleXHuaTankuang2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f);
        PropertyValuesHolder scaleYXHuaTankuang2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f);
        PropertyValuesHolder alphaHuaTankuang2 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorHuaTankuang2 = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaTankuang2, scaleXHuaTankuang2, scaleYXHuaTankuang2, alphaHuaTankuang2);
        AnimatorSet animatorSetHuaTankuang2 = new AnimatorSet();
        animatorSetHuaTankuang2.playTogether(objectAnimatorHuaTankuang2);
        animatorSetHuaTankuang2.setDuration(300);
        animatorSetHuaTankuang2.start();
        // Once the popup is gone, the stage-2 base image fades out over 800 ms.
        objectAnimatorHuaTankuang2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.imgHuaTankuang2.setVisibility(View.GONE);
                //底部
                binding.imgHuaDibu.setVisibility(View.VISIBLE);
                PropertyValuesHolder alphaHuaDibu = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                ObjectAnimator objectAnimatorHuaDibu = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaDibu, alphaHuaDibu);
                AnimatorSet animatorSetHuaDibu = new AnimatorSet();
                animatorSetHuaDibu.playTogether(objectAnimatorHuaDibu);
                animatorSetHuaDibu.setDuration(800);
                animatorSetHuaDibu.start();
            }
        });
        //总标题2
        binding.tvZongTitleHua.setVisibility(View.VISIBLE);
        // The two titles from earlier stages fade out together with the popup, in the same 300 ms.
        PropertyValuesHolder alphaZT = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorZT = ObjectAnimator.ofPropertyValuesHolder(binding.tvZongTitleHua, alphaZT);
        AnimatorSet animatorSetZT = new AnimatorSet();
        animatorSetZT.playTogether(objectAnimatorZT);
        animatorSetZT.setDuration(300);
        animatorSetZT.start();

        //总标题
        binding.imgZongTitle.setVisibility(View.VISIBLE);
        PropertyValuesHolder alphaImgZT = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorImgZT = ObjectAnimator.ofPropertyValuesHolder(binding.imgZongTitle, alphaImgZT);
        AnimatorSet animatorSetImgZT = new AnimatorSet();
        animatorSetImgZT.playTogether(objectAnimatorImgZT);
        animatorSetImgZT.setDuration(300);
        animatorSetImgZT.start();

        //哗巴升花
        binding.imgHuaBdsh.postDelayed(new Runnable() {
            @Override
            public void run() {
                //哗巴升花
                binding.imgHuaBdsh.setVisibility(View.VISIBLE);
                // The 200 ms delay lets the popup fade-out get underway before the last images
                // start their 800 ms fades.
                PropertyValuesHolder alphaBdsh = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                ObjectAnimator objectAnimatorBdsh = ObjectAnimator.ofPropertyValuesHolder(binding.imgHuaBdsh, alphaBdsh);
                AnimatorSet animatorBdsh = new AnimatorSet();
                animatorBdsh.playTogether(objectAnimatorBdsh);
                animatorBdsh.setDuration(800);
                animatorBdsh.start();
                //标题2
                binding.layHuaTitleWsgw.setVisibility(View.VISIBLE);
                PropertyValuesHolder alphaHuaTitleWsgw = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
                ObjectAnimator objectAnimatorHuaTitleWsgw = ObjectAnimator.ofPropertyValuesHolder(binding.layHuaTitleWsgw, alphaHuaTitleWsgw);
                AnimatorSet animatorSetHuaTitleWsgw = new AnimatorSet();
                animatorSetHuaTitleWsgw.playTogether(objectAnimatorHuaTitleWsgw);
                animatorSetHuaTitleWsgw.setDuration(800);
                animatorSetHuaTitleWsgw.start();

                // The launch waits for this fade to end, so the guide is seen to finish before
                // MainActivity appears. The title fade above also lasts 800 ms, so both end
                // together.
                objectAnimatorBdsh.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The preference picks the "sub" value passed to MainActivity: 1 when
                        // default_by_hua is true, 3 when it is false or unset. Both branches use
                        // the same flags, CLEAR_TOP and NEW_TASK.
                        if (Prefs.get("default_by_hua", false)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("sub", 1);
                            ContextUtil.startActivity(GuideAnimationActivity.this, MainActivity.class, bundle,
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("sub", 3);
                            ContextUtil.startActivity(GuideAnimationActivity.this, MainActivity.class, bundle,
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                });
            }
        }, 200);
        // Runs at once, before the delayed launch, so no tick can fire during the final fades.
        // Nothing else stops the tick when the sequence ends on its own.
        handler.removeCallbacks(runnable);
    }
}
