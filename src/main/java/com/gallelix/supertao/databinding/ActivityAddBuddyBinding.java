/*
 * Binds the add-buddy screen layout to one click listener, which it installs on the share-card and
 * scan image views. The constructor maps 9 views: slots 0–2 by their layout tags and slots 3–8
 * through sViewsWithIds. It then requests a full first bind. setOnClick sets dirty bit 1 and
 * requests a rebind. executeBindings clears the flags and, when bit 1 or invalidate bit 4 is
 * present, sets the listener on both views. The static inflate and bind methods create instances
 * only for views tagged with this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;

public class ActivityAddBuddyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnBack;
    public final LinearLayout content;
    public final ImageView imgScan;
    public final ImageView imgShareCard;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private String mScan;
    public final SelectableRoundedImageView myScan;
    public final ImageView noNetworkTip;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    /**
     * Bit 1 means the listener changed and bit 4 means a full invalidation. Outside the
     * constructor it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityAddBuddyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set while views are mapped; invalidateAll then narrows the value to 4.
        this.mDirtyFlags = -1;
        // Nine slots, indexes 0 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[5];
        this.content = (LinearLayout) bindings[3];
        this.imgScan = (ImageView) bindings[2];
        // Clears the marker tag that mapBindings used to locate this bound view.
        this.imgScan.setTag(null);
        this.imgShareCard = (ImageView) bindings[1];
        this.imgShareCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myScan = (SelectableRoundedImageView) bindings[7];
        this.noNetworkTip = (ImageView) bindings[8];
        this.toolbar = (Toolbar) bindings[4];
        this.txtTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writing 4 is enough because the single mask in executeBindings, 5, includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Ids 56 and 69 go to their typed setters; any other id returns false. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            case 69:
                setScan((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Example: setting a listener gives flags 1, and 1&5 is nonzero, so the next pass installs it
     * on both views.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setScan(String Scan) {
        this.mScan = Scan;
    }

    public String getScan() {
        return this.mScan;
    }

    /**
     * Always false, because no observable fields were registered with the superclass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a concurrent setOnClick raises bits
        // for the next pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Both views get the same listener, which may be null, so the handler has to branch on the
        // clicked view.
        if ((dirtyFlags & 5) != 0) {
            this.imgScan.setOnClickListener(onClick);
            this.imgShareCard.setOnClickListener(onClick);
        }
    }

    public static ActivityAddBuddyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBuddyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_buddy, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddBuddyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params, then relies on bind to
     * verify the tag.
     */
    public static ActivityAddBuddyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_buddy, null, false), bindingComponent);
    }

    public static ActivityAddBuddyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout is accepted; any other tag, null included, throws a
     * RuntimeException that shows it.
     */
    public static ActivityAddBuddyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_add_buddy_0".equals(view.getTag())) {
            return new ActivityAddBuddyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 3–8 are views that have an id but no bound expression.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.my_scan, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }
}
