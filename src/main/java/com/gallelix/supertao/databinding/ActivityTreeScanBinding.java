/*
 * Holds typed references to the seven views of the activity_tree_scan layout. The static inflate
 * and bind methods check the root tag and call the constructor, which maps the views into a
 * seven-slot array and then invalidates. A listener can be stored through setVariable or
 * setOnClick, but no bit is marked for it and executeBindings only clears the dirty flags, so no
 * view is changed by a rebind.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityTreeScanBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 6; slot 0, the root, is not listed and is found through its
     * layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.LinearLayout content;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView noNetworkTip;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingview;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public ActivityTreeScanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7 covers slots 0 to 6 and must stay in step with this table and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[4];
        this.content = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once it has been located; it is the only view here treated
        // that way.
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[6];
        this.toolbar = (Toolbar) bindings[3];
        this.txtTitle = (TextView) bindings[5];
        this.zxingview = (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, so hasPendingBindings is true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    /**
     * Only stores the listener: no dirty bit, no notification and no rebind follow, and no view
     * receives it.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock, which is the whole effect of a pass, so afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTreeScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tree_scan, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityTreeScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_tree_scan, null, false), bindingComponent);
    }

    public static ActivityTreeScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver, so a null tag fails here and throws this RuntimeException
        // rather than a NullPointerException.
        if (!"layout/activity_tree_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTreeScanBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
