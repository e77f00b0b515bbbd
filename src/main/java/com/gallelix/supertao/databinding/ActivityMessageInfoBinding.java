/*
 * Holds typed references to the views of the message-info layout and routes one click listener to
 * its two back buttons. Every static inflate and bind method ends in the constructor, which
 * locates the views with mapBindings and requests a first bind. setOnClick stores the listener,
 * sets dirty bit 0x1, notifies observers and requests a rebind; it is reached directly or through
 * setVariable with id 59. executeBindings then copies the listener onto btnBack and btnBackTop
 * whenever bit 0x1 or 0x2 is pending.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityMessageInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are absent because btnBack and btnBackTop are found through their layout tags
     * rather than ids; the remaining ids map to slots 3 to 8, with 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.rc_list, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }

    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final PullHeader header;
    @NonNull
    public final LoadingLayout loading;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidate; it starts with all
     * bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final TextView txtTitle;

    public ActivityMessageInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        // The tag that led mapBindings to this button is cleared once it is found; btnBackTop
        // below is handled the same way.
        this.btnBack.setTag(null);
        this.btnBackTop = (ImageView) bindings[2];
        this.btnBackTop.setTag(null);
        this.header = (PullHeader) bindings[6];
        this.loading = (LoadingLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[8];
        this.rcList = (RecyclerView) bindings[7];
        this.refresh = (PullRefreshLayout) bindings[5];
        this.txtTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which the 0x3 mask in executeBindings catches, so
            // the listener is reapplied to both buttons even if it never changed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 59 is handled; other ids return false, and a value that is not a
        // View.OnClickListener throws ClassCastException.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // The listener bit is set under the lock before the rebind request, so the scheduled
        // executeBindings is sure to see it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 59 changed.
        notifyPropertyChanged(59);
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
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setOnClick arriving after this
            // point schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickMessageInfoActivityAndroidViewViewOnClickListener = mOnClick;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // both buttons get the listener; after only setOnClick, 0x1 & 0x3 = 1 does the same; with
        // flags 0 the buttons are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(onClickMessageInfoActivityAndroidViewViewOnClickListener);
            this.btnBackTop.setOnClickListener(onClickMessageInfoActivityAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return DataBindingUtil.<ActivityMessageInfoBinding>inflate(inflater, R.layout.activity_message_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_message_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including one with no tag, is rejected with
        // a RuntimeException naming the tag found.
        if (!"layout/activity_message_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageInfoBinding(bindingComponent, view);
    }
}
