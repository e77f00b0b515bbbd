/*
 * Builds styled text for Android text views, either by formatting a string resource and parsing it
 * as HTML or by chaining calls on a Builder. In fromHtml, img tags load drawables by resource ID
 * through one shared ImageGetter, which is why that path is synchronized. The Builder appends text
 * into one SpannableStringBuilder. Character styles cover the most recently appended run of text.
 * Paragraph styles are queued and applied to the whole paragraph only when the next p() or build()
 * closes it, so they must be called before the paragraph ends.
 */
package ezy.lite.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Span 操作简化封装
 * <p>
 * 支持 html 资源字符串
 *
 * @see #fromHtml(Context, int, Object...)
 */
public class Spans
{
    /**
     * One instance serves every fromHtml call; its resources field is reassigned per call, so
     * every use locks on this object.
     */
    private static final ImageGetter sImageGetter = new ImageGetter();

    /**
     * <p>字符串资源中支持 img 标签，src 为 drawable 资源 ID（整数）</p>
     * <p>例如：
     * {@code <img src='%1$d'>}</p>
     */
    public static Spanned fromHtml(Resources resources, int strId, Object... values)
    {
        // Without the lock, another thread could replace resources between the assignment and the
        // getDrawable callbacks that happen during parsing.
        synchronized (sImageGetter) {
            sImageGetter.resources = resources;
            // Format arguments are substituted before parsing, so a src of '%1$d' becomes the
            // drawable ID digits that ImageGetter parses.
            return Html.fromHtml(resources.getString(strId, values), sImageGetter, null);
        }
    }

    public static Spanned fromHtml(Context context, int strId, Object... values)
    {
        return fromHtml(context.getResources(), strId, values);
    }

    public static Builder with(Context context)
    {
        return new Builder(context);
    }

    public static Builder with(Fragment frag)
    {
        return new Builder(frag.getContext());
    }

    public static Builder with(View view)
    {
        return new Builder(view.getContext());
    }

    /**
     * 按资源 ID 加载 Html 中 img 标签的图片
     */
    private static class ImageGetter implements Html.ImageGetter
    {
        /**
         * Set by fromHtml just before each parse and read only inside getDrawable.
         */
        Resources resources;

        ImageGetter()
        {
        }

        @Override
        public Drawable getDrawable(String source)
        {
            Drawable d = null;

            try {
                // The source must be a decimal integer resource ID; for example, source "12" looks
                // up drawable ID 12.
                d = resources.getDrawable(Integer.parseInt(source));
                // Bounds are set to the intrinsic size so the resulting image has a non-empty area
                // to lay out.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            } catch (Resources.NotFoundException e) {
                Log.e("ezy", "Image not found. Check the ID.", e);
            } catch (NumberFormatException e) {
                Log.e("ezy", "Source string not a valid resource ID.", e);
            }

            // Stays null when the ID cannot be parsed or found; both failures are logged rather
            // than thrown.
            return d;
        }

    }

    /**
     * 设置字体
     */
    public static class CustomTypefaceSpan extends TypefaceSpan
    {
        /**
         * Applied to the paint for both drawing and measuring, so width and rendering agree.
         */
        private final Typeface newType;

        public CustomTypefaceSpan(String family, Typeface type)
        {
            super(family);
            newType = type;
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            apply(ds, newType);
        }

        @Override
        public void updateMeasureState(TextPaint paint)
        {
            apply(paint, newType);
        }

        /**
         * Styles the old typeface had but the new one lacks are simulated. With an old BOLD_ITALIC
         * and a new NORMAL typeface, fake = 3 & ~0 = 3, giving fake bold plus a -0.25 skew. With a
         * new BOLD typeface, fake = 3 & ~1 = 2, so only the italic skew is added.
         */
        private static void apply(Paint paint, Typeface tf)
        {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // A paint without a typeface counts as style 0, so nothing is faked.
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }

            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);
        }
    }

    /**
     * 圆角背景
     */
    public static class RoundedBackgroundSpan extends ReplacementSpan
    {
        /**
         * Corner radius in pixels, used for both the x and y radius of the rounded rectangle.
         */
        private float mRound = 0;
        private int mBackgroundColor = 0;

        public RoundedBackgroundSpan(float round, int backgroundColor)
        {
            super();
            mRound = round;
            mBackgroundColor = backgroundColor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                Paint.FontMetricsInt fm)
        {
            // The reserved width is exactly the measured text width, with no padding. fm is left
            // untouched, so the line height does not change.
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                int y, int bottom, Paint paint)
        {
            // The current colour is saved so that the text, and any later use of this shared
            // paint, keep their own colour after the background is filled.
            int color = paint.getColor();
            // Measured the same way as getSize so the rectangle matches the reserved space.
            int width = Math.round(paint.measureText(text, start, end));

            // The rectangle runs from top to bottom of this line only.
            RectF rect = new RectF(x, top, x + width, bottom);

            paint.setColor(mBackgroundColor);
            canvas.drawRoundRect(rect, mRound, mRound, paint);
            paint.setColor(color);
            // Text is drawn after the rectangle so it appears on top of it.
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    /**
     * <p>链式 Span 生成器，支持 Span 的链式产生</p>
     */
    public static class Builder
    {
        /**
         * Start offset of the last appended run (text or image); character style methods span from
         * here to the current end.
         */
        private int mCharacter;
        /**
         * Start offset of the current paragraph, set by p(); it starts at 0 for the first
         * paragraph.
         */
        private int mParagraph;
        private Context mContext;
        private SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Paragraph-level spans waiting to be applied when the paragraph closes.
         */
        private List<Object> mSpans = new ArrayList<>();

        Builder(Context context)
        {
            mContext = context;
        }

        private void spanCharacters(Object span)
        {
            // For example, after font("ab") at length 3, the span covers [3,5).
            // INCLUSIVE_EXCLUSIVE keeps text appended later at the end out of the span.
            mBuilder.setSpan(span, mCharacter, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        private void spanParagraph(Object span)
        {
            // An empty paragraph receives no paragraph spans at all.
            if (mParagraph < mBuilder.length())
                mBuilder.setSpan(span, mParagraph, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * 结束当前段落的设置，{@link #build()} 自动调用
         */
        private void end()
        {
            // Each queued span covers mParagraph up to the current end. Clearing the list keeps
            // these spans from spilling into the next paragraph.
            for (Object span : mSpans)
                spanParagraph(span);
            mSpans.clear();
        }

        public Spanned build()
        {
            // Closes the last paragraph. The returned object is the builder's own buffer, so
            // further chained calls keep changing it.
            end();

            return mBuilder;
        }

        /**
         * 以新的段落开始
         */
        public Builder p()
        {
            // Pending spans are applied before the newline is added, so they end at the old
            // paragraph's last character.
            end();

            // The first paragraph gets no leading newline. For example, after "ab", p() appends
            // "\n" and sets mParagraph to 3.
            if (mBuilder.length() > 0)
                mBuilder.append("\n");
            mParagraph = mBuilder.length();

            return this;
        }

        /**
         * 以新的段落开始（整个段落内容都有效）
         *
         * @see Layout.Alignment
         */
        public Builder p(Layout.Alignment align, int indent)
        {
            // align and indent are queued after p(), so they belong to the new paragraph.
            return p().align(align).indent(indent);
        }

        /**
         * 段落对齐方式
         *
         * @see Layout.Alignment#ALIGN_NORMAL
         * @see Layout.Alignment#ALIGN_OPPOSITE
         * @see Layout.Alignment#ALIGN_CENTER
         */
        public Builder align(Layout.Alignment align)
        {
            mSpans.add(new AlignmentSpan.Standard(align));
            return this;
        }

        /**
         * 段落缩进
         */
        public Builder indent(int first, int rest)
        {
            mSpans.add(new LeadingMarginSpan.Standard(first, rest));
            return this;
        }

        /**
         * Uses the same margin for the first line and the remaining lines.
         */
        public Builder indent(int every)
        {
            mSpans.add(new LeadingMarginSpan.Standard(every));
            return this;
        }

        /**
         * 插入图片
         */
        public Builder img(@DrawableRes int res)
        {
            // Resource images default to baseline alignment, while the Drawable overload defaults
            // to bottom alignment.
            return img(mContext.getResources().getDrawable(res), ImageSpan.ALIGN_BASELINE);
        }

        public Builder img(Drawable drawable)
        {
            return img(drawable, ImageSpan.ALIGN_BOTTOM);
        }

        public Builder img(Drawable drawable, int verticalAlignment)
        {
            // Only fills in bounds when none are set, so bounds set by the caller are kept.
            if (drawable.getBounds().isEmpty())
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // A single space is appended as the placeholder character the ImageSpan replaces.
            // Moving mCharacter makes the following style calls apply to the image character.
            mCharacter = mBuilder.length();
            mBuilder.append(" ");
            spanCharacters(new ImageSpan(drawable, verticalAlignment));

            return this;
        }

        /**
         * 追加当前段落字符串（不同字符可以使用不同的设置）
         */
        public Builder font(String text)
        {
            // Records where this run starts so that the style calls chained after it cover only
            // this text.
            mCharacter = mBuilder.length();
            mBuilder.append(text);

            return this;
        }

        public Builder font(String text, float size)
        {
            return font(text).size(size);
        }

        public Builder font(String text, float size, int color)
        {
            return font(text).size(size).color(color);
        }

        public Builder style(int style)
        {
            spanCharacters(new StyleSpan(style));
            return this;
        }

        public Builder colorResId(@ColorRes int res)
        {
            spanCharacters(new ForegroundColorSpan(mContext.getResources().getColor(res)));
            return this;
        }

        public Builder color(int color)
        {
            spanCharacters(new ForegroundColorSpan(color));
            return this;
        }

        public Builder underline()
        {
            spanCharacters(new UnderlineSpan());
            return this;
        }

        public Builder size(float size)
        {
            // The size is treated as sp and converted through Device.sp2px.
            spanCharacters(new AbsoluteSizeSpan(Device.sp2px(size)));
            return this;
        }

        public Builder size(float size, boolean px)
        {
            // With px true the value is used as pixels, and the cast drops any fraction.
            if (!px) size = Device.sp2px(size);
            spanCharacters(new AbsoluteSizeSpan((int) size));
            return this;
        }

        public Builder background(int color)
        {
            spanCharacters(new BackgroundColorSpan(color));
            return this;
        }

        public Builder typeface(Typeface typeface)
        {
            // The family name is empty; rendering comes from the given Typeface through apply.
            spanCharacters(new CustomTypefaceSpan("", typeface));
            return this;
        }

        public Builder rounded(float round, int backgroundColor)
        {
            spanCharacters(new RoundedBackgroundSpan(round, backgroundColor));
            return this;
        }

    }

}
