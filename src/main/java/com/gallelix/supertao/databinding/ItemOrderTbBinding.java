/*
 * Binds one TBOrder and one click listener onto the views of an order list row. The constructor
 * takes every view from a 35-slot array built from the inflated layout, then calls invalidateAll
 * to request a first pass. setItem and setOnClick each store their value, set a bit in the shared
 * mDirtyFlags word under the object's lock, and request a rebind. executeBindings later takes and
 * clears that word, works out visibility and text from the order's status, card status, order type
 * and failure state, and applies them to the views. The static inflate and bind methods create
 * instances, and bind rejects a view whose tag does not match this layout.
 */
package com.gallelix.supertao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.TBOrder;

public class ItemOrderTbBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of nine views to array slots 26 to 34. The constructor never clears tags on
     * these nine views, only on views in slots 0 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status, 26);
        sViewsWithIds.put(R.id.cwv, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.img_logo, 29);
        sViewsWithIds.put(R.id.br_reward_one, 30);
        sViewsWithIds.put(R.id.br_reward_two, 31);
        sViewsWithIds.put(R.id.br_reward_three, 32);
        sViewsWithIds.put(R.id.img_status, 33);
        sViewsWithIds.put(R.id.icon_statu, 34);
    }
    // views
    @NonNull
    public final com.gallelix.supertao.widget.BrandRewardLayout brRewardOne;
    @NonNull
    public final com.gallelix.supertao.widget.BrandRewardLayout brRewardThree;
    @NonNull
    public final com.gallelix.supertao.widget.BrandRewardLayout brRewardTwo;
    @NonNull
    public final android.widget.LinearLayout btnDelete;
    @NonNull
    public final android.widget.TextView btnIKonw;
    @NonNull
    public final android.widget.TextView btnInvalid;
    @NonNull
    public final android.widget.TextView btnLog;
    @NonNull
    public final com.gallelix.supertao.widget.CircleWaitView cwv;
    @NonNull
    public final android.widget.ImageView iconStatu;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView imgPlaint;
    @NonNull
    public final android.widget.RelativeLayout imgStatus;
    @NonNull
    public final android.widget.LinearLayout llBrandAward;
    /**
     * Private views named after their slot in the bindings array. Only executeBindings sets them,
     * and callers cannot reach them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.RelativeLayout rlItemTop;
    @NonNull
    public final android.widget.FrameLayout status;
    @NonNull
    public final android.widget.TextView tvBrand;
    @NonNull
    public final android.widget.TextView txtName;
    // variables
    @Nullable
    private TBOrder mItem;
    /**
     * One listener is shared by btnDelete, btnIKonw, btnLog and llBrandAward. A null value is
     * handed to setOnClickListener as it is.
     */
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to super means no observable fields are tracked, which matches onFieldChange
     * below. mapBindings fills 35 slots, indices 0 to 34. Each cast below must match the view type
     * at that slot, or a ClassCastException is thrown. The constructor ends with invalidateAll, so
     * the first pass also applies the fixed texts.
     */
    public ItemOrderTbBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.brRewardOne = (com.gallelix.supertao.widget.BrandRewardLayout) bindings[30];
        this.brRewardThree = (com.gallelix.supertao.widget.BrandRewardLayout) bindings[32];
        this.brRewardTwo = (com.gallelix.supertao.widget.BrandRewardLayout) bindings[31];
        this.btnDelete = (android.widget.LinearLayout) bindings[21];
        // Each view found by its layout tag has that tag cleared once it is captured.
        this.btnDelete.setTag(null);
        this.btnIKonw = (android.widget.TextView) bindings[25];
        this.btnIKonw.setTag(null);
        this.btnInvalid = (android.widget.TextView) bindings[6];
        this.btnInvalid.setTag(null);
        this.btnLog = (android.widget.TextView) bindings[11];
        this.btnLog.setTag(null);
        this.cwv = (com.gallelix.supertao.widget.CircleWaitView) bindings[27];
        this.iconStatu = (android.widget.ImageView) bindings[34];
        this.imageView2 = (android.widget.ImageView) bindings[28];
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[9];
        this.imgIcon.setTag(null);
        this.imgLogo = (android.widget.ImageView) bindings[29];
        this.imgPlaint = (android.widget.ImageView) bindings[15];
        this.imgPlaint.setTag(null);
        this.imgStatus = (android.widget.RelativeLayout) bindings[33];
        this.llBrandAward = (android.widget.LinearLayout) bindings[13];
        this.llBrandAward.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlItemTop = (android.widget.RelativeLayout) bindings[24];
        this.rlItemTop.setTag(null);
        this.status = (android.widget.FrameLayout) bindings[26];
        this.tvBrand = (android.widget.TextView) bindings[14];
        this.tvBrand.setTag(null);
        this.txtName = (android.widget.TextView) bindings[12];
        this.txtName.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so bits 0x1 and 0x2 are dropped.
                // Bit 0x4 falls in both the 0x5 and 0x6 masks, so the next pass still rebinds the
                // item and the listener, and through the 0x4 test it also applies the fixed texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new instance reports pending work until
            // its first executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 49 goes to setItem and 59 to setOnClick, the same ids each setter
     * passes to notifyPropertyChanged. Any other id changes nothing and returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((TBOrder) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TBOrder Item) {
        // Setting bit 0x1 makes the next executeBindings recompute every item-derived view. A null
        // item is accepted and binds the default values.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public TBOrder getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x2 on its own only reruns the listener block in executeBindings, so the
        // item-derived views are left untouched.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears the shared word inside the lock. A setter called while this
        // pass runs then marks bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works from one pair of values.
        TBOrder item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        int mboundView22Visibility = 0;
        int imgPlaintVisibility = 0;
        int mboundView16Visibility = 0;
        int itemStatus = 0;
        int btnDeleteVisibility = 0;
        boolean itemHasGoodsInfo = false;
        boolean itemHasSavedAmount = false;
        boolean itemStatusNotMinusOne = false;
        boolean itemNotFailure = false;
        int tvBrandVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView8Visibility = 0;
        int rlItemTopVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView23Visibility = 0;
        java.lang.String itemStatusHint = null;
        java.lang.String itemSemanticTime = null;
        java.lang.String itemGpic = null;
        java.lang.String txtNameText = null;
        java.lang.String mboundView22Text = null;
        java.lang.String itemOrderBeizhu = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x4). With a null item
        // every local keeps its default: status 0, card status 0, order type 0, not failed, no
        // goods info and no saved amount. Those defaults show mboundView3, mboundView16 and
        // mboundView1, hide tvBrand, mboundView17, mboundView18 and mboundView22, and make
        // imgPlaint INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean itemFailure = false;
            int itemOrderType = 0;
            int itemCardStatus = 0;
            java.lang.String itemAmount = null;
            java.lang.String itemShowTitle = null;

                if (item != null) {
                    itemGpic = item.gpic;
                    itemCardStatus = item.cardStatus;
                    itemOrderType = item.orderType;
                    itemStatus = item.status;
                    itemHasGoodsInfo = item.hasGoodsInfo();
                    itemSemanticTime = item.semanticTime;
                    itemFailure = item.isFailure();
                    itemOrderBeizhu = item.getOrderBeizhu();
                    itemStatusHint = item.getStatusHint();
                    itemHasSavedAmount = item.hasSavedAmount();
                    itemShowTitle = item.showTitle();
                    itemAmount = item.amount;
                }
            // Each branch result is recorded as an extra bit in the local dirtyFlags only, and
            // none of these bits reaches mDirtyFlags. Later steps read back 0x1000000, 0x4000000,
            // 0x10, 0x400000000 and 0x400000 as guards for the combined status checks.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasGoodsInfo) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFailure) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasSavedAmount) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Card status 3 shows imgPlaint. Card status 0 shows mboundView16 and hides
                // tvBrand.
                boolean itemCardStatusThree = itemCardStatus == 3;
                boolean itemCardStatusZero = itemCardStatus == 0;
                boolean itemOrderTypeThree = itemOrderType == 3;
                // Declared outside this block because statusShown needs it further down.
                itemStatusNotMinusOne = itemStatus != -1;
                boolean itemStatusZero = itemStatus == 0;
                boolean itemStatusThree = itemStatus == 3;
                boolean itemStatusMinusOne = itemStatus == -1;
                // Note that imgPlaint uses INVISIBLE, so it still takes up space when hidden.
                mboundView8Visibility = itemHasGoodsInfo ? View.VISIBLE : View.GONE;
                // Kept outside the block because savedAmountNotFailure and notFailureNoGoodsInfo
                // both depend on it.
                itemNotFailure = !itemFailure;
                // The delete button shows only for failed orders.
                btnDeleteVisibility = itemFailure ? View.VISIBLE : View.GONE;
                // Both texts come from format resources filled with the item's title and amount.
                // They are read through the target view's own Resources and later passed to the
                // html adapter, not to setText.
                txtNameText = txtName.getResources().getString(R.string.discover_list_item, itemShowTitle);
                mboundView22Text = mboundView22.getResources().getString(R.string.order_amount, itemAmount);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCardStatusThree) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCardStatusZero) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOrderTypeThree) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusNotMinusOne) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusZero) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusThree) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusMinusOne) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNotFailure) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
                imgPlaintVisibility = itemCardStatusThree ? View.VISIBLE : View.INVISIBLE;
                mboundView16Visibility = itemCardStatusZero ? View.VISIBLE : View.GONE;
                tvBrandVisibility = itemCardStatusZero ? View.GONE : View.VISIBLE;
                mboundView23Visibility = itemOrderTypeThree ? View.VISIBLE : View.GONE;
                // Each status selects its own container: 0 shows mboundView3, 3 shows mboundView5,
                // and -1 shows rlItemTop. For example, status 3 leaves only mboundView5 of the
                // three visible.
                mboundView3Visibility = itemStatusZero ? View.VISIBLE : View.GONE;
                mboundView5Visibility = itemStatusThree ? View.VISIBLE : View.GONE;
                rlItemTopVisibility = itemStatusMinusOne ? View.VISIBLE : View.GONE;
        }
        boolean savedAmountNotFailure = false;
        if ((dirtyFlags & 0x5L) != 0) {
                // True only when the order has a saved amount and has not failed. It is the first
                // link in the chain that decides whether the amount line is shown.
                savedAmountNotFailure = itemHasSavedAmount ? itemNotFailure : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(savedAmountNotFailure) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // True only for an order that has not failed and has no goods info. The guard bit exists
        // only when the order has not failed, and the check below also forces the value false for
        // failed orders.
        boolean notFailureNoGoodsInfo = ((dirtyFlags & 0x1000000L) != 0) && !itemHasGoodsInfo;
        // True when status is neither -1 nor -2. For example, with status -2 this is false, so
        // mboundView1 is hidden; rlItemTop is hidden as well because the status is not -1. Status
        // -2 therefore hides both header views.
        boolean statusShown = ((dirtyFlags & 0x4000000L) != 0) && itemStatus != -2;
        int mboundView1Visibility = 0;
        int mboundView17Visibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                if (!itemNotFailure) {
                    notFailureNoGoodsInfo = false;
                }
                if (!itemStatusNotMinusOne) {
                    statusShown = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(notFailureNoGoodsInfo) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusShown) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                mboundView1Visibility = statusShown ? View.VISIBLE : View.GONE;
                // Containers 17 and 18 share this value. They are hidden only for a non-failed
                // order without goods info, and visible otherwise.
                mboundView17Visibility = notFailureNoGoodsInfo ? View.GONE : View.VISIBLE;
        }
        // Each step of this chain adds one more condition to the one before. For example, with a
        // saved amount, not failed and status 5: savedAmountNotFailure is true, 5 is not 3 and not
        // 14 so the next two steps are true, and 5 equals 5 so statusNotFive is false and
        // mboundView22 is hidden.
        boolean statusNotThree = ((dirtyFlags & 0x10L) != 0) && itemStatus != 3;
        if ((dirtyFlags & 0x5L) != 0) {
                if (!savedAmountNotFailure) {
                    statusNotThree = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusNotThree) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
                // Outside an item pass the chain is set to false, but its result is applied only
                // inside the 0x5 block below.
                statusNotThree = false;
        }
        boolean statusNotFourteen = ((dirtyFlags & 0x400000000L) != 0) && itemStatus != 14;
        if ((dirtyFlags & 0x5L) != 0) {
                if (!statusNotThree) {
                    statusNotFourteen = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusNotFourteen) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
        } else {
                statusNotFourteen = false;
        }
        boolean statusNotFive = ((dirtyFlags & 0x400000L) != 0) && itemStatus != 5;
        if ((dirtyFlags & 0x5L) != 0) {
                if (!statusNotFourteen) {
                    statusNotFive = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusNotFive) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                // mboundView22 starts out VISIBLE and is only ever switched to GONE here.
                if (!statusNotFive) {
                    // Hidden for a failed order, for one without a saved amount, and for status 3,
                    // 14 or 5.
                    mboundView22Visibility = View.GONE;
                }
        }
        // Bit 0x2 (listener changed) or 0x4 (full invalidation) rewires all four clickable views
        // to the current listener, including a null one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDelete.setOnClickListener(onClick);
            this.btnIKonw.setOnClickListener(onClick);
            this.btnLog.setOnClickListener(onClick);
            this.llBrandAward.setOnClickListener(onClick);
        }
        // Applies every item-derived value in a single pass. Views with no explicit visibility
        // keep the defaults worked out above, such as VISIBLE for mboundView22.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnDelete.setVisibility(btnDeleteVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.imgPlaint.setVisibility(imgPlaintVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView10, itemStatus);
            this.mboundView16.setVisibility(mboundView16Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            // Reuses the visibility of mboundView17, so the two containers always show or hide
            // together.
            this.mboundView18.setVisibility(mboundView17Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemSemanticTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusHint);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView20, itemOrderBeizhu);
            this.mboundView22.setVisibility(mboundView22Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView22, mboundView22Text);
            this.mboundView23.setVisibility(mboundView23Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView4, itemStatus);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.rlItemTop.setVisibility(rlItemTopVisibility);
            this.tvBrand.setVisibility(tvBrandVisibility);
            // Passes the whole item, which may be null, after tvBrand's visibility has been set.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setCardBck(this.tvBrand, item);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtName, txtNameText);
        }
        // These texts do not depend on either variable, so they are applied only on a full
        // invalidation: once from the constructor, and again after any invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.btnInvalid, btnInvalid.getResources().getString(R.string.order_no_match));
            // Unlike the line above, this text is a fixed literal rather than a string resource.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView7, "等待系统核对订单");
        }
    }
    @NonNull
    public static ItemOrderTbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderTbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root and creates the
        // binding for the new view.
        return android.databinding.DataBindingUtil.<ItemOrderTbBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_order_tb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderTbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderTbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. The result then goes through
        // bind and its tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_order_tb, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderTbBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderTbBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. Any other view, including one with
        // a null tag, throws, and the tag value is included in the message.
        if (!"layout/item_order_tb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderTbBinding(bindingComponent, view);
    }

    /**
     * No observed fields are registered, so this always returns false. Changes made inside a bound
     * TBOrder only reach the views when setItem is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
