/*
 * Drives the main_chick_item_head layout. A Link's url is passed to CustomBindingAdapter.route on
 * an inner LinearLayout, and a click listener is set on an ImageView button. A RecyclerView is
 * located by id and exposed as rcListLsjl without being bound. The item, click-listener and
 * invalidateAll states use dirty bits 0x1, 0x4 and 0x8. executeBindings copies and clears those
 * bits under the lock, then updates only the views whose bits are present. The tag string is
 * stored without triggering a rebind.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickItemHeadBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id table sends the RecyclerView to slot 3, so it is found by its id and its tag is
        // not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_list_lsjl, 3);
    }
    // views
    @NonNull
    public final ImageView btnMessageList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView rcListLsjl;
    // variables
    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MainChickItemHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the inner LinearLayout that gets the route, 2 the ImageView
        // button and 3 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnMessageList = (ImageView) bindings[2];
        this.btnMessageList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rcListLsjl = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate bit is 0x8, because 0x1 and 0x4 are taken by the item and
                // the click listener.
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
        // Three ids are accepted; any other id returns false, and a wrong-typed value for a known
        // id throws ClassCastException at the cast.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            case 79 :
                setTag((String) variable);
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item, so a pass started by setItem alone skips the listener
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public Link getItem() {
        return mItem;
    }

    public void setTag(@Nullable String Tag) {
        // Stores only; changing the tag sets no bit and requests no rebind.
        this.mTag = Tag;
    }
    @Nullable
    public String getTag() {
        return mTag;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 marks only the listener; setOnClick alone refreshes the button but not the
            // route.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step; a setter that runs afterward sets its bit
        // again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemUrl = null;
        Link item = mItem;
        View.OnClickListener onClick = mOnClick;

        // 0x9 is 0x1 (item) or 0x8 (invalidateAll). After setItem alone the flags are 0x1, so this
        // test passes while the 0xc test below fails and the listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves itemUrl null, and route receives null.
                if (item != null) {
                    // read item.url
                    itemUrl = item.url;
                }
        }
        // 0xc is 0x4 (listener) or 0x8 (invalidateAll). A null listener is passed straight
        // through, which removes any click handling from the button.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnMessageList.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Unlike the cyrk item, route is called with the url alone and no helper tag.
            CustomBindingAdapter.route(this.mboundView1, itemUrl);
        }
    }
    @NonNull
    public static MainChickItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainChickItemHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_item_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainChickItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_chick_item_head, null, false), bindingComponent);
    }
    @NonNull
    public static MainChickItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickItemHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's marker tag; any other view throws with its actual
        // tag in the message.
        if (!"layout/main_chick_item_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickItemHeadBinding(bindingComponent, view);
    }
}
