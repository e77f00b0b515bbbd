/*
 * Fills a share dialog from a MiandanShareInfo item and a type string, and attaches one click
 * listener to its five action views. Three setters, or setVariable with ids 46, 48 and 87, store
 * item, listener and type, and each sets its own dirty bit; invalidateAll sets a fourth bit that
 * stands for everything. executeBindings copies and clears those bits under the lock, derives
 * texts and visibilities only for the groups whose bits are set, and then writes them to the
 * views. Item fields feed the image, title, description and token text, while the type picks the
 * visible rows and panels and the header text.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.miandan.MiandanShareInfo;

public class DialogShareMiandanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout llShareCopy;
    @NonNull
    public final LinearLayout llShareDownload;
    @NonNull
    public final LinearLayout llShareFriend;
    @NonNull
    public final LinearLayout llShareWx;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final SelectableRoundedImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Read in executeBindings for imageUrl, title, desc and token; when null, those four stay null
     * and the views are given null values.
     */
    @Nullable
    private MiandanShareInfo mItem;
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * Compared only with the exact strings image, link and token; any other value, including null
     * or a different letter case, makes all three comparisons false.
     */
    @Nullable
    private String mType;

    public DialogShareMiandanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 to 7 are the root and the content views kept private here, 8 to 12 the
        // clickable share rows and the cancel text.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[12];
        this.btnCancel.setTag(null);
        this.llShareCopy = (LinearLayout) bindings[10];
        this.llShareCopy.setTag(null);
        this.llShareDownload = (LinearLayout) bindings[11];
        this.llShareDownload.setTag(null);
        this.llShareFriend = (LinearLayout) bindings[9];
        this.llShareFriend.setTag(null);
        this.llShareWx = (LinearLayout) bindings[8];
        this.llShareWx.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SelectableRoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the catch-all bit; each mask in executeBindings (0x9, 0xa, 0xc) includes it,
            // so one invalidate refreshes every group of views.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 46, 48 and 87 go to setItem, setListener and setType; a value of the wrong type
            // makes the cast throw ClassCastException, and unknown ids return false.
            switch (variableId) {
                case 46 :
                    setItem((MiandanShareInfo) variable);
                    break;
                case 48 :
                    setListener((android.view.View.OnClickListener) variable);
                    break;
                case 87 :
                    setType((String) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable MiandanShareInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item group: image, title, description and token text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public MiandanShareInfo getItem() {
        return mItem;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 marks the type group: header text and the visibility of four views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public String getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the same lock as the setters means a concurrent
            // setter re-marks its group for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemImageUrl = null;
        java.lang.String mItemToken = null;
        com.gallelix.supertao.retrofit.miandan.MiandanShareInfo mItem = this.mItem;
        java.lang.String joinStringMiandanByTokenMItemToken = null;
        android.view.View.OnClickListener mListener = this.mListener;
        java.lang.String joinStringTokenMTypeEmpty = null;
        java.lang.String mType = this.mType;
        // These visibility locals start at 0, which equals View.VISIBLE, but they are applied only
        // inside the 0xc block, where they are recomputed first.
        int mTypeEqualsLinkViewVISIBLEViewGONE = 0;
        boolean mTypeEqualsImage = false;
        boolean mTypeEqualsLink = false;
        boolean mTypeEqualsToken = false;
        int mTypeEqualsImageViewGONEViewVISIBLE = 0;
        int mTypeEqualsImageViewVISIBLEViewGONE = 0;
        java.lang.String mItemDesc = null;
        java.lang.String mItemTitle = null;
        java.lang.String joinStringMiandan2ForFriendsMItemToken = null;
        int mTypeEqualsTokenViewVISIBLEViewGONE = 0;

        // Runs when the item changed or everything is invalid: after setItem alone the flags are
        // 0x1 and 0x1 & 0x9 = 0x1, while after setType alone 0x4 & 0x9 = 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the four locals stay null, and Java string concatenation below
                // turns the null token into the characters null between the fixed prefix and
                // suffix.
                if (mItem != null) {
                    // read mItem.imageUrl
                    mItemImageUrl = mItem.imageUrl;
                    // read mItem.desc
                    mItemDesc = mItem.desc;
                    // read mItem.title
                    mItemTitle = mItem.title;
                    // read mItem.token
                    mItemToken = mItem.token;
                }


                // read ("打开超级淘 - 三人免单\n输入口令") + (mItem.token)
                joinStringMiandanByTokenMItemToken = "\u6253\u5f00\u8d85\u7ea7\u6dd8 - \u4e09\u4eba\u514d\u5355\n\u8f93\u5165\u53e3\u4ee4" + mItemToken;


                // read ((("打开超级淘 - 三人免单\n输入口令") + (mItem.token)) + ("直达免单购买页面"))
                joinStringMiandan2ForFriendsMItemToken = joinStringMiandanByTokenMItemToken + "\u76f4\u8fbe\u514d\u5355\u8d2d\u4e70\u9875\u9762";
        }
        // Type group; at most one of the three equals checks can be true, since the compared
        // strings differ.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null type leaves all three flags false, which the choices below treat like any
                // unrecognised value.
                if (mType != null) {
                    // read mType.equals("image")
                    mTypeEqualsImage = mType.equals("image");
                    // read mType.equals("link")
                    mTypeEqualsLink = mType.equals("link");
                    // read mType.equals("token")
                    mTypeEqualsToken = mType.equals("token");
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(mTypeEqualsImage) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(mTypeEqualsLink) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(mTypeEqualsToken) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read mType.equals("link") ? "分享链接给好友" : "分享口令给好友"
                joinStringTokenMTypeEmpty = ((mTypeEqualsLink) ? ("\u5206\u4eab\u94fe\u63a5\u7ed9\u597d\u53cb") : ("\u5206\u4eab\u53e3\u4ee4\u7ed9\u597d\u53cb"));
            // read mType.equals("link") ? View.VISIBLE : View.GONE
            mTypeEqualsLinkViewVISIBLEViewGONE = ((mTypeEqualsLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read mType.equals("image") ? View.GONE : View.VISIBLE
            mTypeEqualsImageViewGONEViewVISIBLE = ((mTypeEqualsImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read mType.equals("image") ? View.VISIBLE : View.GONE
            mTypeEqualsImageViewVISIBLEViewGONE = ((mTypeEqualsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read mType.equals("token") ? View.VISIBLE : View.GONE
            mTypeEqualsTokenViewVISIBLEViewGONE = ((mTypeEqualsToken) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listener group, where 0xa is bit 0x2 plus the invalidate bit; all five clickable views
        // get the same listener object, or null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnCancel.setOnClickListener(mListener);
            this.llShareCopy.setOnClickListener(mListener);
            this.llShareDownload.setOnClickListener(mListener);
            this.llShareFriend.setOnClickListener(mListener);
            this.llShareWx.setOnClickListener(mListener);
        }
        // Worked example for type link: copy row VISIBLE, download row GONE, mboundView2 VISIBLE,
        // mboundView6 GONE, header gets the first of the two header strings. For image: copy GONE,
        // download VISIBLE, both panels GONE, second header string. For token: copy VISIBLE,
        // download GONE, mboundView2 GONE, mboundView6 VISIBLE, second header string. For null or
        // other text: as token, but mboundView6 is GONE.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llShareCopy.setVisibility(mTypeEqualsImageViewGONEViewVISIBLE);
            this.llShareDownload.setVisibility(mTypeEqualsImageViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, joinStringTokenMTypeEmpty);
            this.mboundView2.setVisibility(mTypeEqualsLinkViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mTypeEqualsTokenViewVISIBLEViewGONE);
        }
        // Item group; it uses the same 0x9 mask as the block that computed these locals, so they
        // are never applied without having been read from mItem first.
        if ((dirtyFlags & 0x9L) != 0) {

            // Image loading is delegated to CustomBindingAdapter.loadImage with the item's
            // imageUrl, which is null when the item is null.
            CustomBindingAdapter.loadImage(this.mboundView3, mItemImageUrl);
            TextViewBindingAdapter.setText(this.mboundView4, mItemTitle);
            TextViewBindingAdapter.setText(this.mboundView5, mItemDesc);
            // mboundView7 shows the fixed prefix, the token, then the fixed suffix, all in the one
            // string built above.
            TextViewBindingAdapter.setText(this.mboundView7, joinStringMiandan2ForFriendsMItemToken);
        }
    }
    /**
     * Starts all ones but is replaced by 0x8 when the constructor calls invalidateAll, since field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static DialogShareMiandanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareMiandanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareMiandanBinding>inflate(inflater, com.gallelix.supertao.R.layout.dialog_share_miandan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareMiandanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareMiandanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the result goes through bind and therefore through the tag
        // check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.dialog_share_miandan, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShareMiandanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareMiandanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout/dialog_share_miandan_0 tag, or a RuntimeException is
        // thrown before construction.
        if (!"layout/dialog_share_miandan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareMiandanBinding(bindingComponent, view);
    }
}
