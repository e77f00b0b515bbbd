/*
 * Binds the dialog_tb_auth layout to two nullable strings and one click listener. The static
 * inflate and bind methods produce an instance whose constructor finds five views, clears their
 * tags and marks every dirty bit. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views tied to them, hiding either text view when its
 * string is null or empty.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogTbAuthBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null for this layout: every bound view is found through its binding tag, not through an id
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public static DialogTbAuthBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTbAuthBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent so that bind can check the root tag before the binding is
        // built.
        return bind(inflater.inflate(R.layout.dialog_tb_auth, null, false), bindingComponent);
    }
    public static DialogTbAuthBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTbAuthBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and attach flag and create the
        // binding for this layout.
        return DataBindingUtil.<DialogTbAuthBinding>inflate(inflater, R.layout.dialog_tb_auth, root, attachToRoot, bindingComponent);
    }
    public static DialogTbAuthBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTbAuthBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null tag, is rejected with
        // a RuntimeException that shows the tag found.
        if (!"layout/dialog_tb_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTbAuthBinding(bindingComponent, view);
    }
    @NonNull
    public final FrameLayout flStartAuth;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private String mTbAuthContent;
    @Nullable
    private String mTbAuthDesc;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final TextView tvTbAuthContent;
    @NonNull
    public final TextView tvTbAuthDesc;
    /**
     * Bit 1 marks the content string, 2 the listener, 4 the description and 8 a full invalidation;
     * starting at -1 sets every bit, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }
    public DialogTbAuthBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array indexed by each view's binding tag; slot 0 is the
        // root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flStartAuth = (FrameLayout) bindings[4];
        // Views are cast by slot, so the layout must put a FrameLayout at slot 4, an ImageView at
        // 1 and TextViews at 2 and 3, or the casts fail.
        this.flStartAuth.setTag((Object)null);
        this.ivCancel = (ImageView) bindings[1];
        this.ivCancel.setTag((Object)null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tvTbAuthContent = (TextView) bindings[2];
        this.tvTbAuthContent.setTag((Object)null);
        this.tvTbAuthDesc = (TextView) bindings[3];
        this.tvTbAuthDesc.setTag((Object)null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask in executeBindings (9, 10 and 12), so this one bit
            // refreshes all bound views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 80 maps to the content, 59 to the listener and 81 to the description; any
        // other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (80 == variableId) {
            this.setTbAuthContent((String) variable);
        } else if (59 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            if (81 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setTbAuthDesc((String) variable);
        }
        return variableSet;
    }

    public void setTbAuthContent(@Nullable final String TbAuthContent) {
        this.mTbAuthContent = TbAuthContent;
        synchronized(this) {
            // Bit 1 only matches mask 9. With flags 1, the masks give 1&9 = 1, 1&10 = 0 and 1&12 =
            // 0, so only the content view is redone.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public String getTbAuthContent() {
        return this.mTbAuthContent;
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
    public void setTbAuthDesc(@Nullable final String TbAuthDesc) {
        this.mTbAuthDesc = TbAuthDesc;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public String getTbAuthDesc() {
        return this.mTbAuthDesc;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String javaLangStringTbAuthContent = null;
        String javaLangStringTbAuthDesc = null;
        int javaLangStringTbAuthDescViewGONE = 0;
        int javaLangStringTbAuthContentViewGONE = 0;
        synchronized(this) {
            // Because the flags are read and zeroed inside the lock, a setter running during this
            // pass sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the lock. A value set after the snapshot may appear now and
        // will be applied again on the next pass.
        String tbAuthContent = this.mTbAuthContent;
        View.OnClickListener onClick = this.mOnClick;
        String tbAuthDesc = this.mTbAuthDesc;
        if ((dirtyFlags & 9L) != 0) {
            // Concatenation turns null into the text "null", but TextUtils.isEmpty treats null as
            // empty, so that text sits in a view set to GONE.
            javaLangStringTbAuthContent = "" + tbAuthContent;
            if ((dirtyFlags & 9L) != 0) {
                if (TextUtils.isEmpty(tbAuthContent)) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // Null or empty content hides the view with GONE, so it takes no layout space; for
            // example, "abc" gives VISIBLE with the text "abc".
            javaLangStringTbAuthContentViewGONE = (TextUtils.isEmpty(tbAuthContent) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 9L) != 0) {
            this.tvTbAuthContent.setVisibility(javaLangStringTbAuthContentViewGONE);
            TextViewBindingAdapter.setText(this.tvTbAuthContent, javaLangStringTbAuthContent);
        }
        if ((dirtyFlags & 10L) != 0) {
            // One listener serves both the start area and the cancel icon; a null listener removes
            // the handler from both.
            this.flStartAuth.setOnClickListener(onClick);
            this.ivCancel.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 12L) != 0) {
            javaLangStringTbAuthDesc = "" + tbAuthDesc;
            if ((dirtyFlags & 12L) != 0) {
                if (TextUtils.isEmpty(tbAuthDesc)) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // The description follows the same rule: "" gives GONE, and "x" gives VISIBLE with the
            // text "x".
            javaLangStringTbAuthDescViewGONE = (TextUtils.isEmpty(tbAuthDesc) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.tvTbAuthDesc.setVisibility(javaLangStringTbAuthDescViewGONE);
            TextViewBindingAdapter.setText(this.tvTbAuthDesc, javaLangStringTbAuthDesc);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change is ever handled
        // here.
        return false;
    }

}
