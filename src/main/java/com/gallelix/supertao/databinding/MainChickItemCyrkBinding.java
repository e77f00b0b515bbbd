/*
 * Shows a Link from the main_chick_item_cyrk layout: the image goes to an ImageView and the title
 * to a TextView. The url, together with a "helper/" plus title string, goes to
 * CustomBindingAdapter.route on the root LinearLayout. setItem sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings copies and clears the flags under the lock;
 * when either bit is present it reads the item's fields and pushes all three values at once. The
 * tag variable is only stored.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickItemCyrkBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three bound views are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;
    /**
     * Every bit is set at first; the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainChickItemCyrkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root LinearLayout, 1 the icon and 2 the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        // Each bound view's marker tag is cleared after mapping, so only the root keeps a binding
        // reference through setRootTag.
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which falls inside the 0x5 mask that executeBindings
                // tests, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a wrong-typed value for a known id throws ClassCastException
        // at the cast.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            case 79 :
                setTag((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable Link Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item bit; together with invalidateAll's 0x4 it makes up the 0x5 mask
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 46 before the rebind is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public Link getItem() {
        return mItem;
    }

    public void setTag(@Nullable String Tag) {
        // Stores only: no dirty bit and no rebind, so a new tag alone does not trigger a binding
        // pass.
        this.mTag = Tag;
    }
    @Nullable
    public String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during the pass add its
            // bit again and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four locals start null, and stay null when item is null.
        String itemImage = null;
        String helperTag = null;
        String itemTitle = null;
        String itemUrl = null;
        Link item = mItem;

        // 0x5 is 0x1 (item set) or 0x4 (invalidateAll). For example, flags of 0x1 after setItem
        // pass this test, and so do 0x4 after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the image, title and url stay null. Java string concatenation
                // then makes helperTag "helper/null". With a title of "News" it is "helper/News".
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.title
                    itemTitle = item.title;
                    // read item.url
                    itemUrl = item.url;
                }


                // read ("helper/") + (item.title)
                helperTag = ("helper/") + (itemTitle);
        }
        // Uses the same mask as above, so the image, route and text are always updated together,
        // never one alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string can be null here when no item is set.
            CustomBindingAdapter.loadImage(this.ivIcon, itemImage);
            CustomBindingAdapter.route(this.mboundView0, itemUrl, helperTag);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    @NonNull
    public static MainChickItemCyrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemCyrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainChickItemCyrkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_item_cyrk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainChickItemCyrkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemCyrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_chick_item_cyrk, null, false), bindingComponent);
    }
    @NonNull
    public static MainChickItemCyrkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null for bindingComponent is allowed by the annotation and is what the constructor
     * receives.
     */
    @NonNull
    public static MainChickItemCyrkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws with its
        // tag in the message.
        if (!"layout/main_chick_item_cyrk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickItemCyrkBinding(bindingComponent, view);
    }
}
