/*
 * Holds view references for the activity_quanmin_index layout and binds five variables onto them:
 * a QmhbIndex summary, three QmhbIndex.Item entries and one shared click listener. Each setter
 * stores its value, sets its own dirty bit, sends a property-change notice and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, then reads values and
 * writes views only for the groups whose own bit or the invalidate-all bit 0x20 is set. The
 * summary drives the pool text, the unit texts, the invite count and which of two panels is
 * visible. Each item fills one avatar, nickname and bonus trio. All the static factories end in
 * the constructor, which invalidates everything for the first pass.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class ActivityQuanminIndexBinding extends ViewDataBinding {
    
    /**
     * No included binding layouts exist here, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Gives slots 22 to 33 to views found by id. Slots 0 to 21 belong to views that carry binding
     * tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 22);
        sViewsWithIds.put(R.id.tv_divide_money, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.btn_back, 25);
        sViewsWithIds.put(R.id.txt_title, 26);
        sViewsWithIds.put(R.id.no_network_tip, 27);
        sViewsWithIds.put(R.id.tv_wan, 28);
        sViewsWithIds.put(R.id.tv_kilo, 29);
        sViewsWithIds.put(R.id.tv_best, 30);
        sViewsWithIds.put(R.id.tv_tens, 31);
        sViewsWithIds.put(R.id.tv_a, 32);
        sViewsWithIds.put(R.id.imageView5, 33);
    }
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView btnCarveUpCopies;
    public final android.widget.ImageView btnCheckBalance;
    public final android.widget.ImageView btnDetailRule;
    public final android.widget.ImageView btnInviteFriend;
    public final android.widget.TextView btnInviteRecord;
    public final android.widget.LinearLayout content;
    public final android.widget.ImageView imageView5;
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    public final com.joooonho.SelectableRoundedImageView imgIcons;
    public final com.joooonho.SelectableRoundedImageView imgIconssss;
    public final android.widget.LinearLayout llCarveUpCopies;
    /**
     * Read only inside executeBindings under dirty mask 0x21. While it is null, the summary views
     * get the default values described there.
     */
    private com.gallelix.supertao.retrofit.user.QmhbIndex mItem;
    /**
     * Fills imgIcons, txonenickname and txonebouns under mask 0x28.
     */
    private com.gallelix.supertao.retrofit.user.QmhbIndex.Item mOneItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Fills imgIcon, txtwonickname and txtwobouns under mask 0x22. The view names do not follow
     * the item order.
     */
    private com.gallelix.supertao.retrofit.user.QmhbIndex.Item mTwoItem;
    /**
     * Fills imgIconssss, txthreenickname and txthreebouns under mask 0x24.
     */
    private com.gallelix.supertao.retrofit.user.QmhbIndex.Item mThreeItem;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Private because only executeBindings writes these views. Outside code changes them through
     * the item setters.
     */
    private final android.widget.TextView txbounsfee;
    private final android.widget.TextView txqmhbunit;
    private final android.widget.TextView txqmhbunitshare;
    private final android.widget.TextView txtwonickname;
    private final android.widget.TextView txonenickname;
    private final android.widget.TextView txonebouns;
    private final android.widget.TextView txthreenickname;
    private final android.widget.TextView txtwobouns;
    private final android.widget.TextView txthreebouns;
    private final android.widget.LinearLayout llnotopen;
    private final android.widget.LinearLayout llopen;
    private final android.widget.TextView txinvitenum;
    public final android.widget.ImageView noNetworkTip;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvA;
    public final android.widget.TextView tvBest;
    public final android.widget.TextView tvDivideMoney;
    public final android.widget.TextView tvKilo;
    public final android.widget.TextView tvTens;
    public final android.widget.TextView tvWan;
    public final android.widget.TextView txtTitle;
    // dirty flags: 0x1 item, 0x2 twoItem, 0x4 threeItem, 0x8 oneItem, 0x10 onClick, 0x20 invalidate all
    private long mDirtyFlags = -1;

    public ActivityQuanminIndexBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Asks for 34 slots, indices 0 to 33. Every cast below depends on the layout placing a
        // view of that type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Views taken by id, such as this one, keep their layout tag. Only views with bindings
        // have the tag cleared.
        this.btnBack = (android.widget.ImageView) bindings[25];
        this.btnCarveUpCopies = (android.widget.TextView) bindings[5];
        this.btnCarveUpCopies.setTag(null);
        this.btnCheckBalance = (android.widget.ImageView) bindings[12];
        this.btnCheckBalance.setTag(null);
        this.btnDetailRule = (android.widget.ImageView) bindings[2];
        this.btnDetailRule.setTag(null);
        this.btnInviteFriend = (android.widget.ImageView) bindings[7];
        this.btnInviteFriend.setTag(null);
        this.btnInviteRecord = (android.widget.TextView) bindings[3];
        this.btnInviteRecord.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[22];
        this.imageView5 = (android.widget.ImageView) bindings[33];
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[13];
        this.imgIcon.setTag(null);
        this.imgIcons = (com.joooonho.SelectableRoundedImageView) bindings[16];
        this.imgIcons.setTag(null);
        this.imgIconssss = (com.joooonho.SelectableRoundedImageView) bindings[19];
        this.imgIconssss.setTag(null);
        this.llCarveUpCopies = (android.widget.LinearLayout) bindings[6];
        this.llCarveUpCopies.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txbounsfee = (android.widget.TextView) bindings[1];
        this.txbounsfee.setTag(null);
        this.txqmhbunit = (android.widget.TextView) bindings[10];
        this.txqmhbunit.setTag(null);
        this.txqmhbunitshare = (android.widget.TextView) bindings[11];
        this.txqmhbunitshare.setTag(null);
        this.txtwonickname = (android.widget.TextView) bindings[14];
        this.txtwonickname.setTag(null);
        this.txonenickname = (android.widget.TextView) bindings[17];
        this.txonenickname.setTag(null);
        this.txonebouns = (android.widget.TextView) bindings[18];
        this.txonebouns.setTag(null);
        this.txthreenickname = (android.widget.TextView) bindings[20];
        this.txthreenickname.setTag(null);
        this.txtwobouns = (android.widget.TextView) bindings[15];
        this.txtwobouns.setTag(null);
        this.txthreebouns = (android.widget.TextView) bindings[21];
        this.txthreebouns.setTag(null);
        this.llnotopen = (android.widget.LinearLayout) bindings[4];
        this.llnotopen.setTag(null);
        this.llopen = (android.widget.LinearLayout) bindings[9];
        this.llopen.setTag(null);
        this.txinvitenum = (android.widget.TextView) bindings[8];
        this.txinvitenum.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[27];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[24];
        this.tvA = (android.widget.TextView) bindings[32];
        this.tvBest = (android.widget.TextView) bindings[30];
        this.tvDivideMoney = (android.widget.TextView) bindings[23];
        this.tvKilo = (android.widget.TextView) bindings[29];
        this.tvTens = (android.widget.TextView) bindings[31];
        this.tvWan = (android.widget.TextView) bindings[28];
        this.txtTitle = (android.widget.TextView) bindings[26];
        setRootTag(root);
        // Called last, once every final view field is set, because the rebind reads these fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x20 is part of every group mask in
                // executeBindings, so all groups run on the next pass even though the other bits
                // are dropped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Routes each accepted variable id to its typed setter. An id not listed here returns
            // false and changes nothing. A value of the wrong type fails at the cast with a
            // ClassCastException.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.user.QmhbIndex) variable);
                break;
            case 59 :
                setOneItem((com.gallelix.supertao.retrofit.user.QmhbIndex.Item) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 86 :
                setTwoItem((com.gallelix.supertao.retrofit.user.QmhbIndex.Item) variable);
                break;
            case 81 :
                setThreeItem((com.gallelix.supertao.retrofit.user.QmhbIndex.Item) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.QmhbIndex Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps the bits of other pending setters. For example, setItem then setTwoItem
            // before a pass leaves 0x3, and both groups are rebound together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.QmhbIndex getItem() {
        return mItem;
    }

    public void setOneItem(com.gallelix.supertao.retrofit.user.QmhbIndex.Item OneItem) {
        this.mOneItem = OneItem;
        synchronized (this) {
            // The oneItem bit is 0x8, so one setter's value is not in step with the variable
            // order. Its group masks are 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.QmhbIndex.Item getOneItem() {
        return mOneItem;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x10 only re-attaches the listener. It does not recompute any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setTwoItem(com.gallelix.supertao.retrofit.user.QmhbIndex.Item TwoItem) {
        this.mTwoItem = TwoItem;
        synchronized (this) {
            // Bit 0x2 gates both the reads and the view writes for the second item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.QmhbIndex.Item getTwoItem() {
        return mTwoItem;
    }

    public void setThreeItem(com.gallelix.supertao.retrofit.user.QmhbIndex.Item ThreeItem) {
        this.mThreeItem = ThreeItem;
        synchronized (this) {
            // Bit 0x4 gates both the reads and the view writes for the third item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.QmhbIndex.Item getThreeItem() {
        return mThreeItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a setter that runs during the view
        // updates below is queued for a later pass and not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Each variable is read once into a local, so one pass uses a single consistent value
            // even if a setter swaps the field meanwhile.
            com.gallelix.supertao.retrofit.user.QmhbIndex item = mItem;
            // Locals start at null or 0. Each group's views are written only under the same mask
            // that filled its locals, so an untouched group's defaults never reach its views.
            int itemIsopenStatus = 0;
            java.lang.String itemInviteNum = null;
            java.lang.String itemUnit = null;
            com.gallelix.supertao.retrofit.user.QmhbIndex.Item twoItem = mTwoItem;
            android.view.View.OnClickListener onClick = mOnClick;
            com.gallelix.supertao.retrofit.user.QmhbIndex.Item threeItem = mThreeItem;
            java.lang.String twoItemNickname = null;
            java.lang.String oneItemImg = null;
            java.lang.String itemBounsFee = null;
            java.lang.String itemBouns = null;
            java.lang.String oneItemBouns = null;
            java.lang.String oneItemNickname = null;
            java.lang.String bounsFeeText = null;
            java.lang.String qmhbUnitText = null;
            java.lang.String unitShareText = null;
            java.lang.String twoItemImg = null;
            com.gallelix.supertao.retrofit.user.QmhbIndex.Item oneItem = mOneItem;
            java.lang.String threeItemNickname = null;
            java.lang.String threeItemBouns = null;
            java.lang.String twoItemBouns = null;
            int openVisibility = 0;
            int notOpenVisibility = 0;
            java.lang.String threeItemImg = null;
            // Mask 0x21 is the item bit 0x1 plus invalidate-all 0x20.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null item, the status stays 0 and the strings stay null, so the
                    // values below are still computed from those defaults.
                    if (item != null) {
                        itemBounsFee = item.bounsFee;
                        itemUnit = item.unit;
                        itemIsopenStatus = item.isopenStatus;
                        itemInviteNum = item.inviteNum;
                        itemBouns = item.bouns;
                    }


                    // Java string concatenation turns a null fee into the text "null". So a
                    // missing item shows the fixed prefix followed by "null".
                    bounsFeeText = ("超级淘用户+1，奖池金额+") + (itemBounsFee);
                    // The unit is joined to a fixed prefix here and to a fixed suffix further
                    // down. For example, a unit of "5" gives prefix + "5" + suffix for
                    // txqmhbunitshare.
                    java.lang.String unitPrefixText = ("共瓜分到") + (itemUnit);
                    // Only a status of exactly 3 counts as open. Any other value, including 0 for
                    // a missing item, selects the not-open panel.
                    boolean isOpenStatus3 = (itemIsopenStatus) == (3);
                    // Formats the qmhb_unit string resource with the bonus as its argument. The
                    // result goes through the custom html adapter, not plain setText.
                    qmhbUnitText = this.txqmhbunit.getResources().getString(R.string.qmhb_unit, itemBouns);
                if((dirtyFlags & 0x21L) != 0) {
                    if(isOpenStatus3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    unitShareText = (unitPrefixText) + ("份");
                    // The two visibilities are always opposite, so exactly one panel shows. For
                    // example, status 3 gives llopen VISIBLE and llnotopen GONE, and status 1
                    // gives the reverse.
                    openVisibility = isOpenStatus3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    notOpenVisibility = isOpenStatus3 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    // A null second item leaves its image, nickname and bonus null. Those nulls
                    // are then passed on to the views.
                    if (twoItem != null) {
                        twoItemNickname = twoItem.nickname;
                        twoItemImg = twoItem.img;
                        twoItemBouns = twoItem.bouns;
                    }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    if (threeItem != null) {
                        threeItemNickname = threeItem.nickname;
                        threeItemBouns = threeItem.bouns;
                        threeItemImg = threeItem.img;
                    }
            }
            // Mask 0x28 is the oneItem bit 0x8 plus invalidate-all.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (oneItem != null) {
                        oneItemBouns = oneItem.bouns;
                        oneItemImg = oneItem.img;
                        oneItemNickname = oneItem.nickname;
                    }
            }
            // Mask 0x30 is the onClick bit 0x10 plus invalidate-all. The same listener serves all
            // six clickable views, so it must tell them apart itself, for example by view id.
            if ((dirtyFlags & 0x30L) != 0) {
                this.btnCarveUpCopies.setOnClickListener(onClick);
                this.btnCheckBalance.setOnClickListener(onClick);
                this.btnDetailRule.setOnClickListener(onClick);
                this.btnInviteFriend.setOnClickListener(onClick);
                this.btnInviteRecord.setOnClickListener(onClick);
                this.llCarveUpCopies.setOnClickListener(onClick);
            }
            // Writes every summary-driven view under the same mask that computed its values, so
            // the panel visibility and the texts change together.
            if ((dirtyFlags & 0x21L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCarveUpCopies, itemUnit);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txbounsfee, bounsFeeText);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txqmhbunit, qmhbUnitText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txqmhbunitshare, unitShareText);
                // Applies the computed visibility pair, so only one of llnotopen and llopen is
                // shown.
                this.llnotopen.setVisibility(notOpenVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txinvitenum, itemInviteNum);
                this.llopen.setVisibility(openVisibility);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // The second item's values go to imgIcon and the txtwo views. Image loading goes
                // through the custom loadImage adapter.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, twoItemImg);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtwonickname, twoItemNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtwobouns, twoItemBouns);
            }
            // The first item's values go to imgIcons and the txone views.
            if ((dirtyFlags & 0x28L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcons, oneItemImg);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txonenickname, oneItemNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txonebouns, oneItemBouns);
            }
            // The third item's values go to imgIconssss and the txthree views.
            if ((dirtyFlags & 0x24L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIconssss, threeItemImg);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txthreenickname, threeItemNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txthreebouns, threeItemBouns);
            }
    }
    public static ActivityQuanminIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuanminIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityQuanminIndexBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_quanmin_index, root, attachToRoot, bindingComponent);
    }
    public static ActivityQuanminIndexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuanminIndexBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the layout tag check applies
        // on this path.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_quanmin_index, null, false), bindingComponent);
    }
    public static ActivityQuanminIndexBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuanminIndexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag fails the check and throws a
        // RuntimeException rather than a NullPointerException.
        if (!"layout/activity_quanmin_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuanminIndexBinding(bindingComponent, view);
    }
}
