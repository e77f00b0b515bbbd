/*
 * Keeps the activity_edit_alipay layout's views in step with a LoginInfo item. The constructor
 * sorts the inflated views into an indexed bindings array, keeps typed references and schedules a
 * first pass. setItem, called directly or through setVariable, stores the item and raises a dirty
 * bit. executeBindings later takes and clears those bits under the object lock and rewrites
 * tvCurrentAlipay's text and visibility from item.cashAccount. Every static inflate and bind path
 * ends in the constructor, and bind rejects any view not tagged for this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.LoginInfo;

public class ActivityEditAlipayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached by resource id get slots 2 to 7. Slots 0 and 1, the root and
        // tvCurrentAlipay, are placed by their tags instead, which is why mapBindings is given a
        // size of 8.
        sViewsWithIds.put(R.id.txt_account, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_code, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private LoginInfo mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Pending-change bits: 0x1 means a new item and 0x4 means everything is stale. The
     * constructor's invalidateAll replaces this starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditAlipayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSendCode = (android.widget.TextView) bindings[5];
        this.btnSubmit = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to place this view at its index.
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[7];
        this.tvCurrentAlipay = (android.widget.TextView) bindings[1];
        this.tvCurrentAlipay.setTag(null);
        this.txtAccount = (ezy.widget.view.LabelEditText) bindings[2];
        this.txtCode = (ezy.widget.view.LabelEditText) bindings[4];
        this.txtName = (ezy.widget.view.LabelEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting is enough because 0x4 alone falls inside executeBindings' 0x5 mask, so the
        // next pass refreshes every bound view.
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a matching id to its setter and returns false for any other id, so the caller can
        // tell the value was ignored. A value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((LoginInfo) variable);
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
     * Raises bit 0x1 before notifying observers and requesting a rebind, so the pass that follows
     * sees the new item.
     */
    public void setItem(@Nullable LoginInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public LoginInfo getItem() {
        return mItem;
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
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // raises bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCashAccount = null;
        java.lang.String tvCurrentAlipayText = null;
        int itemCashAccountIsEmptyTvCurrentAlipayAndroidVisibility0x1 = 0;
        boolean itemCashAccountIsEmpty = false;
        com.gallelix.supertao.retrofit.user.LoginInfo item = mItem;

        // Mask 0x5 matches either a new item or a full invalidation. With a null item, cashAccount
        // stays null and the text becomes the fixed prefix followed by "null".
        // TextUtils.isEmpty(null) is true, though, so the view is GONE and that text is never
        // seen. An empty cashAccount hides the view in the same way.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.cashAccount
                    itemCashAccount = item.cashAccount;
                }
            // prefix + item.cashAccount
            tvCurrentAlipayText = "\u5f53\u524d\u652f\u4ed8\u5b9d\u8d26\u53f7\uff1a" + itemCashAccount;
            // read TextUtils.isEmpty(item.cashAccount)
            itemCashAccountIsEmpty = android.text.TextUtils.isEmpty(itemCashAccount);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCashAccountIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(item.cashAccount) ? View.GONE : View.VISIBLE
                itemCashAccountIsEmptyTvCurrentAlipayAndroidVisibility0x1 = ((itemCashAccountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentAlipay, tvCurrentAlipayText);
            this.tvCurrentAlipay.setVisibility(itemCashAccountIsEmptyTvCurrentAlipayAndroidVisibility0x1);
        }
    }
    /**
     * No fields are observed, so changes made inside the LoginInfo after setItem show only after
     * another setItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public final android.widget.TextView btnSendCode;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.TextView tvCurrentAlipay;
    @NonNull
    public final ezy.widget.view.LabelEditText txtAccount;
    @NonNull
    public final ezy.widget.view.LabelEditText txtCode;
    @NonNull
    public final ezy.widget.view.LabelEditText txtName;
    @NonNull
    public static ActivityEditAlipayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAlipayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditAlipayBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_edit_alipay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditAlipayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAlipayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_edit_alipay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditAlipayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAlipayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails too, since equals on the literal is false for null.
        if (!"layout/activity_edit_alipay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditAlipayBinding(bindingComponent, view);
    }
}
