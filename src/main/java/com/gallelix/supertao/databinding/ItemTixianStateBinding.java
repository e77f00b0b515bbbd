/*
 * Binds one string to the single TextView of a state row. setText stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings writes the string into textView when bit 0x1 or
 * the full-refresh bit 0x4 is pending. A listener passed to setOnClick is kept for getOnClick, and
 * instances come from the static inflate and bind methods.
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
import android.widget.TextView;

public class ItemTixianStateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means text changed and 0x4 forces a full refresh; it starts at -1 and invalidateAll
     * in the constructor sets it to exactly 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private String mText;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView textView;

    public ItemTixianStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the 2 tagged views, with the root at index 0 and the TextView at 1; both tags
        // are cleared once captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Queues a first pass so textView is written, with null if setText was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces pending bits; 4 is inside the 0x5 mask, so the text is
            // rewritten on the next pass.
            mDirtyFlags = 4 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from setText or invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setText((String) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag update is locked; notifyPropertyChanged(82) informs observers, then
     * requestRebind schedules executeBindings for later.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return mText;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a bit set by a concurrent setText for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Example: after setText the flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is written.
        // After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so it is written as well.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @NonNull
    public static ItemTixianStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTixianStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTixianStateBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_tixian_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTixianStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTixianStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before wrapping it.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_tixian_state, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTixianStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTixianStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the item_tixian_state layout carries this tag; any other view throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_tixian_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTixianStateBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	/* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
