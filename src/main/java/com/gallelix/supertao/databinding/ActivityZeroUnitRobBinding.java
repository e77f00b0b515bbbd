/*
 * Binds a layout in which one click listener goes to three SettingView rows and a text view is
 * filled once from the about_statement string resource through CustomBindingAdapter.html.
 * setOnClick stores the listener, sets bit 0x1 under the object lock, notifies observers and
 * requests a rebind; invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears
 * these bits, reapplies the listener on either bit and writes the text only on 0x2. The static
 * inflate and bind factories check the root tag and end in the constructor, which looks up views
 * once.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityZeroUnitRobBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the logo, version text and no-network image at slots 5, 6 and 7 of the mapBindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_about_logo, 5);
        sViewsWithIds.put(R.id.txt_version_number, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
    }

    // views
    @NonNull
    public final ezy.widget.view.SettingView btnCourse;
    @NonNull
    public final ezy.widget.view.SettingView btnUnderstand;
    @NonNull
    public final ezy.widget.view.SettingView btnUserFeedback;
    @NonNull
    public final android.widget.ImageView imgAboutLogo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.TextView txtVersionNumber;
    // variables
    private View.OnClickListener mOnClick;


    public ActivityZeroUnitRobBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 sizes the array for slots 0 through 7; each cast must match the layout's view at that
        // slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCourse = (ezy.widget.view.SettingView) bindings[2];
        // Tags are cleared on the views this binding writes to; the three found by id keep theirs.
        this.btnCourse.setTag(null);
        this.btnUnderstand = (ezy.widget.view.SettingView) bindings[1];
        this.btnUnderstand.setTag(null);
        this.btnUserFeedback = (ezy.widget.view.SettingView) bindings[3];
        this.btnUserFeedback.setTag(null);
        this.imgAboutLogo = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Held privately; only executeBindings writes to it.
        this.mboundView4.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[7];
        this.txtVersionNumber = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass both applies the listener and
        // fills mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone triggers the text block, and together with 0x1 the listener block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is handled; any other id returns false so the caller knows this layout lacks
        // it, and a wrong type fails the cast.
        switch (variableId) {
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x1 reruns only the listener block; the text is not written again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing becomes dirty from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing flags under the lock lets a concurrent setter add a bit and
            // request another pass without being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // For example setOnClick(l) leaves flags at 0x1: this test passes and the three rows get
        // l, while the 0x2 test fails and the text stays.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCourse.setOnClickListener(onClick);
            this.btnUnderstand.setOnClickListener(onClick);
            this.btnUserFeedback.setOnClickListener(onClick);
        }
        // The statement text depends on no variable, so it is written only when the whole binding
        // is invalidated, as at construction.
        if ((dirtyFlags & 0x2L) != 0) {

            // The string comes from mboundView4's own resources and is handed with the view to
            // CustomBindingAdapter.html.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView4, mboundView4.getResources().getString(R.string.about_statement));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityZeroUnitRobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZeroUnitRobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityZeroUnitRobBinding>inflate(inflater, R.layout.activity_zero_unit_rob, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZeroUnitRobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZeroUnitRobBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed; bind still checks the tag.
        return bind(inflater.inflate(R.layout.activity_zero_unit_rob, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityZeroUnitRobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZeroUnitRobBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag throws before construction.
        if (!"layout/activity_zero_unit_rob_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZeroUnitRobBinding(bindingComponent, view);
    }
}
