/*
 * Runs a three-step cart guide overlay and holds two small cart helpers: one reads cached models
 * from preferences and one sets a RecyclerView animator. setGuideAnimation maps a cart model's
 * type to one of three guides and, only when that guide is hidden, calls getCartTipsIsClose. That
 * method asks the server, then either hides every guide or fades in the mask laySearchZhezhao,
 * shows the chosen guide and wires its buttons. A click reports the choice through getCartCount
 * and runs setDesMissAnimation, which shrinks and fades the guide and mask, then hides them. The
 * same guide, button and mask views pass through every call and callback, and each showing
 * replaces their click listeners.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.taobao.TaobaoCartModel;
import com.gallelix.supertao.util.NoFastClickUtils;

import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

public class CartUtils {
    /**
     * Type codes sent to the server and matched by the literal case labels 1, 2 and 3 in
     * getCartTipsIsClose, so these values and those labels must stay in step.
     */
    public static int CART_TIPS = 1;
    public static int CART_TIPS_KECUNRU = 2;
    public static int CART_TIPS_BUZHICHI = 3;

    /**
     * Returns a new empty list when the "checkedModels" preference is absent or empty; otherwise
     * the list Gson builds from the stored JSON.
     */
    public static List<TaobaoCartModel> showCacheModels(){
        List<TaobaoCartModel> models = new ArrayList<>();
        String json = Prefs.get("checkedModels", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // TaobaoCartModel objects rather than generic maps.
            models = gson.fromJson(json, new TypeToken<List<TaobaoCartModel>>() {
            }.getType());
        }
        return models;
    }

    public static void setRecycleViewAnimation(RecyclerView recyclerView) {
        // Only the add and remove durations are changed to 300 ms; move and change keep the
        // animator's defaults.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(300);
        itemAnimator.setRemoveDuration(300);//设置remove动画执行的时间
        recyclerView.setItemAnimator(itemAnimator);
    }

    /**
     * Plays two 300 ms animations at the same time: the guide scales from 1.0 to 0.8 and fades
     * from 1 to 0 with an overshoot, while the mask fades from 0.5 to 0. Each view is set GONE
     * only when its own animation ends, so it stays laid out until then.
     */
    public static void setDesMissAnimation(View newView, ImageView laySearchZhezhao) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(newView,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f), PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        AnimatorSet sa = new AnimatorSet();
        sa.playTogether(objectAnimator);
        sa.setInterpolator(new OvershootInterpolator());
        sa.setDuration(300);
        sa.start();
        // The listener is added after start(), but the end callback only comes once the 300 ms run
        // finishes, so it still fires.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                newView.setVisibility(View.GONE);
            }
        });

        // Starts from 0.5 because getCartTipsIsClose fades the mask in to exactly 0.5.
        ObjectAnimator guideAlpha = ObjectAnimator.ofPropertyValuesHolder(laySearchZhezhao, PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.0f));
        AnimatorSet showAlpha = new AnimatorSet();
        showAlpha.playTogether(guideAlpha);
        showAlpha.setDuration(300);
        showAlpha.start();
        guideAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                laySearchZhezhao.setVisibility(View.GONE);
            }
        });
    }

    /**
     * "weichakan" leads to CART_TIPS with guide 1, "kecunru" to CART_TIPS_KECUNRU with guide 2,
     * and "buzhichi" to CART_TIPS_BUZHICHI with guide 3. An empty or unmatched type does nothing.
     * Each GONE check skips the request while the matching guide is already on screen, so repeated
     * calls for one type do not start overlapping requests and animations.
     */
    public static void setGuideAnimation(Context mContext, TaobaoCartModel taobaoCartModel, ImageView laySearchZhezhao, LinearLayout btnGuide1, ImageView ivLeft1, ImageView ivRight1, LinearLayout btnGuide2, ImageView ivLeft2, ImageView ivRight2, LinearLayout btnGuide3, ImageView ivLeft3, ImageView ivRight3) {
        if (!TextUtils.isEmpty(taobaoCartModel.type)) {
            switch (taobaoCartModel.type) {
                case "weichakan":
                    if (btnGuide1.getVisibility() == View.GONE) {
                        getCartTipsIsClose(CART_TIPS, mContext, laySearchZhezhao,
                                btnGuide1, ivLeft1, ivRight1,
                                btnGuide2, ivLeft2, ivRight2,
                                btnGuide3, ivLeft3, ivRight3);
                    }
                    break;
                case "kecunru":
                    if (btnGuide2.getVisibility() == View.GONE) {
                        getCartTipsIsClose(CART_TIPS_KECUNRU, mContext, laySearchZhezhao,
                                btnGuide1, ivLeft1, ivRight1,
                                btnGuide2, ivLeft2, ivRight2,
                                btnGuide3, ivLeft3, ivRight3);
                    }
                    break;
                case "buzhichi":
                    if (btnGuide3.getVisibility() == View.GONE) {
                        getCartTipsIsClose(CART_TIPS_BUZHICHI, mContext, laySearchZhezhao,
                                btnGuide1, ivLeft1, ivRight1,
                                btnGuide2, ivLeft2, ivRight2,
                                btnGuide3, ivLeft3, ivRight3);
                    }
                    break;
            }
        }
    }

    /**
     * Two-button layout: the left view sends num 1 and the right view sends num 0, and both then
     * start the dismiss animation. A click for which NoFastClickUtils.isFastClick(1000) returns
     * true is dropped before any request or animation. Setting these listeners replaces any left
     * from an earlier showing of the same guide.
     */
    public static void setObjectAnimator(int Type, Context mContext, View newView, View ivLeft, View ivRight, ImageView laySearchZhezhao) {
        ivLeft.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastClick(1000)) {
                return;
            }
            getCartCount(Type, 1, mContext, newView, laySearchZhezhao);
            setDesMissAnimation(newView, laySearchZhezhao);
        });
        ivRight.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastClick(1000)) {
                return;
            }
            getCartCount(Type, 0, mContext, newView, laySearchZhezhao);
            setDesMissAnimation(newView, laySearchZhezhao);

        });
    }

    /**
     * Single-button layout: the whole guide view is the click target and always sends num 0 before
     * dismissing. Fast clicks are filtered as in setObjectAnimator.
     */
    public static void setObjectAnimatorZhiDao(int Type, Context mContext, View newView, View ivRight, ImageView laySearchZhezhao) {
        newView.setOnClickListener(v -> {
            if (NoFastClickUtils.isFastClick(1000)) {
                return;
            }
            getCartCount(Type, 0, mContext, newView, laySearchZhezhao);
            setDesMissAnimation(newView, laySearchZhezhao);
        });

    }

    /**
     * The request runs first and all view changes happen in its subscriber. A null data object
     * leaves every view as it is. A Type other than 1, 2 or 3 still sends the request but matches
     * no case. For a matched Type, the mask becomes visible and fades from 0 to 0.5 over 300 ms.
     * Only when that fade ends is the matching guide shown, its layout chosen and its pop-in
     * started, so the guide always appears over an already dimmed mask.
     */
    public static void getCartTipsIsClose(int Type, Context mContext, ImageView laySearchZhezhao, LinearLayout btnGuide1, ImageView ivLeft1, ImageView ivRight1, LinearLayout btnGuide2, ImageView ivLeft2, ImageView ivRight2, LinearLayout btnGuide3, ImageView ivLeft3, ImageView ivRight3) {
        API.main().getCartTipsIsClose(Type)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    if (result.data == null) {
                        return;
                    }
                    switch (Type) {
                        // Guide 1. Cases 2 and 3 repeat these steps for guides 2 and 3 with their
                        // own views and drawables.
                        case 1:
                            // is_close "1" hides all three guides and leaves the mask untouched;
                            // any other value shows this guide.
                            if (result.data.is_close.equals("1")) {
                                btnGuide1.setVisibility(View.GONE);
                                btnGuide2.setVisibility(View.GONE);
                                btnGuide3.setVisibility(View.GONE);
                            } else {
                                laySearchZhezhao.setVisibility(View.VISIBLE);
                                ObjectAnimator guideAlpha = ObjectAnimator.ofPropertyValuesHolder(laySearchZhezhao, PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f));
                                AnimatorSet showAlpha = new AnimatorSet();
                                showAlpha.playTogether(guideAlpha);
                                showAlpha.setDuration(300);
                                showAlpha.start();
                                guideAlpha.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // Showing only one guide keeps a guide from an earlier
                                        // type from staying on screen under the new one.
                                        btnGuide1.setVisibility(View.VISIBLE);
                                        btnGuide2.setVisibility(View.GONE);
                                        btnGuide3.setVisibility(View.GONE);
                                        // btn_count "0" hides the two side views, sets the
                                        // single-button background and makes the whole guide
                                        // clickable. Any other value shows both side views with
                                        // the two-button background.
                                        if (result.data.btn_count.equals("0")) {
                                            btnGuide1.setBackgroundResource(R.drawable.btn_gouwuche_guide1);
                                            ivLeft1.setVisibility(View.GONE);
                                            ivRight1.setVisibility(View.GONE);
                                            setObjectAnimatorZhiDao(Type, mContext, btnGuide1, ivRight1, laySearchZhezhao);
                                        } else {
                                            ivLeft1.setVisibility(View.VISIBLE);
                                            ivRight1.setVisibility(View.VISIBLE);
                                            btnGuide1.setBackgroundResource(R.drawable.btn_guide1);
                                            setObjectAnimator(Type, mContext, btnGuide1, ivLeft1, ivRight1, laySearchZhezhao);
                                        }


                                        // The start values 0.8 scale and 0 alpha are set
                                        // explicitly because setDesMissAnimation leaves a
                                        // dismissed guide at that scale and alpha. This lets the
                                        // same view pop in fully again, with an overshoot on the
                                        // 300 ms run.
                                        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f);
                                        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f);
                                        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
                                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(btnGuide1, scaleXHolder, scaleYHolder, alphaHolder);
                                        AnimatorSet s2 = new AnimatorSet();
                                        s2.playTogether(objectAnimator1);
                                        s2.setInterpolator(new OvershootInterpolator());
                                        s2.setDuration(300);
                                        s2.start();
                                    }
                                });

                            }
                            break;
                        // Guide 2, reached from "kecunru": same steps as case 1 with btnGuide2,
                        // ivLeft2, ivRight2 and the guide2 drawables.
                        case 2:
                            if (result.data.is_close.equals("1")) {
                                btnGuide1.setVisibility(View.GONE);
                                btnGuide2.setVisibility(View.GONE);
                                btnGuide3.setVisibility(View.GONE);
                            } else {
                                laySearchZhezhao.setVisibility(View.VISIBLE);
                                ObjectAnimator guideAlpha = ObjectAnimator.ofPropertyValuesHolder(laySearchZhezhao, PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f));
                                AnimatorSet showAlpha = new AnimatorSet();
                                showAlpha.playTogether(guideAlpha);
                                showAlpha.setDuration(300);
                                showAlpha.start();
                                guideAlpha.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        btnGuide1.setVisibility(View.GONE);
                                        btnGuide2.setVisibility(View.VISIBLE);
                                        btnGuide3.setVisibility(View.GONE);
                                        if (result.data.btn_count.equals("0")) {
                                            ivLeft2.setVisibility(View.GONE);
                                            ivRight2.setVisibility(View.GONE);
                                            btnGuide2.setBackgroundResource(R.drawable.btn_gouwuche_guide2);
                                            setObjectAnimatorZhiDao(Type, mContext, btnGuide2, ivRight2, laySearchZhezhao);
                                        } else {
                                            ivLeft2.setVisibility(View.VISIBLE);
                                            ivRight2.setVisibility(View.VISIBLE);
                                            btnGuide2.setBackgroundResource(R.drawable.btn_guide2);
                                            setObjectAnimator(Type, mContext, btnGuide2, ivLeft2, ivRight2, laySearchZhezhao);
                                        }

                                        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f);
                                        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f);
                                        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
                                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(btnGuide2, scaleXHolder, scaleYHolder, alphaHolder);
                                        AnimatorSet s2 = new AnimatorSet();
                                        s2.playTogether(objectAnimator1);
                                        s2.setInterpolator(new OvershootInterpolator());
                                        s2.setDuration(300);
                                        s2.start();
                                    }
                                });

                            }
                            break;
                        // Guide 3, reached from "buzhichi": same steps as case 1 with btnGuide3,
                        // ivLeft3, ivRight3 and the guide3 drawables.
                        case 3:
                            if (result.data.is_close.equals("1")) {
                                btnGuide1.setVisibility(View.GONE);
                                btnGuide2.setVisibility(View.GONE);
                                btnGuide3.setVisibility(View.GONE);
                            } else {
                                laySearchZhezhao.setVisibility(View.VISIBLE);
                                ObjectAnimator guideAlpha = ObjectAnimator.ofPropertyValuesHolder(laySearchZhezhao, PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f));
                                AnimatorSet showAlpha = new AnimatorSet();
                                showAlpha.playTogether(guideAlpha);
                                showAlpha.setDuration(300);
                                showAlpha.start();
                                guideAlpha.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        btnGuide1.setVisibility(View.GONE);
                                        btnGuide2.setVisibility(View.GONE);
                                        btnGuide3.setVisibility(View.VISIBLE);
                                        if (result.data.btn_count.equals("0")) {
                                            ivLeft3.setVisibility(View.GONE);
                                            ivRight3.setVisibility(View.GONE);
                                            btnGuide3.setBackgroundResource(R.drawable.btn_gouwuche_guide3);
                                            setObjectAnimatorZhiDao(Type, mContext, btnGuide3, ivRight3, laySearchZhezhao);
                                        } else {
                                            ivLeft3.setVisibility(View.VISIBLE);
                                            ivRight3.setVisibility(View.VISIBLE);
                                            btnGuide3.setBackgroundResource(R.drawable.btn_guide3);
                                            setObjectAnimator(Type, mContext, btnGuide3, ivLeft3, ivRight3, laySearchZhezhao);
                                        }

                                        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f);
                                        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f);
                                        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
                                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(btnGuide3, scaleXHolder, scaleYHolder, alphaHolder);
                                        AnimatorSet s2 = new AnimatorSet();
                                        s2.playTogether(objectAnimator1);
                                        s2.setInterpolator(new OvershootInterpolator());
                                        s2.setDuration(300);
                                        s2.start();
                                    }
                                });

                            }
                            break;
                    }
                });

    }

    /**
     * Sends the choice for this guide Type: num is 1 from a left view and 0 from a right view or a
     * single-button guide. The callers start the dismiss animation right after this call, so the
     * guide closes without waiting for the response.
     */
    private static void getCartCount(int Type, int num, Context mContext, View newView, ImageView laySearchZhezhao) {
        API.main().getBtnCount(Type, num)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    int i = result.code;
                });
    }

}
