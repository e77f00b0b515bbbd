/*
 * Binds the activity_cjqx_entry layout. The constructor pulls its views into fields.
 * executeBindings gives one shared click listener to six views (the two complete buttons, the top
 * layout, the focus frame, the back image and the hint) and sets the cochin font face on the
 * amount input. A new listener marks bit 1 of mDirtyFlags and requests a rebind. The font is
 * applied only when bit 4, the full-rebind bit, is set. The static inflate and bind methods create
 * instances, ending in the root tag check in bind.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ActivityCjqxEntryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 8 to 16. Slots 0 to 7 hold the root and the seven views found by binding
     * tags, and each of those seven gets either the listener or the font.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new click listener and bit 4 a full rebind. The listener branch tests mask 5,
     * so it also runs on a full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView btnComplete;
    @NonNull
    public final TextView btnComplete1;
    @NonNull
    public final RelativeLayout detailTopLayout;
    // 金额输入框
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final FrameLayout flInput;
    // 虚拟键盘控制
    @NonNull
    public final FrameLayout flKeyboard;
    // 获取焦点
    @NonNull
    public final FrameLayout flRequestFocus;
    // 关闭
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivIncomeType;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private String mIncomeType;
    @Nullable
    private OnClickListener mOnClick;
    @NonNull
    // 网络错误
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvIcon;
    @NonNull
    public final TextView tvNotify;
    // 规则
    @NonNull
    public final TextView tvRules;
    @NonNull
    // 标题
    public final TextView txtTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_income_type, 8);
        sViewsWithIds.put(R.id.fl_input, 9);
        sViewsWithIds.put(R.id.tv_icon, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.tv_notify, 12);
        sViewsWithIds.put(R.id.txt_title, 13);
        sViewsWithIds.put(R.id.tv_rules, 14);
        sViewsWithIds.put(R.id.no_network_tip, 15);
        sViewsWithIds.put(R.id.fl_keyboard, 16);
    }

    public ActivityCjqxEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is replaced right away by invalidateAll, leaving 4. The first pass therefore attaches
        // the listeners (4 & 5) and sets the font (4 & 4).
        this.mDirtyFlags = -1;
        // Seventeen slots. Each cast reads the slot given to its view, so these indexes and those
        // in sViewsWithIds have to agree.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnComplete = (TextView) bindings[4];
        // mapBindings located this view by its tag, which is cleared once the view is stored.
        this.btnComplete.setTag(null);
        this.btnComplete1 = (TextView) bindings[7];
        this.btnComplete1.setTag(null);
        this.detailTopLayout = (RelativeLayout) bindings[5];
        this.detailTopLayout.setTag(null);
        this.etAmount = (EditText) bindings[3];
        this.etAmount.setTag(null);
        this.flInput = (FrameLayout) bindings[9];
        this.flKeyboard = (FrameLayout) bindings[16];
        this.flRequestFocus = (FrameLayout) bindings[1];
        this.flRequestFocus.setTag(null);
        this.imgBack = (ImageView) bindings[6];
        this.imgBack.setTag(null);
        this.ivIncomeType = (ImageView) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[15];
        this.tvAmount = (TextView) bindings[11];
        this.tvHint = (TextView) bindings[2];
        this.tvHint.setTag(null);
        this.tvIcon = (TextView) bindings[10];
        this.tvNotify = (TextView) bindings[12];
        this.tvRules = (TextView) bindings[14];
        this.txtTitle = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 4 outright, replacing any pending listener bit. Since 4 & 5 is non-zero,
     * the listeners are still reattached on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 59 sets the click listener and 26 the income type. Any other id returns false, and a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (59 == variableId) {
            setOnClick((OnClickListener) variable);
        } else if (26 != variableId) {
            return false;
        } else {
            setIncomeType((String) variable);
        }
        return true;
    }

    /**
     * The same listener reaches all six clickable views. Any handler passed here receives clicks
     * from all of them and can tell them apart by the View argument of onClick.
     */
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setIncomeType(@Nullable String IncomeType) {
        this.mIncomeType = IncomeType;
    }

    @Nullable
    public String getIncomeType() {
        return this.mIncomeType;
    }

    /**
     * No observable fields are registered (the super call passes 0), so no field change can
     * trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so a concurrent setter leads to another
     * pass rather than a lost update. Example: setOnClick on a bound screen leaves flags at 1. 1 &
     * 5 reattaches all six listeners, and 1 & 4 is zero, so fontFace is skipped and the input
     * keeps the font from the first pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 5) != 0) {
            this.btnComplete.setOnClickListener(onClick);
            this.btnComplete1.setOnClickListener(onClick);
            this.detailTopLayout.setOnClickListener(onClick);
            this.flRequestFocus.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.tvHint.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 4) != 0) {
            CustomBindingAdapter.fontFace(this.etAmount, "cochin");
        }
    }

    @NonNull
    public static ActivityCjqxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cjqx_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjqxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then routes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_cjqx_entry, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjqxEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, such as the root of another layout, throws RuntimeException
        // showing the tag it found.
        if ("layout/activity_cjqx_entry_0".equals(view.getTag())) {
            return new ActivityCjqxEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
