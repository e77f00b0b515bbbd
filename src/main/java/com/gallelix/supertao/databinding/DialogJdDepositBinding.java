/*
 * Binds a dialog layout to a JdDeposit item and one click listener. The item's title and content
 * fill two text views, and the listener goes on both the cancel text and the frame button. Each
 * setter records a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later swaps the flags out and updates only the views whose inputs changed. A
 * root view is accepted only if it carries this layout's tag, and the constructor marks everything
 * dirty so the first pass fills every view.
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

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.JdDeposit;

public class DialogJdDepositBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout v2BtnGoh5;
    // variables
    @Nullable
    private JdDeposit mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    // runtime
    private long mDirtyFlags = -1;

    public DialogJdDepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills five slots by the binding tags in the
        // layout. With sViewsWithIds null, only tagged views are captured, and each tag is cleared
        // once its view is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvCancel.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.v2BtnGoh5 = (FrameLayout) bindings[3];
        this.v2BtnGoh5.setTag(null);
        setRootTag(root);
        // Marks all views dirty so the first executeBindings pass writes them even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all bit. It passes both the 0x5 item mask and the 0x6 listener mask, so
            // one pass refreshes text and listeners alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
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
        // Id 49 routes to setItem and 59 to setOnClick. Any other id returns false, telling the
        // caller this layout has no such variable. A wrong object type for a known id fails at the
        // cast with ClassCastException.
        if (49 == variableId) {
            setItem((JdDeposit) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable JdDeposit Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks only the item. The rebind refreshes title and content but leaves the
            // listeners alone unless another bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public JdDeposit getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // queues a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        com.gallelix.supertao.retrofit.main.JdDeposit item = mItem;
        java.lang.String itemTitleJavaLangString = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemTitleJavaLangStringC = null;
        boolean itemTitleIsEmpty = false;
        int itemTitleIsEmptyVfalseVint8Vint0 = 0;

        // Mask 0x5 is item-or-all. Example: after setOnClick alone the flags are 0x2, and 0x2 &
        // 0x5 is 0, so the text views are not touched.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves title and content null, so the title takes the fallback text and
            // the content adapter receives null.
            if (item != null) {
                // read item.title
                itemTitleJavaLangString = item.title;
                // read item.content
                itemContent = item.content;
            }


            // TextUtils.isEmpty treats null and "" alike, so a missing item and a blank title take
            // the same branch.
            itemTitleIsEmpty = android.text.TextUtils.isEmpty(itemTitleJavaLangString);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTitleIsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The title view stays shown, with the fallback text when the title is empty.
            itemTitleIsEmptyVfalseVint8Vint0 = View.VISIBLE;


            // An empty title is replaced by the fallback text on the visible title view.
            itemTitleJavaLangStringC = ((itemTitleIsEmpty) ? ("京东订单存入需知") : (itemTitleJavaLangString));
        }


        // Mask 0x6 is listener-or-all. The same listener instance serves both views, so any
        // per-view behaviour has to come from inspecting the clicked view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancel.setOnClickListener(onClick);
            this.v2BtnGoh5.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Content goes through the project's html adapter, while the title uses the stock
            // TextViewBindingAdapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvContent, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitleJavaLangStringC);
            this.tvTitle.setVisibility(itemTitleIsEmptyVfalseVint8Vint0);
        }
    }

    @NonNull
    public static DialogJdDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. The four-argument form lets a caller
        // pass one carrying custom adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJdDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogJdDepositBinding>inflate(inflater, R.layout.dialog_jd_deposit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogJdDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJdDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.dialog_jd_deposit, null, false), bindingComponent);
    }

    @NonNull
    public static DialogJdDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogJdDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view from any other layout fails
        // here with a RuntimeException showing the tag it found.
        if (!"layout/dialog_jd_deposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogJdDepositBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
