/*
 * An icon-and-label item. It inflates its own layout into itself, reads icon size, icon resource,
 * text, text color and text size from its XML attributes, and applies them to the two child views.
 * Each setter stores the value and updates the matching child.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class BrandRewardLayout extends LinearLayout{

    private Context mContext;
    private ImageView mIcon;
    private TextView mText;
    private int icon;
    private float iconWidth;
    private float iconHeight;
    private String text;
    private int textColor;
    private float textSize;
    private Uri url;

    public BrandRewardLayout(Context context) {
        // Delegates with a null attribute set, so every value below falls back to its default.
        this(context, null);
        mContext = context;
    }

    public BrandRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.brand_reward_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrandRewardLayout);
        // Attributes are read by position in the styleable array, so the declared attribute order
        // must match indices 0 to 5. Defaults are a 13 dp square icon, gray text and a text size
        // of 14 used as pixels.
        iconWidth = typedArray.getDimension(0, Device.dp2px(13));
        iconHeight = typedArray.getDimension(1, Device.dp2px(13));
        // -1 stands for no icon; setIcon skips negative ids, so the layout's own image stays.
        icon = typedArray.getResourceId(2, -1);
        text = typedArray.getString(3);
        textColor = typedArray.getColor(4, Color.GRAY);
        textSize = typedArray.getDimension(5, 14);
        typedArray.recycle();
        mIcon = (ImageView) findViewById(R.id.img_item_icon);
        mText = (TextView) findViewById(R.id.tv_item_text);
        LinearLayout.LayoutParams iconParams = (LayoutParams)mIcon.getLayoutParams();
        iconParams.width = (int)iconWidth;
        iconParams.height = (int)iconHeight;
        mIcon.setLayoutParams(iconParams);
        setIcon(icon);
        setText(text);
        setTextColor(textColor);
        // The attribute size is applied in pixels, while setTextSize below treats its argument as
        // sp, so the same number gives different sizes on screens whose density is not 1.
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    // 设置图标，传递图标的资源ID
    public void setIcon(int iconResId) {
        // A negative id is still stored even though no image is set.
        if(iconResId >= 0)
            mIcon.setImageResource(iconResId);
        this.icon = iconResId;
    }

    // 设置图标，传递图片地址
    public void setURLIcon(Uri uri) {
        // Glide loads the image asynchronously into the icon view; the uri is kept in the url
        // field.
        Glide.with(mContext)
                .load(uri)
                .into(mIcon);
        this.url = uri;
    }

    // 设置文本
    public void setText(String text) {
        this.text = text;
        mText.setText(text);
    }

    // 设置文本颜色
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        mText.setTextColor(textColor);
    }

    // 设置文本大小
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }


}
