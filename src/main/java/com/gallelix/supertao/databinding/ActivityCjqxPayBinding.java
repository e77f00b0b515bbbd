/*
 * Binds the activity_cjqx_pay layout to typed view fields, gives one shared click listener to
 * seven views (back, header, complete button and four grade frames) and styles four amount text
 * views. The constructor finds all views once. setOnClick and invalidateAll record pending work as
 * bits in mDirtyFlags and request a rebind. executeBindings then applies only the work whose bits
 * are set. Because one listener object serves all seven views, any per-view behaviour depends on
 * the view passed to its onClick.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ActivityCjqxPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed click listener and bit 2 a full refresh. The start value -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnComplete;
    @NonNull
    public final RelativeLayout detailTopLayout;
    @NonNull
    public final FrameLayout flGrade1;
    @NonNull
    public final FrameLayout flGrade2;
    @NonNull
    public final FrameLayout flGrade3;
    @NonNull
    public final FrameLayout flGrade4;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivIncomeType;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView tvAmountGrade1;
    @NonNull
    public final TextView tvAmountGrade2;
    @NonNull
    public final TextView tvAmountGrade3;
    @NonNull
    public final TextView tvAmountGrade4;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView txtTitle;
    @Nullable
    private View.OnClickListener mOnClick;

    static {
        sViewsWithIds.put(R.id.iv_income_type, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.tv_rules, 15);
        sViewsWithIds.put(R.id.no_network_tip, 16);
    }

    public ActivityCjqxPayBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Fills 17 slots. Slots 1 to 8 pair a frame with its amount text for each grade (1 and 2
        // for grade 1, through 7 and 8 for grade 4). Slots 9 to 11 are the clickable top views,
        // and 12 to 16 come from sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.btnComplete = (TextView) bindings[9];
        // Clears the tag on each view in slots 0 to 11 once mapBindings has located it; the
        // id-mapped views keep theirs.
        this.btnComplete.setTag((Object) null);
        this.detailTopLayout = (RelativeLayout) bindings[10];
        this.detailTopLayout.setTag((Object) null);
        this.flGrade1 = (FrameLayout) bindings[1];
        this.flGrade1.setTag((Object) null);
        this.flGrade2 = (FrameLayout) bindings[3];
        this.flGrade2.setTag((Object) null);
        this.flGrade3 = (FrameLayout) bindings[5];
        this.flGrade3.setTag((Object) null);
        this.flGrade4 = (FrameLayout) bindings[7];
        this.flGrade4.setTag((Object) null);
        this.imgBack = (ImageView) bindings[11];
        this.imgBack.setTag((Object) null);
        this.ivIncomeType = (ImageView) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.noNetworkTip = (ImageView) bindings[16];
        this.tvAmountGrade1 = (TextView) bindings[2];
        this.tvAmountGrade1.setTag((Object) null);
        this.tvAmountGrade2 = (TextView) bindings[4];
        this.tvAmountGrade2.setTag((Object) null);
        this.tvAmountGrade3 = (TextView) bindings[6];
        this.tvAmountGrade3.setTag((Object) null);
        this.tvAmountGrade4 = (TextView) bindings[8];
        this.tvAmountGrade4.setTag((Object) null);
        this.tvDesc = (TextView) bindings[13];
        this.tvRules = (TextView) bindings[15];
        this.txtTitle = (TextView) bindings[14];
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(view);
        // Schedules the first pass, which sets the listeners, fonts and HTML amount texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 passes both masks in executeBindings (2 & 3 and 2 & 2 are nonzero), so
            // listeners, fonts and texts are all applied again.
            this.mDirtyFlags = 2L;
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
     * Accepts only id 59. Any other id leaves the binding unchanged and returns false, and the
     * caller can use that to try another binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // For example, flags of 0 become 1, or flags of 2 become 3. The OR never drops a
            // pending full refresh.
            this.mDirtyFlags |= 1;
        }
        // Notifies property observers of id 59 before the rebind is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 3 is the listener bit 1 plus the full-refresh bit 2. A null mOnClick is passed on
        // to all seven views unchanged.
        if ((dirtyFlags & 3) != 0) {
            this.btnComplete.setOnClickListener(onClick);
            this.detailTopLayout.setOnClickListener(onClick);
            this.flGrade1.setOnClickListener(onClick);
            this.flGrade2.setOnClickListener(onClick);
            this.flGrade3.setOnClickListener(onClick);
            this.flGrade4.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
        }
        // Only a full refresh reaches this block, because setOnClick sets bit 1 alone. The
        // resource string is therefore read once per invalidateAll, not on every listener change.
        if ((dirtyFlags & 2) != 0) {
            CustomBindingAdapter.fontFace(this.tvAmountGrade1, "cochin");
            // Sets the font first and then passes the text to the html adapter. Each of the four
            // amount views gets the same string resource, read through that view's own Resources.
            CustomBindingAdapter.html(this.tvAmountGrade1, this.tvAmountGrade1.getResources().getString(R.string.cjqx_recharge_option1));
            CustomBindingAdapter.fontFace(this.tvAmountGrade2, "cochin");
            CustomBindingAdapter.html(this.tvAmountGrade2, this.tvAmountGrade2.getResources().getString(R.string.cjqx_recharge_option1));
            CustomBindingAdapter.fontFace(this.tvAmountGrade3, "cochin");
            CustomBindingAdapter.html(this.tvAmountGrade3, this.tvAmountGrade3.getResources().getString(R.string.cjqx_recharge_option1));
            CustomBindingAdapter.fontFace(this.tvAmountGrade4, "cochin");
            CustomBindingAdapter.html(this.tvAmountGrade4, this.tvAmountGrade4.getResources().getString(R.string.cjqx_recharge_option1));
        }
    }

    @NonNull
    public static ActivityCjqxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a root given, DataBindingUtil inflates the layout, adds it to root only when
        // attachToRoot is true, and returns the binding either way.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cjqx_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjqxPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // parent. It then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_cjqx_pay, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjqxPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws instead of
        // returning a binding with wrong casts.
        if ("layout/activity_cjqx_pay_0".equals(view.getTag())) {
            return new ActivityCjqxPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false because no observable fields are tracked; the constructor passes 0 as their
     * count.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
