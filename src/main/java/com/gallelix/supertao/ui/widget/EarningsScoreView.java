/*
 * Draws a five-corner radar chart with a yield figure at its centre, and turns taps on its corner
 * labels into item selections. Callers push arrays and a text through the setters, and each setter
 * schedules a redraw. onSizeChanged derives the centre and radius that every geometry call reads
 * through getPoint. Each draw pass paints the outline, spokes, data polygon and centre text, then
 * for each corner a title, number, up/down arrow and icon. Along the way it stores the touch
 * rectangles that onTouchEvent tests, so taps only hit where the last draw placed things; icon
 * bitmaps are decoded once and cached by resource id.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.gallelix.supertao.R;

import ezy.lite.util.Device;

/**
 * 分数绘制图形类
 */
public class EarningsScoreView extends View {
    //消费能力点坐标
    private float consumptionStartX, consumptionStartY, consumptionEndX, consumptionEndY;
    //购物行为点坐标
    private float shoppingStartX, shoppingStartY, shoppingEndX, shoppingEndY;
    //使用频率点坐标
    private float usageStartX, usageStartY, usageEndX, usageEndY;
    //分享频率点坐标
    private float shareStartX, shareStartY, shareEndX, shareEndY;
    //好友邀请点坐标
    private float friendsStartX, friendsStartY, friendsEndX, friendsEndY;
    //年化收益率点坐标
    private float earningsStartX, earningsStartY, earningsEndX, earningsEndY;

    //数据数量，确定几边形
    private int dataCount = 5;
    //画笔
    private Paint mainPaint, defaultValuePaint, valuePaint, scorePaint, titlePaint, ratePaint, iconPaint;
    //中心X，中心Y坐标
    private int centerX, centerY;
    //每个角的弧度
    private float radian = (float) (2 * Math.PI / dataCount);
    //半径
    private float radius;
    //数据值
    private float[] data = {0f, 0f, 0f, 0f, 0f};
    //最低最大值
    private float minValue = 50, maxValue = 100;
    //年化收益率
    private String earningsRate = "0.00";
    //标题
    private String[] titles = {
            "消费能力", "分享频率", "使用频率", "购物行为", "好友邀请"};
    private float[] rate = {12.55f, 23.66f, 55.55f, 6.68f, 32.32f};
    /**
     * Icon for each corner index; drawTitle, drawRate and drawIcon also use each icon's height to
     * stack text below it, so every one of these resources is decoded on the first draw.
     */
    private int[] icons = {R.mipmap.ic_consumption_capacity,
            R.mipmap.ic_share_rate, R.mipmap.ic_usage,
            R.mipmap.ic_consumer_behavior, R.mipmap.ic_friend_request};

    /**
     * Extra radial distance, added before the percent factor in getPoint, that pushes titles,
     * numbers and icons outside the outline.
     */
    private int radarMargin = Device.dp2px(20);
    private int scoreSize = Device.sp2px(28);//字体
    private int titleSize = Device.sp2px(10);
    private int rateSize = Device.sp2px(16);
    /**
     * Arrow choice per corner, read by index up to dataCount, so an array passed to setRateUp
     * needs at least five entries.
     */
    private boolean[] isRateUp = {false, false, false, false, false};
    private int up = R.drawable.ic_earnings_up;
    private int down = R.drawable.ic_earnings_down;
    /**
     * Filled by bitmap(); keyed by resource id and kept for the life of the view.
     */
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    /**
     * Values passed to the listener; they run opposite to the drawing index, so corner i reports 4
     * - i (corner 0 gives CONSUMPTION_ABILITY, corner 4 gives INVITE_FRIENDS), and the box around
     * the outline reports EARNINGS_SCORE.
     */
    public static final int INVITE_FRIENDS = 0;
    public static final int SHOPPING_BEHAVIOR = 1;
    public static final int USAGE_RATE = 2;
    public static final int SHARE_RATE = 3;
    public static final int CONSUMPTION_ABILITY = 4;
    public static final int EARNINGS_SCORE = 5;

    /**
     * Stays null until set; onTouchEvent then ignores touches.
     */
    private OnItemSelectListener listener;

    public EarningsScoreView(Context context) {
        this(context, null);
    }

    public EarningsScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarningsScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // The shadow layer that drawRegion sets on a filled path is only rendered by software
        // drawing on hardware-accelerated windows of older Android releases.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 初始化画笔
     */
    private void init() {
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(0.3f);
        mainPaint.setColor(Color.BLACK);
        // 10 percent gives (int)(2.55 * 10) = 25 of 255.
        mainPaint.setAlpha(setAlpha(10));
        mainPaint.setStyle(Paint.Style.STROKE);

        defaultValuePaint = new Paint();
        defaultValuePaint.setAntiAlias(true);
        defaultValuePaint.setStrokeWidth(0.3f);
        defaultValuePaint.setColor(Color.parseColor("#FFBC99"));
        defaultValuePaint.setAlpha(setAlpha(40));
        defaultValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        // The gradient is in fixed pixel coordinates, not tied to the view size; MIRROR repeats it
        // reversed beyond that span.
        Shader shader = new LinearGradient(500, 0, 0, 500, Color.parseColor("#FF8A56"), Color.parseColor("#FF6742"), Shader.TileMode.MIRROR);
        valuePaint.setShader(shader);
        // setAlpha(0) maps to 255, so the gradient fill stays fully opaque.
        valuePaint.setAlpha(setAlpha(00));
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);


        scorePaint = new Paint();
        scorePaint.setAntiAlias(true);
        scorePaint.setTextSize(scoreSize);
        scorePaint.setColor(Color.BLACK);
        // CENTER alignment lets drawScore pass centerX directly as the text's x.
        scorePaint.setTextAlign(Paint.Align.CENTER);
        scorePaint.setStyle(Paint.Style.FILL);


        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setAlpha(setAlpha(90));
        titlePaint.setStyle(Paint.Style.FILL);

        ratePaint = new Paint();
        ratePaint.setAntiAlias(true);
        ratePaint.setTextSize(rateSize);
        ratePaint.setColor(Color.BLACK);
        // STROKE draws glyph outlines instead of filled text.
        ratePaint.setStyle(Paint.Style.STROKE);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
    }

    /**
     * The array is stored by reference, so later edits to the caller's array show on the next
     * draw; it needs at least dataCount entries.
     */
    public void setData(float[] data) {
        this.data = data;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    /**
     * 设置年化收益率
     *
     * @param earningsRate
     */
    public void setEarningsRate(String earningsRate) {
        // Drawn exactly as given at the centre, with no formatting.
        this.earningsRate = earningsRate;
        postInvalidate();
    }

    /**
     * 设置是否上涨
     *
     * @param rateUp
     */
    public void setRateUp(boolean[] rateUp) {
        isRateUp = rateUp;
        postInvalidate();
    }

    /**
     * 设置数据
     *
     * @param rate
     */
    public void setRate(float[] rate) {
        this.rate = rate;
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // radius and centerY come from integer division before being stored; for example w = 401
        // gives radius 100 and centerX 200.
        radius = w / 4;
        centerX = w / 2;
        // Centre is raised above the middle by h/7; h = 400 gives 200 - 57 = 143.
        centerY = h / 2 - h / 7;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 是否显示上涨箭头
     *
     * @param isUp
     * @return
     */
    private int isShowUp(boolean isUp) {
        return isUp ? up : down;
    }

    /** The image of a resource, decoded on its first draw and kept for the later ones. */
    private Bitmap bitmap(int resId) {
        Bitmap bitmap = bitmaps.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
            bitmaps.put(resId, bitmap);
        }
        return bitmap;
    }

    /**
     * 设置透明度
     *
     * @return
     */
    private int setAlpha(int percent) {
        // Percent 0 is treated as fully opaque (255), the same as 100; other values scale as
        // (int)(2.55 * percent), so 10 gives 25.
        int num = 255;
        if (percent == 0) {
            num = 255;
        } else {
            num = (int) (2.55 * percent);
        }
        return num;
    }

    /**
     * Draws the outline, lines, data region, score, labels and icons; the outline and icon
     * methods also fill the touch rectangles used by onTouchEvent.
     */
    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so background and onDraw content end up beneath the chart.
        super.draw(canvas);
        drawPolygon(canvas);
        drawLines(canvas);
        /*********绘制数据值区域*********/
        drawRegion(canvas);
        drawScore(canvas);
        drawTitle(canvas);
        drawRate(canvas);
        drawRateIcon(canvas);
        drawIcon(canvas);
    }

    /***
     * 绘制最外层正五边形
     * @param canvas
     */
    private void drawPolygon(Canvas canvas) {
        // Joins the five full-size corners, with no margin, in index order 0 to 4, and closes back
        // to 0.
        Path path = new Path();
        for (int i = 0; i < dataCount; i++) {
            if (i == 0) {
                path.moveTo(getPoint(i).x, getPoint(i).y);
            } else {
                path.lineTo(getPoint(i).x, getPoint(i).y);
            }
        }
        // EARNINGS_SCORE box: corners 3 and 0 are the widest points, corner 4 is the top and
        // corner 2 the bottom, so this is the outline's bounding box.
        earningsStartX = getPoint(3).x;
        earningsStartY = getPoint(4).y;
        earningsEndX = getPoint(0).x;
        earningsEndY = getPoint(2).y;
        path.close();
        canvas.drawPath(path, mainPaint);
    }

    /**
     * 绘制五条分割线
     *
     * @param canvas
     */
    private void drawLines(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < dataCount; i++) {
            // reset makes each spoke its own path from the centre to one corner.
            path.reset();
            path.moveTo(centerX, centerY);
            path.lineTo(getPoint(i).x, getPoint(i).y);
            canvas.drawPath(path, mainPaint);
        }
    }

    /**
     * 绘制最小值区域
     *
     * @param canvas
     */
    private void drawMinRegion(Canvas canvas) {
        // Polygon at minValue/maxValue = 0.5 of full size, stroked then filled with the same
        // paint, and left in FILL_AND_STROKE afterwards.
        Path path = new Path();
        for (int i = 0; i < dataCount; i++) {
            float percent = minValue / maxValue;
            int x = getPoint(i, 0, percent).x;
            int y = getPoint(i, 0, percent).y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        defaultValuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, defaultValuePaint);
        defaultValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, defaultValuePaint);
    }

    /**
     * 绘制最大值区域
     *
     * @param canvas
     */
    private void drawMaxRegion(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < dataCount; i++) {
            // percent is 1 on every pass, so this traces the full outline.
            float percent = maxValue / maxValue;
            int x = getPoint(i, 0, percent).x;
            int y = getPoint(i, 0, percent).y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        defaultValuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, defaultValuePaint);
        defaultValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, defaultValuePaint);
    }

    /**
     * 绘制数据区域
     *
     * @param canvas
     */
    private void drawRegion(Canvas canvas) {
        Path path = new Path();
        for (int i = 0; i < dataCount; i++) {
            // Maps a value to 0.5..1.0 of full size as (50 + v/2)/100: v = 0 sits at half size, v
            // = 60 at 0.8, v = 100 on the outline, and values above 100 fall outside it.
            float percent = (minValue + (data[i] / 2)) / maxValue;
            int x = getPoint(i, 0, percent).x;
            int y = getPoint(i, 0, percent).y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        int  color =  Color.argb(102, 255, 103, 66);
        // 25dp blur, offset 10dp downward, in the gradient's end colour at alpha 102 of 255.
        valuePaint.setShadowLayer(Device.dp2px(25), 0,Device.dp2px(10), color);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, valuePaint);
    }

    /**
     * 绘制分数与标题
     *
     * @param canvas
     */
    private void drawScore(Canvas canvas) {
        int score = 0;
        for (int i = 0; i < dataCount; i++) {
            score += data[i];
        }
        // The figure's baseline is the centre point.
        canvas.drawText(earningsRate, centerX, centerY, scorePaint);

        // ratePaint is left-aligned, so x moves back by half the measured width; the label's
        // baseline sits one ratePaint line height plus 5dp below the figure's baseline.
        canvas.drawText("年化收益(%)", centerX - ratePaint.measureText("年化收益(%)") / 2,
                centerY + getTextHeight(ratePaint) + Device.dp2px(5), ratePaint);
    }

    /**
     * 绘制标题
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {
            // Anchor is the corner pushed out by radarMargin at full size; the branches below move
            // the text relative to it.
            int x = getPoint(i, radarMargin, 1.0f).x;
            int y = getPoint(i, radarMargin, 1.0f).y;
            // Icon bitmaps are used here only for their height to
            // stack title under icon.
            Bitmap startBitmap = bitmap(icons[i]);
            int height = startBitmap.getHeight();
            float fontLength = titlePaint.measureText(titles[i]);
            // 5px dot at the anchor, in the title colour.
            canvas.drawCircle(x, y, 5, titlePaint);
            // Corner 0 uses the anchor as the text's left baseline, 1 drops by the icon height, 2
            // and 3 end the text at the anchor, and 4 centres it and lifts it by one ratePaint
            // line.
            if (i == 1) {
                y += height;
            } else if (i == 2) {
                x -= fontLength;
                y += height;
            } else if (i == 3) {
                x -= fontLength;
            } else if (i == 4) {
                x -= (fontLength / 2);
                y -= getTextHeight(ratePaint);

            }
            canvas.drawText(titles[i], x, y, titlePaint);
        }
    }

    /**
     * 绘制数值
     *
     * @param canvas
     */
    private void drawRate(Canvas canvas) {

        for (int i = 0; i < dataCount; i++) {
            int x = getPoint(i, radarMargin, 1.0f).x;
            int y = getPoint(i, radarMargin, 1.0f).y;
            Bitmap startBitmap = bitmap(icons[i]);
            int height = startBitmap.getHeight();

            Bitmap upBitmap = bitmap(up);
            int upHeight = upBitmap.getHeight();
            int upWidth = upBitmap.getWidth();
            float fontLength = titlePaint.measureText(titles[i]);
            float rateLength = ratePaint.measureText(String.valueOf(data[i]));
            // Each number goes one ratePaint line below where drawTitle placed that corner's
            // title, with the same x shifts; at corner 4 it sits on the anchor, with the title one
            // line above.
            if (i == 0) {
                y += getTextHeight(ratePaint);
            } else if (i == 1) {
                y += getTextHeight(ratePaint) + height;
            } else if (i == 2) {
                x -= fontLength;
                y += getTextHeight(ratePaint) + height;
            } else if (i == 3) {
                x -= fontLength;
                y += getTextHeight(ratePaint);
            } else if (i == 4) {
                x -= (fontLength / 2);
            }
            // String.valueOf prints a float with at least one decimal, so 60f shows as "60.0".
            canvas.drawText(String.valueOf(data[i]), x, y, ratePaint);
        }
    }

    /**
     * 绘制涨跌图标
     *
     * @param canvas
     */
    private void drawRateIcon(Canvas canvas) {

        for (int i = 0; i < dataCount; i++) {
            int x = getPoint(i, radarMargin, 1.0f).x;
            int y = getPoint(i, radarMargin, 1.0f).y;
            Bitmap startBitmap = bitmap(icons[i]);
            int height = startBitmap.getHeight();

            Bitmap upBitmap = bitmap(isShowUp(isRateUp[i]));
            int upHeight = upBitmap.getHeight();
            int upWidth = upBitmap.getWidth();
            float fontLength = titlePaint.measureText(titles[i]);
            float rateLength = ratePaint.measureText(String.valueOf(data[i]));
            // Corner 0: the arrow starts 2dp to the right of the number's end.
            if (i == 0) {
                x = (int) (x + (Device.dp2px(2) + rateLength));
                y += (getTextHeight(ratePaint)) / 2;
            } else if (i == 1) {
                // Centres number, 2dp gap and arrow within the title width, then skips past number
                // and gap; title 40, number 20, arrow 8 give (40-20-8-2)/2 = 5, then 5 + 20 + 2 =
                // 27.
                x = (int) (x + ((fontLength - rateLength - upWidth - Device.dp2px(2)) / 2 + rateLength + Device.dp2px(2)));
                y += getTextHeight(titlePaint) + getTextHeight(ratePaint) / 2 + upHeight / 2;
            } else if (i == 2) {
                // Mirror of the above for right-anchored text: with the same widths the arrow
                // starts at anchor - (5 + 8), which equals 40 - 27 to the left of the anchor.
                x = (int) (x - ((fontLength - rateLength - upWidth - Device.dp2px(2)) / 2 + upWidth));
                y += getTextHeight(titlePaint) + getTextHeight(ratePaint) / 2 + upHeight / 2;
            } else if (i == 3) {
                x = (int) (x - ((fontLength - rateLength - upWidth - Device.dp2px(2)) / 2 + upWidth));
                y += getTextHeight(ratePaint) / 2;
            } else if (i == 4) {
                x = (int) (x - (fontLength / 2));
                x = (int) (x + ((fontLength - rateLength - upWidth - Device.dp2px(2)) / 2 + rateLength + Device.dp2px(2)));
                y -= getTextHeight(ratePaint) / 2;
            }
            // drawBitmap places the top-left corner, while the y values here come from text
            // baselines.
            canvas.drawBitmap(upBitmap, x, y, ratePaint);
        }
    }

    /**
     * 绘制图标
     *
     * @param canvas
     */
    private void drawIcon(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {

            int x = getPoint(i, radarMargin, 1.0f).x;
            int y = getPoint(i, radarMargin, 1.0f).y;
            Bitmap startBitmap = bitmap(icons[i]);
            int width = startBitmap.getWidth();
            int height = startBitmap.getHeight();

            float fontLength = titlePaint.measureText(titles[i]);

            Bitmap upBitmap = bitmap(isShowUp(isRateUp[i]));
            int upHeight = upBitmap.getHeight();
            int upWidth = upBitmap.getWidth();
            // Height of the stacked icon, title and number, used as the height of each hit box.
            int length = getTextHeight(ratePaint) + getTextHeight(titlePaint) + height;
            // Each branch records the corner's hit box, one title width wide and length tall, then
            // moves x and y to the icon's top-left.
            if (i == 0) {
                consumptionStartX = x;
                consumptionStartY = y - getTextHeight(titlePaint) - height;
                consumptionEndX = x + fontLength;
                consumptionEndY = consumptionStartY + length;
                // (fontLength - width)/2 centres the icon over the title; a 40px title and 24px
                // icon give an 8px inset.
                x = (int) (x + (fontLength - width) / 2);
                y -= getTextHeight(titlePaint) + height;
            } else if (i == 1) {
                shareStartX = x;
                shareStartY = y - height;
                shareEndX = x + fontLength;
                shareEndY = shareStartY + length;
                x = (int) (x + (fontLength - width) / 2);
                y -= getTextHeight(titlePaint);
            } else if (i == 2) {
                usageStartX = x - fontLength;
                usageStartY = y - height;
                usageEndX = x;
                usageEndY = usageStartY + length;
                // Right-anchored corners step left by the icon width plus the same inset.
                x = (int) (x - (width + (fontLength - width) / 2));
                y -= getTextHeight(titlePaint);
            } else if (i == 3) {
                shoppingStartX = x - fontLength;
                shoppingStartY = y - getTextHeight(titlePaint) - height;
                shoppingEndX = x;
                shoppingEndY = shoppingStartY + length;
                x = (int) (x - (width + (fontLength - width) / 2));
                y -= getTextHeight(titlePaint) + height;
            } else if (i == 4) {
                friendsStartX = x - fontLength / 2;
                friendsStartY = y - getTextHeight(titlePaint) - height - getTextHeight(titlePaint);
                friendsEndX = x + fontLength / 2;
                friendsEndY = friendsStartY + length;
                // The top corner centres the icon on the anchor and lifts it above the raised
                // title.
                x -= width / 2;
                y -= getTextHeight(titlePaint) + height + getTextHeight(titlePaint);
            }

            canvas.drawBitmap(startBitmap, x, y, titlePaint);
        }
    }

    /**
     * Outlines the rectangle with corners (start, end) as four lines: top, bottom, left, right.
     */
    private static void DraeLine(Canvas canvas, float shareStartX, float shareStartY, Paint titlePaint, float shareEndX, float shareEndY) {
        canvas.drawLine(shareStartX, shareStartY, shareEndX, shareStartY, titlePaint);
        canvas.drawLine(shareStartX, shareEndY, shareEndX, shareEndY, titlePaint);
        canvas.drawLine(shareStartX, shareStartY, shareStartX, shareEndY, titlePaint);
        canvas.drawLine(shareEndX, shareStartY, shareEndX, shareEndY, titlePaint);
    }

    /**
     * 获取5个角的当前坐标值
     *
     * @param position
     * @return
     */
    private Point getPoint(int position) {
        // Full-size corner with no margin.
        return getPoint(position, 0, 1.0f);
    }

    /**
     * 获取5个角的当前坐标值
     *
     * @param position 当前所在的位置，代表五边形5个角
     * @param percent  获取的点乘以一个百分比的坐标，值在0到1之间
     * @return
     */
    private Point getPoint(int position, int radarMargin, float percent) {
        // Angles are measured from straight up, and y grows downward: corners 0 and 3 sit at ±72°
        // at 1.1 × radius, corners 1 and 2 at 36° either side of straight down at 0.9 × radius,
        // corner 4 straight up at radius, each plus radarMargin and then scaled by percent; radius
        // 100, centre (200,143) gives corner 0 ≈ (304,109) and corner 4 (200,43), and positions
        // outside 0..4 give (0,0).
        int x = 0;
        int y = 0;
        if (position == 0) {//右上
            x = (int) (centerX + (radius + radius * 0.1 + radarMargin) * Math.sin(radian) * percent);
            y = (int) (centerY - (radius + radius * 0.1 + radarMargin) * Math.cos(radian) * percent);
        } else if (position == 1) {//右下
            x = (int) (centerX + (radius - radius * 0.1 + radarMargin) * Math.sin(radian / 2) * percent);
            y = (int) (centerY + (radius - radius * 0.1 + radarMargin) * Math.cos(radian / 2) * percent);
        } else if (position == 2) {//左下
            x = (int) (centerX - (radius - radius * 0.1 + radarMargin) * Math.sin(radian / 2) * percent);
            y = (int) (centerY + (radius - radius * 0.1 + radarMargin) * Math.cos(radian / 2) * percent);
        } else if (position == 3) {//左上
            x = (int) (centerX - (radius + radius * 0.1 + radarMargin) * Math.sin(radian) * percent);
            y = (int) (centerY - (radius + radius * 0.1 + radarMargin) * Math.cos(radian) * percent);
        } else if (position == 4) {//上
            x = centerX;
            y = (int) (centerY - (radius + radarMargin) * percent);
        }
        return new Point(x, y);
    }

    /**
     * 获取文字高度
     *
     * @param paint
     * @return
     */
    private int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so this is the full line height of the glyphs; ascent -30 and
        // descent 8 give 38.
        return (int) (fontMetrics.descent - fontMetrics.ascent);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so secondary-pointer actions match none of these cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // DOWN and UP share this branch, so one tap inside a box calls the listener twice.
            case MotionEvent.ACTION_UP:
                if (listener == null) break;
                float x = event.getX();
                float y = event.getY();
                //好友邀请
                if (x >= friendsStartX && x <= friendsEndX && y >= friendsStartY && y <= friendsEndY) {
                    listener.onItemSelect(INVITE_FRIENDS);
                } else if (x >= shoppingStartX && x <= shoppingEndX && y >= shoppingStartY && y <= shoppingEndY) {
                    listener.onItemSelect(SHOPPING_BEHAVIOR);
                } else if (x >= consumptionStartX && x <= consumptionEndX && y >= consumptionStartY && y <= consumptionEndY) {
                    listener.onItemSelect(CONSUMPTION_ABILITY);
                } else if (x >= usageStartX && x <= usageEndX && y >= usageStartY && y <= usageEndY) {
                    listener.onItemSelect(USAGE_RATE);
                } else if (x >= shareStartX && x <= shareEndX && y >= shareStartY && y <= shareEndY) {
                    listener.onItemSelect(SHARE_RATE);
                } else if (x >= earningsStartX && x <= earningsEndX && y >= earningsStartY && y <= earningsEndY) {
                    listener.onItemSelect(EARNINGS_SCORE);
                }
                // Reached after any DOWN or UP once a listener is set, whether or not a box
                // matched.
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        // The superclass result is returned whatever was selected above.
        return super.onTouchEvent(event);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
