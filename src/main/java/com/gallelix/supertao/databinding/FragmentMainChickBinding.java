/*
 * Binds the fragment_main_chick layout: it captures 28 views, holds eleven variables, and pushes
 * the dirty ones into text, visibility and click listeners. The setters for hello, isLoggedIn,
 * zhdd, cyrk, ccjm, onClick and tishiyu each store the value, set one bit under the lock, notify
 * the property and request a rebind. executeBindings takes and zeroes the flags, then updates only
 * the views whose mask overlaps them. Every mask includes 0x800, the bit invalidateAll sets, so a
 * full invalidation refreshes all of them.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.ChickHelper;
import com.gallelix.supertao.retrofit.main.IndexData401;

public class FragmentMainChickBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 16 to 27 are filled from these ids. No expression writes to those views, and they
        // keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.lay_list, 17);
        sViewsWithIds.put(R.id.list_message, 18);
        sViewsWithIds.put(R.id.lay_vedio, 19);
        sViewsWithIds.put(R.id.list_guide, 20);
        sViewsWithIds.put(R.id.lay_cyrk, 21);
        sViewsWithIds.put(R.id.rc_list_cyrk, 22);
        sViewsWithIds.put(R.id.lay_zhdd, 23);
        sViewsWithIds.put(R.id.rc_list_zhdd, 24);
        sViewsWithIds.put(R.id.header_layout, 25);
        sViewsWithIds.put(R.id.hide_view, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
    }

    @NonNull
    public final LottieAnimationView animationDage;
    @NonNull
    public final LottieAnimationView animationDaiji;
    @NonNull
    public final LottieAnimationView animationYaohuang1;
    @NonNull
    public final LottieAnimationView animationYaohuang2;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final TextView btnHideGuide;
    @NonNull
    public final ImageView btnKf;
    @NonNull
    public final ImageView btnQuestion;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final RelativeLayout detailTopLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View hideView;
    @NonNull
    public final LinearLayout layCyrk;
    @NonNull
    public final FrameLayout layHello;
    @NonNull
    public final LinearLayout layList;
    @NonNull
    public final LinearLayout layVedio;
    @NonNull
    public final LinearLayout layZhdd;
    @NonNull
    public final RecyclerView listGuide;
    @NonNull
    public final RecyclerView listMessage;
    @NonNull
    public final RecyclerView rcListCyrk;
    @NonNull
    public final RecyclerView rcListZhdd;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView tvCcjm;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvTishiyu;
    @NonNull
    public final TextView tvTitle;
    // variables

    @Nullable
    private ChickHelper mItem;
    @Nullable
    private String mHello;
    @Nullable
    private boolean mIsLoggedIn;
    @Nullable
    private Boolean mIsFrist;
    @Nullable
    private String mZhdd;
    @Nullable
    private String mCyrk;
    @NonNull
    private final TextView mboundView12;
    @Nullable
    private String mCcjm;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private IndexData401 mData401;
    @Nullable
    private Boolean mHasUrl;
    @Nullable
    private String mTishiyu;

    /**
     * The bits are 0x2 hello, 0x4 isLoggedIn, 0x10 zhdd, 0x20 cyrk, 0x40 ccjm, 0x80 onClick, 0x400
     * tishiyu and 0x800 rebind-all. The -1 start value is overwritten by invalidateAll in the
     * constructor, and hasPendingBindings stays true until executeBindings zeroes the field.
     */
    private long mDirtyFlags = -1;

    public FragmentMainChickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 28 slots. Slots 0 to 15 are tagged views, and each one captured from them has
        // its tag cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.animationDage = (LottieAnimationView) bindings[9];
        this.animationDage.setTag(null);
        this.animationDaiji = (LottieAnimationView) bindings[6];
        this.animationDaiji.setTag(null);
        this.animationYaohuang1 = (LottieAnimationView) bindings[7];
        this.animationYaohuang1.setTag(null);
        this.animationYaohuang2 = (LottieAnimationView) bindings[8];
        this.animationYaohuang2.setTag(null);
        this.btnBackTop = (ImageView) bindings[14];
        this.btnBackTop.setTag(null);
        this.btnHideGuide = (TextView) bindings[10];
        this.btnHideGuide.setTag(null);
        this.btnKf = (ImageView) bindings[4];
        this.btnKf.setTag(null);
        this.btnQuestion = (ImageView) bindings[13];
        this.btnQuestion.setTag(null);
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.detailTopLayout = (RelativeLayout) bindings[15];
        this.detailTopLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[25];
        this.hideView = (View) bindings[26];
        this.layCyrk = (LinearLayout) bindings[21];
        this.layHello = (FrameLayout) bindings[1];
        this.layHello.setTag(null);
        this.layList = (LinearLayout) bindings[17];
        this.layVedio = (LinearLayout) bindings[19];
        this.layZhdd = (LinearLayout) bindings[23];
        this.listGuide = (RecyclerView) bindings[20];
        this.listMessage = (RecyclerView) bindings[18];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rcListCyrk = (RecyclerView) bindings[22];
        this.rcListZhdd = (RecyclerView) bindings[24];
        this.scroll = (NestedScrollView) bindings[16];
        this.textView21 = (TextView) bindings[11];
        this.textView21.setTag(null);
        this.tvCcjm = (TextView) bindings[3];
        this.tvCcjm.setTag(null);
        this.tvHello = (TextView) bindings[2];
        this.tvHello.setTag(null);
        this.tvTishiyu = (TextView) bindings[5];
        this.tvTishiyu.setTag(null);
        this.tvTitle = (TextView) bindings[27];
        setRootTag(root);
        // Sets 0x800, so the first pass applies every text, visibility and listener from the
        // current field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id. Where a setter notifies, it passes the same id to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((ChickHelper) variable);
        } else if (22 == variableId) {
            setHello((String) variable);
        } else if (33 == variableId) {
            setIsLoggedIn((Boolean) variable);
        } else if (31 == variableId) {
            setIsFrist((Boolean) variable);
        } else if (94 == variableId) {
            setZhdd((String) variable);
        } else if (11 == variableId) {
            setCyrk((String) variable);
        } else if (9 == variableId) {
            setCcjm((String) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (12 == variableId) {
            setData401((IndexData401) variable);
        } else if (20 == variableId) {
            setHasUrl((Boolean) variable);
        } else if (86 == variableId) {
            setTishiyu((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested. setIsFrist,
     * setData401 and setHasUrl behave the same way.
     */
    public void setItem(@Nullable ChickHelper Item) {
        this.mItem = Item;
    }

    @Nullable
    public ChickHelper getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 is tested with mask 0x802 before tvHello is written.
     */
    public void setHello(@Nullable String Hello) {
        this.mHello = Hello;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getHello() {
        return mHello;
    }

    /**
     * Bit 0x4 drives layHello's visibility through mask 0x804.
     */
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public void setIsFrist(@Nullable Boolean IsFrist) {
        this.mIsFrist = IsFrist;
    }

    @Nullable
    public Boolean getIsFrist() {
        return mIsFrist;
    }

    /**
     * Bit 0x10 pairs with mask 0x810, which writes mboundView12.
     */
    public void setZhdd(@Nullable String Zhdd) {
        this.mZhdd = Zhdd;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public String getZhdd() {
        return mZhdd;
    }

    /**
     * Bit 0x20 pairs with mask 0x820, which writes textView21.
     */
    public void setCyrk(@Nullable String Cyrk) {
        this.mCyrk = Cyrk;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getCyrk() {
        return mCyrk;
    }

    /**
     * Bit 0x40 pairs with mask 0x840, which writes tvCcjm.
     */
    public void setCcjm(@Nullable String Ccjm) {
        this.mCcjm = Ccjm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getCcjm() {
        return mCcjm;
    }

    /**
     * Bit 0x80 pairs with mask 0x880, which puts this listener on ten views at once.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setData401(@Nullable IndexData401 Data401) {
        this.mData401 = Data401;
    }

    @Nullable
    public IndexData401 getData401() {
        return mData401;
    }

    public void setHasUrl(@Nullable Boolean HasUrl) {
        this.mHasUrl = HasUrl;
    }

    @Nullable
    public Boolean getHasUrl() {
        return mHasUrl;
    }

    /**
     * Bit 0x400 pairs with mask 0xc00, which reformats the tvTishiyu text and applies it.
     */
    public void setTishiyu(@Nullable String Tishiyu) {
        this.mTishiyu = Tishiyu;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public String getTishiyu() {
        return mTishiyu;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under one lock. A setter that runs after this sets its
            // bit on the zero and causes another pass, even though the field values below are read
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hello = mHello;
        boolean isLoggedIn = mIsLoggedIn;
        java.lang.String zhdd = mZhdd;
        java.lang.String cyrk = mCyrk;
        java.lang.String ccjm = mCcjm;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String tishiyu = mTishiyu;
        java.lang.String tvTishiyuAndroidStringChickXiangqingTishiyu = null;
        int isLoggedInHelloVisibleInt = 0;

        // Example: setIsLoggedIn(false) leaves the flags at 0x4, and 0x4 & 0x804 = 0x4, so the
        // result is View.GONE. With true it is View.VISIBLE.
        if ((dirtyFlags & 0x804L) != 0) {
            if ((dirtyFlags & 0x804L) != 0) {
                if (isLoggedIn) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read isLoggedIn ? View.VISIBLE : View.GONE
            isLoggedInHelloVisibleInt = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Formats R.string.chick_xiangqing with tishiyu as its argument, using tvTishiyu's
        // resources. Outside this mask the local stays null and the matching write below is
        // skipped as well.
        if ((dirtyFlags & 0xc00L) != 0) {

            // read @string/chick_xiangqing(tishiyu)
            tvTishiyuAndroidStringChickXiangqingTishiyu = tvTishiyu.getResources().getString(R.string.chick_xiangqing, tishiyu);
        }
        // The same listener, null included, goes to all ten views, so a listener that serves
        // several of them has to check which view it received.
        if ((dirtyFlags & 0x880L) != 0) {
            this.animationDage.setOnClickListener(onClick);
            this.animationDaiji.setOnClickListener(onClick);
            this.animationYaohuang1.setOnClickListener(onClick);
            this.animationYaohuang2.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
            this.btnHideGuide.setOnClickListener(onClick);
            this.btnKf.setOnClickListener(onClick);
            this.btnQuestion.setOnClickListener(onClick);
            this.detailTopLayout.setOnClickListener(onClick);
            this.tvTishiyu.setOnClickListener(onClick);
        }
        // Applies the visibility computed above. Both blocks share mask 0x804, so they always run
        // together.
        if ((dirtyFlags & 0x804L) != 0) {
            this.layHello.setVisibility(isLoggedInHelloVisibleInt);
        }
        // Each text block runs only when its own bit or 0x800 is set. For example, setZhdd alone
        // leaves 0x10, and of the text masks only 0x810 overlaps it, so only mboundView12 is
        // rewritten.
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, zhdd);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.textView21, cyrk);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.tvCcjm, ccjm);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.tvHello, hello);
        }
        // Hands the formatted string to CustomBindingAdapter.html1 for tvTishiyu, under the same
        // 0xc00 mask that built it.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html1(this.tvTishiyu, tvTishiyuAndroidStringChickXiangqingTishiyu);
        }
    }

    @NonNull
    public static FragmentMainChickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainChickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return DataBindingUtil.<FragmentMainChickBinding>inflate(inflater, R.layout.fragment_main_chick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainChickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainChickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_main_chick, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainChickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainChickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's binding tag. Any other tag, including
        // null, throws RuntimeException.
        if (!"layout/fragment_main_chick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainChickBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
