/*
 * Draws a draggable floating toolbar in its own WindowManager window: a ball icon, an arrow and a
 * vertical menu of icon-and-text items that open URLs. setStatus moves it between silent (half
 * transparent), normal and opened. Opening or closing runs mAnimator, whose frames call
 * setMenuHeight to resize the children directly. Callers call attach() to add the window at the
 * right edge and addItem() to fill the menu, and reposition() snaps the window to a side and
 * clamps it vertically after each drag. mIsSlideUp picks whether the menu is laid out above or
 * below the ball.
 */
package com.gallelix.supertao.widget.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.RouterActivity;

import ezy.lite.util.LogUtil;

import java.lang.reflect.Field;

public class FloatView extends FrameLayout {

    /**
     * setStatus can move to normal from any status, or away from normal, so silent and opened
     * never switch into each other directly.
     */
    private static final int STATUS_SILENT = 0;
    private static final int STATUS_NORMAL = 1;
    private static final int STATUS_OPENED = 2;

    /**
     * 菜单是否向上展开
     */
    boolean mIsSlideUp;

    /**
     * 布局边框
     **/
    private Rect mRect = new Rect();

    private WindowManager mWm;
    private WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();

    // 是否可以处于silent状态
    boolean mCanSilent = true;
    int mStatus = STATUS_NORMAL;
    /**
     * Window y saved by the last reposition; an upward menu returns here when it closes.
     */
    private int mY = 0;

    ImageView vArrow, vBall;
    LinearLayout vMenu;

    float density;
    private final int HEIGHT_BALL;
    private final int HEIGHT_ITEM;
    private final int HEIGHT_ARROW;
    int mTouchSlop;

    @SuppressWarnings("all")
    public FloatView(Context context) {
        super(context);
        getWindowVisibleDisplayFrame(mRect);
        setForegroundGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setBackgroundResource(R.drawable.fm_menu);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Squared so it can be compared with squared drag distances without a square root.
        mTouchSlop = mTouchSlop * mTouchSlop;
        mWm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        mLp.gravity = Gravity.LEFT | Gravity.TOP;
        mLp.format = PixelFormat.RGBA_8888;
        mLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Not focusable, so key input stays with the app below. Watching outside touches delivers
        // the ACTION_OUTSIDE that dispatchTouchEvent uses to close the menu.
        mLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // The window type is chosen by API level: 19 and above use the toast type, older versions
        // the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mLp.type = WindowManager.LayoutParams.TYPE_TOAST;
        else
            mLp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        disableAnimations(mLp);
        setTag("float");

        density = getResources().getDisplayMetrics().density;
        // Fixed once from density; at density 3 the ball and each item are 150 px and the arrow is
        // 105 px.
        HEIGHT_BALL = dp2px(50);
        HEIGHT_ITEM = dp2px(50);
        HEIGHT_ARROW = dp2px(35);

        // menu
        vMenu = new LinearLayout(context);
        vMenu.setTag("menu");
        vMenu.setOrientation(LinearLayout.VERTICAL);
        vMenu.setGravity(Gravity.CENTER);
        vMenu.setVisibility(GONE);
        addView(vMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // arrow
        vArrow = new ImageView(context);
        vArrow.setTag("arrow");
        vArrow.setOnClickListener(mClickListener);
        vArrow.setImageResource(R.mipmap.fm_down);
        vArrow.setPadding(0, dp2px(10), 0, dp2px(10));
        addView(vArrow, ViewGroup.LayoutParams.WRAP_CONTENT, HEIGHT_ARROW);

        // ball
        vBall = new ImageView(context);
        vBall.setTag("ball");
        vBall.setOnClickListener(mClickListener);
        vBall.setOnTouchListener(mBallTouchListener);
        vBall.setImageResource(R.mipmap.fm_tao_normal);
        addView(vBall, HEIGHT_BALL, HEIGHT_BALL);

        // 动画
        mAnimator = new ValueAnimator();
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setMenuHeight((int) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resetArrow();
                // Runs after both open and close animations. Once the status is no longer opened,
                // the menu is hidden and resetTick may turn the view silent.
                if (mStatus != STATUS_OPENED) {
                    // 菜单关闭动画执行完毕，隐藏菜单
                    updateMenu(false);
                    resetTick();
                }
            }
        });

        // Opening only makes the menu visible. The layout pass that follows lands here and starts
        // the 0 to mMenuHeight animation, while closing starts its animation directly in
        // setStatus.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.e("ezy", "mStatus = " + mStatus + ", " + v.getTag() + ", up = " + mIsSlideUp);
                if (mStatus == STATUS_OPENED) {
                    mAnimator.setIntValues(0, mMenuHeight);
                    mAnimator.start();
                }
            }
        });
    }

    ValueAnimator mAnimator;

    public void addItem(String icon, String text, String url) {
        TextView view = new TextView(getContext());
        // The URL is kept under R.id.tags and read back by MenuItemClickListener on a tap.
        view.setTag(R.id.tags, url);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp2px(5), 0, 0);
        view.setOnClickListener(new MenuItemClickListener());
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop();
        // The icon loads asynchronously and TextViewTarget places it above the text. The item
        // itself is added at once as a 50 dp square.
        Glide.with(getContext().getApplicationContext())
                .load(icon)
                .apply(options)
                .into(new TextViewTarget(view));
        vMenu.addView(view, dp2px(50), dp2px(50));
    }

    public void attach() {
        mWm.addView(this, mLp);
        mWm.updateViewLayout(this, mLp);
        // The frame is read again now that the view is in a window, and its top is moved down by
        // 50 dp to form the upper bound for reposition.
        getWindowVisibleDisplayFrame(mRect);
        mRect.top += dp2px(50);
        // 初始显示在右侧边缘
        mLp.x = mRect.width() - dp2px(55);
        mLp.y += dp2px(100);
        reposition();
        setStatus(STATUS_SILENT);
    }

    public void detach() {
        try {
            mWm.removeViewImmediate(this);
        } catch (Exception ignored) {
        }
    }

    private View.OnTouchListener mBallTouchListener = new OnTouchListener() {
        private float touchX;
        private float touchY;
        private float startX;
        private float startY;
        private boolean isDragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Finger offset from the window origin, so while dragging the same point of
                    // the window stays under the finger.
                    touchX = event.getX() + vBall.getLeft() + getLeft();
                    touchY = event.getY() + vBall.getTop() + getTop();
                    startX = event.getRawX();
                    startY = event.getRawY();
                    isDragging = false;
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchY = touchX = 0;
                    // A drag ends by snapping to an edge and going silent. Returning true consumes
                    // the UP so that no click fires, while a tap falls through to the click
                    // listener.
                    if (isDragging) {
                        reposition();
                        resetTick();
                        isDragging = false;
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - startX);
                    int dy = (int) (event.getRawY() - startY);
                    // Squared distance against squared slop. With an 8 px slop (64), a move of (5,
                    // 6) gives 61 and is still a tap, while (6, 6) gives 72 and starts a drag.
                    if (dx * dx + dy * dy > mTouchSlop) {
                        isDragging = true;
                        if (mStatus != STATUS_OPENED) vMenu.setVisibility(GONE);
                        mLp.x = (int) (event.getRawX() - touchX);
                        mLp.y = (int) (event.getRawY() - touchY);
                        mWm.updateViewLayout(FloatView.this, mLp);
                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // An outside touch while opened closes the menu and is consumed. A press on a silent view
        // is woken to normal before the event reaches the children.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE && mStatus == STATUS_OPENED) {
            setStatus(STATUS_NORMAL);
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN && mStatus == STATUS_SILENT) {
                setStatus(STATUS_NORMAL);
            }
            return super.dispatchTouchEvent(event);
        }
        return true;
    }

    private int dp2px(int dp) {
        // Truncates: 55 dp at density 2.75 is 151.25, giving 151.
        return (int) (dp * density);
    }

    /**
     * 自动隐藏到一边
     */
    private Runnable mSilenter = new Runnable() {
        @Override
        public void run() {
            setStatus(STATUS_SILENT);
        }
    };

    void resetTick() {
        // Goes silent immediately when mCanSilent is set; setStatus ignores the call while the
        // menu is opened.
        if (mCanSilent) setStatus(STATUS_SILENT);
    }

    public void setStatus(int status) {
        if (mStatus != status) {
            // Repeating the current status does nothing. Closing from opened animates the height
            // down to zero and leaves hiding the menu to onAnimationEnd; coming from silent only
            // restores full opacity.
            if (status == STATUS_NORMAL) {
                if (mStatus == STATUS_OPENED) {
                    mAnimator.setIntValues(mMenuHeight, 0);
                    mAnimator.start();
                } else {
                    setAlpha(1);
                }
                mStatus = status;
            } else if (mStatus == STATUS_NORMAL) {
                // Only reached from normal. Opening shows the menu, which triggers the layout
                // listener's animation, and going silent halves the opacity.
                if (status == STATUS_OPENED) {
                    updateMenu(true);
                } else if (status == STATUS_SILENT) {
                    setAlpha(0.5f);
                }
                mStatus = status;
            }
        }
    }

    /**
     * Menu height in pixels, set by resetMenu as item count times HEIGHT_ITEM. Items added later
     * are counted only after the next reposition.
     */
    int mMenuHeight;

    /**
     * 展开或收起菜单
     */
    private void updateMenu(boolean opened) {
        // An upward menu moves the window up by the menu height when it opens and back to mY when
        // it closes. With 4 items at density 3 that is a 600 px move.
        if (mIsSlideUp) {
            if (opened) {
                mLp.y = mY - vMenu.getChildCount() * HEIGHT_ITEM;
                mWm.updateViewLayout(this, mLp);
            } else {
                mLp.y = mY;
                mWm.updateViewLayout(this, mLp);
            }
        }
        vMenu.setVisibility(opened ? VISIBLE : GONE);
    }

    private void resetMenu() {
        mMenuHeight = vMenu.getChildCount() * HEIGHT_ITEM;
        // Upward mode stacks arrow, menu and ball from the top; downward mode stacks ball, menu
        // and arrow. Gravity pins the two end pieces.
        if (mIsSlideUp) {
            setMargin(vArrow, 0, HEIGHT_BALL);
            setMargin(vMenu, HEIGHT_ARROW, HEIGHT_BALL);
            setMargin(vBall, HEIGHT_ARROW, 0);
            setGravity(vArrow, Gravity.TOP);
            setGravity(vBall, Gravity.BOTTOM);
        } else {
            setMargin(vBall, 0, HEIGHT_ARROW);
            setMargin(vMenu, HEIGHT_BALL, HEIGHT_ARROW);
            setMargin(vArrow, HEIGHT_BALL, 0);
            setGravity(vBall, Gravity.TOP);
            setGravity(vArrow, Gravity.BOTTOM);
        }
    }

    private void setMenuHeight(int height) {
        // Called on each animation frame and sets bounds without a layout pass. Downward at
        // density 3 with a height of 300, the menu spans 150 to 450, the arrow 450 to 555, and the
        // view bottom becomes top + 555.
        if (mIsSlideUp) {
            vMenu.setTop(HEIGHT_ARROW);
            vMenu.setBottom(HEIGHT_ARROW + height);
            vBall.setTop(HEIGHT_ARROW + height);
            vBall.setBottom(HEIGHT_ARROW + height + HEIGHT_BALL);
            setTop(getBottom() - (HEIGHT_ARROW + height + HEIGHT_BALL));
        } else {
            vMenu.setTop(HEIGHT_BALL);
            vMenu.setBottom(HEIGHT_BALL + height);
            vArrow.setTop(HEIGHT_BALL + height);
            vArrow.setBottom(HEIGHT_BALL + height + HEIGHT_ARROW);
            setBottom(getTop() + (HEIGHT_BALL + height + HEIGHT_ARROW));
        }
    }

    /**
     * 移动到边框，确定菜单位置
     */
    private void reposition() {
        // UI
        if (mLp.x < (mRect.width() - getWidth()) / 2) {
            // If the left edge lies in the left half of the free width, the window snaps 5 dp from
            // the left; otherwise it snaps 55 dp in from the right edge.
            mLp.x = dp2px(5);
        } else {
            mLp.x = mRect.width() - dp2px(55);
        }

        // 坐标
        mIsSlideUp = false;
        // Full open height. With 4 items at density 3 it is 150 + 105 + 600 = 855, so on a 1920 px
        // frame y stays between the top set in attach and 1065.
        int height = HEIGHT_BALL + HEIGHT_ARROW + vMenu.getChildCount() * HEIGHT_ITEM;
        if (mLp.y < mRect.top) mLp.y = mRect.top;
        else if (mStatus == STATUS_OPENED) {
            if (mLp.y > mRect.height() - height) {
                mLp.y = mRect.height() - height;
            }
        } else {
            if (mLp.y > mRect.height() - height) {
                mLp.y = mRect.height() - height;
            }
        }
        mY = mLp.y;
        // The arrow icon and the margins depend on mIsSlideUp, so they are refreshed after it is
        // set and before the window update.
        resetArrow();
        resetMenu();
        mWm.updateViewLayout(this, mLp);
    }

    private void resetArrow() {
        // When closed the arrow points to where the menu will open; when opened it points back
        // toward the ball.
        if (mIsSlideUp)
            vArrow.setImageResource(mStatus != STATUS_OPENED ? R.mipmap.fm_up : R.mipmap.fm_down);
        else
            vArrow.setImageResource(mStatus != STATUS_OPENED ? R.mipmap.fm_down : R.mipmap.fm_up);
    }

    private View.OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A press on a silent view is first woken to normal by dispatchTouchEvent, so the
            // click that follows opens the menu.
            setStatus(mStatus == STATUS_OPENED ? STATUS_NORMAL : STATUS_OPENED);
        }
    };

    private static class TextViewTarget extends ViewTarget<TextView, Drawable> {

        int size;

        public TextViewTarget(TextView view) {
            super(view);
            float density = view.getResources().getDisplayMetrics().density;
            // 40 dp, for example 120 px at density 3.
            size = (int) (40 * density);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition transition) {
            resource.setBounds(0, 0, size, size);
            // setCompoundDrawables draws using the bounds already on the drawable, so they are set
            // first.
            this.view.setCompoundDrawables(null, resource, null, null);
        }
    }

    private void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(lp);
    }

    private void setMargin(View view, int top, int bottom) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.topMargin = top;
        lp.bottomMargin = bottom;
        view.setLayoutParams(lp);
    }

    private void setHeight(View view, int height) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    private void disableAnimations(WindowManager.LayoutParams lp) {
        try {
            Field privateFlags = WindowManager.LayoutParams.class.getField("privateFlags");
            int flag = privateFlags.getInt(lp);
            // Sets a bit in the privateFlags field by reflection. Any failure leaves the params
            // unchanged.
            privateFlags.set(lp, flag | 0x00000040);
        } catch (Exception e) {
        }
    }

    private static class MenuItemClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Only items built by addItem carry a String tag, and that tag becomes the Intent data
            // for RouterActivity.
            if (v.getTag(R.id.tags) instanceof String) {
                Log.e("ezy", (String) v.getTag(R.id.tags));
                try {
                    Intent intent = new Intent(v.getContext(), RouterActivity.class);
                    // The new-task flag lets the start work from a non-Activity context. Launch
                    // errors are logged, not thrown.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse((String) v.getTag(R.id.tags)));
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        }
    }
}
