/*
 * Binds the index screen's views to five values: login info, a logged-in flag, a user identity, a
 * click listener and an index payload with banners and a link. The constructor locates every view
 * in one pass and clears their tags. Each setter stores its value, sets one bit in a shared dirty
 * mask and schedules a rebind. executeBindings later reads and clears that mask under a lock,
 * recomputes only the derived values whose bits are set, and pushes them into the views. Bit 0x20
 * marks a full refresh; it alone also applies the fixed route targets.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.cker.UserIdentity;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.retrofit.main.IndexData401;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.view.BannerView;

import java.util.List;

/**
 * Dirty bits used as inputs: 0x1 item, 0x2 isLoggedIn, 0x4 identity, 0x8 onClick, 0x10 data401 and
 * 0x20 full refresh.
 */
public class FragmentMainIndexBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps ids of views that have no binding expressions to their slots 10 to 13 in the 14-slot
     * bindings array, so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.btn_info, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.btn_back_top, 13);
    }
    
    @NonNull
    public final BannerView banner;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final CircleImageView btnIcon;
    @NonNull
    public final LinearLayout btnInfo;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final RecyclerView list;
    /**
     * The four mboundView fields are bound views that the layout gives no id, so they are kept
     * private and reached only through their slot index.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvSignUpgrade;
    // variables
    @Nullable
    private boolean mIsLoggedIn;
    /**
     * Each of the five values is only read inside executeBindings, so a new value reaches the
     * views only after the rebind runs.
     */
    @Nullable
    private LoginInfo mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private IndexData401 mData401;
    @Nullable
    private UserIdentity mIdentity;

    public FragmentMainIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 13 from the tree under root; slots 0 to 9 carry binding expressions and
        // 10 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[2];
        // Clearing the tag on each bound view removes the marker mapBindings used to find it;
        // views in slots 10 to 13 keep their tags.
        this.banner.setTag(null);
        this.btnBackTop = (ImageView) bindings[13];
        this.btnIcon = (CircleImageView) bindings[6];
        this.btnIcon.setTag(null);
        this.btnInfo = (LinearLayout) bindings[11];
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.list = (RecyclerView) bindings[12];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[5];
        this.refresh.setTag(null);
        this.scrollView = (NestedScrollView) bindings[10];
        this.textView5 = (TextView) bindings[7];
        this.textView5.setTag(null);
        this.tvSignUpgrade = (TextView) bindings[9];
        this.tvSignUpgrade.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies every value, including
        // the fixed routes.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20 rather than OR-ing it in; every mask test below includes 0x20,
     * so this forces each block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from any setter until executeBindings
     * clears the mask.
     */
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
     * Dispatches a variable by id to the matching setter and casts the value. A wrong type throws
     * ClassCastException. An id outside the five handled returns false and changes nothing. A null
     * Boolean for id 33 fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((LoginInfo) variable);
        }
        else if (33 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (23 == variableId) {
            setIdentity((UserIdentity) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setData401((IndexData401) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * observers with the same id that setVariable uses, then request a rebind. Setting a value
     * equal to the current one still triggers a rebind.
     */
    public void setItem(@Nullable LoginInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public LoginInfo getItem() {
        return mItem;
    }
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    public void setIdentity(@Nullable UserIdentity Identity) {
        this.mIdentity = Identity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public UserIdentity getIdentity() {
        return mIdentity;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setData401(@Nullable IndexData401 Data401) {
        this.mData401 = Data401;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public IndexData401 getData401() {
        return mData401;
    }

    /**
     * No observable fields are tracked, so field-change callbacks never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a setter that runs during this pass marks a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemAvatar = null;
        IndexData401 data401 = mData401;
        int identityDescEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String identityDescString = null;
        boolean identityDescEmpty = false;
        LoginInfo item = mItem;
        Link dataLink = null;
        java.lang.String dataLinkImage = null;
        java.lang.String dataLinkUrl = null;
        java.lang.String dataLinkUrlRoute = null;
        List<Link> dataBanners = null;
        boolean boolean1 = false;
        int notLoggedInVISIBLEGONE = 0;
        java.lang.String identityDesc = null;
        int loggedInVISIBLEGONE = 0;
        UserIdentity identity = mIdentity;
        boolean isLoggedIn = mIsLoggedIn;
        View.OnClickListener onClick = mOnClick;
        // Runs on item or full refresh. A null item leaves nickname and avatar null, and the
        // nickname then falls back to the placeholder below.
        if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.avatar
                    itemAvatar = item.avatar;
                }
            // The bits OR-ed into the local mask here and in the blocks below are set on the
            // snapshot only; no test below reads bits 0x40 and up.
            boolean1 = (itemNickname) == (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (boolean1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // With isLoggedIn true, the logged-out panel (mboundView1) becomes GONE and refresh
        // becomes VISIBLE; with false, the reverse. So exactly one of the two is shown.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(isLoggedIn) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read (!isLoggedIn) ? View.VISIBLE : View.GONE
            notLoggedInVISIBLEGONE = ((!isLoggedIn) ? View.VISIBLE : View.GONE);
            // read (isLoggedIn) ? View.VISIBLE : View.GONE
            loggedInVISIBLEGONE = ((isLoggedIn) ? View.VISIBLE : View.GONE);
        }
        // Runs on identity or full refresh. A null identity leaves identityDesc null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (identity != null) {
                // read identity.identity_desc
                identityDesc = identity.identity_desc;
            }
            // String concatenation turns a null description into the text "null".
            // TextUtils.isEmpty(null) is true, so that text is set but the view is INVISIBLE. For
            // example, "VIP" is shown, while "" or null is hidden but still takes up layout space.
            identityDescString = "" + identityDesc;
            // read TextUtils.isEmpty(identity.identity_desc)
            identityDescEmpty = TextUtils.isEmpty(identityDesc);
            if ((dirtyFlags & 0x24L) != 0) {
                if(identityDescEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read TextUtils.isEmpty(identity.identity_desc) ? View.INVISIBLE : View.VISIBLE
            identityDescEmptyViewINVISIBLEViewVISIBLE = ((identityDescEmpty) ? View.INVISIBLE : View.VISIBLE);
        }
        // Runs on data401 or full refresh. A null payload or a null link leaves image, url and
        // banners null, and the adapters receive nulls.
        if ((dirtyFlags & 0x30L) != 0) {
            if (data401 != null) {
                // read data401.link
                dataLink = data401.link;
                // read data401.banners
                dataBanners = data401.banners;
            }
            if (dataLink != null) {
                dataLinkImage = dataLink.image;
                dataLinkUrl = dataLink.url;
            }
            // Builds the second route argument by prefixing the link url. A url of "a/b" gives
            // "index1/a/b", and a null url gives "index1/null".
            dataLinkUrlRoute = "index1/" + dataLinkUrl;
        }

        java.lang.String itemNicknameJavaLangObjectNull = null;

        // Chooses the displayed nickname: the item's nickname, or a fixed placeholder label when
        // the nickname (or the whole item) is null.
        if ((dirtyFlags & 0x21L) != 0) {

                // read (itemNickname) == (null) ? default nickname label : itemNickname
                itemNicknameJavaLangObjectNull = ((boolean1) ? ("\u7528\u6237\u6635\u79f0") : (itemNickname));
        }

        // Refreshes the banner list and the link image together with its route whenever the
        // payload changes.
        if ((dirtyFlags & 0x30L) != 0) {
            CustomBindingAdapter.banner(this.banner, dataBanners);
            CustomBindingAdapter.loadImage(this.mboundView4, dataLinkImage);
            CustomBindingAdapter.route(this.mboundView4, dataLinkUrl, dataLinkUrlRoute);
        }
        // These route targets are constants, so they are applied only on a full refresh, not on
        // every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            CustomBindingAdapter.route(this.btnIcon, "user/info");
            CustomBindingAdapter.route(this.mboundView3, "account/login/third", "index/account/login/third");
            CustomBindingAdapter.route(this.textView5, "user/info");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The default avatar drawable is passed twice; it is used both for a missing avatar
            // url and as the adapter's other fallback.
            CustomBindingAdapter.loadImage(this.btnIcon, itemAvatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar);
            // The nickname is set through the html adapter rather than as plain text.
            CustomBindingAdapter.html(this.textView5, itemNicknameJavaLangObjectNull);
        }
        // Visibility is set on every login-state change and on full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setVisibility(notLoggedInVISIBLEGONE);
            this.refresh.setVisibility(loggedInVISIBLEGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, identityDescString);
            this.mboundView8.setVisibility(identityDescEmptyViewINVISIBLEViewVISIBLE);
        }
        // Runs on onClick or full refresh, so a null listener clears the sign/upgrade click
        // handler.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvSignUpgrade.setOnClickListener(onClick);
        }
    }

    /**
     * Uses the default binding component. DataBindingUtil.inflate resolves the layout to this
     * class.
     */
    @NonNull
    public static FragmentMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the optional parent; attachToRoot decides whether it is added to
     * that parent.
     */
    @NonNull
    public static FragmentMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so root layout params are not resolved against one, then binds
     * the result.
     */
    @NonNull
    public static FragmentMainIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_index, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. Its root must carry this layout's tag.
     */
    @NonNull
    public static FragmentMainIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier binding,
        // fails here with a RuntimeException naming the tag it found.
        if (!"layout/fragment_main_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainIndexBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
