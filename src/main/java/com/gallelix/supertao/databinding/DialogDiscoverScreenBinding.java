/*
 * Wraps the dialog_discover_screen layout and drives three parts of it from three variables. The
 * boolean isSuperGuest shows or hides guestLayout, the int type hides typeLayout when it equals 2,
 * and a click listener goes to tvConfirm and tvEmpty. Each setter, reached directly or through
 * setVariable with ids 47, 91 and 59, stores its value, sets its own dirty bit (0x1, 0x2 or 0x4)
 * and requests a rebind. executeBindings recomputes only the outputs whose inputs are dirty, with
 * bit 0x8 standing for a full rebind that refreshes all three. The price fields, radio group and
 * two lists are exposed for callers and are not touched by the bindings.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogDiscoverScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_goods_service, 5);
        sViewsWithIds.put(R.id.rb_all, 6);
        sViewsWithIds.put(R.id.rb_tmall, 7);
        sViewsWithIds.put(R.id.et_start_price, 8);
        sViewsWithIds.put(R.id.et_end_price, 9);
        sViewsWithIds.put(R.id.discount_list, 10);
        sViewsWithIds.put(R.id.ratio_list, 11);
    }
    @NonNull
    public final RecyclerView discountList;
    @NonNull
    private final LinearLayout guestLayout;
    @NonNull
    public final EditText etEndPrice;
    @NonNull
    public final EditText etStartPrice;
    @NonNull
    public final LinearLayout llDialog;
    @NonNull
    public final RecyclerView ratioList;
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbTmall;
    @NonNull
    public final RadioGroup rgGoodsService;
    @NonNull
    private final LinearLayout typeLayout;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEmpty;
    /**
     * mType starts at 0 and mIsSuperGuest at false. Until they are set, the first pass shows
     * typeLayout, because 0 is not 2, and hides guestLayout.
     */
    private int mType;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private boolean mIsSuperGuest;

    /**
     * Bits 0x1 isSuperGuest, 0x2 type, 0x4 onClick, 0x8 full rebind. Bits 0x10 to 0x80 are only
     * ever set inside executeBindings, on its local copy.
     */
    private long mDirtyFlags = -1;

    public DialogDiscoverScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.discountList = (RecyclerView) bindings[10];
        this.etEndPrice = (EditText) bindings[9];
        this.etStartPrice = (EditText) bindings[8];
        this.llDialog = (LinearLayout) bindings[0];
        this.llDialog.setTag(null);
        this.typeLayout = (LinearLayout) bindings[1];
        this.typeLayout.setTag(null);
        this.guestLayout = (LinearLayout) bindings[2];
        this.guestLayout.setTag(null);
        this.ratioList = (RecyclerView) bindings[11];
        this.rbAll = (RadioButton) bindings[6];
        this.rbTmall = (RadioButton) bindings[7];
        this.rgGoodsService = (RadioGroup) bindings[5];
        this.tvConfirm = (TextView) bindings[4];
        this.tvConfirm.setTag(null);
        this.tvEmpty = (TextView) bindings[3];
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings (0x9, 0xa and 0xc), so it forces
            // both visibilities and the listeners to be reapplied.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            // The casts unbox the argument. A null or non-Boolean value for id 47 throws, as does
            // a null or non-Integer value for id 91. Unknown ids return false.
            setIsSuperGuest((boolean) variable);
        }
        else if (91 == variableId) {
            setType((int) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSuperGuest(boolean IsSuperGuest) {
        this.mIsSuperGuest = IsSuperGuest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        // The setter requests a rebind even when the new value equals the old one. The views are
        // updated on the next executeBindings, not here.
        super.requestRebind();
    }
    public boolean getIsSuperGuest() {
        return mIsSuperGuest;
    }
    public void setType(int Type) {
        // Any int is accepted. Only the comparison with 2 in executeBindings affects the views.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot. A setter that ran after the snapshot has also set
        // its bit again, so its value is applied in this pass or the next.
        boolean isSuperGuest = mIsSuperGuest;
        int type = mType;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean typeEquals2 = false;
        int typeEquals2GONEVISIBLE = 0;
        int isSuperGuestVISIBLEGONE = 0;

        // Runs when isSuperGuest changed (0x1) or on a full rebind (0x8). For example, after
        // setIsSuperGuest(true) the flags hold 0x1, 0x1 & 0x9 is nonzero, and guestLayout becomes
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isSuperGuest) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isSuperGuest ? View.VISIBLE : View.GONE
                isSuperGuestVISIBLEGONE = ((isSuperGuest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when type changed (0x2) or on a full rebind. For example, setType(2) gives flags
        // 0x2, 0x2 & 0xa is nonzero, typeEquals2 is true and typeLayout becomes GONE. Any other
        // value, such as 0 or 3, leaves it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read type == 2
                typeEquals2 = (type) == (2);
            if((dirtyFlags & 0xaL) != 0) {
                    if (typeEquals2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // read type == 2 ? View.GONE : View.VISIBLE
                typeEquals2GONEVISIBLE = ((typeEquals2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is written only when its own input is dirty, so changing type alone leaves
        // guestLayout and the click listeners untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.typeLayout.setVisibility(typeEquals2GONEVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.guestLayout.setVisibility(isSuperGuestVISIBLEGONE);
        }
        // 0xc is the onClick bit plus the full-rebind bit. The same listener, possibly null, is
        // set on both tvConfirm and tvEmpty.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvConfirm.setOnClickListener(onClick);
            this.tvEmpty.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static DialogDiscoverScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDiscoverScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDiscoverScreenBinding>inflate(inflater, R.layout.dialog_discover_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogDiscoverScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDiscoverScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the detached root goes straight to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_discover_screen, null, false), bindingComponent);
    }
    @NonNull
    public static DialogDiscoverScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDiscoverScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is wrapped. Any other view throws a
        // RuntimeException that includes its actual tag.
        if (!"layout/dialog_discover_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDiscoverScreenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): isSuperGuest
        flag 1 (0x2L): type
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): type == 2 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): type == 2 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isSuperGuest ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isSuperGuest ? View.VISIBLE : View.GONE
    flag mapping end*/
}
