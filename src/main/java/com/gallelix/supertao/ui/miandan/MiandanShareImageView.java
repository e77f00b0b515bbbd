/*
 * Draws the free-order share poster: a background drawable at a 9:16 aspect ratio, with the
 * product image, QR code, old price, a title line and the current user's avatar and nickname
 * placed on a grid 1080 design units wide. setInfo stores the share info and starts three
 * asynchronous image loads. Their results land in mAvatar, mGoodsImage and mQrcode, and each one
 * triggers a redraw. draw clips the view to rounded corners and overlays the content.
 * getShareBitmap renders the same content off screen at the background's intrinsic size, for
 * saving or sharing. drawInfo does the placement, multiplying every design coordinate by scale,
 * the ratio of the actual width to 1080.
 */
package com.gallelix.supertao.ui.miandan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.retrofit.miandan.MiandanShareInfo;

import ezy.lite.util.Device;

public class MiandanShareImageView extends AppCompatImageView {

    /**
     * Filled by the Glide callbacks in setInfo. Each field stays null until its load finishes, and
     * drawInfo skips any that are null.
     */
    Drawable mQrcode;
    Drawable mAvatar;
    Drawable mGoodsImage;
    MiandanShareInfo mInfo;

    public MiandanShareImageView(Context context) {
        super(context);
    }

    public MiandanShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor sets the elevation and the software layer; the other two constructors
     * don't chain to it.
     */
    public MiandanShareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewCompat.setElevation(this, Device.dp2px(3f));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows height: a measured height of 1600 gives a width of 900.
        float ratio = (9 / 16f);
        int height = getMeasuredHeight();
        int width = (int) (height * ratio);
        setMeasuredDimension(width, height);
        if (getDrawable() != null) {
            // Keeps the background filling the view. This replaces the intrinsic bounds that
            // getShareBitmap sets.
            getDrawable().setBounds(0, 0, width, height);
        }
    }

    public void setInfo(MiandanShareInfo info) {
        mInfo = info;
        if (info != null) {
            // The avatar comes from the logged-in session rather than from info, and is
            // circle-cropped. DiskCacheStrategy.DATA caches the fetched source data on disk.
            if (!TextUtils.isEmpty(Global.session().getInfo().avatar)) {
                RequestOptions myOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .circleCrop();
                Glide.with(Global.context()).load(Global.session().getInfo().avatar)
                        .apply(myOptions)
                        .into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                mAvatar = resource;
                                // postInvalidate can be called from any thread and schedules draw,
                                // so the new image appears.
                                postInvalidate();
                            }

                        });
            }
            if (!TextUtils.isEmpty(info.imageUrl)) {
                Glide.with(Global.context()).load(info.imageUrl).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                ).into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        mGoodsImage = resource;
                        postInvalidate();
                    }

                });
            }
            if (!TextUtils.isEmpty(info.qrcode)) {
                Glide.with(Global.context()).load(info.qrcode).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                ).into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        mQrcode = resource;
                        postInvalidate();
                    }

                });
            }


            // Redraws at once so the text fields show before any image arrives.
            postInvalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = new Path();
        // Clips to a rectangle with 10dp corners before anything is drawn, so the background and
        // the overlay share the same corners.
        path.addRoundRect(new RectF(0, 0, (float) canvas.getWidth(), (float) canvas.getHeight()), (float) Device.dp2px(10f), (float) Device.dp2px(10f), Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.draw(canvas);
        // scale maps design coordinates onto the view. At a width of 540, scale is 0.5, so the QR
        // code covers x 49 to 179 and y 790 to 920.
        float scale = (float) (this.getMeasuredWidth()) / 1080f;
        if (getDrawable() != null) {
            drawInfo(canvas, scale);
        }

    }

    public Bitmap getShareBitmap() {

        // Needs both a background and info. Otherwise it returns null, which callers treat as
        // nothing to save or share.
        if (getDrawable() != null && mInfo != null) {
            // The output uses the background's intrinsic size, not the on-screen size. A
            // background 1080 wide gives scale 1, so design coordinates become pixels.
            Bitmap bitmap = Bitmap.createBitmap(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // Sets the background's bounds to its intrinsic size for this off-screen pass, then
            // puts the on-screen bounds back.
            Rect screenBounds = getDrawable().copyBounds();
            getDrawable().setBounds(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            getDrawable().draw(canvas);
            getDrawable().setBounds(screenBounds);
            float scale = (float) (getDrawable().getIntrinsicWidth()) / 1080f;

            drawInfo(canvas, scale);
            return bitmap;
        }
        return null;
    }

    private void drawInfo(Canvas canvas, float scale) {
        //二维码
        if (mQrcode != null) {
            // Each image fills a fixed rectangle of the design grid, times scale. The QR code is
            // 260 units square and the product image 924 units square.
            mQrcode.setBounds((int) (98 * scale), (int) (1581 * scale), (int) (358 * scale), (int) (1841 * scale));
            mQrcode.draw(canvas);
        }

        if (mGoodsImage != null) {
            mGoodsImage.setBounds((int) (scale * 80), (int) (scale * 279), (int) (scale * 1004), (int) (scale * 1203));
            mGoodsImage.draw(canvas);
        }

        if (mInfo != null) {
//原价
            if (!TextUtils.isEmpty(mInfo.oldPrice)) {
                // The old price is drawn in grey, struck through and prefixed with ¥, starting at
                // design x 863 on baseline 226.
                TextPaint originalPricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                originalPricePaint.setColor(0xFF999999);
                originalPricePaint.setTextAlign(Paint.Align.LEFT);
                originalPricePaint.setTextSize(36 * scale);
                originalPricePaint.setFakeBoldText(true);
                originalPricePaint.setFlags(originalPricePaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                String text = "¥" + mInfo.oldPrice;
                canvas.drawText(text, scale * 863, scale * 226, originalPricePaint);

            }


//我正在免单抢购
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // One paint is reused for the fixed slogan, the title, the divider and the nickname,
            // so each block sets the properties it relies on.
            paint.setColor(0xFFFF6742);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(48 * scale);
            paint.setFakeBoldText(true);
            canvas.drawText("我正在免单抢购", scale * 81, scale * 1355, paint);
//商品名称
            if (!TextUtils.isEmpty(mInfo.name)) {
                paint.setColor(0xFF444444);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(48 * scale);
                paint.setFakeBoldText(true);
                // The title shares the slogan's baseline of 1355 and starts at x 432. It is
                // wrapped in curly quotes and shortened by showTitle.
                String text = "“" + showTitle(mInfo.name) + "”";
                canvas.drawText(text, scale * 432, scale * 1355, paint);
            }

//分隔线
            paint.setColor(0xFF999999);
            paint.setTextAlign(Paint.Align.LEFT);
            // The stroke width is 3 raw pixels and is not multiplied by scale, unlike the line's
            // endpoints.
            paint.setStrokeWidth(3);
            canvas.drawLine(scale * 728, scale * 1463, scale * 758, scale * 1463, paint);

//用户头像
            if (mAvatar != null) {
                // The avatar is a square of 90 design units, from x 788 to 878 and y 1415 to 1505.
                mAvatar.setBounds((int) (scale * 788), (int) (scale * 1415), (int) (scale * 878), (int) (scale * 1505));
                mAvatar.draw(canvas);
            }
//用户名
            if (!TextUtils.isEmpty(Global.session().getNickname()) && !TextUtils.isEmpty(Global.session().getNickname())) {
                paint.setColor(0xFF999999);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(42 * scale);
                // The nickname sits on baseline 1476 at x 896 and is shortened by showName.
                canvas.drawText(showName(Global.session().getNickname()), scale * 896, scale * 1476, paint);
            }
        }
    }

    /**
     * Counts characters from 0x4E00 to 0x9FBB as 2 and all others as 1, stopping once the total
     * reaches 19. count minus wideCount then equals the number of characters scanned, which is
     * where the cut falls. For a title of twelve such characters, the tenth brings the total to
     * 20, so the first ten are kept and "..." is appended. Null or empty input gives "".
     */
    public String showTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            int count = 0;
            int wideCount = 0;
            for (int i = 0; i < title.length(); i++) {
                char word = title.charAt(i);
                if (word >= 0x4e00 && word <= 0x9fbb) {
                    wideCount++;
                    count += 2;
                } else {
                    count++;
                }
                if (count >= 19)
                    break;
            }
            if (count >= 19 && count - wideCount < title.length()) {
                int keepCount = count - wideCount;
                return title.substring(0, keepCount) + "...";
            } else {
                return title;
            }
        }
        return "";
    }

    /**
     * Uses the same counting as showTitle, with a limit of 6 and ".." as the suffix. For
     * "abcdefg", the sixth letter reaches 6 and the result is "abcdef..". With four weight-2
     * characters, the third reaches 6, so three are kept.
     */
    public String showName(String name) {
        if (!TextUtils.isEmpty(name)) {
            int count = 0;
            int wideCount = 0;
            for (int i = 0; i < name.length(); i++) {
                char word = name.charAt(i);
                if (word >= 0x4e00 && word <= 0x9fbb) {
                    wideCount++;
                    count += 2;
                } else {
                    count++;
                }
                if (count >= 6)
                    break;
            }
            if (count >= 6 && count - wideCount < name.length()) {
                int keepCount = count - wideCount;
                return name.substring(0, keepCount) + "..";
            } else {
                return name;
            }
        }
        return "";
    }



    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }
}
