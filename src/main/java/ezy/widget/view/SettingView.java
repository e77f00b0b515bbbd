/*
 * Builds a settings row by inflating a layout into this RelativeLayout and filling its icon,
 * title, value, arrow and summary views from styled attributes. The constructor reads the
 * attributes, using the setting style as defaults, inflates settingLayout or the default layout,
 * then calls onFinishInflate. onFinishInflate looks the views up by their android ids and applies
 * the stored values. Icon and arrow may each be a drawable or text, and a null or empty one hides
 * its view. The public setters afterwards update the views directly.
 */
package ezy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ezy.zoo.R;

/**
 * 一个灵活设置的视图
 * 
 * 布局分为四部分: [左图标][中标题][右值][右图标]
 * 右图标可以设置为图片或文字
 * 
 * --自定义属性
 * settingIconSize  图标大小
 * settingIcon      左图标, 也可指定为drawable，或直接设置为文字支持使用特殊字体文字作为图片
 * settingTitle     中标题
 * settingValue     右值
 * settingArrow     右图标, 也可指定为drawable，或直接设置为文字支持使用特殊字体文字作为图片
 * settingSummary   下方的摘要信息文本，为空时隐藏
 * settingLayout    布局, 可通过指定此项换整个布局
 * 
 */
public class SettingView extends RelativeLayout {

    /**
     * The attribute reads overwrite these defaults and may leave them null.
     */
    private String mTitle = "";
    private String mSummary = "";
    private String mValue = "";
    /**
     * Each holds a Drawable, a String, or null when its attribute is unset.
     */
    private Object mIcon = null;
    private Object mArrow = null;
    private float mIconSize;
    /**
     * Raw pixel fallback for settingIconSize, used only when neither the XML nor the default style
     * sets it.
     */
    private float mIconTextSize = 14;

    public SettingView(Context context) {
        this(context, null, R.attr.style_setting);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.style_setting);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context, attrs, defStyle);
    }

    private void initWithContext(Context context, AttributeSet attrs, int defStyle) {
        int layout;
        // The defStyle theme attribute and SettingView_Style supply values for attributes missing
        // from the XML.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingView, defStyle,
                R.style.SettingView_Style);
        try {
            // A replacement layout must contain TextViews with ids icon, title, text1, icon2 and
            // summary, since onFinishInflate uses each of them.
            layout = a.getResourceId(R.styleable.SettingView_settingLayout, R.layout._widget_setting);
            mTitle = a.getString(R.styleable.SettingView_settingTitle);
            mValue = a.getString(R.styleable.SettingView_settingValue);
            mSummary = a.getString(R.styleable.SettingView_settingSummary);
            mIcon = getValue(a, R.styleable.SettingView_settingIcon);
            mArrow = getValue(a, R.styleable.SettingView_settingArrow);
            mIconSize = a.getDimension(R.styleable.SettingView_settingIconSize, mIconTextSize);
        } finally {
            a.recycle();
        }
        // Inflating into this view does not call its own onFinishInflate, so it is called here;
        // it reads the fields set above, so the attributes must be read first.
        inflate(context, layout, this);
        onFinishInflate();
    }

    /**
     * Tries the attribute as a drawable first. If that throws or gives null, it reads it as text,
     * and it returns null when the attribute is absent.
     */
    private Object getValue(TypedArray a, int index) {
        Object value = null;
        try {
            value = a.getDrawable(index);
        } catch (Exception e) {
        }
        if (value == null) {
            value = a.getString(index);
        }
        return value;
    }

    /**
     * Unchecked cast to the caller's view type; an id that is not present gives null.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        return (T) findViewById(id);
    }

    TextView txtIcon;
    TextView txtTitle;
    TextView txtValue;
    TextView txtArrow;
    TextView txtSummary;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        txtIcon = find(android.R.id.icon);
        txtTitle = find(android.R.id.title);
        txtValue = find(android.R.id.text1);
        txtArrow = find(android.R.id.icon2);
        txtSummary = find(android.R.id.summary);

        // Attribute values are shown as plain text, while setValue parses its input as HTML.
        txtTitle.setText(mTitle);
        txtValue.setText(mValue);
        txtSummary.setText(mSummary);
        // A null or empty summary is hidden with GONE, so it takes no space.
        txtSummary.setVisibility(TextUtils.isEmpty(mSummary) ? GONE : VISIBLE);
        setImage(txtIcon, mIcon);
        setArrow(txtArrow, mArrow);
    }

    private void setArrow(TextView txt, Object icon) {
        if (icon == null) {
            txt.setVisibility(GONE);
        } else if (icon instanceof Drawable) {
            Drawable img = (Drawable) icon;
            // A drawable arrow becomes the background and, unlike setImage, leaves the view's
            // visibility and text unchanged.
            txt.setBackground(img);
        } else {
            if (((String) icon).length() > 0) {
                txt.setText((String) icon);
            } else {
                txt.setVisibility(GONE);
            }
        }
    }

    private void setImage(TextView txt, Object icon) {
        if (icon == null) {
            txt.setVisibility(GONE);
        } else if (icon instanceof Drawable) {
            int left = txt.getPaddingLeft();
            int top = txt.getPaddingTop();
            Drawable img = (Drawable) icon;
            // The icon is a square of mIconSize at the padding corner: padding 4 and size 24 give
            // bounds 4,4 to 28,28.
            img.setBounds(left, top, (int) mIconSize + left, (int) mIconSize + top);
            // setCompoundDrawables uses the bounds already set on the drawable, so the setBounds
            // call above must come first.
            txt.setCompoundDrawables(img, null, null, null);
            txt.setVisibility(VISIBLE);
        } else {
            if (((String) icon).length() > 0) {
                txt.setText((String) icon);
                txt.setVisibility(VISIBLE);
            } else {
                txt.setVisibility(GONE);
            }
        }
    }

    /**
     * Only the view changes; mIcon keeps the value read from the attributes.
     */
    public void setIcon(String value) {
        setImage(txtIcon, value);
    }

    public void setIcon(Drawable value) {
        setImage(txtIcon, value);
    }

    public void setTitle(String value) {
        mTitle = value;
        txtTitle.setText(value);
    }

    public void setValue(String value) {
        // Null is stored as an empty string, so getValue returns non-null after any call here.
        mValue = value == null ? "" : value;
        txtValue.setText(Html.fromHtml(mValue));
    }

    public void setSummary(String value) {
        // Unlike setValue, null is stored as given, and the visibility check below treats it as
        // empty.
        mSummary = value;
        txtSummary.setText(value);
        txtSummary.setVisibility(TextUtils.isEmpty(mSummary) ? GONE : VISIBLE);
    }

    public String getValue() {
        return mValue;
    }
}
