/*
 * Binds the activity_clock_index layout to seven variables: a ClockIndex, its Score and Sign,
 * three ClockIndex.Items entries and one shared click listener. The constructor maps the inflated
 * view tree into a 41-slot array, keeps the views it needs, then marks the whole binding dirty.
 * Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose variable
 * bit, or the full-rebind bit 0x80, is set. The static inflate and bind methods are the entry
 * points that build an instance from that layout.
 */
package com.gallelix.supertao.databinding;

import android.view.View;

import com.gallelix.supertao.R;

public class ActivityClockIndexBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts with bindings of their own, so
     * mapBindings has nothing extra to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. These views (slots 22 to 40) have an id
     * but no binding expression, so mapBindings finds them by id. Slots 0 to 21 are views with
     * expressions, and mapBindings finds those through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.btn_back, 23);
        sViewsWithIds.put(R.id.txt_title, 24);
        sViewsWithIds.put(R.id.list, 25);
        sViewsWithIds.put(R.id.tv_more, 26);
        sViewsWithIds.put(R.id.ll_clock, 27);
        sViewsWithIds.put(R.id.ll_countdown, 28);
        sViewsWithIds.put(R.id.ll_next_countdown, 29);
        sViewsWithIds.put(R.id.tv_next_hour, 30);
        sViewsWithIds.put(R.id.tv_next_minute, 31);
        sViewsWithIds.put(R.id.tv_next_second, 32);
        sViewsWithIds.put(R.id.fl_clock_countdown, 33);
        sViewsWithIds.put(R.id.tv_clock_countdown, 34);
        sViewsWithIds.put(R.id.ll_clock_countdown, 35);
        sViewsWithIds.put(R.id.tv_clock_hour, 36);
        sViewsWithIds.put(R.id.tv_clock_minute, 37);
        sViewsWithIds.put(R.id.tv_clock_second, 38);
        sViewsWithIds.put(R.id.ll_best_all, 39);
        sViewsWithIds.put(R.id.no_network_tip, 40);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnClock;
    public final android.widget.ImageView btnInviteFriend;
    public final android.widget.ImageView btnInviteFriendRight;
    public final android.widget.TextView btnMyRecord;
    public final android.widget.ImageView btnRule;
    public final android.widget.ImageView btnTodaySituation;
    public final android.widget.FrameLayout flClockCountdown;
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    public final com.joooonho.SelectableRoundedImageView imgIcons;
    public final com.joooonho.SelectableRoundedImageView imgIconss;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llBestAll;
    public final android.widget.LinearLayout llClock;
    public final android.widget.LinearLayout llClockCountdown;
    public final android.widget.LinearLayout llCountdown;
    public final android.widget.LinearLayout llNextCountdown;
    /**
     * The root FrameLayout, slot 0. The private mboundView fields are views that have expressions
     * but no id. Each is named after its slot number, so mboundView11 is bindings[11].
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView8;
    public final android.widget.ImageView noNetworkTip;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvClockCountdown;
    public final android.widget.TextView tvClockHour;
    public final android.widget.TextView tvClockMinute;
    public final android.widget.TextView tvClockSecond;
    public final android.widget.TextView tvMore;
    public final android.widget.TextView tvNextHour;
    public final android.widget.TextView tvNextMinute;
    public final android.widget.TextView tvNextSecond;
    public final android.widget.TextView txtTitle;
    // variables
    private com.gallelix.supertao.retrofit.user.ClockIndex mItem;
    /**
     * Each variable stays null until its setter runs. In mDirtyFlags, bit 0x1 is luckItem, 0x2
     * item, 0x4 score, 0x8 sign, 0x10 onClick, 0x20 morningItem, 0x40 perseveranceItem, and 0x80
     * forces every group to refresh.
     */
    private com.gallelix.supertao.retrofit.user.ClockIndex.Items mLuckItem;
    private com.gallelix.supertao.retrofit.user.ClockIndex.Items mMorningItem;
    private android.view.View.OnClickListener mOnClick;
    private com.gallelix.supertao.retrofit.user.ClockIndex.Items mPerseveranceItem;
    private com.gallelix.supertao.retrofit.user.ClockIndex.Score mScore;
    private com.gallelix.supertao.retrofit.user.ClockIndex.Sign mSign;
    // dirty flags, one bit per variable
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only bind() or DataBindingUtil call this, with a root that already carries the expected
     * layout tag. The 0 passed to super means there are no observable fields to watch.
     */
    public ActivityClockIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 41 is the slot count, 0 through 40, so every cast below must match the index that
        // mapBindings filled for that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[23];
        this.btnClock = (android.widget.ImageView) bindings[6];
        // Clears the binding tag that mapBindings used to locate this view, leaving the tag free
        // for other use.
        this.btnClock.setTag(null);
        this.btnInviteFriend = (android.widget.ImageView) bindings[9];
        this.btnInviteFriend.setTag(null);
        this.btnInviteFriendRight = (android.widget.ImageView) bindings[7];
        this.btnInviteFriendRight.setTag(null);
        this.btnMyRecord = (android.widget.TextView) bindings[1];
        this.btnMyRecord.setTag(null);
        this.btnRule = (android.widget.ImageView) bindings[5];
        this.btnRule.setTag(null);
        this.btnTodaySituation = (android.widget.ImageView) bindings[10];
        this.btnTodaySituation.setTag(null);
        this.flClockCountdown = (android.widget.FrameLayout) bindings[33];
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[13];
        this.imgIcon.setTag(null);
        this.imgIcons = (com.joooonho.SelectableRoundedImageView) bindings[16];
        this.imgIcons.setTag(null);
        this.imgIconss = (com.joooonho.SelectableRoundedImageView) bindings[19];
        this.imgIconss.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[25];
        this.llBestAll = (android.widget.LinearLayout) bindings[39];
        this.llClock = (android.widget.LinearLayout) bindings[27];
        this.llClockCountdown = (android.widget.LinearLayout) bindings[35];
        this.llCountdown = (android.widget.LinearLayout) bindings[28];
        this.llNextCountdown = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[40];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[22];
        this.tvClockCountdown = (android.widget.TextView) bindings[34];
        this.tvClockHour = (android.widget.TextView) bindings[36];
        this.tvClockMinute = (android.widget.TextView) bindings[37];
        this.tvClockSecond = (android.widget.TextView) bindings[38];
        this.tvMore = (android.widget.TextView) bindings[26];
        this.tvNextHour = (android.widget.TextView) bindings[30];
        this.tvNextMinute = (android.widget.TextView) bindings[31];
        this.tvNextSecond = (android.widget.TextView) bindings[32];
        this.txtTitle = (android.widget.TextView) bindings[24];
        // Stores this binding on the root so DataBindingUtil can later return it for the same
        // view.
        setRootTag(root);
        // Schedules the first pass, which fills every bound view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask that executeBindings tests, so
                // this single bit makes every group refresh whatever variable bits were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no child bindings, so the check
            // needs nothing else.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Routes a variable id to its typed setter. Each setter passes the same id to
            // notifyPropertyChanged. A value of the wrong type fails on the cast with
            // ClassCastException. An unknown id changes nothing and returns false, so callers can
            // tell it was not accepted.
            if (49 == variableId) {
                setLuckItem((com.gallelix.supertao.retrofit.user.ClockIndex.Items) variable);
            }
            else if (46 == variableId) {
                setItem((com.gallelix.supertao.retrofit.user.ClockIndex) variable);
            }
            else if (70 == variableId) {
                setScore((com.gallelix.supertao.retrofit.user.ClockIndex.Score) variable);
            }
            else if (75 == variableId) {
                setSign((com.gallelix.supertao.retrofit.user.ClockIndex.Sign) variable);
            }
            else if (56 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (52 == variableId) {
                setMorningItem((com.gallelix.supertao.retrofit.user.ClockIndex.Items) variable);
            }
            else if (61 == variableId) {
                setPerseveranceItem((com.gallelix.supertao.retrofit.user.ClockIndex.Items) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLuckItem(com.gallelix.supertao.retrofit.user.ClockIndex.Items LuckItem) {
        this.mLuckItem = LuckItem;
        // The value is written outside the lock but the bit is set inside it, so it cannot be lost
        // if executeBindings swaps the flags at the same time. Several setter calls before one
        // pass are merged, because their bits are ORed together.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the variable changed.
        notifyPropertyChanged(49);
        // Queues a pass rather than binding now, so several setters called together cost one
        // executeBindings.
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ClockIndex.Items getLuckItem() {
        return mLuckItem;
    }
    public void setItem(com.gallelix.supertao.retrofit.user.ClockIndex Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ClockIndex getItem() {
        return mItem;
    }
    public void setScore(com.gallelix.supertao.retrofit.user.ClockIndex.Score Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ClockIndex.Score getScore() {
        return mScore;
    }
    public void setSign(com.gallelix.supertao.retrofit.user.ClockIndex.Sign Sign) {
        this.mSign = Sign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ClockIndex.Sign getSign() {
        return mSign;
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
    public void setMorningItem(com.gallelix.supertao.retrofit.user.ClockIndex.Items MorningItem) {
        this.mMorningItem = MorningItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ClockIndex.Items getMorningItem() {
        return mMorningItem;
    }
    public void setPerseveranceItem(com.gallelix.supertao.retrofit.user.ClockIndex.Items PerseveranceItem) {
        this.mPerseveranceItem = PerseveranceItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ClockIndex.Items getPerseveranceItem() {
        return mPerseveranceItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no variable is observed field by field, so changes inside a ClockIndex
        // object only show after its setter is called again or after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically. A setter running during this pass sets a fresh
        // bit and gets a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so a setter running during the pass cannot change values
        // halfway. Locals left unset keep their defaults of null, 0 or false, which is how a null
        // variable blanks its views.
        com.gallelix.supertao.retrofit.user.ClockIndex.Items luckItem = mLuckItem;
        com.gallelix.supertao.retrofit.user.ClockIndex item = mItem;
        java.lang.String luckItemValue = null;
        java.lang.String scoreMemberSuccessCount = null;
        java.lang.String signAmount = null;
        java.lang.String luckItemName = null;
        int itemNum = 0;
        java.lang.String signHintAndScoreIsTodayStringPruikmp = null;
        java.lang.String luckItemAvatar = null;
        java.lang.String perseveranceItemAvatar = null;
        com.gallelix.supertao.retrofit.user.ClockIndex.Score score = mScore;
        java.lang.String morningItemValue = null;
        java.lang.String morningItemName = null;
        com.gallelix.supertao.retrofit.user.ClockIndex.Sign sign = mSign;
        java.lang.String perseveranceItemName = null;
        java.lang.String morningItemAvatar = null;
        android.graphics.drawable.Drawable scoreIsTodayBtnYesterdaySituationBtnTodaySituationJavaLangObjectNull = null;
        java.lang.String scoreMemberFailureCount = null;
        boolean scoreIsToday = false;
        java.lang.String signMemberCountStringStringEmpty = null;
        java.lang.String perseveranceItemValue = null;
        boolean signIsToday = false;
        com.gallelix.supertao.retrofit.user.ClockIndex.Items morningItem = mMorningItem;
        android.view.View.OnClickListener onClick = mOnClick;
        com.gallelix.supertao.retrofit.user.ClockIndex.Items perseveranceItem = mPerseveranceItem;
        java.lang.String signMemberCount = null;

        // Each mask is the variable's bit ORed with 0x80. For example, 0x81 is true after
        // setLuckItem or invalidateAll, and false after only setScore (0x84).
        if ((dirtyFlags & 0x81L) != 0) {



                // A null luckItem leaves name, value and avatar null, which clears the texts at
                // the bind step below.
                if (luckItem != null) {
                    // read luckItem.value
                    luckItemValue = luckItem.value;
                    // read luckItem.name
                    luckItemName = luckItem.name;
                    // read luckItem.avatar
                    luckItemAvatar = luckItem.avatar;
                }
        }
        // A null item leaves itemNum at 0, which is then passed to setTimesImage.
        if ((dirtyFlags & 0x82L) != 0) {



                if (item != null) {
                    // read item.num
                    itemNum = item.num;
                }
        }
        // The drawable is chosen from score.isToday. A null score leaves scoreIsToday false, so
        // the btn_yesterday_situation drawable is used. getDrawableFromResource loads the drawable
        // through btnTodaySituation's context.
        if ((dirtyFlags & 0x84L) != 0) {



                if (score != null) {
                    // read score.memberSuccessCount
                    scoreMemberSuccessCount = score.memberSuccessCount;
                    // read score.isToday
                    scoreIsToday = score.isToday;
                    // read score.memberFailureCount
                    scoreMemberFailureCount = score.memberFailureCount;
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(scoreIsToday) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read score.isToday ? R.drawable.btn_today_situation : R.drawable.btn_yesterday_situation
                scoreIsTodayBtnYesterdaySituationBtnTodaySituationJavaLangObjectNull = scoreIsToday ? getDrawableFromResource(btnTodaySituation, R.drawable.btn_today_situation) : getDrawableFromResource(btnTodaySituation, R.drawable.btn_yesterday_situation);
        }
        // The hint for mboundView2 is the first literal when sign.isToday is true and the second
        // otherwise. A null sign gives the second. Member count is turned into text by
        // concatenating with an empty string, so a null signMemberCount, or a null sign, becomes
        // the four-character text "null" instead of an empty view.
        if ((dirtyFlags & 0x88L) != 0) {



                if (sign != null) {
                    // read sign.amount
                    signAmount = sign.amount;
                    // read sign.isToday
                    signIsToday = sign.isToday;
                    // read sign.memberCount
                    signMemberCount = sign.memberCount;
                }
            if((dirtyFlags & 0x88L) != 0) {
                if(signIsToday) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read sign.isToday ? "今早准时打卡可瓜分金额(元)" : "明早准时打卡可瓜分金额(元)"
                signHintAndScoreIsTodayStringPruikmp = signIsToday ? "今早准时打卡可瓜分金额(元)" : "明早准时打卡可瓜分金额(元)";
                // read (sign.memberCount) + ("")
                signMemberCountStringStringEmpty = (signMemberCount) + ("");
        }
        // 0xa0 is the morningItem bit 0x20 plus 0x80. This reads the same three fields as the
        // luckItem block, for the second row of views.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (morningItem != null) {
                    // read morningItem.value
                    morningItemValue = morningItem.value;
                    // read morningItem.name
                    morningItemName = morningItem.name;
                    // read morningItem.avatar
                    morningItemAvatar = morningItem.avatar;
                }
        }
        // 0xc0 is the perseverance bit 0x40 plus 0x80, for the third row.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (perseveranceItem != null) {
                    // read perseveranceItem.value
                    perseveranceItemValue = perseveranceItem.value;
                    // read perseveranceItem.name
                    perseveranceItemName = perseveranceItem.name;
                    // read perseveranceItem.avatar
                    perseveranceItemAvatar = perseveranceItem.avatar;
                }
        }
        // Writes happen only after all reads, grouped by the same masks. The avatar string and a
        // mipmap resource go to CustomBindingAdapter.loadImage, and the texts go through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x81L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, luckItemAvatar, R.mipmap.ps500x500);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, luckItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, luckItemValue);
        }
        // Same write pattern as the luckItem row, targeting imgIcons and slots 17 and 18.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcons, morningItemAvatar, R.mipmap.ps500x500);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, morningItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, morningItemValue);
        }
        // Same write pattern again, targeting imgIconss and slots 20 and 21.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIconss, perseveranceItemAvatar, R.mipmap.ps500x500);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, perseveranceItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, perseveranceItemValue);
        }
        // One listener is shared by five views, so it must tell them apart by the clicked view. A
        // null onClick removes their listeners. btnTodaySituation and the id-only views get no
        // listener here.
        if ((dirtyFlags & 0x90L) != 0) {

            this.btnClock.setOnClickListener(onClick);
            this.btnInviteFriend.setOnClickListener(onClick);
            this.btnInviteFriendRight.setOnClickListener(onClick);
            this.btnMyRecord.setOnClickListener(onClick);
            this.btnRule.setOnClickListener(onClick);
        }
        // Refreshes the success and failure counts together with the today or yesterday drawable,
        // all driven by the score bit or a full rebind.
        if ((dirtyFlags & 0x84L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnTodaySituation, scoreIsTodayBtnYesterdaySituationBtnTodaySituationJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scoreMemberSuccessCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, scoreMemberFailureCount);
        }
        // Slot 2 gets the chosen hint, slot 3 the raw amount string, and slot 4 the member-count
        // text built above.
        if ((dirtyFlags & 0x88L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signHintAndScoreIsTodayStringPruikmp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, signAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signMemberCountStringStringEmpty);
        }
        // Hands the number from item, or 0 when item is null, to
        // CustomBindingAdapter.setTimesImage for slot 8.
        if ((dirtyFlags & 0x82L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.setTimesImage(this.mboundView8, itemNum);
        }
    }
    public static ActivityClockIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The layout is inflated under root and
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClockIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, so the tag check in bind is
        // not needed on this path.
        return android.databinding.DataBindingUtil.<ActivityClockIndexBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_clock_index, root, attachToRoot, bindingComponent);
    }
    public static ActivityClockIndexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClockIndexBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied. It then
        // goes through bind, which checks the tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_clock_index, null, false), bindingComponent);
    }
    public static ActivityClockIndexBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClockIndexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout variant carries this tag. Any other view, or
        // a view whose tag was changed, is rejected with a RuntimeException that includes the tag
        // it found.
        if (!"layout/activity_clock_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClockIndexBinding(bindingComponent, view);
    }
}
