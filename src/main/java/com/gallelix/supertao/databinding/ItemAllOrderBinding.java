/*
 * Binds one order row layout (R.layout.item_all_order) to an AllOrder item and a shared click
 * listener. setItem and setOnClick store their value, raise a dirty bit and request a rebind;
 * executeBindings later takes a snapshot of the bits, reads every needed field of the item once,
 * works out texts and visibilities, and pushes them onto the cached views. Bit 0x1 marks the item,
 * 0x2 the listener and 0x4 a full refresh. Item-driven views update when 0x1 or 0x4 is set,
 * listeners when 0x2 or 0x4 is set, and the fixed texts only on 0x4. Instances come from the
 * static inflate and bind factories, which insist on the layout's root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.widget.BrandRewardLayout;
import com.gallelix.supertao.widget.CircleWaitView;

/**
 * Keeps a direct reference to every view of the row, found once in the constructor, so a rebind
 * never searches the view tree. Public fields are the views the layout gives ids; private
 * mboundViewN fields are views with expressions but no id, named by their slot in the bindings
 * array.
 */
public class ItemAllOrderBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 32 to 40; these views carry ids but no expressions, so the
     * constructor neither clears their tags nor does executeBindings ever touch them, and they are
     * only exposed for callers to use directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status, 32);
        sViewsWithIds.put(R.id.cwv, 33);
        sViewsWithIds.put(R.id.img_logo, 34);
        sViewsWithIds.put(R.id.br_reward_one, 35);
        sViewsWithIds.put(R.id.br_reward_two, 36);
        sViewsWithIds.put(R.id.br_reward_three, 37);
        sViewsWithIds.put(R.id.rl_item_top, 38);
        sViewsWithIds.put(R.id.img_status, 39);
        sViewsWithIds.put(R.id.icon_statu, 40);
    }

    @NonNull
    public final BrandRewardLayout brRewardOne;
    @NonNull
    public final BrandRewardLayout brRewardThree;
    @NonNull
    public final BrandRewardLayout brRewardTwo;
    @NonNull
    public final LinearLayout btnDelete;
    @NonNull
    public final TextView btnIKonw;
    @NonNull
    public final TextView btnInvalid;
    @NonNull
    public final TextView btnLog;
    @NonNull
    public final CircleWaitView cwv;
    @NonNull
    public final ImageView iconStatu;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    public final ImageView imgJian;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgPlaint;
    @NonNull
    public final RelativeLayout imgStatus;
    @NonNull
    public final LinearLayout llBrandAward;
    /**
     * Null is allowed; executeBindings then keeps every item-derived local at its default (null, 0
     * or false) and still applies them.
     */
    @Nullable
    private AllOrder mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final RelativeLayout mboundView24;
    @NonNull
    private final FrameLayout mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final ImageView mboundView30;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * One listener is shared by btnDelete, btnIKonw, btnLog and llBrandAward, so it can tell them
     * apart only through the View it receives.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final RelativeLayout rlItemTop;
    @NonNull
    public final FrameLayout status;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView txtName;

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * binding runs, and executeBindings resets it to 0 after each snapshot.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills all 41 slots (0 to 40); each cast must match the
     * view type at that slot or construction fails with a ClassCastException.
     */
    public ItemAllOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.brRewardOne = (BrandRewardLayout) bindings[35];
        this.brRewardThree = (BrandRewardLayout) bindings[37];
        this.brRewardTwo = (BrandRewardLayout) bindings[36];
        this.btnDelete = (LinearLayout) bindings[28];
        // Tags are cleared only on views that carry expressions; the id-only views from
        // sViewsWithIds keep theirs.
        this.btnDelete.setTag(null);
        this.btnIKonw = (TextView) bindings[31];
        this.btnIKonw.setTag(null);
        this.btnInvalid = (TextView) bindings[7];
        this.btnInvalid.setTag(null);
        this.btnLog = (TextView) bindings[13];
        this.btnLog.setTag(null);
        this.cwv = (CircleWaitView) bindings[33];
        this.iconStatu = (ImageView) bindings[40];
        this.imgIcon = (SelectableRoundedImageView) bindings[10];
        this.imgIcon.setTag(null);
        this.imgJian = (ImageView) bindings[23];
        this.imgJian.setTag(null);
        this.imgLogo = (ImageView) bindings[34];
        this.imgPlaint = (ImageView) bindings[21];
        this.imgPlaint.setTag(null);
        this.imgStatus = (RelativeLayout) bindings[39];
        this.llBrandAward = (LinearLayout) bindings[18];
        this.llBrandAward.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlItemTop = (RelativeLayout) bindings[38];
        this.status = (FrameLayout) bindings[32];
        this.textView7 = (TextView) bindings[27];
        this.textView7.setTag(null);
        this.tvBrand = (TextView) bindings[20];
        this.tvBrand.setTag(null);
        this.tvDetail = (TextView) bindings[17];
        this.tvDetail.setTag(null);
        this.txtName = (TextView) bindings[14];
        this.txtName.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // full bind so every branch of executeBindings runs once.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x4 falls inside both the 0x5 and 0x6 masks, so any pending item or
     * listener bit is already covered by a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only the stored bits 0x1, 0x2 and 0x4 can be pending; the wider branch bits live only in
     * executeBindings' local copy and are never written back.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable to its typed setter; 49 is the id setItem notifies and 59 the id
     * setOnClick notifies. A value of the wrong type throws ClassCastException, and an unknown id
     * returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((AllOrder) variable);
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
     * Stores the item, marks bit 0x1 under the lock and asks for a rebind; the views change only
     * when executeBindings runs later, so reading them right after this call still shows the old
     * item.
     */
    public void setItem(@Nullable AllOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public AllOrder getItem() {
        return mItem;
    }

    /**
     * Marks bit 0x2, so the next pass re-attaches listeners without recomputing any item-derived
     * view.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The superclass was given 0 observed fields, so no observable field can call back here and
     * the method always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the item once into locals, derives each visibility and text, then writes them to the
     * views in three guarded groups. The wide bits ORed into the local dirtyFlags record which
     * side of each condition was taken; only four of them are read back, to drive the deposit and
     * hint chains below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field together under the lock means a setter called
        // while binding is in progress sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGpic = null;
        int itemCardStatus = 0;
        int itemOrderType = 0;
        int itemStatus = 0;
        boolean itemHasGoodsInfo = false;
        String itemGetRefusalReasons = null;
        java.lang.String itemSemanticTime = null;
        boolean itemIsFailure = false;
        java.lang.String itemOrderBeizhu = null;
        com.gallelix.supertao.ui.v2.order.AllOrder item = mItem;
        View.OnClickListener onClick = mOnClick;
        java.lang.String itemStatusHint = null;
        java.lang.String itemGetDetail = null;
        boolean itemHasSavedAmount = false;
        boolean itemIsShowRece = false;
        boolean itemIsShowPai = false;
        boolean cardStatusThree = false;
        boolean itemCardStatus0 = false;
        boolean itemOrderType3 = false;
        boolean notFailureNoGoodsInfo = false;
        boolean itemStatus0 = false;
        boolean itemStatus3 = false;
        boolean itemIntPtypeMinus1 = false;
        boolean itemIntPtype3 = false;
        boolean savedAndNotFailure = false;
        boolean notFourteen = false;
        boolean notThree = false;
        boolean notFive = false;
        int viewVISIBLEItemHasGoodsInfoViewGONE = 0;
        int btnDeleteVisibility = 0;
        int itemIntPtype = 0;
        java.lang.String itemShowTitle = null;
        android.content.res.Resources mboundView29Resources = null;
        java.lang.String itemDepositAmount = null;
        java.lang.String txtNameText = null;
        java.lang.String mboundView29Text = null;

        int imgPlaintVisibility = 0;
        int mboundView29Visibility = 0;
        int viewVISIBLEItemIsShowPai = 0;
        int mboundView19Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView24Visibility = 0;
        int imgJianVisibility = 0;
        int tvBrandVisibility = 0;
        int mboundView30Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView12Visibility = 0;
        int viewVISIBLEItemIsShowRece = 0;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item all fields stay at defaults, so for example status 0 still shows
            // mboundView3 and cardStatus 0 still shows imgJian.
            if (item != null) {
                // read item.gpic
                itemGpic = item.gpic;
                // read item.cardStatus
                itemCardStatus = item.cardStatus;
                // read item.orderType
                itemOrderType = item.orderType;
                // read item.status
                itemStatus = item.status;
                // read item.hasGoodsInfo()
                itemHasGoodsInfo = item.hasGoodsInfo();
                // read item.getRefusalReasons()
                itemGetRefusalReasons = item.getRefusalReasons();
                // read item.semanticTime
                itemSemanticTime = item.semanticTime;
                // read item.isFailure()
                itemIsFailure = item.isFailure();
                // read item.getOrderBeizhu()
                itemOrderBeizhu = item.getOrderBeizhu();
                // read item.getStatusHint()
                itemStatusHint = item.getStatusHint();
                // read item.getDetail()
                itemGetDetail = item.getDetail();
                // read item.hasSavedAmount()
                itemHasSavedAmount = item.hasSavedAmount();
                // read item.isShowRece()
                itemIsShowRece = item.isShowRece();
                // read item.isShowPai()
                itemIsShowPai = item.isShowPai();
                // read item.getIntPtype()
                itemIntPtype = item.getIntPtype();
                // read item.showTitle()
                itemShowTitle = item.showTitle();
                // read item.depositAmount
                itemDepositAmount = item.depositAmount;
            }

            // These branch bits repeat the boolean just read in a form the later chain steps can
            // test, scoped to this snapshot only.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemHasGoodsInfo) {
                    dirtyFlags |= 0x10000000000l;
                }
                else {
                    dirtyFlags |= 0x8000000000l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsFailure) {
                    dirtyFlags |= 0x10l;
                }
                else {
                    dirtyFlags |= 0x8l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemHasSavedAmount) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsShowRece) {
                    dirtyFlags |= 0x100000000l;
                }
                else {
                    dirtyFlags |= 0x80000000l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsShowPai) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x400000000l;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000l;
                }
            }



                // read item.cardStatus == 3

            cardStatusThree = (itemCardStatus) == (3);

                // read item.cardStatus == 0

            itemCardStatus0 = (itemCardStatus) == (0);

                // read item.orderType == 3

            itemOrderType3 = (itemOrderType) == (3);

                // read item.status == 0

            itemStatus0 = (itemStatus) == (0);

                // read item.status == 3

            itemStatus3 = (itemStatus) == (3);
            // mboundView9 appears only when the item reports goods info; otherwise it is GONE and
            // takes no space.
            if(itemHasGoodsInfo) {
                viewVISIBLEItemHasGoodsInfoViewGONE = View.VISIBLE;
            }
            else {
                viewVISIBLEItemHasGoodsInfoViewGONE = View.GONE;
            }
            // btnDelete is shown only for failed orders; the same isFailure value later decides
            // whether mboundView24, mboundView25 and mboundView29 can appear.
            if(itemIsFailure) {
                btnDeleteVisibility = View.VISIBLE;
            }
            else {
                btnDeleteVisibility = View.GONE;
            }
            if(itemIsShowRece) {
                viewVISIBLEItemIsShowRece = View.VISIBLE;
            }
            else {
                viewVISIBLEItemIsShowRece = View.GONE;
            }
            // isShowPai drives an opposite pair: true hides mboundView22 and shows mboundView19,
            // false does the reverse.
            if(itemIsShowPai) {
                viewVISIBLEItemIsShowPai = View.GONE;
            }
            else {
                viewVISIBLEItemIsShowPai = View.VISIBLE;
            }
            if(itemIsShowPai) {
                mboundView19Visibility = View.VISIBLE;
            }
            else {
                mboundView19Visibility = View.GONE;
            }
                // read item.intPtype == -1

            itemIntPtypeMinus1 = (itemIntPtype) == (-1);

                // read item.intPtype == 3

            itemIntPtype3 = (itemIntPtype) == (3);

            // read txtName.getResources().getString(R.string.discover_list_item, item.showTitle())
            txtNameText = txtName.getResources().getString(R.string.discover_list_item, itemShowTitle);

            // read mboundView29.getResources()
            mboundView29Resources = mboundView29.getResources();

            // read mboundView29.getResources().getString(R.string.order_amount, item.depositAmount)
            mboundView29Text = mboundView29Resources.getString(R.string.order_amount, itemDepositAmount);

            // cardStatus, orderType, status and intPtype are each compared with fixed values once,
            // and the boolean results drive every remaining visibility in this block.
            if ((dirtyFlags & 0x5L) != 0) {
                if (cardStatusThree) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCardStatus0) {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000000l;
                }
                else {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000000l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemOrderType3) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStatus0) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemStatus3) {
                    dirtyFlags |= 0x1000000000l;
                }
                else {
                    dirtyFlags |= 0x800000000l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (!itemIsFailure) {
                    dirtyFlags |= 0x40000000l;
                }
                else {
                    dirtyFlags |= 0x20000000l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIntPtypeMinus1) {
                    dirtyFlags |= 0x40000000000l;
                }
                else {
                    dirtyFlags |= 0x20000000000l;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIntPtype3) {
                    dirtyFlags |= 0x40l;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20l;
                    dirtyFlags |= 0x8000L;
                }
            }

            // INVISIBLE rather than GONE keeps imgPlaint's space in the row, so the layout does
            // not shift when cardStatus changes away from 3.
            if (cardStatusThree) {
                imgPlaintVisibility = View.VISIBLE;
            }
            else {
                imgPlaintVisibility = View.INVISIBLE;
            }
            // cardStatus 0 swaps imgJian and tvBrand: with 0, imgJian is VISIBLE and tvBrand GONE;
            // with any other value, such as 2, imgJian is GONE and tvBrand VISIBLE.
            if (itemCardStatus0) {
                imgJianVisibility = View.VISIBLE;
            }
            else {
                imgJianVisibility = View.GONE;
            }
            if (itemCardStatus0) {
                tvBrandVisibility = View.GONE;
            }
            else {
                tvBrandVisibility = View.VISIBLE;
            }
            // mboundView30 appears only for orderType 3.
            if (itemOrderType3) {
                mboundView30Visibility = View.VISIBLE;
            }
            else {
                mboundView30Visibility = View.GONE;
            }
            // status 0 shows mboundView3 and status 3 shows mboundView6; for status 3, mboundView3
            // is GONE and mboundView6 VISIBLE, while status 14 hides both.
            if (itemStatus0) {
                mboundView3Visibility = View.VISIBLE;
            }
            else {
                mboundView3Visibility = View.GONE;
            }
            if (itemStatus3) {
                mboundView6Visibility = View.VISIBLE;
            }
            else {
                mboundView6Visibility = View.GONE;
            }
            // intPtype -1 hides the whole mboundView1 block; any other value, including the 0 read
            // from a null item, shows it.
            if (itemIntPtypeMinus1) {
                mboundView1Visibility = View.GONE;
            }
            else {
                mboundView1Visibility = View.VISIBLE;
            }
            // intPtype 3 swaps two pairs: mboundView11 and mboundView4 go GONE while mboundView12
            // and mboundView5 become VISIBLE; any other value gives the opposite.
            if (itemIntPtype3) {
                mboundView11Visibility = View.GONE;
            }
            else {
                mboundView11Visibility = View.VISIBLE;
            }
            if (itemIntPtype3) {
                mboundView12Visibility = View.VISIBLE;
            }
            else {
                mboundView12Visibility = View.GONE;
            }
        }

        // Start of the chain deciding mboundView29: each step sets a branch bit that the next step
        // tests, so a failure at any step forces every later step to false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.hasSavedAmount() && !item.isFailure()
            savedAndNotFailure = itemHasSavedAmount && !itemIsFailure;
            if (savedAndNotFailure) {
                dirtyFlags |= 0x100000000000l;
            }
            else {
                dirtyFlags |= 0x80000000000l;
            }
        }

        // read !item.isFailure() && !item.hasGoodsInfo()
        notFailureNoGoodsInfo = (dirtyFlags & 0x40000000l) != 0 && !itemHasGoodsInfo;
        // Outside the item block notFailureNoGoodsInfo is still computed but never applied. Inside,
        // the explicit failure check repeats the bit test so that the result follows the current item.
        if ((dirtyFlags & 0x5L) != 0) {
            // The failure test makes the result depend on this snapshot's item alone, independent
            // of the bit test on the line above.
            if (itemIsFailure) {
                notFailureNoGoodsInfo = false;
            }
            // Example: isFailure false and hasGoodsInfo false give true, so mboundView24 and
            // mboundView25 are hidden; a failed order keeps both visible whatever its goods info.
            if (notFailureNoGoodsInfo) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
            // notFailureNoGoodsInfo hides both mboundView24 and mboundView25 together, when the order
            // has not failed and has no goods info.
            if (notFailureNoGoodsInfo) {
                mboundView24Visibility = View.GONE;
            }
            else {
                mboundView24Visibility = View.VISIBLE;
            }
        }

        // the deposit amount is shown only for saved, non-failed orders whose status is not 14, 3 or 5
        notFourteen = (dirtyFlags & 0x100000000000l) != 0 && itemStatus != 14;
        // Example: saved amount present, not failed, status 5: notFourteen true, notThree true,
        // notFive false, so mboundView29 is GONE. With status 14, notFourteen is already false and
        // the chain ends hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!savedAndNotFailure) {
                notFourteen = false;
            }
            if (notFourteen) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
        }
        else {
            // When neither 0x1 nor 0x4 is set the chain values are forced false, but the apply
            // block below is skipped too, so mboundView29 keeps its current state.
            notFourteen = false;
        }
        notThree = (dirtyFlags & 0x4000000L) != 0 && itemStatus != 3;
        if ((dirtyFlags & 0x5L) != 0) {
            if (!notFourteen) {
                notThree = false;
            }
            if (notThree) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        else {
            notThree = false;
        }
        // Third link: also requires status other than 5. When it passes, mboundView29Visibility
        // stays 0 (VISIBLE). Any earlier failure makes mboundView29 GONE.
        notFive = (dirtyFlags & 0x100000L) != 0 && itemStatus != 5;
        // mboundView29Visibility starts at 0, which equals View.VISIBLE, so only the failing case
        // needs an explicit assignment.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!notThree) {
                notFive = false;
            }
            if (notFive) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if (!notFive) {
                mboundView29Visibility = View.GONE;
            }
        }

        // Applied only when the item changed or on a full refresh; a listener-only change skips
        // all these view writes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setVisibility(btnDeleteVisibility);
            // itemGpic may be null when the item is null or has no picture; loadImage receives it
            // as is.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.imgJian.setVisibility(imgJianVisibility);
            this.imgPlaint.setVisibility(imgPlaintVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView11, itemStatus);
            this.mboundView12.setVisibility(mboundView12Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.AllReceiptsText(this.mboundView12, itemStatus);
            this.mboundView15.setVisibility(viewVISIBLEItemIsShowRece);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemGetRefusalReasons);
            this.mboundView19.setVisibility(mboundView19Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusHint);
            this.mboundView22.setVisibility(viewVISIBLEItemIsShowPai);
            this.mboundView24.setVisibility(mboundView24Visibility);
            // mboundView25 shares mboundView24's value, so the two always appear and disappear
            // together.
            this.mboundView25.setVisibility(mboundView24Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, itemSemanticTime);
            this.mboundView29.setVisibility(mboundView29Visibility);
            // mboundView29's text is the order_amount resource formatted with depositAmount, set
            // even when the view is GONE, so it is ready if a later item shows it.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView29, mboundView29Text);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView30.setVisibility(mboundView30Visibility);
            // mboundView4 and mboundView5 reuse the visibilities computed for mboundView11 and
            // mboundView12, so the intPtype 3 swap applies to both pairs at once.
            this.mboundView4.setVisibility(mboundView11Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView4, itemStatus);
            this.mboundView5.setVisibility(mboundView12Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.receiptsText(this.mboundView5, itemStatus);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(viewVISIBLEItemHasGoodsInfoViewGONE);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.textView7, itemOrderBeizhu);
            this.tvBrand.setVisibility(tvBrandVisibility);
            // Receives the whole item, which may be null, rather than one field, so tvBrand's
            // content depends on more of AllOrder than this class reads.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setAllOrderStates(this.tvBrand, item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, itemGetDetail);
            // txtName's text is the discover_list_item resource formatted with showTitle(),
            // computed in the item block above.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtName, txtNameText);
        }
        // Runs on a listener change or a full refresh; a null listener is passed on as null for
        // all four views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDelete.setOnClickListener(onClick);
            this.btnIKonw.setOnClickListener(onClick);
            this.btnLog.setOnClickListener(onClick);
            this.llBrandAward.setOnClickListener(onClick);
        }
        // Only a full refresh reaches this block, because neither text depends on a variable; item
        // and listener changes never rewrite btnInvalid or mboundView8.
        if ((dirtyFlags & 0x4L) != 0) {

            // The resource string is looked up through the view's own Resources, so it follows the
            // configuration of the view's context.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.btnInvalid, btnInvalid.getResources().getString(R.string.order_no_match));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView8, "等待系统核对订单");
        }
    }
    /**
     * Uses the default component; with a parent and attachToRoot false, the parent only supplies
     * layout params and the row is not added to it.
     */
    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.item_all_order and constructs this binding through the
     * generated mapper.
     */
    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAllOrderBinding>inflate(inflater, R.layout.item_all_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so root layout params from the XML are not applied.
     */
    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then routes through bind, which checks the root tag before
     * constructing.
     */
    @NonNull
    public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_all_order, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ItemAllOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/item_all_order_0"; any other tag, including null, throws
     * RuntimeException before any view is cast.
     */
    @NonNull
    public static ItemAllOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllOrderBinding(bindingComponent, view);
    }
}
