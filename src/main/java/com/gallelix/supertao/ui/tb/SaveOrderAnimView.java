/*
 * A FrameLayout that shows up to three goods rows, each with an image, name and price, and plays a
 * staged animation on each shown row. The staged animation fades and scales the row in, then
 * slides it left. It then shows that row's info panel beside it, fades the panel out while the
 * outer rows close in on the middle, and finally flies the row into a target view while it shrinks
 * and fades. setData stores the target and starts everything, and each stage starts the next from
 * an end listener or a delayed post. The listener given to setOnAnimFinish is called when each
 * row's last stage ends.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.SaveOrder;
import com.gallelix.supertao.util.UIUtils;

public class SaveOrderAnimView extends FrameLayout {


    private Context mCtx;
    /**
     * Target view whose window position the rows fly toward; set in setData and read only in
     * goodsImageCollectAnim.
     */
    private View dstView;

    public SaveOrderAnimView(Context context) {
        super(context, null);
        mCtx = context;
        inflate(getContext(), R.layout.v2_save_order_anim_layout, this);
        findChildViews();
    }

    public SaveOrderAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        inflate(getContext(), R.layout.v2_save_order_anim_layout, this);
        findChildViews();
    }

    public SaveOrderAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCtx = context;
        inflate(getContext(), R.layout.v2_save_order_anim_layout, this);
        findChildViews();
    }

    /**
     * Must run after inflate, because every field is looked up among the inflated children; each
     * constructor calls inflate and then this.
     */
    private void findChildViews() {
        ivGoods1 = findViewById(R.id.iv_good1);
        ivGoods2 = findViewById(R.id.iv_good2);
        ivGoods3 = findViewById(R.id.iv_good3);

        tvGoodName1 = findViewById(R.id.tv_goods_name1);
        tvGoodName2 = findViewById(R.id.tv_goods_name2);
        tvGoodName3 = findViewById(R.id.tv_goods_name3);

        tvGoodPrice1 = findViewById(R.id.tv_goods_price1);
        tvGoodPrice2 = findViewById(R.id.tv_goods_price2);
        tvGoodPrice3 = findViewById(R.id.tv_goods_price3);

        llGoodsInfo1 = findViewById(R.id.ll_goods_info1);
        llGoodsInfo2 = findViewById(R.id.ll_goods_info2);
        llGoodsInfo3 = findViewById(R.id.ll_goods_info3);

        ll_goods1 = findViewById(R.id.ll_goods1);
        ll_goods2 = findViewById(R.id.ll_goods2);
        ll_goods3 = findViewById(R.id.ll_goods3);
    }

    /**
     * Three parallel sets: row n (ll_goodsN) pairs with info panel llGoodsInfoN, and later stages
     * use equals on the row to pick its panel and its vertical offset.
     */
    ImageView ivGoods1, ivGoods2, ivGoods3;
    TextView tvGoodName1, tvGoodName2, tvGoodName3;
    TextView tvGoodPrice1, tvGoodPrice2, tvGoodPrice3;
    LinearLayout llGoodsInfo1, llGoodsInfo2, llGoodsInfo3;
    LinearLayout ll_goods1, ll_goods2, ll_goods3;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }


    /**
     * Called at the end of each row's final collect animation, so with three goods it fires three
     * times.
     */
    public interface OnAnimFinish {
        void onFinish();
    }

    /**
     * Uses at most the first three goods. Two goods fill rows 1 and 2, and a single good goes into
     * the middle row 2. An empty list or a null saveOrder animates nothing, but dstView is still
     * stored. Rows that are not chosen are left as they are.
     */
    public void setData(SaveOrder saveOrder, View target) {
        dstView = target;
        if (saveOrder != null) {
            if (saveOrder.goodsList.size() > 2) {
                SaveOrder.GoodsInfo goodsInfo1 = saveOrder.goodsList.get(0);
                SaveOrder.GoodsInfo goodsInfo2 = saveOrder.goodsList.get(1);
                SaveOrder.GoodsInfo goodsInfo3 = saveOrder.goodsList.get(2);
                showGoodsInfo1(goodsInfo1);
                showGoodsInfo2(goodsInfo2);
                showGoodsInfo3(goodsInfo3);

                showGoodsImageAnim(ll_goods1);
                showGoodsImageAnim(ll_goods2);
                showGoodsImageAnim(ll_goods3);

            }else if (saveOrder.goodsList.size() > 1) {
                SaveOrder.GoodsInfo goodsInfo1 = saveOrder.goodsList.get(0);
                SaveOrder.GoodsInfo goodsInfo2 = saveOrder.goodsList.get(1);
                showGoodsInfo1(goodsInfo1);
                showGoodsInfo2(goodsInfo2);
                showGoodsImageAnim(ll_goods1);
                showGoodsImageAnim(ll_goods2);
            }else if (saveOrder.goodsList.size() > 0) {
                SaveOrder.GoodsInfo goodsInfo1 = saveOrder.goodsList.get(0);
                // A lone item uses the middle row, which has no vertical converge offset, so it
                // flies straight across to the target.
                showGoodsInfo2(goodsInfo1);
                showGoodsImageAnim(ll_goods2);
            }


        }

    }

    /**
     * 1、商品1
     */
    void showGoodsInfo1(SaveOrder.GoodsInfo goodsInfo) {
        // Binds name, price and image; Glide loads the image with default request options.
        tvGoodName1.setText(goodsInfo.goodsName);
        tvGoodPrice1.setText(goodsInfo.goodsPrice);
        Glide.with(mCtx).load(goodsInfo.goodsImage).apply(new RequestOptions()).into(ivGoods1);
    }

    /**
     * 1、商品2
     */
    void showGoodsInfo2(SaveOrder.GoodsInfo goodsInfo) {
        tvGoodName2.setText(goodsInfo.goodsName);
        tvGoodPrice2.setText(goodsInfo.goodsPrice);
        Glide.with(mCtx).load(goodsInfo.goodsImage).apply(new RequestOptions()).into(ivGoods2);
    }
    /**
     * 1、商品3
     */
    void showGoodsInfo3(SaveOrder.GoodsInfo goodsInfo) {
        tvGoodName3.setText(goodsInfo.goodsName);
        tvGoodPrice3.setText(goodsInfo.goodsPrice);
        Glide.with(mCtx).load(goodsInfo.goodsImage).apply(new RequestOptions()).into(ivGoods3);
    }


    /**
     * 2、商品放大动画
     */
    void showGoodsImageAnim(View view) {
        // Made visible first so the fade from alpha 0 can be seen.
        view.setVisibility(VISIBLE);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0, 1);//透明
        // Over 300 ms the scale goes 0.3 to 1.1 and back to 1, an overshoot that settles at normal
        // size.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.1f, 1f);//先放大后缩小，再回到原始大小
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.1f, 1f);//先放大后缩小，再回到原始大小
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alphaHolder, scaleXHolder, scaleYHolder);
        // The listener is attached just after start; it still gets the end because that end
        // arrives on a later frame.
        objectAnimator.setDuration(300).start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                goodsImageMoveAnim(view);
            }
        });

    }

    /**
     * 3、商品左移动动画
     */
    void goodsImageMoveAnim(final View view) {
        // A single value animates from the current translationX to an absolute -100dp, so the row
        // ends 100dp left of its laid-out position.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", -UIUtils.dp2px(mCtx, 100));
        objectAnimator.setDuration(800);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Window position after the slide, used to place the info panel beside the row.
                int[] location = new int[2];
                view.getLocationInWindow(location);

                if (view.equals(ll_goods1)) {
                    setInfoView(view, llGoodsInfo1, location);
                } else if (view.equals(ll_goods2)) {
                    setInfoView(view, llGoodsInfo2, location);
                } else if (view.equals(ll_goods3)) {
                    setInfoView(view, llGoodsInfo3, location);
                }


            }
        });
    }

    /**
     * 在商品右侧显示商品信息，停留后渐隐，再执行合并动画
     */
    void setInfoView(final View srcView, View view, int[] location) {
        int[] location2 = new int[2];
        view.getLocationInWindow(location2);
        // The panel is offset by the row's window x plus 80dp, and vertically by the row-to-panel
        // gap plus 40dp. For example, with the row at y=500, the panel at y=300 and 40dp=120px,
        // translationY becomes 320.
        view.setTranslationX(location[0] + UIUtils.dp2px(mCtx, 80));
        view.setTranslationY(location[1] - location2[1] + UIUtils.dp2px(mCtx, 40));
        view.setVisibility(VISIBLE);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0, 1);//透明
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alphaHolder);
        objectAnimator.setDuration(300).start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Timeline: 300 ms fade-in, 1200 ms hold, then a 300 ms fade-out that runs
                // alongside an 800 ms vertical move. Row 1 moves down 80dp, row 3 moves up 80dp,
                // and row 2 stays put.
                SaveOrderAnimView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1, 0);//透明
                        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alphaHolder);
                        objectAnimator.setDuration(300).start();

                        if (srcView.equals(ll_goods1)) {
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(srcView, "translationY", UIUtils.dp2px(mCtx, 80));
                            objectAnimator1.setDuration(800);
                            objectAnimator1.start();
                        } else if (srcView.equals(ll_goods3)) {
                            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(srcView, "translationY", -UIUtils.dp2px(mCtx, 80));
                            objectAnimator1.setDuration(800);
                            objectAnimator1.start();
                        }
                        // The 800 ms wait matches the vertical move, so the collect stage measures
                        // the rows at their converged positions.
                        SaveOrderAnimView.this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                goodsImageCollectAnim(srcView);
                            }
                        }, 800);
                    }
                }, 1200);
            }
        });
    }

    /**
     * 4、下方商品合并动画
     */
    void goodsImageCollectAnim(final View view) {

        // Measured after the earlier translations, so this is where the row now sits on screen.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int[] location2 = new int[2];
        dstView.getLocationInWindow(location2);
        // The aim point is 40dp below the target's top edge.
        location2[1] += UIUtils.dp2px(mCtx, 40);

        int x = location[0] - location2[0];
        int y = location[1] - location2[1];

        // The row already has translationX -100dp, so -x-100dp equals the current translation
        // minus x. That moves its left edge exactly onto the target's x.
        Animator animator1 = ObjectAnimator.ofFloat(view, TRANSLATION_X, -x - UIUtils.dp2px(mCtx, 100));

        Animator animator2;
        // The current translationY is +80dp for row 1, -80dp for row 3 and 0 for row 2. Adding it
        // to -y lands each row's top 40dp below the target's top.
        if (view.equals(ll_goods1)) {
            animator2 = ObjectAnimator.ofFloat(view, TRANSLATION_Y, -y + UIUtils.dp2px(mCtx, 80));
        } else if (view.equals(ll_goods3)) {
            animator2 = ObjectAnimator.ofFloat(view, TRANSLATION_Y, -y - UIUtils.dp2px(mCtx, 80));
        } else {
            animator2 = ObjectAnimator.ofFloat(view, TRANSLATION_Y, -y);
        }


        // The row shrinks to 0.3 and fades out while it flies, all within the set's 800 ms.
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.3f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.3f);
        Animator animator3 = ObjectAnimator.ofPropertyValuesHolder(view, alphaHolder, scaleXHolder, scaleYHolder);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.setDuration(800);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs once per animated row, not once per setData call.
                onAnimFinish.onFinish();
            }
        });
    }

    private OnAnimFinish onAnimFinish;

    public void setOnAnimFinish(OnAnimFinish onAnimFinish) {
        this.onAnimFinish = onAnimFinish;
    }
}
