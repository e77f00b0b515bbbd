/*
 * Binds a sign-in screen layout to one SignIndex item, four reward boxes, a Headline, an isFirst
 * flag and one click listener, and turns them into text, visibility and drawables on the views.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object lock and asks for
 * a rebind, while invalidateAll sets a separate bit that selects every group. executeBindings
 * later takes and clears those bits, derives only the values whose inputs are dirty, and writes
 * only the views those inputs feed. Item and box state meet in the progress backgrounds, which
 * compare the item's maxDays with each box's getDays, so changing the item also refreshes the
 * first three boxes' backgrounds. Instances come from the static inflate and bind methods, and
 * bind rejects a root whose tag does not match this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Headline;
import com.gallelix.supertao.retrofit.v2.SignIndex;

public class ActivitySignInIndexBinding extends ViewDataBinding {
    
    /**
     * No included layouts are passed to mapBindings, so every view is located within this layout
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to binding slots 47 to 54 for views that have ids but no bound expressions;
     * mapBindings uses it to put them in the array after slots 0 to 46, which come from the bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_scroll_view, 47);
        sViewsWithIds.put(R.id.list, 48);
        sViewsWithIds.put(R.id.ll_awards, 49);
        sViewsWithIds.put(R.id.header_layout, 50);
        sViewsWithIds.put(R.id.toolbar, 51);
        sViewsWithIds.put(R.id.btn_back, 52);
        sViewsWithIds.put(R.id.txt_title, 53);
        sViewsWithIds.put(R.id.no_network_tip, 54);
    }
    // views
    public final ScrollView btScrollView;
    public final ImageView btnBack;
    public final ImageView btnFourBox;
    public final ImageView btnOneBox;
    public final ImageView btnSignIn;
    public final ImageView btnThreeBox;
    public final ImageView btnTwoBox;
    public final LinearLayout headerLayout;
    public final ImageView imgBubble;
    public final RecyclerView list;
    public final LinearLayout llAwards;
    /**
     * Each private view's name suffix is its slot in the bindings array; these views are written
     * only from executeBindings.
     */
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final ImageView mboundView12;
    private final ImageView mboundView13;
    private final ImageView mboundView15;
    private final ImageView mboundView16;
    private final ImageView mboundView18;
    private final ImageView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final LinearLayout mboundView25;
    private final ImageView mboundView26;
    private final TextView mboundView27;
    private final LinearLayout mboundView28;
    private final ImageView mboundView29;
    private final TextView mboundView3;
    private final TextView mboundView30;
    private final LinearLayout mboundView31;
    private final ImageView mboundView32;
    private final TextView mboundView33;
    private final LinearLayout mboundView34;
    private final ImageView mboundView35;
    private final TextView mboundView36;
    private final SelectableRoundedImageView mboundView37;
    private final LinearLayout mboundView38;
    private final TextView mboundView39;
    private final TextView mboundView40;
    private final LinearLayout mboundView41;
    private final TextView mboundView42;
    private final TextView mboundView43;
    private final LinearLayout mboundView44;
    private final TextView mboundView45;
    private final TextView mboundView46;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final ImageView noNetworkTip;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    // variables
    private SignIndex mItem;
    private boolean mIsFirst;
    private SignIndex.Box mFourBox;
    private SignIndex.Box mthreeBox;
    private SignIndex.Box moneBox;
    private android.view.View.OnClickListener mOnClick;
    private SignIndex.Box mtwoBox;
    private Headline mHeadline;
    /**
     * Bits 0x1 item, 0x2 twoBox, 0x4 isFirst, 0x8 fourBox, 0x10 headline, 0x20 threeBox, 0x40
     * oneBox, 0x80 onClick and 0x100 invalidateAll; higher bits appear only in the local copy
     * inside executeBindings. Starting at -1 makes hasPendingBindings report true before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignInIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 55 slots, indices 0 to 54, matching the highest slot used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        // Views placed by id (slots 47 to 54) keep their tags; only the views located by binding
        // slot have their tags cleared below.
        this.btScrollView = (ScrollView) bindings[47];
        this.btnBack = (ImageView) bindings[52];
        this.btnFourBox = (ImageView) bindings[20];
        // Clears the tag once the view has been located, for each bound view in turn.
        this.btnFourBox.setTag(null);
        this.btnOneBox = (ImageView) bindings[11];
        this.btnOneBox.setTag(null);
        this.btnSignIn = (ImageView) bindings[4];
        this.btnSignIn.setTag(null);
        this.btnThreeBox = (ImageView) bindings[17];
        this.btnThreeBox.setTag(null);
        this.btnTwoBox = (ImageView) bindings[14];
        this.btnTwoBox.setTag(null);
        this.headerLayout = (LinearLayout) bindings[50];
        this.imgBubble = (ImageView) bindings[5];
        this.imgBubble.setTag(null);
        this.list = (RecyclerView) bindings[48];
        this.llAwards = (LinearLayout) bindings[49];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (SelectableRoundedImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noNetworkTip = (ImageView) bindings[54];
        this.toolbar = (Toolbar) bindings[51];
        this.txtTitle = (TextView) bindings[53];
        // The root tag is set before invalidateAll so the first scheduled pass runs on a fully
        // registered binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are replaced, which loses nothing because
                // every group mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // Outside the lock, so the rebind request is made without holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, that is between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((SignIndex) variable);
                return true;
            case 33 :
                // The value must be a non-null Boolean, because it is unboxed to the primitive the
                // setter takes.
                setIsFirst((Boolean) variable);
                return true;
            case 19 :
                setFourBox((SignIndex.Box) variable);
                return true;
            case 80 :
                setThreeBox((SignIndex.Box) variable);
                return true;
            case 58 :
                setOneBox((SignIndex.Box) variable);
                return true;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 85 :
                setTwoBox((SignIndex.Box) variable);
                return true;
            case 25 :
                setHeadline((Headline) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 feeds not only the item views but also the masks 0x103, 0x121 and 0x141, so a new
     * item also redraws the one, two and three box backgrounds.
     */
    public void setItem(SignIndex Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public SignIndex getItem() {
        return mItem;
    }
    /**
     * Bit 0x4 drives only the two visibility swaps on mboundView1 and mboundView2.
     */
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getIsFirst() {
        return mIsFirst;
    }
    /**
     * Bit 0x8 drives the fourth box group, which unlike the others has no progress or hot
     * background depending on the item.
     */
    public void setFourBox(SignIndex.Box FourBox) {
        this.mFourBox = FourBox;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public SignIndex.Box getFourBox() {
        return mFourBox;
    }
    /**
     * Bit 0x20 drives the third box text and icon, and with bit 0x1 its backgrounds.
     */
    public void setThreeBox(SignIndex.Box ThreeBox) {
        this.mthreeBox = ThreeBox;
        synchronized(this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public SignIndex.Box getThreeBox() {
        return mthreeBox;
    }
    /**
     * Bit 0x40 drives the first box text and icon, and with bit 0x1 its backgrounds.
     */
    public void setOneBox(SignIndex.Box OneBox) {
        this.moneBox = OneBox;
        synchronized(this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public SignIndex.Box getOneBox() {
        return moneBox;
    }
    /**
     * Bit 0x80 reassigns the same listener to all five buttons.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Bit 0x2 drives the second box text and icon, and with bit 0x1 its backgrounds.
     */
    public void setTwoBox(SignIndex.Box TwoBox) {
        this.mtwoBox = TwoBox;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public SignIndex.Box getTwoBox() {
        return mtwoBox;
    }
    /**
     * Bit 0x10 drives the avatar, the three headline rows and the member nick texts.
     */
    public void setHeadline(Headline Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public Headline getHeadline() {
        return mHeadline;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock; a setter that runs after this sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignIndex item = mItem;
        SignIndex.Box twoBox = mtwoBox;
        boolean isFirst = mIsFirst;
        SignIndex.Box fourBox = mFourBox;
        Headline headline = mHeadline;
        SignIndex.Box threeBox = mthreeBox;
        SignIndex.Box oneBox = moneBox;
        android.view.View.OnClickListener onClick = mOnClick;

        // These defaults stand when an input is null: strings stay null, numbers 0 and flags
        // false, and the later steps still run on them.
        String itemSignStatusText = null;
        String itemDayStamina = null;
        String itemInitDate = null;
        String itemStaminaDiff = null;
        String itemStamina = null;
        int itemTodaySign = 0;
        int itemMaxDays = 0;
        String dayStaminaText = null;
        String rewardStaminaHtml = null;
        String poorStaminaHtml = null;
        String currentStaminaHtml = null;
        boolean todaySign1 = false;
        boolean todaySignMinus1 = false;
        int todaySign2Visibility = 0;
        int todaySign0Visibility = 0;
        int todaySign1OrMinus1Visibility = 0;

        String twoBoxStamina = null;
        String twoBoxInitGetDays = null;
        int twoBoxIsGet = 0;
        int twoBoxGetDays = 0;
        String twoBoxStaminaText = null;
        String twoBoxDaysText = null;
        Drawable twoBoxReceiveIcon = null;
        Drawable twoBoxProgressBg = null;
        Drawable twoBoxHotBg = null;

        int isFirstGoneVisibility = 0;
        int isFirstVisibility = 0;

        String fourBoxInitGetDays = null;
        int fourBoxIsGet = 0;
        String fourBoxStamina = null;
        String fourBoxDaysText = null;
        String fourBoxStaminaText = null;
        Drawable fourBoxReceiveIcon = null;

        String headlineValue = null;
        int headlineType = 0;
        String headlineMemberNick = null;
        String headlineMemberAvatar = null;
        String clockHtml = null;
        String redbagHtml = null;
        String cashApplyHtml = null;
        int headlineType3Visibility = 0;
        int headlineType1Visibility = 0;
        int headlineType2Visibility = 0;
        int headlineMemberNickLength = 0;
        boolean memberNickTooLong = false;
        String memberNickShort = null;
        String smartNick = null;
        String smartNickShort = null;
        String diligentNick = null;
        String diligentNickShort = null;
        String wiseNick = null;
        String wiseNickShort = null;
        String cashApplyNick = null;
        String clockNick = null;
        String redbagNick = null;

        String threeBoxStamina = null;
        int threeBoxIsGet = 0;
        String threeBoxInitGetDays = null;
        int threeBoxGetDays = 0;
        String threeBoxStaminaText = null;
        String threeBoxDaysText = null;
        Drawable threeBoxReceiveIcon = null;
        Drawable threeBoxProgressBg = null;
        Drawable threeBoxHotBg = null;

        String oneBoxInitGetDays = null;
        int oneBoxIsGet = 0;
        String oneBoxStamina = null;
        int oneBoxGetDays = 0;
        String oneBoxDaysText = null;
        String oneBoxStaminaText = null;
        Drawable oneBoxReceiveIcon = null;
        Drawable oneBoxProgressBg = null;
        Drawable oneBoxHotBg = null;

        // 0x163 is invalidate plus item, twoBox, threeBox and oneBox, because itemMaxDays is
        // needed by the three box background comparisons further down.
        if ((dirtyFlags & 0x163L) != 0) {
                if ((dirtyFlags & 0x101L) != 0) {
                        // With a null item, todaySign stays 0, so todaySign0 is true and only
                        // mboundView7 is made visible among the sign state views.
                        if(item != null) {
                            itemSignStatusText = item.setSignStatusText();
                            itemDayStamina = item.dayStamina;
                            itemInitDate = item.initDate();
                            itemStaminaDiff = item.staminaDiff;
                            itemStamina = item.stamina;
                            itemTodaySign = item.todaySign;
                        }

                        // Prefixes the day stamina with a plus sign, e.g. "5" gives "+5".
                        dayStaminaText = ("+") + (itemDayStamina);
                        // Each string resource takes one argument; the results are later rendered
                        // through CustomBindingAdapter.html rather than set as plain text.
                        rewardStaminaHtml = mboundView8.getResources().getString(R.string.sign_reward_stamina, itemDayStamina);
                        poorStaminaHtml = mboundView9.getResources().getString(R.string.sign_poor_stamina, itemStaminaDiff);
                        currentStaminaHtml = mboundView1.getResources().getString(R.string.sign_current_stamina, itemStamina);
                    // todaySign selects one of the sign state views: 2 for bubble, day stamina and
                    // shortfall, 0 for mboundView7, and 1 or -1 for the reward text.
                    todaySign1 = itemTodaySign == 1;
                    boolean todaySign2 = itemTodaySign == 2;
                    boolean todaySign0 = itemTodaySign == 0;
                // the local flag bits select which optional expressions are evaluated below
                if((dirtyFlags & 0x101L) != 0) {
                    if(todaySign1) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        // This bit is what later allows todaySignMinus1 to be computed, so the -1
                        // check runs only when todaySign is not 1.
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(todaySign2) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(todaySign0) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                    // Both visibilities use GONE rather than INVISIBLE, so hidden views take no
                    // space.
                    todaySign2Visibility = (todaySign2) ? (View.VISIBLE) : (View.GONE);
                    todaySign0Visibility = (todaySign0) ? (View.VISIBLE) : (View.GONE);
                }
                // Read for any of the 0x163 bits, not only the item bit, so a change to one box
                // alone still compares against the item's current maxDays.
                if(item != null) {
                    itemMaxDays = item.maxDays;
                }
        }
        // 0x103 is invalidate, twoBox and item: text and icon need the box bit, while the
        // backgrounds also need the item bit.
        if ((dirtyFlags & 0x103L) != 0) {
                if ((dirtyFlags & 0x102L) != 0) {
                        if(twoBox != null) {
                            twoBoxStamina = twoBox.stamina;
                            twoBoxInitGetDays = twoBox.initGetDays();
                            twoBoxIsGet = twoBox.isGet;
                        }
                        // Both texts join a fixed label with the box values, stamina after the
                        // prefix and the day count before the suffix.
                        twoBoxStaminaText = ("体力+") + (twoBoxStamina);
                        twoBoxDaysText = (twoBoxInitGetDays) + ("天");
                        boolean twoBoxNotGot = twoBoxIsGet == 0;
                        if((dirtyFlags & 0x102L) != 0) {
                            if(twoBoxNotGot) {
                                dirtyFlags |= 0x40000000000L;
                            } else {
                                dirtyFlags |= 0x20000000000L;
                            }
                        }
                        // An isGet of 0 gives the not-received icon; any other value, including 1
                        // or -1, gives the received icon.
                        twoBoxReceiveIcon = (twoBoxNotGot) ? getDrawableFromResource(mboundView29, R.drawable.sign_ic_not_receive) : getDrawableFromResource(mboundView29, R.drawable.sign_ic_has_receive);
                }
                if(twoBox != null) {
                    twoBoxGetDays = twoBox.getDays;
                }
                // Strictly greater: with maxDays 5 and getDays 3 the backgrounds use the
                // has-receive drawables, while with both at 3 they use the not-receive drawables.
                boolean twoBoxReached = itemMaxDays > twoBoxGetDays;
                if((dirtyFlags & 0x103L) != 0) {
                    if(twoBoxReached) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                twoBoxHotBg = (twoBoxReached) ? getDrawableFromResource(mboundView16, R.drawable.sign_bg_hot_has_receive) : getDrawableFromResource(mboundView16, R.drawable.sign_bg_hot_not_receive);
                twoBoxProgressBg = (twoBoxReached) ? getDrawableFromResource(mboundView15, R.drawable.sign_bg_progress_has_receive) : getDrawableFromResource(mboundView15, R.drawable.sign_bg_progress_not_receive);
        }
        // isFirst picks which of two header views is shown; the two visibilities are always
        // opposite.
        if ((dirtyFlags & 0x104L) != 0) {
                if ((dirtyFlags & 0x104L) != 0) {
                        if (isFirst) {
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x4000000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                }
                // True hides mboundView1 (the current stamina text) and shows mboundView2; false
                // does the reverse.
                isFirstGoneVisibility = (isFirst) ? (View.GONE) : (View.VISIBLE);
                isFirstVisibility = (isFirst) ? (View.VISIBLE) : (View.GONE);
        }
        // The fourth box derives only its day text, stamina text and receive icon, all from the
        // box itself.
        if ((dirtyFlags & 0x108L) != 0) {
                if(fourBox != null) {
                    fourBoxInitGetDays = fourBox.initGetDays();
                    fourBoxIsGet = fourBox.isGet;
                    fourBoxStamina = fourBox.stamina;
                }
                // Same rule as the other boxes: the suffix goes after the day count and an isGet
                // of 0 picks the not-received icon.
                fourBoxDaysText = (fourBoxInitGetDays) + ("天");
                boolean fourBoxNotGot = fourBoxIsGet == 0;
                fourBoxStaminaText = ("体力+") + (fourBoxStamina);
                if((dirtyFlags & 0x108L) != 0) {
                    if(fourBoxNotGot) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                fourBoxReceiveIcon = (fourBoxNotGot) ? getDrawableFromResource(mboundView35, R.drawable.sign_ic_not_receive) : getDrawableFromResource(mboundView35, R.drawable.sign_ic_has_receive);
        }
        // A null headline leaves type 0, so all three headline rows become GONE and the nick and
        // avatar values stay null.
        if ((dirtyFlags & 0x110L) != 0) {
                if(headline != null) {
                    headlineValue = headline.value;
                    headlineType = headline.type;
                    headlineMemberNick = headline.memberNick;
                    headlineMemberAvatar = headline.memberAvatar;
                }
                // All three messages are formatted from the same headline value; only the row
                // matching the type is made visible.
                clockHtml = mboundView43.getResources().getString(R.string.headline_clock, headlineValue);
                redbagHtml = mboundView46.getResources().getString(R.string.headline_redbag, headlineValue);
                cashApplyHtml = mboundView40.getResources().getString(R.string.headline_cash_apply, headlineValue);
                    // Type 1 shows the clock row, type 2 the red bag row and type 3 the cash apply
                    // row; any other type shows none.
                    boolean headlineType3 = headlineType == 3;
                    boolean headlineType1 = headlineType == 1;
                    boolean headlineType2 = headlineType == 2;
                if((dirtyFlags & 0x110L) != 0) {
                    if(headlineType3) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(headlineType1) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(headlineType2) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // A null nick counts as length 0, so it is treated as short and never reaches
                // substring.
                if(headlineMemberNick != null) {
                    headlineMemberNickLength = headlineMemberNick.length();
                }
                    headlineType3Visibility = (headlineType3) ? (View.VISIBLE) : (View.GONE);
                    headlineType1Visibility = (headlineType1) ? (View.VISIBLE) : (View.GONE);
                    headlineType2Visibility = (headlineType2) ? (View.VISIBLE) : (View.GONE);
                // More than four chars triggers shortening, e.g. a 7 char nick is cut; a nick of
                // exactly 4 is kept whole.
                memberNickTooLong = headlineMemberNickLength > 4;
                if((dirtyFlags & 0x110L) != 0) {
                    if(memberNickTooLong) {
                        // These three bits select the shortened forms of all three nick labels;
                        // the else branch sets the three bits for the full forms, so only one form
                        // of each label is ever built.
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
        }
        // 0x121 is invalidate, threeBox and item, split the same way as the second box: 0x120 for
        // text and icon, the item bit only for backgrounds.
        if ((dirtyFlags & 0x121L) != 0) {
                if ((dirtyFlags & 0x120L) != 0) {
                        if(threeBox != null) {
                            threeBoxStamina = threeBox.stamina;
                            threeBoxIsGet = threeBox.isGet;
                            threeBoxInitGetDays = threeBox.initGetDays();
                        }
                        threeBoxStaminaText = ("体力+") + (threeBoxStamina);
                        boolean threeBoxNotGot = threeBoxIsGet == 0;
                        threeBoxDaysText = (threeBoxInitGetDays) + ("天");
                        if((dirtyFlags & 0x120L) != 0) {
                            if(threeBoxNotGot) {
                                dirtyFlags |= 0x400000000000L;
                            } else {
                                dirtyFlags |= 0x200000000000L;
                            }
                        }
                        threeBoxReceiveIcon = (threeBoxNotGot) ? getDrawableFromResource(mboundView32, R.drawable.sign_ic_not_receive) : getDrawableFromResource(mboundView32, R.drawable.sign_ic_has_receive);
                }
                if(threeBox != null) {
                    threeBoxGetDays = threeBox.getDays;
                }
                // Same strict comparison as the second box: maxDays must exceed getDays for the
                // has-receive progress and hot drawables.
                boolean threeBoxReached = itemMaxDays > threeBoxGetDays;
                if((dirtyFlags & 0x121L) != 0) {
                    if(threeBoxReached) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                threeBoxHotBg = (threeBoxReached) ? getDrawableFromResource(mboundView19, R.drawable.sign_bg_hot_has_receive) : getDrawableFromResource(mboundView19, R.drawable.sign_bg_hot_not_receive);
                threeBoxProgressBg = (threeBoxReached) ? getDrawableFromResource(mboundView18, R.drawable.sign_bg_progress_has_receive) : getDrawableFromResource(mboundView18, R.drawable.sign_bg_progress_not_receive);
        }
        // 0x141 is invalidate, oneBox and item, following the same split as the other first three
        // boxes.
        if ((dirtyFlags & 0x141L) != 0) {
                if ((dirtyFlags & 0x140L) != 0) {
                        if(oneBox != null) {
                            oneBoxInitGetDays = oneBox.initGetDays();
                            oneBoxIsGet = oneBox.isGet;
                            oneBoxStamina = oneBox.stamina;
                        }
                        oneBoxDaysText = (oneBoxInitGetDays) + ("天");
                        boolean oneBoxNotGot = oneBoxIsGet == 0;
                        oneBoxStaminaText = ("体力+") + (oneBoxStamina);
                        if((dirtyFlags & 0x140L) != 0) {
                            if(oneBoxNotGot) {
                                dirtyFlags |= 0x1000000L;
                            } else {
                                dirtyFlags |= 0x800000L;
                            }
                        }
                        oneBoxReceiveIcon = (oneBoxNotGot) ? getDrawableFromResource(mboundView26, R.drawable.sign_ic_not_receive) : getDrawableFromResource(mboundView26, R.drawable.sign_ic_has_receive);
                }
                if(oneBox != null) {
                    oneBoxGetDays = oneBox.getDays;
                }
            // With a null box getDays stays 0, so any positive maxDays gives the has-receive
            // backgrounds.
            boolean oneBoxReached = itemMaxDays > oneBoxGetDays;
            if((dirtyFlags & 0x141L) != 0) {
                if(oneBoxReached) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000000000L;
                }
            }
                oneBoxProgressBg = (oneBoxReached) ? getDrawableFromResource(mboundView12, R.drawable.sign_bg_progress_has_receive) : getDrawableFromResource(mboundView12, R.drawable.sign_bg_progress_not_receive);
                oneBoxHotBg = (oneBoxReached) ? getDrawableFromResource(mboundView13, R.drawable.sign_bg_hot_has_receive) : getDrawableFromResource(mboundView13, R.drawable.sign_bg_hot_not_receive);
        }
        // Full form of the cash apply label, built only when the nick is four chars or fewer.
        if ((dirtyFlags & 0x80000000L) != 0) {
                smartNick = ("聪明的 ") + (headlineMemberNick);
        }
        if ((dirtyFlags & 0x104100000L) != 0) {
                // only reached when the nick is longer than four characters
                if(headlineMemberNick != null) {
                    // Keeps the first four chars, e.g. "abcdefg" becomes "abcd", and each short
                    // label below is its prefix plus those chars plus "...".
                    memberNickShort = headlineMemberNick.substring(0, 4);
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                        String diligentNickPrefix = ("勤劳的 ") + (memberNickShort);
                        diligentNickShort = (diligentNickPrefix) + ("...");
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                        String smartNickPrefix = ("聪明的 ") + (memberNickShort);
                        smartNickShort = (smartNickPrefix) + ("...");
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                        String wiseNickPrefix = ("智慧的 ") + (memberNickShort);
                        wiseNickShort = (wiseNickPrefix) + ("...");
                }
        }
        // Full form of the red bag label, built only for a nick of four chars or fewer.
        if ((dirtyFlags & 0x80000L) != 0) {
                wiseNick = ("智慧的 ") + (headlineMemberNick);
        }
        // Computed only when todaySign is not 1; for todaySign 1 the value stays false but is not
        // needed, because the check below short-circuits on todaySign1.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                todaySignMinus1 = itemTodaySign == -1;
        }
        // Full form of the clock label, built only for a nick of four chars or fewer.
        if ((dirtyFlags & 0x2000000L) != 0) {
                diligentNick = ("勤劳的 ") + (headlineMemberNick);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // Each row's label takes the short or full form by the same test, e.g. a 7 char
                // nick gives the shortened red bag, clock and cash apply labels together.
                redbagNick = memberNickTooLong ? (wiseNickShort) : (wiseNick);
                clockNick = memberNickTooLong ? (diligentNickShort) : (diligentNick);
                cashApplyNick = memberNickTooLong ? (smartNickShort) : (smartNick);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // Example: todaySign -1 leaves todaySign1 false, sets the gate bit, gives
                // todaySignMinus1 true and so shows mboundView8; todaySign 2 shows neither.
                boolean todaySign1OrMinus1 = todaySign1 ? (true) : (todaySignMinus1);
                if((dirtyFlags & 0x101L) != 0) {
                    if(todaySign1OrMinus1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                todaySign1OrMinus1Visibility = (todaySign1OrMinus1) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x180 is invalidate and onClick; a null listener is applied to all five buttons the same
        // way.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnFourBox.setOnClickListener(onClick);
            this.btnOneBox.setOnClickListener(onClick);
            this.btnSignIn.setOnClickListener(onClick);
            this.btnThreeBox.setOnClickListener(onClick);
            this.btnTwoBox.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The box object itself is handed to CustomBindingAdapter for the button state, day
            // color, stamina background and stamina color, while text and icon come from the
            // values derived above.
            CustomBindingAdapter.setSignRewardState(this.btnFourBox, fourBox);
            TextViewBindingAdapter.setText(this.mboundView24, fourBoxDaysText);
            CustomBindingAdapter.setRewardDayColor(this.mboundView24, fourBox);
            CustomBindingAdapter.setStaminaBack(this.mboundView34, fourBox);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView35, fourBoxReceiveIcon);
            TextViewBindingAdapter.setText(this.mboundView36, fourBoxStaminaText);
            CustomBindingAdapter.setStaminaColor(this.mboundView36, fourBox);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            CustomBindingAdapter.setSignRewardState(this.btnOneBox, oneBox);
            TextViewBindingAdapter.setText(this.mboundView21, oneBoxDaysText);
            CustomBindingAdapter.setRewardDayColor(this.mboundView21, oneBox);
            CustomBindingAdapter.setStaminaBack(this.mboundView25, oneBox);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView26, oneBoxReceiveIcon);
            TextViewBindingAdapter.setText(this.mboundView27, oneBoxStaminaText);
            CustomBindingAdapter.setStaminaColor(this.mboundView27, oneBox);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The whole item goes to CustomBindingAdapter for the sign button, while the other
            // views use the strings and visibilities derived in the first phase.
            CustomBindingAdapter.setSignBtnState(this.btnSignIn, item);
            this.imgBubble.setVisibility(todaySign2Visibility);
            CustomBindingAdapter.html(this.mboundView1, currentStaminaHtml);
            CustomBindingAdapter.html(this.mboundView10, itemSignStatusText);
            TextViewBindingAdapter.setText(this.mboundView3, itemInitDate);
            TextViewBindingAdapter.setText(this.mboundView6, dayStaminaText);
            this.mboundView6.setVisibility(todaySign2Visibility);
            this.mboundView7.setVisibility(todaySign0Visibility);
            // The reward text is visible for todaySign 1 or -1, and its content is set on the next
            // line whether or not it is shown.
            this.mboundView8.setVisibility(todaySign1OrMinus1Visibility);
            CustomBindingAdapter.html(this.mboundView8, rewardStaminaHtml);
            this.mboundView9.setVisibility(todaySign2Visibility);
            CustomBindingAdapter.html(this.mboundView9, poorStaminaHtml);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            CustomBindingAdapter.setSignRewardState(this.btnThreeBox, threeBox);
            TextViewBindingAdapter.setText(this.mboundView23, threeBoxDaysText);
            CustomBindingAdapter.setRewardDayColor(this.mboundView23, threeBox);
            CustomBindingAdapter.setStaminaBack(this.mboundView31, threeBox);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView32, threeBoxReceiveIcon);
            TextViewBindingAdapter.setText(this.mboundView33, threeBoxStaminaText);
            CustomBindingAdapter.setStaminaColor(this.mboundView33, threeBox);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            CustomBindingAdapter.setSignRewardState(this.btnTwoBox, twoBox);
            TextViewBindingAdapter.setText(this.mboundView22, twoBoxDaysText);
            CustomBindingAdapter.setRewardDayColor(this.mboundView22, twoBox);
            CustomBindingAdapter.setStaminaBack(this.mboundView28, twoBox);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView29, twoBoxReceiveIcon);
            TextViewBindingAdapter.setText(this.mboundView30, twoBoxStaminaText);
            CustomBindingAdapter.setStaminaColor(this.mboundView30, twoBox);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // mboundView1 also receives the current stamina html above, so its content updates
            // even while isFirst keeps it hidden.
            this.mboundView1.setVisibility(isFirstGoneVisibility);
            this.mboundView2.setVisibility(isFirstVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Backgrounds of the first three boxes are written under masks that include the item
            // bit, matching where they were derived.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, oneBoxProgressBg);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, oneBoxHotBg);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, twoBoxProgressBg);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, twoBoxHotBg);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, threeBoxProgressBg);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, threeBoxHotBg);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Writes all three headline rows on each headline change, although only the row
            // matching the type is visible.
            CustomBindingAdapter.loadImage(this.mboundView37, headlineMemberAvatar);
            this.mboundView38.setVisibility(headlineType3Visibility);
            TextViewBindingAdapter.setText(this.mboundView39, cashApplyNick);
            CustomBindingAdapter.html(this.mboundView40, cashApplyHtml);
            this.mboundView41.setVisibility(headlineType1Visibility);
            TextViewBindingAdapter.setText(this.mboundView42, clockNick);
            CustomBindingAdapter.html(this.mboundView43, clockHtml);
            this.mboundView44.setVisibility(headlineType2Visibility);
            TextViewBindingAdapter.setText(this.mboundView45, redbagNick);
            CustomBindingAdapter.html(this.mboundView46, redbagHtml);
        }
    }

    public static ActivitySignInIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads below differ only in whether a
        // parent and component are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_in_index, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignInIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root, so the returned root has
        // no parent.
        return bind(inflater.inflate(R.layout.activity_sign_in_index, null, false), bindingComponent);
    }

    public static ActivitySignInIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // throws with the tag it found.
        if (!"layout/activity_sign_in_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInIndexBinding(bindingComponent, view);
    }

}
