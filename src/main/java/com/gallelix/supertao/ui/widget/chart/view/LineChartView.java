/*
 * Draws one polyline over the parent's axis frame, with a ring marker, a filled area under the
 * line and a label bubble at the marker. setChartData stores the axes and the line. Whenever the
 * size or the data changes, each point's scaled x and y are turned into pixel positions between
 * the first and last axis points. showAnim runs a linear animator from 0 to 1, and each redraw
 * shows only that fraction of the path, moving the marker, the fill clip and the bubble along with
 * it.
 */
package com.gallelix.supertao.ui.widget.chart.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.widget.chart.bean.Axis;
import com.gallelix.supertao.ui.widget.chart.bean.AxisValue;
import com.gallelix.supertao.ui.widget.chart.bean.Line;
import com.gallelix.supertao.ui.widget.chart.bean.PointValue;
import com.gallelix.supertao.ui.widget.chart.util.ChartUtil;

import java.util.List;

public class LineChartView extends AbsChartView {
  private Line mLine;
  private Paint mLinePaint;
  private Paint mLablePaint;
  /**
   * A separate paint from the parent's field of the same name, which still serves the axis
   * drawing; this one draws the marker and the fill.
   */
  private Paint mPaint;
  private ValueAnimator mAnimator;
  /**
   * Marker position in pixels, shared by the marker, the fill clip and the label bubble. It is set
   * to the first point on each reset, then moved along the path while animating.
   */
  private float[] mCoordinates = new float[2];
  private Path path = new Path();
  private float pathLenght;
  private boolean isStartAnim = false;
  private PathMeasure mPathMeasure;
  private float phase;

  public LineChartView(Context context) {
    this(context, null);
  }

  public LineChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    initLinePaint();
  }

  private void initLinePaint() {
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mLinePaint.setStyle(Paint.Style.STROKE);
    mLablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mLablePaint.setStrokeCap(Paint.Cap.ROUND);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Runs after the parent has placed the axis points, which the scaling here reads.
    resetPointWeight();
  }

  private void resetPointWeight() {
    if (mLine != null) {
      List<PointValue> values = mLine.getValues();
      List<AxisValue> XValues = mAxisX.getValues();
      List<AxisValue> YValues = mAxisY.getValues();

      // The span between the first and last X points is the full width available. A point x of 0
      // lands on the first tick and 1 on the last, so with ticks at 15 and 280 an x of 0.5 gives
      // 132.5, plus the 15 margin, or 147.5.
      float contentWeight = XValues.get(XValues.size() - 1).getPointX() - XValues.get(0).getPointX();
      float contentHeight = (YValues.get(0).getPointY() - YValues.get(YValues.size() - 1).getPointY());
      for (PointValue pv : values) {
        pv.setDiffX(pv.getX() * contentWeight);
        pv.setDiffY(pv.getY() * contentHeight);

        pv.setOriginX(pv.getDiffX() + leftPadding);
        // Screen Y grows downward, so the scaled height is subtracted from the X axis baseline.
        pv.setOriginY(mHeight - bottmPadding - pv.getDiffY());
      }
      //默认将动画的起点设为点集合的第一个点
      mCoordinates[0] = values.get(0).getOriginX();
      mCoordinates[1] = values.get(0).getOriginY();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mLine != null) {
      drawLine(canvas);
      drawPoint(canvas);
      // The fill must follow drawLine, because it extends the path that drawLine leaves built.
      if (mLine.isFill()) {
        drawFillArea(canvas);
      }
      drawLable(canvas);
    }
  }

  private void drawLine(Canvas canvas) {
    // The path is a shared field, so it is cleared before each rebuild; drawFillArea also appends
    // to it and resets it afterwards.
    path.reset();
    List<PointValue> pointValues = mLine.getValues();
    int size = pointValues.size();

    for (int i = 0; i < size; i++) {
      PointValue value = pointValues.get(i);
      //如果当前点是第一个点，则移动到该点
      if (i == 0) {
        //开始绘画的第一个点
        path.moveTo(value.getOriginX(), value.getOriginY());
      } else {
        //绘制下一个点
        path.lineTo(value.getOriginX(), value.getOriginY());
      }
    }
    mPathMeasure = new PathMeasure(path, false);
    pathLenght = mPathMeasure.getLength();
    // Without showAnim no dash is set, so the whole line is drawn and the marker stays at the
    // first point.
    if (isStartAnim) {
      // The marker goes to the fraction phase of the path's length; the dash of length phase times
      // the length followed by a gap of the full length shows only the part of the line drawn so far.
      mPathMeasure.getPosTan(phase * pathLenght, mCoordinates, null);
      mLinePaint.setPathEffect(new DashPathEffect(new float[]{phase * pathLenght, pathLenght}, 0));
    }

    mLinePaint.setColor(mLine.getLineColor());
    mLinePaint.setStyle(Paint.Style.STROKE);
    mLinePaint.setStrokeWidth(ChartUtil.dip2px(mContext, 1));
    canvas.drawPath(path, mLinePaint);
  }

  private void drawPoint(Canvas canvas) {
    mPaint.setColor(mLine.getPointColor());
    mPaint.setStyle(Paint.Style.FILL);
    List<PointValue> pointValues = mLine.getValues();
    // An outer disc in the point color with a white disc of half its radius on top gives a ring at
    // the marker.
    canvas.drawCircle(mCoordinates[0], mCoordinates[1], mLine.getPointWidth(), mPaint);
    mPaint.setColor(Color.parseColor("#FFFFFF"));
    canvas.drawCircle(mCoordinates[0], mCoordinates[1], mLine.getPointWidth() / 2, mPaint);
  }

  private void drawFillArea(Canvas canvas) {
    float left;
    float right;
    List<PointValue> pointValues = mLine.getValues();
    right = pointValues.get(pointValues.size() - 1).getOriginX();
    left = pointValues.get(0).getOriginX();

    // Dropping from the last point to the X axis and back to the first point's X on the same
    // baseline closes the area under the line.
    path.lineTo(right, mAxisX.getStartY());
    path.lineTo(left, mAxisY.getStartY());
    path.close();
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(mLine.getLineColor());
    // Alpha is set after the color because setColor also replaces the alpha; 100 of 255 leaves the
    // fill see-through.
    mPaint.setAlpha(100);
    canvas.save(Canvas.CLIP_SAVE_FLAG);
    // Clipping at the marker's X keeps the fill level with the part of the line drawn so far.
    canvas.clipRect(mAxisX.getStartX(), mAxisY.getStopY(), mCoordinates[0], mAxisX.getStartY());
    canvas.drawPath(path, mPaint);
    canvas.restore();
    path.reset();
  }

  private void drawLable(Canvas canvas) {
    List<PointValue> values = mLine.getValues();
    // The bubble shows the last point's label, though it is drawn wherever the marker is.
    PointValue value = values.get(values.size() - 1);
    String lable = value.getLabel();
    mLablePaint.setTextSize(ChartUtil.sp2px(mContext, 10));
    Rect bounds = new Rect();
    mLablePaint.getTextBounds(lable, 0, lable.length(), bounds);
    float lableWeight = bounds.width();
    float lableHeight = bounds.height();
    float offset = 8;

    //气泡背景框的左边
    float bitmapLeft = mCoordinates[0] - lableWeight / 2 - offset;
    //气泡背景框的右边
    float bitmapRight = mCoordinates[0] + lableWeight / 2 + offset;
    //气泡背景框的底边
    float bitmapBottom = mCoordinates[1] - mLine.getPointWidth();
    //气泡背景框的顶边
    float bitmapTop = mCoordinates[1] - mLine.getPointWidth() - lableHeight * 3;
    // The bubble is as wide as the text plus 8 on each side, and three text heights tall, ending
    // one point radius above the marker. Text 40 by 12, point width 6 and a marker at (100, 80)
    // give left 72, right 128, top 38 and bottom 74.
    RectF rectf = new RectF(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom);

    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qipao);
    canvas.drawBitmap(bitmap, null, rectf, mLablePaint);

    mLablePaint.setColor(Color.parseColor("#FFFFFF"));
    float startX = bitmapLeft + (bitmapRight - bitmapLeft - lableWeight) / 2;
    // Continuing that example, the text starts at 80, and its baseline is 74 minus 12 minus 3, or
    // 59.
    float startY = bitmapBottom - (bitmapBottom - bitmapTop - lableHeight) / 2 - mLine.getPointWidth() / 2;

    canvas.drawText(value.getLabel(), startX, startY, mLablePaint);

  }

  /**
   * 设置图表的坐标和点的集合
   *
   * @param x
   * @param y
   * @param line
   */
  public void setChartData(Axis x, Axis y, Line line) {
    super.setAxis(x, y);
    this.mLine = line;
    resetPointWeight();
  }


  /**
   * isStartAnim stays true after the animation ends, and the final animated value of 1 leaves the
   * full line shown.
   */
  public void showAnim(long duration) {
    isStartAnim = true;
    mAnimator = ValueAnimator.ofFloat(0, 1);

    mAnimator.setDuration(duration);
    mAnimator.setInterpolator(new LinearInterpolator());
    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The draw moves the marker and the line's dash to this fraction of the path it measures.
        phase = (float) valueAnimator.getAnimatedValue();
        postInvalidate();
      }
    });
    mAnimator.start();
  }
}
