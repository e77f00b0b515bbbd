/*
 * Binds a ChopHandChallengeModel and a shared click listener to the views of the
 * activity_chop_hand_challenge layout. The constructor finds all 62 views in one pass through
 * mapBindings, keeps them in fields and calls invalidateAll. setItem and setOnClick store their
 * value, set a dirty bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under a lock and reads the model's flags, amounts, phase and sign. It turns
 * them into visibility constants, strings and a progress value and pushes them onto the views. The
 * static inflate and bind factories are the entry points, and bind rejects any view whose tag does
 * not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.ui.dstz.ChopHandChallengeModel;

/**
 * Keeps one field per located view. Every view in binding slots 1 to 44 gets a value from
 * executeBindings. The root in slot 0 and the views in slots 45 to 61, found through
 * sViewsWithIds, only get stored, so code that holds this binding must drive them.
 */
public class ActivityChopHandChallengeBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so this stays null and is passed to mapBindings as
     * is.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for views found by id rather than by a
     * binding tag. The static block fills it before any constructor runs.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the item changed, 0x2 means the listener changed and 0x4 means everything must
     * be rebound. The -1 start value never reaches executeBindings, because the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Public view fields let the owning screen reach views directly. Those found through
     * sViewsWithIds, such as btnBack, toolbar and list, are never touched by executeBindings.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnClock;
    @NonNull
    public final ImageView btnInviteFriendRight;
    @NonNull
    public final ImageView btnMyRecord;
    /**
     * This view and chopHandChallengeProgress take the same visibility and the same gethuaqianBFB
     * value on each rebind, so they always show together and at the same level.
     */
    @NonNull
    public final com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress chopHandChallengeJieSuanProgress;
    @NonNull
    public final com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress chopHandChallengeProgress;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llChenggong;
    @NonNull
    public final LinearLayout llDuoshou;
    @NonNull
    public final LinearLayout llJieshu;
    @NonNull
    public final LinearLayout llJieshuChenggong;
    @NonNull
    public final LinearLayout llJieshuChenggongJisuanzhong;
    @NonNull
    public final LinearLayout llJieshuWeichenggongJisuanzhong;
    @NonNull
    public final LinearLayout llJiesuan;
    @NonNull
    public final LinearLayout llShibai;
    @NonNull
    public final LinearLayout llSuccessJieshu;
    @NonNull
    public final LinearLayout llSuccessJiesuan;
    @NonNull
    public final LinearLayout llWeiBaoming;
    @NonNull
    public final LinearLayout llYiBaoming;
    /**
     * May be null. executeBindings then keeps all its defaults, which gives the empty state traced
     * in that method.
     */
    @Nullable
    private com.gallelix.supertao.ui.dstz.ChopHandChallengeModel mItem;
    /**
     * One listener is shared by twelve image views, so it must tell clicks apart by the View it
     * receives. Setting null removes the handler from all twelve on the next rebind.
     */
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    /**
     * Private views are reached only by executeBindings. rootFrame, in slot 0, has its tag cleared
     * but gets no bound value.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView tvSpendingTop;
    @NonNull
    private final TextView tvChallengeTop;
    @NonNull
    private final ImageView ivActionTop;
    @NonNull
    private final TextView tvSignMemberCount;
    @NonNull
    private final TextView tvSpendingMid;
    @NonNull
    private final TextView tvChallengeMid;
    @NonNull
    private final ImageView ivActionRight;
    @NonNull
    private final ImageView ivActionMid;
    @NonNull
    private final ImageView ivActionLow;
    /**
     * This is a third progress view. It follows the same seeBianProgress visibility and percentage
     * as the two public progress views.
     */
    @NonNull
    private final com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress chopProgressBoundary;
    @NonNull
    private final TextView tvSpendingLow;
    @NonNull
    private final TextView tvChallengeLow;
    @NonNull
    private final TextView tvSpendingBottom;
    @NonNull
    private final TextView tvPrizeAmount;
    @NonNull
    private final ImageView ivActionFoot;
    @NonNull
    private final TextView tvSpendingFoot;
    @NonNull
    private final ImageView ivActionEnd;
    @NonNull
    private final ImageView ivPhase0;
    @NonNull
    private final ImageView ivPhase2;
    @NonNull
    private final ImageView ivPhase3;
    @NonNull
    private final ImageView ivPhase4;
    @NonNull
    private final ImageView ivActionLeft;
    @NonNull
    private final TextView tvChallengeBottom;
    /**
     * Gets no bound value. Its visibility is left entirely to outside code.
     */
    @NonNull
    public final ImageView noNetworkTip;
    /**
     * The three spinners use the inverse of the progress views' visibility. When seeBianProgress
     * is false they show and the progress views are GONE, and the reverse when it is true.
     */
    @NonNull
    public final ProgressBar progress1;
    @NonNull
    public final ProgressBar progress2;
    @NonNull
    public final ProgressBar progress3;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final Toolbar toolbar;
    /**
     * These countdown text views take no expression here, so the screen must fill them itself.
     */
    @NonNull
    public final TextView tvJiesuanDay;
    @NonNull
    public final TextView tvJiesuanHour;
    @NonNull
    public final TextView tvJiesuanM;
    @NonNull
    public final TextView tvJiesuanS;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvYbmDay;
    @NonNull
    public final TextView tvYbmHour;
    @NonNull
    public final TextView tvYbmM;
    @NonNull
    public final TextView tvYbmS;
    @NonNull
    public final TextView txtTitle;

    // views that have ids but no bound expressions
    static {
        // Slots 45 to 61 come after the 45 bound slots 0 to 44, so the array of 62 built in the
        // constructor has no gaps.
        sViewsWithIds.put(R.id.toolbar, 45);
        sViewsWithIds.put(R.id.btn_back, 46);
        sViewsWithIds.put(R.id.txt_title, 47);
        sViewsWithIds.put(R.id.list, 48);
        sViewsWithIds.put(R.id.tv_more, 49);
        sViewsWithIds.put(R.id.textView15, 50);
        sViewsWithIds.put(R.id.tv_ybm_day, 51);
        sViewsWithIds.put(R.id.tv_ybm_hour, 52);
        sViewsWithIds.put(R.id.tv_ybm_m, 53);
        sViewsWithIds.put(R.id.tv_ybm_s, 54);
        sViewsWithIds.put(R.id.ll_success_jiesuan, 55);
        sViewsWithIds.put(R.id.tv_jiesuan_day, 56);
        sViewsWithIds.put(R.id.tv_jiesuan_hour, 57);
        sViewsWithIds.put(R.id.tv_jiesuan_m, 58);
        sViewsWithIds.put(R.id.tv_jiesuan_s, 59);
        sViewsWithIds.put(R.id.ll_success_jieshu, 60);
        sViewsWithIds.put(R.id.no_network_tip, 61);
    }

    /**
     * Expects a view inflated from activity_chop_hand_challenge. The bind factory checks the root
     * tag before calling this. The 0 passed to super means there are no observable local fields,
     * which matches onFieldChange always returning false.
     */
    public ActivityChopHandChallengeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and puts each view in its slot: tagged views by their binding
        // index and the others by the sViewsWithIds map. The casts below depend on each slot
        // holding the stated widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[46];
        this.btnClock = (android.widget.ImageView) bindings[6];
        // Clears the binding marker tag that lookup relied on, so the view's tag is free for other
        // uses. Views found through sViewsWithIds had no such tag and skip this call.
        this.btnClock.setTag(null);
        this.btnInviteFriendRight = (android.widget.ImageView) bindings[4];
        this.btnInviteFriendRight.setTag(null);
        this.btnMyRecord = (android.widget.ImageView) bindings[3];
        this.btnMyRecord.setTag(null);
        this.chopHandChallengeJieSuanProgress = (com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress) bindings[18];
        this.chopHandChallengeJieSuanProgress.setTag(null);
        this.chopHandChallengeProgress = (com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress) bindings[12];
        this.chopHandChallengeProgress.setTag(null);
        this.imageView5 = (android.widget.ImageView) bindings[11];
        this.imageView5.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[33];
        this.imageView6.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[48];
        this.llChenggong = (android.widget.LinearLayout) bindings[22];
        this.llChenggong.setTag(null);
        this.llDuoshou = (android.widget.LinearLayout) bindings[10];
        this.llDuoshou.setTag(null);
        this.llJieshu = (android.widget.LinearLayout) bindings[39];
        this.llJieshu.setTag(null);
        this.llJieshuChenggong = (android.widget.LinearLayout) bindings[32];
        this.llJieshuChenggong.setTag(null);
        this.llJieshuChenggongJisuanzhong = (android.widget.LinearLayout) bindings[24];
        this.llJieshuChenggongJisuanzhong.setTag(null);
        this.llJieshuWeichenggongJisuanzhong = (android.widget.LinearLayout) bindings[26];
        this.llJieshuWeichenggongJisuanzhong.setTag(null);
        this.llJiesuan = (android.widget.LinearLayout) bindings[16];
        this.llJiesuan.setTag(null);
        this.llShibai = (android.widget.LinearLayout) bindings[36];
        this.llShibai.setTag(null);
        this.llSuccessJieshu = (android.widget.LinearLayout) bindings[60];
        this.llSuccessJiesuan = (android.widget.LinearLayout) bindings[55];
        this.llWeiBaoming = (android.widget.LinearLayout) bindings[5];
        this.llWeiBaoming.setTag(null);
        this.llYiBaoming = (android.widget.LinearLayout) bindings[7];
        this.llYiBaoming.setTag(null);
        // Slot 0 holds the layout root. Its tag is cleared here, and setRootTag below then links
        // the root back to this binding.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvSpendingTop = (android.widget.TextView) bindings[13];
        this.tvSpendingTop.setTag(null);
        this.tvChallengeTop = (android.widget.TextView) bindings[14];
        this.tvChallengeTop.setTag(null);
        this.ivActionTop = (android.widget.ImageView) bindings[17];
        this.ivActionTop.setTag(null);
        this.tvSignMemberCount = (android.widget.TextView) bindings[2];
        this.tvSignMemberCount.setTag(null);
        this.tvSpendingMid = (android.widget.TextView) bindings[20];
        this.tvSpendingMid.setTag(null);
        this.tvChallengeMid = (android.widget.TextView) bindings[21];
        this.tvChallengeMid.setTag(null);
        this.ivActionRight = (android.widget.ImageView) bindings[23];
        this.ivActionRight.setTag(null);
        this.ivActionMid = (android.widget.ImageView) bindings[25];
        this.ivActionMid.setTag(null);
        this.ivActionLow = (android.widget.ImageView) bindings[27];
        this.ivActionLow.setTag(null);
        this.chopProgressBoundary = (com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress) bindings[28];
        this.chopProgressBoundary.setTag(null);
        this.tvSpendingLow = (android.widget.TextView) bindings[30];
        this.tvSpendingLow.setTag(null);
        this.tvChallengeLow = (android.widget.TextView) bindings[31];
        this.tvChallengeLow.setTag(null);
        this.tvSpendingBottom = (android.widget.TextView) bindings[34];
        this.tvSpendingBottom.setTag(null);
        this.tvPrizeAmount = (android.widget.TextView) bindings[35];
        this.tvPrizeAmount.setTag(null);
        this.ivActionFoot = (android.widget.ImageView) bindings[37];
        this.ivActionFoot.setTag(null);
        this.tvSpendingFoot = (android.widget.TextView) bindings[38];
        this.tvSpendingFoot.setTag(null);
        this.ivActionEnd = (android.widget.ImageView) bindings[40];
        this.ivActionEnd.setTag(null);
        this.ivPhase0 = (android.widget.ImageView) bindings[41];
        this.ivPhase0.setTag(null);
        this.ivPhase2 = (android.widget.ImageView) bindings[42];
        this.ivPhase2.setTag(null);
        this.ivPhase3 = (android.widget.ImageView) bindings[43];
        this.ivPhase3.setTag(null);
        this.ivPhase4 = (android.widget.ImageView) bindings[44];
        this.ivPhase4.setTag(null);
        this.ivActionLeft = (android.widget.ImageView) bindings[8];
        this.ivActionLeft.setTag(null);
        this.tvChallengeBottom = (android.widget.TextView) bindings[9];
        this.tvChallengeBottom.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[61];
        this.progress1 = (android.widget.ProgressBar) bindings[15];
        this.progress1.setTag(null);
        this.progress2 = (android.widget.ProgressBar) bindings[19];
        this.progress2.setTag(null);
        this.progress3 = (android.widget.ProgressBar) bindings[29];
        this.progress3.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[50];
        this.textView16 = (android.widget.TextView) bindings[1];
        this.textView16.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[45];
        this.tvJiesuanDay = (android.widget.TextView) bindings[56];
        this.tvJiesuanHour = (android.widget.TextView) bindings[57];
        this.tvJiesuanM = (android.widget.TextView) bindings[58];
        this.tvJiesuanS = (android.widget.TextView) bindings[59];
        this.tvMore = (android.widget.TextView) bindings[49];
        this.tvYbmDay = (android.widget.TextView) bindings[51];
        this.tvYbmHour = (android.widget.TextView) bindings[52];
        this.tvYbmM = (android.widget.TextView) bindings[53];
        this.tvYbmS = (android.widget.TextView) bindings[54];
        this.txtTitle = (android.widget.TextView) bindings[47];
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Without it, no text, visibility or listener would be
        // applied until a setter ran.
        invalidateAll();
    }

    /**
     * Forces every bound view to refresh on the next pass, whether or not its inputs changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits. 0x4 matches both the
                // 0x5 mask (model views) and the 0x6 mask (listeners), so one pass applies
                // everything.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; the views change later, when the rebind runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the 0x4 full-rebind bit, is still waiting for
     * executeBindings to clear it.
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
     * Lets generic code set variables by id. It returns false for any id other than the two
     * handled here, so callers can tell the layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // This is the same id that setItem passes to notifyPropertyChanged, so both routes
            // mark the item bit.
            case 46:
                // The cast throws ClassCastException if a non-model object is passed under this
                // id.
                setItem((com.gallelix.supertao.ui.dstz.ChopHandChallengeModel) variable);
                break;
            case 56:
                // The cast throws ClassCastException if an object that is not a
                // View.OnClickListener is passed under this id.
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            // An unknown id changes nothing and leaves the dirty flags alone.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next rebind then shows the defaults traced in executeBindings rather
     * than failing.
     */
    public void setItem(@Nullable com.gallelix.supertao.ui.dstz.ChopHandChallengeModel Item) {
        this.mItem = Item;
        // ORs in the bit, so a listener change still pending in 0x2 is kept. The lock guards
        // against executeBindings reading and clearing the flags at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Queues executeBindings. A later setter before it runs adds its bit to the same pending
        // pass.
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.ui.dstz.ChopHandChallengeModel getItem() {
        return mItem;
    }

    /**
     * Stores the listener shared by the twelve clickable image views and marks only bit 0x2. By
     * itself this rebinds listeners but not text or visibility.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to and this
     * always answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in three groups. Model-derived values are gated by mask 0x5 (item or
     * full rebind), listeners by 0x6 (listener or full rebind), and one phases == 1 check is gated
     * by bit 0x8000. For example, after only setOnClick the flags are 0x2, so listeners are reset
     * and no text or visibility changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A setter that runs while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jiesuanChenggongVisibility = 0;
        int tiaozhanShiBaiVisibility = 0;
        int phase0Or1Visibility = 0;
        boolean weiBaoMing = false;
        int seeProgressInverseVisibility = 0;
        // Reads the fields into locals once, so every view in this pass sees the same item and
        // listener even if a setter swaps them mid-pass.
        com.gallelix.supertao.ui.dstz.ChopHandChallengeModel item = mItem;
        java.lang.String prizeAmountText = null;
        int yiBaoMingVisibility = 0;
        boolean yiBaoMing = false;
        boolean isPhase2 = false;
        boolean isPhase3 = false;
        ChopHandChallengeModel.MySign sign = null;
        int duoshouShiJianVisibility = 0;
        float gethuaqianBfb = 0f;
        int seeProgressVisibility = 0;
        java.lang.String spendingAmount = null;
        int jisuanzhong2Visibility = 0;
        boolean isPhase4 = false;
        boolean tiaozhanShiBai = false;
        boolean jieshuTiaozhanChenggong = false;
        boolean seeProgress = false;
        java.lang.String spendingAmountText = null;
        java.lang.String challengeAmount = null;
        java.lang.String signAmount = null;
        int phase2Visibility = 0;
        boolean duoshouShiJian = false;
        int jisuanzhong1Visibility = 0;
        int jiesuanShiJianVisibility = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String challengeAmountText = null;
        boolean yiJieShu = false;
        int weiBaoMingVisibility = 0;
        boolean isPhase0 = false;
        java.lang.String signAmountText = null;
        boolean jiesuanShiJian = false;
        int jieshuTiaozhanChenggongVisibility = 0;
        boolean jiesuanChengGong = false;
        int phases = 0;
        java.lang.String signMemberCount = null;
        boolean isPhase1 = false;
        java.lang.String signMemberCountText = null;
        java.lang.String prizeAmount = null;
        boolean isJisuanzhong1 = false;
        boolean isJisuanzhong2 = false;
        int phase3Visibility = 0;
        int jisuanzhong = 0;
        int yiJieShuVisibility = 0;
        int phase4Visibility = 0;

        // All model reads and derived values below run only when bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default. All the flag panels become GONE, the
            // three spinners become VISIBLE, gethuaqianBfb stays 0f, and phases stays 0, so
            // ivPhase0 shows. Each amount text becomes the string "null", because null + "" yields
            // "null" in Java.
            if (item != null) {
                // read item.jiesuanShiJian()
                jiesuanShiJian = item.jiesuanShiJian();
                // read item.duoshouShiJian()
                duoshouShiJian = item.duoshouShiJian();
                // read item.tiaozhanShiBai()
                tiaozhanShiBai = item.tiaozhanShiBai();
                // read item.weiBaoMing()
                weiBaoMing = item.weiBaoMing();
                // read item.prizeAmount
                prizeAmount = item.prizeAmount;
                // read item.yiBaoMing()
                yiBaoMing = item.yiBaoMing();
                // read item.gethuaqianBFB()
                gethuaqianBfb = item.gethuaqianBFB();
                // read item.jieshuTiaoZhanChengGong()
                jieshuTiaozhanChenggong = item.jieshuTiaoZhanChengGong();
                // read item.phases
                phases = item.phases;
                // read item.sign
                sign = item.sign;
                // read item.spendingAmount
                spendingAmount = item.spendingAmount;
                // read item.seeBianProgress()
                seeProgress = item.seeBianProgress();
                // read item.jiesuanChengGong()
                jiesuanChengGong = item.jiesuanChengGong();
                // read item.yiJieShu()
                yiJieShu = item.yiJieShu();
                // read item.challengeAmount
                challengeAmount = item.challengeAmount;
                // read item.jieshuChengGongJiSuanZhong()
                jisuanzhong = item.jieshuChengGongJiSuanZhong();
            }
            // Each boolean read records its outcome as a bit in the local dirtyFlags copy only.
            // These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(jiesuanShiJian) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(duoshouShiJian) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tiaozhanShiBai) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(weiBaoMing) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(yiBaoMing) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(jieshuTiaozhanChenggong) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // seeProgress drives two opposite visibilities below: one for the three progress views
            // and its inverse for the three spinners.
            if((dirtyFlags & 0x5L) != 0) {
                if(seeProgress) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(jiesuanChengGong) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(yiJieShu) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read jiesuanShiJian ? View.VISIBLE : View.GONE
            jiesuanShiJianVisibility = jiesuanShiJian ? android.view.View.VISIBLE : android.view.View.GONE;
            // read duoshouShiJian ? View.VISIBLE : View.GONE
            duoshouShiJianVisibility = duoshouShiJian ? android.view.View.VISIBLE : android.view.View.GONE;
            // read tiaozhanShiBai ? View.VISIBLE : View.GONE
            tiaozhanShiBaiVisibility = tiaozhanShiBai ? android.view.View.VISIBLE : android.view.View.GONE;
            // read weiBaoMing ? View.VISIBLE : View.GONE
            weiBaoMingVisibility = weiBaoMing ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (prizeAmount) + ("")
            prizeAmountText = (prizeAmount) + ("");
            // read yiBaoMing ? View.VISIBLE : View.GONE
            yiBaoMingVisibility = yiBaoMing ? android.view.View.VISIBLE : android.view.View.GONE;
            // read jieshuTiaozhanChenggong ? View.VISIBLE : View.GONE
            jieshuTiaozhanChenggongVisibility = jieshuTiaozhanChenggong ? android.view.View.VISIBLE : android.view.View.GONE;
            // read phases == 2
            isPhase2 = phases == 2;
            // read phases == 3
            isPhase3 = phases == 3;
            // read phases == 4
            isPhase4 = phases == 4;
            // read phases == 0
            isPhase0 = phases == 0;
            // read (spendingAmount) + ("")
            spendingAmountText = (spendingAmount) + ("");
            // read seeProgress ? View.VISIBLE : View.GONE
            seeProgressVisibility = seeProgress ? android.view.View.VISIBLE : android.view.View.GONE;
            // read seeProgress ? View.GONE : View.VISIBLE
            seeProgressInverseVisibility = seeProgress ? android.view.View.GONE : android.view.View.VISIBLE;
            // read jiesuanChengGong ? View.VISIBLE : View.GONE
            jiesuanChenggongVisibility = jiesuanChengGong ? android.view.View.VISIBLE : android.view.View.GONE;
            // read yiJieShu ? View.VISIBLE : View.GONE
            yiJieShuVisibility = yiJieShu ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (challengeAmount) + ("")
            challengeAmountText = (challengeAmount) + ("");
            // read jieshuChengGongJiSuanZhong() == 1
            isJisuanzhong1 = jisuanzhong == 1;
            // read jieshuChengGongJiSuanZhong() == 2
            isJisuanzhong2 = jisuanzhong == 2;
            // Each phase from 0 to 4 is tested separately, so a phases value outside that range,
            // such as 7, leaves every phase image GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(isPhase2) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isPhase3) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isPhase4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // A false isPhase0 sets 0x8000. That bit is the one the phases == 1 test below checks,
            // so phase 1 is only evaluated when the phase is not 0.
            if((dirtyFlags & 0x5L) != 0) {
                if(isPhase0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isJisuanzhong1) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isJisuanzhong2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // With a null sign both values stay null, and textView16 and tvSignMemberCount show
            // the text "null".
            if (sign != null) {
                // read sign.amount
                signAmount = sign.amount;
                // read sign.memberCount
                signMemberCount = sign.memberCount;
            }

            // read isPhase2 ? View.VISIBLE : View.GONE
            phase2Visibility = isPhase2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isPhase3 ? View.VISIBLE : View.GONE
            phase3Visibility = isPhase3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isPhase4 ? View.VISIBLE : View.GONE
            phase4Visibility = isPhase4 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isJisuanzhong1 ? View.VISIBLE : View.GONE
            jisuanzhong1Visibility = isJisuanzhong1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isJisuanzhong2 ? View.VISIBLE : View.GONE
            jisuanzhong2Visibility = isJisuanzhong2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (signAmount) + ("")
            signAmountText = (signAmount) + ("");
            // read (signMemberCount) + ("")
            signMemberCountText = (signMemberCount) + ("");
        }
        // Runs only when phases is not 0. For phases 0, isPhase1 stays false, which does not
        // matter because isPhase0 is already true in the merge below.
        if((dirtyFlags & 0x8000L) != 0) {

                // read phases == 1
                isPhase1 = phases == 1;
        }
        // Folds phase 1 into isPhase0, so one image covers both. For phases 0 or 1 the result is
        // true and ivPhase0 shows; for 2 it is false and ivPhase2 shows instead.
        if((dirtyFlags & 0x5L) != 0) {

                // read isPhase0 ? true : isPhase1
                isPhase0 = isPhase0 ? true : isPhase1;
            if((dirtyFlags & 0x5L) != 0) {
                if(isPhase0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read isPhase0 ? View.VISIBLE : View.GONE
            phase0Or1Visibility = isPhase0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for a listener change or a full rebind. A call to setItem alone leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // Every listed view gets the same listener. Passing null removes their click handlers.
            this.btnClock.setOnClickListener(onClick);
            this.btnInviteFriendRight.setOnClickListener(onClick);
            this.btnMyRecord.setOnClickListener(onClick);
            this.imageView5.setOnClickListener(onClick);
            this.imageView6.setOnClickListener(onClick);
            this.ivActionTop.setOnClickListener(onClick);
            this.ivActionRight.setOnClickListener(onClick);
            this.ivActionMid.setOnClickListener(onClick);
            this.ivActionLow.setOnClickListener(onClick);
            this.ivActionFoot.setOnClickListener(onClick);
            this.ivActionEnd.setOnClickListener(onClick);
            this.ivActionLeft.setOnClickListener(onClick);
        }
        // Pushes the values computed above to the views. It uses the same 0x5 mask as the
        // computation, so it never applies defaults that were never computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.chopHandChallengeJieSuanProgress.setVisibility(seeProgressVisibility);
            // Passes the same gethuaqianBFB value to all three progress views through
            // CustomBindingAdapter, so they always show one shared level.
            CustomBindingAdapter.set_chop_hand_progress(this.chopHandChallengeJieSuanProgress, gethuaqianBfb);
            this.chopHandChallengeProgress.setVisibility(seeProgressVisibility);
            CustomBindingAdapter.set_chop_hand_progress(this.chopHandChallengeProgress, gethuaqianBfb);
            // Each panel shows only when its model check returns true. Nothing here makes the
            // checks exclusive, so several panels can be visible at once if the model reports it.
            this.llChenggong.setVisibility(jiesuanChenggongVisibility);
            this.llDuoshou.setVisibility(duoshouShiJianVisibility);
            this.llJieshu.setVisibility(yiJieShuVisibility);
            this.llJieshuChenggong.setVisibility(jieshuTiaozhanChenggongVisibility);
            this.llJieshuChenggongJisuanzhong.setVisibility(jisuanzhong1Visibility);
            this.llJieshuWeichenggongJisuanzhong.setVisibility(jisuanzhong2Visibility);
            this.llJiesuan.setVisibility(jiesuanShiJianVisibility);
            this.llShibai.setVisibility(tiaozhanShiBaiVisibility);
            this.llWeiBaoming.setVisibility(weiBaoMingVisibility);
            this.llYiBaoming.setVisibility(yiBaoMingVisibility);
            // spendingAmountText feeds five text views and challengeAmountText feeds four, so each
            // amount appears the same in every panel.
            TextViewBindingAdapter.setText(this.tvSpendingTop, spendingAmountText);
            TextViewBindingAdapter.setText(this.tvChallengeTop, challengeAmountText);
            TextViewBindingAdapter.setText(this.tvSignMemberCount, signMemberCountText);
            TextViewBindingAdapter.setText(this.tvSpendingMid, spendingAmountText);
            TextViewBindingAdapter.setText(this.tvChallengeMid, challengeAmountText);
            this.chopProgressBoundary.setVisibility(seeProgressVisibility);
            CustomBindingAdapter.set_chop_hand_progress(this.chopProgressBoundary, gethuaqianBfb);
            TextViewBindingAdapter.setText(this.tvSpendingLow, spendingAmountText);
            TextViewBindingAdapter.setText(this.tvChallengeLow, challengeAmountText);
            TextViewBindingAdapter.setText(this.tvSpendingBottom, spendingAmountText);
            TextViewBindingAdapter.setText(this.tvPrizeAmount, prizeAmountText);
            TextViewBindingAdapter.setText(this.tvSpendingFoot, spendingAmountText);
            // ivPhase0 stands for phases 0 and 1 together, after the merge above.
            this.ivPhase0.setVisibility(phase0Or1Visibility);
            this.ivPhase2.setVisibility(phase2Visibility);
            this.ivPhase3.setVisibility(phase3Visibility);
            this.ivPhase4.setVisibility(phase4Visibility);
            TextViewBindingAdapter.setText(this.tvChallengeBottom, challengeAmountText);
            // These follow the inverse visibility, so at any time either the spinners or the
            // progress views are shown, never both.
            this.progress1.setVisibility(seeProgressInverseVisibility);
            this.progress2.setVisibility(seeProgressInverseVisibility);
            this.progress3.setVisibility(seeProgressInverseVisibility);
            // textView16 shows the sign amount, and tvSignMemberCount above shows the sign's
            // member count.
            TextViewBindingAdapter.setText(this.textView16, signAmountText);
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityChopHandChallengeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding. attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ActivityChopHandChallengeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChopHandChallengeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_chop_hand_challenge, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivityChopHandChallengeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChopHandChallengeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the tag check also
        // applies here.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_chop_hand_challenge, null, false), bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityChopHandChallengeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChopHandChallengeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Passing any other view, or a child of
        // this layout, fails here with a RuntimeException that shows the tag found.
        if (!"layout/activity_chop_hand_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChopHandChallengeBinding(bindingComponent, view);
    }
}
