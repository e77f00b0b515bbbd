/*
 * Draws a chart frame from an X axis and a Y axis. setAxis stores both axes, and each size change
 * or setAxis call converts the fixed dp margins to pixels and spaces every axis value's point
 * evenly along its axis. onDraw then draws grid lines and axis lines from those stored points,
 * followed by the X labels and a fixed title in a white box. Nothing is drawn until both axes are
 * set. Subclasses read the shared margins, size and axes to place their own content.
 */
package com.gallelix.supertao.ui.widget.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.gallelix.supertao.ui.widget.chart.bean.Axis;
import com.gallelix.supertao.ui.widget.chart.bean.AxisValue;
import com.gallelix.supertao.ui.widget.chart.util.ChartUtil;

import java.util.List;

public class AbsChartView extends View {

	protected Axis mAxisX;
	protected Axis mAxisY;
	protected Paint mPaint;
	/**
	 * View size in pixels, read from the measured size in initViewSize.
	 */
	protected float mWidth;
	protected float mHeight;
	
	//当前坐标系左边留白
	private final float DEFAULT_LEFTPADDING_DP = 15;
	//当前坐标系右边留白
	private final float DEFAULT_RIGHTPADDING_DP = 20;
	//当前坐标系顶部留白
	private final float DEFAULT_TOPPADDING_DP = 0;
	//当前坐标系底部留白
	private final float DEFAULT_BOTTOMPADDING_DP = 10;
	
	/**
	 * Margins in pixels, converted from the dp defaults above on each initViewSize call; they stay
	 * zero until the first sizing.
	 */
	protected float leftPadding;
	protected float rightPadding;
	protected float topPadding;
	protected float bottmPadding;
	
	
	protected Context mContext;
	
	public AbsChartView(Context context) {
		this(context,null);
	}

	public AbsChartView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	public AbsChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		
		initPaint();
	}

	private void initPaint() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStyle(Paint.Style.FILL);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Axis points depend on the width and height, so they are recomputed here. Subclasses that
		// position content from those points must call this super method first.
		initViewSize();
	}
	
	/**
	 * 初始化图表边距,并根据边距初始化坐标点位置
	 */
	private void initViewSize() {
		mWidth = getMeasuredWidth();
		mHeight = getMeasuredHeight();
		leftPadding = ChartUtil.dip2px(mContext, DEFAULT_LEFTPADDING_DP);
		rightPadding = ChartUtil.dip2px(mContext, DEFAULT_RIGHTPADDING_DP);
		topPadding = ChartUtil.dip2px(mContext, DEFAULT_TOPPADDING_DP);
		bottmPadding = ChartUtil.dip2px(mContext, DEFAULT_BOTTOMPADDING_DP);
		
		resetAxisX();
		resetAxisY();
		
	}
	
	/**
	 * 重新设置x坐标轴位置,如果用户修改了图表的边距，坐标轴也要动态修改，因此这里给出统一入口
	 */
	private void resetAxisX() {
		if(mAxisX != null) {
			//设置坐标系的位置
			mAxisX.setStartX(leftPadding)
			.setStartY(mHeight-bottmPadding)
			.setStopX(mWidth-rightPadding)
			.setStopY(mHeight-bottmPadding);
			
			//根据所给的坐标点个数，不断均分各个坐标，并设置每个坐标的点的位置
			List<AxisValue> values = mAxisX.getValues();
			int size = values.size();
			// The points are spaced with size-1 equal gaps, so the first sits at leftPadding and
			// the last at mWidth-rightPadding. With width 300, margins of 15 and 20 pixels and 6
			// values, the gap is 265/5 = 53.
			float offset = (mWidth-leftPadding-rightPadding)/(size-1);
			float startX = leftPadding;
			float startY = mHeight -bottmPadding;
			for (int i = 0; i < size; i++) {
				AxisValue value = values.get(i);
				value.setPointX(startX+i*offset);
				value.setPointY(startY);
			}
			
		}
	}
	
	/**
	 * 重新设置y坐标轴位置，如果用户修改了图表的边距，坐标轴也要动态修改，因此这里给出统一入口
	 */
	private void resetAxisY() {
		if(mAxisY != null) {
			//设置坐标系的位置
			mAxisY.setStartX(leftPadding)
			.setStartY(mHeight-bottmPadding)
			.setStopX(leftPadding)
			.setStopY(mHeight*0.3f);
			
			//根据所给的坐标点个数和顶部留白距离,底部留白距离，不断均分各个坐标位置
			List<AxisValue> values = mAxisY.getValues();
			int size = values.size();
			// The points run upward from the X axis baseline to topPadding. With height 200,
			// margins of 0 and 10 pixels and 5 values, the gap is 47.5, giving points at 190,
			// 142.5, 95, 47.5 and 0.
			float offset = (mHeight-topPadding-bottmPadding)/(size-1);
			float startX = leftPadding;
			float startY = mHeight - bottmPadding;
			for (int i = 0; i < size; i++) {
				AxisValue value = values.get(i);
				value.setPointX(startX);
				value.setPointY(startY-i*offset);
			}
			
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Both axes are needed, because each drawing step reads the other axis's end points.
		if(mAxisX == null || mAxisY == null){
			return;
		}
		//绘制坐标系
		drawAxis(canvas);
		//绘制坐标点文字
		drawAxisText(canvas);
	}

	/**
	 * 绘制坐标点文字
	 * @param canvas
	 */
	private void drawAxisText(Canvas canvas) {
		mPaint.setColor(mAxisX.getAxisTextColor());
		mPaint.setTextSize(ChartUtil.sp2px(mContext, 8));
		mPaint.setStrokeWidth(1);
		Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		// The ascent is negative, so subtracting it below puts the baseline one ascent under the
		// axis point, and the label sits just below the X axis.
		float fontTotalHeight = fontMetrics.ascent;
		fontMetrics.descent = fontTotalHeight;
		//绘制X坐标点值
		for(AxisValue value : mAxisX.getValues()) {
			float fontwidth = mPaint.measureText(value.getAxisText());
			canvas.drawText(value.getAxisText(), value.getPointX()-fontwidth/2, value.getPointY()-fontTotalHeight, mPaint);
		}
		
		mPaint.setTextSize(ChartUtil.sp2px(mContext, 12));
		String title = "七天收益(元)";
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		float  totalTitleHeight = metrics.ascent;
		metrics.descent = totalTitleHeight;
		float titleWidth = mPaint.measureText(title);
		// The title box starts right of the Y axis by that axis's width. Its bottom lies one
		// ascent below top, so the text baseline at bottom keeps the glyphs inside the white box.
		float left = mAxisX.getStartX()+mAxisY.getAxisWidth();
		float top = topPadding + ChartUtil.dip2px(mContext, 5);
		float right = mAxisX.getStartX()+titleWidth+mAxisY.getAxisWidth();
		float bottom = top-totalTitleHeight;
		mPaint.setColor(Color.parseColor("#FFFFFF"));
		RectF rectf = new RectF(left, top, right, bottom);
		canvas.drawRect(rectf, mPaint);
		mPaint.setColor(Color.parseColor("#a5a5a5"));
		canvas.drawText(title, left, bottom, mPaint);
		
	}

	/**
	 * 绘制坐标系
	 * @param canvas
	 */
	private void drawAxis(Canvas canvas) {
		
		//绘制X坐标网络线
		if(mAxisX.isLineVisible()) {
			List<AxisValue> valuesX = mAxisX.getValues();
			mPaint.setColor(mAxisX.getAxisLineColor());
			mPaint.setStrokeWidth(mAxisX.getAxisLineWidth());
			int size = valuesX.size();
			for(int i = 0; i < size; i++) {
				AxisValue axisValue = valuesX.get(i);
				//因为从i=0开始画出坐标轴,所以略过
				if(i != 0) {
					// Each vertical grid line runs from an X point up to the Y axis's end.
					canvas.drawLine(axisValue.getPointX(), axisValue.getPointY(), axisValue.getPointX(), mAxisY.getStopY(), mPaint);
				}
			}
		}
		//绘制X坐标轴
		if(mAxisX.isVisible()) {
			mPaint.setColor(mAxisX.getAxisColor());
			mPaint.setStrokeWidth(mAxisX.getAxisWidth());
			canvas.drawLine(mAxisX.getStartX(), mAxisX.getStartY(), mAxisX.getStopX(), mAxisX.getStopY(), mPaint);
		}
		
		//绘制Y坐标轴
		if(mAxisY.isVisible()) {
			mPaint.setColor(mAxisY.getAxisColor());
			mPaint.setStrokeWidth(mAxisY.getAxisWidth());
			canvas.drawLine(mAxisY.getStartX(), mAxisY.getStartY(), mAxisY.getStopX(), mAxisY.getStopY(), mPaint);
		}
		
		//绘制Y坐标横向网络线
		if(mAxisY.isLineVisible()) {
			List<AxisValue> valuesY = mAxisY.getValues();
			mPaint.setColor(mAxisY.getAxisLineColor());
			mPaint.setStrokeWidth(mAxisY.getAxisLineWidth());
			for(AxisValue value : valuesY) {
				// Each horizontal grid line runs from a Y point across to the X axis's end.
				canvas.drawLine(value.getPointX(), value.getPointY(), mAxisX.getStopX(), value.getPointY(), mPaint);
			}
		}
		
		
	}
	
	/**
	 * 设置图表的坐标系
	 * @param x x坐标轴
	 * @param y y坐标轴
	 */
	public void setAxis(Axis x,Axis y) {
		mAxisX = x;
		mAxisY = y;
		// Points are placed at once. If the view has not been measured yet, its sizes read as
		// zero, and onSizeChanged places the points again once the view is sized.
		initViewSize();
	}

}
