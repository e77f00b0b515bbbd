/*
 * Binds a header layout's views to three values (a visibility flag, a title and an avatar URL) and
 * to fixed click routes and an animated logo. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object's lock, notifies listeners and asks for a rebind. executeBindings
 * later takes a snapshot of the flags, clears them, and updates only the views whose bits appear
 * in that snapshot. Bit 1 is visibility, 2 is title, 4 is avatar, and 8 is the full-refresh bit
 * set by invalidateAll, which the constructor calls so that the first pass applies everything.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2IncludeMainHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have no binding expression; here only the
     * red-point icon, placed at slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnMessage;
    public final CircleImageView btnUser;
    public final ImageView iconRedPoint;
    public final ImageView imgTao;
    private String mAvatar;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 8; all
     * reads and writes of this field take the lock on this.
     */
    private long mDirtyFlags = -1;
    private boolean mIsVisible;
    private final FrameLayout mboundView0;
    private final TextView mboundView3;
    private String mTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_red_point, 5);
    }

    public V2IncludeMainHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns six slots: 0 to 4 are the bound views found through layout tags, and 5 is the
        // red-point icon found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnMessage = (ImageView) bindings[4];
        // Clears the layout tag that mapBindings used to find each bound view; the red-point icon
        // below keeps its tag because it was found by id.
        this.btnMessage.setTag(null);
        this.btnUser = (CircleImageView) bindings[1];
        this.btnUser.setTag(null);
        this.iconRedPoint = (ImageView) bindings[5];
        this.imgTao = (ImageView) bindings[2];
        this.imgTao.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and bit 8 passes every mask test in executeBindings (9, 10
            // and 12), so the next pass rebinds every view.
            this.mDirtyFlags = 8;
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
     * Routes a variable id to its typed setter and returns false for any other id; a value of the
     * wrong type throws ClassCastException, and a null passed for id 45 throws
     * NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setAvatar((String) variable);
                break;
            case 45:
                setIsVisible(((Boolean) variable).booleanValue());
                break;
            case 84:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public boolean getIsVisible() {
        return this.mIsVisible;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setAvatar(String Avatar) {
        this.mAvatar = Avatar;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public String getAvatar() {
        return this.mAvatar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside one lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int rootVisibility = 0;
        boolean isVisible = this.mIsVisible;
        int titleVisibility = 0;
        String title = this.mTitle;
        String avatar = this.mAvatar;
        int logoVisibility = 0;
        // Mask 9 is the visibility bit or the full-refresh bit. For example, setIsVisible(false)
        // leaves flags at 1, so rootVisibility becomes GONE and only the root's visibility
        // changes.
        if ((9 & dirtyFlags) != 0) {
            if ((9 & dirtyFlags) != 0) {
                if (isVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A hidden header is GONE, so it takes no layout space.
            rootVisibility = isVisible ? View.VISIBLE : View.GONE;
        }
        if ((10 & dirtyFlags) != 0) {
            // TextUtils.isEmpty treats null and "" alike. So setTitle(null) gives flags 2, which
            // shows the logo and hides the title text.
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((10 & dirtyFlags) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                }
            }
            // Without a title the logo is shown in place of the title text
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            logoVisibility = titleEmpty ? View.VISIBLE : View.GONE;
        }
        // No setter sets bit 8, so the routes and the asset logo are applied only on a pass that
        // follows invalidateAll.
        if ((8 & dirtyFlags) != 0) {
            CustomBindingAdapter.route(this.btnMessage, "message/list");
            CustomBindingAdapter.route(this.btnUser, "user/index");
            CustomBindingAdapter.loadImageGif(this.imgTao, "file:///android_asset/v2/anim_logo1.gif");
        }
        // Mask 12 is the avatar bit or the full-refresh bit, so changing only the title or the
        // visibility leaves the avatar image alone.
        if ((12 & dirtyFlags) != 0) {
            CustomBindingAdapter.loadAvatar(this.btnUser, avatar);
        }
        if ((10 & dirtyFlags) != 0) {
            this.imgTao.setVisibility(logoVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.mboundView3.setVisibility(titleVisibility);
        }
        // Uses the same mask as the block that computed rootVisibility, so the default of 0 is
        // never written unless that block ran.
        if ((dirtyFlags & 9) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
    }

    public static V2IncludeMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2IncludeMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_include_main_header, root, attachToRoot, bindingComponent);
    }

    public static V2IncludeMainHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2IncludeMainHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies here too.
        return bind(inflater.inflate(R.layout.v2_include_main_header, null, false), bindingComponent);
    }

    public static V2IncludeMainHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2IncludeMainHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's tag; any other view throws
        // RuntimeException, and the message includes the tag that was found.
        if ("layout/v2_include_main_header_0".equals(view.getTag())) {
            return new V2IncludeMainHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
