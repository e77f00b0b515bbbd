/*
 * Binds one friend red-bag row in the tree screen and handles taps on it. A tap on a row with
 * status 0 and a nonzero bagId sends a steal request. On success it clears bagId and plays a
 * two-phase flip, fade and slide animation guarded by animateIng. Every response, successful or
 * not, posts a TreeStealIndexEvent with the result data and the tapped view's screen centre. A tap
 * on a status 2 row opens AddBuddyActivity, and refresh() rebinds the item and picks the row
 * background from its status and, for status 2, the hour of day.
 */
package com.gallelix.supertao.ui.tree.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTreeFriendRedbagBinding;
import com.gallelix.supertao.event.TreeStealIndexEvent;
import com.gallelix.supertao.retrofit.main.TreeCollected;
import com.gallelix.supertao.retrofit.main.TreeFriendRedbag;
import com.gallelix.supertao.ui.tree.AddBuddyActivity;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.Calendar;

@ItemClass(TreeFriendRedbag.class)
@ItemLayout(R.layout.item_tree_friend_redbag)
public class TreeFriendsRedbagHolder extends BindingHolder<TreeFriendRedbag, ItemTreeFriendRedbagBinding> implements View.OnClickListener {
    /**
     * True from a successful steal until the second animation phase ends, about 2000 ms later;
     * while it is set, taps are ignored so a new request and animation cannot start over a running
     * one.
     */
    public boolean animateIng = false;

    public TreeFriendsRedbagHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        // Takes the item from the binding rather than the field, so a tap acts on what the row
        // currently shows.
        item = binding.getItem();
        if (item != null && item.status == 0) {
            // bagId is zeroed after a successful steal, so this check also blocks a second request
            // for the same bag.
            if (animateIng || item.bagId == 0) return;
            API.main().treeBagSteal(item.bagId, item.friendID).compose(new API.Transformer<Result<TreeCollected>>(v.getContext())).subscribe(result -> {

                if (result.code != 0) {
                    UI.showToast(v.getContext(), result.message + "");
                } else {
                    // bagId is cleared before animating, so later taps are refused and a refresh()
                    // during the animation leaves the background untouched.
                    animateIng = true;
                    item.bagId = 0;

                    // First phase, all four animators together over 1000 ms: the steal image spins
                    // from 720 degrees back to 0 and fades out in its last 500 ms, while the
                    // background spins 360 degrees and fades out in the same 500 to 1000 ms
                    // window.
                    ObjectAnimator stealSpin = ObjectAnimator.ofFloat(binding.imgSteal, "rotationY", 720, 0);
                    stealSpin.setDuration(1000);
                    ObjectAnimator stealFade = ObjectAnimator.ofFloat(binding.imgSteal, "alpha", 1, 0);
                    stealFade.setStartDelay(500);
                    stealFade.setDuration(500);
                    ObjectAnimator backgroundSpin = ObjectAnimator.ofFloat(binding.background, "rotationY", 360, 0);
                    backgroundSpin.setStartDelay(500);
                    backgroundSpin.setDuration(500);
                    ObjectAnimator backgroundFade = ObjectAnimator.ofFloat(binding.background, "alpha", 1, 0);
                    backgroundFade.setStartDelay(500);
                    backgroundFade.setDuration(500);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(stealSpin, stealFade, backgroundSpin, backgroundFade);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.txtDescLl.setVisibility(View.VISIBLE);

                            // Second phase, 1000 ms: the description box and head image slide 162
                            // pixels right while the head makes one full turn; the description
                            // text fades out on its own animator of equal length.
                            ObjectAnimator descSlide = ObjectAnimator.ofFloat(binding.txtDescLl, "translationX", 0, 162);
                            binding.txtDesc.setVisibility(View.VISIBLE);
                            ObjectAnimator descFade = ObjectAnimator.ofFloat(binding.txtDesc, "alpha", 1, 0);
                            descFade.setDuration(1000);
                            descFade.start();

                            ObjectAnimator headSlide = ObjectAnimator.ofFloat(binding.headIv, "translationX", 0, 162);
                            ObjectAnimator headSpin = ObjectAnimator.ofFloat(binding.headIv, "rotation", 0, 360);
                            AnimatorSet slideSet = new AnimatorSet();
                            slideSet.playTogether(descSlide, headSlide, headSpin);
                            slideSet.setDuration(1000);
                            slideSet.start();
                            slideSet.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Only the end of the second phase re-enables taps.
                                    animateIng = false;
                                }
                            });
                        }
                    });
                }
                // Runs for failed responses too, so the event is posted whatever the result code;
                // for a view at (100, 400) sized 200x80 the posted centre is (200, 440).
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                location[0] += v.getWidth() / 2;
                location[1] += v.getHeight() / 2;

                RxBus.post(new TreeStealIndexEvent(result.data, location));//偷取成功更新
            });
        } else if (item != null && item.status == 2) {//  添加好友
            ContextUtil.startActivity(v.getContext(), AddBuddyActivity.class);
        }
    }


    @Override
    public void refresh() {
        LogUtil.e("TreeIndexHolder---->" + position + "----refresh");

        if (item == null) item = binding.getItem();

        if (binding.getItem() != item) resetAnimatedViews();
        binding.setItem(item);

        // Rows whose bagId is 0 keep their current background; executePendingBindings applies the
        // new item to the views at once, before the background is chosen.
        if (item.bagId != 0) {
            binding.executePendingBindings();
            if (item.status == 1) {
                binding.root.setBackgroundResource(R.mipmap.tree_item_redbag_friend);
            } else if (item.status == 2) {
                binding.root.setBackgroundResource(isDaylight() ? R.mipmap.tree_daylight_addfreind : R.mipmap.tree_night_addfreind);
            } else {
                binding.root.setBackgroundResource(R.drawable.tree_item_redbag_bg);
            }
        }
    }

    private void resetAnimatedViews() {
        binding.imgSteal.setAlpha(1f);
        binding.imgSteal.setRotationY(0f);
        binding.background.setAlpha(1f);
        binding.background.setRotationY(0f);
        binding.txtDescLl.setTranslationX(0f);
        binding.txtDesc.setAlpha(1f);
        binding.headIv.setTranslationX(0f);
        binding.headIv.setRotation(0f);
    }

    /**
     * Hours 6 through 17 of the device clock count as day, so 17:59 gives true and 18:00 to 05:59
     * give false.
     */
    boolean isDaylight() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 18) {
            return true;
        }
        return false;
    }
}
