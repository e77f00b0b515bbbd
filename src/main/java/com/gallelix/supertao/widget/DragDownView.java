/*
 * A two-child vertical notification panel shows a message and hides itself when a seconds
 * countdown ends. A tap or a drag expands it toward the full available height or collapses it
 * away. Child index 0 (child2) is the content stacked on top and index 1 (child1) is the bottom
 * handle: onMeasure captures their first heights, onLayout stacks them, and the panel resizes by
 * rewriting child2's layout params. setData starts a Handler countdown on recLen, and any expand
 * tap or drag sets recLen to -1 and isRunning to false, which stops the auto-hide.
 * onInterceptTouchEvent decides when a move becomes a drag, applyDy resizes during it, and release
 * animates toward the state shouldExpress selects.
 */
package com.gallelix.supertao.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.NotifyMessage;
import com.gallelix.supertao.util.UIUtils;

public class DragDownView extends LinearLayout {
    /**
     * child1 is the bottom handle at index 1 and child2 the content at index 0, both assigned in
     * onFinishInflate; line1 is a divider inside the handle that is visible only while expanded.
     */
    private View child1, child2, line1;
    /**
     * Set after the first onMeasure so the natural heights of both children are captured once,
     * before any drag or animation has changed them.
     */
    private boolean measured;
    private int child1MeasureH;
    private int child2MeasureH;
    /**
     * Base height that applyDy adds the drag offset to; refreshed at the end of each animation and
     * set back to child2MeasureH by resetPosition.
     */
    private int child2H;
    /**
     * Y of the drag anchor: set on ACTION_DOWN, then moved to the current y when a move first
     * qualifies as a drag, so the height does not jump by the 30 px threshold.
     */
    float downY;
    private TextView msg_tv1;
    private ImageView oprIv;
    /**
     * Holds the height from the latest measure spec, not the device screen; it is the expand
     * target, the base for animation durations and the upper limit in setChild2Height.
     */
    private int screenHeight;
    /**
     * True from the move that starts a drag until release; while set, dispatchTouchEvent consumes
     * events instead of passing them to children.
     */
    boolean draging;
    private int child2InitH;
    private LinearLayout headLayout;
    private RelativeLayout bottomLayout;
    /**
     * True means the next tap or drag expands; cleared when the expand animation ends, set again
     * when the collapse ends or when the view is hidden with no countdown running.
     */
    private boolean shouldExpress = true;
    boolean isDragDown;
    private String msgContent = "哈里森大家都拉到就阿里大大了点哈里森大家都拉到就阿里大大了点哈里森大家都拉到就阿里大大了点哈里森大家都拉到就阿里大大了点哈里森大家都拉到就阿里大大了点哈里森大家都拉到就阿里大大了点";
    /**
     * Seconds left; interaction sets it to -1, which the handler tells apart from a countdown that
     * reached 0 on its own.
     */
    public int recLen;
    /**
     * isShowing marks a message shown by setData and not yet reset by a GONE change; isRunning
     * marks an active countdown.
     */
    public boolean isShowing, isRunning;
    /**
     * Whether the last ACTION_DOWN landed inside the content-plus-handle region; a move can start
     * a drag only when it did.
     */
    boolean downRight;
    private Context mCtx;
    private OnVisibilityChangedListener onVisibilityChangedListener;

    public DragDownView(Context context) {
        super(context);
        mCtx = context;
        init();
    }

    public DragDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        init();
    }

    public DragDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCtx = context;
        init();
    }

    private void init() {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        child1 = getChildAt(1);
        child2 = getChildAt(0);
        child1.setClickable(true);
        child1.setOnClickListener(v -> {
            Log.e("DragDownView------>", "底部点击--------->" + shouldExpress);
            if (shouldExpress) {
                recLen = -1;
                isRunning = false;
                animateChild2Express();
            } else {
                animateChild2Coll();
            }
        });
        child2.setClickable(true);
        child2.setOnClickListener(v -> {
            Log.e("DragDownView------>", "内容点击--------->" + shouldExpress);
            if (shouldExpress) {
                recLen = -1;
                isRunning = false;
                animateChild2Express();
            } else {
                animateChild2Coll();
            }
        });
        headLayout = (LinearLayout) findViewById(R.id.head_layout);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        msg_tv1 = (TextView) findViewById(R.id.msg_tv1);
        child2.setPadding(0, UIUtils.dp2px(mCtx, 15), 0, 0);
        oprIv = (ImageView) child1.findViewById(R.id.opr_iv);
        line1 = child1.findViewById(R.id.line1);
    }


    //数据控件显示 + 倒计时的处理
    public void setData(NotifyMessage msg) {
        // A null message, or a call before inflation, does nothing and leaves any running
        // countdown untouched.
        if (msg != null && msg_tv1 != null) {
            msg_tv1.setText(msg.getContent());
            // Starts a one-second countdown from the message's seconds. Calling this again while a
            // countdown runs restarts it from the new value.
            recLen = msg.getSecond();
            Log.e("DragDownView------>", "倒计时的时间--------->" + msg.getSecond());
            handler.removeMessages(1);
            Message message = handler.obtainMessage(1);     // Message
            // The first tick arrives after one second; with getSecond() of 5, five ticks bring
            // recLen to 0 and the handler hides the view.
            handler.sendMessageDelayed(message, 1000);      // send message
            // isRunning also stops onSizeChanged from rescaling the header padding while the
            // countdown runs.
            isRunning = true;
            isShowing = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.e("DragDownView------>", "onMeasure====测量测量====>" + "屏高：" + screenHeight + "===heightMeasureSpec====父元素推荐高度:" + height + "----布局高度--" + getHeight());
        if (height != screenHeight) {
            screenHeight = height;
        }
        // Only the first pass copies the measured heights into both children's layout params as
        // fixed pixel values, so later edits to child2's params take effect; child2MeasureH is the
        // height resetPosition returns to.
        if (!measured) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            }
            ViewGroup.LayoutParams lp1 = child1.getLayoutParams();
            ViewGroup.LayoutParams lp2 = child2.getLayoutParams();

            child2H = child2.getMeasuredHeight();
            child2MeasureH = child2H;
            child2InitH = child2H;
            child1MeasureH = child1.getMeasuredHeight();
            measured = true;
            lp1.height = child1MeasureH;
            lp2.height = child2H;
            child1.setLayoutParams(lp1);
            child2.setLayoutParams(lp2);
            Log.e("DragDownView------>", "onMeasure====首次测量====>" + "内容高：" + child2H + "======底部高度:" + child1MeasureH);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        child2.layout(0, 0, r - l, child2.getHeight());
        child1.layout(0, child2.getHeight(), r - l, child2.getHeight() + child1.getHeight());

        Log.e("DragDownView------>", "onLayout====内容高度====>" + child2.getHeight() + "===底部高度====" + child1.getHeight());
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (onVisibilityChangedListener != null) {
            if (isShown()) {
                if (headLayout != null) headLayout.setPadding(0, UIUtils.dp2px(mCtx, 15), 0, 0);
                // The listener receives View.VISIBLE or View.GONE based on isShown(), not on the
                // visibility argument. Ancestors being hidden therefore also report GONE.
                onVisibilityChangedListener.visibilityChanged(View.VISIBLE);
            } else {
                onVisibilityChangedListener.visibilityChanged(View.GONE);
            }
        }
        // On GONE the divider is hidden; with no countdown running the next interaction expands,
        // and a showing message gets its collapsed sizes back so the next display starts from the
        // initial layout.
        if (visibility == View.GONE) {
            if (line1 != null) line1.setVisibility(GONE);
            Log.e("DragDownView------>", "onVisibilityChanged====操作了隐藏====>" + isRunning);
            if (!isRunning) {
                shouldExpress = true;
            }
            if (isShowing) {
                Log.e("DragDownView------>", "onVisibilityChanged====操作了隐藏====>需要初始化所有的控件高度:");
                resetPosition();
                isShowing = false;
            }
        } else if (visibility == View.VISIBLE) {
            if (isShown()) {
                Log.e("DragDownView------>", "onVisibilityChanged====显示可见====>");
            }
        } else if (visibility == View.INVISIBLE) {
            Log.e("DragDownView------>", "onVisibilityChanged====不可见占位====>");
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("DragDownView------>", "尺寸有改变了onSizeChanged:----w---" + w + "----h----" + h + "---oldw-----" + oldw + "---oldh---" + oldh + "=========h/screenHeight====" + headLayout.getPaddingTop());
        llFactor = h * 1.0f / screenHeight;
        if (!isRunning && headLayout != null) {
            headLayout.setPadding(0, (int) (UIUtils.dp2px(mCtx, 45) * llFactor), 0, 0);
        }
    }

    private float llFactor;

    private void resetPosition() {
        //child1(底部)
        //child2(头部)

        child2H = child2MeasureH;
        // Restores the collapsed look: child2 at its first measured height, header padding 15dp,
        // handle 17dp with the detail icon, divider hidden and text limited to two lines.
        if (child2 != null) {
            ViewGroup.LayoutParams lp2 = child2.getLayoutParams();
            lp2.height = child2MeasureH;
            child2.setLayoutParams(lp2);
        }
        if (headLayout != null)
            headLayout.setPadding(0, UIUtils.dp2px(mCtx, 15), 0, 0);
        if (oprIv != null) oprIv.setImageResource(R.mipmap.ic_message_detail);
        if (child1 != null) {
            ViewGroup.LayoutParams lp1 = child1.getLayoutParams();
            lp1.height = UIUtils.dp2px(mCtx, 17);
            child1.setLayoutParams(lp1);
        }
        if (line1 != null) line1.setVisibility(GONE);
        if (msg_tv1 != null) msg_tv1.setMaxLines(2);
        requestLayout();
    }

    public void setHeightChange(int heightChange) {
        // Works only while expanded; the new height is child2's current measured height plus
        // heightChange, so measured 800 with -100 gives 700.
        if (shouldExpress || child2 == null) return;
        ViewGroup.LayoutParams lp2 = child2.getLayoutParams();
        lp2.height = child2.getMeasuredHeight() + heightChange;
        child2.setLayoutParams(lp2);
        Log.e("DragDownView------>", "tempHeight--->" + "变化高度:" + heightChange + "====内容区高度:" + child2.getHeight() + "------" + child2.getMeasuredHeight() + "------" + (child2.getMeasuredHeight() + heightChange));
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float ex = event.getX();
        float ey = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_DOWN:");

                // The down event still goes to the children so their clicks work, and returning
                // true keeps the rest of the gesture coming here even when no child consumes the
                // down.
                downRight = isInBottom(ex, ey);
                super.dispatchTouchEvent(event);
                downY = ey;
                return true;
            // No break: a cancel is handled like a release, so an interrupted drag still settles
            // with an animation.
            case MotionEvent.ACTION_CANCEL:
                Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_CANCEL:");

            case MotionEvent.ACTION_UP:
                Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_UP:");
                // shouldExpress still holds its value from before the drag, so a drag that started
                // as expanding finishes expanding and one that started as collapsing finishes
                // collapsing.
                if (draging) {
                    Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_UP:拖动操作-----上下拉---" + draging);
                    if (shouldExpress) animateChild2Express();
                    else animateChild2Coll();
                    draging = false;
                } else {
                    Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_UP:非拖动的点击操作");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_MOVE:");
                // The offset is measured from the fixed anchor and added to the unchanged child2H,
                // so it is the total offset, not a step: child2H 300, anchor 100 and finger at 250
                // give 450.
                if (draging) {
                    float dy = ey - downY;
                    Log.e("DragDownView------>", "dispatchTouchEvent-->ACTION_MOVE:====ey>" + ey + "-------downY>" + downY + "=======dy>" + dy);
                    applyDy(dy);
                }
                break;
        }
        // While dragging, the event stops here and children never see it.
        return draging ? true : super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A drag starts only after a downward move of more than 30 px when collapsed, or an upward
        // move of more than 30 px when expanded. Once started, returning true makes children
        // receive a cancel and routes later events here. The first offset is applied here because
        // dispatchTouchEvent read draging before this call.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            Log.e("DragDownView------>", "onInterceptTouchEvent-->ACTION_MOVE:" + draging + "---downRight---" + downRight);
            if (!draging) {
                if (downRight) {
                    float dy = ev.getY() - downY;
                    Log.e("DragDownView------>", "onInterceptTouchEvent-->ACTION_MOVE---dy:" + dy);
                    if (shouldExpress) {
                        draging = dy > 30;
                    } else {
                        draging = dy < -30;
                    }
                    if (draging) {
                        downY = ev.getY();
                    }
                }
            }
            if (draging) {
                Log.e("DragDownView------>", "onInterceptTouchEvent-->计算尺寸---ev.getY():" + ev.getY() + "---downY---" + downY);
                float dy = ev.getY() - downY;
                applyDy(dy);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every ACTION_UP; all other actions get LinearLayout's default handling.
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        return true;
    }


    public void animateChild2Express() {
        // Animates child2 from its current height to screenHeight minus 30dp, the room left for
        // the 30dp handle set at the end. The duration scales with the distance left, up to 300
        // ms: screenHeight 2000 and height 500 give 225 ms. Math.abs keeps the duration
        // non-negative when the height already exceeds screenHeight.
        ValueAnimator va = ValueAnimator.ofInt(child2.getHeight(), screenHeight - UIUtils.dp2px(mCtx, 30));
        int duration = (int) ((screenHeight - child2.getHeight()) * 1.0f / screenHeight * 300);
        Log.e("DragDownView------>", "计算出来的展开动画时间是:" + Math.abs(duration));
        va.setDuration(Math.abs(duration));
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = Integer.parseInt(animation.getAnimatedValue().toString());
                Log.e("DragDownView------>", "展开动画运行距离======>" + value);
                setChild2Height(value);
                requestLayout();
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Lifting the line limit at the start lets the whole message fill the growing
                // area.
                msg_tv1.setMaxLines(100);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // child2H takes the final height so a later drag starts from it; the handle grows
                // to 30dp with the close icon and divider, and the next tap collapses.
                child2H = child2.getHeight();
                child2InitH = screenHeight;
                ViewGroup.LayoutParams lp2 = child1.getLayoutParams();
                lp2.height = UIUtils.dp2px(mCtx, 30);
                child1.setLayoutParams(lp2);
                oprIv.setImageResource(R.mipmap.ic_message_close);
                line1.setVisibility(View.VISIBLE);
                Log.e("DragDownView------>", "展开动画onAnimationEnd----内容的高度:" + child2H + "------->" + child2InitH + "----底部操作的高度---->" + child1.getHeight());
                shouldExpress = false;
                requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.start();
    }

    public void animateChild2Coll() {
        // Shrinks child2 to 0 with a duration proportional to its current height: 600 of 2000
        // gives 90 ms.
        ValueAnimator va = ValueAnimator.ofInt(child2.getHeight(), 0);
        int duration = (int) ((0 + child2.getHeight()) * 1.0f / screenHeight * 300);
        Log.e("info----->", "计算出来的收回动画时间是:" + Math.abs(duration));
        va.setDuration(Math.abs(duration));
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = Integer.parseInt(animation.getAnimatedValue().toString());
                Log.e("DragDownView------>", "收回动画运行距离======>" + value);
                setChild2Height(value);
                requestLayout();
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // resetPosition runs before hiding so the next display starts from the collapsed
                // sizes, and shouldExpress is set so the next interaction expands.
                child2H = child2.getHeight();
                child2InitH = 0;
                line1.setVisibility(GONE);
                resetPosition();
                Log.e("DragDownView------>", "收回动画onAnimationEnd----内容的高度:" + child2H + "------->" + child2InitH + "----底部操作的高度---->" + child1.getHeight());
                setVisibility(GONE);
                shouldExpress = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        va.start();
    }


    // Counts recLen down once per second and hides the view when it runs out
    final Handler handler = new Handler() {
        // Each tick decrements recLen and schedules the next while time remains. Reaching exactly
        // 0 hides the view. A cancelled countdown (-1 becomes -2) only ends it, hiding the view
        // when no message is marked as showing.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    recLen--;
                    Log.e("DragDownView------>", "倒计时进行--------->" + "recLen:" + recLen);
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(1);     // Message
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        isRunning = false;
                        if (recLen == 0) {
                            setVisibility(GONE);
                            return;
                        }
                        if (!isShowing) {
                            setVisibility(GONE);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isRunning && recLen > 0) {
            handler.removeMessages(1);
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    /**
     * Resizes child2 to child2H plus the offset, records the drag direction, cancels the countdown
     * and lifts the text line limit so a dragged-open panel shows the whole message.
     */
    private void applyDy(float dy) {
        Log.e("DragDownView------>", "变化的高度dy=========>" + dy + "===控件本来的高度child2H=====>" + child2H + "====变化后的高度====>" + (child2H + dy));
        setChild2Height(child2H + dy);
        if (dy < 0) {//---上拉
            isDragDown = false;
        } else {
            isDragDown = true;
        }
        child2InitH = (int) (child2InitH + dy);
        recLen = -1;
        isRunning = false;
        msg_tv1.setMaxLines(100);
        requestLayout();
    }


    private void setChild2Height(float v) {
        Log.e("DragDownView------>", "内容区高度v======>" + v + "====屏高screenHeight==>" + screenHeight);
        // Heights above screenHeight are dropped rather than clamped, so child2 keeps its previous
        // height.
        if (v > screenHeight) {
            return;
        }
        ViewGroup.LayoutParams lp2 = child2.getLayoutParams();
        lp2.height = (int) v;
        child2.setLayoutParams(lp2);
    }

    /**
     * Tests the whole stacked area, not just the handle: x within child2's horizontal bounds and y
     * from child2's top to child1's bottom.
     */
    private boolean isInBottom(float ex, float ey) {
        Log.e("判断是否在可操作区内------>", "ey=====>" + ey + "=======>" + child2.getTop() + "=========>" + child1.getBottom());
        return (ex >= child2.getLeft() && ex <= child2.getRight()) && (ey >= child2.getTop() && ey <= child1.getBottom());
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener onVisibilityChangedListener) {
        this.onVisibilityChangedListener = onVisibilityChangedListener;
    }

    /**
     * The listener receives only View.VISIBLE or View.GONE.
     */
    public interface OnVisibilityChangedListener {
        void visibilityChanged(int visibility);
    }

    public OnVisibilityChangedListener getOnVisibilityChangedListener() {
        return onVisibilityChangedListener;
    }
}
