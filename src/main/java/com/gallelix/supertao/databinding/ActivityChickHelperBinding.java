/*
 * Wraps an inflated activity_chick_helper layout. The constructor collects its 28 views into
 * fields, the setters store values and mark bits in mDirtyFlags, and executeBindings later pushes
 * only the marked values into the views. Seven setters (hello, isLoggedIn, zhdd, cyrk, ccjm,
 * onClick, tishiyu) mark a bit and request a rebind; the other four only store their value.
 * setVariable routes numeric variable ids to these setters. The static inflate and bind methods
 * build an instance from the layout resource or from an already inflated view. mDirtyFlags is read
 * and written under the instance lock, so a setter that runs during executeBindings leaves its bit
 * for the next pass.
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
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.ChickHelper;
import com.gallelix.supertao.retrofit.main.IndexData401;

/**
 * Each view field points into the hierarchy that mapBindings resolved, so it stays valid for as
 * long as the root view does.
 */
public class ActivityChickHelperBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 15–27 for views that carry no binding expression, so
     * mapBindings can find them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LottieAnimationView animationDage;
    @NonNull
    public final LottieAnimationView animationDaiji;
    @NonNull
    public final LottieAnimationView animationYaohuang1;
    @NonNull
    public final LottieAnimationView animationYaohuang2;
    @NonNull
    public final ImageView btnBack;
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
    /**
     * One bit per bindable value: 2 hello, 4 isLoggedIn, 16 zhdd, 32 cyrk, 64 ccjm, 128 onClick,
     * 1024 tishiyu, and 2048 means refresh everything. No setter sets bits 1, 8, 256 or 512.
     */
    private long mDirtyFlags;
    @Nullable
    private String mCcjm;
    @Nullable
    private String mCyrk;
    @Nullable
    private IndexData401 mData401;
    @Nullable
    private Boolean mHasUrl;
    @Nullable
    private String mHello;
    @Nullable
    private Boolean mIsFrist;
    private boolean mIsLoggedIn;
    @Nullable
    private ChickHelper mItem;
    @Nullable
    private OnClickListener mOnClick;
    @Nullable
    private String mTishiyu;
    @Nullable
    private String mZhdd;
    @NonNull
    public final FrameLayout layHello;
    @NonNull
    public final LinearLayout layCyrk;
    @NonNull
    public final LinearLayout layList;
    @NonNull
    public final LinearLayout layVedio;
    @NonNull
    public final LinearLayout layZhdd;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCcjm;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvTishiyu;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final RecyclerView listGuide;
    @NonNull
    public final RecyclerView listMessage;
    /**
     * Private because it is only a target for the zhdd text.
     */
    private final TextView mboundView12;
    @NonNull
    public final RecyclerView rcListCyrk;
    @NonNull
    public final RecyclerView rcListZhdd;
    @NonNull
    public final NestedScrollView scroll;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.txt_title, 17);
        sViewsWithIds.put(R.id.scroll, 18);
        sViewsWithIds.put(R.id.lay_list, 19);
        sViewsWithIds.put(R.id.list_message, 20);
        sViewsWithIds.put(R.id.lay_vedio, 21);
        sViewsWithIds.put(R.id.list_guide, 22);
        sViewsWithIds.put(R.id.lay_cyrk, 23);
        sViewsWithIds.put(R.id.rc_list_cyrk, 24);
        sViewsWithIds.put(R.id.lay_zhdd, 25);
        sViewsWithIds.put(R.id.rc_list_zhdd, 26);
        sViewsWithIds.put(R.id.no_network_tip, 27);
    }

    public ActivityChickHelperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means the binding registers no observable fields, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0);
        // This -1 is replaced straight away by invalidateAll, which leaves only the 2048 bit and
        // schedules the first rebind.
        this.mDirtyFlags = -1;
        // Fills a 28-slot array from root's tree: tagged expression views land in slots 0–14, and
        // the ids in sViewsWithIds land in 15–27.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.animationDage = (LottieAnimationView) bindings[9];
        // Clearing the binding tag is done only for expression views (slots 0–14); views found by
        // id keep their own tags.
        this.animationDage.setTag(null);
        this.animationDaiji = (LottieAnimationView) bindings[6];
        this.animationDaiji.setTag(null);
        this.animationYaohuang1 = (LottieAnimationView) bindings[7];
        this.animationYaohuang1.setTag(null);
        this.animationYaohuang2 = (LottieAnimationView) bindings[8];
        this.animationYaohuang2.setTag(null);
        this.btnBack = (ImageView) bindings[16];
        this.btnBackTop = (ImageView) bindings[14];
        this.btnBackTop.setTag(null);
        this.btnHideGuide = (TextView) bindings[10];
        this.btnHideGuide.setTag(null);
        this.btnKf = (ImageView) bindings[1];
        this.btnKf.setTag(null);
        this.btnQuestion = (ImageView) bindings[13];
        this.btnQuestion.setTag(null);
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.layCyrk = (LinearLayout) bindings[23];
        this.layHello = (FrameLayout) bindings[2];
        this.layHello.setTag(null);
        this.layList = (LinearLayout) bindings[19];
        this.layVedio = (LinearLayout) bindings[21];
        this.layZhdd = (LinearLayout) bindings[25];
        this.listGuide = (RecyclerView) bindings[22];
        this.listMessage = (RecyclerView) bindings[20];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.noNetworkTip = (ImageView) bindings[27];
        this.rcListCyrk = (RecyclerView) bindings[24];
        this.rcListZhdd = (RecyclerView) bindings[26];
        this.scroll = (NestedScrollView) bindings[18];
        this.textView21 = (TextView) bindings[11];
        this.textView21.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        this.tvCcjm = (TextView) bindings[4];
        this.tvCcjm.setTag(null);
        this.tvHello = (TextView) bindings[3];
        this.tvHello.setTag(null);
        this.tvTishiyu = (TextView) bindings[5];
        this.tvTishiyu.setTag(null);
        this.txtTitle = (TextView) bindings[17];
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Applies the pending changes. Each block is guarded by a mask that is the value's own bit
     * ORed with 2048, so a block runs after its own setter or after invalidateAll.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared together under the lock, so a bit set by a
        // concurrent setter is either seen now or kept for the next pass, never dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass sees the same
        // value.
        String hello = this.mHello;
        String tishiyuText = null;
        boolean isLoggedIn = this.mIsLoggedIn;
        String zhdd = this.mZhdd;
        String cyrk = this.mCyrk;
        String ccjm = this.mCcjm;
        OnClickListener onClick = this.mOnClick;
        String tishiyu = this.mTishiyu;
        // Stays 0 (VISIBLE) unless the matching mask below is hit, and it is only applied under
        // that same mask.
        int visible = 0;
        // Logged in makes layHello VISIBLE; logged out makes it GONE. The 8192 and 4096
        // bits are added only to the local copy and are not read later.
        if ((dirtyFlags & 2052) != 0) {
            dirtyFlags = isLoggedIn ? dirtyFlags | 8192 : dirtyFlags | 4096;
            visible = isLoggedIn ? View.VISIBLE : View.GONE;
        }
        // 3072 is 2048|1024. If only setTishiyu was called, dirtyFlags is 1024: 1024 & 3072 is
        // nonzero, so the text is rebuilt, while 1024 & 2052 is 0, so layHello is left untouched.
        if ((dirtyFlags & 3072) != 0) {
            // Formats tishiyu into the chick_xiangqing string resource as its argument.
            tishiyuText = this.tvTishiyu.getResources().getString(R.string.chick_xiangqing, tishiyu);
        }
        // 2176 is 2048|128. The same listener, which may be null, is set on all nine clickable
        // views in one step.
        if ((dirtyFlags & 2176) != 0) {
            this.animationDage.setOnClickListener(onClick);
            this.animationDaiji.setOnClickListener(onClick);
            this.animationYaohuang1.setOnClickListener(onClick);
            this.animationYaohuang2.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
            this.btnHideGuide.setOnClickListener(onClick);
            this.btnKf.setOnClickListener(onClick);
            this.btnQuestion.setOnClickListener(onClick);
            this.tvTishiyu.setOnClickListener(onClick);
        }
        // Uses the same mask as the block that computes visible, so the value applied here is
        // never the default left over from a skipped branch.
        if ((dirtyFlags & 2052) != 0) {
            this.layHello.setVisibility(visible);
        }
        // 2064 is 2048|16, the zhdd bit.
        if ((dirtyFlags & 2064) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, zhdd);
        }
        // 2080 is 2048|32, the cyrk bit.
        if ((dirtyFlags & 2080) != 0) {
            TextViewBindingAdapter.setText(this.textView21, cyrk);
        }
        // 2112 is 2048|64, the ccjm bit.
        if ((dirtyFlags & 2112) != 0) {
            TextViewBindingAdapter.setText(this.tvCcjm, ccjm);
        }
        // 2050 is 2048|2, the hello bit.
        if ((dirtyFlags & 2050) != 0) {
            TextViewBindingAdapter.setText(this.tvHello, hello);
        }
        if ((dirtyFlags & 3072) != 0) {
            // Receives the text built earlier under the same 3072 mask.
            CustomBindingAdapter.html1(this.tvTishiyu, tishiyuText);
        }
    }

    /**
     * Overwrites all bits with 2048 instead of ORing. Every mask in executeBindings contains 2048,
     * so this refreshes every bound view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is still set, i.e. executeBindings has not consumed the latest
     * changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for an unknown id. A value of the wrong type throws ClassCastException, and a
     * null value for id 33 throws NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((ChickHelper) variable);
        }
        else if (22 == variableId) {
            setHello((String) variable);
        }
        else if (33 == variableId) {
            setIsLoggedIn(((Boolean) variable).booleanValue());
        }
        else if (31 == variableId) {
            setIsFrist((Boolean) variable);
        }
        else if (94 == variableId) {
            setZhdd((String) variable);
        }
        else if (11 == variableId) {
            setCyrk((String) variable);
        }
        else if (9 == variableId) {
            setCcjm((String) variable);
        }
        else if (59 == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else if (12 == variableId) {
            setData401((IndexData401) variable);
        }
        else if (20 == variableId) {
            setHasUrl((Boolean) variable);
        }
        else if (86 == variableId) {
            setTishiyu((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so no view changes.
     */
    public void setItem(@Nullable ChickHelper item) {
        this.mItem = item;
    }

    @Nullable
    public ChickHelper getItem() {
        return this.mItem;
    }

    /**
     * Marks bit 2, notifies under id 22 (the same id setVariable uses), and schedules
     * executeBindings.
     */
    public void setHello(@Nullable String hello) {
        this.mHello = hello;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public String getHello() {
        return this.mHello;
    }

    /**
     * Bit 4 drives the layHello visibility branch.
     */
    public void setIsLoggedIn(boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean getIsLoggedIn() {
        return this.mIsLoggedIn;
    }

    /**
     * Only stores the value; no view reads it here.
     */
    public void setIsFrist(@Nullable Boolean isFrist) {
        this.mIsFrist = isFrist;
    }

    @Nullable
    public Boolean getIsFrist() {
        return this.mIsFrist;
    }

    /**
     * Bit 16 selects the mboundView12 text update.
     */
    public void setZhdd(@Nullable String zhdd) {
        this.mZhdd = zhdd;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public String getZhdd() {
        return this.mZhdd;
    }

    /**
     * Bit 32 selects the textView21 text update.
     */
    public void setCyrk(@Nullable String cyrk) {
        this.mCyrk = cyrk;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getCyrk() {
        return this.mCyrk;
    }

    /**
     * Bit 64 selects the tvCcjm text update.
     */
    public void setCcjm(@Nullable String ccjm) {
        this.mCcjm = ccjm;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public String getCcjm() {
        return this.mCcjm;
    }

    /**
     * Bit 128 rebinds all nine click listeners at once.
     */
    public void setOnClick(@Nullable OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Only stores the value; no dirty bit and no rebind.
     */
    public void setData401(@Nullable IndexData401 data401) {
        this.mData401 = data401;
    }

    @Nullable
    public IndexData401 getData401() {
        return this.mData401;
    }

    /**
     * Only stores the value; no dirty bit and no rebind.
     */
    public void setHasUrl(@Nullable Boolean hasUrl) {
        this.mHasUrl = hasUrl;
    }

    @Nullable
    public Boolean getHasUrl() {
        return this.mHasUrl;
    }

    /**
     * Bit 1024 causes the formatted tishiyu text to be rebuilt and applied.
     */
    public void setTishiyu(@Nullable String tishiyu) {
        this.mTishiyu = tishiyu;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public String getTishiyu() {
        return this.mTishiyu;
    }

    /**
     * With no observable fields registered, there is never a field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityChickHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChickHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chick_helper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChickHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChickHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chick_helper, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChickHelperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChickHelperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_chick_helper_0".equals(view.getTag())) {
            return new ActivityChickHelperBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
