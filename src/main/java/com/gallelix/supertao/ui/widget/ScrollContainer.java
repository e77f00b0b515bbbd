/*
 * Two-page vertical pager built on ScrollView. Its single child must be a ViewGroup that holds
 * views with the ids scroll_top_view and scroll_bottom_view, and each page is stretched to the
 * container's height. dispatchTouchEvent checks every move and sets canPullUp or canPullDown only
 * when the current page's inner view has reached its edge in the drag direction.
 * onInterceptTouchEvent lets the ScrollView take the gesture only while one of those flags is set,
 * so inner scrolling otherwise goes on normally. onTouchEvent updates the arrow and hint while
 * dragging, and on release it snaps to page one or two by the mCanScrollNextHeight threshold and
 * records the result in mScrollState.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ScrollContainer extends ScrollView {
    public static final int SCROLL_TOP_VIEW = 0;
    public static final int SCROLL_BOTTOM_VIEW = 1;
    /**
     * Drag distance in pixels beyond which a release switches pages. On page one it is measured
     * from the top; on page two it is measured back from page two's top edge.
     */
    private int mCanScrollNextHeight = 300; // 可以滑动到下一屏的偏移量
    private int mScrollState = SCROLL_TOP_VIEW;


    private View mScrollTopView, mScrollBottomView;
    private OnScrollListener onScrollListener;

    /**
     * The page whose inner scroll limit decides the pull flags; dispatchTouchEvent sets it.
     */
    private View mCurrentScrollView;
    private float yDown;
    private boolean canPullUp, canPullDown;

    private int height;
    private int mTopContentHeight, mBottomContentHeight;
    private TextView mStateTextView;
    private ImageView mArrow;
    private RotateAnimation animUp;
    private RotateAnimation animDown;
    /**
     * Makes the rotate animation start only once each time the drag on page two crosses the
     * threshold; it resets when the drag falls back below.
     */
    private boolean isStartAnim = true;

    public ScrollContainer(Context context) {
        this(context, null);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        initArrowAnim();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        // The views are looked up once. Until both pages exist, the touch methods fall back to
        // plain ScrollView behaviour. getChildAt(0) must be a ViewGroup, and with fewer than two
        // children nothing is wired up.
        if (mScrollBottomView == null || mScrollTopView == null) {
            ViewGroup rootLayout = (ViewGroup) getChildAt(0);
            int childCount = rootLayout.getChildCount();
            if (childCount < 2)
                return;
            mScrollTopView = findViewById(R.id.scroll_top_view);
            mScrollBottomView = findViewById(R.id.scroll_bottom_view);

            mStateTextView = (TextView) findViewById(R.id.tv_drop_state);
            // The arrow and the hint text are expected together, since later code checks only
            // mArrow before writing to mStateTextView.
            mArrow = (ImageView) findViewById(R.id.arrow);
        }

        if (mScrollBottomView != null && mScrollTopView != null) {
            //每个页面高度与容器高度相同
            mTopContentHeight = height;
            mBottomContentHeight = height;
            // These heights are set after the children were measured above, so they take effect on
            // the next measure pass.
            mScrollTopView.getLayoutParams().height = mTopContentHeight;
            mScrollBottomView.getLayoutParams().height = mBottomContentHeight;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // Stops the pages from dispatching nested scroll to this container, which leaves
                // page switching to the touch handling here.
                mScrollTopView.setNestedScrollingEnabled(false);
                mScrollBottomView.setNestedScrollingEnabled(false);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                mScrollTopView.setNestedScrollingEnabled(false);
                mScrollBottomView.setNestedScrollingEnabled(false);
            }

        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mScrollTopView == null || mScrollBottomView == null)
            return super.dispatchTouchEvent(ev);

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                yDown = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive difference means the finger moved down, toward the previous page.
                if (ev.getY() - yDown > 0) {
                    // 滑动方向向下
                    if (mScrollState == SCROLL_BOTTOM_VIEW) {
                        // 如果当前在第二页，滑动第一页
                        mCurrentScrollView = mScrollBottomView;
                        // canScrollVertically(-1) is false when page two is already at its top, so
                        // further downward drag belongs to the container.
                        if (mCurrentScrollView != null && !mCurrentScrollView.canScrollVertically(-1)) {
                            canPullDown = true;
                            canPullUp = false;
                        } else {
                            canPullDown = false;
                        }
                    } else {
                        canPullUp = canPullDown = false;
                    }
                } else {
                    if (mScrollState == SCROLL_TOP_VIEW) {
                        // 如果当前在第一页，滑动第二页
                        mCurrentScrollView = mScrollTopView;
                        // canScrollVertically(1) is false when page one is at its bottom, so
                        // further upward drag belongs to the container.
                        if (mCurrentScrollView != null && !mCurrentScrollView.canScrollVertically(1)) {
                            canPullUp = true;
                            canPullDown = false;
                        } else {
                            canPullUp = false;
                        }
                    } else {
                        canPullUp = canPullDown = false;
                    }
                }
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        // Returns false otherwise, so the children keep the gesture. The listener callbacks fire
        // on every intercept check and can repeat many times in one gesture.
        if (canPullDown || canPullUp) {
            if (onScrollListener != null) {
                onScrollListener.onTwoPage();

            }

            intercepted = super.onInterceptTouchEvent(ev);

        } else {

            if (mScrollState == SCROLL_TOP_VIEW) {
                if (onScrollListener != null) {
                    onScrollListener.onOnePage();
                }
            }
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScrollBottomView == null || mScrollTopView == null)
            return super.onTouchEvent(ev);

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int toY1 = this.getScrollY();
                if (mScrollState == SCROLL_TOP_VIEW) {
                    if (mArrow != null) {
                        mArrow.clearAnimation();// 先打断动画，方便多次开始动画
                        // On page one, scrollY is the distance pulled past the first page's top.
                        if (toY1 > mCanScrollNextHeight) {
                            mArrow.setImageResource(R.mipmap.img_up_arrow);
                            mStateTextView.setText("继续拖动，查看超级钱包说明");
                            isStartAnim = true;
                        }
                    }
                } else {
                    // On page two, the distance pulled back toward page one is the container
                    // height minus scrollY.
                    int scrollY = mBottomContentHeight - toY1;
                    if (scrollY >= mCanScrollNextHeight) {
                        if (mArrow != null) {
                            mStateTextView.setText("松开手指，回到上一页");
                            if (isStartAnim) {
                                isStartAnim = false;
                                mArrow.startAnimation(animUp);
                            }
                        }
                    } else {
                        if (mArrow != null) {
                            isStartAnim = true;
                            mArrow.clearAnimation();// 先打断动画，方便多次开始动画
                            mArrow.setImageResource(R.mipmap.img_down_arrow);
                            mStateTextView.setText("继续拖动，回到上一页");
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松开后滑动到第一屏或第二屏；
                int toY = getScrollY();
                // Example with a 1000 px container. On page one, a release at scrollY 350 is past
                // 300, so the state flips and the view glides to 1000; at 250 it returns to 0. On
                // page two, a release at 650 gives 1000 − 650 = 350 and goes back to 0; at 800
                // only 200 was pulled, so it returns to 1000.
                if (mScrollState == SCROLL_TOP_VIEW) {
                    // 如果在第一页
                    if (toY <= mCanScrollNextHeight) {
                        this.smoothScrollTo(0, 0);
                    } else {
                        mScrollState = SCROLL_BOTTOM_VIEW;
                        this.smoothScrollTo(0, mTopContentHeight);
                    }
                } else if (mScrollState == SCROLL_BOTTOM_VIEW) {
                    int scrollY = mBottomContentHeight - toY;
                    // 如果在第二页
                    if (scrollY >= mCanScrollNextHeight) {
                        this.smoothScrollTo(0, 0);
                        mScrollState = SCROLL_TOP_VIEW;
                        if (mArrow != null) {
                            mArrow.clearAnimation();
                            mStateTextView.setText("继续拖动，查看超级钱包说明");
                            mArrow.setImageResource(R.mipmap.img_up_arrow);
                        }
                    } else {
                        this.smoothScrollTo(0, mTopContentHeight);
                    }
                }
                // Consuming the release here skips ScrollView's own fling, so smoothScrollTo alone
                // decides where the view settles.
                return true;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onOnePage();

        void onTwoPage();

    }

    // 初始化三角形动画
    private void initArrowAnim() {
        // Turns the arrow half a turn counter-clockwise about its center over 300 ms and holds the
        // final angle.
        animUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animUp.setDuration(300);
        animUp.setFillAfter(true);// 动画结束后保持最终状态

        animDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animDown.setDuration(300);
        animDown.setFillAfter(true);

    }
}
