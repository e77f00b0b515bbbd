package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Binding for layout activity_shake_redbag.
 */
public class ActivityShakeRedbagBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_have_evergy, 8);
        sViewsWithIds.put(R.id.fl_top, 9);
        sViewsWithIds.put(R.id.img_ad_icon, 10);
        sViewsWithIds.put(R.id.img_ad_logo, 11);
        sViewsWithIds.put(R.id.img_prompt, 12);
        sViewsWithIds.put(R.id.img_sign_finger, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.ll_awards, 15);
        sViewsWithIds.put(R.id.pb_stamina, 16);
        sViewsWithIds.put(R.id.tv_action, 17);
        sViewsWithIds.put(R.id.tv_ad_title, 18);
        sViewsWithIds.put(R.id.tv_desc, 19);
        sViewsWithIds.put(R.id.wave, 20);
    }
    // views
    public final android.widget.ImageView btnIndexAdvertRight;
    public final android.widget.FrameLayout flSignGetPhysical;
    public final android.widget.ImageView imgHaveEvergy;
    public final com.airbnb.lottie.LottieAnimationView imgStaticChicken;
    public final android.widget.LinearLayout llAdvertModule;
    public final android.widget.TextView tvBackTop;
    public final android.widget.TextView tvRedPacketEntrance;
    public final android.widget.FrameLayout flHaveEvergy;
    public final android.widget.FrameLayout flTop;
    public final com.joooonho.SelectableRoundedImageView imgAdIcon;
    public final android.widget.ImageView imgAdLogo;
    public final android.widget.ImageView imgPrompt;
    public final com.airbnb.lottie.LottieAnimationView imgSignFinger;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llAwards;
    public final android.widget.ProgressBar pbStamina;
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvAdTitle;
    public final android.widget.TextView tvDesc;
    public final com.gallelix.supertao.ui.widget.WaveView wave;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.Advert mAdvertItem;
    private com.gallelix.supertao.retrofit.v2.DynamicList mDynamicItem;
    private com.gallelix.supertao.retrofit.v2.NewShakeIndex mIndexItem;
    private android.view.View.OnClickListener mOnClick;
    private com.gallelix.supertao.retrofit.main.Stamina mStaminaItem;
    private com.gallelix.supertao.retrofit.v2.SignSwitch mSwitchItem;
    private long mDirtyFlags = -1;

    public ActivityShakeRedbagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnIndexAdvertRight = (android.widget.ImageView) bindings[1];
        this.btnIndexAdvertRight.setTag(null);
        this.flSignGetPhysical = (android.widget.FrameLayout) bindings[2];
        this.flSignGetPhysical.setTag(null);
        this.imgHaveEvergy = (android.widget.ImageView) bindings[3];
        this.imgHaveEvergy.setTag(null);
        this.imgStaticChicken = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.imgStaticChicken.setTag(null);
        this.llAdvertModule = (android.widget.LinearLayout) bindings[5];
        this.llAdvertModule.setTag(null);
        this.tvBackTop = (android.widget.TextView) bindings[6];
        this.tvBackTop.setTag(null);
        this.tvRedPacketEntrance = (android.widget.TextView) bindings[7];
        this.tvRedPacketEntrance.setTag(null);
        this.flHaveEvergy = (android.widget.FrameLayout) bindings[8];
        this.flTop = (android.widget.FrameLayout) bindings[9];
        this.imgAdIcon = (com.joooonho.SelectableRoundedImageView) bindings[10];
        this.imgAdLogo = (android.widget.ImageView) bindings[11];
        this.imgPrompt = (android.widget.ImageView) bindings[12];
        this.imgSignFinger = (com.airbnb.lottie.LottieAnimationView) bindings[13];
        this.list = (android.support.v7.widget.RecyclerView) bindings[14];
        this.llAwards = (android.widget.LinearLayout) bindings[15];
        this.pbStamina = (android.widget.ProgressBar) bindings[16];
        this.tvAction = (android.widget.TextView) bindings[17];
        this.tvAdTitle = (android.widget.TextView) bindings[18];
        this.tvDesc = (android.widget.TextView) bindings[19];
        this.wave = (com.gallelix.supertao.ui.widget.WaveView) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAdvertItem((com.gallelix.supertao.retrofit.main.Advert) variable);
                return true;
            case 17:
                setDynamicItem((com.gallelix.supertao.retrofit.v2.DynamicList) variable);
                return true;
            case 30:
                setIndexItem((com.gallelix.supertao.retrofit.v2.NewShakeIndex) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 77:
                setStaminaItem((com.gallelix.supertao.retrofit.main.Stamina) variable);
                return true;
            case 78:
                setSwitchItem((com.gallelix.supertao.retrofit.v2.SignSwitch) variable);
                return true;
        }
        return false;
    }

    public void setAdvertItem(com.gallelix.supertao.retrofit.main.Advert advertItem) {
        this.mAdvertItem = advertItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.Advert getAdvertItem() {
        return mAdvertItem;
    }

    public void setDynamicItem(com.gallelix.supertao.retrofit.v2.DynamicList dynamicItem) {
        this.mDynamicItem = dynamicItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.DynamicList getDynamicItem() {
        return mDynamicItem;
    }

    public void setIndexItem(com.gallelix.supertao.retrofit.v2.NewShakeIndex indexItem) {
        this.mIndexItem = indexItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.NewShakeIndex getIndexItem() {
        return mIndexItem;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setStaminaItem(com.gallelix.supertao.retrofit.main.Stamina staminaItem) {
        this.mStaminaItem = staminaItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.Stamina getStaminaItem() {
        return mStaminaItem;
    }

    public void setSwitchItem(com.gallelix.supertao.retrofit.v2.SignSwitch switchItem) {
        this.mSwitchItem = switchItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.SignSwitch getSwitchItem() {
        return mSwitchItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvBackTop.setOnClickListener(mOnClick);
            this.imgStaticChicken.setOnClickListener(mOnClick);
            this.imgHaveEvergy.setOnClickListener(mOnClick);
            this.tvRedPacketEntrance.setOnClickListener(mOnClick);
            this.llAdvertModule.setOnClickListener(mOnClick);
            this.btnIndexAdvertRight.setOnClickListener(mOnClick);
            this.flSignGetPhysical.setOnClickListener(mOnClick);
        }
    }

    public static ActivityShakeRedbagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShakeRedbagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShakeRedbagBinding>inflate(inflater, R.layout.activity_shake_redbag, root, attachToRoot, bindingComponent);
    }
    public static ActivityShakeRedbagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShakeRedbagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shake_redbag, null, false), bindingComponent);
    }
    public static ActivityShakeRedbagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShakeRedbagBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_shake_redbag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShakeRedbagBinding(bindingComponent, view);
    }
}
