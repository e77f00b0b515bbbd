/*
 * Wraps the dialog_cjck_share layout, which holds five share rows (llShareWx, llShareXcx,
 * llShareFriend, llShareQq and llShareQzone), a title text and a cancel text, and binds one
 * variable, a click listener. setOnClick, or setVariable with id 59, stores the listener, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then installs that single listener on the
 * five rows and on txtCancel, so the listener can tell the six apart only through the View it
 * receives. Every inflate and bind path ends in the constructor, which leaves a full rebind
 * pending.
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

public class DialogCjckShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title is located by id, and it takes slot 7. The other seven views, root
        // included, fill slots 0 to 6 through the tags the constructor clears, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.ll_share_title, 7);
    }
    @NonNull
    public final LinearLayout llShareFriend;
    @NonNull
    public final LinearLayout llShareQq;
    @NonNull
    public final LinearLayout llShareQzone;
    @NonNull
    public final TextView llShareTitle;
    @NonNull
    public final LinearLayout llShareWx;
    @NonNull
    public final LinearLayout llShareXcx;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    private final LinearLayout rootLayout;

    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks a changed onClick and bit 0x2 a full rebind. The initial -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public DialogCjckShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llShareFriend = (LinearLayout) bindings[3];
        this.llShareFriend.setTag(null);
        this.llShareQq = (LinearLayout) bindings[4];
        this.llShareQq.setTag(null);
        this.llShareQzone = (LinearLayout) bindings[5];
        this.llShareQzone.setTag(null);
        this.llShareTitle = (TextView) bindings[7];
        this.llShareWx = (LinearLayout) bindings[1];
        this.llShareWx.setTag(null);
        this.llShareXcx = (LinearLayout) bindings[2];
        this.llShareXcx.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCancel = (TextView) bindings[6];
        this.txtCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit. Because executeBindings tests the mask 0x3, this bit
                // alone is enough to reinstall the listener on all six views.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 59, so the caller learns the variable does not
        // belong to this layout. A value of the wrong type for id 59 throws ClassCastException at
        // the cast.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so the pass triggered by
            // requestRebind reads the new listener. A null listener is stored as well, and the
            // next pass sets null on all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Runs if the listener changed (0x1) or everything was invalidated (0x2). For example,
        // right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all six views
        // receive the current listener, even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llShareFriend.setOnClickListener(onClick);
            this.llShareQq.setOnClickListener(onClick);
            this.llShareQzone.setOnClickListener(onClick);
            this.llShareWx.setOnClickListener(onClick);
            this.llShareXcx.setOnClickListener(onClick);
            this.txtCancel.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static DialogCjckShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCjckShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCjckShareBinding>inflate(inflater, R.layout.dialog_cjck_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCjckShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCjckShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the detached root to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_cjck_share, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCjckShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCjckShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not this layout's root tag
        // string, such as a view inflated from a different layout.
        if (!"layout/dialog_cjck_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCjckShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
