/*
 * Looks up the views of the tree-upgrade screen layout, exposes them as public fields, and
 * attaches one shared click listener to three of them. Each `inflate` and `bind` entry point ends
 * in the constructor, either directly through `bind` or through `DataBindingUtil`. The constructor
 * maps the views and then marks everything dirty. `setOnClick` stores the listener, sets a dirty
 * bit and asks for a rebind. Later, `executeBindings` reads and clears the dirty bits under the
 * instance lock and applies the listener only when a relevant bit is set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityTreeUpgradeBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so null is passed to `mapBindings` for this
     * argument.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Views found only by id take slots 4 to 12.
     * Slots 0 to 3 belong to the root and the three tagged views that get the listener.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.upgrade_layout, 11);
        sViewsWithIds.put(R.id.upgrade_tip_tv, 12);
    }

    public final ImageView btnBack;
    public final TextView btnShoukuoGold;
    public final ImageView btnUpgrade;
    public final LinearLayout content;
    public final LinearLayout indicator;
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means rebind everything. The field
     * starts as -1 with all bits set, but the constructor's `invalidateAll` replaces that with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    public final ImageView noNetworkTip;
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    public final LinearLayout upgradeLayout;
    public final TextView upgradeTipTv;
    public final ViewPager viewpager;

    public ActivityTreeUpgradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count, one more than the highest index used (12).
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[6];
        this.btnShoukuoGold = (TextView) bindings[1];
        // The tag served only to locate this view during `mapBindings`, so it is cleared
        // afterwards.
        this.btnShoukuoGold.setTag(null);
        this.btnUpgrade = (ImageView) bindings[3];
        this.btnUpgrade.setTag(null);
        this.content = (LinearLayout) bindings[4];
        this.indicator = (LinearLayout) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[2];
        this.noNetworkTip.setTag(null);
        this.root = (RelativeLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[5];
        this.txtTitle = (TextView) bindings[7];
        this.upgradeLayout = (LinearLayout) bindings[11];
        this.upgradeTipTv = (TextView) bindings[12];
        this.viewpager = (ViewPager) bindings[9];
        setRootTag(root);
        // This forces the first `executeBindings` pass to apply the current listener, which is
        // still null if `setOnClick` has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment rather than OR, so any pending bits collapse to the
            // full-rebind bit alone, which the 0x3 mask in `executeBindings` still matches.
            mDirtyFlags = 0x2L;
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
        // Returns false for any id this layout does not own, so a caller setting variables
        // generically can tell the value was ignored.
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

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // The lock is needed because `executeBindings` reads and clears the same field; an OR
            // outside it could be lost.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Matches either bit. For example, after only `setOnClick`, the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views receive the same listener, so it has to distinguish them by the
            // clicked view.
            this.btnShoukuoGold.setOnClickListener(onClick);
            this.btnUpgrade.setOnClickListener(onClick);
            this.noNetworkTip.setOnClickListener(onClick);
        }
    }

    public static ActivityTreeUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTreeUpgradeBinding>inflate(inflater, R.layout.activity_tree_upgrade, root, attachToRoot, bindingComponent);
    }

    public static ActivityTreeUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeUpgradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on `bind` to verify the root tag.
        return bind(inflater.inflate(R.layout.activity_tree_upgrade, null, false), bindingComponent);
    }

    public static ActivityTreeUpgradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeUpgradeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, by
        // throwing a `RuntimeException` before any field is assigned.
        if (!"layout/activity_tree_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTreeUpgradeBinding(bindingComponent, view);
    }
}
