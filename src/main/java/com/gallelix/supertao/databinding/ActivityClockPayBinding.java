/*
 * Binds the views of the activity_clock_pay layout to five values: one DakaPayInfoFirst item, four
 * DakaPayInfoSecond items and a shared click listener. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The static factories inflate or bind a view, the
 * constructor pulls every view from the mapped array, and invalidateAll forces the first full
 * pass. mDirtyFlags is only touched under the instance lock, so a setter on another thread just
 * adds bits for a later pass.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.daka.DakaPayInfoFirst;
import com.gallelix.supertao.ui.daka.DakaPayInfoSecond;

public class ActivityClockPayBinding extends ViewDataBinding {
    
    /**
     * With no included layouts, mapBindings finds views only through binding tags and
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids that carry no binding tag to slots in the array from mapBindings. Slots 22 to
     * 28 are filled this way, and slots 0 to 21 come from tagged views, so a slot number changed
     * here must match the index read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.btn_back, 23);
        sViewsWithIds.put(R.id.txt_clop_title, 24);
        sViewsWithIds.put(R.id.lay_early_remark, 25);
        sViewsWithIds.put(R.id.img_yu, 26);
        sViewsWithIds.put(R.id.img_alipay, 27);
        sViewsWithIds.put(R.id.no_network_tip, 28);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView imgAlipay;
    @NonNull
    public final ImageView imgYu;
    @NonNull
    public final RelativeLayout layAlipay;
    @NonNull
    public final LinearLayout layEarlyRemark;
    @NonNull
    public final FrameLayout layFive;
    @NonNull
    public final FrameLayout layOne;
    @NonNull
    public final FrameLayout layTen;
    @NonNull
    public final FrameLayout layTwo;
    @NonNull
    public final RelativeLayout layYue;
    // variables
    @Nullable
    private DakaPayInfoFirst mItem;
    @Nullable
    private DakaPayInfoSecond mTwoItem;
    @Nullable
    private DakaPayInfoSecond mThreeItem;
    @Nullable
    private DakaPayInfoSecond mFourItem;
    @Nullable
    private DakaPayInfoSecond mOneItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bits are 0x1 item, 0x2 twoItem, 0x4 threeItem, 0x8 fourItem, 0x10 oneItem, 0x20 onClick and
     * 0x40 full refresh. Starting at -1 makes hasPendingBindings report true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView txtItemDesc;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFiveContent;
    @NonNull
    public final TextView tvFiveYuan;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvOneContent;
    @NonNull
    public final TextView tvOneYuan;
    @NonNull
    public final TextView tvTen;
    @NonNull
    public final TextView tvTenContent;
    @NonNull
    public final TextView tvTenYuan;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvTwoContent;
    @NonNull
    public final TextView tvTwoYuan;
    @NonNull
    public final TextView txYu;
    @NonNull
    public final TextView txtClopTitle;

    public ActivityClockPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 is the slot count, one more than the highest index (28) read below. Each cast assumes
        // the layout puts that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[23];
        this.btnSubmit = (TextView) bindings[21];
        // Tagged views have their tag cleared after lookup. Views found only by id, such as
        // btnBack and toolbar, keep their tags.
        this.btnSubmit.setTag(null);
        this.imgAlipay = (ImageView) bindings[27];
        this.imgYu = (ImageView) bindings[26];
        this.layAlipay = (RelativeLayout) bindings[20];
        this.layAlipay.setTag(null);
        this.layEarlyRemark = (LinearLayout) bindings[25];
        this.layFive = (FrameLayout) bindings[10];
        this.layFive.setTag(null);
        this.layOne = (FrameLayout) bindings[2];
        this.layOne.setTag(null);
        this.layTen = (FrameLayout) bindings[14];
        this.layTen.setTag(null);
        this.layTwo = (FrameLayout) bindings[6];
        this.layTwo.setTag(null);
        this.layYue = (RelativeLayout) bindings[18];
        this.layYue.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtItemDesc = (TextView) bindings[1];
        this.txtItemDesc.setTag(null);
        this.noNetworkTip = (ImageView) bindings[28];
        this.toolbar = (Toolbar) bindings[22];
        this.tvFive = (TextView) bindings[11];
        this.tvFive.setTag(null);
        this.tvFiveContent = (TextView) bindings[13];
        this.tvFiveContent.setTag(null);
        this.tvFiveYuan = (TextView) bindings[12];
        this.tvFiveYuan.setTag(null);
        this.tvOne = (TextView) bindings[3];
        this.tvOne.setTag(null);
        this.tvOneContent = (TextView) bindings[5];
        this.tvOneContent.setTag(null);
        this.tvOneYuan = (TextView) bindings[4];
        this.tvOneYuan.setTag(null);
        this.tvTen = (TextView) bindings[15];
        this.tvTen.setTag(null);
        this.tvTenContent = (TextView) bindings[17];
        this.tvTenContent.setTag(null);
        this.tvTenYuan = (TextView) bindings[16];
        this.tvTenYuan.setTag(null);
        this.tvTwo = (TextView) bindings[7];
        this.tvTwo.setTag(null);
        this.tvTwoContent = (TextView) bindings[9];
        this.tvTwoContent.setTag(null);
        this.tvTwoYuan = (TextView) bindings[8];
        this.tvTwoYuan.setTag(null);
        this.txYu = (TextView) bindings[19];
        this.txYu.setTag(null);
        this.txtClopTitle = (TextView) bindings[24];
        // setRootTag stores this binding on the root view so it can be fetched from the view
        // again. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested
                // in executeBindings and so every view refreshes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is due. The lock keeps this read consistent with the
            // setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setItem((DakaPayInfoFirst) variable);
        } else if (90 == variableId) {
            setTwoItem((DakaPayInfoSecond) variable);
        } else if (84 == variableId) {
            setThreeItem((DakaPayInfoSecond) variable);
        } else if (16 == variableId) {
            setFourItem((DakaPayInfoSecond) variable);
        } else if (62 == variableId) {
            setOneItem((DakaPayInfoSecond) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DakaPayInfoFirst Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requesting a rebind, so the next executeBindings refreshes
            // txtItemDesc and txYu.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public DakaPayInfoFirst getItem() {
        return mItem;
    }
    public void setTwoItem(@Nullable DakaPayInfoSecond twoItem) {
        this.mTwoItem = twoItem;
        synchronized(this) {
            // Bit 0x2 drives only the tvTwo views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public DakaPayInfoSecond getTwoItem() {
        return mTwoItem;
    }
    public void setThreeItem(@Nullable DakaPayInfoSecond threeItem) {
        this.mThreeItem = threeItem;
        synchronized(this) {
            // Bit 0x4 drives the tvFive views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public DakaPayInfoSecond getThreeItem() {
        return mThreeItem;
    }
    public void setFourItem(@Nullable DakaPayInfoSecond fourItem) {
        this.mFourItem = fourItem;
        synchronized(this) {
            // Bit 0x8 drives the tvTen views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public DakaPayInfoSecond getFourItem() {
        return mFourItem;
    }
    public void setOneItem(@Nullable DakaPayInfoSecond oneItem) {
        this.mOneItem = oneItem;
        synchronized(this) {
            // Bit 0x10 drives the tvOne views and also txYu, whose text includes oneItem.name.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public DakaPayInfoSecond getOneItem() {
        return mOneItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x20 reattaches the listener to all seven clickable views.
            mDirtyFlags |= 0x20L;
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
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        DakaPayInfoFirst item = mItem;
        DakaPayInfoSecond twoItem = mTwoItem;
        DakaPayInfoSecond threeItem = mThreeItem;
        DakaPayInfoSecond fourItem = mFourItem;
        DakaPayInfoSecond oneItem = mOneItem;
        View.OnClickListener onClick = mOnClick;
        java.lang.String mItemDesc = null;
        java.lang.String mItemBalance = null;
        java.lang.String oneItemName = null;
        java.lang.String balanceText = null;
        java.lang.String oneItemDesc = null;
        java.lang.String oneItemUnit = null;
        java.lang.String oneItemNum = null;
        java.lang.String oneItemDescText = null;
        java.lang.String twoItemDesc = null;
        java.lang.String twoItemUnit = null;
        java.lang.String twoItemNum = null;
        java.lang.String twoItemDescText = null;
        java.lang.String threeItemDesc = null;
        java.lang.String threeItemUnit = null;
        java.lang.String threeItemNum = null;
        java.lang.String threeItemNumText = null;
        java.lang.String fourItemDesc = null;
        java.lang.String fourItemUnit = null;
        java.lang.String fourItemNum = null;
        java.lang.String fourItemNumText = null;

        // 0x51 is 0x40, 0x10 and 0x1 together, so a change to either item or oneItem rebuilds
        // balanceText. For example, if only setOneItem was called the flags are 0x10. This block
        // runs, the 0x41 test fails and mItemDesc stays null, and txtItemDesc is skipped later by
        // the same 0x41 test.
        if ((dirtyFlags & 0x51L) != 0) {

                if ((dirtyFlags & 0x41L) != 0) {
                    if (item != null) {
                        // read item.desc
                        mItemDesc = item.desc;
                    }
                }
                // The balance is read whenever this block runs, because balanceText needs it even
                // when only oneItem changed.
                if (item != null) {
                    // read item.balance
                    mItemBalance = item.balance;
                }
                if (oneItem != null) {
                    // read oneItem.name
                    oneItemName = oneItem.name;
                }

                // read ("超级淘余额") + (oneItem.name) + ("(") + (item.balance) + ("元)")
                balanceText = ("超级淘余额") + (oneItemName);
                // String concatenation turns a null name or balance into the text "null". With a
                // name A and a balance 5, the text is the fixed prefix, A, "(", 5 and the fixed
                // suffix.
                balanceText = (balanceText) + ("(");
                balanceText = (balanceText) + (mItemBalance);
                balanceText = (balanceText) + ("元)");

                // 0x50 limits the oneItem fields to passes where oneItem changed or a full refresh
                // was asked for.
                if ((dirtyFlags & 0x50L) != 0) {
                    if (oneItem != null) {
                        // read oneItem.desc
                        oneItemDesc = oneItem.desc;
                        // read oneItem.unit
                        oneItemUnit = oneItem.unit;
                        // read oneItem.num
                        oneItemNum = oneItem.num;
                    }

                    // read ("") + (oneItem.desc)
                    oneItemDescText = ("") + (oneItemDesc);
                }
        }
        // Prefixing "" turns a null twoItem or null desc into the text "null" for tvTwoContent.
        // Unit and num stay null and are passed on as they are.
        if ((dirtyFlags & 0x42L) != 0) {

                if (twoItem != null) {
                    // read twoItem.unit
                    twoItemUnit = twoItem.unit;
                    // read twoItem.num
                    twoItemNum = twoItem.num;
                    // read twoItem.desc
                    twoItemDesc = twoItem.desc;
                }

                // read ("") + (twoItem.desc)
                twoItemDescText = ("") + (twoItemDesc);
        }
        // threeItem feeds the tvFive views. Here num, not desc, is the value run through the ""
        // prefix.
        if ((dirtyFlags & 0x44L) != 0) {

                if (threeItem != null) {
                    // read threeItem.desc
                    threeItemDesc = threeItem.desc;
                    // read threeItem.unit
                    threeItemUnit = threeItem.unit;
                    // read threeItem.num
                    threeItemNum = threeItem.num;
                }

                // read ("") + (threeItem.num)
                threeItemNumText = ("") + (threeItemNum);
        }
        // fourItem feeds the tvTen views, and again num is converted rather than desc.
        if ((dirtyFlags & 0x48L) != 0) {

                if (fourItem != null) {
                    // read fourItem.unit
                    fourItemUnit = fourItem.unit;
                    // read fourItem.num
                    fourItemNum = fourItem.num;
                    // read fourItem.desc
                    fourItemDesc = fourItem.desc;
                }

                // read ("") + (fourItem.num)
                fourItemNumText = ("") + (fourItemNum);
        }

        // 0x60 is 0x40 and 0x20 together. A null onClick is passed as is, replacing any earlier
        // listener on these views.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnSubmit.setOnClickListener(onClick);
            this.layAlipay.setOnClickListener(onClick);
            this.layFive.setOnClickListener(onClick);
            this.layOne.setOnClickListener(onClick);
            this.layTen.setOnClickListener(onClick);
            this.layTwo.setOnClickListener(onClick);
            this.layYue.setOnClickListener(onClick);
        }
        // Each setText group below uses the same mask as the block that computed its strings. No
        // view is written with a value left null only because its block was skipped.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.txtItemDesc, mItemDesc);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.tvFive, threeItemNumText);
            TextViewBindingAdapter.setText(this.tvFiveContent, threeItemDesc);
            TextViewBindingAdapter.setText(this.tvFiveYuan, threeItemUnit);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvOne, oneItemNum);
            TextViewBindingAdapter.setText(this.tvOneContent, oneItemDescText);
            TextViewBindingAdapter.setText(this.tvOneYuan, oneItemUnit);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.tvTen, fourItemNumText);
            TextViewBindingAdapter.setText(this.tvTenContent, fourItemDesc);
            TextViewBindingAdapter.setText(this.tvTenYuan, fourItemUnit);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvTwo, twoItemNum);
            TextViewBindingAdapter.setText(this.tvTwoContent, twoItemDescText);
            TextViewBindingAdapter.setText(this.tvTwoYuan, twoItemUnit);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.txYu, balanceText);
        }
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout, attaches it to root when
     * attachToRoot is set, and returns this binding class.
     */
    @NonNull
    public static ActivityClockPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClockPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_clock_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClockPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClockPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_clock_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClockPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClockPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag. A view from another layout, or one with no
        // tag, fails here with a RuntimeException showing the tag found.
        if (!"layout/activity_clock_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClockPayBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is no field change to act
        // on.
        return false;
    }
}
