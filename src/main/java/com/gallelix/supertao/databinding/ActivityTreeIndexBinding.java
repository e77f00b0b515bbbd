/*
 * Holds typed references to the forty views of the activity_tree_index layout and routes clicks
 * from fourteen of them to a single listener. The static inflate and bind methods check the root
 * tag and call the constructor, which fills a forty-slot array, casts each slot to its field and
 * invalidates everything. setOnClick stores the listener, marks bit 0x1 and requests a rebind;
 * executeBindings then reads and clears mDirtyFlags under the lock and, if the onClick or
 * invalidate bit was set, assigns the same listener to every clickable view. The other views are
 * only exposed as fields for callers to drive directly.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gallelix.supertao.R;

import ezy.widget.view.AutofitImageView;

public class ActivityTreeIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 15 to 39; slots 0 to 14 are absent here because those views (the root
     * and the fourteen click targets) are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_sky, 15);
        sViewsWithIds.put(R.id.tree_sky, 16);
        sViewsWithIds.put(R.id.lyt_redbag_cash, 17);
        sViewsWithIds.put(R.id.txt_redbag_cash, 18);
        sViewsWithIds.put(R.id.lyt_redbag_cd, 19);
        sViewsWithIds.put(R.id.lyt_redbag_cd_bubble, 20);
        sViewsWithIds.put(R.id.txt_redbag_cd, 21);
        sViewsWithIds.put(R.id.cd_redbag_progress, 22);
        sViewsWithIds.put(R.id.lyt_ground, 23);
        sViewsWithIds.put(R.id.tree_ground, 24);
        sViewsWithIds.put(R.id.btn_open_redbag_cash, 25);
        sViewsWithIds.put(R.id.open_redbag_layout, 26);
        sViewsWithIds.put(R.id.open_redbag_iv, 27);
        sViewsWithIds.put(R.id.btn_open_redbag_cd, 28);
        sViewsWithIds.put(R.id.btn_dynamic, 29);
        sViewsWithIds.put(R.id.friends, 30);
        sViewsWithIds.put(R.id.tree_grass, 31);
        sViewsWithIds.put(R.id.img_open_redbag_layout, 32);
        sViewsWithIds.put(R.id.txt_open_redbag_amount, 33);
        sViewsWithIds.put(R.id.no_collect_img, 34);
        sViewsWithIds.put(R.id.top_layout, 35);
        sViewsWithIds.put(R.id.share_notify_iv, 36);
        sViewsWithIds.put(R.id.btn_share, 37);
        sViewsWithIds.put(R.id.advert_img, 38);
        sViewsWithIds.put(R.id.no_network_tip, 39);
    }
    // views
    public final android.widget.ImageView advertImg;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnCloseRedbag;
    public final android.widget.TextView btnDynamic;
    public final android.widget.ImageView btnFriend;
    public final android.widget.ImageView btnGuide;
    public final android.widget.TextView btnHarvestCash;
    public final android.widget.TextView btnHarvestGold;
    public final android.widget.TextView btnHarvestRedbag;
    public final android.widget.FrameLayout btnOpenRedbag;
    public final android.widget.TextView btnOpenRedbagCash;
    public final android.widget.TextView btnOpenRedbagCd;
    public final android.widget.TextView btnShare;
    public final android.widget.ImageView btnUpgrade;
    public final ProgressBar cdRedbagProgress;
    public final android.widget.FrameLayout dynamicLayout;
    public final RecyclerView friends;
    public final FrameLayout imgOpenRedbagLayout;
    public final android.widget.ImageView imgRedbagCash;
    public final android.widget.ImageView imgRedbagCd;
    public final FrameLayout lytGround;
    public final android.widget.LinearLayout lytRedbagCash;
    public final android.widget.LinearLayout lytRedbagCd;
    public final android.widget.LinearLayout lytRedbagCdBubble;
    public final FrameLayout lytSky;
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView noCollectImg;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.FrameLayout openRedbagFl;
    public final ImageView openRedbagIv;
    public final FrameLayout openRedbagLayout;
    public final android.widget.ImageView shareNotifyIv;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.ImageView treeGrass;
    public final android.widget.ImageView treeGround;
    public final android.widget.ImageView treeLevel;
    public final AutofitImageView treeSky;
    public final com.gallelix.supertao.ui.widget.StrokeTextView txtOpenRedbagAmount;
    public final android.widget.TextView txtRedbagCash;
    public final android.widget.TextView txtRedbagCd;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public ActivityTreeIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 40 covers slots 0 to 39; adding or moving a view means keeping this count,
        // sViewsWithIds and the casts below in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, includes, sViewsWithIds);
        this.advertImg = (android.widget.ImageView) bindings[38];
        this.btnBack = (android.widget.ImageView) bindings[8];
        // Clears the lookup tag once the view is located; each of the fourteen click targets and
        // rootLayout is cleared the same way.
        this.btnBack.setTag(null);
        this.btnCloseRedbag = (android.widget.ImageView) bindings[14];
        this.btnCloseRedbag.setTag(null);
        this.btnDynamic = (android.widget.TextView) bindings[29];
        this.btnFriend = (android.widget.ImageView) bindings[4];
        this.btnFriend.setTag(null);
        this.btnGuide = (android.widget.ImageView) bindings[5];
        this.btnGuide.setTag(null);
        this.btnHarvestCash = (android.widget.TextView) bindings[9];
        this.btnHarvestCash.setTag(null);
        this.btnHarvestGold = (android.widget.TextView) bindings[10];
        this.btnHarvestGold.setTag(null);
        this.btnHarvestRedbag = (android.widget.TextView) bindings[11];
        this.btnHarvestRedbag.setTag(null);
        this.btnOpenRedbag = (android.widget.FrameLayout) bindings[13];
        this.btnOpenRedbag.setTag(null);
        this.btnOpenRedbagCash = (android.widget.TextView) bindings[25];
        this.btnOpenRedbagCd = (android.widget.TextView) bindings[28];
        this.btnShare = (android.widget.TextView) bindings[37];
        this.btnUpgrade = (android.widget.ImageView) bindings[6];
        this.btnUpgrade.setTag(null);
        this.cdRedbagProgress = (ProgressBar) bindings[22];
        this.dynamicLayout = (android.widget.FrameLayout) bindings[7];
        this.dynamicLayout.setTag(null);
        this.friends = (RecyclerView) bindings[30];
        this.imgOpenRedbagLayout = (FrameLayout) bindings[32];
        this.imgRedbagCash = (android.widget.ImageView) bindings[2];
        this.imgRedbagCash.setTag(null);
        this.imgRedbagCd = (android.widget.ImageView) bindings[3];
        this.imgRedbagCd.setTag(null);
        this.lytGround = (FrameLayout) bindings[23];
        this.lytRedbagCash = (android.widget.LinearLayout) bindings[17];
        this.lytRedbagCd = (android.widget.LinearLayout) bindings[19];
        this.lytRedbagCdBubble = (android.widget.LinearLayout) bindings[20];
        this.lytSky = (FrameLayout) bindings[15];
        // Slot 0 is the layout root, kept private since callers reach it through the binding's
        // root view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noCollectImg = (android.widget.ImageView) bindings[34];
        this.noNetworkTip = (android.widget.ImageView) bindings[39];
        this.openRedbagFl = (android.widget.FrameLayout) bindings[12];
        this.openRedbagFl.setTag(null);
        this.openRedbagIv = (ImageView) bindings[27];
        this.openRedbagLayout = (FrameLayout) bindings[26];
        this.shareNotifyIv = (android.widget.ImageView) bindings[36];
        this.topLayout = (android.widget.LinearLayout) bindings[35];
        this.treeGrass = (android.widget.ImageView) bindings[31];
        this.treeGround = (android.widget.ImageView) bindings[24];
        this.treeLevel = (android.widget.ImageView) bindings[1];
        this.treeLevel.setTag(null);
        this.treeSky = (AutofitImageView) bindings[16];
        this.txtOpenRedbagAmount = (com.gallelix.supertao.ui.widget.StrokeTextView) bindings[33];
        this.txtRedbagCash = (android.widget.TextView) bindings[18];
        this.txtRedbagCd = (android.widget.TextView) bindings[21];
        setRootTag(root);
        // Leaves only the invalidate bit 0x2, so the first executeBindings assigns the current
        // listener, null included, to all fourteen views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending onClick bit is folded into the invalidate
                // bit, which has the same effect in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    /**
     * Sets bit 0x1, notifies observers of id 56 and schedules a rebind; the views keep their old
     * listener until executeBindings runs.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying then zeroing inside one lock means a setOnClick that arrives during this
            // pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 is onClick (0x1) plus invalidate (0x2). After setOnClick the flags are 0x1 and 0x1 &
        // 0x3 = 1, so all fourteen views are updated; with no bits set the listeners stay
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view gets the same listener object, so that listener has to tell the views
            // apart itself, for example by view id; passing null removes clicks from all of them
            // at once.
            this.btnBack.setOnClickListener(onClick);
            this.btnCloseRedbag.setOnClickListener(onClick);
            this.btnFriend.setOnClickListener(onClick);
            this.btnGuide.setOnClickListener(onClick);
            this.btnHarvestCash.setOnClickListener(onClick);
            this.btnHarvestGold.setOnClickListener(onClick);
            this.btnHarvestRedbag.setOnClickListener(onClick);
            this.btnOpenRedbag.setOnClickListener(onClick);
            this.btnUpgrade.setOnClickListener(onClick);
            this.dynamicLayout.setOnClickListener(onClick);
            this.imgRedbagCash.setOnClickListener(onClick);
            this.imgRedbagCd.setOnClickListener(onClick);
            this.openRedbagFl.setOnClickListener(onClick);
            this.treeLevel.setOnClickListener(onClick);
        }
    }

    /**
     * Inflates under the given parent through DataBindingUtil, which hands back this binding type
     * for the layout.
     */
    public static ActivityTreeIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tree_index, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityTreeIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // is checked as in the other paths.
        return bind(inflater.inflate(R.layout.activity_tree_index, null, false), bindingComponent);
    }

    public static ActivityTreeIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a view with a null tag fails here and throws this
        // RuntimeException instead of a NullPointerException.
        if (!"layout/activity_tree_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTreeIndexBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
