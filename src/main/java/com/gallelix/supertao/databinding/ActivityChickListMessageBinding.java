/*
 * Connects the activity_chick_list_message layout to code: it finds its views, exposes them as
 * public fields, and holds two variables, a click listener and a MainIndex.Data401 value. bind and
 * inflate check the root tag before calling the constructor. The constructor maps 9 slots and
 * calls invalidateAll. setOnClick sets dirty bit 1 and requests a rebind, while setData401 only
 * stores its value. executeBindings clears mDirtyFlags under the object lock and, when bit 1 or
 * bit 4 is set, applies the listener to btnHddb only.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.MainIndex;
import com.gallelix.supertao.retrofit.v2.MainIndex.Data401;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityChickListMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnBack;
    public final TextView btnHddb;
    public final FrameLayout content;
    public final RecyclerView list;
    public final LoadingLayout loading;
    private MainIndex.Data401 mData401;
    private long mDirtyFlags;
    private OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    public final PullRefreshLayout refresh;
    public final Toolbar toolbar;
    public final TextView txtTitle;

    static {
        // Stays null because the layout includes no other layouts.
        sIncludes = null;
        // Maps ids to slots 2 to 8. Slot 0 (content) and slot 1 (btnHddb) are left out, and the
        // constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }

    public ActivityChickListMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty until invalidateAll sets the value to 4.
        this.mDirtyFlags = -1;
        // 9 slots cover indexes 0 to 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[6];
        this.btnHddb = (TextView) bindings[1];
        // Clears the tag used to find this view once it has been mapped.
        this.btnHddb.setTag(null);
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.list = (RecyclerView) bindings[4];
        this.loading = (LoadingLayout) bindings[2];
        this.noNetworkTip = (ImageView) bindings[8];
        this.refresh = (PullRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[5];
        this.txtTitle = (TextView) bindings[7];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh flag here. It is assigned rather than OR-ed, and the mask
            // 5 in executeBindings still picks it up.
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
     * Id 15 goes to setData401 and id 56 to setOnClick. Any other id returns false. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 15:
                setData401((Data401) variable);
                return true;
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setData401(Data401 Data401) {
        // Only stores the value: no dirty bit is set, no rebind is requested and no notification
        // is sent, so this change alone leaves the views as they are.
        this.mData401 = Data401;
    }

    public Data401 getData401() {
        return this.mData401;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and reset together under the lock, so a later setOnClick sets bit 1 again
     * and triggers another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // Mask 5 is bit 1 (listener) or bit 4 (invalidateAll). After setOnClick alone the flags
        // are 1, and 1 & 5 = 1, so btnHddb gets the listener. Bit 2 is never set by this class.
        if ((dirtyFlags & 5) != 0) {
            this.btnHddb.setOnClickListener(onClick);
        }
    }

    public static ActivityChickListMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChickListMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chick_list_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityChickListMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChickListMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent and passes the result through bind, so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_chick_list_message, null, false), bindingComponent);
    }

    public static ActivityChickListMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChickListMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this string is accepted. Any other tag, including null,
        // throws a RuntimeException that shows the tag.
        if ("layout/activity_chick_list_message_0".equals(view.getTag())) {
            return new ActivityChickListMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
