/*
 * Binds the sign-in screen's layout to eight variables: a SignIndex item, four SignIndex.Box
 * rewards, a Headline, an isFirst flag and one click listener. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, derives texts, visibility values and drawables only for the dirty
 * variables, then writes them into the views. The item's maxDays is shared by the first three
 * boxes, so changing item also refreshes their progress and hot images. Instances come from the
 * static inflate and bind methods, which go through the constructor and its full invalidation.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Public view fields can be reached by callers. The private mboundView fields are used only by
 * executeBindings, and the number in each name is the slot in the array returned by mapBindings
 * that the constructor reads it from.
 */
public class ActivitySignIndexBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings gets null here and maps only views of this
     * layout.
     */
    @SuppressWarnings("deprecation")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a fixed slot in the bindings array, for views looked up by their id; these
     * take slots 47 to 54, after the 47 slots 0 to 46 used by the other views.
     */
    @SuppressWarnings("deprecation")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the constructor casts; changing one side
        // without the other would cast the wrong view.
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
    @NonNull
    public final android.widget.ScrollView btScrollView;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnFourBox;
    @NonNull
    public final android.widget.ImageView btnOneBox;
    @NonNull
    public final android.widget.ImageView btnSignIn;
    @NonNull
    public final android.widget.ImageView btnThreeBox;
    @NonNull
    public final android.widget.ImageView btnTwoBox;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView imgBubble;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llAwards;
    /**
     * mboundView0 is the FrameLayout in slot 0; every private view here gets its tag cleared in
     * the constructor and is written only inside executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Receives the headline member's avatar through CustomBindingAdapter.loadImage; when headline
     * is null the avatar value passed is null.
     */
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Nullable
    private com.gallelix.supertao.retrofit.v2.SignIndex mItem;
    /**
     * Each of the four box fields has its own dirty bit, so replacing one box leaves the views of
     * the other boxes untouched.
     */
    @Nullable
    private com.gallelix.supertao.retrofit.v2.SignIndex.Box mTwoBox;
    /**
     * A primitive, so it starts false; until set, mboundView2 is GONE and mboundView1 is VISIBLE.
     */
    @Nullable
    private boolean mIsFirst;
    @Nullable
    private com.gallelix.supertao.retrofit.v2.SignIndex.Box mFourBox;
    /**
     * Headline type 1, 2 or 3 picks which of three rows is visible; any other type, including the
     * 0 read when this is null, hides all three.
     */
    @Nullable
    private com.gallelix.supertao.retrofit.v2.Headline mHeadline;
    @Nullable
    private com.gallelix.supertao.retrofit.v2.SignIndex.Box mThreeBox;
    @Nullable
    private com.gallelix.supertao.retrofit.v2.SignIndex.Box mOneBox;
    /**
     * One listener shared by the sign-in button and the four box buttons; a null value clears
     * click handling on all five.
     */
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * Maps the 55 views under root once, keeps typed references, clears the tags used for the
     * lookup, attaches this binding to root, then marks everything dirty so the first
     * executeBindings fills every view. The 0 passed to super means no observable fields are
     * tracked, which matches onFieldChange returning false.
     */
    public ActivitySignIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 55 is the array size: 47 views in slots 0 to 46 plus the 8 views that
        // sViewsWithIds places in slots 47 to 54.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.btScrollView = (android.widget.ScrollView) bindings[47];
        this.btnBack = (android.widget.ImageView) bindings[52];
        this.btnFourBox = (android.widget.ImageView) bindings[20];
        // Views taken from slots 0 to 46 have their tags cleared once they are held in a field;
        // the views from slots 47 to 54, such as btScrollView and btnBack, keep theirs.
        this.btnFourBox.setTag(null);
        this.btnOneBox = (android.widget.ImageView) bindings[11];
        this.btnOneBox.setTag(null);
        this.btnSignIn = (android.widget.ImageView) bindings[4];
        this.btnSignIn.setTag(null);
        this.btnThreeBox = (android.widget.ImageView) bindings[17];
        this.btnThreeBox.setTag(null);
        this.btnTwoBox = (android.widget.ImageView) bindings[14];
        this.btnTwoBox.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[50];
        this.imgBubble = (android.widget.ImageView) bindings[5];
        this.imgBubble.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[48];
        this.llAwards = (android.widget.LinearLayout) bindings[49];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.joooonho.SelectableRoundedImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[54];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[51];
        this.txtTitle = (android.widget.TextView) bindings[53];
        // Attaches this binding to root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Comes last, so every view field is assigned before a rebind can read any of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 8 (0x100) alone. Every top-level test in executeBindings
     * includes 0x100 in its mask, so this single bit makes every block run and every bound view
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1 with all bits set, but the constructor's call here
                // narrows it to 0x100 before any binding runs.
                mDirtyFlags = 0x100L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // at once, so several setter calls made together can end in a single pass.
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setter, and returns false for an id not
     * listed here, leaving all state unchanged. A value of the wrong type makes its cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((com.gallelix.supertao.retrofit.v2.SignIndex) variable);
        }
        else if (89 == variableId) {
            setTwoBox((com.gallelix.supertao.retrofit.v2.SignIndex.Box) variable);
        }
        else if (30 == variableId) {
            // Unboxing means id 30 needs a non-null Boolean; null throws NullPointerException
            // before setIsFirst runs.
            setIsFirst((boolean) variable);
        }
        else if (15 == variableId) {
            setFourBox((com.gallelix.supertao.retrofit.v2.SignIndex.Box) variable);
        }
        else if (21 == variableId) {
            setHeadline((com.gallelix.supertao.retrofit.v2.Headline) variable);
        }
        else if (83 == variableId) {
            setThreeBox((com.gallelix.supertao.retrofit.v2.SignIndex.Box) variable);
        }
        else if (61 == variableId) {
            setOneBox((com.gallelix.supertao.retrofit.v2.SignIndex.Box) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same four steps as every setter here: store the value, set its own dirty bit under the lock,
     * notify listeners, request a rebind. Bit 0x1 reaches the item block in executeBindings and,
     * through maxDays, the progress and hot images of the first three boxes.
     */
    public void setItem(@Nullable com.gallelix.supertao.retrofit.v2.SignIndex Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 49 that setVariable maps to this setter, so listeners learn which
        // variable changed.
        notifyPropertyChanged(49);
        // A rebind is requested even when the new value equals the old one, so setting the same
        // item twice still reruns all 0x101 work.
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.v2.SignIndex getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 drives the second box's day text, stamina text and state icon, and, together with
     * item.maxDays, its progress and hot images.
     */
    public void setTwoBox(@Nullable com.gallelix.supertao.retrofit.v2.SignIndex.Box TwoBox) {
        this.mTwoBox = TwoBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.v2.SignIndex.Box getTwoBox() {
        return mTwoBox;
    }
    /**
     * Bit 0x4; only the visibility of mboundView1 and mboundView2 depends on it.
     */
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getIsFirst() {
        return mIsFirst;
    }
    /**
     * Bit 0x8; unlike the other boxes, the fourth has no progress or hot image, so item.maxDays
     * never feeds into its views.
     */
    public void setFourBox(@Nullable com.gallelix.supertao.retrofit.v2.SignIndex.Box FourBox) {
        this.mFourBox = FourBox;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.v2.SignIndex.Box getFourBox() {
        return mFourBox;
    }
    /**
     * Bit 0x10 refreshes the whole headline group: avatar, three row visibilities, three nickname
     * texts and three HTML texts built from headline.value.
     */
    public void setHeadline(@Nullable com.gallelix.supertao.retrofit.v2.Headline Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.v2.Headline getHeadline() {
        return mHeadline;
    }
    /**
     * Bit 0x20 drives the third box's texts and state icon; its progress and hot images also
     * redraw when item changes.
     */
    public void setThreeBox(@Nullable com.gallelix.supertao.retrofit.v2.SignIndex.Box ThreeBox) {
        this.mThreeBox = ThreeBox;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.v2.SignIndex.Box getThreeBox() {
        return mThreeBox;
    }
    /**
     * Bit 0x40 drives the first box's views in the same way setTwoBox drives the second box's.
     */
    public void setOneBox(@Nullable com.gallelix.supertao.retrofit.v2.SignIndex.Box OneBox) {
        this.mOneBox = OneBox;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.v2.SignIndex.Box getOneBox() {
        return mOneBox;
    }
    /**
     * Bit 0x80; the listener is applied under mask 0x180, so only this setter or a full
     * invalidation puts it on the buttons.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * No observable fields were registered, so there is nothing to react to; updates arrive only
     * through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases. First it copies the dirty bits and variables and derives each bound
     * value into locals, skipping any group whose bit is clear. Then it writes only the views
     * whose groups were dirty. Locals keep their defaults (null, 0, false) when a variable is
     * null. Extra bits ORed into the local dirtyFlags record which branch each condition took and
     * gate the lazy string work further down; they stay in the local copy and never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every expression in this pass uses the same value even if a
        // setter replaces the field midway.
        com.gallelix.supertao.retrofit.v2.SignIndex item = mItem;
        com.gallelix.supertao.retrofit.v2.SignIndex.Box twoBox = mTwoBox;
        boolean isFirst = mIsFirst;
        com.gallelix.supertao.retrofit.v2.SignIndex.Box fourBox = mFourBox;
        com.gallelix.supertao.retrofit.v2.Headline headline = mHeadline;
        com.gallelix.supertao.retrofit.v2.SignIndex.Box threeBox = mThreeBox;
        com.gallelix.supertao.retrofit.v2.SignIndex.Box oneBox = mOneBox;
        android.view.View.OnClickListener onClick = mOnClick;

        java.lang.String itemSignStatusText = null;
        java.lang.String itemDayStamina = null;
        java.lang.String itemDateText = null;
        java.lang.String itemStaminaDiff = null;
        java.lang.String itemStamina = null;
        int itemTodaySign = 0;
        int itemMaxDays = 0;
        java.lang.String itemDayStaminaText = null;
        java.lang.String itemRewardStaminaText = null;
        java.lang.String itemPoorStaminaText = null;
        java.lang.String itemCurrentStaminaText = null;
        boolean itemTodaySignInt1 = false;
        boolean itemTodaySignInt2 = false;
        boolean itemTodaySignInt0 = false;
        int itemTodaySignInt2Visibility = 0;
        int itemTodaySignInt0Visibility = 0;
        boolean itemRewardStaminaShown = false;
        int itemRewardStaminaVisibility = 0;

        java.lang.String twoBoxStamina = null;
        java.lang.String twoBoxInitGetDays = null;
        int twoBoxIsGet = 0;
        int twoBoxGetDays = 0;
        boolean twoBoxIsGetInt0 = false;
        boolean twoBoxReached = false;
        java.lang.String twoBoxStaminaText = null;
        java.lang.String twoBoxDaysText = null;
        android.graphics.drawable.Drawable twoBoxStateDrawable = null;
        android.graphics.drawable.Drawable twoBoxProgressDrawable = null;
        android.graphics.drawable.Drawable twoBoxHotDrawable = null;

        int isFirstVisibility = 0;
        int notFirstVisibility = 0;

        java.lang.String fourBoxStamina = null;
        java.lang.String fourBoxInitGetDays = null;
        int fourBoxIsGet = 0;
        boolean fourBoxIsGetInt0 = false;
        java.lang.String fourBoxStaminaText = null;
        java.lang.String fourBoxDaysText = null;
        android.graphics.drawable.Drawable fourBoxStateDrawable = null;

        java.lang.String headlineValue = null;
        int headlineType = 0;
        java.lang.String headlineMemberNick = null;
        java.lang.String headlineMemberAvatar = null;
        java.lang.String headlineClockText = null;
        java.lang.String headlineRedbagText = null;
        java.lang.String headlineCashApplyText = null;
        boolean headlineTypeInt3 = false;
        boolean headlineTypeInt1 = false;
        boolean headlineTypeInt2 = false;
        int headlineTypeInt3Visibility = 0;
        int headlineTypeInt1Visibility = 0;
        int headlineTypeInt2Visibility = 0;
        int headlineMemberNickLength = 0;
        boolean headlineMemberNickLong = false;
        java.lang.String headlineMemberNickSubstring04 = null;
        java.lang.String headlineSmartNick = null;
        java.lang.String headlineSmartShortNick = null;
        java.lang.String headlineDiligentNick = null;
        java.lang.String headlineDiligentShortNick = null;
        java.lang.String headlineWiseNick = null;
        java.lang.String headlineWiseShortNick = null;
        java.lang.String headlineSmartNickText = null;
        java.lang.String headlineDiligentNickText = null;
        java.lang.String headlineWiseNickText = null;

        java.lang.String threeBoxStamina = null;
        java.lang.String threeBoxInitGetDays = null;
        int threeBoxIsGet = 0;
        int threeBoxGetDays = 0;
        boolean threeBoxIsGetInt0 = false;
        boolean threeBoxReached = false;
        java.lang.String threeBoxStaminaText = null;
        java.lang.String threeBoxDaysText = null;
        android.graphics.drawable.Drawable threeBoxStateDrawable = null;
        android.graphics.drawable.Drawable threeBoxProgressDrawable = null;
        android.graphics.drawable.Drawable threeBoxHotDrawable = null;

        java.lang.String oneBoxStamina = null;
        java.lang.String oneBoxInitGetDays = null;
        int oneBoxIsGet = 0;
        int oneBoxGetDays = 0;
        boolean oneBoxIsGetInt0 = false;
        boolean oneBoxReached = false;
        java.lang.String oneBoxStaminaText = null;
        java.lang.String oneBoxDaysText = null;
        android.graphics.drawable.Drawable oneBoxStateDrawable = null;
        android.graphics.drawable.Drawable oneBoxProgressDrawable = null;
        android.graphics.drawable.Drawable oneBoxHotDrawable = null;

        // Mask 0x163 covers item, twoBox, threeBox, oneBox and invalidation. item.maxDays is read
        // whenever a box that compares against it needs recomputing, while the rest of item is
        // read only under 0x101.
        if ((dirtyFlags & 0x163L) != 0) {
            // Only an item change or a full invalidation enters here; a box change alone skips the
            // item texts.
            if ((dirtyFlags & 0x101L) != 0) {
                // A null item leaves every item local at its default: texts null, todaySign and
                // maxDays 0, so a null item displays as the todaySign == 0 state.
                if (item != null) {
                    // read item.setSignStatusText()
                    itemSignStatusText = item.setSignStatusText();
                    // read item.dayStamina
                    itemDayStamina = item.dayStamina;
                    // read item.initDate()
                    itemDateText = item.initDate();
                    // read item.staminaDiff
                    itemStaminaDiff = item.staminaDiff;
                    // read item.stamina
                    itemStamina = item.stamina;
                    // read item.todaySign
                    itemTodaySign = item.todaySign;
                }

                // read ("+") + (item.dayStamina)
                itemDayStaminaText = ("+") + (itemDayStamina);
                // read @string/sign_reward_stamina
                itemRewardStaminaText = mboundView8.getResources().getString(R.string.sign_reward_stamina, itemDayStamina);
                // read @string/sign_poor_stamina
                itemPoorStaminaText = mboundView9.getResources().getString(R.string.sign_poor_stamina, itemStaminaDiff);
                // read @string/sign_current_stamina
                itemCurrentStaminaText = mboundView1.getResources().getString(R.string.sign_current_stamina, itemStamina);
                // todaySign is compared with 1, 2 and 0 here and with -1 later. Example: todaySign
                // 2 makes imgBubble, mboundView6 and mboundView9 visible and hides mboundView7.
                // todaySign 0 does the reverse for those four. 1 or -1 shows mboundView8.
                itemTodaySignInt1 = (itemTodaySign) == (1);
                itemTodaySignInt2 = (itemTodaySign) == (2);
                itemTodaySignInt0 = (itemTodaySign) == (0);
                // The else bit 0x8000000000000 marks todaySign != 1, and it is the only condition
                // under which the -1 comparison further down runs.
                if (itemTodaySignInt1) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
                if (itemTodaySignInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read (item.todaySign == 2) ? (View.VISIBLE) : (View.GONE)
                itemTodaySignInt2Visibility = ((itemTodaySignInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.todaySign == 0) ? (View.VISIBLE) : (View.GONE)
                itemTodaySignInt0Visibility = ((itemTodaySignInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (itemTodaySignInt0) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Sits outside the 0x101 test, so a change to a box alone still compares against the
            // real maxDays, not the default 0.
            if (item != null) {
                // read item.maxDays
                itemMaxDays = item.maxDays;
            }
        }
        // Mask 0x103: the second box's progress and hot images depend on both twoBox and
        // item.maxDays.
        if ((dirtyFlags & 0x103L) != 0) {
            // The texts and state icon here need only twoBox; an item-only change skips straight
            // to the getDays read and comparison.
            if ((dirtyFlags & 0x102L) != 0) {
                // A null twoBox leaves stamina and days null and isGet 0. Java concatenation then
                // turns null into the word null, as in 体力+null, and the icon shows not received.
                if (twoBox != null) {
                    // read twoBox.stamina
                    twoBoxStamina = twoBox.stamina;
                    // read twoBox.initGetDays()
                    twoBoxInitGetDays = twoBox.initGetDays();
                    // read twoBox.isGet
                    twoBoxIsGet = twoBox.isGet;
                }

                // read ("体力+") + (twoBox.stamina)
                twoBoxStaminaText = ("体力+") + (twoBoxStamina);
                // read (twoBox.initGetDays()) + ("天")
                twoBoxDaysText = (twoBoxInitGetDays) + ("天");
                // read twoBox.isGet == 0
                twoBoxIsGetInt0 = (twoBoxIsGet) == (0);
                if (twoBoxIsGetInt0) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                // isGet 0 selects sign_ic_not_receive; any other value, not just 1, selects
                // sign_ic_has_receive.
                twoBoxStateDrawable = ((twoBoxIsGetInt0) ? (getDrawableFromResource(mboundView29, R.drawable.sign_ic_not_receive)) : (getDrawableFromResource(mboundView29, R.drawable.sign_ic_has_receive)));
            }

            // Read outside the 0x102 test because an item change alone still needs getDays for the
            // comparison below.
            if (twoBox != null) {
                // read twoBox.getDays
                twoBoxGetDays = twoBox.getDays;
            }
            // read item.maxDays > twoBox.getDays
            twoBoxReached = (itemMaxDays) > (twoBoxGetDays);
            // The comparison is strict. maxDays 5 with getDays 3 picks the has_receive progress
            // and hot images, while getDays 5 does not, so equal values count as not reached.
            if (twoBoxReached) {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x800000000000L;
            }
            twoBoxHotDrawable = ((twoBoxReached) ? (getDrawableFromResource(mboundView16, R.drawable.sign_bg_hot_has_receive)) : (getDrawableFromResource(mboundView16, R.drawable.sign_bg_hot_not_receive)));
            twoBoxProgressDrawable = ((twoBoxReached) ? (getDrawableFromResource(mboundView15, R.drawable.sign_bg_progress_has_receive)) : (getDrawableFromResource(mboundView15, R.drawable.sign_bg_progress_not_receive)));
        }
        // isFirst true shows mboundView2 and hides mboundView1, and false does the opposite, so
        // exactly one of the two is visible.
        if ((dirtyFlags & 0x104L) != 0) {
            if(isFirst) {
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x4000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x2000000000000L;
            }
            // read (isFirst) ? (View.VISIBLE) : (View.GONE)
            isFirstVisibility = ((isFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (isFirst) ? (View.GONE) : (View.VISIBLE)
            notFirstVisibility = ((isFirst) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reads the same fields as the other boxes except getDays, because no progress or hot
        // image is bound for the fourth box.
        if ((dirtyFlags & 0x108L) != 0) {
            if (fourBox != null) {
                // read fourBox.initGetDays()
                fourBoxInitGetDays = fourBox.initGetDays();
                // read fourBox.isGet
                fourBoxIsGet = fourBox.isGet;
                // read fourBox.stamina
                fourBoxStamina = fourBox.stamina;
            }

            // read (fourBox.initGetDays()) + ("天")
            fourBoxDaysText = (fourBoxInitGetDays) + ("天");
            // read fourBox.isGet == 0
            fourBoxIsGetInt0 = (fourBoxIsGet) == (0);
            // read ("体力+") + (fourBox.stamina)
            fourBoxStaminaText = ("体力+") + (fourBoxStamina);
            if(fourBoxIsGetInt0) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Same isGet rule as the other boxes: only 0 means not received.
            fourBoxStateDrawable = ((fourBoxIsGetInt0) ? (getDrawableFromResource(mboundView35, R.drawable.sign_ic_not_receive)) : (getDrawableFromResource(mboundView35, R.drawable.sign_ic_has_receive)));
        }
        // A null headline leaves type 0, so all three rows computed below are GONE, and nickname,
        // avatar and value stay null.
        if ((dirtyFlags & 0x110L) != 0) {
            if (headline != null) {
                // read headline.value
                headlineValue = headline.value;
                // read headline.type
                headlineType = headline.type;
                // read headline.memberNick
                headlineMemberNick = headline.memberNick;
                // read headline.memberAvatar
                headlineMemberAvatar = headline.memberAvatar;
            }

            // read @string/headline_clock
            headlineClockText = mboundView43.getResources().getString(R.string.headline_clock, headlineValue);
            // read @string/headline_redbag
            headlineRedbagText = mboundView46.getResources().getString(R.string.headline_redbag, headlineValue);
            // read @string/headline_cash_apply
            headlineCashApplyText = mboundView40.getResources().getString(R.string.headline_cash_apply, headlineValue);
            // Types 1, 2 and 3 are exclusive, so at most one row shows: type 3 shows mboundView38,
            // type 1 mboundView41 and type 2 mboundView44. The nickname and HTML texts for all
            // three rows are still set whatever the type.
            headlineTypeInt3 = (headlineType) == (3);
            headlineTypeInt1 = (headlineType) == (1);
            headlineTypeInt2 = (headlineType) == (2);
            if(headlineTypeInt3) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(headlineTypeInt1) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            if(headlineTypeInt2) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            // A null nickname keeps length 0, which counts as short, so the full-text branch runs
            // and the word null follows the prefix.
            if (headlineMemberNick != null) {
                // read headline.memberNick.length()
                headlineMemberNickLength = headlineMemberNick.length();
            }
            headlineTypeInt3Visibility = ((headlineTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            headlineTypeInt1Visibility = ((headlineTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            headlineTypeInt2Visibility = ((headlineTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read headline.memberNick.length() > 4
            headlineMemberNickLong = (headlineMemberNickLength) > (4);
            // Nicknames longer than 4 characters take the short branch. Example: abcdefg (length
            // 7) sets 0x100000, 0x4000000 and 0x100000000 and later gives 聪明的 abcd... as the smart
            // text. abcd (length 4) sets the other three bits and gives 聪明的 abcd.
            if(headlineMemberNickLong) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
            }
        }
        // Mask 0x121 pairs the third box with item for the maxDays comparison, as 0x103 does for
        // the second box.
        if ((dirtyFlags & 0x121L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if (threeBox != null) {
                    // read threeBox.stamina
                    threeBoxStamina = threeBox.stamina;
                    // read threeBox.isGet
                    threeBoxIsGet = threeBox.isGet;
                    // read threeBox.initGetDays()
                    threeBoxInitGetDays = threeBox.initGetDays();
                }

                // read ("体力+") + (threeBox.stamina)
                threeBoxStaminaText = ("体力+") + (threeBoxStamina);
                // read threeBox.isGet == 0
                threeBoxIsGetInt0 = (threeBoxIsGet) == (0);
                // read (threeBox.initGetDays()) + ("天")
                threeBoxDaysText = (threeBoxInitGetDays) + ("天");
                if(threeBoxIsGetInt0) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
                threeBoxStateDrawable = ((threeBoxIsGetInt0) ? (getDrawableFromResource(mboundView32, R.drawable.sign_ic_not_receive)) : (getDrawableFromResource(mboundView32, R.drawable.sign_ic_has_receive)));
            }

            if (threeBox != null) {
                // read threeBox.getDays
                threeBoxGetDays = threeBox.getDays;
            }
            // read item.maxDays > threeBox.getDays
            threeBoxReached = (itemMaxDays) > (threeBoxGetDays);
            // maxDays must be strictly greater than threeBox.getDays to pick the has_receive
            // progress and hot images.
            if(threeBoxReached) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000L;
            }
            threeBoxHotDrawable = ((threeBoxReached) ? (getDrawableFromResource(mboundView19, R.drawable.sign_bg_hot_has_receive)) : (getDrawableFromResource(mboundView19, R.drawable.sign_bg_hot_not_receive)));
            threeBoxProgressDrawable = ((threeBoxReached) ? (getDrawableFromResource(mboundView18, R.drawable.sign_bg_progress_has_receive)) : (getDrawableFromResource(mboundView18, R.drawable.sign_bg_progress_not_receive)));
        }
        // Masks 0x141 and 0x140 repeat the same pattern for the first box, whose progress image
        // goes to mboundView12 and hot image to mboundView13.
        if ((dirtyFlags & 0x141L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (oneBox != null) {
                    // read oneBox.initGetDays()
                    oneBoxInitGetDays = oneBox.initGetDays();
                    // read oneBox.isGet
                    oneBoxIsGet = oneBox.isGet;
                    // read oneBox.stamina
                    oneBoxStamina = oneBox.stamina;
                }

                // read (oneBox.initGetDays()) + ("天")
                oneBoxDaysText = (oneBoxInitGetDays) + ("天");
                // read oneBox.isGet == 0
                oneBoxIsGetInt0 = (oneBoxIsGet) == (0);
                // read ("体力+") + (oneBox.stamina)
                oneBoxStaminaText = ("体力+") + (oneBoxStamina);
                if(oneBoxIsGetInt0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                oneBoxStateDrawable = ((oneBoxIsGetInt0) ? (getDrawableFromResource(mboundView26, R.drawable.sign_ic_not_receive)) : (getDrawableFromResource(mboundView26, R.drawable.sign_ic_has_receive)));
            }

            if (oneBox != null) {
                // read oneBox.getDays
                oneBoxGetDays = oneBox.getDays;
            }
            // read item.maxDays > oneBox.getDays
            oneBoxReached = (itemMaxDays) > (oneBoxGetDays);
            if(oneBoxReached) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000000000L;
            }
            oneBoxProgressDrawable = ((oneBoxReached) ? (getDrawableFromResource(mboundView12, R.drawable.sign_bg_progress_has_receive)) : (getDrawableFromResource(mboundView12, R.drawable.sign_bg_progress_not_receive)));
            oneBoxHotDrawable = ((oneBoxReached) ? (getDrawableFromResource(mboundView13, R.drawable.sign_bg_hot_has_receive)) : (getDrawableFromResource(mboundView13, R.drawable.sign_bg_hot_not_receive)));
        }
        // Bit 0x80000000 is set only when the nickname is short, so the full 聪明的 text is built
        // only when it will be chosen.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read "聪明的 " + (headline.memberNick)
            headlineSmartNick = ("聪明的 ") + (headlineMemberNick);
        }
        // 0x104100000 combines the three short-branch bits. They are set only when length > 4, so
        // substring(0, 4) never receives a shorter string and cannot throw.
        if ((dirtyFlags & 0x104100000L) != 0) {
            if (headlineMemberNick != null) {
                // read headline.memberNick.substring(0, 4)
                headlineMemberNickSubstring04 = headlineMemberNick.substring(0, 4);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // read ("勤劳的 " + (headline.memberNick.substring(0, 4))) + ("...")
                headlineDiligentShortNick = (("勤劳的 ") + (headlineMemberNickSubstring04)) + ("...");
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // read ("聪明的 " + (headline.memberNick.substring(0, 4))) + ("...")
                headlineSmartShortNick = (("聪明的 ") + (headlineMemberNickSubstring04)) + ("...");
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read ("智慧的 " + (headline.memberNick.substring(0, 4))) + ("...")
                headlineWiseShortNick = (("智慧的 ") + (headlineMemberNickSubstring04)) + ("...");
            }
        }
        // Full 智慧的 text, built only under the short-nickname bit 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read "智慧的 " + (headline.memberNick)
            headlineWiseNick = ("智慧的 ") + (headlineMemberNick);
        }
        // Runs only when todaySign is not 1, and there the reward text shows only for -1. For
        // todaySign 1 the flag stays false here and is forced true below.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // read item.todaySign == -1
            itemRewardStaminaShown = (itemTodaySign) == (-1);
        }
        // Full 勤劳的 text, built only under the short-nickname bit 0x2000000.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read "勤劳的 " + (headline.memberNick)
            headlineDiligentNick = ("勤劳的 ") + (headlineMemberNick);
        }
        // Each choice picks one of the two strings built above. The other one stays null but is
        // never picked, because the same length test set the bits that built the chosen one.
        if ((dirtyFlags & 0x110L) != 0) {
            headlineSmartNickText = ((headlineMemberNickLong) ? (headlineSmartShortNick) : (headlineSmartNick));
            headlineDiligentNickText = ((headlineMemberNickLong) ? (headlineDiligentShortNick) : (headlineDiligentNick));
            headlineWiseNickText = ((headlineMemberNickLong) ? (headlineWiseShortNick) : (headlineWiseNick));
        }
        // Example trace: todaySign 1 never ran the -1 test, so the flag is false until this branch
        // sets it; -1 already arrives true; 0 and 2 stay false and leave mboundView8 GONE.
        if ((dirtyFlags & 0x101L) != 0) {
            // shown when item.todaySign is 1 or -1
            if (itemTodaySignInt1) {
                itemRewardStaminaShown = true;
            }
            if(itemRewardStaminaShown) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            itemRewardStaminaVisibility = ((itemRewardStaminaShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // Data changes alone never reapply the listener. A null listener clears clicks on all
            // five buttons at once.
            this.btnFourBox.setOnClickListener(onClick);
            this.btnOneBox.setOnClickListener(onClick);
            this.btnSignIn.setOnClickListener(onClick);
            this.btnThreeBox.setOnClickListener(onClick);
            this.btnTwoBox.setOnClickListener(onClick);
        }
        // Box views are written through CustomBindingAdapter with the whole box, so those methods
        // receive null when the box is null. The plain texts and state icon come from the values
        // derived earlier.
        if ((dirtyFlags & 0x140L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setSignRewardState(this.btnOneBox, oneBox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, oneBoxDaysText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setRewardDayColor(this.mboundView21, oneBox);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaBack(this.mboundView25, oneBox);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView26, oneBoxStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, oneBoxStaminaText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaColor(this.mboundView27, oneBox);
        }
        // Same set of writes as the first box, aimed at the second box's views mboundView22, 28,
        // 29 and 30.
        if ((dirtyFlags & 0x102L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setSignRewardState(this.btnTwoBox, twoBox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, twoBoxDaysText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setRewardDayColor(this.mboundView22, twoBox);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaBack(this.mboundView28, twoBox);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView29, twoBoxStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, twoBoxStaminaText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaColor(this.mboundView30, twoBox);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView1.setVisibility(notFirstVisibility);
            this.mboundView2.setVisibility(isFirstVisibility);
        }
        // Written under 0x141, so an item change alone redraws these two images while the first
        // box's texts stay untouched.
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, oneBoxProgressDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, oneBoxHotDrawable);
        }
        // Likewise for the second box: 0x103 includes item, so maxDays changes reach these images.
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, twoBoxProgressDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, twoBoxHotDrawable);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setSignRewardState(this.btnFourBox, fourBox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, fourBoxDaysText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setRewardDayColor(this.mboundView24, fourBox);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaBack(this.mboundView34, fourBox);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView35, fourBoxStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, fourBoxStaminaText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaColor(this.mboundView36, fourBox);
        }
        // Every headline view is written under 0x110 whichever type is visible, so a hidden row
        // still holds text from this pass.
        if ((dirtyFlags & 0x110L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView37, headlineMemberAvatar);
            this.mboundView38.setVisibility(headlineTypeInt3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, headlineSmartNickText);
            // The three value texts go through CustomBindingAdapter.html rather than setText; each
            // is formatted from a string resource with headline.value.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView40, headlineCashApplyText);
            this.mboundView41.setVisibility(headlineTypeInt1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, headlineDiligentNickText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView43, headlineClockText);
            this.mboundView44.setVisibility(headlineTypeInt2Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, headlineWiseNickText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView46, headlineRedbagText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, threeBoxProgressDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19, threeBoxHotDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setSignRewardState(this.btnThreeBox, threeBox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, threeBoxDaysText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setRewardDayColor(this.mboundView23, threeBox);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaBack(this.mboundView31, threeBox);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView32, threeBoxStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, threeBoxStaminaText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setStaminaColor(this.mboundView33, threeBox);
        }
        // Sign button state from the whole item, HTML texts for current stamina, sign status,
        // reward and shortfall, plain texts for the date and +dayStamina, and the todaySign
        // visibilities.
        if ((dirtyFlags & 0x101L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setSignBtnState(this.btnSignIn, item);
            // imgBubble, mboundView6 and mboundView9 share the todaySign == 2 visibility.
            this.imgBubble.setVisibility(itemTodaySignInt2Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView1, itemCurrentStaminaText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView10, itemSignStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDayStaminaText);
            this.mboundView6.setVisibility(itemTodaySignInt2Visibility);
            this.mboundView7.setVisibility(itemTodaySignInt0Visibility);
            this.mboundView8.setVisibility(itemRewardStaminaVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView8, itemRewardStaminaText);
            this.mboundView9.setVisibility(itemTodaySignInt2Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView9, itemPoorStaminaText);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, passing root and attachToRoot
     * on unchanged.
     */
    @NonNull
    public static ActivitySignIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate builds this binding from the layout id; root supplies layout
     * parameters and, with attachToRoot, becomes the parent.
     */
    @NonNull
    public static ActivitySignIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_index, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component and no parent.
     */
    @NonNull
    public static ActivitySignIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, which checks the root
     * tag.
     */
    @NonNull
    public static ActivitySignIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sign_index, null, false), bindingComponent);
    }

    /**
     * Uses the default component and checks the view tag like the overload below.
     */
    @NonNull
    public static ActivitySignIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not layout/activity_sign_index_0, throwing a RuntimeException
     * that includes the tag found, so a view from another layout fails before any view is cast.
     */
    @NonNull
    public static ActivitySignIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_sign_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignIndexBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): twoBox
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): fourBox
        flag 4 (0x10L): headline
        flag 5 (0x20L): threeBox
        flag 6 (0x40L): oneBox
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
