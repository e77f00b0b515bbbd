/*
 * Binds one GoodsDetail and one click listener to a material card. The item supplies the avatar,
 * name, time, description, share text and the nine price labels, and the same listener goes on the
 * share button and every grid image. Setters record which input changed in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits under the lock, then refreshes only
 * the view groups whose mask matches. The nine grid layouts and the divider are reached by id and
 * get no binding, so nothing here chooses which of them shows.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.GoodsDetail;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCjckMaterialBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Share button: it receives the shared click listener but no data.
     */
    @NonNull
    public final FrameLayout btnShare;
    /**
     * Round avatar view from the CircleImageView library, filled by
     * CustomBindingAdapter.loadAvatar with the item's avatar string.
     */
    @NonNull
    public final CircleImageView imgAvatar;
    @NonNull
    public final ImageView imgEight1;
    @NonNull
    public final ImageView imgEight2;
    @NonNull
    public final ImageView imgEight3;
    @NonNull
    public final ImageView imgEight4;
    @NonNull
    public final ImageView imgEight5;
    @NonNull
    public final ImageView imgEight6;
    @NonNull
    public final ImageView imgEight7;
    @NonNull
    public final ImageView imgEight8;
    @NonNull
    public final ImageView imgFive1;
    @NonNull
    public final ImageView imgFive2;
    @NonNull
    public final ImageView imgFive3;
    @NonNull
    public final ImageView imgFive4;
    @NonNull
    public final ImageView imgFive5;
    @NonNull
    public final ImageView imgFour1;
    @NonNull
    public final ImageView imgFour2;
    @NonNull
    public final ImageView imgFour3;
    @NonNull
    public final ImageView imgFour4;
    @NonNull
    public final ImageView imgNine1;
    @NonNull
    public final ImageView imgNine2;
    @NonNull
    public final ImageView imgNine3;
    @NonNull
    public final ImageView imgNine4;
    @NonNull
    public final ImageView imgNine5;
    @NonNull
    public final ImageView imgNine6;
    @NonNull
    public final ImageView imgNine7;
    @NonNull
    public final ImageView imgNine8;
    @NonNull
    public final ImageView imgNine9;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgSeven1;
    @NonNull
    public final ImageView imgSeven2;
    @NonNull
    public final ImageView imgSeven3;
    @NonNull
    public final ImageView imgSeven4;
    @NonNull
    public final ImageView imgSeven5;
    @NonNull
    public final ImageView imgSeven6;
    @NonNull
    public final ImageView imgSeven7;
    @NonNull
    public final ImageView imgSix1;
    @NonNull
    public final ImageView imgSix2;
    @NonNull
    public final ImageView imgSix3;
    @NonNull
    public final ImageView imgSix4;
    @NonNull
    public final ImageView imgSix5;
    @NonNull
    public final ImageView imgSix6;
    @NonNull
    public final ImageView imgThree1;
    @NonNull
    public final ImageView imgThree2;
    @NonNull
    public final ImageView imgThree3;
    @NonNull
    public final ImageView imgTwo1;
    @NonNull
    public final ImageView imgTwo2;
    /**
     * The grid containers layOne to layNine are public, but nothing in this class sets their
     * visibility or content.
     */
    @NonNull
    public final LinearLayout layEight;
    @NonNull
    public final LinearLayout layFive;
    @NonNull
    public final LinearLayout layFour;
    @NonNull
    public final LinearLayout layNine;
    @NonNull
    public final FrameLayout layOne;
    @NonNull
    public final LinearLayout laySeven;
    @NonNull
    public final LinearLayout laySix;
    @NonNull
    public final LinearLayout layThree;
    @NonNull
    public final LinearLayout layTwo;
    /**
     * Current item. It may be null, and the bindings then treat every text as empty.
     */
    @Nullable
    private GoodsDetail mItem;
    /**
     * Listener shared by every clickable view. Setting it to null removes the listeners from all
     * of them on the next pass.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bound views without an id in the layout, reachable only through these private fields. They
     * sit at binding slots 0, 2, 3, 60 and 61.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView60;
    @NonNull
    private final TextView mboundView61;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPriceEight;
    @NonNull
    public final TextView tvPriceFive;
    @NonNull
    public final TextView tvPriceFour;
    @NonNull
    public final TextView tvPriceNine;
    @NonNull
    public final TextView tvPriceOne;
    @NonNull
    public final TextView tvPriceSeven;
    @NonNull
    public final TextView tvPriceSix;
    @NonNull
    public final TextView tvPriceThree;
    @NonNull
    public final TextView tvPriceTwo;
    @NonNull
    public final View vDivider;
    /**
     * Bits: 0x1 means mItem changed, 0x2 means mOnClick changed and 0x4 means full refresh. Item
     * work is gated by mask 0x5 and listener work by mask 0x6, so the full-refresh bit triggers
     * both.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ten views that have ids but no binding expressions, the nine grid layouts and the
        // divider. They take slots 62 to 71, after the 62 tagged views in slots 0 to 61.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_one, 62);
        sViewsWithIds.put(R.id.lay_two, 63);
        sViewsWithIds.put(R.id.lay_three, 64);
        sViewsWithIds.put(R.id.lay_four, 65);
        sViewsWithIds.put(R.id.lay_five, 66);
        sViewsWithIds.put(R.id.lay_six, 67);
        sViewsWithIds.put(R.id.lay_seven, 68);
        sViewsWithIds.put(R.id.lay_eight, 69);
        sViewsWithIds.put(R.id.lay_nine, 70);
        sViewsWithIds.put(R.id.v_divider, 71);
    }

    public ItemCjckMaterialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as pending from the start. invalidateAll at the
        // end of the constructor then narrows this to 0x4.
        mDirtyFlags = -1L;
        // 72 slots in total: mapBindings fills 0 to 61 from the layout's binding tags and 62 to 71
        // through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds);
        btnShare = (FrameLayout) bindings[59];
        btnShare.setTag(null);
        imgAvatar = (CircleImageView) bindings[1];
        imgAvatar.setTag(null);
        imgEight1 = (ImageView) bindings[40];
        imgEight1.setTag(null);
        imgEight2 = (ImageView) bindings[42];
        imgEight2.setTag(null);
        imgEight3 = (ImageView) bindings[43];
        imgEight3.setTag(null);
        imgEight4 = (ImageView) bindings[44];
        imgEight4.setTag(null);
        imgEight5 = (ImageView) bindings[45];
        imgEight5.setTag(null);
        imgEight6 = (ImageView) bindings[46];
        imgEight6.setTag(null);
        imgEight7 = (ImageView) bindings[47];
        imgEight7.setTag(null);
        imgEight8 = (ImageView) bindings[48];
        imgEight8.setTag(null);
        imgFive1 = (ImageView) bindings[19];
        imgFive1.setTag(null);
        imgFive2 = (ImageView) bindings[21];
        imgFive2.setTag(null);
        imgFive3 = (ImageView) bindings[22];
        imgFive3.setTag(null);
        imgFive4 = (ImageView) bindings[23];
        imgFive4.setTag(null);
        imgFive5 = (ImageView) bindings[24];
        imgFive5.setTag(null);
        imgFour1 = (ImageView) bindings[14];
        imgFour1.setTag(null);
        imgFour2 = (ImageView) bindings[16];
        imgFour2.setTag(null);
        imgFour3 = (ImageView) bindings[17];
        imgFour3.setTag(null);
        imgFour4 = (ImageView) bindings[18];
        imgFour4.setTag(null);
        imgNine1 = (ImageView) bindings[49];
        imgNine1.setTag(null);
        imgNine2 = (ImageView) bindings[51];
        imgNine2.setTag(null);
        imgNine3 = (ImageView) bindings[52];
        imgNine3.setTag(null);
        imgNine4 = (ImageView) bindings[53];
        imgNine4.setTag(null);
        imgNine5 = (ImageView) bindings[54];
        imgNine5.setTag(null);
        imgNine6 = (ImageView) bindings[55];
        imgNine6.setTag(null);
        imgNine7 = (ImageView) bindings[56];
        imgNine7.setTag(null);
        imgNine8 = (ImageView) bindings[57];
        imgNine8.setTag(null);
        imgNine9 = (ImageView) bindings[58];
        imgNine9.setTag(null);
        imgOne = (ImageView) bindings[5];
        imgOne.setTag(null);
        imgSeven1 = (ImageView) bindings[32];
        imgSeven1.setTag(null);
        imgSeven2 = (ImageView) bindings[34];
        imgSeven2.setTag(null);
        imgSeven3 = (ImageView) bindings[35];
        imgSeven3.setTag(null);
        imgSeven4 = (ImageView) bindings[36];
        imgSeven4.setTag(null);
        imgSeven5 = (ImageView) bindings[37];
        imgSeven5.setTag(null);
        imgSeven6 = (ImageView) bindings[38];
        imgSeven6.setTag(null);
        imgSeven7 = (ImageView) bindings[39];
        imgSeven7.setTag(null);
        imgSix1 = (ImageView) bindings[25];
        imgSix1.setTag(null);
        imgSix2 = (ImageView) bindings[27];
        imgSix2.setTag(null);
        imgSix3 = (ImageView) bindings[28];
        imgSix3.setTag(null);
        imgSix4 = (ImageView) bindings[29];
        imgSix4.setTag(null);
        imgSix5 = (ImageView) bindings[30];
        imgSix5.setTag(null);
        imgSix6 = (ImageView) bindings[31];
        imgSix6.setTag(null);
        imgThree1 = (ImageView) bindings[10];
        imgThree1.setTag(null);
        imgThree2 = (ImageView) bindings[12];
        imgThree2.setTag(null);
        imgThree3 = (ImageView) bindings[13];
        imgThree3.setTag(null);
        imgTwo1 = (ImageView) bindings[7];
        imgTwo1.setTag(null);
        imgTwo2 = (ImageView) bindings[9];
        imgTwo2.setTag(null);
        // These views are found through sViewsWithIds rather than a binding tag, so there is no
        // tag to clear on them.
        layEight = (LinearLayout) bindings[69];
        layFive = (LinearLayout) bindings[66];
        layFour = (LinearLayout) bindings[65];
        layNine = (LinearLayout) bindings[70];
        layOne = (FrameLayout) bindings[62];
        laySeven = (LinearLayout) bindings[68];
        laySix = (LinearLayout) bindings[67];
        layThree = (LinearLayout) bindings[64];
        layTwo = (LinearLayout) bindings[63];
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView60 = (TextView) bindings[60];
        mboundView60.setTag(null);
        mboundView61 = (TextView) bindings[61];
        mboundView61.setTag(null);
        tvDesc = (TextView) bindings[4];
        tvDesc.setTag(null);
        tvPriceEight = (TextView) bindings[41];
        tvPriceEight.setTag(null);
        tvPriceFive = (TextView) bindings[20];
        tvPriceFive.setTag(null);
        tvPriceFour = (TextView) bindings[15];
        tvPriceFour.setTag(null);
        tvPriceNine = (TextView) bindings[50];
        tvPriceNine.setTag(null);
        tvPriceOne = (TextView) bindings[6];
        tvPriceOne.setTag(null);
        tvPriceSeven = (TextView) bindings[33];
        tvPriceSeven.setTag(null);
        tvPriceSix = (TextView) bindings[26];
        tvPriceSix.setTag(null);
        tvPriceThree = (TextView) bindings[11];
        tvPriceThree.setTag(null);
        tvPriceTwo = (TextView) bindings[8];
        tvPriceTwo.setTag(null);
        vDivider = (View) bindings[71];
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x4, which both the 0x5 and the 0x6 masks include. The next
            // pass therefore rewrites every bound view and reattaches every listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True while any dirty bit, including the initial -1, has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variableObj) {
        boolean variableSet;
        if (49 == variableId) {
            setItem((com.gallelix.supertao.retrofit.main.GoodsDetail) variableObj);
            variableSet = true;
        }
        else {
            if (59 != variableId) {
                return false;
            }
            setOnClick((android.view.View.OnClickListener) variableObj);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 only, so a new item refreshes the text, avatar and prices but does not
     * reattach the click listeners.
     */
    public void setItem(@Nullable GoodsDetail Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetail getItem() {
        return mItem;
    }

    /**
     * Marks bit 0x2 only. The next pass reattaches the listener on all 46 clickable views and
     * leaves the item's text untouched.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        mOnClick = OnClick;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs afterwards
        // re-marks its bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDesc = null;
        String itemShare_desc = null;
        String itemFinal_price = null;
        String itemTime = null;
        String itemAvatar = null;
        String itemName = null;
        int itemShare_descIsEmpty_layoutVisibilityVisibleGone = 0;
        boolean itemShare_descIsEmpty = false;
        // Both fields are read once into locals, so the whole pass uses one item and one listener
        // even if a setter replaces them meanwhile.
        GoodsDetail item = mItem;
        View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every string null, and the nine price labels then get a null
            // final_price.
            if (item != null) {
                itemDesc = item.desc;
                itemShare_desc = item.share_desc;
                itemFinal_price = item.final_price;
                itemTime = item.time;
                itemAvatar = item.avatar;
                itemName = item.name;
            }
            // isEmpty is true for both null and "", so a missing item and a blank share text both
            // hide the share views.
            itemShare_descIsEmpty = TextUtils.isEmpty(itemShare_desc);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShare_descIsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Example: a share_desc of "" or null gives GONE, and a share_desc of "Buy now" gives
            // VISIBLE.
            itemShare_descIsEmpty_layoutVisibilityVisibleGone = ((itemShare_descIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the listener changed (0x2) or on a full refresh (0x4). One listener is shared
        // by the share button and 45 grid images, so the View passed to onClick is what tells them
        // apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnShare.setOnClickListener(onClick);
            this.imgEight1.setOnClickListener(onClick);
            this.imgEight2.setOnClickListener(onClick);
            this.imgEight3.setOnClickListener(onClick);
            this.imgEight4.setOnClickListener(onClick);
            this.imgEight5.setOnClickListener(onClick);
            this.imgEight6.setOnClickListener(onClick);
            this.imgEight7.setOnClickListener(onClick);
            this.imgEight8.setOnClickListener(onClick);
            this.imgFive1.setOnClickListener(onClick);
            this.imgFive2.setOnClickListener(onClick);
            this.imgFive3.setOnClickListener(onClick);
            this.imgFive4.setOnClickListener(onClick);
            this.imgFive5.setOnClickListener(onClick);
            this.imgFour1.setOnClickListener(onClick);
            this.imgFour2.setOnClickListener(onClick);
            this.imgFour3.setOnClickListener(onClick);
            this.imgFour4.setOnClickListener(onClick);
            this.imgNine1.setOnClickListener(onClick);
            this.imgNine2.setOnClickListener(onClick);
            this.imgNine3.setOnClickListener(onClick);
            this.imgNine4.setOnClickListener(onClick);
            this.imgNine5.setOnClickListener(onClick);
            this.imgNine6.setOnClickListener(onClick);
            this.imgNine7.setOnClickListener(onClick);
            this.imgNine8.setOnClickListener(onClick);
            this.imgNine9.setOnClickListener(onClick);
            this.imgOne.setOnClickListener(onClick);
            this.imgSeven1.setOnClickListener(onClick);
            this.imgSeven2.setOnClickListener(onClick);
            this.imgSeven3.setOnClickListener(onClick);
            this.imgSeven4.setOnClickListener(onClick);
            this.imgSeven5.setOnClickListener(onClick);
            this.imgSeven6.setOnClickListener(onClick);
            this.imgSeven7.setOnClickListener(onClick);
            this.imgSix1.setOnClickListener(onClick);
            this.imgSix2.setOnClickListener(onClick);
            this.imgSix3.setOnClickListener(onClick);
            this.imgSix4.setOnClickListener(onClick);
            this.imgSix5.setOnClickListener(onClick);
            this.imgSix6.setOnClickListener(onClick);
            this.imgThree1.setOnClickListener(onClick);
            this.imgThree2.setOnClickListener(onClick);
            this.imgThree3.setOnClickListener(onClick);
            this.imgTwo1.setOnClickListener(onClick);
            this.imgTwo2.setOnClickListener(onClick);
        }
        // Runs when the item changed (0x1) or on a full refresh (0x4). Only the avatar image is
        // loaded here; the grid ImageViews get listeners but no image binding.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadAvatar(this.imgAvatar, itemAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            // mboundView60 and mboundView61 share one visibility value, so they appear and hide
            // together with the share text.
            this.mboundView60.setVisibility(itemShare_descIsEmpty_layoutVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView61, itemShare_desc);
            this.mboundView61.setVisibility(itemShare_descIsEmpty_layoutVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
            // The same final_price string goes to all nine price labels, whichever grid layout is
            // on screen.
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceEight, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceFive, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceFour, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceNine, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceOne, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceSeven, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceSix, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceThree, itemFinal_price);
            CustomBindingAdapter.sucaiTextIcon(this.tvPriceTwo, itemFinal_price);
        }
    }
    /**
     * The inflate variants that lack a DataBindingComponent pass
     * DataBindingUtil.getDefaultComponent(), and each ends in the four-argument inflate or in
     * bind.
     */
    @NonNull
    public static ItemCjckMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjckMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCjckMaterialBinding>inflate(inflater, R.layout.item_cjck_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCjckMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjckMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the root gets no layout params
        // from a parent until it is added to one.
        return bind(inflater.inflate(R.layout.item_cjck_material, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCjckMaterialBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCjckMaterialBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root marker of item_cjck_material, and names the
        // wrong tag in the exception message.
        if (!"layout/item_cjck_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor runs mapBindings and invalidateAll, so the returned binding already has
        // a full refresh pending.
        return new ItemCjckMaterialBinding(bindingComponent, view);
    }

    /**
     * The constructor declared 0 observable fields, so no field change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
