/*
 * Switches a RelativeLayout between a loading view, an empty view, an error view and a content
 * child. The three state views are inflated lazily from layout resource ids, added as GONE
 * children and cached in mLayouts. The content child is found by id once XML inflation finishes
 * and is cached in the same map. Text, images and button labels read from styled attributes are
 * applied when a state view is first inflated, and the chained setters then edit the inflated
 * views directly. Each show call hides every cached view and then makes the requested one visible,
 * inflating it first if needed.
 */
package ezy.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ezy.zoo.R;

import java.util.HashMap;
import java.util.Map;

public class LoadingLayout extends RelativeLayout {

    /* default styled attribute resource */
    private static final int STYLE_RESOURCE = R.style.LoadingLayout_Style;
    /* default attribute resource */
    private static final int DEF_ATTR_RESOURCE = R.attr.style_loading_layout;

    /* customized attribute resource */
    int mLoadingLayoutId;
    /**
     * These text and drawable fields are read from attributes and applied only in layout() when a
     * state view is first inflated. Values passed to the chained setters are written into the
     * views, not kept here, so replacing a state's layout brings back the attribute value.
     */
    String mLoadingText;
    int mEmptyLayoutId;
    Drawable mEmptyImage;
    String mEmptyText;
    String mEmptyButton;
    int mErrorLayoutId;
    Drawable mErrorImage;
    String mErrorText;
    String mErrorDesc;
    String mErrorButton;
    /**
     * Id of an existing child view, not a layout resource; it is -1 when the attribute is absent.
     */
    int mContentId;

    /**
     * Keyed by layout resource id for the three states and by view id for the content child.
     * show() hides every entry, so a child that is not in this map is never hidden by it.
     */
    Map<Integer, ViewGroup> mLayouts = new HashMap<>();

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, DEF_ATTR_RESOURCE);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        // resolveTheme is static and runs inside the super call because no instance method may run
        // before the superclass constructor.
        super(resolveTheme(context, attrs, defStyle), attrs, defStyle);
        mLoadingLayoutId = mEmptyLayoutId = mErrorLayoutId = -1;
        initWithContext(getContext(), attrs, defStyle);
    }

    /**
     * Applies the style named by the theme attribute defStyle onto the given context's theme, or
     * the default LoadingLayout style when the theme lacks that attribute. It uses force false, so
     * values already set in the theme win. The same context is returned with its theme changed.
     */
    private static Context resolveTheme(Context context, AttributeSet attrs, int defStyle) {
        int styleId = resolveResource(context, defStyle, STYLE_RESOURCE);
        context.getTheme().applyStyle(styleId, false);
        return context;
    }

    /**
     * Returns the resource id that the theme attribute attr points to, following references; it
     * falls back to def when the theme does not define attr.
     */
    private static int resolveResource(Context context, int attr, int def) {
        final TypedValue value = new TypedValue();
        final boolean success = context.getTheme().resolveAttribute(attr, value, true);
        return success ? value.resourceId : def;
    }

    private void initWithContext(Context context, AttributeSet attrs, int defStyle) {

        final int themeAttrsId = STYLE_RESOURCE;

        // Each value comes first from the XML attributes, then from the style referenced by
        // defStyle, then from the default style resource.
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.LoadingLayout, defStyle, themeAttrsId);
        try {

            mLoadingText = typedArray.getString(R.styleable.LoadingLayout_loadingText);
            mEmptyImage = typedArray.getDrawable(R.styleable.LoadingLayout_emptyImage);
            mEmptyText = typedArray.getString(R.styleable.LoadingLayout_emptyText);
            mEmptyButton = typedArray.getString(R.styleable.LoadingLayout_emptyButtonText);
            mErrorImage = typedArray.getDrawable(R.styleable.LoadingLayout_errorImage);
            mErrorText = typedArray.getString(R.styleable.LoadingLayout_errorText);
            mErrorDesc = typedArray.getString(R.styleable.LoadingLayout_errorDesc);
            mErrorButton = typedArray.getString(R.styleable.LoadingLayout_errorButtonText);
            mContentId = typedArray.getResourceId(R.styleable.LoadingLayout_contentId, -1);
            mEmptyLayoutId = typedArray.getResourceId(R.styleable.LoadingLayout_emptyLayout, -1);
            mLoadingLayoutId = typedArray.getResourceId(R.styleable.LoadingLayout_loadingLayout, -1);
            mErrorLayoutId = typedArray.getResourceId(R.styleable.LoadingLayout_errorLayout, -1);

        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content child exists only after this view's XML children are inflated, so it is
        // looked up here rather than in the constructor. Registering it lets show() hide it.
        ViewGroup content = (ViewGroup) findViewById(mContentId);
        if (content != null) {
            mLayouts.put(mContentId, content);
        }
        // Every XML-inflated instance starts in the loading state, which inflates the loading
        // layout as a side effect.
        showLoading();
    }

    public LoadingLayout loadingLayout(@LayoutRes int layoutId) {
        // Drops the view inflated from the previous resource, if any. The new resource is not
        // inflated until a setter or show call reaches layout().
        remove(mLoadingLayoutId);
        mLoadingLayoutId = layoutId;
        return this;
    }

    public LoadingLayout loadingText(String text) {
        // layout() inflates the loading view on first use. text() does nothing when that layout
        // has no view with this id.
        text(layout(mLoadingLayoutId), R.id.loading_text, text);
        return this;
    }

    public LoadingLayout emptyLayout(@LayoutRes int layoutId) {
        remove(mEmptyLayoutId);
        mEmptyLayoutId = layoutId;
        return this;
    }

    public LoadingLayout emptyImage(int resId) {
        // Sets the image from a resource id, replacing any drawable that came from the emptyImage
        // attribute.
        image(layout(mEmptyLayoutId), R.id.empty_image, resId);
        return this;
    }

    public LoadingLayout emptyText(String text) {
        text(layout(mEmptyLayoutId), R.id.empty_text, text);
        return this;
    }

    public LoadingLayout emptyButton(String text) {
        text(layout(mEmptyLayoutId), R.id.empty_button, text);
        return this;
    }

    public LoadingLayout emptyButton(OnClickListener listener) {
        click(layout(mEmptyLayoutId), R.id.empty_button, listener);
        return this;
    }

    public LoadingLayout emptyButton(String text, OnClickListener listener) {
        text(layout(mEmptyLayoutId), R.id.empty_button, text);
        click(layout(mEmptyLayoutId), R.id.empty_button, listener);
        return this;
    }

    public LoadingLayout empty(OnClickListener listener) {
        // This listener is on the whole empty view and is separate from the empty_button listener.
        layout(mEmptyLayoutId).setOnClickListener(listener);
        return this;
    }

    public LoadingLayout errorLayout(@LayoutRes int layoutId) {
        remove(mErrorLayoutId);
        mErrorLayoutId = layoutId;
        return this;
    }

    public LoadingLayout errorImage(int resId) {
        image(layout(mErrorLayoutId), R.id.error_image, resId);
        return this;
    }

    public LoadingLayout errorText(String text) {
        text(layout(mErrorLayoutId), R.id.error_text, text);
        return this;
    }

    public LoadingLayout errorDesc(String text) {
        text(layout(mErrorLayoutId), R.id.error_desc, text);
        return this;
    }

    public LoadingLayout errorButton(String text) {
        text(layout(mErrorLayoutId), R.id.error_button, text);
        return this;
    }

    public LoadingLayout errorButton(OnClickListener listener) {
        click(layout(mErrorLayoutId), R.id.error_button, listener);
        return this;
    }

    public LoadingLayout errorButton(String text, OnClickListener listener) {
        text(layout(mErrorLayoutId), R.id.error_button, text);
        click(layout(mErrorLayoutId), R.id.error_button, listener);
        return this;
    }

    public LoadingLayout error(OnClickListener listener) {
        layout(mErrorLayoutId).setOnClickListener(listener);
        return this;
    }

    public LoadingLayout showLoading() {
        show(mLoadingLayoutId);
        return this;
    }

    public LoadingLayout showEmpty() {
        show(mEmptyLayoutId);
        return this;
    }

    public LoadingLayout showError() {
        show(mErrorLayoutId);
        return this;
    }

    public LoadingLayout showContent() {
        show(mContentId);
        return this;
    }

    private void show(int layoutId) {
        // Hides every cached view, including the content child, before showing the target. For
        // example, the first showEmpty() hides the loading and content views, inflates the empty
        // layout (added as GONE) and makes it visible.
        for (ViewGroup group : mLayouts.values()) {
            group.setVisibility(GONE);
        }
        layout(layoutId).setVisibility(VISIBLE);
    }

    private void remove(int layoutId) {
        // Only views that were inflated are removed; an id that was never inflated leaves the view
        // tree unchanged.
        if (mLayouts.containsKey(layoutId)) {

            ViewGroup vg = mLayouts.remove(layoutId);
            removeView(vg);
        }
    }

    private ViewGroup layout(int layoutId) {

        ViewGroup layout;

        if (!mLayouts.containsKey(layoutId)) {
            // Inflating with this as parent but attachToRoot false gives the view RelativeLayout
            // params from its XML, and addView then attaches it once. Each new view starts GONE,
            // so adding it never shows two states at once.
            layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            layout.setVisibility(GONE);
            addView(layout);
            mLayouts.put(layoutId, layout);

            // The branches compare against the current ids in order, so if one resource id serves
            // two states, only the first matching branch's attribute values are applied.
            if (layoutId == mLoadingLayoutId) {
                text(layout, R.id.loading_text, mLoadingText);
            } else if (layoutId == mEmptyLayoutId) {
                image(layout, R.id.empty_image, mEmptyImage);
                text(layout, R.id.empty_text, mEmptyText);
                text(layout, R.id.empty_button, mEmptyButton);
            } else if (layoutId == mErrorLayoutId) {
                image(layout, R.id.error_image, mErrorImage);
                text(layout, R.id.error_text, mErrorText);
                text(layout, R.id.error_desc, mErrorDesc);
                text(layout, R.id.error_button, mErrorButton);
            }

        } else {
            layout = mLayouts.get(layoutId);
        }

        return layout;
    }

    private void text(ViewGroup layout, int ctrlId, CharSequence text) {
        TextView view = (TextView) layout.findViewById(ctrlId);
        if (view != null) {
            view.setText(text);
        }
    }

    private void image(ViewGroup layout, int ctrlId, int resId) {
        ImageView iv = (ImageView) layout.findViewById(ctrlId);
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    private void image(ViewGroup layout, int ctrlId, Drawable img) {
        ImageView iv = (ImageView) layout.findViewById(ctrlId);
        if (iv != null) {
            iv.setImageDrawable(img);
        }
    }

    private void click(ViewGroup layout, int ctrlId, OnClickListener listener) {
        View view = layout.findViewById(ctrlId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
