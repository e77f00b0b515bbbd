/*
 * Holds references to the views of the activity_message layout (card list, empty-state layout,
 * background image, back button, network tip and toolbar) and accepts one click-listener variable.
 * The listener is only stored: setListener sets no dirty bit, and executeBindings reads no
 * variable and writes no view. The constructor maps the views, clears the root's tag and schedules
 * one pass that only clears the flags. bind checks the root tag before constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.CardList;

public class ActivityMessageBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–6 are found by id, slot 0 by tag. All must stay below the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.mes_bg, 2);
        sViewsWithIds.put(R.id.cardList, 3);
        sViewsWithIds.put(R.id.btn_back_new, 4);
        sViewsWithIds.put(R.id.no_network_tip, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    public final ImageView btnBackNew;
    public final CardList cardList;
    public final RelativeLayout emptyLayout;
    @NonNull
    private final LinearLayout mboundView0;
    public final ImageView mesBg;
    public final ImageView noNetworkTip;
    public final View toolbar;
    // variables
    private View.OnClickListener mListener;

    public ActivityMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array of seven slots. Each cast must match the view type found at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBackNew = (ImageView) bindings[4];
        this.cardList = (CardList) bindings[3];
        this.emptyLayout = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.mesBg = (ImageView) bindings[2];
        this.noNetworkTip = (ImageView) bindings[5];
        this.toolbar = (View) bindings[6];
        setRootTag(root);
        // Schedules the first pass. It finds nothing to write and only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. No other bit is set anywhere in this binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the following pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only accepted id. Any other id returns false, and a non-listener value for 48
        // fails the cast.
        if (48 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Only stores the listener. With no dirty bit and no rebind request, changing it updates
        // no view.
        this.mListener = Listener;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. No view depends on a variable.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and puts the tag in the
        // message.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
