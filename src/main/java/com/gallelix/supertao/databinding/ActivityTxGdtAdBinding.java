/*
 * Looks up the views of an ad and red-packet screen, exposes them as public fields, and binds two
 * variables to them: a `ShakeIndex` item and a click listener. The item's `spreadLink` is loaded
 * into the ad image button through `CustomBindingAdapter.loadImage`. The listener is shared by
 * three clickable views. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. `executeBindings` then takes and clears the bits under the instance lock and refreshes
 * only the views whose inputs changed. The `inflate` overloads fall back to the default binding
 * component and end in the constructor, with `bind` checking the root view's layout tag first.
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

public class ActivityTxGdtAdBinding extends ViewDataBinding {
    /**
     * No included binding layouts, so null is handed to `mapBindings`.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 26 are views found by id alone. Slots 0 to 4 are the root, the inner container
     * and the three tagged clickable views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_content, 5);
        sViewsWithIds.put(R.id.txt_ad, 6);
        sViewsWithIds.put(R.id.img_ad, 7);
        sViewsWithIds.put(R.id.txt_ad_source, 8);
        sViewsWithIds.put(R.id.img_ad_source, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
        sViewsWithIds.put(R.id.packet_layout, 11);
        sViewsWithIds.put(R.id.image_top_iv, 12);
        sViewsWithIds.put(R.id.image_bottom_iv, 13);
        sViewsWithIds.put(R.id.red_packet_bottom, 14);
        sViewsWithIds.put(R.id.business_logo_iv, 15);
        sViewsWithIds.put(R.id.business_name_tv, 16);
        sViewsWithIds.put(R.id.packet_type_tv1, 17);
        sViewsWithIds.put(R.id.close_packet_iv, 18);
        sViewsWithIds.put(R.id.get_packet_layout, 19);
        sViewsWithIds.put(R.id.wave, 20);
        sViewsWithIds.put(R.id.content_layout, 21);
        sViewsWithIds.put(R.id.packet_type_tv, 22);
        sViewsWithIds.put(R.id.packet_value_tv, 23);
        sViewsWithIds.put(R.id.get_status_tv, 24);
        sViewsWithIds.put(R.id.open_packet_shadow, 25);
        sViewsWithIds.put(R.id.open_packet_iv, 26);
    }

    public final FrameLayout adContent;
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
    /**
     * Bit 0x1 of `mDirtyFlags` tracks this field.
     */
    private ShakeIndex mItem;
    /**
     * Bit 0x2 of `mDirtyFlags` tracks this field.
     */
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x4 means rebind everything. Starting at -1 sets all bits until the constructor's
     * `invalidateAll` narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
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

    public ActivityTxGdtAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 slots, one more than the highest index 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.adContent = (FrameLayout) bindings[5];
        this.btnAdImage = (ImageView) bindings[2];
        // Each `setTag(null)` clears a tag that served only to find the view during mapping.
        this.btnAdImage.setTag(null);
        this.businessLogoIv = (CircleImageView) bindings[15];
        this.businessNameTv = (TextView) bindings[16];
        this.closePacketIv = (ImageView) bindings[18];
        this.contentLayout = (LinearLayout) bindings[21];
        this.getPacketIv = (FrameLayout) bindings[4];
        this.getPacketIv.setTag(null);
        this.getPacketLayout = (FrameLayout) bindings[19];
        this.getStatusTv = (TextView) bindings[24];
        this.imageBottomIv = (FrameLayout) bindings[13];
        this.imageTopIv = (FrameLayout) bindings[12];
        this.imageTopIv1 = (SelectableRoundedImageView) bindings[3];
        this.imageTopIv1.setTag(null);
        this.imgAd = (ImageView) bindings[7];
        this.imgAdSource = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.openPacketIv = (ImageView) bindings[26];
        this.openPacketShadow = (ImageView) bindings[25];
        this.packetLayout = (FrameLayout) bindings[11];
        this.packetTypeTv = (TextView) bindings[22];
        this.packetTypeTv1 = (TextView) bindings[17];
        this.packetValueTv = (TextView) bindings[23];
        this.redPacketBottom = (SelectableRoundedImageView) bindings[14];
        this.txtAd = (TextView) bindings[6];
        this.txtAdSource = (TextView) bindings[8];
        this.wave = (WaveView) bindings[20];
        setRootTag(root);
        // Guarantees a first pass that applies the listener and image even if neither setter is
        // ever called; in that case both values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending item or listener bits, but 0x4 is included in both
            // the 0x5 and 0x6 masks, so every view is still refreshed.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves both fields untouched.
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

    public void setItem(ShakeIndex Item) {
        this.mItem = Item;
        // Synchronized against `executeBindings`, which reads and zeroes the same field.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ShakeIndex getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        // Taking and zeroing the flags in one locked block means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that every view in this pass sees the same values.
        ShakeIndex item = mItem;
        String itemSpreadLink = null;
        View.OnClickListener onClick = mOnClick;
        // 0x5 means item changed or full rebind. With a null item, `itemSpreadLink` stays null and
        // that null is what the image loader receives.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemSpreadLink = item.spreadLink;
            }
        }
        // 0x6 means listener changed or full rebind. For example, after only `setItem`, the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAdImage.setOnClickListener(onClick);
            this.getPacketIv.setOnClickListener(onClick);
            this.imageTopIv1.setOnClickListener(onClick);
        }
        // Runs after the listeners are set. After only `setOnClick`, the flags are 0x2, and 0x2 &
        // 0x5 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(this.btnAdImage, itemSpreadLink);
        }
    }

    public static ActivityTxGdtAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTxGdtAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // `DataBindingUtil` inflates the layout and returns the binding for it, optionally
        // attaching it to `root`.
        return DataBindingUtil.<ActivityTxGdtAdBinding>inflate(inflater, R.layout.activity_tx_gdt_ad, root, attachToRoot, bindingComponent);
    }

    public static ActivityTxGdtAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTxGdtAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the result through `bind`.
        return bind(inflater.inflate(R.layout.activity_tx_gdt_ad, null, false), bindingComponent);
    }

    public static ActivityTxGdtAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTxGdtAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, causes a
        // `RuntimeException`.
        if (!"layout/activity_tx_gdt_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTxGdtAdBinding(bindingComponent, view);
    }
}
