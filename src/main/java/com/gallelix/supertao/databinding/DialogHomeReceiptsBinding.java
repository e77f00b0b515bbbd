/*
 * Binds the dialog_home_receipts layout to an IsPhotograph item, showing its title and desc in two
 * text views, and attaches one click listener to the tvISee view. Setters mark bit 0x1 for the
 * item or 0x2 for the listener under the object's lock and request a rebind, and invalidateAll
 * marks 0x4. executeBindings takes and clears those bits, then applies only the parts whose bits
 * were set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.IsPhotograph;

public class DialogHomeReceiptsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private IsPhotograph mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Pending-work bits. The all-ones start is replaced by 0x4 in the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvISee;

    static {
        // Every located view is bound, so there are no id-only slots and mapBindings receives null
        // for this table.
        sViewsWithIds = null;
    }

    public DialogHomeReceiptsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent,root,0);
        // Four slots, 0 to 3: the root, the title and desc text views, and tvISee.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.tvISee = (TextView)bindings[3];
        this.tvISee.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both texts and the listener even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which matches both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, since only that method zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the two handled here. A mismatched value type throws in the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        case 49 : // item
            setItem((IsPhotograph) variable);
            break;
        case 59 : // onClick
            setOnClick((View.OnClickListener) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(@Nullable IsPhotograph Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the listener is not reapplied, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Schedules the pass rather than running it, so several setter calls can share one pass.
        super.requestRebind();
    }
    @Nullable
    public IsPhotograph getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setter running during this pass adds a
            // new bit and leads to another pass.
            mDirtyFlags = 0;
        }

        java.lang.String itemDesc = null;
        java.lang.String itemTitle = null;
        com.gallelix.supertao.retrofit.main.IsPhotograph item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and the text views are still updated with
                // those nulls.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        // After setItem alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so title and desc are
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDesc);
        }
        // After setOnClick alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so only the listener
        // is reapplied and a null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvISee.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static DialogHomeReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogHomeReceiptsBinding>inflate(inflater, R.layout.dialog_home_receipts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHomeReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.dialog_home_receipts, null, false), bindingComponent);
    }
    @NonNull
    public static DialogHomeReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHomeReceiptsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, is rejected with a RuntimeException
        // naming the tag it had.
        if (!"layout/dialog_home_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHomeReceiptsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside an existing IsPhotograph show only after setItem
        // is called again.
        return false;
    }
}
