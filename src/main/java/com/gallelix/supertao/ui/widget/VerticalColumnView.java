/*
 * Bar with a date label and an amount label. init inflates the layout and caches its views,
 * setDate and setData fill the labels, and setWidth sizes the bar as a fraction of max_layout's
 * width. Sizing waits for a pre-draw callback, because the measured widths it needs exist only
 * after layout has run. The shared hasMeasured flag means the sizing happens only once per view.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.util.LogUtil;

/**
 * 纵向柱状图
 */
public class VerticalColumnView extends FrameLayout {
    private Context mCtx;
    private FrameLayout root_layout;
    private View background_view;
    private TextView txt_date;
    private TextView tv_bottom_data;
    private TextView tv_top_data;
    private RelativeLayout max_layout;
    /**
     * Set after the first sizing. Every later pre-draw callback, including those added by later
     * setWidth calls, then does nothing.
     */
    private boolean hasMeasured = false;
    private int bgWidth = 0;    //背景宽度
    private int dataWidth = 0;  //设置的金额所在小方块的宽度

    public VerticalColumnView(Context context) {
        super(context, null);
        mCtx = context;
        init();
    }


    public VerticalColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        init();
    }

    public VerticalColumnView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCtx = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.vertical_column_view_layout, this);

        root_layout = (FrameLayout) findViewById(R.id.root_layout);
        background_view = findViewById(R.id.background_view);
        txt_date = (TextView) findViewById(R.id.txt_date);
        tv_bottom_data = (TextView) findViewById(R.id.tv_bottom_data);
        tv_top_data = (TextView) findViewById(R.id.tv_top_data);
        max_layout = (RelativeLayout) findViewById(R.id.max_layout);
    }

    
    /**
     * width multiplies max_layout's measured width. type 1 picks the first background drawable,
     * and any other value picks the second.
     */
    public void setWidth(final float width, final int type) {
        LogUtil.e("VerticalColumnView----"+width+"------"+type);
        if (root_layout != null) {
            ViewTreeObserver vto = root_layout.getViewTreeObserver();
            // The listener removes itself on its first pre-draw, and returning true lets the
            // frame draw.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    root_layout.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (!hasMeasured) {
                        LogUtil.e("VerticalColumnView----"+max_layout.getMeasuredWidth());
                        LogUtil.e("VerticalColumnView----"+tv_bottom_data.getMeasuredWidth()+"-----");
                        bgWidth = (int) (max_layout.getMeasuredWidth()*width);
                        dataWidth = tv_bottom_data.getMeasuredWidth();
                        //设置方块的总长度
                        ViewGroup.LayoutParams layoutParams = background_view.getLayoutParams();
                        // A product that truncates to 0 still gets a 4 dp sliver, so the bar stays
                        // visible.
                        if(bgWidth ==0){
                            layoutParams.width = UIUtils.dp2px(mCtx,4);
                        }else{
                            layoutParams.width = bgWidth;
                        }
                        background_view.setLayoutParams(layoutParams);

                        //设置方块颜色
                        if (type == 1){
                            background_view.setBackgroundResource(R.drawable.bg_round2dp_ff6742);
                        }else{
                            background_view.setBackgroundResource(R.drawable.bg_round2dp_bebebe);
                        }
                        
                        //设置金额部分是否超出范围
                        int tempWidth = bgWidth -UIUtils.dp2px(mCtx,10);
                        // Example: max_layout 300 px and width 0.5 give bgWidth 150, and with 10
                        // dp at 30 px, tempWidth is 120. A 200 px bottom label makes the top label
                        // 120 px wide, an 80 px one caps it at 80, and a bgWidth below 30 px
                        // leaves the top label's width unchanged.
                        ViewGroup.LayoutParams topDataParams = tv_top_data.getLayoutParams();
                        if(tempWidth < 0){
                            LogUtil.e("VerticalColumnView----不需要设置上面文字长度-----"+tempWidth);                           
                        }else if(tempWidth > dataWidth){
                            LogUtil.e("VerticalColumnView----已经超过底部文字长度-----"+tempWidth);
                            topDataParams.width = dataWidth; 
                            tv_top_data.setLayoutParams(topDataParams);
                        }else{
                            LogUtil.e("VerticalColumnView----正常的长度-----"+tempWidth);
                            topDataParams.width = tempWidth;
                            tv_top_data.setLayoutParams(topDataParams);
                        }

                        hasMeasured = true;
                    }
                    return true;
                }
            });
        }
    }
    
    
    public void setDate(String date) {
        if (txt_date != null) {
            // Concatenating with "" shows a null date as the text "null".
            txt_date.setText("" + date);
        }
    }

    /**
     * The same text goes to both labels; setWidth limits only the top label's width.
     */
    public void setData(String data) {
        if (tv_bottom_data != null) {
            tv_bottom_data.setText("" + data);
        }
        if (tv_top_data != null) {
            tv_top_data.setText("" + data);
        }
    }
}
