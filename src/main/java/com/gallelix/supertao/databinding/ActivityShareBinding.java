/*
 * Binds the share layout to a ShareInfo item and a click listener. One listener goes to all four
 * share buttons. The item's qrcode string is loaded into an image view through
 * CustomBindingAdapter.loadImage. Setters set dirty bits and request a rebind, and executeBindings
 * applies only the parts whose bits are set. Instances come from inflate or bind, and bind checks
 * the root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.ShareInfo;

import ezy.widget.view.IconTextButton;

public class ActivityShareBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IconTextButton btnFriend;
    public final IconTextButton btnQq;
    public final IconTextButton btnQzone;
    public final IconTextButton btnWeixin;
    /**
     * Bit 1 marks the item, bit 2 the listener and bit 4 a full refresh.
     */
    private long mDirtyFlags;
    private ShareInfo mItem;
    private OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    private final ImageView mboundView1;
    private final LinearLayout rootLayout;

    static {
        // Only the no-network view is found by id. Slots 0 to 5 come from binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.no_network_tip, 6);
    }

    public ActivityShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 7 covers indices 0 to 6, with index 0 being the root layout.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnFriend = (IconTextButton) bindings[5];
        this.btnFriend.setTag(null);
        this.btnQq = (IconTextButton) bindings[2];
        this.btnQq.setTag(null);
        this.btnQzone = (IconTextButton) bindings[3];
        this.btnQzone.setTag(null);
        this.btnWeixin = (IconTextButton) bindings[4];
        this.btnWeixin.setTag(null);
        // Holds the QR code image; executeBindings is the only code that writes to it.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 46:
                setItem((ShareInfo) variable);
                return true;
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null item leaves qrcode null, and loadImage is still called with that null whenever bit 1
     * or bit 4 is set.
     */
    public void setItem(ShareInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ShareInfo getItem() {
        return this.mItem;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Returns false because nothing inside ShareInfo is observed, so only the setters trigger
     * rebinds.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a concurrent setter marks its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShareInfo item = this.mItem;
        String qrcode = null;
        OnClickListener onClick = this.mOnClick;
        // Reads the public field directly. qrcode stays null when the item is null, and it is read
        // only when bit 1 or bit 4 is set.
        if ((dirtyFlags & 5) != 0 && item != null) {
            qrcode = item.qrcode;
        }
        // For example, after setOnClick alone the flags are 2: 2 & 6 = 2, so the four buttons are
        // rebound, while 2 & 5 = 0, so the image is not reloaded.
        if ((dirtyFlags & 6) != 0) {
            this.btnFriend.setOnClickListener(onClick);
            this.btnQq.setOnClickListener(onClick);
            this.btnQzone.setOnClickListener(onClick);
            this.btnWeixin.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView1, qrcode);
        }
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_share, null, false), bindingComponent);
    }

    public static ActivityShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag it found when the root does not carry this
        // layout's tag.
        if ("layout/activity_share_0".equals(view.getTag())) {
            return new ActivityShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
