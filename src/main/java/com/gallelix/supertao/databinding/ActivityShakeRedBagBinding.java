/*
 * Connects the shake red-bag screen's layout to six nullable inputs and pushes their values into
 * its views. The inputs are a sign switch, an advert, an index item, a dynamic list entry, stamina
 * data and a shared click listener. Each setter stores its input, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the view groups whose input bit, or the invalidate-all bit 0x40, is set. The
 * static inflate and bind methods create instances, and the constructor resolves 41 view slots
 * once into final fields.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Advert;
import com.gallelix.supertao.retrofit.main.Stamina;
import com.gallelix.supertao.retrofit.v2.DynamicList;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.retrofit.v2.SignSwitch;
import com.gallelix.supertao.ui.widget.WaveView;

public class ActivityShakeRedBagBinding extends ViewDataBinding {

    /**
     * Null means mapBindings is told there are no included sub-layouts to resolve into their own
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views listed here carry no binding expression and are found by their layout id. Each is
     * stored in the slot number given as its value (26 to 40), after the tag-located slots 0 to
     * 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.btn_back, 27);
        sViewsWithIds.put(R.id.txt_title, 28);
        sViewsWithIds.put(R.id.fl_top, 29);
        sViewsWithIds.put(R.id.wave, 30);
        sViewsWithIds.put(R.id.fl_have_evergy, 31);
        sViewsWithIds.put(R.id.img_sign_finger, 32);
        sViewsWithIds.put(R.id.pb_stamina, 33);
        sViewsWithIds.put(R.id.img_ad_icon, 34);
        sViewsWithIds.put(R.id.tv_ad_title, 35);
        sViewsWithIds.put(R.id.img_ad_logo, 36);
        sViewsWithIds.put(R.id.tv_desc, 37);
        sViewsWithIds.put(R.id.tv_action, 38);
        sViewsWithIds.put(R.id.list, 39);
        sViewsWithIds.put(R.id.no_network_tip, 40);
    }

    /**
     * Each public view field is one slot of the array built by mapBindings. Only the fields whose
     * slot is below 26 receive values or listeners in executeBindings; the rest are exposed so the
     * screen's own code can drive them.
     */
    public final ImageView btnBack;
    public final ImageView btnIndexAdvertRight;
    public final FrameLayout flHaveEvergy;
    public final FrameLayout flSignGetPhysical;
    public final FrameLayout flTop;
    public final SelectableRoundedImageView imgAdIcon;
    public final ImageView imgAdLogo;
    public final ImageView imgHaveEvergy;
    public final SelectableRoundedImageView imgIcon;
    public final ImageView imgPrompt;
    public final LottieAnimationView imgSignFinger;
    public final LottieAnimationView imgStaticChicken;
    public final RecyclerView list;
    public final LinearLayout llAdvertModule;
    public final LinearLayout llAwards;
    public final LinearLayout llAwardsWithin;
    public final LinearLayout llCashApply;
    /**
     * The six inputs below are written by their setters and read only through local copies taken
     * in executeBindings; any of them may be null, and executeBindings then falls back to zero,
     * null or false defaults.
     */
    @Nullable
    private Advert mAdvertItem;
    @Nullable
    private DynamicList mDynamicItem;
    @Nullable
    private NewShakeIndex mIndexItem;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private Stamina mStaminaItem;
    @Nullable
    private SignSwitch mSwitchItem;
    public final ImageView noNetworkTip;
    public final ProgressBar pbStamina;
    public final TextView textView21;
    public final Toolbar toolbar;
    public final TextView tvAction;
    public final TextView tvAdTitle;
    public final TextView tvBackTop;
    public final TextView tvDesc;
    public final TextView tvRedPacketEntrance;
    public final TextView tvStamina;
    public final TextView txtTitle;
    public final WaveView wave;
    // dirty flags for pending rebinds
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These views receive bound values but have no public field, so callers can change them only
     * through the inputs.
     */
    @NonNull
    private final TextView tvMemberName;
    @NonNull
    private final TextView tvBagPrize;
    @NonNull
    private final TextView tvBagPrizeType;
    @NonNull
    private final TextView tvDistance;
    @NonNull
    private final TextView tvTimeDesc;
    @NonNull
    private final SelectableRoundedImageView imgMemberAvatar;
    @NonNull
    private final TextView tvMemberNameCash;
    @NonNull
    private final TextView tvCashApplyText;
    @NonNull
    private final TextView tvTimeDescCash;
    @NonNull
    private final ImageView imgStamina;
    @NonNull
    private final ImageView imgSignSwitch;

    /**
     * Passing 0 to super registers no observable fields, so only the setters' bits trigger
     * refreshes. Because bind checks the root's tag, this constructor is only reached with a root
     * inflated from the expected layout.
     */
    public ActivityShakeRedBagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 41-entry array in which slot N holds the view for index N. Slots 0 to 25 come
        // from the tagged views and slots 26 to 40 from the id table, so every cast below depends
        // on these indices matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[27];
        this.btnIndexAdvertRight = (ImageView) bindings[8];
        // Tagged views have their tag cleared once they are located, so the lookup tag does not
        // linger on the view; views found by id keep theirs.
        this.btnIndexAdvertRight.setTag(null);
        this.flHaveEvergy = (FrameLayout) bindings[31];
        this.flSignGetPhysical = (FrameLayout) bindings[6];
        this.flSignGetPhysical.setTag(null);
        this.flTop = (FrameLayout) bindings[29];
        this.imgAdIcon = (SelectableRoundedImageView) bindings[34];
        this.imgAdLogo = (ImageView) bindings[36];
        this.imgHaveEvergy = (ImageView) bindings[4];
        this.imgHaveEvergy.setTag(null);
        this.imgIcon = (SelectableRoundedImageView) bindings[12];
        this.imgIcon.setTag(null);
        this.imgPrompt = (ImageView) bindings[2];
        this.imgPrompt.setTag(null);
        this.imgSignFinger = (LottieAnimationView) bindings[32];
        this.imgStaticChicken = (LottieAnimationView) bindings[5];
        this.imgStaticChicken.setTag(null);
        this.list = (RecyclerView) bindings[39];
        this.llAdvertModule = (LinearLayout) bindings[24];
        this.llAdvertModule.setTag(null);
        this.llAwards = (LinearLayout) bindings[10];
        this.llAwards.setTag(null);
        this.llAwardsWithin = (LinearLayout) bindings[11];
        this.llAwardsWithin.setTag(null);
        this.llCashApply = (LinearLayout) bindings[18];
        this.llCashApply.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberName = (TextView) bindings[13];
        this.tvMemberName.setTag(null);
        this.tvBagPrize = (TextView) bindings[14];
        this.tvBagPrize.setTag(null);
        this.tvBagPrizeType = (TextView) bindings[15];
        this.tvBagPrizeType.setTag(null);
        this.tvDistance = (TextView) bindings[16];
        this.tvDistance.setTag(null);
        this.tvTimeDesc = (TextView) bindings[17];
        this.tvTimeDesc.setTag(null);
        this.imgMemberAvatar = (SelectableRoundedImageView) bindings[19];
        this.imgMemberAvatar.setTag(null);
        this.tvMemberNameCash = (TextView) bindings[20];
        this.tvMemberNameCash.setTag(null);
        this.tvCashApplyText = (TextView) bindings[21];
        this.tvCashApplyText.setTag(null);
        this.tvTimeDescCash = (TextView) bindings[23];
        this.tvTimeDescCash.setTag(null);
        this.imgStamina = (ImageView) bindings[3];
        this.imgStamina.setTag(null);
        this.imgSignSwitch = (ImageView) bindings[7];
        this.imgSignSwitch.setTag(null);
        this.noNetworkTip = (ImageView) bindings[40];
        this.pbStamina = (ProgressBar) bindings[33];
        this.textView21 = (TextView) bindings[22];
        this.textView21.setTag(null);
        this.toolbar = (Toolbar) bindings[26];
        this.tvAction = (TextView) bindings[38];
        this.tvAdTitle = (TextView) bindings[35];
        this.tvBackTop = (TextView) bindings[25];
        this.tvBackTop.setTag(null);
        this.tvDesc = (TextView) bindings[37];
        this.tvRedPacketEntrance = (TextView) bindings[1];
        this.tvRedPacketEntrance.setTag(null);
        this.tvStamina = (TextView) bindings[9];
        this.tvStamina.setTag(null);
        this.txtTitle = (TextView) bindings[28];
        this.wave = (WaveView) bindings[30];
        // setRootTag runs before invalidateAll so the root is linked to this binding before the
        // first rebind is requested.
        setRootTag(root);
        // Forces the first executeBindings to fill every bound view, since all blocks test the
        // 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits, including the initial -1. The
            // 0x40 bit is part of every mask in executeBindings, so one call refreshes all groups.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from a setter or from invalidateAll, counts as pending
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to the matching typed setter. An unknown id leaves everything
     * unchanged and returns false. A known id with an object of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setSwitchItem((SignSwitch) variable);
        } else if (1 == variableId) {
            setAdvertItem((Advert) variable);
        } else if (30 == variableId) {
            setIndexItem((NewShakeIndex) variable);
        } else if (17 == variableId) {
            setDynamicItem((DynamicList) variable);
        } else if (77 == variableId) {
            setStaminaItem((Stamina) variable);
        } else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its field before taking the lock, so a rebind that reads the field after
     * seeing the bit gets the new value. The bits are 0x1 here, 0x2 advert, 0x4 index, 0x8
     * dynamic, 0x10 stamina and 0x20 click listener.
     */
    public void setSwitchItem(@Nullable SignSwitch SwitchItem) {
        this.mSwitchItem = SwitchItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable maps to this setter, then
        // schedules the rebind.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Nullable
    public SignSwitch getSwitchItem() {
        return mSwitchItem;
    }

    public void setAdvertItem(@Nullable Advert AdvertItem) {
        this.mAdvertItem = AdvertItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Advert getAdvertItem() {
        return mAdvertItem;
    }

    public void setIndexItem(@Nullable NewShakeIndex IndexItem) {
        this.mIndexItem = IndexItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public NewShakeIndex getIndexItem() {
        return mIndexItem;
    }

    public void setDynamicItem(@Nullable DynamicList DynamicItem) {
        this.mDynamicItem = DynamicItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public DynamicList getDynamicItem() {
        return mDynamicItem;
    }

    public void setStaminaItem(@Nullable Stamina StaminaItem) {
        this.mStaminaItem = StaminaItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public Stamina getStaminaItem() {
        return mStaminaItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * With no observable fields registered, there is nothing to match here, and false reports that
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Runs in two phases: first it computes every derived value for the dirty groups, then it
     * applies them to views. Each group's mask is its own bit OR 0x40. For example, after
     * setDynamicItem alone the flags are 0x8, so the 0x48 checks pass and the 0x41, 0x42, 0x44 and
     * 0x50 checks fail, leaving those views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during this pass sets a
        // fresh bit that survives for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a view receives when its input is null. For example, a null
        // stamina item yields stamina 0 and state false.
        int switchItemSignSwitch = 0;
        int switchItemSignSwitchViewVISIBLEViewGONE = 0;
        int advertItemRightAdvertViewGONEViewVISIBLE = 0;
        java.lang.String advertItemRightAdvert = null;
        java.lang.String dynamicItemTimeDesc = null;
        int dynamicItemBagPrizeType = 0;
        java.lang.String indexItemStatusImg = null;
        java.lang.String dynamicItemDistance = null;
        java.lang.String dynamicItemMemberAvatar = null;
        java.lang.String dynamicItemBagPrizeText = null;
        int staminaItemStamina = 0;
        java.lang.String staminaItemStaminaOrFullStamina = null;
        int staminaItemStaminaInt10ViewGONEViewVISIBLE = 0;
        Drawable staminaItemStaminaStateDrawable = null;
        int dynamicItemIsCashApply = 0;
        java.lang.String dynamicItemCashApplyText = null;
        java.lang.String dynamicItemMemberName = null;
        int dynamicItemIsCashApplyInt1ViewVISIBLEViewGONE = 0;
        int dynamicItemIsCashApplyInt2ViewVISIBLEViewGONE = 0;
        int dynamicItemIsCashApplyInt3ViewVISIBLEViewGONE = 0;
        java.lang.String dynamicItemMemberNameSubstring8 = null;
        java.lang.String dynamicItemMemberNameShortened = null;
        java.lang.String dynamicItemMemberNameDisplay = null;
        java.lang.String dynamicItemBagPrizeTypeText = null;
        boolean staminaItemStaminaState = false;
        boolean dynamicItemMemberNameLengthInt8 = false;
        // variable values
        SignSwitch switchItem = mSwitchItem;
        // Each input is read once into a local so that every block in this pass works from the
        // same object, even if a setter replaces the field meanwhile.
        Advert advertItem = mAdvertItem;
        NewShakeIndex indexItem = mIndexItem;
        DynamicList dynamicItem = mDynamicItem;
        Stamina staminaItem = mStaminaItem;
        View.OnClickListener onClick = mOnClick;

        // The sign-switch image is shown only when signSwitch equals exactly 1; any other value,
        // including 0 from a null switch item, gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            // read switchItem.signSwitch
            if (switchItem != null) {
                switchItemSignSwitch = switchItem.signSwitch;
            }
            // read switchItem.signSwitch == 1
            boolean switchItemSignSwitchInt1 = (switchItemSignSwitch) == (1);
            // These branch bits are written only to the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x41L) != 0) {
                if (switchItemSignSwitchInt1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read switchItem.signSwitch == 1 ? View.VISIBLE : View.GONE
            switchItemSignSwitchViewVISIBLEViewGONE = ((switchItemSignSwitchInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // A null advert or a null or empty rightAdvert gives GONE; any non-empty value gives
        // VISIBLE, and the same string is later passed to the GIF loader.
        if ((dirtyFlags & 0x42L) != 0) {
            // read advertItem.rightAdvert
            if (advertItem != null) {
                advertItemRightAdvert = advertItem.rightAdvert;
            }
            // read TextUtils.isEmpty(advertItem.rightAdvert)
            boolean advertItemRightAdvertIsEmpty = android.text.TextUtils.isEmpty(advertItemRightAdvert);
            if ((dirtyFlags & 0x42L) != 0) {
                if (advertItemRightAdvertIsEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }


            // read TextUtils.isEmpty(advertItem.rightAdvert) ? View.GONE : View.VISIBLE
            advertItemRightAdvertViewGONEViewVISIBLE = ((advertItemRightAdvertIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null index item leaves statusImg null, and that null is still passed to the image
        // loader.
        if ((dirtyFlags & 0x44L) != 0) {
            // read indexItem.statusImg
            if (indexItem != null) {
                indexItemStatusImg = indexItem.statusImg;
            }
        }
        // Every field of the dynamic entry is read under one mask, so a change to this input
        // refreshes all of its text, image and panel-visibility views together.
        if ((dirtyFlags & 0x48L) != 0) {
            // read dynamicItem.timeDesc
            if (dynamicItem != null) {
                dynamicItemTimeDesc = dynamicItem.timeDesc;
            }
            // read dynamicItem.bagPrizeType
            if (dynamicItem != null) {
                dynamicItemBagPrizeType = dynamicItem.bagPrizeType;
            }
            // read dynamicItem.distance
            if (dynamicItem != null) {
                dynamicItemDistance = dynamicItem.distance;
            }
            // read dynamicItem.memberAvatar
            if (dynamicItem != null) {
                dynamicItemMemberAvatar = dynamicItem.memberAvatar;
            }
            // read dynamicItem.bagPrizeText
            if (dynamicItem != null) {
                dynamicItemBagPrizeText = dynamicItem.bagPrizeText;
            }
            // read dynamicItem.cashApplyText
            if (dynamicItem != null) {
                dynamicItemCashApplyText = dynamicItem.cashApplyText;
            }
            // read dynamicItem.isCashApply()
            if (dynamicItem != null) {
                // The isCashApply result selects which panel is visible. The value 1 shows
                // llAwardsWithin, 2 shows llCashApply and 3 shows llAdvertModule. Since each test
                // is an equality against a different number, at most one is visible. Any other
                // value, including 0 from a null entry, hides all three.
                dynamicItemIsCashApply = dynamicItem.isCashApply();
            }
            // read dynamicItem.memberName
            if (dynamicItem != null) {
                dynamicItemMemberName = dynamicItem.memberName;
            }
            // read dynamicItem.bagPrizeType == 1
            boolean dynamicItemBagPrizeTypeInt1 = (dynamicItemBagPrizeType) == (1);
            // read dynamicItem.isCashApply() == 2
            boolean dynamicItemIsCashApplyInt2 = (dynamicItemIsCashApply) == (2);
            // read dynamicItem.isCashApply() == 1
            boolean dynamicItemIsCashApplyInt1 = (dynamicItemIsCashApply) == (1);
            // read dynamicItem.isCashApply() == 3
            boolean dynamicItemIsCashApplyInt3 = (dynamicItemIsCashApply) == (3);
            // Records which branch each comparison took in the local flags; of these bits, only
            // 0x1000 from the name-length test is read later in this pass.
            if ((dirtyFlags & 0x48L) != 0) {
                if (dynamicItemBagPrizeTypeInt1) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (dynamicItemIsCashApplyInt2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (dynamicItemIsCashApplyInt1) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (dynamicItemIsCashApplyInt3) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // A null member name is treated as length 0, so it is never shortened and is displayed
            // as null.
            int dynamicItemMemberNameLength = 0;
            if (dynamicItemMemberName != null) {
                // read dynamicItem.memberName.length()
                dynamicItemMemberNameLength = dynamicItemMemberName.length();
            }
            // read dynamicItem.bagPrizeType == 1 ? "现金红包" : "利率红包"
            dynamicItemBagPrizeTypeText = ((dynamicItemBagPrizeTypeInt1) ? ("现金红包") : ("利率红包"));
            // read dynamicItem.isCashApply() == 2 ? View.VISIBLE : View.GONE
            dynamicItemIsCashApplyInt2ViewVISIBLEViewGONE = ((dynamicItemIsCashApplyInt2) ? (View.VISIBLE) : (View.GONE));
            // read dynamicItem.isCashApply() == 1 ? View.VISIBLE : View.GONE
            dynamicItemIsCashApplyInt1ViewVISIBLEViewGONE = ((dynamicItemIsCashApplyInt1) ? (View.VISIBLE) : (View.GONE));
            // read dynamicItem.isCashApply() == 3 ? View.VISIBLE : View.GONE
            dynamicItemIsCashApplyInt3ViewVISIBLEViewGONE = ((dynamicItemIsCashApplyInt3) ? (View.VISIBLE) : (View.GONE));
            // read dynamicItem.memberName.length() > 8
            dynamicItemMemberNameLengthInt8 = (dynamicItemMemberNameLength) > (8);
            // Setting 0x1000 only when the name is longer than 8 lets the truncation block below
            // run only when it is needed.
            if ((dirtyFlags & 0x48L) != 0) {
                if (dynamicItemMemberNameLengthInt8) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // A null stamina item leaves state false and stamina 0. That selects the have-energy
        // drawable, hides imgStamina and passes a null label to tvStamina.
        if ((dirtyFlags & 0x50L) != 0) {
            // read staminaItem.staminaState
            if (staminaItem != null) {
                staminaItemStaminaState = staminaItem.getStaminaState();
            }
            // read staminaItem.stamina
            if (staminaItem != null) {
                staminaItemStamina = staminaItem.stamina;
            }
            // read staminaItem.staminaOrFullStamina
            if (staminaItem != null) {
                staminaItemStaminaOrFullStamina = staminaItem.getStaminaOrFullStamina();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (staminaItemStaminaState) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read staminaItem.staminaState ? @drawable/yhb_img_no_energy : @drawable/yhb_img_have_energy
            staminaItemStaminaStateDrawable = ((staminaItemStaminaState) ? (getDrawableFromResource(imgHaveEvergy, R.drawable.yhb_img_no_energy)) : (getDrawableFromResource(imgHaveEvergy, R.drawable.yhb_img_have_energy)));
            // read staminaItem.stamina < 10
            boolean staminaItemStaminaInt10 = (staminaItemStamina) < (10);
            // The threshold is strict: stamina 9 gives GONE for imgStamina, while 10 or more gives
            // VISIBLE.
            if ((dirtyFlags & 0x50L) != 0) {
                if (staminaItemStaminaInt10) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }


            // read staminaItem.stamina < 10 ? View.GONE : View.VISIBLE
            staminaItemStaminaInt10ViewGONEViewVISIBLE = ((staminaItemStaminaInt10) ? (View.GONE) : (View.VISIBLE));
        }
        // The 0x1000 bit can only be set inside the dynamic block of this pass, so a stale
        // truncation is never computed. Example: "abcdefghijk" (11 chars) becomes "abcdefgh..."; a
        // name of exactly 8 chars skips this block.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (dynamicItemMemberName != null) {
                // read dynamicItem.memberName.substring(0, 8)
                dynamicItemMemberNameSubstring8 = dynamicItemMemberName.substring(0, 8);
            }
            // read dynamicItem.memberName.substring(0, 8) + "..."
            dynamicItemMemberNameShortened = (dynamicItemMemberNameSubstring8) + ("...");
        }
        // Both member-name views receive this one display string: the shortened form when the name
        // is over 8 chars, otherwise the name as is.
        if ((dirtyFlags & 0x48L) != 0) {
            // read dynamicItem.memberName.length() > 8 ? dynamicItem.memberName.substring(0, 8) + "..." : dynamicItem.memberName
            dynamicItemMemberNameDisplay
                    = ((dynamicItemMemberNameLengthInt8)
                    ? (dynamicItemMemberNameShortened)
                    : (dynamicItemMemberName));
        }

        // One listener is attached to all seven clickable views, so the listener must tell them
        // apart by the view it receives. Setting null removes the listener from all seven.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnIndexAdvertRight.setOnClickListener(onClick);
            this.flSignGetPhysical.setOnClickListener(onClick);
            this.imgHaveEvergy.setOnClickListener(onClick);
            this.imgStaticChicken.setOnClickListener(onClick);
            this.llAdvertModule.setOnClickListener(onClick);
            this.tvBackTop.setOnClickListener(onClick);
            this.tvRedPacketEntrance.setOnClickListener(onClick);
        }
        // Visibility is set before the image load, so a missing advert hides the button while the
        // loader is still given the null or empty string.
        if ((dirtyFlags & 0x42L) != 0) {
            this.btnIndexAdvertRight.setVisibility(advertItemRightAdvertViewGONEViewVISIBLE);
            CustomBindingAdapter.loadImageGif(this.btnIndexAdvertRight, advertItemRightAdvert);
        }
        // imgHaveEvergy gets the no-energy drawable when staminaState is true and the have-energy
        // drawable otherwise. The other two views follow stamina and its label string.
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgHaveEvergy, staminaItemStaminaStateDrawable);
            this.imgStamina.setVisibility(staminaItemStaminaInt10ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStamina, staminaItemStaminaOrFullStamina);
        }
        // Two ImageViews load the same avatar URL, and two pairs of text views share the time and
        // distance strings, so one dynamic entry fills both the award layout and the cash-apply
        // layout at once.
        if ((dirtyFlags & 0x48L) != 0) {
            CustomBindingAdapter.loadImage(this.imgIcon, dynamicItemMemberAvatar);
            this.llAdvertModule.setVisibility(dynamicItemIsCashApplyInt3ViewVISIBLEViewGONE);
            // The whole entry, which may be null, is handed to the custom adapter, which decides
            // the background of the awards row itself.
            CustomBindingAdapter.setRedBagBack(this.llAwards, dynamicItem);
            this.llAwardsWithin.setVisibility(dynamicItemIsCashApplyInt1ViewVISIBLEViewGONE);
            this.llCashApply.setVisibility(dynamicItemIsCashApplyInt2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, dynamicItemMemberNameDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagPrize, dynamicItemBagPrizeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagPrizeType, dynamicItemBagPrizeTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, dynamicItemDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDesc, dynamicItemTimeDesc);
            CustomBindingAdapter.loadImage(this.imgMemberAvatar, dynamicItemMemberAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNameCash, dynamicItemMemberNameDisplay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashApplyText, dynamicItemCashApplyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDescCash, dynamicItemTimeDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, dynamicItemDistance);
        }
        // statusImg changes only with the index item, so this load is skipped when other inputs
        // change.
        if ((dirtyFlags & 0x44L) != 0) {
            CustomBindingAdapter.loadImage(this.imgPrompt, indexItemStatusImg);
        }
        // Applies the visibility derived from the sign switch at the top of the pass.
        if ((dirtyFlags & 0x41L) != 0) {
            this.imgSignSwitch.setVisibility(switchItemSignSwitchViewVISIBLEViewGONE);
        }
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    @NonNull
    public static ActivityShakeRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityShakeRedBagBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout into the given parent, attaching it when
     * attachToRoot is true, and return the matching binding.
     */
    @NonNull
    public static ActivityShakeRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShakeRedBagBinding>inflate(inflater, R.layout.activity_shake_red_bag, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the two-argument form with the default binding component.
     */
    @NonNull
    public static ActivityShakeRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityShakeRedBagBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout params of the root are not resolved against a
     * container. The detached view is then passed through bind, which checks its tag.
     */
    @NonNull
    public static ActivityShakeRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityShakeRedBagBinding.bind(inflater.inflate(R.layout.activity_shake_red_bag, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default binding component.
     */
    @NonNull
    public static ActivityShakeRedBagBinding bind(@NonNull View view) {
        return ActivityShakeRedBagBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShakeRedBagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; otherwise the slot indices would not match
        // the views, so a mismatched or missing tag throws before any cast is attempted.
        if (!"layout/activity_shake_red_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShakeRedBagBinding(bindingComponent, view);
    }
}
