/*
 * Binds a header made of a FrameLayout root and one TextView: isVisible shows or hides the whole
 * header, and title sets the TextView's text and hides it when empty. The setters for these two
 * each record their own bit in the shared mDirtyFlags under the object lock and request a rebind.
 * executeBindings clears the flags and updates only the views whose inputs changed. The avatar
 * value is only stored and returned.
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
import android.widget.TextView;

import com.gallelix.supertao.R;

public class IncludeMainHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mAvatar;
    @Nullable
    private boolean mIsVisible;
    @Nullable
    private String mTitle;

    // runtime
    private long mDirtyFlags = -1L;

    public IncludeMainHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with isVisible false and title null, so unless the setters run
        // before it, both the header and its TextView start as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is isVisible, 0x2 title and 0x8 everything; executeBindings reads
                // them through mask 0x9 for the root and 0xa for the TextView.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48, 87 and 4 map to isVisible, title and avatar; other ids return false. For id 48
        // the value is cast to Boolean and unboxed, so null throws NullPointerException.
        if (48 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (87 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // This bit redoes only the root's visibility and leaves the title view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public boolean getIsVisible() {
        return mIsVisible;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // This bit redoes only the TextView's text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setAvatar(@Nullable String Avatar) {
        // Stores the value only; no dirty bit is set and no rebind is requested, so this call
        // changes no view.
        this.mAvatar = Avatar;
    }
    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters racing with this pass mark fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        java.lang.String title = mTitle;
        int mboundView0VisibleVmIsVisibleViewGONE2ViewVISIBLE1 = 0;
        boolean javaLangStringTitleIsEmpty = false;
        int mboundView1VisibleJavaLangStringTitleIsEmpty = 0;

        // Example: isVisible false gives View.GONE for the root, and true gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !isVisible ? View.GONE : View.VISIBLE
                mboundView0VisibleVmIsVisibleViewGONE2ViewVISIBLE1 = ((!isVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty treats both null and "" as empty. A null or "" title hides the
                // TextView and "Home" shows it; a title of only spaces counts as non-empty and
                // stays visible.
                javaLangStringTitleIsEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0xaL) != 0) {
                if(javaLangStringTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                mboundView1VisibleJavaLangStringTitleIsEmpty = ((javaLangStringTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(mboundView0VisibleVmIsVisibleViewGONE2ViewVISIBLE1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The text is set before the visibility, and a null title is passed on unchanged as
            // the text.
            TextViewBindingAdapter.setText(this.mboundView1, title);
            this.mboundView1.setVisibility(mboundView1VisibleJavaLangStringTitleIsEmpty);
        }
    }
    @NonNull
    public static IncludeMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeMainHeaderBinding>inflate(inflater, R.layout.include_main_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.include_main_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeMainHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMainHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the include_main_header layout tag is rejected with a RuntimeException.
        if (!"layout/include_main_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMainHeaderBinding(bindingComponent, view);
    }
}
