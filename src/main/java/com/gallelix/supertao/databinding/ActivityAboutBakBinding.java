/*
 * Binds the activity_about_bak layout. It finds seven views once. On each rebind it gives one
 * click listener to the two SettingView rows and writes HTML statement text into the TextView
 * mboundView3. setOnClick and invalidateAll record what changed as bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. Instances come from the static inflate and bind methods, and bind
 * rejects a root whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

import ezy.widget.view.SettingView;

public class ActivityAboutBakBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so slots 4 to 6 are filled by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_about_logo, 4);
        sViewsWithIds.put(R.id.txt_version_number, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
    }
    // views
    public final SettingView btnCourse;
    public final SettingView btnUnderstand;
    public final ImageView imgAboutLogo;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    public final ImageView noNetworkTip;
    public final TextView txtVersionNumber;
    // variables
    private View.OnClickListener mOnClick;

    public ActivityAboutBakBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots. Slots 0 to 3 are the views whose tags the constructor clears
        // after mapping, and slots 4 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCourse = (SettingView) bindings[2];
        this.btnCourse.setTag(null);
        this.btnUnderstand = (SettingView) bindings[1];
        this.btnUnderstand.setTag(null);
        this.imgAboutLogo = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noNetworkTip = (ImageView) bindings[6];
        this.txtVersionNumber = (TextView) bindings[5];
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with flag 1 alone, so the
        // first pass sets the listeners and the statement text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, but executeBindings tests 0x3 for the listeners, so a full
                // invalidation reapplies both the listeners and the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 56 is the id that setOnClick passes to notifyPropertyChanged. Any other id returns
            // false, and a value that is not a View.OnClickListener throws ClassCastException.
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets flag 0. For example, dirty 0x1 gives 0x1 & 0x3 = 1, so the rows
     * get the new listener, while 0x1 & 0x2 = 0 leaves the statement text alone.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Schedules executeBindings rather than running it now, so flags from several setter calls
        // accumulate until that pass reads them.
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs while
            // views are updated sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statementMboundView3AndroidStringAboutStatement = null;
        android.content.res.Resources statementMboundView3Resources = null;
        // Read once into a local, so both rows receive the same listener value.
        View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x2L) != 0) {
                // The resource string is resolved only under flag 1, which only invalidateAll
                // sets, so it loads on the first pass and after later full invalidations.
                statementMboundView3Resources = mboundView3.getResources();
                statementMboundView3AndroidStringAboutStatement = statementMboundView3Resources.getString(R.string.about_statement);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCourse.setOnClickListener(onClick);
            this.btnUnderstand.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the raw statement string to CustomBindingAdapter.html for mboundView3.
            CustomBindingAdapter.html(mboundView3, statementMboundView3AndroidStringAboutStatement);
        }
    }

    public static ActivityAboutBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBakBinding>inflate(inflater, R.layout.activity_about_bak, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBakBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBakBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_about_bak, null, false), bindingComponent);
    }
    public static ActivityAboutBakBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBakBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws a RuntimeException instead of
        // producing a binding.
        if (!"layout/activity_about_bak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBakBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
