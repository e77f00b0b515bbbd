/*
 * Shows one date string in a TextView inside a FrameLayout row. setDate stores the string, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits, and if either one is set it passes the string unchanged to TextViewBindingAdapter.setText.
 * Any formatting must therefore happen before setDate. The static factories end in the
 * constructor, which calls invalidateAll so that the first pass applies the current date.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class MainChickMessageListDateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView dateText;
    private final FrameLayout container;
    private String mDate;
    /**
     * Starts with all bits set, so a binding reports pending work as soon as it is built.
     */
    private long mDirtyFlags = -1L;

    public MainChickMessageListDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged views by slot: 0 is the FrameLayout root and 1 is the date text.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
            // includes.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false and changes nothing for any id except the date's; a non-String value fails
        // at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDate(String Date) {
        this.mDate = Date;
        synchronized (this) {
            // ORed in, so a pending invalidate bit is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public String getDate() {
        return mDate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setDate call during the
        // update marks a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;

        // 0x3 is the date bit 0x1 plus the invalidate bit 0x2. A null date is still passed on to
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    public static MainChickMessageListDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickMessageListDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainChickMessageListDateBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_message_list_date, root, attachToRoot, bindingComponent);
    }

    public static MainChickMessageListDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickMessageListDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds; the inflated root must carry the tag checked in bind.
        return bind(inflater.inflate(R.layout.main_chick_message_list_date, null, false), bindingComponent);
    }

    public static MainChickMessageListDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickMessageListDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root without exactly this tag, untagged views included, by throwing before
        // construction.
        if (!"layout/main_chick_message_list_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickMessageListDateBinding(bindingComponent, view);
    }
}
