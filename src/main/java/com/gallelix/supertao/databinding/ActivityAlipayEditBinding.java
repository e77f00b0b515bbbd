/*
 * Binds the Alipay account edit screen layout to a LoginInfo item. It shows the item's cashAccount
 * in tvCurrentAlipay and hides that view when the account is empty. The constructor maps 8 views,
 * slots 0–1 by layout tag and 2–7 through sViewsWithIds, and requests a full bind. setItem sets
 * dirty bit 1 and requests a rebind. executeBindings consumes the flags and, when bit 1 or
 * invalidate bit 4 is set, rebuilds the label text and its visibility together. The account, name
 * and code inputs and the two buttons are only exposed as fields for other code to drive.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.LoginInfo;

import ezy.widget.view.LabelEditText;

public class ActivityAlipayEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSendCode;
    public final TextView btnSubmit;
    /**
     * May be null, which gives the same visible result as an empty account.
     */
    private LoginInfo mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final TextView tvCurrentAlipay;
    public final LabelEditText txtAccount;
    public final LabelEditText txtCode;
    public final LabelEditText txtName;
    /**
     * Bit 1 means the item changed and bit 4 means a full invalidation.
     */
    private long mDirtyFlags;

    public ActivityAlipayEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots, indexes 0 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSendCode = (TextView) bindings[5];
        this.btnSubmit = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[7];
        this.tvCurrentAlipay = (TextView) bindings[1];
        // Clears the marker tag that mapBindings used to find this bound view.
        this.tvCurrentAlipay.setTag(null);
        this.txtAccount = (LabelEditText) bindings[2];
        this.txtCode = (LabelEditText) bindings[4];
        this.txtName = (LabelEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writing 4 is enough because the mask in executeBindings, 5, includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Ids 46 and 56 are routed to their typed setters; any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((LoginInfo) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 1, notifies observers under the same id setVariable uses, and
     * requests a rebind.
     */
    public void setItem(LoginInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public LoginInfo getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Always false, because no observable fields were registered with the superclass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int cashAccountVisibility = 0;
        String tvCurrentAlipayandroidTextTvCurrentAlipaycashAccount = null;
        // The flags are copied and cleared under the lock, so an item set during the pass
        // schedules another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginInfo item = this.mItem;
        // Mask 5 covers the item bit and the invalidate bit. Example: after setItem the flags are
        // 1 and 1&5=1, so the label is rebuilt.
        if ((dirtyFlags & 5) != 0) {
            String cashAccount = null;
            if (item != null) {
                cashAccount = item.cashAccount;
            }
            // The label is a fixed prefix plus the account. Java concatenation turns a null
            // account into the text "null", but the view is then hidden.
            tvCurrentAlipayandroidTextTvCurrentAlipaycashAccount = "当前支付宝账号："  + cashAccount;
            // TextUtils.isEmpty is true for both null and "", so either one hides the label.
            boolean tvCurrentAlipayCashAccountEmpty = TextUtils.isEmpty(cashAccount);
            if ((dirtyFlags & 5) != 0) {
                if (tvCurrentAlipayCashAccountEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (tvCurrentAlipayCashAccountEmpty) {
                // GONE also removes the view's space from the layout, unlike INVISIBLE.
                cashAccountVisibility = View.GONE;
            } else {
                cashAccountVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Text and visibility are applied in the same pass, so the visible state always
            // matches the account being shown.
            TextViewBindingAdapter.setText(this.tvCurrentAlipay, tvCurrentAlipayandroidTextTvCurrentAlipaycashAccount);
            this.tvCurrentAlipay.setVisibility(cashAccountVisibility);
        }
    }

    public static ActivityAlipayEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlipayEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_alipay_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivityAlipayEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params apply to the root, then passes the view
     * to bind for the tag check.
     */
    public static ActivityAlipayEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_alipay_edit, null, false), bindingComponent);
    }

    public static ActivityAlipayEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout is accepted; any other tag, null included, throws a
     * RuntimeException that quotes it.
     */
    public static ActivityAlipayEditBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_alipay_edit_0".equals(view.getTag())) {
            return new ActivityAlipayEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 2–7 are views that have an id but no bound expression.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_account, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_code, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
    }
}
