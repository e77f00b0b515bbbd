/*
 * Binds the old login layout to two variables: a click listener and an is-main flag. The
 * constructor maps the layout's views into fields and calls invalidateAll, which marks everything
 * dirty and asks for a rebind. setOnClick does the same for its own bit. executeBindings later
 * takes the pending bits under the object lock and, when the listener or the whole binding is
 * dirty, attaches the one listener to six views, while the is-main flag is only stored and read
 * back.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.widget.view.IconTextButton;

public class LayoutLoginOldBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 6, 7 and 8 hold the two
     * text inputs and the login button, reached by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_username, 6);
        sViewsWithIds.put(R.id.txt_password, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }
    public final TextView btnForget;
    public final TextView btnLogin;
    public final TextView btnPhoneRegister;
    public final IconTextButton btnQq;
    public final IconTextButton btnWeibo;
    public final IconTextButton btnWeixin;
    private final RelativeLayout rootLayout;
    public final EditText txtPassword;
    public final EditText txtUsername;
    // variables
    private boolean mIsMain;
    private View.OnClickListener mOnClick;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone stands for a full rebind, and
                // executeBindings' mask 0x6 includes it.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 37 routes to setIsMain and 56 to setOnClick; any other id returns false. Passing null for
     * id 37 throws NullPointerException, because the cast unboxes to boolean.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 37 :
                setIsMain((boolean) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setIsMain(boolean IsMain) {
        mIsMain = IsMain;
    }

    public boolean getIsMain() {
        return mIsMain;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the listener dirty; together with invalidateAll's 0x4 it makes up
            // executeBindings' mask 0x6.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits that setters set during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so all six
        // views, the root included, get the listener; a null listener is handed to each view
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.btnForget.setOnClickListener(onClick);
                    this.btnPhoneRegister.setOnClickListener(onClick);
                    this.btnQq.setOnClickListener(onClick);
                    this.btnWeibo.setOnClickListener(onClick);
                    this.btnWeixin.setOnClickListener(onClick);
                    this.rootLayout.setOnClickListener(onClick);
        }
    }
    public static LayoutLoginOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoginOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLoginOldBinding>inflate(inflater, R.layout.layout_login_old, root, attachToRoot, bindingComponent);
    }
    public static LayoutLoginOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoginOldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_login_old, null, false), bindingComponent);
    }
    public static LayoutLoginOldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoginOldBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag still equals this layout's marker string; any other view
        // throws instead of being mapped wrongly.
        if (!"layout/layout_login_old_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoginOldBinding(bindingComponent, view);
    }
    public LayoutLoginOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 9-slot array: slot 0 is the root, slots 1 to 5 are binding-tagged views whose
        // tags are cleared below, and slots 6 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnForget = (TextView) bindings[1];
        this.btnForget.setTag(null);
        this.btnLogin = (TextView) bindings[8];
        this.btnPhoneRegister = (TextView) bindings[2];
        this.btnPhoneRegister.setTag(null);
        this.btnQq = (IconTextButton) bindings[4];
        this.btnQq.setTag(null);
        this.btnWeibo = (IconTextButton) bindings[5];
        this.btnWeibo.setTag(null);
        this.btnWeixin = (IconTextButton) bindings[3];
        this.btnWeixin.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPassword = (EditText) bindings[7];
        this.txtUsername = (EditText) bindings[6];
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
