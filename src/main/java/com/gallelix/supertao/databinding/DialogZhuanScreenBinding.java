/*
 * Binds the dialog_zhuan_screen layout to one click listener and also stores a type value. The
 * constructor maps thirteen views, four through binding tags and nine through the id table, and
 * marks all bits dirty. Only the listener drives executeBindings, which attaches it to the coupon
 * row, the confirm text and the empty text when the listener bit or the invalidate bit is set. The
 * type is kept for callers through setType and getType and is not read during binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogZhuanScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public static DialogZhuanScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogZhuanScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_zhuan_screen, null, false), bindingComponent);
    }
    public static DialogZhuanScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogZhuanScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogZhuanScreenBinding>inflate(inflater, R.layout.dialog_zhuan_screen, root, attachToRoot, bindingComponent);
    }
    public static DialogZhuanScreenBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogZhuanScreenBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/dialog_zhuan_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogZhuanScreenBinding(bindingComponent, view);
    }
    @NonNull
    public final ImageView btnConfirmSel;
    @NonNull
    public final EditText etEndPrice;
    @NonNull
    public final EditText etStartPrice;
    @NonNull
    public final LinearLayout llCondition;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llDialog;
    @NonNull
    public final LinearLayout llPrice;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Holds the last type passed in; it stays 0 until setType is called.
     */
    @Nullable
    private int mType;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvPddCoupon;
    @NonNull
    public final TextView tvPrice;
    /**
     * Bit 2 marks the listener and bit 4 a full invalidation, and no bit tracks the type; -1 sets
     * every bit, so the first pass attaches the listener.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.et_start_price, 6);
        sViewsWithIds.put(R.id.et_end_price, 7);
        sViewsWithIds.put(R.id.ll_coupon, 8);
        sViewsWithIds.put(R.id.tv_coupon, 9);
        sViewsWithIds.put(R.id.btn_confirm_sel, 10);
        sViewsWithIds.put(R.id.tv_pdd_coupon, 11);
        sViewsWithIds.put(R.id.ll_condition, 12);
    }
    public DialogZhuanScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: views in slots 0–3 had binding tags, which are cleared, while the
        // id-mapped views in slots 4–12 are not touched.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnConfirmSel = (ImageView) bindings[10];
        this.etEndPrice = (EditText) bindings[7];
        this.etStartPrice = (EditText) bindings[6];
        this.llCondition = (LinearLayout) bindings[12];
        this.llCoupon = (LinearLayout) bindings[8];
        this.llDialog = (LinearLayout) bindings[0];
        this.llDialog.setTag((Object)null);
        this.llPrice = (LinearLayout) bindings[4];
        this.rlCoupon = (RelativeLayout) bindings[1];
        this.rlCoupon.setTag((Object)null);
        this.tvConfirm = (TextView) bindings[3];
        this.tvConfirm.setTag((Object)null);
        this.tvCoupon = (TextView) bindings[9];
        this.tvEmpty = (TextView) bindings[2];
        this.tvEmpty.setTag((Object)null);
        this.tvPddCoupon = (TextView) bindings[11];
        this.tvPrice = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls in mask 6, so an invalidation reattaches the listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (91 == variableId) {
            // The cast to Integer is unboxed for setType, so a null value throws
            // NullPointerException and a non-Integer value throws ClassCastException.
            this.setType((Integer) variable);
        } else if (59 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(final int Type) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads the type.
        this.mType = Type;
    }
    public int getType( ) {
        return this.mType;
    }
    public void setOnClick(@Nullable final View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 2 together with bit 4 forms mask 6, the only mask executeBindings checks.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a listener set during the pass
            // marks bit 2 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 6L) != 0) {
            // All three views share the listener; a null listener removes the handler from each.
            this.rlCoupon.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
            this.tvEmpty.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no observable fields, so this always reports no change.
        return false;
    }

}
