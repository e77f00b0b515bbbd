/*
 * Binds a single click listener and a fixed formatted string onto the dialog_preferential layout.
 * setOnClick marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings consumes both. The
 * listener goes to btnClose1 whenever either bit is set. btnMore's text is rebuilt only on a full
 * invalidate, since it depends on no variable. content, list and icon are mapped by id and exposed
 * unchanged for callers to fill.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class DialogPreferentialBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 3 to 5 of the six-slot array; slots 0 to 2 hold the
        // tagged views.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    public final android.widget.ImageView btnClose1;
    public final android.widget.TextView btnMore;

    public final RelativeLayout content;
    public final android.widget.ImageView icon;
    public final RecyclerView list;
    private final RelativeLayout rootLayout;

    private android.view.View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means mOnClick changed and 0x2 means rebind all; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPreferentialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnClose1 = (android.widget.ImageView) bindings[2];
        this.btnClose1.setTag(null);
        this.btnMore = (android.widget.TextView) bindings[1];
        this.btnMore.setTag(null);
        this.content = (RelativeLayout) bindings[3];
        this.icon = (android.widget.ImageView) bindings[5];
        this.list = (RecyclerView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with both bits covered, so it sets btnMore's text and assigns the
        // current (initially null) listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // Only variable 56 exists here; 46 or any other id returns false.
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // The listener is applied only when executeBindings runs after this request.
        super.requestRebind();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps any bit set by a concurrent setOnClick for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        android.content.res.Resources btnMoreResources = null;
        String btnMoreResourcesStringLayoutUnderlineLayoutJava = null;

        // Runs only after invalidateAll: the string has no inputs, so a later setOnClick alone
        // (dirtyFlags 0x1) skips this lookup.
        if ((dirtyFlags & 0x2L) != 0) {
            // read btnMore.getResources()
            btnMoreResources = this.btnMore.getResources();
            // read resources.getString(R.string.underline, "更多优惠请拽这里~")
            btnMoreResourcesStringLayoutUnderlineLayoutJava = btnMoreResources.getString(R.string.underline, "更多优惠请拽这里~");
        }
        // 0x3 covers listener-changed or full invalidate; btnMore gets no listener in this method.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose1.setOnClickListener(onClick);
        }
        // Hands the formatted underline string to CustomBindingAdapter.html; the resource's format
        // decides where the literal argument appears.
        if ((dirtyFlags & 0x2L) != 0) {
            // read CustomBindingAdapter.html(view, resources.getString(R.string.underline, "更多优惠请拽这里~"))
            CustomBindingAdapter.html(this.btnMore, btnMoreResourcesStringLayoutUnderlineLayoutJava);
        }
    }

    public static DialogPreferentialBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPreferentialBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPreferentialBinding>inflate(inflater, R.layout.dialog_preferential, viewGroup, attachToViewGroup, bindingComponent);
    }

    public static DialogPreferentialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPreferentialBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.dialog_preferential, null, false), bindingComponent);
    }

    public static DialogPreferentialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPreferentialBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the dialog_preferential tag is refused with RuntimeException.
        if (!"layout/dialog_preferential_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPreferentialBinding(bindingComponent, view);
    }
}
