/*
 * Binds a JumpData item to a dialog whose two text views show the item's title and prompt info.
 * The box and the Lottie view are exposed as fields but receive no bound values. Setting the item
 * flips bit 0x1 and requests a rebind. executeBindings then copies both strings to the views when
 * either the item bit or the all bit 0x2 is set. A root view is accepted only if it carries this
 * layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.JumpData;

public class DialogLayoutJumpingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no bound value are listed here so mapBindings places box at slot 3
        // and lottie at slot 4.
        sViewsWithIds.put(R.id.box, 3);
        sViewsWithIds.put(R.id.lottie, 4);
    }
    // views
    @NonNull
    public final FrameLayout body;
    @NonNull
    public final LinearLayout box;
    @NonNull
    public final LottieAnimationView lottie;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private JumpData mItem;

    // runtime
    private long mDirtyFlags = -1;

    public DialogLayoutJumpingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and the two text views come from binding tags at 0 to 2, and the
        // id-only views fill 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.body = (FrameLayout) bindings[0];
        this.body.setTag(null);
        // box and lottie are found by id, not by a binding tag, so there is no tag to clear on
        // them.
        this.box = (LinearLayout) bindings[3];
        this.lottie = (LottieAnimationView) bindings[4];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the all bit set, so the first pass writes both text views even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit here. Together with the item bit 0x1 it forms the 0x3 mask tested
            // in executeBindings.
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
        // Only id 49 is known to this layout. Every other id returns false and leaves the binding
        // unchanged.
        if (49 == variableId) {
            setItem((JumpData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable JumpData Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the pass that follows
            // always sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public JumpData getItem() {
        return mItem;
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
        synchronized (this) {
            // The swap leaves mDirtyFlags at zero, which makes hasPendingBindings false until the
            // next setter call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.gallelix.supertao.browser.JumpData item = mItem;
        java.lang.String itemPromptInfo = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // views are written even with no item set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item both strings stay null, and the text views receive null text rather
            // than keeping earlier values.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.promptInfo
                itemPromptInfo = item.promptInfo;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPromptInfo);
        }
    }

    @NonNull
    public static DialogLayoutJumpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutJumpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which inflates the layout and returns the
        // binding for its tagged root.
        return DataBindingUtil.<DialogLayoutJumpingBinding>inflate(inflater, R.layout.dialog_layout_jumping, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLayoutJumpingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutJumpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_layout_jumping, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLayoutJumpingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutJumpingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout lacks this tag and fails with a RuntimeException that shows
        // the tag it found.
        if (!"layout/dialog_layout_jumping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutJumpingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
