/*
 * Binds the activity_help layout to a single click listener that is applied to two views, a
 * consult ImageView and a chat LinearLayout. setOnClick and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits under the lock and reapplies the
 * listener when either bit is set. Instances come from the inflate and bind factories, which
 * accept only a root view with the expected layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

public class ActivityHelpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnBack;
    public final ImageView btnConsult;
    public final LinearLayout lytChat;
    /**
     * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll runs;
     * afterwards bit 1 means the listener changed and bit 2 means full invalidation.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    public final PullRefreshLayout refresh;
    /**
     * Shares its name with the constructor parameter root; inside the constructor the bare name
     * refers to the parameter.
     */
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    public final WebView web;

    static {
        // Slots 3 to 8 come from ids; slots 0 to 2 are the root, btnConsult and lytChat, whose
        // tags the constructor resets to null.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.web, 8);
    }

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots, one past the largest index used, 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[4];
        this.btnConsult = (ImageView) bindings[1];
        this.btnConsult.setTag(null);
        this.lytChat = (LinearLayout) bindings[2];
        this.lytChat.setTag(null);
        this.noNetworkTip = (ImageView) bindings[6];
        this.refresh = (PullRefreshLayout) bindings[7];
        // this.root is the LinearLayout in slot 0, while setRootTag below receives the View
        // parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.txtTitle = (TextView) bindings[5];
        this.web = (WebView) bindings[8];
        setRootTag(root);
        // Sets bit 2 so the first pass applies the listener, which is null if setOnClick has not
        // been called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 56 is known; a non-null value that is not a listener throws ClassCastException, and
     * other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, notifies observers of id 56 and schedules a rebind; both views pick up the
     * listener on the next executeBindings.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step so bits set during the pass survive for the
     * next one. Example: after setOnClick the flags are 1, and 1 & 3 = 1 rebinds both views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // rebind when the click listener changed or everything was invalidated
        if ((dirtyFlags & 3) != 0) {
            this.btnConsult.setOnClickListener(onClick);
            this.lytChat.setOnClickListener(onClick);
        }
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through bind so the tag check is applied.
        return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
    }

    public static ActivityHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws RuntimeException.
        if ("layout/activity_help_0".equals(view.getTag())) {
            return new ActivityHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
