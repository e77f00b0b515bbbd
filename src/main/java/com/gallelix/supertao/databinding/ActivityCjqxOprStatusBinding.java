/*
 * Binds the activity_cjqx_opr_status layout to typed view fields, keeps the click listener of
 * three views in step with mOnClick and sets a font on the amount text. The constructor finds
 * every view once through mapBindings, then calls invalidateAll to schedule the first pass.
 * Setters record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose bits are set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ActivityCjqxOprStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed click listener and bit 4 a full refresh. The start value -1 sets every
     * bit, but invalidateAll in the constructor overwrites it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnComplete;
    @NonNull
    public final RelativeLayout detailTopLayout;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivStatusType;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDescribe;
    @NonNull
    public final TextView txtTitle;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private String mIncomeType;

    static {
        sViewsWithIds.put(R.id.iv_status_type, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_status_describe, 7);
        sViewsWithIds.put(R.id.ll_amount, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.tv_rules, 10);
        sViewsWithIds.put(R.id.no_network_tip, 11);
    }

    public ActivityCjqxOprStatusBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Returns 12 views indexed by slot. Each cast below must match the view type at that slot
        // in the layout, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(component, view, 12, sIncludes, sViewsWithIds);
        this.btnComplete = (TextView) bindings[2];
        // Clears the tag on each view in slots 0 to 4 once mapBindings has located it.
        this.btnComplete.setTag((Object) null);
        this.detailTopLayout = (RelativeLayout) bindings[3];
        this.detailTopLayout.setTag((Object) null);
        this.imgBack = (ImageView) bindings[4];
        this.imgBack.setTag((Object) null);
        this.ivStatusType = (ImageView) bindings[5];
        this.llAmount = (LinearLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.noNetworkTip = (ImageView) bindings[11];
        this.tvAmount = (TextView) bindings[1];
        this.tvAmount.setTag((Object) null);
        this.tvRules = (TextView) bindings[10];
        this.tvStatus = (TextView) bindings[6];
        this.tvStatusDescribe = (TextView) bindings[7];
        this.txtTitle = (TextView) bindings[9];
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(view);
        // Schedules the first executeBindings pass, which applies the font and the current
        // listener, even if that listener is null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. The value 4 alone passes both checks in executeBindings
            // (4 & 5 and 4 & 4 are nonzero), so every bound view is refreshed.
            this.mDirtyFlags = 4L;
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
     * Routes a generic variable by its numeric id: 59 goes to setOnClick, 26 to setIncomeType, and
     * any other id returns false to show it was not handled. A value of the wrong type throws at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (26 != variableId) {
            return false;
        } else {
            setIncomeType((String) variable);
        }
        return true;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // The OR keeps any pending full-refresh bit. For example, flags of 4 just after
            // construction become 5.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setIncomeType(@Nullable String IncomeType) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mIncomeType = IncomeType;
    }

    @Nullable
    public String getIncomeType() {
        return this.mIncomeType;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 5 covers the listener bit 1 and the full-refresh bit 4. After only setOnClick the
        // flags are 1, so the listeners are rebound and the font block below is skipped.
        if ((dirtyFlags & 5) != 0) {
            this.btnComplete.setOnClickListener(onClick);
            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full refresh, because no setter sets bit 4.
            CustomBindingAdapter.fontFace(this.tvAmount, "cochin");
        }
    }

    @NonNull
    public static ActivityCjqxOprStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxOprStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cjqx_opr_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjqxOprStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxOprStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cjqx_opr_status, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjqxOprStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxOprStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here before any cast can go wrong.
        if ("layout/activity_cjqx_opr_status_0".equals(view.getTag())) {
            return new ActivityCjqxOprStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the constructor passes 0 as the
        // observable field count.
        return false;
    }
}
