/*
 * Binds the dialog_tixian_submit layout to a TixianModel item and a click listener. The
 * constructor maps nine views, six through binding tags and three through the id table in the
 * static block, then marks all bits dirty. setItem and setOnClick each store a value, set a bit
 * and request a rebind. executeBindings formats one string from the item's dialog_shouxufei2,
 * shows or hides two views by isShowShouxufei, and attaches the listener to both buttons.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.ui.cker.tixian.TixianModel;

public class DialogTixianSubmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 6, 7 and 8 for views that have no binding expression and are
     * found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public static DialogTixianSubmitBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTixianSubmitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_tixian_submit, null, false), bindingComponent);
    }
    public static DialogTixianSubmitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTixianSubmitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogTixianSubmitBinding>inflate(inflater, R.layout.dialog_tixian_submit, root, attachToRoot, bindingComponent);
    }
    public static DialogTixianSubmitBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTixianSubmitBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, makes bind throw a
        // RuntimeException.
        if (!"layout/dialog_tixian_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTixianSubmitBinding(bindingComponent, view);
    }
    @NonNull
    public final FrameLayout btnCancel;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @Nullable
    private TixianModel mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final TextView tvDialogTaomi;
    @NonNull
    public final TextView tvTaomiJiazhi1;
    @NonNull
    public final TextView tvTaomiJiazhi2;
    /**
     * Bit 1 marks the item, 2 the listener and 4 a full invalidation; -1 sets every bit for the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_taomi_jiazhi2, 6);
        sViewsWithIds.put(R.id.tv_taomi_jiazhi1, 7);
        sViewsWithIds.put(R.id.tv_dialog_taomi, 8);
    }
    public DialogTixianSubmitBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slots 0–5 come from binding tags and have those tags cleared, while slots
        // 6–8 come from sViewsWithIds and their tags are left untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCancel = (FrameLayout) bindings[1];
        this.btnCancel.setTag((Object)null);
        this.btnSubmit = (TextView) bindings[5];
        this.btnSubmit.setTag((Object)null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag((Object)null);
        this.tvDialogTaomi = (TextView) bindings[8];
        this.tvTaomiJiazhi1 = (TextView) bindings[7];
        this.tvTaomiJiazhi2 = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both masks below (5 and 6), so it redoes the item views and the
            // listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 49 takes the item and 59 the listener; any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (49 == variableId) {
            this.setItem((TixianModel) variable);
        } else if (59 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final TixianModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 lies only in mask 5, so a new item refreshes mboundView2, mboundView3 and
            // mboundView4 but leaves the listeners alone.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public TixianModel getItem() {
        return this.mItem;
    }
    public void setOnClick(@Nullable final View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemDialogShouxufei2 = null;
        boolean itemIsShowShouxufei = false;
        int mboundView2AndroidVisibility = 0;
        int mboundView4AndroidVisibility = 0;
        String mboundView3AndroidStringDialogTaomiPoundageItemDialogShouxufei2 = null;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TixianModel item = this.mItem;
        View.OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 5L) != 0) {
            // With a null item the text stays null and the flag stays false, so mboundView2 and
            // mboundView4 both become GONE.
            if (item != null) {
                itemDialogShouxufei2 = item.dialog_shouxufei2;
                itemIsShowShouxufei = item.isShowShouxufei();
            }
            if ((dirtyFlags & 5L) != 0) {
                if (itemIsShowShouxufei) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Builds the text from the dialog_taomi_poundage string resource, with
            // dialog_shouxufei2 as its format argument, using mboundView3's resources.
            mboundView3AndroidStringDialogTaomiPoundageItemDialogShouxufei2 = this.mboundView3.getResources().getString(R.string.dialog_taomi_poundage, itemDialogShouxufei2);
            // mboundView2 and mboundView4 share one rule: VISIBLE when isShowShouxufei is true,
            // otherwise GONE.
            mboundView4AndroidVisibility = (itemIsShowShouxufei ? View.VISIBLE : View.GONE);
            mboundView2AndroidVisibility = (itemIsShowShouxufei ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Cancel and submit share one listener, which receives whichever view was clicked; a
            // null listener removes the handler from both.
            this.btnCancel.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
            // The formatted string is passed to CustomBindingAdapter.html1 instead of a plain
            // setText.
            CustomBindingAdapter.html1(this.mboundView3, mboundView3AndroidStringDialogTaomiPoundageItemDialogShouxufei2);
            this.mboundView4.setVisibility(mboundView4AndroidVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (super gets 0), so there is never a field change to
        // report.
        return false;
    }

}
