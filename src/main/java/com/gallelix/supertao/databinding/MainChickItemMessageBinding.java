/*
 * Drives the main_chick_item_message layout. A click listener is placed on the btnLianjie
 * LinearLayout, and a nullable Boolean chooses which of two drawables an ImageView shows. The
 * click-listener, hasUrl and invalidateAll states use dirty bits 0x2, 0x4 and 0x8. executeBindings
 * copies and clears those bits under the lock, computes the drawable only when the hasUrl or
 * invalidateAll bit is present, and then updates only the affected views. The Link item can be set
 * but does not affect any view. The static inflate and bind overloads reach the constructor after
 * the root's tag check.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table puts textView20 in slot 3, so it is found by id, and its tag is left as is
        // in the constructor.
        sViewsWithIds.put(R.id.textView20, 3);
    }
    // views
    @NonNull
    public final LinearLayout btnLianjie;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final TextView textView20;
    // variables
    @Nullable
    private Link mItem;
    @Nullable
    private Boolean mHasUrl;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MainChickItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root FrameLayout, 1 the clickable LinearLayout, 2 the icon
        // ImageView and 3 textView20.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLianjie = (LinearLayout) bindings[1];
        this.btnLianjie.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView20 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit here, which is distinct from the listener bit 0x2 and
                // the hasUrl bit 0x4.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts three ids and returns false for any other. A wrong-typed value, such as a
        // non-Boolean for id 24, throws ClassCastException at the cast.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            case 24 :
                setHasUrl((Boolean) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable Link Item) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mItem = Item;
    }
    @Nullable
    public Link getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks only the listener, so setOnClick alone does not reload the drawable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners for id 56 before scheduling the rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setHasUrl(@Nullable Boolean HasUrl) {
        this.mHasUrl = HasUrl;
        synchronized(this) {
            // Bit 0x4 marks only hasUrl, so setHasUrl alone reloads the drawable and leaves the
            // listener untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public Boolean getHasUrl() {
        return mHasUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under one lock means a setter arriving during the
            // pass starts a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Defaults to false, so the text icon is chosen unless hasUrl is true.
        boolean hasUrlBoolean = false;
        Boolean hasUrl = mHasUrl;
        Drawable hasUrlBooleanMboundView2Androi = null;

        // 0xc is 0x4 (hasUrl) or 0x8 (invalidateAll). DynamicUtil.safeUnbox turns a null Boolean
        // into false, so a hasUrl that was never set shows the text icon.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(hasUrl)
                hasUrlBoolean = DynamicUtil.safeUnbox(hasUrl);
            // Records the chosen branch in the local copy only, 0x20 for true and 0x10 for false;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xcL) != 0) {
                if(hasUrlBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // link icon when there is a url, text icon otherwise
                hasUrlBooleanMboundView2Androi = ((hasUrlBoolean) ? (getDrawableFromResource(mboundView2, R.drawable.main_chick_lianjie)) : (getDrawableFromResource(mboundView2, R.drawable.main_chick_wenben)));
        }
        // 0xa is 0x2 (listener) or 0x8 (invalidateAll). For example, flags of 0x4 from setHasUrl
        // fail this test and pass the one below.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnLianjie.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives the drawable that was chosen above, using mboundView2 as the view passed to
            // getDrawableFromResource.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, hasUrlBooleanMboundView2Androi);
        }
    }
    @NonNull
    public static MainChickItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainChickItemMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_item_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainChickItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_chick_item_message, null, false), bindingComponent);
    }
    @NonNull
    public static MainChickItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws with its
        // tag in the message.
        if (!"layout/main_chick_item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickItemMessageBinding(bindingComponent, view);
    }
}
