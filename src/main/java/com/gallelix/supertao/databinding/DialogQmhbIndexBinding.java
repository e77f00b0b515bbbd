/*
 * Binds an optional QmhbIndex item and a shared click listener onto the dialog_qmhb_index layout.
 * Whether item is null decides between emptyFrame and itemFrame. item.isAttend() decides between
 * attendedLayout and notAttendedLayout and picks the drawable for attendImage. The setters mark
 * bits 0x1 (item) and 0x2 (listener), and invalidateAll marks 0x4. executeBindings clears those
 * bits under the lock and updates only the views they cover.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogQmhbIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all ten slots come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.ImageView btnClose;
    public final TextView btnDetailPlay;
    public final TextView btnISee;
    private final LinearLayout rootLayout;
    private final FrameLayout emptyFrame;
    private final FrameLayout itemFrame;
    private final android.widget.ImageView attendImage;
    private final android.widget.LinearLayout attendedLayout;
    private final android.widget.TextView unitText;
    private final LinearLayout notAttendedLayout;

    private com.gallelix.supertao.retrofit.user.QmhbIndex mItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means item changed, 0x2 means listener changed and 0x4 means rebind all; the
     * constructor's invalidateAll overwrites the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogQmhbIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots with slot 0 as the root LinearLayout; each cast below must match the view at
        // that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[2];
        this.btnClose.setTag(null);
        this.btnDetailPlay = (TextView) bindings[3];
        this.btnDetailPlay.setTag(null);
        this.btnISee = (TextView) bindings[9];
        this.btnISee.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyFrame = (FrameLayout) bindings[1];
        this.emptyFrame.setTag(null);
        this.itemFrame = (FrameLayout) bindings[4];
        this.itemFrame.setTag(null);
        this.attendImage = (android.widget.ImageView) bindings[5];
        this.attendImage.setTag(null);
        this.attendedLayout = (android.widget.LinearLayout) bindings[6];
        this.attendedLayout.setTag(null);
        this.unitText = (android.widget.TextView) bindings[7];
        this.unitText.setTag(null);
        this.notAttendedLayout = (LinearLayout) bindings[8];
        this.notAttendedLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so emptyFrame shows and itemFrame stays hidden
        // until setItem supplies data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x4 alone already passes both the 0x5 and 0x6 checks.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                // 46 routes to setItem and 56 to setOnClick; other ids return false, and a value
                // of the wrong type throws ClassCastException.
                setItem((com.gallelix.supertao.retrofit.user.QmhbIndex) variable);
                break;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.QmhbIndex Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change only when executeBindings runs after this rebind request.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.QmhbIndex getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter call during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.QmhbIndex item = mItem;
        int itemAttendedViewVISIBLEViewGONE = 0;
        int itemNullViewGONEViewVISIBLE = 0;
        Drawable itemAttendedDrawable = null;
        String itemUnit = null;
        boolean itemAttended = false;
        android.view.View.OnClickListener onClick = mOnClick;
        int itemNullViewVISIBLEViewGONE = 0;
        int itemAttendedViewGONEViewVISIBLE = 0;

        // Mask 0x5 is item-changed or full invalidate. Example: after only setOnClick, dirtyFlags
        // is 0x2 and the whole item section is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, unit stays null and itemAttended stays false, so the values below
            // fall to the not-attended side; the null check further down is what swaps emptyFrame
            // and itemFrame.
            if (item != null) {
                // read item.unit
                itemUnit = item.unit;
                // read item.isAttend
                itemAttended = item.isAttend();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemAttended) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read item == null
            boolean itemIsNull = item == null;
            // Worked case: a non-null item whose isAttend() is true gives emptyFrame GONE,
            // itemFrame VISIBLE, attendedLayout VISIBLE, notAttendedLayout GONE and the attend
            // drawable; false flips the last three.
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read item.isAttend ? View.VISIBLE : View.GONE
            itemAttendedViewVISIBLEViewGONE = (itemAttended) ? (View.VISIBLE) : (View.GONE);
            // read item.isAttend ? @drawable/bg_qmhb_dialog_attend : @drawable/bg_qmhb_dialog_no_attend
            itemAttendedDrawable = (itemAttended) ? getDrawableFromResource(this.attendImage, R.drawable.bg_qmhb_dialog_attend) : getDrawableFromResource(this.attendImage, R.drawable.bg_qmhb_dialog_no_attend);
            // read item.isAttend ? View.GONE : View.VISIBLE
            itemAttendedViewGONEViewVISIBLE = (itemAttended) ? (View.GONE) : (View.VISIBLE);

            // read item == null ? View.GONE : View.VISIBLE
            itemNullViewGONEViewVISIBLE = (itemIsNull) ? (View.GONE) : (View.VISIBLE);
            // read item == null ? View.VISIBLE : View.GONE
            itemNullViewVISIBLEViewGONE = (itemIsNull) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x6 is listener-changed or full invalidate. One listener serves btnClose,
        // btnDetailPlay and btnISee, so it has to tell them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(onClick);
            this.btnDetailPlay.setOnClickListener(onClick);
            this.btnISee.setOnClickListener(onClick);
        }

        // Within this pass, emptyFrame and itemFrame get opposite visibilities, and so do
        // attendedLayout and notAttendedLayout, so exactly one view of each pair is shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item == null ? View.VISIBLE : View.GONE
            this.emptyFrame.setVisibility(itemNullViewVISIBLEViewGONE);
            // read item == null ? View.GONE : View.VISIBLE
            this.itemFrame.setVisibility(itemNullViewGONEViewVISIBLE);
            // read ImageViewBindingAdapter.setImageDrawable(view, item.isAttend ? @drawable/bg_qmhb_dialog_attend : @drawable/bg_qmhb_dialog_no_attend)
            ImageViewBindingAdapter.setImageDrawable(this.attendImage, itemAttendedDrawable);
            // read item.isAttend ? View.VISIBLE : View.GONE
            this.attendedLayout.setVisibility(itemAttendedViewVISIBLEViewGONE);
            // read TextViewBindingAdapter.setText(this.unitText, item.unit)
            TextViewBindingAdapter.setText(this.unitText, itemUnit);
            // read item.isAttend ? View.GONE : View.VISIBLE
            this.notAttendedLayout.setVisibility(itemAttendedViewGONEViewVISIBLE);
        }
    }

    public static DialogQmhbIndexBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static DialogQmhbIndexBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_qmhb_index into viewGroup and returns the binding for
        // it.
        return DataBindingUtil.<DialogQmhbIndexBinding>inflate(inflater, R.layout.dialog_qmhb_index, viewGroup, attachToViewGroup, bindingComponent);
    }

    public static DialogQmhbIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogQmhbIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are dropped, then binds.
        return bind(inflater.inflate(R.layout.dialog_qmhb_index, null, false), bindingComponent);
    }

    public static DialogQmhbIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogQmhbIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag, is refused with RuntimeException.
        if (!"layout/dialog_qmhb_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogQmhbIndexBinding(bindingComponent, view);
    }
}
