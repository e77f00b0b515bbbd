/*
 * Wraps the cash-apply layout: finds its views, holds eight bound variables and copies their
 * values into the views. Each setter that changes the screen stores its value, ORs a bit into
 * mDirtyFlags under the lock, notifies observers and asks for a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose masks match. The Fund item feeds the
 * balance line and the remark text, needCaptcha shows or removes two rows, alipay and phone fill
 * two edit fields, and one click listener is shared by five views. Static inflate and bind methods
 * build the instance from the layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.Fund;

import ezy.widget.view.LabelEditText;

public class ActivityCashApplyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnBack;
    public final ImageView btnClear;
    public final TextView btnSendCode;
    public final TextView btnSubmit;
    private final FrameLayout layRoot;
    public final LinearLayout layApply;
    private final LinearLayout layCaptchaFirst;
    private final LinearLayout layCaptchaSecond;
    public final LinearLayout layTxtAmount;
    private Fund mItem;
    private String mAlipay;
    private String mPhone;
    private boolean mHasPhone;
    private boolean mNeedCaptcha;
    private String mBalance;
    private boolean mHasAlipay;
    private OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    private final TextView txtBalance;
    public final TextView txtAboutCash;
    public final LabelEditText txtAlipay;
    public final LabelEditText txtAmount;
    public final LabelEditText txtCode;
    public final LabelEditText txtPhone;
    public final Toolbar toolbar;
    public final TextView tvReplaceAlipay;
    public final TextView tvReplacePhone;
    public final TextView txtTitle;
    // Dirty bits: 1 item, 2 alipay, 4 phone, 16 needCaptcha, 128 onClick, 256 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Views found by id rather than by tag get fixed slots 12 to 19. Slots 0 to 11 hold the
        // tagged views that executeBindings writes to.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.btn_back, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.lay_apply, 15);
        sViewsWithIds.put(R.id.txt_code, 16);
        sViewsWithIds.put(R.id.lay_txt_amount, 17);
        sViewsWithIds.put(R.id.txt_amount, 18);
        sViewsWithIds.put(R.id.no_network_tip, 19);
    }

    public ActivityCashApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 20 covers slots 0 to 19. Each cast below relies on the layout putting
        // that view type in that slot; otherwise a ClassCastException is thrown here.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[13];
        this.btnClear = (ImageView) bindings[8];
        // Views taken from slots 0 to 11 have their tag cleared once found. Views found by id keep
        // their tags.
        this.btnClear.setTag(null);
        this.btnSendCode = (TextView) bindings[7];
        this.btnSendCode.setTag(null);
        this.btnSubmit = (TextView) bindings[10];
        this.btnSubmit.setTag(null);
        this.layApply = (LinearLayout) bindings[15];
        this.layTxtAmount = (LinearLayout) bindings[17];
        this.layRoot = (FrameLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layCaptchaFirst = (LinearLayout) bindings[3];
        this.layCaptchaFirst.setTag(null);
        this.layCaptchaSecond = (LinearLayout) bindings[6];
        this.layCaptchaSecond.setTag(null);
        this.noNetworkTip = (ImageView) bindings[19];
        this.txtBalance = (TextView) bindings[9];
        this.txtBalance.setTag(null);
        this.txtAboutCash = (TextView) bindings[11];
        this.txtAboutCash.setTag(null);
        this.txtAlipay = (LabelEditText) bindings[1];
        this.txtAlipay.setTag(null);
        this.txtAmount = (LabelEditText) bindings[18];
        this.txtCode = (LabelEditText) bindings[16];
        this.txtPhone = (LabelEditText) bindings[4];
        this.txtPhone.setTag(null);
        this.toolbar = (Toolbar) bindings[12];
        this.tvReplaceAlipay = (TextView) bindings[2];
        this.tvReplaceAlipay.setTag(null);
        this.tvReplacePhone = (TextView) bindings[5];
        this.tvReplacePhone.setTag(null);
        this.txtTitle = (TextView) bindings[14];
        // The root is tagged before invalidateAll, so the first executeBindings pass writes every
        // bound view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 256 is inside every mask executeBindings tests
            // (257, 258, 260, 272, 384), so every view is refreshed anyway.
            this.mDirtyFlags = 256L;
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
     * Routes a variable to its setter by id; where a setter notifies, it passes the same id as its
     * case. Unknown ids return false. A wrong object type throws ClassCastException, and null for
     * the three Boolean cases throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setAlipay((String) variable);
                return true;
            case 5:
                setBalance((String) variable);
                return true;
            case 22:
                setHasAlipay((Boolean) variable);
                return true;
            case 23:
                setHasPhone((Boolean) variable);
                return true;
            case 46:
                setItem((Fund) variable);
                return true;
            case 54:
                setNeedCaptcha((Boolean) variable);
                return true;
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            case 62:
                setPhone((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(Fund Item) {
        // The value is stored and its bit set before requestRebind, so the pass that follows sees
        // both.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Fund getItem() {
        return this.mItem;
    }

    public void setAlipay(String Alipay) {
        this.mAlipay = Alipay;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public String getAlipay() {
        return this.mAlipay;
    }

    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public String getPhone() {
        return this.mPhone;
    }

    public void setHasPhone(boolean HasPhone) {
        this.mHasPhone = HasPhone;
    }

    public boolean getHasPhone() {
        return this.mHasPhone;
    }

    public void setNeedCaptcha(boolean NeedCaptcha) {
        this.mNeedCaptcha = NeedCaptcha;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public boolean getNeedCaptcha() {
        return this.mNeedCaptcha;
    }

    public void setBalance(String Balance) {
        this.mBalance = Balance;
    }

    public String getBalance() {
        return this.mBalance;
    }

    public void setHasAlipay(boolean HasAlipay) {
        this.mHasAlipay = HasAlipay;
    }

    public boolean getHasAlipay() {
        return this.mHasAlipay;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A setter called during this pass sets a fresh
     * bit and requests another pass, so its change is not lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read into a local once, so one pass uses a single consistent snapshot.
        Fund item = this.mItem;
        String alipay = this.mAlipay;
        String phone = this.mPhone;
        boolean needCaptcha = this.mNeedCaptcha;
        String balance = null;
        int layCaptchaFirstandroidVisibility = 0;
        OnClickListener onClick = this.mOnClick;
        String itemremark = null;
        String itemamount = null;
        int needCaptchaViewVISIBLEViewGONE = 0;
        boolean itemNull = false;
        // Mask 257 is the item bit or the full-refresh bit.
        if ((257 & dirtyFlags) != 0) {
            if (item != null) {
                itemremark = item.remark;
            }
            // Bit 1024 (null item) or 512 (non-null item) goes only into the local copy. Bit 512
            // gates the read of item.amount below, so amount is never read from a null item.
            itemNull = item == null;
            if ((257 & dirtyFlags) != 0) {
                if (itemNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        // Mask 272 is the needCaptcha bit or the full-refresh bit. Both rows always receive the
        // same visibility.
        if ((272 & dirtyFlags) != 0) {
            if ((272 & dirtyFlags) != 0) {
                if (needCaptcha) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // GONE also removes the row from layout, so the rows below move up rather than leaving
            // a gap.
            needCaptchaViewVISIBLEViewGONE = needCaptcha ? View.VISIBLE : View.GONE;
            layCaptchaFirstandroidVisibility = needCaptcha ? View.VISIBLE : View.GONE;
        }
        if ((512 & dirtyFlags) != 0) {
            if (item != null) {
                itemamount = item.amount;
            }
        }
        // Example: a null item gives " -- ", so the text becomes the prefix, then " -- ", then the
        // suffix. An item with amount "100" puts "100" between them. A non-null item with a null
        // amount prints "null", because that is how Java string concatenation renders null.
        if ((257 & dirtyFlags) != 0) {
            if (itemNull) {
                itemamount = " -- ";
            }
            balance = "可用余额：" + itemamount + "元";
        }
        // Mask 384 is the onClick bit or the full-refresh bit. All five views share one listener,
        // which must tell them apart by the view it receives. A null listener removes the handler
        // from all five.
        if ((384 & dirtyFlags) != 0) {
            this.btnClear.setOnClickListener(onClick);
            this.btnSendCode.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
            this.tvReplaceAlipay.setOnClickListener(onClick);
            this.tvReplacePhone.setOnClickListener(onClick);
        }
        if ((272 & dirtyFlags) != 0) {
            this.layCaptchaFirst.setVisibility(layCaptchaFirstandroidVisibility);
            this.layCaptchaSecond.setVisibility(needCaptchaViewVISIBLEViewGONE);
        }
        if ((257 & dirtyFlags) != 0) {
            // The remark goes to txtAboutCash through CustomBindingAdapter.html. With a null item
            // the remark passed is null.
            TextViewBindingAdapter.setText(this.txtBalance, balance);
            CustomBindingAdapter.html(this.txtAboutCash, itemremark);
        }
        // Mask 258 is the alipay bit or the full-refresh bit.
        if ((258 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtAlipay, alipay);
        }
        // Mask 260 is the phone bit or the full-refresh bit.
        if ((260 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtPhone, phone);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ActivityCashApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This path lets DataBindingUtil inflate the layout into the given parent, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cash_apply, root, attachToRoot, bindingComponent);
    }

    public static ActivityCashApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_cash_apply, null, false), bindingComponent);
    }

    public static ActivityCashApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from any other layout
        // throws RuntimeException, and the message shows the tag actually found.
        if ("layout/activity_cash_apply_0".equals(view.getTag())) {
            return new ActivityCashApplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
