/*
 * Binds the activity_clock_pay_result layout, where the only bound value is a click listener for
 * btnSubmit, and exposes the other views for the caller to fill. The constructor maps eleven
 * slots, setOnClick sets bit 0x1 and requests a rebind, and executeBindings clears the flags and
 * attaches the listener. invalidateAll sets bit 0x2, so the first pass runs even if no listener
 * was set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityClockPayResultBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 2 to 10 come from these ids. Slots 0 and 1 (rootLayout and btnSubmit) come from
     * binding tags, which is why only those two have their tag cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_chop_title, 3);
        sViewsWithIds.put(R.id.lay_daka, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tx_content, 6);
        sViewsWithIds.put(R.id.tx_time1, 7);
        sViewsWithIds.put(R.id.tx_time2, 8);
        sViewsWithIds.put(R.id.tx_time3, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }
    // views
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RelativeLayout layDaka;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bits are 0x1 onClick and 0x2 full refresh. Starting at -1 keeps a pass pending until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txContent;
    @NonNull
    public final TextView txTime1;
    @NonNull
    public final TextView txTime2;
    @NonNull
    public final TextView txTime3;
    @NonNull
    public final TextView txtChopTitle;

    public ActivityClockPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots cover the indices 0 to 10 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[1];
        this.btnSubmit.setTag(null);
        this.imgIcon = (ImageView) bindings[5];
        this.layDaka = (RelativeLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.toolbar = (Toolbar) bindings[2];
        this.txContent = (TextView) bindings[6];
        this.txTime1 = (TextView) bindings[7];
        this.txTime2 = (TextView) bindings[8];
        this.txTime3 = (TextView) bindings[9];
        this.txtChopTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is inside the 0x3 mask, so a full refresh always reattaches the listener.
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
        // Only id 59 is accepted, and any other id returns false.
        if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only the flag update is locked. notifyPropertyChanged and requestRebind run outside
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setOnClick during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // If setOnClick was never called, the full refresh attaches a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityClockPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClockPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_clock_pay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClockPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClockPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_clock_pay_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClockPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClockPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, with a RuntimeException.
        if (!"layout/activity_clock_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClockPayResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
