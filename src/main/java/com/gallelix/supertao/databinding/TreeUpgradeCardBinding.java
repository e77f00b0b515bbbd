/*
 * Gives typed access to the sixteen id-bearing views of a tree upgrade card plus its root frame,
 * with no data bound onto them. The constructor resolves every view through mapBindings into a
 * 17-slot array, clears the root's binding tag and runs invalidateAll. An OnClickListener can be
 * set by variable id or through setOnClick, but it is only held for getOnClick. executeBindings
 * just takes and clears the dirty flags without touching any view. Callers obtain instances
 * through the inflate overloads or through bind, which checks the root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class TreeUpgradeCardBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array. Slot 0 is the root frame, found by its tag,
     * and slots 1 to 16 follow this list.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();static {
        sViewsWithIds.put(R.id.tree_iv, 1);
        sViewsWithIds.put(R.id.image_close_view, 2);
        sViewsWithIds.put(R.id.level_iv, 3);
        sViewsWithIds.put(R.id.upgrade_bottom_gray, 4);
        sViewsWithIds.put(R.id.upgrade_bottom_green, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.tree_name_iv, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.pb_grow_time, 9);
        sViewsWithIds.put(R.id.grow_time_tv, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.pb_limit, 12);
        sViewsWithIds.put(R.id.grow_limit_tv, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.pb_probability, 15);
        sViewsWithIds.put(R.id.probability_tv, 16);
    }
    // views
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView growLimitTv;
    public final android.widget.TextView growTimeTv;
    public final android.widget.ImageView imageCloseView;
    public final android.widget.ImageView levelIv;
    /**
     * Root of the card, kept private because the map above gives no id for it.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ProgressBar pbGrowTime;
    public final android.widget.ProgressBar pbLimit;
    public final android.widget.ProgressBar pbProbability;
    public final android.widget.TextView probabilityTv;
    public final android.widget.ImageView treeIv;
    public final android.widget.ImageView treeNameIv;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    public final android.widget.ImageView upgradeBottomGray;
    public final android.widget.ImageView upgradeBottomGreen;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public TreeUpgradeCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The array size must be one more than the highest slot used, which is 16, hence 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.LinearLayout) bindings[6];
        this.growLimitTv = (android.widget.TextView) bindings[13];
        this.growTimeTv = (android.widget.TextView) bindings[10];
        this.imageCloseView = (android.widget.ImageView) bindings[2];
        this.levelIv = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once it has been located.
        this.mboundView0.setTag(null);
        this.pbGrowTime = (android.widget.ProgressBar) bindings[9];
        this.pbLimit = (android.widget.ProgressBar) bindings[12];
        this.pbProbability = (android.widget.ProgressBar) bindings[15];
        this.probabilityTv = (android.widget.TextView) bindings[16];
        this.treeIv = (android.widget.ImageView) bindings[1];
        this.treeNameIv = (android.widget.ImageView) bindings[7];
        this.tv1 = (android.widget.TextView) bindings[8];
        this.tv2 = (android.widget.TextView) bindings[11];
        this.tv3 = (android.widget.TextView) bindings[14];
        this.upgradeBottomGray = (android.widget.ImageView) bindings[4];
        this.upgradeBottomGreen = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 56 is recognised; any other id returns false. A value of another type throws
            // ClassCastException on the cast.
            if (56 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notices never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags is the whole pass; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TreeUpgradeCardBinding inflate(android.view.LayoutInflater inflater,
                                                 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TreeUpgradeCardBinding inflate(android.view.LayoutInflater inflater,
                                                 android.view.ViewGroup root, boolean attachToRoot,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.gallelix.supertao.R.layout.tree_upgrade_card, root, attachToRoot, bindingComponent);
    }

    public static TreeUpgradeCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TreeUpgradeCardBinding inflate(android.view.LayoutInflater inflater,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params are not built from any container.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.tree_upgrade_card, null, false), bindingComponent);
    }

    public static TreeUpgradeCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TreeUpgradeCardBinding bind(android.view.View view,
                                              android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not tagged as this layout's root, including ones with no tag, by throwing
        // with the tag in the message.
        if (!"layout/tree_upgrade_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TreeUpgradeCardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
