/*
 * Renders an earnings share card: the image drawable set on the view, overlaid with an avatar, a
 * QR code and text lines taken from EarningsShareInfo. Overlay positions are written for a card
 * 1080 units wide and scaled to the actual width. setInfo stores the info and starts two Glide
 * loads, whose results are kept in fields and trigger a redraw. draw shows the card clipped to
 * rounded corners, and getShareBitmap renders the same content at the image's intrinsic size. The
 * overlay appears only once an image drawable is set, and the avatar and QR code only after their
 * loads finish.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.EarningsShareInfo;

import ezy.lite.util.Device;

public class ShareEarningsImageView extends AppCompatImageView {

    Drawable mAvatar;
    Drawable mQrcode;
    EarningsShareInfo mInfo;
    /**
     * Shared by every text line in drawInfo, so each line sets its own color, alignment and size
     * before drawing.
     */
    TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public ShareEarningsImageView(Context context) {
        this(context, null);
    }

    public ShareEarningsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareEarningsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(R.drawable.bg_round_earnings);
        ViewCompat.setElevation(this, Device.dp2px(3f));
        // Software rendering lets the clipPath in draw take effect, since hardware acceleration
        // does not support it on older API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows the measured height at 9:16, so a height of 1600 gives a width of 900.
        float AR = 9 / 16f;
        int h = getMeasuredHeight();
        int w = (int) (h * AR);
        setMeasuredDimension(w, h);
        // Translates by half of the unused screen width, which centers the view when it is laid
        // out at the left edge: a 1080 px screen and a width of 900 give x = 90.
        int x = (getResources().getDisplayMetrics().widthPixels - w) / 2;
        setTranslationX(x);
        if (getDrawable() != null) {
            getDrawable().setBounds(0, 0, w, h);
        }
    }

    public void setInfo(EarningsShareInfo info) {
        mInfo = info;
        // A null info clears the text but keeps any avatar and QR code already loaded, and
        // schedules no redraw.
        if (info != null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .circleCrop();
            Glide.with(Global.context())
                    .load(info.avatar)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mAvatar = resource;
                            postInvalidate();
                        }
                    });

            Glide.with(Global.context())
                    .load(info.qrcode)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mQrcode = resource;
                            postInvalidate();
                        }
                    });
            // Redraws right away for the new text; the avatar and QR code follow when their
            // callbacks fire.
            postInvalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        // Clips everything, including the background, to the view bounds with 10 dp rounded
        // corners.
        path.addRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), Device.dp2px(10f), Device.dp2px(10f), Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.draw(canvas);
        if (getDrawable() != null){
            // A measured width of 900 gives a scale of 900 / 1080, about 0.83, so the avatar box
            // from 155 to 315 lands at about 129 to 262.
            float scale = getMeasuredWidth() / 1080f;
            drawInfo(canvas, scale);
        }
    }

    public Bitmap getShareBitmap() {
        // Returns null until both an image drawable and info are present. The drawable must report
        // a positive intrinsic width and height, because the bitmap is created at that size.
        if (getDrawable() == null || mInfo == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // This changes the shared drawable's bounds for this pass, then puts the on-screen bounds
        // back.
        Rect screenBounds = getDrawable().copyBounds();
        getDrawable().setBounds(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getDrawable().draw(canvas);
        getDrawable().setBounds(screenBounds);
        // An image 1080 wide gives a scale of 1, so the layout coordinates are used unchanged.
        float scale = getDrawable().getIntrinsicWidth() / 1080f;
        drawInfo(canvas, scale);
        return bitmap;
    }

    private void drawInfo(Canvas canvas, float scale) {
        // The avatar and QR code are skipped while their loads are pending. The avatar box is 160
        // units square and the QR code box is 220.
        if (mAvatar != null){
            mAvatar.setBounds((int) (155*scale), (int) (825*scale), (int) (315*scale), (int) (985*scale));
            mAvatar.draw(canvas);
        }

        if (mQrcode != null){
            mQrcode.setBounds((int) (430*scale), (int) (1100*scale), (int) (650*scale), (int) (1320*scale));
            mQrcode.draw(canvas);
        }


        // Fake bold is switched on only for the amount line and off again for the next line, so
        // the paint starts each call without it.
        if (mInfo != null) {
            // 收益率
            mPaint.setColor(0xffffde00);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(69*scale);
            canvas.drawText(mInfo.incomeRate + "%", 540*scale, 650*scale, mPaint);

            // 昵称
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(42*scale);
            canvas.drawText(mInfo.nickname, 350*scale, 860*scale, mPaint);

            // 消费金额
            mPaint.setColor(0xffff6d49);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(42*scale);
            mPaint.setFakeBoldText(true);
            canvas.drawText("我通过超级淘去淘宝,京东买了" + mInfo.depositAmount + "元的宝贝", 540*scale, 1775*scale, mPaint);

            // 每日收益
            mPaint.setColor(0xff666666);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setFakeBoldText(false);
            mPaint.setTextSize(42*scale);
            canvas.drawText("每天在超级淘赚到了" + mInfo.income + "元的收益哟～", 540*scale, 1847*scale, mPaint);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }
}
