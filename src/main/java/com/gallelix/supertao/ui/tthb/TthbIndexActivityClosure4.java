package com.gallelix.supertao.ui.tthb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.tthb.TthbIndex;
import com.tencent.stat.StatService;

import ezy.lite.util.Device;
import ezy.lite.util.UI;

import java.util.List;

/**
 * Lays out one RedpacketView per claimable entry inside flRedpackets, fading each in on a stagger
 * and wiring its open-on-click handling.
 */
class TthbIndexActivityClosure4 implements Runnable {
    final TthbIndexActivity activity;
    final List data;

    TthbIndexActivityClosure4(TthbIndexActivity activity, List list) {
        this.activity = activity;
        this.data = list;
    }

    public void run() {
        // The container bounds are captured first because the random offsets below are computed
        // from its width and height.
        this.activity.left = this.activity.binding.flRedpackets.getLeft();
        this.activity.right = this.activity.binding.flRedpackets.getRight();
        this.activity.top = this.activity.binding.flRedpackets.getTop();
        this.activity.bottom = this.activity.binding.flRedpackets.getBottom();
        this.activity.binding.flRedpackets.removeAllViews();
        this.activity.redpacketViews.clear();
        // Stagger window for the fade-ins: 2000 ms above 15 packets, else 1000 ms. The postDelayed
        // at the end waits this window plus 300 ms.
        int time = this.data.size() > 15 ? 2000 : 1000;
        for (int i = 0; i < this.data.size(); i++) {
            final RedpacketView redpacketView = new RedpacketView(this.activity);
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(Device.dp2px(70.0f), Device.dp2px(110.0f));
            redpacketView.setLayoutParams(layoutParams);
            redpacketView.setPadding(25, 15, 25, 15);
            redpacketView.setImageResource(R.mipmap.tthb_redpacket);
            // Random offset in [0, height - 110dp) so a 110dp packet stays inside the container. A
            // container shorter than 110dp gives a negative range.
            redpacketView.setTranslationY((float) ((int) (Math.random() * ((double) ((this.activity.bottom - this.activity.top) - Device.dp2px(110.0f))))));
            redpacketView.setTranslationX((float) ((int) (Math.random() * ((double) ((this.activity.right - this.activity.left) - Device.dp2px(70.0f))))));
            // Picks a uniformly random entry of PACKET_OFFSETS as the tilt.
            redpacketView.setRotate(TthbIndexActivity.PACKET_OFFSETS[(int) (Math.random() * ((double) TthbIndexActivity.PACKET_OFFSETS.length))]);
            redpacketView.setData((TthbIndex.Claimable) this.data.get(i));
            PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f});
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(redpacketView, alphaHolder);
            // Spreads start delays evenly over the window. For example, 10 packets with 1000 ms
            // start at 0, 100, ..., 900 ms. The loop only runs when size is non-zero, so the
            // division is safe here.
            objectAnimator.setStartDelay((long) ((i * time) / this.data.size()));
            objectAnimator.start();
            final int finalI = i;
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view is added to the container only after its delayed animator ends, so
                    // until then it is not on screen or in redpacketViews.
                    TthbIndexActivityClosure4.this.activity.binding.flRedpackets.addView(redpacketView);
                    TthbIndexActivityClosure4.this.activity.redpacketViews.add(redpacketView);
                    PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f});
                    // Pop-in effect: shrinks to 0.6, overshoots to 1.1, settles at 1.0, then holds
                    // over the 300 ms duration.
                    PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.6f, 1.1f, 0.9f, 1.0f, 1.0f, 1.0f});
                    PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", new float[]{0.6f, 1.1f, 0.9f, 1.0f, 1.0f, 1.0f});
                    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(redpacketView, alphaHolder, scaleXHolder, scaleYHolder);
                    objectAnimator.setDuration(300);
                    objectAnimator.start();
                    objectAnimator.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Shows the 1-based index of the latest packet to finish its pop-in.
                            // With uneven timing, a later packet can set a lower number.
                            TthbIndexActivityClosure4.this.activity.binding.tvOpenNum.setText("" + (finalI + 1));
                        }
                    });
                }
            });
            redpacketView.setOnClickListener(v -> {
                if (this.activity.canClick) {
                    // Taps during the staggered add phase only show a toast. isAdding is cleared
                    // by the delayed runnable below.
                    if (TthbIndexActivityClosure4.this.activity.isAdding) {
                        UI.showToast(TthbIndexActivityClosure4.this.activity, "正在为你准备可开启的红包~");
                    } else if (!redpacketView.isOpening) {
                        StatService.trackCustomEvent(TthbIndexActivityClosure4.this.activity, "tiantianenvelopes_open", "OPEN");
                        // The first open of a session records startTime. Every open adds to
                        // clickCount and claimAmountCount.
                        if (TthbIndexActivityClosure4.this.activity.isLoging) {
                            TthbIndexActivityClosure4.this.activity.clickCount++;
                            TthbIndexActivityClosure4.this.activity.claimAmountCount += redpacketView.data.claimAmount;
                        } else {
                            TthbIndexActivityClosure4.this.activity.isLoging = true;
                            TthbIndexActivityClosure4.this.activity.startTime = System.currentTimeMillis();
                            TthbIndexActivityClosure4.this.activity.clickCount++;
                            TthbIndexActivityClosure4.this.activity.claimAmountCount += redpacketView.data.claimAmount;
                        }
                        redpacketView.setOpen(true);
                        TthbIndexActivityClosure4.this.activity.openPacket("" + redpacketView.data.Id);
                        int[] src = new int[2];
                        // The window position is read before the remove animation starts, so the
                        // amount animation begins where the packet was.
                        redpacketView.getLocationInWindow(src);
                        TthbIndexActivityClosure4.this.activity.setPacketRemoveAnim(redpacketView);
                        TthbIndexActivityClosure4.this.activity.setAnim(src, redpacketView.data.claimAmount, redpacketView.getWidth(), redpacketView.getHeight());
                    }
                }
            });
        }
        // Allow opening once all packets have faded in
        this.activity.binding.getRoot().postDelayed(new Runnable() {
            public void run() {
                TthbIndexActivityClosure4.this.activity.isAdding = false;
            }
        }, (long) (time + 300));
    }
}
