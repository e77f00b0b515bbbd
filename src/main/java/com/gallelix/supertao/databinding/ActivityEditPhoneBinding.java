/*
 * Drives the activity_edit_phone layout from seven bound values: three strings, three booleans and
 * a click listener. The strings are the submit label, the old-phone text and the new-phone hint;
 * the booleans choose which views show. Each setter, called directly or through setVariable,
 * stores its value and raises its own dirty bit, from 0x1 to 0x40, while 0x80 marks everything
 * stale. executeBindings takes and clears the bits under the object lock and computes visibilities
 * only for booleans whose bits are set. It then touches each view only when a mask holding that
 * view's source bit matches. Every static inflate and bind path ends in the constructor once bind
 * has checked the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityEditPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 11 are found by resource id. Slots 0 to 7 are tagged bound views whose tags
        // the constructor clears, which is why mapBindings is given a size of 12.
        sViewsWithIds.put(R.id.tv_current_phone, 8);
        sViewsWithIds.put(R.id.txt_code, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
        sViewsWithIds.put(R.id.no_network_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private String mSetTextSubmit;
    @Nullable
    private boolean mIsShowTextPhone;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private boolean mIsShowShensu;
    @Nullable
    private String mSetTextOldPhone;
    @Nullable
    private String mSetHintPhone;
    @Nullable
    private boolean mIsShowSendCode;
    /**
     * Bits 0x1 to 0x40 follow the setter order: submit text, isShowTextPhone, listener,
     * isShowShensu, old-phone text, hint, isShowSendCode. 0x80 is the full invalidation set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSendCode = (android.widget.TextView) bindings[4];
        this.btnSendCode.setTag(null);
        this.btnSendCodeOld = (android.widget.TextView) bindings[3];
        this.btnSendCodeOld.setTag(null);
        this.btnShensu = (android.widget.TextView) bindings[7];
        this.btnShensu.setTag(null);
        this.btnSubmit = (android.widget.TextView) bindings[5];
        this.btnSubmit.setTag(null);
        this.dividerView = (android.view.View) bindings[10];
        this.layShensu = (android.widget.LinearLayout) bindings[6];
        this.layShensu.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[11];
        this.tvCurrentPhone = (android.widget.TextView) bindings[8];
        this.txtCode = (ezy.widget.view.LabelEditText) bindings[9];
        this.txtOldPhone = (ezy.widget.view.LabelEditText) bindings[1];
        this.txtOldPhone.setTag(null);
        this.txtPhone = (ezy.widget.view.LabelEditText) bindings[2];
        this.txtPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask in executeBindings includes 0x80. With all booleans still false, the
                // first pass shows txtOldPhone and btnSendCodeOld and hides txtPhone, btnSendCode
                // and layShensu.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false. The three boolean ids are cast to Boolean and then unboxed
        // into the setters, so passing null for any of them throws NullPointerException. Null is
        // accepted for the strings and the listener.
        boolean variableSet = true;
        if (75 == variableId) {
            setSetTextSubmit((String) variable);
        }
        else if (44 == variableId) {
            setIsShowTextPhone((Boolean) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setIsShowShensu((Boolean) variable);
        }
        else if (74 == variableId) {
            setSetTextOldPhone((String) variable);
        }
        else if (73 == variableId) {
            setSetHintPhone((String) variable);
        }
        else if (42 == variableId) {
            setIsShowSendCode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, raises its bit under the lock, notifies observers of its id
     * and then requests a rebind. The bit must be raised before the request so the pass picks it
     * up.
     */
    public void setSetTextSubmit(@Nullable String SetTextSubmit) {
        this.mSetTextSubmit = SetTextSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public String getSetTextSubmit() {
        return mSetTextSubmit;
    }
    public void setIsShowTextPhone(boolean IsShowTextPhone) {
        this.mIsShowTextPhone = IsShowTextPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public boolean getIsShowTextPhone() {
        return mIsShowTextPhone;
    }
    /**
     * The listener's bit 0x4 is read by a mask that covers only btnShensu and btnSubmit, so no
     * other view gets the listener here.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setIsShowShensu(boolean IsShowShensu) {
        this.mIsShowShensu = IsShowShensu;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsShowShensu() {
        return mIsShowShensu;
    }
    public void setSetTextOldPhone(@Nullable String SetTextOldPhone) {
        this.mSetTextOldPhone = SetTextOldPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public String getSetTextOldPhone() {
        return mSetTextOldPhone;
    }
    public void setSetHintPhone(@Nullable String SetHintPhone) {
        this.mSetHintPhone = SetHintPhone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public String getSetHintPhone() {
        return mSetHintPhone;
    }
    public void setIsShowSendCode(boolean IsShowSendCode) {
        this.mIsShowSendCode = IsShowSendCode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public boolean getIsShowSendCode() {
        return mIsShowSendCode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setter running mid-pass raises a bit for the
        // next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setTextSubmit = mSetTextSubmit;
        boolean isShowTextPhone = mIsShowTextPhone;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isShowShensu = mIsShowShensu;
        java.lang.String setTextOldPhone = mSetTextOldPhone;
        java.lang.String setHintPhone = mSetHintPhone;
        boolean isShowSendCode = mIsShowSendCode;
        // These locals are applied only under the same mask that computed them, so their starting
        // value is never written to a view.
        int txtPhoneViewVISIBLEViewGONE = 0;
        int txtOldPhoneViewGONEViewVISIBLE = 0;
        int layShensuViewVISIBLEViewGONE = 0;
        int btnSendCodeViewVISIBLEViewGONE = 0;
        int btnSendCodeOldViewGONEViewVISIBLE = 0;

        // Mask 0x82 means isShowTextPhone changed or everything is stale. The two results are
        // opposites, so exactly one of txtPhone and txtOldPhone shows: true makes txtPhone VISIBLE
        // and txtOldPhone GONE.
        if ((dirtyFlags & 0x82L) != 0) {
                if(isShowTextPhone) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }


                // read isShowTextPhone ? View.VISIBLE : View.GONE
                txtPhoneViewVISIBLEViewGONE = ((isShowTextPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowTextPhone ? View.GONE : View.VISIBLE
                txtOldPhoneViewGONEViewVISIBLE = ((isShowTextPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                if(isShowShensu) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }


                // read isShowShensu ? View.VISIBLE : View.GONE
                layShensuViewVISIBLEViewGONE = ((isShowShensu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsShowSendCode(true) the bits are 0x40. Since 0x40 & 0xc0 is non-zero,
        // btnSendCode becomes VISIBLE and btnSendCodeOld GONE. Since 0x40 & 0x82 is zero, the
        // phone fields are left as they were.
        if ((dirtyFlags & 0xc0L) != 0) {
                if(isShowSendCode) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }


                // read isShowSendCode ? View.VISIBLE : View.GONE
                btnSendCodeViewVISIBLEViewGONE = ((isShowSendCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowSendCode ? View.GONE : View.VISIBLE
                btnSendCodeOldViewGONEViewVISIBLE = ((isShowSendCode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnSendCode.setVisibility(btnSendCodeViewVISIBLEViewGONE);
            this.btnSendCodeOld.setVisibility(btnSendCodeOldViewGONEViewVISIBLE);
        }
        // Both buttons get the same listener under mask 0x84, so a null listener reaches both.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnShensu.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, setTextSubmit);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layShensu.setVisibility(layShensuViewVISIBLEViewGONE);
        }
        // Mask 0x90 writes setTextOldPhone into txtOldPhone even while that field is hidden, so
        // the text is already in place when isShowTextPhone turns false.
        if ((dirtyFlags & 0x90L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOldPhone, setTextOldPhone);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.txtOldPhone.setVisibility(txtOldPhoneViewGONEViewVISIBLE);
            this.txtPhone.setVisibility(txtPhoneViewVISIBLEViewGONE);
        }
        // The hint goes only to txtPhone, under mask 0xa0, whether or not txtPhone is visible.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.txtPhone.setHint(setHintPhone);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public final android.widget.TextView btnSendCode;
    @NonNull
    public final android.widget.TextView btnSendCodeOld;
    @NonNull
    public final android.widget.TextView btnShensu;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.LinearLayout layShensu;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.TextView tvCurrentPhone;
    @NonNull
    public final ezy.widget.view.LabelEditText txtCode;
    @NonNull
    public final ezy.widget.view.LabelEditText txtOldPhone;
    @NonNull
    public final ezy.widget.view.LabelEditText txtPhone;
    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditPhoneBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_edit_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_edit_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails too, since equals on the literal is false for null; the message
        // includes whatever tag was found.
        if (!"layout/activity_edit_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditPhoneBinding(bindingComponent, view);
    }
}
