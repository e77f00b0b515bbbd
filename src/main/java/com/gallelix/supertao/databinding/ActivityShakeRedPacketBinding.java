/*
 * Binds a red-packet screen's views to five variables: an advert, an index item, a stamina item, a
 * dynamic prize item and one click listener. The constructor resolves every view from the inflated
 * root into fields and then calls invalidateAll. Each setter stores its value, ORs its own bit
 * into the shared mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and recomputes only the view groups whose bits are set. The static
 * inflate and bind entry points all end in bind, which checks the root's tag before constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Only mDirtyFlags is guarded by synchronized(this); the variable fields are assigned outside the
 * lock and read once per pass into locals in executeBindings.
 */
public class ActivityShakeRedPacketBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 17–25, for views that are looked up by id and take no bound
     * expression; slots 0–16 are the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbar goes to slot 17, which the constructor casts into the toolbar
        // field.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.btn_back, 18);
        sViewsWithIds.put(R.id.txt_title, 19);
        sViewsWithIds.put(R.id.fl_top, 20);
        sViewsWithIds.put(R.id.wave, 21);
        sViewsWithIds.put(R.id.pb_stamina, 22);
        sViewsWithIds.put(R.id.ll_awards_within, 23);
        sViewsWithIds.put(R.id.list, 24);
        sViewsWithIds.put(R.id.no_network_tip, 25);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnIndexAdvertLeft;
    public final android.widget.ImageView btnIndexAdvertRight;
    public final android.widget.FrameLayout flTop;
    public final android.widget.ImageView imgHaveEvergy;
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    public final android.widget.ImageView imgPrompt;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llAwards;
    public final android.widget.LinearLayout llAwardsWithin;
    /**
     * The root LinearLayout in slot 0; the mboundView fields are private because only the bindings
     * below write to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView3;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.LinearLayout packetNumLayout;
    public final android.widget.ProgressBar pbStamina;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBackTop;
    public final android.widget.TextView tvBagNum;
    public final android.widget.TextView tvRedPacketEntrance;
    public final android.widget.TextView tvStamina;
    public final android.widget.TextView txtTitle;
    public final com.gallelix.supertao.ui.widget.WaveView wave;
    // variables
    private com.gallelix.supertao.retrofit.main.Advert mAdvertItem;
    private com.gallelix.supertao.retrofit.main.ShakeIndex mIndexItem;
    private com.gallelix.supertao.retrofit.main.Stamina mStaminaItem;
    private com.gallelix.supertao.retrofit.main.DynamicItems mDynamicItem;
    private android.view.View.OnClickListener mOnClick;

    public ActivityShakeRedPacketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 0 means no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // 26 is the size of the slot array (indices 0–25); each cast below must match the view
        // type at that slot in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[18];
        this.btnIndexAdvertLeft = (android.widget.ImageView) bindings[5];
        // Clears the tag left on the view once it has been located, so the view does not keep it.
        this.btnIndexAdvertLeft.setTag(null);
        this.btnIndexAdvertRight = (android.widget.ImageView) bindings[6];
        this.btnIndexAdvertRight.setTag(null);
        this.flTop = (android.widget.FrameLayout) bindings[20];
        this.imgHaveEvergy = (android.widget.ImageView) bindings[4];
        this.imgHaveEvergy.setTag(null);
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[11];
        this.imgIcon.setTag(null);
        this.imgPrompt = (android.widget.ImageView) bindings[2];
        this.imgPrompt.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[24];
        this.llAwards = (android.widget.LinearLayout) bindings[10];
        this.llAwards.setTag(null);
        this.llAwardsWithin = (android.widget.LinearLayout) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[25];
        this.packetNumLayout = (android.widget.LinearLayout) bindings[8];
        this.packetNumLayout.setTag(null);
        this.pbStamina = (android.widget.ProgressBar) bindings[22];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[17];
        this.tvBackTop = (android.widget.TextView) bindings[16];
        this.tvBackTop.setTag(null);
        this.tvBagNum = (android.widget.TextView) bindings[9];
        this.tvBagNum.setTag(null);
        this.tvRedPacketEntrance = (android.widget.TextView) bindings[1];
        this.tvRedPacketEntrance.setTag(null);
        this.tvStamina = (android.widget.TextView) bindings[7];
        this.tvStamina.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[19];
        this.wave = (com.gallelix.supertao.ui.widget.WaveView) bindings[21];
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so views show defaults even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it, which drops older bits; that is harmless
                // because every group mask tested in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30) contains 0x20, so all groups refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdvertItem((com.gallelix.supertao.retrofit.main.Advert) variable);
        }
        else if (30 == variableId) {
            setIndexItem((com.gallelix.supertao.retrofit.main.ShakeIndex) variable);
        }
        else if (77 == variableId) {
            setStaminaItem((com.gallelix.supertao.retrofit.main.Stamina) variable);
        }
        else if (17 == variableId) {
            setDynamicItem((com.gallelix.supertao.retrofit.main.DynamicItems) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter marks its bit dirty even when given the same object or null, so a repeated call
     * still forces that group to re-render.
     */
    public void setAdvertItem(com.gallelix.supertao.retrofit.main.Advert AdvertItem) {
        this.mAdvertItem = AdvertItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.Advert getAdvertItem() {
        return mAdvertItem;
    }
    public void setIndexItem(com.gallelix.supertao.retrofit.main.ShakeIndex IndexItem) {
        this.mIndexItem = IndexItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.ShakeIndex getIndexItem() {
        return mIndexItem;
    }
    /**
     * Stamina uses bit 0x8 while the dynamic item uses 0x4; the masks 0x28 and 0x24 in
     * executeBindings depend on this exact pairing.
     */
    public void setStaminaItem(com.gallelix.supertao.retrofit.main.Stamina StaminaItem) {
        this.mStaminaItem = StaminaItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.Stamina getStaminaItem() {
        return mStaminaItem;
    }
    public void setDynamicItem(com.gallelix.supertao.retrofit.main.DynamicItems DynamicItem) {
        this.mDynamicItem = DynamicItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.DynamicItems getDynamicItem() {
        return mDynamicItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Snapshots and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advertItemLeftAdvertUrl = null;
        java.lang.String advertItemLeftAdvert = null;
        java.lang.String advertItemRightAdvert = null;
        java.lang.String indexItemStatusImg = null;
        java.lang.String dynamicItemMemberAvatar = null;
        java.lang.String advertItemRightAdvertUrl = null;
        com.gallelix.supertao.retrofit.main.Advert advertItem = mAdvertItem;
        java.lang.String dynamicItemPrizeText = null;
        com.gallelix.supertao.retrofit.main.ShakeIndex indexItem = mIndexItem;
        int dynamicItemPrizeType = 0;
        com.gallelix.supertao.retrofit.main.DynamicItems dynamicItem = mDynamicItem;
        com.gallelix.supertao.retrofit.main.Stamina staminaItem = mStaminaItem;
        android.graphics.drawable.Drawable energyDrawable = null;
        int staminaBagNum = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dynamicItemMemberName = null;
        java.lang.String bagNumText = null;
        int staminaStamina = 0;
        boolean staminaState = false;
        java.lang.String staminaText = null;
        java.lang.String memberNameShort = null;
        java.lang.String memberNameEllipsized = null;
        android.graphics.drawable.Drawable prizeTypeDrawable = null;
        boolean memberNameTooLong = false;
        int memberNameLength = 0;
        boolean isCashPrize = false;
        java.lang.String memberNameText = null;
        java.lang.String prizeTypeText = null;
        boolean staminaLow = false;
        int lowStaminaVisibility = 0;

        // 0x21 is the advert bit or the invalidate bit; a null advert leaves all four strings
        // null, and those nulls go to the image and route adapters.
        if ((dirtyFlags & 0x21L) != 0) {
                if (advertItem != null) {
                    // read advertItem.leftAdvertUrl
                    advertItemLeftAdvertUrl = advertItem.leftAdvertUrl;
                    // read advertItem.leftAdvert
                    advertItemLeftAdvert = advertItem.leftAdvert;
                    // read advertItem.rightAdvert
                    advertItemRightAdvert = advertItem.rightAdvert;
                    // read advertItem.rightAdvertUrl
                    advertItemRightAdvertUrl = advertItem.rightAdvertUrl;
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (indexItem != null) {
                    // read indexItem.statusImg
                    indexItemStatusImg = indexItem.statusImg;
                }
        }
        // Runs on the dynamic-item bit or invalidate. With a null item, prizeType stays 0 and the
        // name stays null, which selects the rate label and drawable and a null name text.
        if ((dirtyFlags & 0x24L) != 0) {

                if (dynamicItem != null) {
                    // read dynamicItem.memberAvatar
                    dynamicItemMemberAvatar = dynamicItem.memberAvatar;
                    // read dynamicItem.prizeText
                    dynamicItemPrizeText = dynamicItem.prizeText;
                    // read dynamicItem.prizeType
                    dynamicItemPrizeType = dynamicItem.prizeType;
                    // read dynamicItem.memberName
                    dynamicItemMemberName = dynamicItem.memberName;
                }


                // read dynamicItem.prizeType == 1
                isCashPrize = dynamicItemPrizeType == 1;

            if ((dirtyFlags & 0x24L) != 0) {
                if(isCashPrize) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                }
            }


                // read dynamicItem.memberName.length()
                if (dynamicItemMemberName != null) {
                    // A null name keeps the length at 0, so it never counts as too long.
                    memberNameLength = dynamicItemMemberName.length();
                }


                // read dynamicItem.prizeType == 1 ? "现金红包" : "利率红包"
                prizeTypeText = (isCashPrize) ? "现金红包" : "利率红包";
                // read dynamicItem.prizeType == 1 ? @drawable/img_cash_red_packet : @drawable/img_rate_red_packet
                prizeTypeDrawable = (isCashPrize) ? (getDrawableFromResource(this.mboundView14, R.drawable.img_cash_red_packet)) : (getDrawableFromResource(this.mboundView14, R.drawable.img_rate_red_packet));

                // read dynamicItem.memberName.length() > 6
                memberNameTooLong = memberNameLength > 6;
            // Setting 0x200 here is what makes the substring block below run in this same pass, so
            // this step must come before it.
            if ((dirtyFlags & 0x24L) != 0) {
                if(memberNameTooLong) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs on the stamina bit or invalidate. A null stamina item yields the have-energy
        // drawable, "x0", null stamina text and a low-stamina result.
        if ((dirtyFlags & 0x28L) != 0) {

                if (staminaItem != null) {
                    // read staminaItem.getStaminaState()
                    staminaState = staminaItem.getStaminaState();
                    // read staminaItem.bagNum
                    staminaBagNum = staminaItem.bagNum;
                    // read staminaItem.stamina
                    staminaStamina = staminaItem.stamina;
                    // read staminaItem.getStaminaOrFullStamina()
                    staminaText = staminaItem.getStaminaOrFullStamina();
                }

            if ((dirtyFlags & 0x28L) != 0) {
                if(staminaState) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read staminaItem.getStaminaState() ? @drawable/img_no_energy : @drawable/img_have_energy
                energyDrawable = (staminaState) ? (getDrawableFromResource(this.imgHaveEvergy, R.drawable.img_no_energy)) : (getDrawableFromResource(this.imgHaveEvergy, R.drawable.img_have_energy));
                // read "x" + bagNum
                bagNumText = ("x" + staminaBagNum);
                // read stamina < 10
                staminaLow = staminaStamina < 10;

            if ((dirtyFlags & 0x28L) != 0) {
                if(staminaLow) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read stamina < 10 ? View.GONE : View.VISIBLE
                lowStaminaVisibility = (staminaLow) ? View.GONE : View.VISIBLE;
        }
        // 0x200 is set only when the name is longer than 6, so substring(0, 6) stays in bounds;
        // for example, "abcdefgh" becomes "abcdef...".
        if ((dirtyFlags & 0x200L) != 0) {
                // read dynamicItem.memberName.substring(0, 6)
                if (dynamicItemMemberName != null) {
                    memberNameShort = dynamicItemMemberName.substring(0, 6);
                }
                // read dynamicItem.memberName.substring(0, 6) + "..."
                memberNameEllipsized = (memberNameShort) + ("...");
        }
        // Picks the shortened name when it is too long, and otherwise the raw name, which may be
        // null.
        if ((dirtyFlags & 0x24L) != 0) {
                // read dynamicItem.memberName.length() > 6 ? dynamicItem.memberName.substring(0, 6) + "..." : dynamicItem.memberName
                memberNameText = (memberNameTooLong) ? memberNameEllipsized : dynamicItemMemberName;
        }
        // Loads each advert image and attaches its target URL to the same view.
        if ((dirtyFlags & 0x21L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImageGif(this.btnIndexAdvertLeft, advertItemLeftAdvert);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.btnIndexAdvertLeft, advertItemLeftAdvertUrl, "shakeenvelopes_left");
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImageGif(this.btnIndexAdvertRight, advertItemRightAdvert);
                // Each advert image is routed with its own label.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.btnIndexAdvertRight, advertItemRightAdvertUrl, "shakeenvelopes_right");
        }
        // 0x30 is the listener bit or invalidate; the one listener, possibly null, is set on all
        // six clickable views, so it must tell them apart by the view it receives.
        if ((dirtyFlags & 0x30L) != 0) {
                this.btnIndexAdvertLeft.setOnClickListener(onClick);
                this.btnIndexAdvertRight.setOnClickListener(onClick);
                this.imgHaveEvergy.setOnClickListener(onClick);
                this.packetNumLayout.setOnClickListener(onClick);
                this.tvBackTop.setOnClickListener(onClick);
                this.tvRedPacketEntrance.setOnClickListener(onClick);
        }
        // Applies the stamina results computed above; mboundView3 is hidden whenever stamina is
        // below 10.
        if ((dirtyFlags & 0x28L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgHaveEvergy, energyDrawable);
                this.mboundView3.setVisibility(lowStaminaVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagNum, bagNumText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStamina, staminaText);
        }
        // setRedPacketBack receives the raw prizeType rather than the cash/rate decision, so any
        // value other than 1 reaches it unchanged.
        if ((dirtyFlags & 0x24L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, dynamicItemMemberAvatar);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.setRedPacketBack(this.llAwards, dynamicItemPrizeType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, memberNameText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dynamicItemPrizeText);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, prizeTypeDrawable);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, prizeTypeText);
        }
        // Loads the index item's status image into imgPrompt; a null index item passes a null URL.
        if ((dirtyFlags & 0x22L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgPrompt, indexItemStatusImg);
        }
    }

    /**
     * Overloads without a component use the default binding component.
     */
    public static ActivityShakeRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and attach it to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_shake_red_packet,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityShakeRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeRedPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the layout are not applied,
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_shake_red_packet, null, false), bindingComponent);
    }

    public static ActivityShakeRedPacketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeRedPacketBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with a null tag,
        // fails with a RuntimeException that reports the tag found.
        if (!"layout/activity_shake_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShakeRedPacketBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertItem
        flag 1 (0x2L): indexItem
        flag 2 (0x4L): dynamicItem
        flag 3 (0x8L): staminaItem
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
        flag 6 (0x40L): dynamicItem.prizeType == 1
        flag 7 (0x80L): dynamicItem.prizeType == 1
        flag 8 (0x100L): dynamicItem.memberName.length() > 6
        flag 9 (0x200L): dynamicItem.memberName.length() > 6
        flag 10 (0x400L): @drawable/img_rate_red_packet
        flag 11 (0x800L): @drawable/img_cash_red_packet
        flag 12 (0x1000L): staminaItem.stamina < 10
        flag 13 (0x2000L): staminaItem.stamina < 10
        flag 14 (0x4000L): staminaItem.getStaminaState()
        flag 15 (0x8000L): staminaItem.getStaminaState()
    flag mapping end*/
}
