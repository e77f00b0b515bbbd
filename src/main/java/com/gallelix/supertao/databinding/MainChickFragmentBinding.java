/*
 * Binds the main_chick_fragment layout to eleven variables. Seven of them feed views (hello, the
 * logged-in flag, zhdd, cyrk, ccjm, the click listener and tishiyu), and four (item, isFrist,
 * data401, hasUrl) are only stored. Each feeding setter stores its value, ORs its own dirty bit,
 * notifies the property change and requests a rebind. executeBindings then takes and clears the
 * bits under the object lock and updates only the views whose bit, or the full-rebind bit 0x800,
 * is set. The login flag shows or hides the greeting frame, three strings go straight into text
 * views, tishiyu is formatted into a resource string before display, and one listener serves ten
 * views.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.ChickHelper;
import com.gallelix.supertao.retrofit.v2.MainIndex;

public class MainChickFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 28 are views reached by id; the lower slots other than 0 come from
        // binding-tagged views.
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.lay_list, 17);
        sViewsWithIds.put(R.id.list_message, 18);
        sViewsWithIds.put(R.id.lay_vedio, 19);
        sViewsWithIds.put(R.id.list_guide, 20);
        sViewsWithIds.put(R.id.lay_cyrk, 21);
        sViewsWithIds.put(R.id.rc_list_cyrk, 22);
        sViewsWithIds.put(R.id.lay_zhdd, 23);
        sViewsWithIds.put(R.id.rc_list_zhdd, 24);
        sViewsWithIds.put(R.id.btn_back_top, 25);
        sViewsWithIds.put(R.id.header_layout, 26);
        sViewsWithIds.put(R.id.hide_view, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
    }
    public final LottieAnimationView animationDage;
    public final LottieAnimationView animationDaiji;
    public final LottieAnimationView animationYaohuang1;
    public final LottieAnimationView animationYaohuang2;
    public final ImageView btnBackTop;
    public final TextView btnHideGuide;
    public final ImageView btnKf;
    public final ImageView btnMessageList;
    public final ImageView btnQuestion;
    public final FrameLayout content;
    public final RelativeLayout detailTopLayout;
    public final LinearLayout headerLayout;
    public final View hideView;
    public final LinearLayout layCyrk;
    public final FrameLayout layHello;
    public final LinearLayout layList;
    public final LinearLayout layVedio;
    public final LinearLayout layZhdd;
    public final RecyclerView listGuide;
    public final RecyclerView listMessage;
    private final TextView mboundView13;
    public final RecyclerView rcListCyrk;
    public final RecyclerView rcListZhdd;
    public final NestedScrollView scroll;
    public final TextView textView21;
    public final TextView tvCcjm;
    public final TextView tvHello;
    public final TextView tvTishiyu;
    public final TextView tvTitle;
    // variables
    private ChickHelper mItem;
    private String mHello;
    private boolean mIsLoggedIn;
    private Boolean mIsFrist;
    private String mZhdd;
    private String mCyrk;
    private String mCcjm;
    private View.OnClickListener mOnClick;
    private MainIndex.Data401 mData401;
    private Boolean mHasUrl;
    private String mTishiyu;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit; every view mask in executeBindings includes it, so
                // one call refreshes all bound views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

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
     * The ids here are the same ones the dirty-marking setters pass to notifyPropertyChanged, for
     * example 26 for hello and 56 for onClick; unknown ids return false. Id 36 unboxes to boolean,
     * so null throws NullPointerException, while ids 24 and 34 take a Boolean and accept null.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 14 :
                setCyrk((String) variable);
                break;
            case 46 :
                setItem((ChickHelper) variable);
                break;
            case 12 :
                setCcjm((String) variable);
                break;
            case 89 :
                setZhdd((String) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            case 26 :
                setHello((String) variable);
                break;
            case 15 :
                setData401((MainIndex.Data401) variable);
                break;
            case 83 :
                setTishiyu((String) variable);
                break;
            case 24 :
                setHasUrl((Boolean) variable);
                break;
            case 34 :
                setIsFrist((Boolean) variable);
                break;
            case 36 :
                setIsLoggedIn((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(ChickHelper Item) {
        mItem = Item;
    }

    public ChickHelper getItem() {
        return mItem;
    }

    public void setHello(String Hello) {
        mHello = Hello;
        synchronized(this) {
            // Bit 0x2 pairs with 0x800 in tvHello's mask 0x802.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public String getHello() {
        return mHello;
    }

    public void setIsLoggedIn(boolean IsLoggedIn) {
        mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Bit 0x4 pairs with 0x800 in layHello's visibility mask 0x804.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public void setIsFrist(Boolean IsFrist) {
        mIsFrist = IsFrist;
    }

    public Boolean getIsFrist() {
        return mIsFrist;
    }

    public void setZhdd(String Zhdd) {
        mZhdd = Zhdd;
        synchronized(this) {
            // Bit 0x10 pairs with 0x800 in mask 0x810, which updates mboundView13.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public String getZhdd() {
        return mZhdd;
    }

    public void setCyrk(String Cyrk) {
        mCyrk = Cyrk;
        synchronized(this) {
            // Bit 0x20 pairs with 0x800 in mask 0x820, which updates textView21.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public String getCyrk() {
        return mCyrk;
    }

    public void setCcjm(String Ccjm) {
        mCcjm = Ccjm;
        synchronized(this) {
            // Bit 0x40 pairs with 0x800 in mask 0x840, which updates tvCcjm.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public String getCcjm() {
        return mCcjm;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x80 with 0x800 gives 0x880, the mask that reattaches the listener to all ten
            // views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setData401(MainIndex.Data401 Data401) {
        mData401 = Data401;
    }

    public MainIndex.Data401 getData401() {
        return mData401;
    }

    public void setHasUrl(Boolean HasUrl) {
        mHasUrl = HasUrl;
    }

    public Boolean getHasUrl() {
        return mHasUrl;
    }

    public void setTishiyu(String Tishiyu) {
        mTishiyu = Tishiyu;
        synchronized(this) {
            // Bit 0x400 with 0x800 gives 0xc00, which both formats the hint string and displays
            // it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public String getTishiyu() {
        return mTishiyu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs mid-pass leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hello = mHello;
        java.lang.Boolean isLoggedIn = false;
        int layHelloViewBooleanViewVISIBLEViewGONE = 0;
        java.lang.String zhdd = mZhdd;
        java.lang.String cyrk = mCyrk;
        java.lang.String ccjm = mCcjm;
        View.OnClickListener onClick = mOnClick;
        java.lang.String tishiyuTvTishiyuAndroidStringChickXiangqingTishiyuField = mTishiyu;
        java.lang.String tishiyuTvTishiyuAndroidStringChickXiangqingTishiyu = null;

        // Formats R.string.chick_xiangqing with tishiyu as its argument, using tvTishiyu's
        // resources.
        if ((dirtyFlags & 0xc00L) != 0) {
                // read tishiyu.tvTishiyu.android.string.chick_xiangqing(tishiyuTvTishiyuAndroidStringChickXiangqingTishiyuField)
                tishiyuTvTishiyuAndroidStringChickXiangqingTishiyu = tvTishiyu.getResources().getString(R.string.chick_xiangqing, tishiyuTvTishiyuAndroidStringChickXiangqingTishiyuField);
        }

        // Example: setIsLoggedIn(true) sets 0x4, and 0x4 & 0x804 is nonzero, so layHello becomes
        // VISIBLE; false makes it GONE, which also takes it out of the layout.
        if ((dirtyFlags & 0x804L) != 0) {
                // read isLoggedIn
                isLoggedIn = mIsLoggedIn;
            if((dirtyFlags & 0x804L) != 0) {
                if(isLoggedIn) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read isLoggedIn ? View.VISIBLE : View.GONE
                layHelloViewBooleanViewVISIBLEViewGONE = isLoggedIn ? View.VISIBLE : View.GONE;
        }
        // Example: after setOnClick and setHello, dirtyFlags is 0x82, so only this block and the
        // tvHello block run; the visibility block and the other text blocks are skipped.
        if ((dirtyFlags & 0x880L) != 0) {
                    this.animationDage.setOnClickListener(onClick);
                    this.animationDaiji.setOnClickListener(onClick);
                    this.animationYaohuang1.setOnClickListener(onClick);
                    this.animationYaohuang2.setOnClickListener(onClick);
                    this.btnHideGuide.setOnClickListener(onClick);
                    this.btnKf.setOnClickListener(onClick);
                    this.btnMessageList.setOnClickListener(onClick);
                    this.btnQuestion.setOnClickListener(onClick);
                    this.detailTopLayout.setOnClickListener(onClick);
                    this.tvTishiyu.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x804L) != 0) {
                this.layHello.setVisibility(layHelloViewBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x810L) != 0) {
                // mboundView13 is private, so only this binding writes zhdd into it.
                TextViewBindingAdapter.setText(this.mboundView13, zhdd);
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
        if ((dirtyFlags & 0xc00L) != 0) {
                // Guarded by the same 0xc00 mask that built the string, so the null default is
                // never passed here.
                CustomBindingAdapter.html1(this.tvTishiyu, tishiyuTvTishiyuAndroidStringChickXiangqingTishiyu);
        }
    }
    public static MainChickFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainChickFragmentBinding>inflate(inflater, R.layout.main_chick_fragment, root, attachToRoot, bindingComponent);
    }
    public static MainChickFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_chick_fragment, null, false), bindingComponent);
    }
    public static MainChickFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's marker tag; any other view throws.
        if (!"layout/main_chick_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickFragmentBinding(bindingComponent, view);
    }
    public MainChickFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 29 slots: slot 0 is the content root, slots 1 to 15 are tagged views cleared below, and
        // slots 16 to 28 come from sViewsWithIds; for example, slot 13 becomes mboundView13 and
        // slot 12 becomes textView21.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.animationDage = (LottieAnimationView) bindings[9];
        this.animationDage.setTag(null);
        this.animationDaiji = (LottieAnimationView) bindings[6];
        this.animationDaiji.setTag(null);
        this.animationYaohuang1 = (LottieAnimationView) bindings[7];
        this.animationYaohuang1.setTag(null);
        this.animationYaohuang2 = (LottieAnimationView) bindings[8];
        this.animationYaohuang2.setTag(null);
        this.btnBackTop = (ImageView) bindings[25];
        this.btnHideGuide = (TextView) bindings[11];
        this.btnHideGuide.setTag(null);
        this.btnKf = (ImageView) bindings[4];
        this.btnKf.setTag(null);
        this.btnMessageList = (ImageView) bindings[10];
        this.btnMessageList.setTag(null);
        this.btnQuestion = (ImageView) bindings[14];
        this.btnQuestion.setTag(null);
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.detailTopLayout = (RelativeLayout) bindings[15];
        this.detailTopLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[26];
        this.hideView = (View) bindings[27];
        this.layCyrk = (LinearLayout) bindings[21];
        this.layHello = (FrameLayout) bindings[1];
        this.layHello.setTag(null);
        this.layList = (LinearLayout) bindings[17];
        this.layVedio = (LinearLayout) bindings[19];
        this.layZhdd = (LinearLayout) bindings[23];
        this.listGuide = (RecyclerView) bindings[20];
        this.listMessage = (RecyclerView) bindings[18];
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.rcListCyrk = (RecyclerView) bindings[22];
        this.rcListZhdd = (RecyclerView) bindings[24];
        this.scroll = (NestedScrollView) bindings[16];
        this.textView21 = (TextView) bindings[12];
        this.textView21.setTag(null);
        this.tvCcjm = (TextView) bindings[3];
        this.tvCcjm.setTag(null);
        this.tvHello = (TextView) bindings[2];
        this.tvHello.setTag(null);
        this.tvTishiyu = (TextView) bindings[5];
        this.tvTishiyu.setTag(null);
        this.tvTitle = (TextView) bindings[28];
        // Stores this binding on the root, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

}
