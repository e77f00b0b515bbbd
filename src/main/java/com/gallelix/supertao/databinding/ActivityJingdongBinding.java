/*
 * Holds typed references to a red-packet and deposit screen's views and binds one click listener
 * to two of them. The constructor maps 32 view slots, clears the binding tags on tagged views and
 * calls invalidateAll so that the first pass sets the listener. setOnClick stores the listener,
 * sets bit 0x2 and requests a rebind; executeBindings takes and clears the flags under the lock
 * and, when bit 0x2 or 0x4 is set, puts the listener on the deposit layout and on imageTopIv1. The
 * remaining views are exposed as public fields for the screen to drive directly. The static
 * inflate and bind helpers construct an instance only after bind has checked the root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityJingdongBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Resource ids give slots 4 to 31; slots 0 to 3 are found through binding tags, so they
        // are absent here.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.txt_ad, 5);
        sViewsWithIds.put(R.id.img_ad, 6);
        sViewsWithIds.put(R.id.txt_ad_source, 7);
        sViewsWithIds.put(R.id.img_ad_source, 8);
        sViewsWithIds.put(R.id.ll_footprint_prompt, 9);
        sViewsWithIds.put(R.id.ll_support_content, 10);
        sViewsWithIds.put(R.id.deposit_amount_tv, 11);
        sViewsWithIds.put(R.id.ll_support_content_one, 12);
        sViewsWithIds.put(R.id.multiple_info_tv, 13);
        sViewsWithIds.put(R.id.no_network_tip, 14);
        sViewsWithIds.put(R.id.packet_layout, 15);
        sViewsWithIds.put(R.id.image_top_iv, 16);
        sViewsWithIds.put(R.id.image_bottom_iv, 17);
        sViewsWithIds.put(R.id.red_packet_bottom, 18);
        sViewsWithIds.put(R.id.business_logo_iv, 19);
        sViewsWithIds.put(R.id.business_name_tv, 20);
        sViewsWithIds.put(R.id.packet_type_tv1, 21);
        sViewsWithIds.put(R.id.close_packet_iv, 22);
        sViewsWithIds.put(R.id.get_packet_layout, 23);
        sViewsWithIds.put(R.id.wave, 24);
        sViewsWithIds.put(R.id.get_packet_iv, 25);
        sViewsWithIds.put(R.id.content_layout, 26);
        sViewsWithIds.put(R.id.packet_type_tv, 27);
        sViewsWithIds.put(R.id.packet_value_tv, 28);
        sViewsWithIds.put(R.id.get_status_tv, 29);
        sViewsWithIds.put(R.id.open_packet_shadow, 30);
        sViewsWithIds.put(R.id.open_packet_iv, 31);
    }
    // views
    public final CircleImageView businessLogoIv;
    public final TextView businessNameTv;
    public final ImageView closePacketIv;
    public final FrameLayout content;
    public final LinearLayout contentLayout;
    public final TextView depositAmountTv;
    public final RelativeLayout depositLayout;
    public final FrameLayout getPacketIv;
    public final FrameLayout getPacketLayout;
    public final TextView getStatusTv;
    public final FrameLayout imageBottomIv;
    public final FrameLayout imageTopIv;
    public final com.joooonho.SelectableRoundedImageView imageTopIv1;
    public final ImageView imgAd;
    public final ImageView imgAdSource;
    public final LinearLayout llFootprintPrompt;
    public final LinearLayout llSupportContent;
    public final LinearLayout llSupportContentOne;
    private final FrameLayout mboundView0;
    public final TextView multipleInfoTv;
    public final ImageView noNetworkTip;
    public final ImageView openPacketIv;
    public final ImageView openPacketShadow;
    public final FrameLayout packetLayout;
    public final TextView packetTypeTv;
    public final TextView packetTypeTv1;
    public final TextView packetValueTv;
    public final com.joooonho.SelectableRoundedImageView redPacketBottom;
    public final LinearLayout root;
    public final TextView txtAd;
    public final TextView txtAdSource;
    public final WaveView wave;
    // variables
    private boolean mIsDetailPage;
    private View.OnClickListener mOnClick;

    public ActivityJingdongBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 32 covers slots 0 through 31; a smaller count would leave the higher
        // indices out of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.businessLogoIv = (CircleImageView) bindings[19];
        this.businessNameTv = (TextView) bindings[20];
        this.closePacketIv = (ImageView) bindings[22];
        this.content = (FrameLayout) bindings[4];
        this.contentLayout = (LinearLayout) bindings[26];
        this.depositAmountTv = (TextView) bindings[11];
        // The two listener targets and the LinearLayout in slot 1 are tag-located, so their tags
        // are cleared after casting.
        this.depositLayout = (RelativeLayout) bindings[2];
        this.depositLayout.setTag(null);
        this.getPacketIv = (FrameLayout) bindings[25];
        this.getPacketLayout = (FrameLayout) bindings[23];
        this.getStatusTv = (TextView) bindings[29];
        this.imageBottomIv = (FrameLayout) bindings[17];
        this.imageTopIv = (FrameLayout) bindings[16];
        this.imageTopIv1 = (com.joooonho.SelectableRoundedImageView) bindings[3];
        this.imageTopIv1.setTag(null);
        this.imgAd = (ImageView) bindings[6];
        this.imgAdSource = (ImageView) bindings[8];
        this.llFootprintPrompt = (LinearLayout) bindings[9];
        this.llSupportContent = (LinearLayout) bindings[10];
        this.llSupportContentOne = (LinearLayout) bindings[12];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multipleInfoTv = (TextView) bindings[13];
        this.noNetworkTip = (ImageView) bindings[14];
        this.openPacketIv = (ImageView) bindings[31];
        this.openPacketShadow = (ImageView) bindings[30];
        this.packetLayout = (FrameLayout) bindings[15];
        this.packetTypeTv = (TextView) bindings[27];
        this.packetTypeTv1 = (TextView) bindings[21];
        this.packetValueTv = (TextView) bindings[28];
        this.redPacketBottom = (com.joooonho.SelectableRoundedImageView) bindings[18];
        // Inside this constructor the name root means the View parameter, which shadows this
        // field, so only the this-qualified assignment reaches the field.
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.txtAd = (TextView) bindings[5];
        this.txtAdSource = (TextView) bindings[7];
        this.wave = (WaveView) bindings[24];
        // Receives the View parameter, the whole inflated tree, not the LinearLayout just stored
        // in the root field.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 only; the 0x6 mask in executeBindings includes
                // that bit, so the pending pass sets the listener even if setOnClick was never
                // called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts id 32 with a Boolean, which is unboxed on the way into setIsDetailPage, so a null
     * value throws a NullPointerException; id 56 takes a listener, and any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 32 :
                setIsDetailPage((Boolean) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsDetailPage(boolean IsDetailPage) {
        this.mIsDetailPage = IsDetailPage;
    }
    public boolean getIsDetailPage() {
        return mIsDetailPage;
    }
    /**
     * Each call sets bit 0x2 and schedules a rebind, even when the same listener is passed again.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // The lock guards only the flag update; the listener field itself is written before it.
        synchronized(this) {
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
        // No observed fields were registered in the super call, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a concurrent setOnClick set new bits that
        // wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 combines the onClick bit 0x2 and the invalidateAll bit 0x4; for example flags 0x2
        // give 0x2 & 0x6 = 0x2, so both views get the listener.
        if ((dirtyFlags & 0x6L) != 0) {

                // The same listener, null included, goes to both views, so one handler has to tell
                // them apart by the View it receives.
                this.depositLayout.setOnClickListener(onClick);
                this.imageTopIv1.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    public static ActivityJingdongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component through to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJingdongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_jingdong, root, attachToRoot, bindingComponent);
    }
    public static ActivityJingdongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJingdongBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree is never attached here, and then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.activity_jingdong, null, false), bindingComponent);
    }
    public static ActivityJingdongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJingdongBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view whose tag differs from this layout's root tag,
        // including a view that has no tag at all.
        if (!"layout/activity_jingdong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJingdongBinding(bindingComponent, view);
    }
}
