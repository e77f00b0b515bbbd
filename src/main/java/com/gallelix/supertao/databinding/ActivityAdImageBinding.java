/*
 * Binds the ad and red-packet screen layout to a ShakeIndex item and a single click listener. The
 * constructor pulls 26 views out of the inflated tree with mapBindings: slots 0–4 are found by
 * their layout tags and the rest by resource id through sViewsWithIds. It then marks everything
 * dirty. setItem and setOnClick store their value, set one dirty bit and request a rebind.
 * executeBindings later reads and clears those bits and pushes only what changed: the item's
 * spreadLink goes to btnAdImage through CustomBindingAdapter.loadImage, and the listener goes onto
 * three clickable views.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.ui.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityAdImageBinding extends ViewDataBinding {
    /**
     * This layout includes no other layouts, so null is what mapBindings receives for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array and is filled in the static
     * block. Views that carry bound expressions (slots 0–4) are absent here and are located by
     * their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnAdImage;
    public final CircleImageView businessLogoIv;
    public final TextView businessNameTv;
    public final ImageView closePacketIv;
    public final LinearLayout contentLayout;
    public final FrameLayout getPacketIv;
    public final FrameLayout getPacketLayout;
    public final TextView getStatusTv;
    public final FrameLayout imageBottomIv;
    public final FrameLayout imageTopIv;
    public final SelectableRoundedImageView imageTopIv1;
    public final ImageView imgAd;
    public final ImageView imgAdSource;
    private ShakeIndex mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final ImageView noNetworkTip;
    public final ImageView openPacketIv;
    public final ImageView openPacketShadow;
    public final FrameLayout packetLayout;
    public final TextView packetTypeTv;
    public final TextView packetTypeTv1;
    public final TextView packetValueTv;
    public final SelectableRoundedImageView redPacketBottom;
    public final TextView txtAd;
    public final TextView txtAdSource;
    public final WaveView wave;
    /**
     * Bit 1 means the item changed, bit 2 means the listener changed and bit 4 means a full
     * invalidation. The setters and executeBindings touch it only inside synchronized (this).
     */
    private long mDirtyFlags;

    public ActivityAdImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sets every bit while the views are being mapped. invalidateAll at the end narrows this
        // to 4, which still matches both masks in executeBindings, so the first pass binds
        // everything.
        this.mDirtyFlags = -1;
        // 26 is the array length, one slot for each view index from 0 to 25 used below.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnAdImage = (ImageView) bindings[2];
        // Clears the marker tag that mapBindings used to find this bound view.
        this.btnAdImage.setTag(null);
        this.businessLogoIv = (CircleImageView) bindings[14];
        this.businessNameTv = (TextView) bindings[15];
        this.closePacketIv = (ImageView) bindings[17];
        this.contentLayout = (LinearLayout) bindings[20];
        this.getPacketIv = (FrameLayout) bindings[4];
        this.getPacketIv.setTag(null);
        this.getPacketLayout = (FrameLayout) bindings[18];
        this.getStatusTv = (TextView) bindings[23];
        this.imageBottomIv = (FrameLayout) bindings[12];
        this.imageTopIv = (FrameLayout) bindings[11];
        this.imageTopIv1 = (SelectableRoundedImageView) bindings[3];
        this.imageTopIv1.setTag(null);
        this.imgAd = (ImageView) bindings[6];
        this.imgAdSource = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[9];
        this.openPacketIv = (ImageView) bindings[25];
        this.openPacketShadow = (ImageView) bindings[24];
        this.packetLayout = (FrameLayout) bindings[10];
        this.packetTypeTv = (TextView) bindings[21];
        this.packetTypeTv1 = (TextView) bindings[16];
        this.packetValueTv = (TextView) bindings[22];
        this.redPacketBottom = (SelectableRoundedImageView) bindings[13];
        this.txtAd = (TextView) bindings[5];
        this.txtAdSource = (TextView) bindings[7];
        this.wave = (WaveView) bindings[19];
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them in; bit 4 alone is enough because both masks in
     * executeBindings include it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has applied every pending set or invalidation.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((ShakeIndex) variable);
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
     * Stores the item, sets bit 1, notifies observers under the same id that setVariable uses,
     * then requests a rebind. A null item is accepted; the next pass then loads a null link.
     */
    public void setItem(ShakeIndex Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ShakeIndex getItem() {
        return this.mItem;
    }

    /**
     * Sets only bit 2, so the next pass rebinds the listeners without reloading the image.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Always false, because the constructor registered zero observable fields and no field change
     * can trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShakeIndex item = this.mItem;
        String itemSpreadLink = null;
        View.OnClickListener onClick = this.mOnClick;
        // Mask 5 covers the item bit and the invalidate bit. Example: flags 1 gives 1&5=1, so
        // spreadLink is read; flags 2 gives 2&5=0, so it is skipped.
        if ((dirtyFlags & 5) != 0 && item != null) {
            itemSpreadLink = item.spreadLink;
        }
        // Mask 6 covers the listener bit and the invalidate bit. The same listener, possibly null,
        // goes on all three views, so the handler has to tell them apart by the view it receives.
        if ((dirtyFlags & 6) != 0) {
            this.btnAdImage.setOnClickListener(onClick);
            this.getPacketIv.setOnClickListener(onClick);
            this.imageTopIv1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // Also runs when the item is null, passing a null link to loadImage.
            CustomBindingAdapter.loadImage(this.btnAdImage, itemSpreadLink);
        }
    }

    /**
     * Uses the default component. DataBindingUtil.inflate attaches the result to root when
     * attachToRoot is true.
     */
    public static ActivityAdImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ad_image, root, attachToRoot, bindingComponent);
    }

    public static ActivityAdImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params apply to the root, then hands the view
     * to bind for the tag check.
     */
    public static ActivityAdImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ad_image, null, false), bindingComponent);
    }

    public static ActivityAdImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag names this layout. Any other tag, including null, throws a
     * RuntimeException that quotes the tag.
     */
    public static ActivityAdImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_ad_image_0".equals(view.getTag())) {
            return new ActivityAdImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots 5–25 hold views that have an id but no bound expression.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_ad, 5);
        sViewsWithIds.put(R.id.img_ad, 6);
        sViewsWithIds.put(R.id.txt_ad_source, 7);
        sViewsWithIds.put(R.id.img_ad_source, 8);
        sViewsWithIds.put(R.id.no_network_tip, 9);
        sViewsWithIds.put(R.id.packet_layout, 10);
        sViewsWithIds.put(R.id.image_top_iv, 11);
        sViewsWithIds.put(R.id.image_bottom_iv, 12);
        sViewsWithIds.put(R.id.red_packet_bottom, 13);
        sViewsWithIds.put(R.id.business_logo_iv, 14);
        sViewsWithIds.put(R.id.business_name_tv, 15);
        sViewsWithIds.put(R.id.packet_type_tv1, 16);
        sViewsWithIds.put(R.id.close_packet_iv, 17);
        sViewsWithIds.put(R.id.get_packet_layout, 18);
        sViewsWithIds.put(R.id.wave, 19);
        sViewsWithIds.put(R.id.content_layout, 20);
        sViewsWithIds.put(R.id.packet_type_tv, 21);
        sViewsWithIds.put(R.id.packet_value_tv, 22);
        sViewsWithIds.put(R.id.get_status_tv, 23);
        sViewsWithIds.put(R.id.open_packet_shadow, 24);
        sViewsWithIds.put(R.id.open_packet_iv, 25);
    }
}
