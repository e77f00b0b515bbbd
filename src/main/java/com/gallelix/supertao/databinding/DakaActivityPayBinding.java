/*
 * Binds the daka_activity_pay layout's views to one DakaPayInfoFirst, four DakaPayInfoSecond
 * option rows and one click listener. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * writes only the affected texts and listeners into the views. The item's isDakaChallenge flag
 * decides, for each of the four rows, whether the amount shown is the option's num or its
 * payAmount, and which of two unit literals sits beside it.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XScrollView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.daka.DakaPayInfoFirst;
import com.gallelix.supertao.ui.daka.DakaPayInfoSecond;

public class DakaActivityPayBinding extends ViewDataBinding {
    /**
     * No included sub-layouts take part in binding, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 23 to 34 of the array
     * mapBindings fills; slots 0 to 22 belong to the tagged views that do have expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.btn_back, 24);
        sViewsWithIds.put(R.id.txt_clop_title, 25);
        sViewsWithIds.put(R.id.lay_xp, 26);
        sViewsWithIds.put(R.id.lay_early_remark, 27);
        sViewsWithIds.put(R.id.lay_chop_remark, 28);
        sViewsWithIds.put(R.id.textView17, 29);
        sViewsWithIds.put(R.id.tv_chop_tips, 30);
        sViewsWithIds.put(R.id.img_yu, 31);
        sViewsWithIds.put(R.id.img_alipay, 32);
        sViewsWithIds.put(R.id.tv_submit_chop, 33);
        sViewsWithIds.put(R.id.no_network_tip, 34);
    }

    public final FrameLayout btn1;
    public final FrameLayout btn2;
    public final FrameLayout btn3;
    public final FrameLayout btn4;
    public final ImageView btnBack;
    public final TextView btnSubmit;
    public final TextView btnSubmitChop;
    public final ImageView imgAlipay;
    public final ImageView imgYu;
    public final LinearLayout layChopRemark;
    public final LinearLayout layEarlyRemark;
    public final XScrollView layXp;
    /**
     * Slot 0 is the layout root; mboundView1 has no id and gets the item's desc.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final ImageView noNetworkTip;
    public final RelativeLayout pay1;
    public final RelativeLayout pay2;
    public final TextView textView17;
    public final TextView tvChopTips;
    public final TextView tvSubmitChop;
    public final TextView txYu;
    public final TextView txt1;
    public final TextView txt2;
    public final TextView txt3;
    public final TextView txt4;
    public final TextView txtClopTitle;
    public final TextView txtContent1;
    public final TextView txtContent2;
    public final TextView txtContent3;
    public final TextView txtContent4;
    public final TextView txtFen1;
    public final TextView txtFen2;
    public final TextView txtFen3;
    public final TextView txtFen4;
    /**
     * mItem supplies isDakaChallenge, desc and balance, so it affects every row as well as the
     * header text.
     */
    private DakaPayInfoFirst mItem;
    private DakaPayInfoSecond mTwoItem;
    private DakaPayInfoSecond mThreeItem;
    private DakaPayInfoSecond mFourItem;
    private DakaPayInfoSecond mOneItem;
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 item, 0x2 twoItem, 0x4 threeItem, 0x8 fourItem, 0x10 oneItem, 0x20 onClick, 0x40
     * full refresh. Bits from 0x80 up are only ever set on the local copy inside executeBindings.
     * The -1 start is replaced by 0x40 in the constructor.
     */
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;

    public DakaActivityPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 35 is the total slot count, tagged views plus the twelve id-only views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.btn1 = (FrameLayout) bindings[2];
        // Clearing the tag removes the marker the binding lookup used to find this view. The
        // id-only views below keep their tags untouched.
        this.btn1.setTag(null);
        this.btn2 = (FrameLayout) bindings[6];
        this.btn2.setTag(null);
        this.btn3 = (FrameLayout) bindings[10];
        this.btn3.setTag(null);
        this.btn4 = (FrameLayout) bindings[14];
        this.btn4.setTag(null);
        this.btnBack = (ImageView) bindings[24];
        this.btnSubmit = (TextView) bindings[21];
        this.btnSubmit.setTag(null);
        this.btnSubmitChop = (TextView) bindings[22];
        this.btnSubmitChop.setTag(null);
        this.imgAlipay = (ImageView) bindings[32];
        this.imgYu = (ImageView) bindings[31];
        this.layChopRemark = (LinearLayout) bindings[28];
        this.layEarlyRemark = (LinearLayout) bindings[27];
        this.layXp = (XScrollView) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[34];
        this.pay1 = (RelativeLayout) bindings[18];
        this.pay1.setTag(null);
        this.pay2 = (RelativeLayout) bindings[20];
        this.pay2.setTag(null);
        this.textView17 = (TextView) bindings[29];
        this.toolbar = (Toolbar) bindings[23];
        this.tvChopTips = (TextView) bindings[30];
        this.tvSubmitChop = (TextView) bindings[33];
        this.txYu = (TextView) bindings[19];
        this.txYu.setTag(null);
        this.txt1 = (TextView) bindings[3];
        this.txt1.setTag(null);
        this.txt2 = (TextView) bindings[7];
        this.txt2.setTag(null);
        this.txt3 = (TextView) bindings[11];
        this.txt3.setTag(null);
        this.txt4 = (TextView) bindings[15];
        this.txt4.setTag(null);
        this.txtClopTitle = (TextView) bindings[25];
        this.txtContent1 = (TextView) bindings[5];
        this.txtContent1.setTag(null);
        this.txtContent2 = (TextView) bindings[9];
        this.txtContent2.setTag(null);
        this.txtContent3 = (TextView) bindings[13];
        this.txtContent3.setTag(null);
        this.txtContent4 = (TextView) bindings[17];
        this.txtContent4.setTag(null);
        this.txtFen1 = (TextView) bindings[4];
        this.txtFen1.setTag(null);
        this.txtFen2 = (TextView) bindings[8];
        this.txtFen2.setTag(null);
        this.txtFen3 = (TextView) bindings[12];
        this.txtFen3.setTag(null);
        this.txtFen4 = (TextView) bindings[16];
        this.txtFen4.setTag(null);
        // Marks the root so later lookups on this view return this binding.
        setRootTag(root);
        // Forces a first full pass even if no setter is ever called. With all variables null,
        // concatenated fields such as twoItemDescText become the text "null", while fields passed
        // through unchanged reach setText as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because 0x40 is part of every top-level mask
            // tested in executeBindings, so all views are rewritten.
            mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views change later, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit at all, including one for a variable whose value did not really change,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((DakaPayInfoFirst) variable);
                break;
            case 86:
                setTwoItem((DakaPayInfoSecond) variable);
                break;
            case 81:
                setThreeItem((DakaPayInfoSecond) variable);
                break;
            case 20:
                setFourItem((DakaPayInfoSecond) variable);
                break;
            case 59:
                setOneItem((DakaPayInfoSecond) variable);
                break;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                // Unknown ids change nothing and return false so the caller can tell the variable
                // is not used by this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(DakaPayInfoFirst Item) {
        // Bit 0x1 is in masks 0x41, 0x51, 0x43, 0x45 and 0x49. Setting item therefore refreshes
        // the desc, all unit texts, the balance title and every row amount.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public DakaPayInfoFirst getItem() {
        return mItem;
    }

    public void setTwoItem(DakaPayInfoSecond TwoItem) {
        this.mTwoItem = TwoItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public DakaPayInfoSecond getTwoItem() {
        return mTwoItem;
    }

    public void setThreeItem(DakaPayInfoSecond ThreeItem) {
        this.mThreeItem = ThreeItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public DakaPayInfoSecond getThreeItem() {
        return mThreeItem;
    }

    public void setFourItem(DakaPayInfoSecond FourItem) {
        this.mFourItem = FourItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public DakaPayInfoSecond getFourItem() {
        return mFourItem;
    }

    public void setOneItem(DakaPayInfoSecond OneItem) {
        // Bit 0x10 reaches txt1, txYu (via mask 0x51) and txtContent1 (via 0x50).
        this.mOneItem = OneItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public DakaPayInfoSecond getOneItem() {
        return mOneItem;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Bit 0x20 is only tested by the 0x60 mask, so a new listener rewrites no text.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.ui.daka.DakaPayInfoFirst item = mItem;
        boolean itemIsDakaChallenge = false;
        com.gallelix.supertao.ui.daka.DakaPayInfoSecond twoItem = mTwoItem;
        java.lang.String itemBalance = null;
        java.lang.String itemUnit = null;
        java.lang.String twoItemPayAmount = null;
        java.lang.String itemDesc = null;
        java.lang.String twoItemAmount = null;
        com.gallelix.supertao.ui.daka.DakaPayInfoSecond threeItem = mThreeItem;
        java.lang.String threeItemPayAmount = null;
        java.lang.String oneItemNumText = null;
        java.lang.String twoItemDescText = null;
        java.lang.String oneItemNum = null;
        java.lang.String twoItemDesc = null;
        java.lang.String fourItemAmount = null;
        com.gallelix.supertao.ui.daka.DakaPayInfoSecond fourItem = mFourItem;
        java.lang.String fourItemNum = null;
        java.lang.String oneItemDescText = null;
        java.lang.String oneItemDesc = null;
        java.lang.String threeItemDesc = null;
        java.lang.String fourItemPayAmount = null;
        java.lang.String oneItemPayAmount = null;
        com.gallelix.supertao.ui.daka.DakaPayInfoSecond oneItem = mOneItem;
        java.lang.String fourItemNumText = null;
        java.lang.String threeItemNumText = null;
        java.lang.String itemUnitShort = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String oneItemName = null;
        java.lang.String oneItemAmount = null;
        java.lang.String twoItemNum = null;
        java.lang.String twoItemNumText = null;
        java.lang.String threeItemAmount = null;
        java.lang.String oneItemTitle = null;
        java.lang.String threeItemNum = null;
        java.lang.String fourItemDesc = null;
        java.lang.String threeItemPayAmountText = null;
        java.lang.String twoItemPayAmountText = null;
        java.lang.String fourItemPayAmountText = null;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40, i.e. any change that can alter a row.
        // isDakaChallenge is read for all of them because every row's amount depends on it.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {


                if (item != null) {
                    // read item.desc
                    itemDesc = item.desc;
                }
            }
            // A null item leaves the flag false, so every row shows payAmount and the second unit
            // literal.
            if (item != null) {
                // read item.isDakaChallenge
                itemIsDakaChallenge = item.isDakaChallenge;
            }
            // For each row one of two derived bits records which field the amount needs, so later
            // blocks read only that field. Row one uses 0x100 for num and 0x80 for payAmount, row
            // three 0x1000 and 0x800, row four 0x4000 and 0x2000, row two 0x40000 and 0x20000.
            if ((dirtyFlags & 0x51L) != 0) {
                if (itemIsDakaChallenge) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (itemIsDakaChallenge) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // Example: setThreeItem alone gives flags 0x4. Here 0x4 & 0x45 is nonzero. With
            // isDakaChallenge true, 0x1000 is added, the block below reads threeItem.num, the
            // choice below picks its text, and only txt3 and txtContent3 are written.
            if ((dirtyFlags & 0x45L) != 0) {
                if (itemIsDakaChallenge) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (itemIsDakaChallenge) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (itemIsDakaChallenge) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // Both unit strings hold the same choice; txtFen4 takes itemUnitShort and the
                // other three take itemUnit.
                itemUnit = itemIsDakaChallenge ? "份" : "元";
                itemUnitShort = itemIsDakaChallenge ? "份" : "元";
            }
            // The balance is needed only for the title, which depends on both item and oneItem,
            // hence the 0x51 mask.
            if ((dirtyFlags & 0x51L) != 0) {


                if (item != null) {
                    // read item.balance
                    itemBalance = item.balance;
                }
            }
        }
        // Concatenating with an empty string turns a null desc into the text "null" instead of
        // passing null.
        if ((dirtyFlags & 0x42L) != 0) {


            if (twoItem != null) {
                // read twoItem.desc
                twoItemDesc = twoItem.desc;
            }


            // read (twoItem.desc) + ("")
            twoItemDescText = (twoItemDesc) + ("");
        }
        if ((dirtyFlags & 0x44L) != 0) {


            // Unlike rows one and two, this desc is passed through unchanged, so a null reaches
            // setText as null.
            if (threeItem != null) {
                // read threeItem.desc
                threeItemDesc = threeItem.desc;
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {


            if (fourItem != null) {
                // read fourItem.desc
                fourItemDesc = fourItem.desc;
            }
        }
        // The title needs oneItem.name and item.balance, so any change to either of them, or a
        // full refresh, rebuilds it.
        if ((dirtyFlags & 0x51L) != 0) {

            if ((dirtyFlags & 0x50L) != 0) {


                if (oneItem != null) {
                    // read oneItem.desc
                    oneItemDesc = oneItem.desc;
                }


                // read (oneItem.desc) + ("")
                oneItemDescText = (oneItemDesc) + ("");
            }
            if (oneItem != null) {
                // read oneItem.name
                oneItemName = oneItem.name;
            }


            // read ("超级淘余额") + (oneItem.name)
            String Title = ("超级淘余额") + (oneItemName);
            // read ((("超级淘余额") + (oneItem.name))) + ("(")
            String TitleOpen = ((Title) + ("("));
            // read (((("超级淘余额") + (oneItem.name))) + ("(")) + (itemBalance)
            String TitleBalance = ((TitleOpen) + (itemBalance));
            // read (((((("超级淘余额") + (oneItem.name))) + ("(")) + (itemBalance))) + ("元)"))
            oneItemTitle = ((TitleBalance) + ("元)"));
        }
        // Runs only when one of the two derived row-two bits was set above, which happens only
        // when mask 0x43 matched.
        if ((dirtyFlags & 0x60000L) != 0) {

            if ((dirtyFlags & 0x20000L) != 0) {


                if (twoItem != null) {
                    // read twoItem.payAmount
                    twoItemPayAmount = twoItem.payAmount;
                }


                // read (twoItem.payAmount) + ("")
                twoItemPayAmountText = (twoItemPayAmount) + ("");
            }
            if ((dirtyFlags & 0x40000L) != 0) {


                if (twoItem != null) {
                    // read twoItem.num
                    twoItemNum = twoItem.num;
                }


                // read (twoItem.num) + ("")
                twoItemNumText = (twoItemNum) + ("");
            }
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            if ((dirtyFlags & 0x800L) != 0) {


                if (threeItem != null) {
                    // read threeItem.payAmount
                    threeItemPayAmount = threeItem.payAmount;
                }


                // read (threeItem.payAmount) + ("")
                threeItemPayAmountText = (threeItemPayAmount) + ("");
            }
            if ((dirtyFlags & 0x1000L) != 0) {


                if (threeItem != null) {
                    // read threeItem.num
                    threeItemNum = threeItem.num;
                }


                // read (threeItem.num) + ("")
                threeItemNumText = (threeItemNum) + ("");
            }
        }
        // oneItem.payAmount is not concatenated, so a null here reaches txt1 as null, whereas the
        // other rows get "null".
        if ((dirtyFlags & 0x80L) != 0) {


            if (oneItem != null) {
                // read oneItem.payAmount
                oneItemPayAmount = oneItem.payAmount;
            }
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            if ((dirtyFlags & 0x2000L) != 0) {


                if (fourItem != null) {
                    // read fourItem.payAmount
                    fourItemPayAmount = fourItem.payAmount;
                }


                // read (fourItem.payAmount) + ("")
                fourItemPayAmountText = (fourItemPayAmount) + ("");
            }
            if ((dirtyFlags & 0x4000L) != 0) {


                if (fourItem != null) {
                    // read fourItem.num
                    fourItemNum = fourItem.num;
                }


                // read (fourItem.num) + ("")
                fourItemNumText = (fourItemNum) + ("");
            }
        }
        // Bit 0x100 is set only when isDakaChallenge was true and mask 0x51 matched.
        if ((dirtyFlags & 0x100L) != 0) {


            if (oneItem != null) {
                // read oneItem.num
                oneItemNum = oneItem.num;
            }


            // read (oneItem.num) + ("")
            oneItemNumText = (oneItemNum) + ("");
        }
        // Only the field marked by the derived bit was read, so the value not chosen stays null
        // and is never shown.
        if ((dirtyFlags & 0x51L) != 0) {

            oneItemAmount = itemIsDakaChallenge ? oneItemNumText : oneItemPayAmount;
        }
        if ((dirtyFlags & 0x45L) != 0) {

            threeItemAmount = itemIsDakaChallenge ? threeItemNumText : threeItemPayAmountText;
        }
        if ((dirtyFlags & 0x49L) != 0) {

            fourItemAmount = itemIsDakaChallenge ? fourItemNumText : fourItemPayAmountText;
        }
        if ((dirtyFlags & 0x43L) != 0) {

            twoItemAmount = itemIsDakaChallenge ? twoItemNumText : twoItemPayAmountText;
        }
        // Every click target shares one listener, which receives the clicked View. Passing null
        // removes the listener from all eight views.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btn1.setOnClickListener(onClick);
            this.btn2.setOnClickListener(onClick);
            this.btn3.setOnClickListener(onClick);
            this.btn4.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
            this.btnSubmitChop.setOnClickListener(onClick);
            this.pay1.setOnClickListener(onClick);
            this.pay2.setOnClickListener(onClick);
        }
        // Runs on item changes or a full refresh only. Row-only changes leave the unit texts as
        // they are.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
            TextViewBindingAdapter.setText(this.txtFen1, itemUnit);
            TextViewBindingAdapter.setText(this.txtFen2, itemUnit);
            TextViewBindingAdapter.setText(this.txtFen3, itemUnit);
            TextViewBindingAdapter.setText(this.txtFen4, itemUnitShort);
        }
        // txYu and txt1 both mix item and oneItem data, so either setter refreshes them.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.txYu, oneItemTitle);
            TextViewBindingAdapter.setText(this.txt1, oneItemAmount);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.txt2, twoItemAmount);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.txt3, threeItemAmount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.txt4, fourItemAmount);
        }
        // Row descriptions depend on their own option only, not on item, so masks here omit bit
        // 0x1.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.txtContent1, oneItemDescText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.txtContent2, twoItemDescText);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.txtContent3, threeItemDesc);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.txtContent4, fourItemDesc);
        }
    }

    public static DakaActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DakaActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; root and attachToRoot follow
        // the usual LayoutInflater rules.
        return DataBindingUtil.inflate(inflater, R.layout.daka_activity_pay, root, attachToRoot, bindingComponent);
    }

    public static DakaActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DakaActivityPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout params from the layout file's root are not
        // applied. It then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.daka_activity_pay, null, false), bindingComponent);
    }

    public static DakaActivityPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DakaActivityPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries that tag. Any other view, or one whose tag was already
        // cleared by an earlier binding, fails with the offending tag in the message.
        if (!"layout/daka_activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DakaActivityPayBinding(bindingComponent, view);
    }
}
