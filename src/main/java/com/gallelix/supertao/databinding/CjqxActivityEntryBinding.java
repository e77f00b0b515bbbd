/*
 * Binds the cjqx_activity_entry layout, which holds an EditText, a keyboard container and several
 * clickable views, to typed fields. The constructor gathers seventeen views, tags the binding onto
 * the root and forces a full bind. One click listener, supplied through setOnClick or variable id
 * 56, is fanned out to six views in executeBindings. A full refresh also hands the font name
 * cochin for the EditText to CustomBindingAdapter. The income type string is stored and returned
 * but is not written to any view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class CjqxActivityEntryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so the binding reports pending work before invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    public final TextView btnComplete;
    public final TextView btnComplete1;
    public final RelativeLayout detailTopLayout;
    public final EditText etAmount;
    public final FrameLayout flInput;
    public final FrameLayout flKeyboard;
    public final FrameLayout flRequestFocus;
    public final ImageView imgBack;
    /**
     * Set through setIncomeType or variable id 29; only getIncomeType reads it.
     */
    private String mIncomeType;
    private View.OnClickListener mOnClick;
    public final ImageView ivIncomeType;
    private final FrameLayout mboundView0;
    public final ImageView noNetworkTip;
    public final TextView tvAmount;
    public final TextView tvHint;
    public final TextView tvIcon;
    public final TextView tvNotify;
    public final TextView tvRules;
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

    /**
     * Slots 1 to 7 are not in sViewsWithIds, so they come from binding tags, and each of those
     * views has its tag cleared below. Slots 8 to 16 are found by id, and slot 0 is the root,
     * matched by its layout tag.
     */
    public CjqxActivityEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnComplete = (TextView) bindings[4];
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Here the full-refresh bit is 0x4 and the listener bit is 0x1, so 0x2 is never
                // set after construction.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 29 :
                setIncomeType((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Sets bit 0x1 before requesting the rebind, so executeBindings, which clears the flags,
        // still sees the change. notifyPropertyChanged(56) reports the change to property-change
        // callbacks.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setIncomeType(String incomeType) {
        this.mIncomeType = incomeType;
    }

    public String getIncomeType() {
        return mIncomeType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once, so all six views receive the same listener. A null listener removes their
        // click handling.
        final android.view.View.OnClickListener onClick = mOnClick;
        // 0x5 is the listener bit 0x1 plus the full-refresh bit 0x4. Example: setOnClick alone
        // leaves the flags at 0x1; 0x1 & 0x5 = 1, so all six listeners update, while 0x1 & 0x4 =
        // 0, so the font call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnComplete.setOnClickListener(onClick);
            this.btnComplete1.setOnClickListener(onClick);
            this.detailTopLayout.setOnClickListener(onClick);
            this.flRequestFocus.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.tvHint.setOnClickListener(onClick);
        }
        // Runs only on the first bind or after invalidateAll. The font name is handed to
        // CustomBindingAdapter unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapter.fontFace(this.etAmount, "cochin");
        }
    }
    public static CjqxActivityEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates cjqx_activity_entry under root, attaches it only if asked, and
        // returns its binding.
        return DataBindingUtil.<CjqxActivityEntryBinding>inflate(inflater, R.layout.cjqx_activity_entry, root, attachToRoot, bindingComponent);
    }
    public static CjqxActivityEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind, so the layout's root
        // must carry the expected tag.
        return bind(inflater.inflate(R.layout.cjqx_activity_entry, null, false), bindingComponent);
    }
    public static CjqxActivityEntryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException showing the actual tag when the view is not this layout's tagged
     * root, because the seventeen slot casts assume this layout.
     */
    public static CjqxActivityEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cjqx_activity_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CjqxActivityEntryBinding(bindingComponent, view);
    }
}
