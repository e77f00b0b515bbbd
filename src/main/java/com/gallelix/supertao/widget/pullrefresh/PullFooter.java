/*
 * Footer indicator that shows a hint text and a progress bar for each pull state. Its two views
 * are looked up after the constructor inflates its layout, and again in onFinishInflate. onState
 * then sets their visibility and text for the state the layout passes in.
 */
package com.gallelix.supertao.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.lite.util.LogUtil;

/**
 * 下拉刷新加载页脚
 */
public class PullFooter extends PullFooterBase {
    private PullState mPullState = PullState.NORMAL;

    private ProgressBar vProgress;
    private TextView vHint;

    public PullFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PullFooter(Context context) {
        this(context, null);
    }

    public PullFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the footer layout into this view and caches the progress bar and hint it contains,
     * so a footer built in code is ready before any onState call.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.swipe_refresh_footer, this);
        vProgress = (ProgressBar) findViewById(R.id.progress);
        vHint = (TextView) findViewById(R.id.hint);
    }

    /**
     * Runs when the footer itself comes from an XML layout, looking the same ids up again once its
     * children exist.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vProgress = (ProgressBar) findViewById(R.id.progress);
        vHint = (TextView) findViewById(R.id.hint);
    }

    @Override
    public void onState(PullState s) {
        // Every state starts from a hidden progress bar and a visible hint. Only LOADING shows the
        // progress bar. FAILURE has no case below, so it keeps whatever text the previous state
        // set.
        vProgress.setVisibility(GONE);
        vHint.setVisibility(VISIBLE);

        LogUtil.e("pullState=" + s);
        switch (s) {
            case NORMAL:
                vHint.setText("上拉加载更多");
                break;
            case PULLING:
                vHint.setText("上拉加载更多");
                break;
            case READY:
                vHint.setText("松开加载更多");
                break;
            case FINISHED:
                vHint.setText("已经到底啦~别扯了");
                break;
            case LOADING:
                vProgress.setVisibility(VISIBLE);
                vHint.setText("正在加载中...");
                break;
        }
    }
}
