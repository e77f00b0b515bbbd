/*
 * Binds one FuliLink item and one String tag onto a row of five views: the root LinearLayout, an
 * image, and title, description and action texts. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose inputs changed: 0x1 marks the item, 0x2
 * the tag, and 0x4 is the bit invalidateAll uses to force a full pass. The static inflate and bind
 * methods create instances, and every path ends in bind, which checks the root view's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class V2IndexItemFuliBinding extends ViewDataBinding {
    /**
     * Both tables are null: no layouts are included, and no view is looked up by id alone, so
     * mapBindings finds all five views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView image;
    private final android.widget.TextView title;
    private final android.widget.TextView desc;
    private final android.widget.TextView action;
    // variables
    private com.gallelix.supertao.retrofit.v2.MainIndex.FuliLink mItem;
    private java.lang.String mTag;

    public V2IndexItemFuliBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, and the indexes 0 to 4 match the casts below; each view's
        // setTag(null) then removes the tag that was used only for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.desc = (android.widget.TextView) bindings[3];
        this.desc.setTag(null);
        this.action = (android.widget.TextView) bindings[4];
        this.action.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // The first executeBindings pass then fills every view, even before any variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks in executeBindings (0x7, 0x5, 0x6) all contain 0x4, so this one bit makes
            // every branch run without claiming that the item or the tag changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 46 and 79 are the same ids that setItem and setTag pass to notifyPropertyChanged; any
        // other id returns false, which tells the caller this binding does not hold that variable.
        switch (variableId) {
            case 46:
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.FuliLink) variable);
                return true;
            case 79:
                setTag((java.lang.String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }


    public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.FuliLink Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // requestRebind schedules a pass instead of running it at once, so setting both the item
        // and the tag can lead to a single executeBindings call.
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.MainIndex.FuliLink getItem() {
        return mItem;
    }

    public void setTag(java.lang.String Tag) {
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public java.lang.String getTag() {
        return mTag;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs while the
            // views are being written sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.MainIndex.FuliLink item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemAction = null;
        java.lang.String titleAndroidStringValueEmpty = null;
        java.lang.String itemUrl = null;
        java.lang.String tag = mTag;
        java.lang.String itemDesc = null;
        boolean itemTitleEmpty = false;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every string stays null, so the texts are cleared and
                // loadImageXX receives a null address.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.action
                    itemAction = item.action;
                    // read item.title
                    itemTitle = item.title;
                    // read item.url
                    itemUrl = item.url;
                }


                // read TextUtils.isEmpty(item.title)
                itemTitleEmpty = android.text.TextUtils.isEmpty(itemTitle);
                // Example: item.title of null or "" makes itemTitleEmpty true, and the hint
                // becomes v2_placeholder_title; a title such as "Gift" selects
                // v2_placeholder_empty instead.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemTitleEmpty) {
                        // 0x10 records an empty title and 0x8 a present one; these bits go only
                        // into the local copy, after mDirtyFlags has already been cleared.
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(item.title) ? @string/v2_placeholder_title : @string/v2_placeholder_empty
                titleAndroidStringValueEmpty = ((this.title.getResources().getString(itemTitleEmpty ? R.string.v2_placeholder_title : R.string.v2_placeholder_empty)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs when the tag changes or on a full invalidate; a null tag becomes the
            // string "null" through the concatenation with "".
            this.rootLayout.setTag("" + tag);
        }
        // A change to the item rewrites all item-driven views together, even if only one field
        // differs from the last pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // The fallback drawable is resolved again on every item pass and handed to loadImageXX
            // together with the image address.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImageXX(image, itemImage, getDrawableFromResource(image, R.drawable.fallback));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            this.title.setHint(titleAndroidStringValueEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, itemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.action, itemAction);
            // itemUrl is null when the item is null, and in that case route still receives the
            // root layout.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(rootLayout, itemUrl);
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; this overload and the next one both accept an optional
     * parent.
     */
    public static V2IndexItemFuliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFuliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding through its mapper, which ends in bind's tag check
        // and this class's constructor.
        return (V2IndexItemFuliBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_index_item_fuli, root, attachToRoot, bindingComponent);
    }

    public static V2IndexItemFuliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFuliBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the parent's layout params are not applied; the
        // caller must attach the view itself.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_index_item_fuli, null, false), bindingComponent);
    }

    public static V2IndexItemFuliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFuliBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view produced from v2_index_item_fuli carries this exact tag; any other view
        // gets a RuntimeException that includes the tag it found.
        if (!"layout/v2_index_item_fuli_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemFuliBinding(bindingComponent, view);
    }
}
