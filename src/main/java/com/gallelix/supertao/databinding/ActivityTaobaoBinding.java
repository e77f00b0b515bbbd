/*
 * Binds the activity_taobao layout. It maps 47 views by slot, exposes all of them except the root
 * frame as public final fields, and puts one shared click listener on twelve of them. Callers set
 * variables through setOnClick, setSetGuide or the generic setVariable. setOnClick sets a dirty
 * bit and requests a rebind, and executeBindings later reads and clears the bits under the object
 * lock and applies the listener. The static inflate and bind methods are the entry points, and
 * bind rejects any root whose tag does not name this layout, so the slot layout the constructor
 * assumes holds.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

/**
 * Extends ViewDataBinding, which schedules the rebind that requestRebind asks for and then calls
 * executeBindings.
 */
public class ActivityTaobaoBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings resolves only views that belong to this
     * layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 46 of the bindings array. These views carry no binding
     * expression and are found by id, while slots 0 to 12 are found through the binding tags in
     * the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.btn_back, 15);
        sViewsWithIds.put(R.id.txt_title, 16);
        sViewsWithIds.put(R.id.txt_taobaoke, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.lyt_cart, 19);
        sViewsWithIds.put(R.id.rc_list, 20);
        sViewsWithIds.put(R.id.lyt_support_multiple, 21);
        sViewsWithIds.put(R.id.txt_deposit_amount, 22);
        sViewsWithIds.put(R.id.lyt_support_tbk, 23);
        sViewsWithIds.put(R.id.ll_miandan_content_one, 24);
        sViewsWithIds.put(R.id.ll_miandan_content_two, 25);
        sViewsWithIds.put(R.id.iv_user_photo, 26);
        sViewsWithIds.put(R.id.tv_miandan_title, 27);
        sViewsWithIds.put(R.id.no_network_tip, 28);
        sViewsWithIds.put(R.id.packet_layout, 29);
        sViewsWithIds.put(R.id.image_top_iv, 30);
        sViewsWithIds.put(R.id.image_bottom_iv, 31);
        sViewsWithIds.put(R.id.red_packet_bottom, 32);
        sViewsWithIds.put(R.id.business_logo_iv, 33);
        sViewsWithIds.put(R.id.business_name_tv, 34);
        sViewsWithIds.put(R.id.packet_type_tv1, 35);
        sViewsWithIds.put(R.id.close_packet_iv, 36);
        sViewsWithIds.put(R.id.get_packet_layout, 37);
        sViewsWithIds.put(R.id.wave, 38);
        sViewsWithIds.put(R.id.get_packet_iv, 39);
        sViewsWithIds.put(R.id.content_layout, 40);
        sViewsWithIds.put(R.id.packet_type_tv, 41);
        sViewsWithIds.put(R.id.packet_value_tv, 42);
        sViewsWithIds.put(R.id.get_status_tv, 43);
        sViewsWithIds.put(R.id.open_packet_shadow, 44);
        sViewsWithIds.put(R.id.open_packet_iv, 45);
        sViewsWithIds.put(R.id.lay_zhezhao, 46);
    }

    /**
     * Each field is cast from a fixed slot of the bindings array, so a slot number and its view
     * type must agree with the layout or the cast fails during construction.
     */
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnGuide1;
    public final android.widget.ImageView btnGuide2;
    public final android.widget.ImageView btnGuide3;
    public final android.widget.TextView btnMultipleInfo;
    public final android.widget.TextView btnSearchTip;
    public final de.hdodenhof.circleimageview.CircleImageView businessLogoIv;
    public final android.widget.TextView businessNameTv;
    public final android.widget.ImageView closePacketIv;
    public final android.widget.FrameLayout content;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.RelativeLayout depositLayout;
    public final android.widget.RelativeLayout depositMidandanLayout;
    public final android.widget.FrameLayout getPacketIv;
    public final android.widget.FrameLayout getPacketLayout;
    public final android.widget.TextView getStatusTv;
    public final android.widget.FrameLayout imageBottomIv;
    public final android.widget.FrameLayout imageTopIv;
    public final com.joooonho.SelectableRoundedImageView imageTopIv1;
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPhoto;
    public final android.widget.FrameLayout layCart;
    public final android.widget.ImageView layZhezhao;
    public final android.widget.LinearLayout llMiandanContentOne;
    public final android.widget.LinearLayout llMiandanContentTwo;
    public final android.widget.RelativeLayout lytCart;
    public final android.widget.LinearLayout lytSearchTip;
    public final android.widget.LinearLayout lytSupportMultiple;
    public final android.widget.LinearLayout lytSupportTbk;
    public final android.widget.LinearLayout lytTaobaoke;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView miandanInfoTv;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.ImageView openPacketIv;
    public final android.widget.ImageView openPacketShadow;
    public final android.widget.FrameLayout packetLayout;
    public final android.widget.TextView packetTypeTv;
    public final android.widget.TextView packetTypeTv1;
    public final android.widget.TextView packetValueTv;
    public final android.support.v7.widget.RecyclerView rcList;
    public final com.joooonho.SelectableRoundedImageView redPacketBottom;
    public final android.widget.LinearLayout root;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvMiandanTitle;
    public final android.widget.TextView txtDepositAmount;
    public final android.widget.TextView txtTaobaoke;
    public final android.widget.TextView txtTitle;
    public final com.gallelix.supertao.ui.widget.WaveView wave;
    // variables.
    private java.lang.Integer mSetGuide;
    /**
     * Shared by all twelve clickable views. It is read once per executeBindings pass, so a
     * replacement takes effect only on the next pass.
     */
    private android.view.View.OnClickListener mOnClick;

    /**
     * Reached from bind after the root tag has been checked. The views are mapped before
     * invalidateAll runs so that the rebind it requests finds every field set.
     */
    public ActivityTaobaoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The third argument is the count of observed fields, and zero matches onFieldChange never
        // having anything to track.
        super(bindingComponent, root, 0);
        // Resolves the whole view tree into a 47-slot array in one pass. A slot left null because
        // its view is absent would make the setTag call on that field throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[15];
        this.btnGuide1 = (android.widget.ImageView) bindings[10];
        // Clears the binding tag that was used to locate this view, so the tag no longer reads as
        // a binding marker. Views found by id need no such reset.
        this.btnGuide1.setTag(null);
        this.btnGuide2 = (android.widget.ImageView) bindings[11];
        this.btnGuide2.setTag(null);
        this.btnGuide3 = (android.widget.ImageView) bindings[12];
        this.btnGuide3.setTag(null);
        this.btnMultipleInfo = (android.widget.TextView) bindings[4];
        this.btnMultipleInfo.setTag(null);
        this.btnSearchTip = (android.widget.TextView) bindings[8];
        this.btnSearchTip.setTag(null);
        this.businessLogoIv = (de.hdodenhof.circleimageview.CircleImageView) bindings[33];
        this.businessNameTv = (android.widget.TextView) bindings[34];
        this.closePacketIv = (android.widget.ImageView) bindings[36];
        this.content = (android.widget.FrameLayout) bindings[18];
        this.contentLayout = (android.widget.LinearLayout) bindings[40];
        this.depositLayout = (android.widget.RelativeLayout) bindings[3];
        this.depositLayout.setTag(null);
        this.depositMidandanLayout = (android.widget.RelativeLayout) bindings[5];
        this.depositMidandanLayout.setTag(null);
        this.getPacketIv = (android.widget.FrameLayout) bindings[39];
        this.getPacketLayout = (android.widget.FrameLayout) bindings[37];
        this.getStatusTv = (android.widget.TextView) bindings[43];
        this.imageBottomIv = (android.widget.FrameLayout) bindings[31];
        this.imageTopIv = (android.widget.FrameLayout) bindings[30];
        this.imageTopIv1 = (com.joooonho.SelectableRoundedImageView) bindings[9];
        this.imageTopIv1.setTag(null);
        this.ivUserPhoto = (de.hdodenhof.circleimageview.CircleImageView) bindings[26];
        this.layCart = (android.widget.FrameLayout) bindings[2];
        this.layCart.setTag(null);
        this.layZhezhao = (android.widget.ImageView) bindings[46];
        this.llMiandanContentOne = (android.widget.LinearLayout) bindings[24];
        this.llMiandanContentTwo = (android.widget.LinearLayout) bindings[25];
        this.lytCart = (android.widget.RelativeLayout) bindings[19];
        this.lytSearchTip = (android.widget.LinearLayout) bindings[7];
        this.lytSearchTip.setTag(null);
        this.lytSupportMultiple = (android.widget.LinearLayout) bindings[21];
        this.lytSupportTbk = (android.widget.LinearLayout) bindings[23];
        this.lytTaobaoke = (android.widget.LinearLayout) bindings[1];
        this.lytTaobaoke.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.miandanInfoTv = (android.widget.TextView) bindings[6];
        this.miandanInfoTv.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[28];
        this.openPacketIv = (android.widget.ImageView) bindings[45];
        this.openPacketShadow = (android.widget.ImageView) bindings[44];
        this.packetLayout = (android.widget.FrameLayout) bindings[29];
        this.packetTypeTv = (android.widget.TextView) bindings[41];
        this.packetTypeTv1 = (android.widget.TextView) bindings[35];
        this.packetValueTv = (android.widget.TextView) bindings[42];
        this.rcList = (android.support.v7.widget.RecyclerView) bindings[20];
        this.redPacketBottom = (com.joooonho.SelectableRoundedImageView) bindings[32];
        this.root = (android.widget.LinearLayout) bindings[13];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        this.tvMiandanTitle = (android.widget.TextView) bindings[27];
        this.txtDepositAmount = (android.widget.TextView) bindings[22];
        this.txtTaobaoke = (android.widget.TextView) bindings[17];
        this.txtTitle = (android.widget.TextView) bindings[16];
        this.wave = (com.gallelix.supertao.ui.widget.WaveView) bindings[38];
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the click listeners even if setOnClick is
        // never called; in that case null is applied. Java runs the mDirtyFlags initializer before
        // this body, so the 0x4 written here replaces the all-ones value before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it in this call.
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
        switch (variableId) {
            case 74:
                setSetGuide((java.lang.Integer) variable);
                break;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit, notifies no observer and requests no rebind,
     * and executeBindings never reads it, so no view changes.
     */
    public void setSetGuide(java.lang.Integer SetGuide) {
        this.mSetGuide = SetGuide;
    }

    public java.lang.Integer getSetGuide() {
        return mSetGuide;
    }

    /**
     * Stores the listener, sets dirty bit 0x2, notifies observers of id 56 and schedules a rebind.
     * The views pick up the listener only when executeBindings runs, not by the time this returns.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all twelve views get the same listener even if setOnClick runs during the
        // pass.
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x6 covers the onClick bit and the all-bindings bit. After invalidateAll the
        // flags are 0x4 and 0x4 & 0x6 = 0x4; after setOnClick they are 0x2 and 0x2 & 0x6 = 0x2.
        // Either way the listeners are set, and a null listener is passed through as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnGuide1.setOnClickListener(onClick);
            this.btnGuide2.setOnClickListener(onClick);
            this.btnGuide3.setOnClickListener(onClick);
            this.btnMultipleInfo.setOnClickListener(onClick);
            this.btnSearchTip.setOnClickListener(onClick);
            this.depositLayout.setOnClickListener(onClick);
            this.depositMidandanLayout.setOnClickListener(onClick);
            this.imageTopIv1.setOnClickListener(onClick);
            this.layCart.setOnClickListener(onClick);
            this.lytSearchTip.setOnClickListener(onClick);
            this.lytTaobaoke.setOnClickListener(onClick);
            this.miandanInfoTv.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component when the caller supplies none.
     */
    public static ActivityTaobaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches the result to root when attachToRoot is
     * true.
     */
    public static ActivityTaobaoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTaobaoBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_taobao, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaobaoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through bind so the tag check still
     * applies.
     */
    public static ActivityTaobaoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_taobao, null, false), bindingComponent);
    }

    public static ActivityTaobaoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's marker, including a null tag, because equals
     * on the literal returns false for null. This keeps the constructor from casting another
     * layout's views into the wrong slots.
     */
    public static ActivityTaobaoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_taobao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaobaoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): setGuide
        flag 1 (0x2L): onClick
        flag 2 (0x3L): null
    flag mapping end*/
}
