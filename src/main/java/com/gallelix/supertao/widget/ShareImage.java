/*
 * Composes a share poster on a mutable copy of a background bitmap. Positions are given in a
 * 750-unit-wide design space scaled to the bitmap's width. drawInfo paints the title, prices and
 * coupon tag. The goods image fills the top square, a platform badge sits at its lower-left, and a
 * QR code goes at the bottom right. Callers either use getShareBitmap with all inputs at once, or
 * call setInfo, setQrCode and setGoodsImage separately, with setInfo before setGoodsImage. Every
 * call paints onto the same canvas without clearing it.
 */
package com.gallelix.supertao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.GoodsDetail;

public class ShareImage {
    private Context mCtx;
    private GoodsDetail mInfo;
    private Canvas canvas;
    private float scale = 1;
    private Bitmap container;

    public ShareImage(Context context) {
        mCtx = context;
        // Decoded resources are immutable and a Canvas needs a mutable bitmap, so a copy is made.
        // RGB_565 stores no alpha.
        container = BitmapFactory
                .decodeResource(mCtx.getResources(),R.mipmap.bg_goods_share)
                .copy(Bitmap.Config.RGB_565, true);
        canvas = new Canvas(container);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG
                | Paint.ANTI_ALIAS_FLAG));
        // Converts design units to pixels. For example, a 1080px-wide background gives 1.44, so
        // design x 497 becomes about 715px.
        scale = container.getWidth() / 750f;
    }

    public Bitmap getShareBitmap(GoodsDetail info, Drawable qrcode, Drawable goodsImage) {
        // Returns null when any input is missing or the bitmap has been recycled, and draws
        // nothing.
        if (mCtx == null || info == null || qrcode == null || container == null || container.isRecycled()|| goodsImage == null) {
            return null;
        }

        mInfo = info;
        drawInfo(mCtx, canvas, container.getWidth() / 750f);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG
                | Paint.ANTI_ALIAS_FLAG));
        // The QR code is a 202-unit square from (497,803) to (699,1005).
        qrcode.setBounds((int) (497 * scale), (int) (803 * scale), (int) (699 * scale), (int) (1005 * scale));
        qrcode.draw(canvas);

        // The drawable is stretched to a 750-unit square at the top. The text drawn before it
        // starts at y 798, so it stays visible.
        goodsImage.setBounds(0, 0, (int) (750 * scale), (int) (750 * scale));
        goodsImage.draw(canvas);

        Drawable drawable = null;
        // Platform 0 picks ic_tb_detail, or ic_tmall_detail when is_tmall is set. Platform 2 picks
        // ic_pdd_detail, and any other value draws no badge.
        if (mInfo.platform == 0) {
            drawable = mCtx.getResources().getDrawable(R.mipmap.ic_tb_detail);
            if (mInfo.is_tmall)
                drawable = mCtx.getResources().getDrawable(R.mipmap.ic_tmall_detail);
        } else if (mInfo.platform == 2) {
            drawable = mCtx.getResources().getDrawable(R.mipmap.ic_pdd_detail);
        }
        if (drawable != null) {
            // The badge is 130 by 54 units along the bottom-left edge of the image square.
            drawable.setBounds(0, (int) (696 * scale), (int) (130 * scale), (int) (750 * scale));
            drawable.draw(canvas);
        }
        // Returns the shared bitmap itself, so any later drawing calls change what the caller
        // holds.
        return container;
    }

    public void setInfo(GoodsDetail info) {
        if (mCtx == null || info == null || canvas == null || container == null || container.isRecycled()) {
            return;
        }
        mInfo = info;
        // Draws only the text and coupon parts. The QR code and image need their own calls.
        drawInfo(mCtx, canvas, container.getWidth() / 750f);
    }

    public void setQrCode(Drawable qrcode) {
        if (qrcode == null || container == null || canvas == null || container.isRecycled()) {
            return;
        }
        qrcode.setBounds((int) (497 * scale), (int) (803 * scale), (int) (699 * scale), (int) (1005 * scale));
        qrcode.draw(canvas);
    }

    public void setGoodsImage(Drawable goodsImage) {
        // Needs mInfo to choose the badge, so it returns silently if setInfo has not run yet.
        if (goodsImage == null || mInfo == null || container == null || canvas == null || container.isRecycled()) {
            return;
        }
        goodsImage.setBounds(0, 0, (int) (750 * scale), (int) (750 * scale));
        goodsImage.draw(canvas);

        Drawable drawable = null;
        if (mInfo.platform == 0) {
            drawable = mCtx.getResources().getDrawable(R.mipmap.ic_tb_detail);
            if (mInfo.is_tmall)
                drawable = mCtx.getResources().getDrawable(R.mipmap.ic_tmall_detail);
        } else if (mInfo.platform == 2) {
            drawable = mCtx.getResources().getDrawable(R.mipmap.ic_pdd_detail);
        }
        if (drawable != null) {
            drawable.setBounds(0, (int) (696 * scale), (int) (130 * scale), (int) (750 * scale));
            drawable.draw(canvas);
        }
    }

    public Bitmap getShareBitmap() {
        // Returns the bitmap whatever has been drawn so far, even if it has been recycled.
        return container;
    }

    @SuppressLint("SetTextI18n")
    private void drawInfo(Context context, Canvas canvas, float scale) {
        if (mInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(mInfo.goods_name)) {
            drawMultiText(mInfo.goods_name, canvas, scale);
        }

        // The coupon block draws an end marker, the struck-through original price, a red discount
        // tag, and a white box holding a single character.
        if (mInfo.has_coupon) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_coupon_end);
            drawable.setBounds((int) (39 * scale), (int) (933 * scale), (int) (118 * scale), (int) (963 * scale));
            drawable.draw(canvas);

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(0xFF666666);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(24 * scale);
            textPaint.setFakeBoldText(true);
            textPaint.setFlags(textPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            canvas.drawText("¥ " + mInfo.price, 39 * scale, 1047 * scale, textPaint);

            // The red tag nominally spans design x 336 to 408, and the discount text is centred in
            // that span.
            int startSetp = 336;
            int endSetp = 408;

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(0XFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(24 * scale);
            textPaint.setFakeBoldText(true);

            // Half the text width, measured with the already scaled text size.
            int tickTextLength = (int) textPaint.measureText("¥" + mInfo.coupon_discount) / 2;
            // 从中点起算时文字超出起点，则把背景左边缘左移
            int discountSpace = (startSetp + endSetp) / 2 - tickTextLength - startSetp;
            if (discountSpace < 0) {
                // Example: if half the width is 50, discountSpace is 372 − 50 − 336 = −14, so the
                // start becomes 336 − 14 − 18 = 304. The text then starts at 304 + 52 − 50 = 306.
                startSetp = startSetp - Math.abs(discountSpace) - 18;
            }

            drawable = context.getResources().getDrawable(R.drawable.bg_round2dp_ff6742);
            // The right edge stays fixed at 450, so widening the tag only moves its left edge.
            drawable.setBounds((int) (startSetp * scale), (int) (1020 * scale), (int) (450 * scale), (int) (1059 * scale));
            drawable.draw(canvas);
            canvas.drawText("¥" + mInfo.coupon_discount, (int) ((startSetp + (endSetp - startSetp) / 2 - tickTextLength) * scale), 1048 * scale, textPaint);

            drawable = context.getResources().getDrawable(R.drawable.bg_round2dp_ffffff);
            // The white box, at design x 408 to 447, sits over the right end of the red tag,
            // behind the character drawn at 417.
            drawable.setBounds((int) (408 * scale), (int) (1023 * scale), (int) (447 * scale), (int) (1056 * scale));
            drawable.draw(canvas);

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(0xFFFF6742);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(24 * scale);
            textPaint.setFakeBoldText(true);
            canvas.drawText("券", 417 * scale, 1048 * scale, textPaint);
        }
        // The currency sign is drawn at size 30 at x 39, and the number at size 45 at x 60, both
        // on the same baseline 1013.
        if (!TextUtils.isEmpty(mInfo.final_price)) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(0xFF004444);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(30 * scale);
            textPaint.setFakeBoldText(true);
            canvas.drawText("¥", 39 * scale, 1013 * scale, textPaint);

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(0xFF004444);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(45 * scale);
            textPaint.setFakeBoldText(true);
            canvas.drawText(mInfo.final_price + "", 60 * scale, 1013 * scale, textPaint);
        }
    }

    @SuppressLint("WrongCall")
    private void drawMultiText(String title, Canvas canvas, float scale) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(27 * scale);
        textPaint.setFakeBoldText(true);

        // Spaces are removed, the title is truncated to a weighted length of 70, and the rest
        // wraps within 390 design units at 1.2 line spacing.
        StaticLayout staticLayout = new StaticLayout(showContent(title.replaceAll(" ", ""), 70),
                textPaint, (int) (390 * scale), Layout.Alignment.ALIGN_NORMAL, 1.2f, 0.0f, false);
        // save and restore keep the translation from affecting later draws on the shared canvas.
        canvas.save();
        canvas.translate((int) (39 * scale), (int) (798 * scale));
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 按宽度截断文字，汉字计 2，其它字符计 1，超出时追加省略号
     */
    private String showContent(String content, int maxCharCount) {
        StringBuffer buffer = new StringBuffer();
        // Null or empty input returns an empty string.
        if (TextUtils.isEmpty(content)) {
            return buffer.toString();
        }
        char[] data = content.toCharArray();
        int cnCount = 0;
        int charCount = 0;
        int i;
        for (i = 0; i < data.length; i++) {
            // Characters in this numeric range count 2 toward the limit, and all others count 1.
            if (data[i] >= 19968 && data[i] <= 40891) {
                cnCount++;
                charCount += 2;
            } else {
                charCount++;
            }
            // The scan stops at the first character whose count reaches the limit.
            if (charCount >= maxCharCount) {
                break;
            }
        }

        if (charCount >= maxCharCount) {
            // charCount minus cnCount equals the number of characters scanned. For example, 35
            // wide characters give 70 − 35 = 35 kept characters plus "...", and the ellipsis is
            // added even when those 35 are the whole string.
            return content.substring(0, charCount - cnCount) + "...";
        } else {
            return content;
        }
    }
}
