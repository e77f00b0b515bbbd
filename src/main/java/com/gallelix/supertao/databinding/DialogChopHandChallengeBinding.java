/*
 * Binds the dialog_chop_hand_challenge layout by showing three text values from a
 * ChopHandChallengeModel and giving one click listener to the close button. setItem, setOnClick
 * and invalidateAll each set a bit in mDirtyFlags (0x1 item, 0x2 listener, 0x4 full refresh) and
 * request a rebind. executeBindings takes and clears the bits under the lock, then uses mask 0x5
 * for the texts and mask 0x6 for the listener, so each setter updates only its own views. The two
 * frame layouts are only exposed as fields, and nothing here binds to them.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.dstz.ChopHandChallengeModel;

public class DialogChopHandChallengeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are mapped here to slots 5 and 6, after the tagged
     * slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two slot numbers must match the bindings indices read in the constructor.
        sViewsWithIds.put(R.id.lay_challenge_success, 5);
        sViewsWithIds.put(R.id.lay_challenge_fail, 6);
    }

    // views
    public final TextView btnClose;
    public final FrameLayout layChallengeFail;
    public final FrameLayout layChallengeSuccess;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView textView18;
    // variables
    private ChopHandChallengeModel mItem;
    private View.OnClickListener mOnClick;
    // runtime
    private long mDirtyFlags = -1L;

    public DialogChopHandChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 come from layout tags and 5 to 6 come from the id map above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClose = (TextView) bindings[4];
        this.btnClose.setTag(null);
        // No setTag(null) here or for the success layout, because these views are found by id and
        // carry no binding tag to clear.
        this.layChallengeFail = (FrameLayout) bindings[6];
        this.layChallengeSuccess = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView18 = (TextView) bindings[3];
        this.textView18.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the texts and the listener.
        invalidateAll();
    }

    public static DialogChopHandChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChopHandChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_chop_hand_challenge, root, attachToParent, bindingComponent);
    }

    public static DialogChopHandChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChopHandChallengeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_chop_hand_challenge, null, false), bindingComponent);
    }

    public static DialogChopHandChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChopHandChallengeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_chop_hand_challenge_0".equals(view.getTag())) {
            // Rejects a view not inflated from this layout before any mapping or casting happens.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChopHandChallengeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which is inside both the 0x5 and 0x6 masks, so
            // both the text block and the listener block run.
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
        // Ids 46 and 56 are the ones passed to notifyPropertyChanged by setItem and setOnClick;
        // any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((ChopHandChallengeModel) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ChopHandChallengeModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks only the item bit; the next pass refreshes the three texts but leaves the
            // close button's listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ChopHandChallengeModel getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Marks only the listener bit, so the three texts are not recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model object are not seen and
        // the texts only refresh through setItem or invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShiBaiCha = null;
        com.gallelix.supertao.ui.dstz.ChopHandChallengeModel item = mItem;
        java.lang.String itemPrizeAmount = null;
        java.lang.String itemSpendingAmount = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the values are
        // read, and 0x1 & 0x6 is zero, so the listener is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the three strings stay null, and null is what the text views
                // then receive.
                if (item != null) {
                    // read item.getShiBaiCha()
                    itemShiBaiCha = item.getShiBaiCha();
                    // read item.prizeAmount
                    itemPrizeAmount = item.prizeAmount;
                    // read item.spendingAmount
                    itemSpendingAmount = item.spendingAmount;
                }
        }
        // Mask 0x6 covers the listener bit and the full-refresh bit; a null listener is passed on
        // as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each value goes to its own view in slot order: the spending amount to slot 1, the
            // prize amount to slot 2 and the getShiBaiCha result to slot 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSpendingAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPrizeAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, itemShiBaiCha);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
