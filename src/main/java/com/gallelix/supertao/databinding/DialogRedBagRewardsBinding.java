/*
 * Binds a reward dialog's views to one NewShakeIndex item and one shared click listener. The
 * constructor maps 34 view slots, caches them in public fields and calls invalidateAll, so the
 * first rebind fills everything. setItem and setOnClick store their value, set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits under the object's lock and
 * updates only the views whose inputs changed. Item data drive images, texts and which member of
 * each label/image pair is shown, while the listener is attached to eight clickable views.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.ui.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRedBagRewardsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for the 15 views reached by id; slots 19 to
     * 33 come from here, so the array size of 34 passed to mapBindings must exceed the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnAdAdvertClose;
    public final ImageView btnAdImage;
    public final ImageView btnKdxfAdvert;
    public final ImageView btnOneselfAdvertClose;
    public final ImageView btnOpenClose;
    public final ImageView btnOpenRedbag;
    public final ImageView btnView;
    public final CircleImageView businessLogoIv;
    public final TextView businessNameTv;
    public final LinearLayout contentLayout;
    public final FrameLayout flAdAdrvert;
    public final FrameLayout flClose;
    public final FrameLayout flOneselfAdvert;
    public final FrameLayout flOpenRedbag;
    public final FrameLayout flOpenRedbagItem;
    public final FrameLayout flTxAdrvertItem;
    public final FrameLayout getPacketIv;
    public final FrameLayout getPacketLayout;
    public final TextView getStatusTv;
    public final ImageView imgAd;
    public final ImageView imgAdSource;
    public final ImageView imgPlaceholder;
    /**
     * Dirty bits: 1 means the item changed, 2 means the click listener changed, and 4 means a full
     * rebind; executeBindings tests masks 5 and 6, so a full rebind refreshes both groups.
     */
    private long mDirtyFlags;
    /**
     * May be null; executeBindings then skips every field read on it, so the values it derives
     * start from nulls.
     */
    private NewShakeIndex mItem;
    private OnClickListener mOnClick;
    /**
     * Private views bound by expression but not exposed; mboundView13 shows the prefixed bag type
     * and mboundView14 the prize value.
     */
    private final FrameLayout mboundView0;
    private final TextView mboundView13;
    private final TextView mboundView14;
    public final ImageView openPacketIv;
    public final TextView packetTypeTv;
    public final TextView packetTypeTv1;
    public final TextView packetValueTvs;
    public final TextView tvAdCountdowns;
    public final TextView tvOneselfCountdowns;
    public final TextView txtAd;
    public final TextView txtAdSource;
    public final WaveView wave;

    static {
        sViewsWithIds.put(R.id.fl_ad_adrvert, 19);
        sViewsWithIds.put(R.id.fl_tx_adrvert_item, 20);
        sViewsWithIds.put(R.id.get_packet_layout, 21);
        sViewsWithIds.put(R.id.wave, 22);
        sViewsWithIds.put(R.id.content_layout, 23);
        sViewsWithIds.put(R.id.get_status_tv, 24);
        sViewsWithIds.put(R.id.open_packet_iv, 25);
        sViewsWithIds.put(R.id.fl_close, 26);
        sViewsWithIds.put(R.id.tv_ad_countdowns, 27);
        sViewsWithIds.put(R.id.fl_oneself_advert, 28);
        sViewsWithIds.put(R.id.tv_oneself_countdowns, 29);
        sViewsWithIds.put(R.id.fl_open_redbag, 30);
        sViewsWithIds.put(R.id.fl_open_redbag_item, 31);
        sViewsWithIds.put(R.id.packet_type_tv1, 32);
        sViewsWithIds.put(R.id.btn_open_redbag, 33);
    }

    public DialogRedBagRewardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sets every bit before mapping; invalidateAll at the end replaces this with the
        // full-rebind bit 4.
        this.mDirtyFlags = -1;
        // Slots 0 to 18 hold views found through binding tags and slots 19 to 33 hold views found
        // by id through sViewsWithIds; only the tagged group has its tag cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnAdAdvertClose = (ImageView) bindings[11];
        this.btnAdAdvertClose.setTag(null);
        this.btnAdImage = (ImageView) bindings[1];
        this.btnAdImage.setTag(null);
        this.btnKdxfAdvert = (ImageView) bindings[2];
        this.btnKdxfAdvert.setTag(null);
        this.btnOneselfAdvertClose = (ImageView) bindings[12];
        this.btnOneselfAdvertClose.setTag(null);
        this.btnOpenClose = (ImageView) bindings[16];
        this.btnOpenClose.setTag(null);
        this.btnOpenRedbag = (ImageView) bindings[33];
        this.btnView = (ImageView) bindings[15];
        this.btnView.setTag(null);
        this.businessLogoIv = (CircleImageView) bindings[17];
        this.businessLogoIv.setTag(null);
        this.businessNameTv = (TextView) bindings[18];
        this.businessNameTv.setTag(null);
        this.contentLayout = (LinearLayout) bindings[23];
        this.flAdAdrvert = (FrameLayout) bindings[19];
        this.flClose = (FrameLayout) bindings[26];
        this.flOneselfAdvert = (FrameLayout) bindings[28];
        this.flOpenRedbag = (FrameLayout) bindings[30];
        this.flOpenRedbagItem = (FrameLayout) bindings[31];
        this.flTxAdrvertItem = (FrameLayout) bindings[20];
        this.getPacketIv = (FrameLayout) bindings[8];
        this.getPacketIv.setTag(null);
        this.getPacketLayout = (FrameLayout) bindings[21];
        this.getStatusTv = (TextView) bindings[24];
        this.imgAd = (ImageView) bindings[4];
        this.imgAd.setTag(null);
        this.imgAdSource = (ImageView) bindings[6];
        this.imgAdSource.setTag(null);
        this.imgPlaceholder = (ImageView) bindings[7];
        this.imgPlaceholder.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.openPacketIv = (ImageView) bindings[25];
        this.packetTypeTv = (TextView) bindings[9];
        this.packetTypeTv.setTag(null);
        this.packetTypeTv1 = (TextView) bindings[32];
        this.packetValueTvs = (TextView) bindings[10];
        this.packetValueTvs.setTag(null);
        this.tvAdCountdowns = (TextView) bindings[27];
        this.tvOneselfCountdowns = (TextView) bindings[29];
        this.txtAd = (TextView) bindings[3];
        this.txtAd.setTag(null);
        this.txtAdSource = (TextView) bindings[5];
        this.txtAdSource.setTag(null);
        this.wave = (WaveView) bindings[22];
        // invalidateAll must come after all fields are assigned, because the rebind it requests
        // reads them.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings rebuild
            // both the item views and the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll call until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable id to its typed setter: 46 goes to setItem and 56 to setOnClick. Any other
     * id returns false so the caller knows this layout lacks that variable, and a value of the
     * wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 46:
                setItem((NewShakeIndex) variable);
                return true;
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written outside the lock, then bit 1 is set under it. notifyPropertyChanged
     * informs observers of this binding, and requestRebind schedules executeBindings, so the views
     * change only on that later pass.
     */
    public void setItem(NewShakeIndex Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public NewShakeIndex getItem() {
        return this.mItem;
    }

    /**
     * Same sequence as setItem but with bit 2; only the listener group of views is rebound unless
     * the item is also dirty.
     */
    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Returns false because the constructor registered no observed fields (the third super
     * argument is 0), so no field change can mark anything dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewShakeIndex item = this.mItem;
        OnClickListener onClick = this.mOnClick;
        String itemSourceLabel = null;
        String itemAdLabelUrl = null;
        String itemAdLabel = null;
        String itemRedBagType = null;
        NewShakeIndex.PrizeInfo itemPrizeInfo = null;
        String itemBagCcover = null;
        NewShakeIndex.BusinessInfo itemBusinessInfo = null;
        String itemSourceUrl = null;
        String itemPrizeInfoPrizeValue = null;
        String itemBusinessInfoBusinessName = null;
        String itemBusinessInfoBusinessLogo = null;
        String redBagTypeText = null;
        String businessNameText = null;
        int adLabelVisibility = 0;
        int adImageVisibility = 0;
        int sourceLabelVisibility = 0;
        int sourceImageVisibility = 0;
        // Runs when the item changed or a full rebind is pending; every item read is skipped for a
        // null item.
        if ((5 & dirtyFlags) != 0) {
            if (item != null) {
                itemSourceLabel = item.sourceLabel;
                itemAdLabelUrl = item.adLabelUrl;
                itemAdLabel = item.adLabel;
                itemRedBagType = item.redBagType();
                itemPrizeInfo = item.prizeInfo;
                itemBagCcover = item.bagCcover;
                itemBusinessInfo = item.businessInfo;
                itemSourceUrl = item.sourceUrl;
            }
            boolean itemAdLabelUrlIsEmpty = TextUtils.isEmpty(itemAdLabelUrl);
            // Prefixes the bag type with a fixed string for mboundView13, while packetTypeTv later
            // gets the bare type.
            redBagTypeText = new StringBuilder().append("一个超级淘").append(itemRedBagType).toString();
            boolean itemSourceUrlIsEmpty = TextUtils.isEmpty(itemSourceUrl);
            // Prize info and business info are nested objects that may be null, so their fields
            // are read only when present.
            if (itemPrizeInfo != null) {
                itemPrizeInfoPrizeValue = itemPrizeInfo.prizeValue;
            }
            if (itemBusinessInfo != null) {
                itemBusinessInfoBusinessName = itemBusinessInfo.businessName;
                itemBusinessInfoBusinessLogo = itemBusinessInfo.businessLogo;
            }
            // The text label shows only when there is no image for it, and vice versa
            adLabelVisibility = itemAdLabelUrlIsEmpty ? View.VISIBLE : View.GONE;
            adImageVisibility = itemAdLabelUrlIsEmpty ? View.GONE : View.VISIBLE;
            // The source pair follows the same rule on sourceUrl: a null or empty URL shows
            // txtAdSource and hides imgAdSource.
            sourceImageVisibility = itemSourceUrlIsEmpty ? View.GONE : View.VISIBLE;
            sourceLabelVisibility = itemSourceUrlIsEmpty ? View.VISIBLE : View.GONE;
            // A null business name counts as length 0, so it takes the else branch and ends up as
            // null text.
            int businessNameLength = 0;
            if (itemBusinessInfoBusinessName != null) {
                businessNameLength = itemBusinessInfoBusinessName.length();
            }
            // Example: a 20-character name becomes its first 16 characters plus three dots, 19
            // characters in all, while a name of exactly 16 characters is shown whole.
            boolean businessNameLengthGt16 = businessNameLength > 16;
            if (businessNameLengthGt16) {
                // Long business names are cut to 16 characters plus an ellipsis
                String businessNameHead = null;
                if (itemBusinessInfoBusinessName != null) {
                    businessNameHead = itemBusinessInfoBusinessName.substring(0, 16);
                }
                businessNameText = new StringBuilder().append(businessNameHead).append("...").toString();
            } else {
                businessNameText = itemBusinessInfoBusinessName;
            }
        }
        // Runs when the listener changed or a full rebind is pending. The same listener object
        // receives clicks from all eight views, so a listener that handles them differently has to
        // tell them apart by the view passed to onClick.
        if ((6 & dirtyFlags) != 0) {
            this.btnAdAdvertClose.setOnClickListener(onClick);
            this.btnAdImage.setOnClickListener(onClick);
            this.btnKdxfAdvert.setOnClickListener(onClick);
            this.btnOneselfAdvertClose.setOnClickListener(onClick);
            this.btnOpenClose.setOnClickListener(onClick);
            this.btnView.setOnClickListener(onClick);
            this.getPacketIv.setOnClickListener(onClick);
            this.imgPlaceholder.setOnClickListener(onClick);
        }
        // Applies the values computed in the first block under the same mask 5; the prize value
        // goes to both mboundView14 and packetValueTvs.
        if ((5 & dirtyFlags) != 0) {
            CustomBindingAdapter.loadImage(this.btnView, itemBagCcover);
            CustomBindingAdapter.loadImage(this.businessLogoIv, itemBusinessInfoBusinessLogo);
            TextViewBindingAdapter.setText(this.businessNameTv, businessNameText);
            CustomBindingAdapter.loadImage(this.imgAd, itemAdLabelUrl);
            this.imgAd.setVisibility(adImageVisibility);
            CustomBindingAdapter.loadImage(this.imgAdSource, itemSourceUrl);
            this.imgAdSource.setVisibility(sourceImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, redBagTypeText);
            TextViewBindingAdapter.setText(this.mboundView14, itemPrizeInfoPrizeValue);
            TextViewBindingAdapter.setText(this.packetTypeTv, itemRedBagType);
            TextViewBindingAdapter.setText(this.packetValueTvs, itemPrizeInfoPrizeValue);
            TextViewBindingAdapter.setText(this.txtAd, itemAdLabel);
            this.txtAd.setVisibility(adLabelVisibility);
            TextViewBindingAdapter.setText(this.txtAdSource, itemSourceLabel);
            this.txtAdSource.setVisibility(sourceLabelVisibility);
        }
    }

    /**
     * Uses the default component; the variants that take a parent let DataBindingUtil create the
     * binding.
     */
    public static DialogRedBagRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRedBagRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_bag_rewards, root, attachToRoot, bindingComponent);
    }

    /**
     * The variants without a parent inflate with a null parent and then pass the root to bind,
     * which checks its layout tag.
     */
    public static DialogRedBagRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRedBagRewardsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_red_bag_rewards, null, false), bindingComponent);
    }

    public static DialogRedBagRewardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRedBagRewardsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag marks which layout the view came from; any other tag, including null,
        // throws, and the message carries the tag that was found.
        if ("layout/dialog_red_bag_rewards_0".equals(view.getTag())) {
            return new DialogRedBagRewardsBinding(bindingComponent, view);
        }
        throw new RuntimeException((new StringBuilder().append("view tag isn't correct on view:")).append(view.getTag()).toString());
    }
}
