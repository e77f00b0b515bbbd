/*
 * Binds the share-earnings layout: it attaches a click listener to the share button and exposes
 * the banner pager and tabs as public fields. A WalletSuper item can be stored and read back, but
 * executeBindings uses only the listener. setOnClick sets dirty bit 2 and requests a rebind.
 * executeBindings clears the flags under the lock and attaches the listener when bit 2 or bit 4 is
 * set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.WalletSuper;

public class ActivityShareEarningsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager banner;
    public final TextView btnShare;
    public final ImageView noNetworkTip;
    /**
     * Bit 2 marks the listener and bit 4 a full refresh; no bit is ever set for the item.
     */
    private long mDirtyFlags;
    private WalletSuper mItem;
    private OnClickListener mOnClick;
    private final LinearLayout rootLayout;
    public final TabLayout tabs;

    static {
        // Slots 2 to 4 are found by id, while slots 0 and 1 come from binding tags that the
        // constructor clears.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
    }

    public ActivityShareEarningsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 5 covers indices 0 to 4, with index 0 being the root layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.banner = (ViewPager) bindings[2];
        this.btnShare = (TextView) bindings[1];
        this.btnShare.setTag(null);
        this.noNetworkTip = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs = (TabLayout) bindings[3];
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

    /**
     * Id 46 goes to setItem and id 56 to setOnClick; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 46:
                setItem((WalletSuper) variable);
                return true;
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the reference. It sets no dirty bit, sends no property notification and requests
     * no rebind, and executeBindings never reads it.
     */
    public void setItem(WalletSuper Item) {
        this.mItem = Item;
    }

    public WalletSuper getItem() {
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
     * Returns false because nothing is observed, so only setOnClick and invalidateAll cause
     * rebinds.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a concurrent setOnClick marks bit 2
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // For example, invalidateAll sets the flags to 4, and 4 & 6 = 4, so the first pass
        // attaches whatever listener is set at that point, even null.
        if ((dirtyFlags & 6) != 0) {
            this.btnShare.setOnClickListener(onClick);
        }
    }

    public static ActivityShareEarningsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareEarningsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent, and DataBindingUtil creates this binding from the
        // inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_share_earnings, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareEarningsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_share_earnings, null, false), bindingComponent);
    }

    public static ActivityShareEarningsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareEarningsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag it found when the root does not carry this
        // layout's tag.
        if ("layout/activity_share_earnings_0".equals(view.getTag())) {
            return new ActivityShareEarningsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
