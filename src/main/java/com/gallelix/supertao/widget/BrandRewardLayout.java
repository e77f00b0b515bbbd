/*
 * Builds an icon-and-label row from a layout resource and styles it from XML attributes. The
 * two-argument constructor inflates the children into this view and reads the icon, its size and
 * the label's text, color and size. It then applies them through the same setters callers use
 * later. The one-argument constructor delegates to it.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallelix.supertao.R;

import ezy.lite.util.Device;

public class BrandRewardLayout extends LinearLayout {

    private ImageView mIcon;
    private TextView mText;

    private float iconWidth, iconHeight;
    private int icon;
    private String text;
    private int textColor;
    private float textSize;
    private Context mContext;
    private Uri url;

    public BrandRewardLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public BrandRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_brand_reward, this, true);
        // Read by index into the styleable array: 0 feeds the icon, 1 its height, 2 its width, 3
        // the text, 4 the text color and 5 the text size.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.BrandRewardLayout);

        iconWidth = type.getDimension(2, Device.dp2px(13.0F));
        iconHeight = type.getDimension(1, Device.dp2px(13.0F));
        // -1 when no icon attribute is given, which setIcon treats as nothing to load.
        icon = type.getResourceId(0, -1);
        text = type.getString(3);
        textColor = type.getColor(4, 0xff888888);
        // getDimension returns pixels, and the fallback 14 is raw pixels, hence COMPLEX_UNIT_PX
        // below.
        textSize = type.getDimension(5, 14);
        type.recycle();

        mIcon = (ImageView) findViewById(R.id.img_item_icon);
        mText = (TextView) findViewById(R.id.tv_item_text);

        // Icon width and height are fixed through the inflated layout params, so an image set
        // later is shown at this size.
        LayoutParams params = (LayoutParams) mIcon.getLayoutParams();
        params.width = (int) iconWidth;
        params.height = (int) iconHeight;
        mIcon.setLayoutParams(params);

        setIcon(icon);
        setText(text);
        setTextColor(textColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

    public void setIcon(int res) {
        // Negative ids skip loading but are still stored.
        if (res >= 0) mIcon.setImageResource(res);
        icon = res;
    }

    public void setURLIcon(Uri url) {
        Glide.with(mContext).load(url).into(mIcon);
        this.url = url;
    }

    public void setText(String text) {
        this.text = text;
        mText.setText(text);
    }

    public void setTextColor(int color) {
        textColor = color;
        mText.setTextColor(color);
    }

    public void setTextSize(float size) {
        textSize = size;
        // Takes sp, while the constructor applies its size in pixels.
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
