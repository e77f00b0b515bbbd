/*
 * Fills a message row from a Link, a nullable Boolean and a click listener. Each setter stores its
 * value, ORs in its own bit (item 0x1, listener 0x2, flag 0x4) and requests a rebind;
 * invalidateAll sets 0x8. executeBindings takes and clears the bits. It then recomputes and
 * applies only the groups whose mask meets them: the formatted prompt text, the icon drawable and
 * the button's click listener. The static factories check the root tag and build the binding
 * through the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickListMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btnLianjie;
    public final ImageView imgAboutLogo;
    public final TextView textView20;
    private final FrameLayout container;
    private Boolean mHasUrl;
    private View.OnClickListener mOnClick;
    private Link mItem;
    private long mDirtyFlags = -1L;

    public MainChickListMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the four tagged views by slot: 0 is the FrameLayout root, 1 the button, 2 the
        // text and 3 the image.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLianjie = (LinearLayout) bindings[1];
        this.btnLianjie.setTag(null);
        this.imgAboutLogo = (ImageView) bindings[3];
        this.imgAboutLogo.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.textView20 = (TextView) bindings[2];
        this.textView20.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask below (0x9, 0xc and 0xa), so a full invalidate reapplies
            // all three groups.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id leaves every field unchanged and returns false, and a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setHasUrl((Boolean) variable);
        } else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (46 == variableId) {
            setItem((Link) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only the text group's mask 0x9 contains this bit, so a new item does not touch the
            // icon or the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Link getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setHasUrl(Boolean HasUrl) {
        this.mHasUrl = HasUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public Boolean getHasUrl() {
        return mHasUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by setters during the view updates start
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasUrlJavaLangBooleanFalseJavaLangBooleanTrue = false;
        Link item = mItem;
        View.OnClickListener onClick = mOnClick;
        Drawable imgAboutLogoAndroidDrawableMainChickWenbenImgAboutLogoAndroidDrawableMainChickLianjie = null;
        java.lang.String itemPrompt = null;
        java.lang.String textView20AndroidStringChickXiangqingItemPrompt = null;
        Boolean hasUrl = mHasUrl;

        // The text is rebuilt on the item bit or a full invalidate. With flags 0x1, 0x1 & 0x9 = 1,
        // so the prompt is read and formatted; with flags 0x4 the result is 0 and the text is left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {


            // A null item leaves the prompt null, and the format string then receives null as its
            // argument.
            if (item != null) {
                // read item.prompt
                itemPrompt = item.prompt;
            }


            // read @string/chick_xiangqing formatted with item.prompt
            textView20AndroidStringChickXiangqingItemPrompt = textView20.getResources().getString(R.string.chick_xiangqing, itemPrompt);
        }
        // 0xc pairs the flag bit 0x4 with 0x8. DynamicUtil.safeUnbox turns a null Boolean into
        // false, so null and false both pick main_chick_wenben and only true picks
        // main_chick_lianjie.
        if ((dirtyFlags & 0xcL) != 0) {


            // read DynamicUtil.safeUnbox(hasUrl)
            hasUrlJavaLangBooleanFalseJavaLangBooleanTrue = DynamicUtil.safeUnbox(hasUrl);
            // read DynamicUtil.safeUnbox(hasUrl) ? @drawable/main_chick_lianjie : @drawable/main_chick_wenben
            imgAboutLogoAndroidDrawableMainChickWenbenImgAboutLogoAndroidDrawableMainChickLianjie = ((hasUrlJavaLangBooleanFalseJavaLangBooleanTrue) ? (getDrawableFromResource(imgAboutLogo, R.drawable.main_chick_lianjie)) : (getDrawableFromResource(imgAboutLogo, R.drawable.main_chick_wenben)));
        }
        // The listener is reattached when bit 0x2 or 0x8 is set, and a null listener is passed on
        // as well.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnLianjie.setOnClickListener(onClick);
        }
        // Each group is applied under the same mask that computed its value, so nothing is set
        // from a value this pass did not rebuild.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgAboutLogo, imgAboutLogoAndroidDrawableMainChickWenbenImgAboutLogoAndroidDrawableMainChickLianjie);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            CustomBindingAdapter.html(this.textView20, textView20AndroidStringChickXiangqingItemPrompt);
        }
    }

    public static MainChickListMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickListMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainChickListMessageBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_list_message, root, attachToRoot, bindingComponent);
    }

    public static MainChickListMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickListMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds; bind throws if the inflated root lacks the
        // expected tag.
        return bind(inflater.inflate(R.layout.main_chick_list_message, null, false), bindingComponent);
    }

    public static MainChickListMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickListMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly like this is accepted; any other view, including an untagged
        // one, throws.
        if (!"layout/main_chick_list_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickListMessageBinding(bindingComponent, view);
    }
}
