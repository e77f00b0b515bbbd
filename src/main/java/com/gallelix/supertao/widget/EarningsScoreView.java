/*
 * Renders a five-cornered radar chart whose fill follows the data values. It draws a center text,
 * and beyond each corner a title, a value, an icon and an up/down arrow, then maps taps on those
 * labels to listener callbacks. The public setters only store arrays or text and request a redraw.
 * Corner positions all come from getPoint, using the radius and center that onSizeChanged sets, so
 * nothing lines up before the view has been sized. The tap rectangles are fields shared by the
 * drawing code and onTouchEvent, so touch lookup reflects the most recent frame.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.content.res.Resources;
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
import android.view.MotionEvent;
import android.view.View;

import com.gallelix.supertao.R;

import ezy.lite.util.Device;

/**
 * Radar-chart view with five corner items, a center score and tap regions, all drawn from draw();
 * drawPolygon and drawIcon also set the tap rectangles.
 */
public class EarningsScoreView extends View {

    /**
     * Values passed to the listener. They do not follow the drawing index: the corner drawn at
     * index 0 reports CONSUMPTION_ABILITY (4), and index 4 reports INVITE_FRIENDS (0).
     */
    public static final int INVITE_FRIENDS = 0;
    public static final int SHOPPING_BEHAVIOR = 1;
    public static final int USAGE_RATE = 2;
    public static final int SHARE_RATE = 3;
    public static final int CONSUMPTION_ABILITY = 4;
    public static final int EARNINGS_SCORE = 5;
    /**
     * Tap rectangles, one start/end pair per item, filled in while drawing and read in
     * onTouchEvent. All stay 0 until the first draw, so before then only a touch at exactly (0, 0)
     * can match, and it matches the friends item.
     */
    private float friendsStartX;
    private float friendsStartY;
    private float friendsEndY;
    private float friendsEndX;
    private float shoppingEndX;
    private float shoppingEndY;
    private float shoppingStartY;
    private float shoppingStartX;
    private float consumptionEndX;
    private float consumptionEndY;
    private float consumptionStartX;
    private float consumptionStartY;
    private float usageEndX;
    private float usageEndY;
    private float usageStartX;
    private float usageStartY;
    /**
     * Set by drawPolygon to the bounding box of the outer shape: left and right from corners 3 and
     * 0, top from corner 4, bottom from corner 2.
     */
    private float earningsEndX;
    private float earningsEndY;
    private float earningsStartX;
    private float earningsStartY;

    private float shareEndX;
    private float shareEndY;
    private float shareStartX;
    private float shareStartY;

    private OnItemSelectListener listener;
    /**
     * Every drawing loop runs up to this count. getPoint places only positions 0 to 4 and returns
     * (0, 0) for any other position.
     */
    private int dataCount = 5;

    /**
     * Computed once from the initial dataCount as 2π/5, or 72 degrees. getPoint uses both this
     * angle and half of it (36 degrees).
     */
    private float radian = (float) (Math.PI * 2 / dataCount);

    /**
     * Set in onSizeChanged. Until then it is 0, as are centerX and centerY, which collapses every
     * point onto the origin.
     */
    private float radius;

    private int centerX;

    private int centerY;

    private Paint mainPaint;
    private Paint defaultValuePaint;
    private Paint valuePaint;
    private Paint scorePaint;
    private Paint titlePaint;
    private Paint ratePaint;
    private Paint iconPaint;

    /**
     * Corner order shared by titles, rate, icons, data and isRateUp: 0 upper right, 1 lower right,
     * 2 lower left, 3 upper left, 4 top. Each array needs at least dataCount entries, because
     * drawing indexes them up to 4.
     */
    private String[] titles = {"消费能力", "分享频率", "使用频率", "购物行为", "好友邀请"};
    private float rate[] = {12.55f, 23.66f, 55.55f, 6.68f, 32.32f};
    private int[] icons = {R.mipmap.ic_consumption_capacity, R.mipmap.ic_share_rate, R.mipmap.ic_usage, R.mipmap.ic_consumer_behavior, R.mipmap.ic_friend_request};
    //各项数据
    private float[] data = {0, 0, 0, 0, 0};

    /**
     * drawRegion maps a data value d to (minValue + d / 2) / maxValue of the full distance. A
     * value of 0 sits at half the radius and 100 at the full radius.
     */
    private float minValue = 50f;
    private float maxValue = 100f;

    /**
     * Drawn verbatim as the large center text.
     */
    private String earningsRate = "0.00";

    /**
     * Pixel sizes fixed when the view is constructed. radarMargin is how far the labels sit beyond
     * the outer corners.
     */
    private int radarMargin = Device.dp2px(20);
    private int scoreSize = Device.sp2px(28);
    private int titleSize = Device.sp2px(10);
    private int rateSize = Device.sp2px(16);
    //涨跌
    private boolean isRateUp[] = {false, false, false, false, false};
    /**
     * Arrow drawables chosen per corner by isShowUp from the matching isRateUp entry.
     */
    private int up = R.drawable.ic_earnings_up;
    private int down = R.drawable.ic_earnings_down;


    /**
     * Keeps the caller's array reference and redraws. It needs at least five entries, since
     * drawing reads data[0] to data[4]. postInvalidate allows the call from a non-UI thread.
     */
    public void setData(float[] data) {
        this.data = data;
        // 重绘界面
        postInvalidate();
    }

    public void setEarningsRate(String earningsRate) {
        this.earningsRate = earningsRate;
        postInvalidate();
    }

    /**
     * Same five-entry requirement as setData. A true entry picks the up arrow for that corner.
     */
    public void setRateUp(boolean[] isRateUp) {
        this.isRateUp = isRateUp;
        postInvalidate();
    }

    public void setRate(float[] rate) {
        this.rate = rate;
        postInvalidate();
    }

    public EarningsScoreView(Context context) {
        this(context, null);
    }

    public EarningsScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarningsScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        init();
        // Software layer so that the shadow layer drawRegion sets on its path is rendered. On
        // older Android versions, hardware acceleration draws shadow layers only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void init() {
        // 雷达区画笔
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(0.3f);
        mainPaint.setColor(Color.BLACK);
        // percentToAlpha maps 10 to 25 out of 255.
        mainPaint.setAlpha(percentToAlpha(10));
        mainPaint.setStyle(Paint.Style.STROKE);

        defaultValuePaint = new Paint();
        defaultValuePaint.setAntiAlias(true);
        defaultValuePaint.setStrokeWidth(0.3f);
        defaultValuePaint.setColor(Color.parseColor("#FFBC99"));
        // setAlpha replaces the alpha of the parsed color, so 40 percent gives about 40 percent
        // opacity.
        defaultValuePaint.setAlpha(percentToAlpha(40));
        defaultValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 数据区画笔（消除锯齿）
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        // The gradient endpoints are fixed pixel coordinates, not scaled to the view. MIRROR
        // reflects the colors beyond the 500-pixel span.
        valuePaint.setShader(new LinearGradient(500, 0, 0, 500, Color.parseColor("#FF8A56"), Color.parseColor("#FF6742"), Shader.TileMode.MIRROR));
        // percentToAlpha treats 0 as fully opaque (255), so the data fill is drawn opaque, not
        // invisible.
        valuePaint.setAlpha(percentToAlpha(0));
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //分数
        scorePaint = new Paint();
        scorePaint.setAntiAlias(true);
        scorePaint.setTextSize(scoreSize);
        scorePaint.setColor(Color.BLACK);
        scorePaint.setTextAlign(Paint.Align.CENTER);
        scorePaint.setStyle(Paint.Style.FILL);

        //文字
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(Color.BLACK);
        // 90 percent gives (int)(2.55 × 90) = 229.
        titlePaint.setAlpha(percentToAlpha(90));
        titlePaint.setStyle(Paint.Style.FILL);

        //百分比
        ratePaint = new Paint();
        ratePaint.setAntiAlias(true);
        ratePaint.setTextSize(rateSize);
        ratePaint.setColor(Color.BLACK);
        ratePaint.setStyle(Paint.Style.STROKE);
        //icon
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
    }

    /**
     * Example: w = 1080, h = 700 gives radius 270 (integer division happens before the float
     * store), centerX 540 and centerY 350 − 100 = 250.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 获取到雷达区半径
        radius = w / 4;
        // 获取到中心位置
        centerX = w / 2;
        centerY = h / 2 - h / 7;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private int isShowUp(boolean isUp) {
        if (isUp) {
            return up;
        } else {
            return down;
        }
    }

    /**
     * Overrides draw, not onDraw, so these layers paint after super.draw. The order matters: the
     * outline and spokes go first so the data fill covers them, and text, arrows and icons go last
     * so they sit on top. The tap rectangles are refreshed on every frame, so they follow size
     * changes.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawPolygon(canvas);
        drawLines(canvas);
        // 绘制数据区
        drawRegion(canvas);
        drawScore(canvas);
        drawTitle(canvas);
        drawRate(canvas);
        drawRateIcon(canvas);
        drawIcon(canvas);
    }

    /**
     * 绘制雷达区
     */
    private void drawPolygon(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < dataCount; i++) {
            if (i == 0) {
                mPath.moveTo(getPoint(i).x, getPoint(i).y);
            } else {
                mPath.lineTo(getPoint(i).x, getPoint(i).y);
            }

        }
        // Recorded so that a tap anywhere inside the outer shape's bounding box, and not inside an
        // item rectangle, reports the center score.
        earningsStartX = getPoint(3).x;
        earningsStartY = getPoint(4).y;
        earningsEndX = getPoint(0).x;
        earningsEndY = getPoint(2).y;
        mPath.close();
        canvas.drawPath(mPath, mainPaint);
    }

    /**
     * 绘制直线
     */
    private void drawLines(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < dataCount; i++) {
            // Reset before each spoke, so each draw call strokes only one center-to-corner line.
            mPath.reset();
            mPath.moveTo(centerX, centerY);
            mPath.lineTo(getPoint(i).x, getPoint(i).y);
            canvas.drawPath(mPath, mainPaint);
        }
    }

    /**
     * 绘制雷达区默认值
     */
    private void drawMinRegion(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < dataCount; i++) {
            // minValue / maxValue = 0.5, so this is the pentagon at half the radius.
            float percent = minValue / maxValue;
            int x = getPoint(i, 0, percent).x;
            int y = getPoint(i, 0, percent).y;
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
        // Outline first, then fill. The style is put back to FILL_AND_STROKE, the style init gave
        // the paint.
        defaultValuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mPath, defaultValuePaint);
        defaultValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(mPath, defaultValuePaint);
    }

    /**
     * 绘制最大值
     */
    private void drawMaxRegion(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < dataCount; i++) {
            // maxValue / maxValue is 1, so this is the full-radius pentagon.
            float percent = maxValue / maxValue;
            int x = getPoint(i, 0, percent).x;
            int y = getPoint(i, 0, percent).y;
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
        defaultValuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mPath, defaultValuePaint);
        defaultValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(mPath, defaultValuePaint);
    }

    /**
     * 绘制数据区
     */
    private void drawRegion(Canvas canvas) {
        Path mPath = new Path();
        for (int i = 0; i < dataCount; i++) {
            // Example: data[i] = 60 gives (50 + 30) / 100 = 0.8, so that corner sits at 80 percent
            // of its full distance. A value of 120 gives 1.1, past the outline.
            float percent = (minValue + data[i] / 2) / maxValue;
            int x = getPoint(i, 0, percent).x;
            int y = getPoint(i, 0, percent).y;
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
        // Shadow with blur Device.dp2px(25), a downward offset of Device.dp2px(10) and color
        // 0x66FF6742. It depends on the software layer set in the constructor.
        valuePaint.setShadowLayer(Device.dp2px(25), 0, Device.dp2px(10), 0x66FF6742);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(mPath, valuePaint);
    }

    /**
     * 绘制分数
     */
    private void drawScore(Canvas canvas) {
        float score = 0;
        for (int i = 0; i < dataCount; i++) {
            score = data[i];
        }
        // scorePaint is CENTER aligned, so earningsRate is centered on centerX with its baseline
        // at centerY. ratePaint keeps left alignment, so the caption is centered by subtracting
        // half its width, then lowered by one rate-text height plus Device.dp2px(5).
        canvas.drawText(earningsRate, centerX, centerY, scorePaint);
        canvas.drawText("年化收益(%)", centerX - ratePaint.measureText("年化收益(%)") / 2, centerY + getTextHeight(ratePaint) + Device.dp2px(5), ratePaint);
    }

    /**
     * 绘制corner文字
     */
    private void drawTitle(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {
            // The anchor is the outer corner pushed radarMargin further out at full scale. A
            // 5-pixel dot marks it, and the branches below shift the text baseline from it.
            int x = getPoint(i, radarMargin, 1).x;
            int y = getPoint(i, radarMargin, 1).y;
            Resources res = getResources();
            // Decoded on every draw only to read the icon height.
            Bitmap bmpIcon = BitmapFactory.decodeResource(res, icons[i]);
            int height = bmpIcon.getHeight();
            int to_x = x;
            int to_y = y;
            float titleWidth = titlePaint.measureText(titles[i]);

            canvas.drawCircle(x, y, 5, titlePaint);
            // Corner 0 keeps the anchor. The lower corners (1, 2) drop the baseline by the icon
            // height. The left corners (2, 3) end the text at the anchor by subtracting its width.
            // The top corner (4) is centered and lifted one rate-text height.
            if (i == 1) {
                to_y = y + height;
            } else if (i == 2) {
                to_y = y + height;
                to_x = (int) (to_x - titleWidth);
            } else if (i == 3) {
                to_x = (int) (to_x - titleWidth);
            } else if (i == 4) {
                to_x = (int) (to_x - titleWidth / 2);
                to_y = y - getTextHeight(ratePaint);
            }
            canvas.drawText(titles[i], to_x, to_y, titlePaint);
        }
    }

    private void drawRate(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {
            int x = getPoint(i, radarMargin, 1).x;
            int y = getPoint(i, radarMargin, 1).y;
            Resources res = getResources();
            Bitmap bmpIcon = BitmapFactory.decodeResource(res, icons[i]);
            int height = bmpIcon.getHeight();
            Bitmap bmpUp = BitmapFactory.decodeResource(res, up);
            int upheight = bmpUp.getHeight();
            int upwidth = bmpUp.getWidth();
            float width = titlePaint.measureText(titles[i]);
            float rate = ratePaint.measureText(String.valueOf(data[i]));
            int to_y = y;
            int to_x = x;
            // Values sit one rate-text height below the title baseline. The lower corners also add
            // the icon height, as the titles do. The left corners start at the title's left edge,
            // the anchor x minus the title width.
            if (i == 0) {//消费能力
                to_y = y + getTextHeight(ratePaint);
            } else if (i == 1) {//分享频率
                to_y = y + getTextHeight(ratePaint) + height;
            } else if (i == 2) {//使用频率
                to_y = y + getTextHeight(ratePaint) + height;
                to_x = (int) (to_x - width);
            } else if (i == 3) {//购物行为
                to_y = y + getTextHeight(ratePaint);
                to_x = (int) (to_x - width);
            } else if (i == 4) {//好友邀请
                to_x = (int) (to_x - width / 2);
            }
            // Prints data, not the rate array, through String.valueOf, so 60f appears as "60.0".
            canvas.drawText(String.valueOf(data[i]), to_x, to_y, ratePaint);
        }
    }

    /**
     * 绘制涨跌箭头
     */
    private void drawRateIcon(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {
            int x = getPoint(i, radarMargin, 1).x;
            int y = getPoint(i, radarMargin, 1).y;
            Resources res = getResources();
            Bitmap bmpIcon = BitmapFactory.decodeResource(res, icons[i]);
            int height = bmpIcon.getHeight();
            int to_x = x;
            int to_y = y;
            // isShowUp turns this corner's flag into the up or down drawable.
            Bitmap bmpUp = BitmapFactory.decodeResource(res, isShowUp(isRateUp[i]));
            int upheight = bmpUp.getHeight();
            int upwidth = bmpUp.getWidth();
            float width = titlePaint.measureText(titles[i]);
            float rateWidth = ratePaint.measureText(String.valueOf(data[i]));

            // The arrow's left edge sits Device.dp2px(2) past the end of the value. Example:
            // anchor x 800, value width 60 and a 6-pixel gap give 866. drawBitmap takes a top-left
            // corner, not a baseline.
            if (i == 0) {//消费能力
                to_x = (int) (to_x + (rateWidth + Device.dp2px(2)));
                to_y = to_y + getTextHeight(ratePaint) / 2;
            } else if (i == 1) {//分享频率
                // For corners 1 to 4, spare = title width − value width − arrow width − gap. The
                // arrow's right edge then lands spare / 2 short of the title's right edge.
                to_x = (int) (to_x + rateWidth + Device.dp2px(2) + (width - rateWidth - upwidth - Device.dp2px(2)) / 2);
                to_y = to_y + getTextHeight(titlePaint) + getTextHeight(ratePaint) / 2 + upheight / 2;
            } else if (i == 2) {//使用频率
                to_x = (int) (to_x - (upwidth + (width - rateWidth - upwidth - Device.dp2px(2)) / 2));
                to_y = to_y + getTextHeight(titlePaint) + getTextHeight(ratePaint) / 2 + upheight / 2;
            } else if (i == 3) {//购物行为
                to_x = (int) (to_x - (upwidth + (width - rateWidth - upwidth - Device.dp2px(2)) / 2));
                to_y = to_y + getTextHeight(ratePaint) / 2;
            } else if (i == 4) {//好友邀请
                // Starts from the centered value's left edge, where drawRate draws it, then
                // applies the same spare-width offset.
                to_x = (int) (to_x - width / 2);
                to_x = (int) (to_x + rateWidth + Device.dp2px(2) + (width - rateWidth - upwidth - Device.dp2px(2)) / 2);
                to_y = to_y - getTextHeight(ratePaint) / 2;
            }
            canvas.drawBitmap(bmpUp, to_x, to_y, ratePaint);
        }
    }

    /**
     * 绘制icon
     */
    private void drawIcon(Canvas canvas) {
        for (int i = 0; i < dataCount; i++) {
            int x = getPoint(i, radarMargin, 1).x;
            int y = getPoint(i, radarMargin, 1).y;
            int width = 0;
            int height = 0;
            float titleWidth = 0;
            Resources res = getResources();
            Bitmap bmpIcon = BitmapFactory.decodeResource(res, icons[i]);
            width = bmpIcon.getWidth();
            height = bmpIcon.getHeight();
            titleWidth = titlePaint.measureText(titles[i]);

            Bitmap bmpUp = BitmapFactory.decodeResource(res, isShowUp(isRateUp[i]));
            int upheight = bmpUp.getHeight();
            int upwidth = bmpUp.getWidth();

            // Height of one tap rectangle: the icon, the title line and the value line stacked.
            int heightAll = (int) (getTextHeight(ratePaint) + getTextHeight(titlePaint) + height);
            if (i == 0) {
                // Example for corner 0: anchor (800, 200), title height 30, a 40×40 icon and title
                // width 100 give a rectangle from x 800 to 900 with top 130. The icon is drawn at
                // (830, 130), centered over the title.
                consumptionStartX = x;
                consumptionStartY = y - getTextHeight(titlePaint) - height;
                consumptionEndX = x + titleWidth;
                consumptionEndY = consumptionStartY + heightAll;
                x = (int) (x + (titleWidth - width) / 2);
                y = (int) (y - height - (getTextHeight(titlePaint)));
            } else if (i == 1) {
                // The lower corners start only one icon height above the anchor, matching
                // drawTitle moving those titles down by the icon height.
                shareStartX = x;
                shareStartY = y - height;
                shareEndX = x + titleWidth;
                shareEndY = shareStartY + heightAll;
                x = (int) (x + (titleWidth - width) / 2);
                y = (int) (y - (getTextHeight(titlePaint)));
            } else if (i == 2) {
                // Mirrors corner 1, with the rectangle ending at the anchor instead of starting
                // there.
                usageStartX = x - titleWidth;
                usageStartY = y - height;
                usageEndX = x;
                usageEndY = usageStartY + heightAll;
                x = (int) (x - (width + (titleWidth - width) / 2));
                y = (int) (y - (getTextHeight(titlePaint)));
            } else if (i == 3) {
                shoppingStartX = x - titleWidth;
                shoppingStartY = y - getTextHeight(titlePaint) - height;
                shoppingEndX = x;
                shoppingEndY = shoppingStartY + heightAll;
                x = (int) (x - (width + (titleWidth - width) / 2));
                y = (int) (y - height - (getTextHeight(titlePaint)));
            } else if (i == 4) {
                // Centered on the anchor and raised by one extra title height, matching the lifted
                // title.
                friendsStartX = x - titleWidth / 2;
                friendsStartY = y - getTextHeight(titlePaint) - height - getTextHeight(titlePaint);
                friendsEndX = x + titleWidth / 2;
                friendsEndY = friendsStartY + heightAll;
                x = (int) (x - width / 2);
                y = (int) (y - height - (getTextHeight(titlePaint)) - (getTextHeight(titlePaint)));
            }

            canvas.drawBitmap(bmpIcon, x, y, titlePaint);
        }
    }

    /**
     * Strokes the four edges of the axis-aligned box whose corners are (startX, startY) and (endX,
     * endY).
     */
    private static void DraeLine(Canvas canvas, float startX, float startY, Paint mainPaint, float endX, float endY) {
        canvas.drawLine(startX, startY, endX, startY, mainPaint);
        canvas.drawLine(startX, endY, endX, endY, mainPaint);
        canvas.drawLine(startX, startY, startX, endY, mainPaint);
        canvas.drawLine(endX, startY, endX, endY, mainPaint);
    }

    /**
     * 获取雷达区对应点的坐标
     */
    private Point getPoint(int position) {
        // Outer corner at full scale with no margin.
        return getPoint(position, 0, 1);
    }

    /**
     * 获取雷达区对应点的坐标
     * 可添加一个间距和百分比倍率
     */
    private Point getPoint(int position, int margin, float percent) {
        // Positions outside 0 to 4 keep these zeros.
        int x = 0;
        int y = 0;
        // Upper corners 0 and 3 use 1.1 × radius at 72 degrees from vertical. Lower corners 1 and
        // 2 use 0.9 × radius at 36 degrees. The top corner uses the plain radius, so the shape is
        // not a regular pentagon, and percent scales the margin too. Example: radius 100, center
        // (540, 250): corner 0 lands at (644, 216).
        if (position == 0) {
            x = (int) (centerX + (radius + radius * 0.1 + margin) * Math.sin(radian) * percent);
            y = (int) (centerY - (radius + radius * 0.1 + margin) * Math.cos(radian) * percent);

        } else if (position == 1) {
            x = (int) (centerX + (radius - radius * 0.1 + margin) * Math.sin(radian / 2) * percent);
            y = (int) (centerY + (radius - radius * 0.1 + margin) * Math.cos(radian / 2) * percent);

        } else if (position == 2) {
            x = (int) (centerX - (radius - radius * 0.1 + margin) * Math.sin(radian / 2) * percent);
            y = (int) (centerY + (radius - radius * 0.1 + margin) * Math.cos(radian / 2) * percent);

        } else if (position == 3) {
            x = (int) (centerX - (radius + radius * 0.1 + margin) * Math.sin(radian) * percent);
            y = (int) (centerY - (radius + radius * 0.1 + margin) * Math.cos(radian) * percent);

        } else if (position == 4) {
            x = (int) (centerX);
            y = (int) (centerY - (radius + margin) * percent);

        }
        return new Point(x, y);
    }

    /**
     * 获取文本的高度
     */
    private int getTextHeight(Paint paint) {
        // Full line height from ascent, which is negative, to descent. For example, ascent −30 and
        // descent 8 give 38, truncated to int.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) (fm.descent - fm.ascent);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both DOWN and UP fire the listener, so a single tap reports the same item twice.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Without a listener no rectangle is tested, but the event still reaches super.
                if (listener == null) break;
                float currentX = event.getX();
                float currentY = event.getY();
                // Item rectangles are tested before the center box, and among overlapping
                // rectangles the first match in this order wins. A tap outside all of them reports
                // nothing.
                if (currentX >= friendsStartX && currentX <= friendsEndX &&
                        currentY >= friendsStartY && currentY <= friendsEndY) {
                    listener.onItemSelect(INVITE_FRIENDS);
                } else if (currentX >= shoppingStartX && currentX <= shoppingEndX &&
                        currentY >= shoppingStartY && currentY <= shoppingEndY) {
                    listener.onItemSelect(SHOPPING_BEHAVIOR);
                } else if (currentX >= consumptionStartX && currentX <= consumptionEndX &&
                        currentY >= consumptionStartY && currentY <= consumptionEndY) {
                    listener.onItemSelect(CONSUMPTION_ABILITY);
                } else if (currentX >= usageStartX && currentX <= usageEndX &&
                        currentY >= usageStartY && currentY <= usageEndY) {
                    listener.onItemSelect(USAGE_RATE);
                } else if (currentX >= shareStartX && currentX <= shareEndX &&
                        currentY >= shareStartY && currentY <= shareEndY) {
                    listener.onItemSelect(SHARE_RATE);
                } else if (currentX >= earningsStartX && currentX <= earningsEndX &&
                        currentY >= earningsStartY && currentY <= earningsEndY) {
                    listener.onItemSelect(EARNINGS_SCORE);
                }
                // Redraws after each down or up event, whether or not a region matched.
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps a 0 to 100 percentage to a 0 to 255 alpha by truncating 2.55 × value. Zero is
     * special-cased to 255, fully opaque.
     */
    private int percentToAlpha(int value) {
        //0-255
        if (value == 0) {
            return 255;
        }
        return (int) (2.55 * value);
    }

    /**
     * Receives one of the public item constants, not a drawing index.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int item);
    }
}
