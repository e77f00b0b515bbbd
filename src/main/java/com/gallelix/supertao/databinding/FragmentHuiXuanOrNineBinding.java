/*
 * Connects the views of one fragment layout to public fields and applies a single click listener
 * to btnChangeState and btnScreen. The constructor pulls every view out of the inflated tree. It
 * then calls invalidateAll, so the first executeBindings pass is already scheduled. setOnClick, or
 * setVariable with id 56, stores the listener, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings reads and clears the dirty bits under the instance lock, then attaches the
 * stored listener to both views. The static inflate and bind methods create an instance from the
 * layout resource or from a view that is already inflated.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

public class FragmentHuiXuanOrNineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array and fills slots 3 to 11. Slots 0 to 2 (the
     * root, btnScreen and btnChangeState) are found through their layout tags instead, which is
     * why only those three get setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.ll_screen_goods, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.btn_screen_txt, 6);
        sViewsWithIds.put(R.id.img_screen, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.list_wrap, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.btn_back_top, 11);
    }
    // views
    public final android.widget.ImageView btnBackTop;
    public final ImageView btnChangeState;
    public final LinearLayout btnScreen;
    public final TextView btnScreenTxt;
    public final ImageView imgScreen;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.FrameLayout listWrap;
    public final android.widget.LinearLayout llScreenGoods;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.LinearLayout mboundView0;
    public final PullRefreshLayout refresh;
    public final android.support.design.widget.TabLayout tabs;
    // variables
    private View.OnClickListener mOnClick;

    public FragmentHuiXuanOrNineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 12 covers slot indexes 0 to 11; btnBackTop at 11 is the highest slot used.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBackTop = (android.widget.ImageView) bindings[11];
        this.btnChangeState = (android.widget.ImageView) bindings[2];
        this.btnChangeState.setTag(null);
        this.btnScreen = (android.widget.LinearLayout) bindings[1];
        this.btnScreen.setTag(null);
        this.btnScreenTxt = (android.widget.TextView) bindings[6];
        this.imgScreen = (android.widget.ImageView) bindings[7];
        this.list = (android.support.v7.widget.RecyclerView) bindings[10];
        this.listWrap = (android.widget.FrameLayout) bindings[9];
        this.llScreenGoods = (android.widget.LinearLayout) bindings[4];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[3];
        this.tabs = (android.support.design.widget.TabLayout) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flags to 0x2 and schedules the first pass; this replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is lost, but 0x2 alone
                // already passes the 0x3 mask in executeBindings and the listener is still
                // applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 after setOnClick, means executeBindings has not yet
            // consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted and gives true; any other id changes nothing and gives false. A
        // value for 56 that is not a View.OnClickListener throws ClassCastException at the cast.
        switch (variableId) {
            // 56: onClick
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // The field is written before the dirty bit and the rebind request, so the pass this call
        // schedules reads the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 56 are told first, then a rebind is requested. Because the bit is only
        // ORed in, several calls before one pass leave a single pending bit and the last listener
        // wins.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero observable fields, so there is never a field change to
        // handle and this always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setOnClick that arrives during
        // the pass sets a new bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClick = mOnClick;

        // Mask 0x3 matches the onClick bit 0x1 or the full-invalidate bit 0x2. After construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so both views get the current listener, even if
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChangeState.setOnClickListener(OnClick);
            this.btnScreen.setOnClickListener(OnClick);
        }
    }

    public static FragmentHuiXuanOrNineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHuiXuanOrNineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, or only measures against it when
        // attachToRoot is false, and returns this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hui_xuan_or_nine,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentHuiXuanOrNineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHuiXuanOrNineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout params are not resolved against a
        // container, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_hui_xuan_or_nine, null, false), bindingComponent);
    }

    public static FragmentHuiXuanOrNineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHuiXuanOrNineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Literal.equals handles a null tag without a NullPointerException. Any view whose tag is
        // not this layout's marker, null included, throws RuntimeException quoting the actual tag.
        if (!"layout/fragment_hui_xuan_or_nine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHuiXuanOrNineBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
