/*
 * Binds a video card row. A Link item supplies the cover image and title, one click listener
 * serves three views, and two booleans drive the visibility of the play button, the mask and the
 * cover. Each setter sets its own bit (item 0x1, click 0x2, playing 0x4, show cover 0x8) and
 * requests a rebind, while 0x10 marks a full invalidation. executeBindings snapshots the bits and
 * updates each group of views only when its input bit or 0x10 is set. The TextureView and its
 * CardView are located by id only and receive no bound values.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.TextureView;
import android.view.View;

import com.gallelix.supertao.R;

public class ItemChickGuideVideoBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have ids but no bound values, and they take slots 6 and 7 after the
        // bound views in slots 0–5.
        sViewsWithIds.put(R.id.video_box, 6);
        sViewsWithIds.put(R.id.video, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnPlay;
    @NonNull
    public final android.widget.ImageView btnVolume;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final View mask;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final TextureView video;
    @NonNull
    public final android.support.v7.widget.CardView videoBox;
    // variables
    @Nullable
    private boolean mIsPlaying;
    @Nullable
    private boolean mIsShowCover;
    @Nullable
    private com.gallelix.supertao.retrofit.common.Link mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChickGuideVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 sizes the bindings array for slots 0–7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnPlay = (android.widget.ImageView) bindings[3];
        this.btnPlay.setTag(null);
        this.btnVolume = (android.widget.ImageView) bindings[4];
        this.btnVolume.setTag(null);
        this.imgCover = (android.widget.ImageView) bindings[1];
        this.imgCover.setTag(null);
        this.mask = (View) bindings[2];
        this.mask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Unlike the bound views above, these two are stored without their tags being reset.
        this.video = (TextureView) bindings[7];
        this.videoBox = (android.support.v7.widget.CardView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask in executeBindings includes it, so
                // the first pass fills all views.
                mDirtyFlags = 0x10L;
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
        if (49 == variableId) {
            setItem((com.gallelix.supertao.retrofit.common.Link) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (41 == variableId) {
            setIsShowCover((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.gallelix.supertao.retrofit.common.Link Item) {
        // Bit 0x1 is watched by mask 0x11, which refreshes the cover image and title.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.common.Link getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 rewires listeners only. The same listener instance goes to play, volume and the root
     * row, so one callback receives clicks from all three.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Bit 0x4 is watched by mask 0x14, which sets the play button and mask visibility.
     */
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    /**
     * Bit 0x8 is watched only by mask 0x18, which sets the cover visibility.
     */
    public void setIsShowCover(boolean IsShowCover) {
        this.mIsShowCover = IsShowCover;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public boolean getIsShowCover() {
        return mIsShowCover;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one lock, so a setter running mid-pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String imageUrl = null;
        com.gallelix.supertao.retrofit.common.Link item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        // isShowCover ? View.VISIBLE : View.GONE
        int booleanViewVISIBLEViewGONE = 0;
        // isPlaying
        boolean isPlaying = mIsPlaying;
        // isShowCover
        boolean isShowCover = mIsShowCover;
        // isPlaying ? View.GONE : View.VISIBLE
        int booleanViewGONEViewVISIBLE = 0;
        java.lang.String title = null;

        // A playing state hides the play button and mask; otherwise both are shown. For example,
        // isPlaying true gives View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {


                // read isPlaying ? View.GONE : View.VISIBLE
                booleanViewGONEViewVISIBLE = ((isPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The cover is shown only while isShowCover is true. Because the two booleans use separate
        // bits, either one can change without recomputing the other.
        if ((dirtyFlags & 0x18L) != 0) {


                // read isShowCover ? View.VISIBLE : View.GONE
                booleanViewVISIBLEViewGONE = ((isShowCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, imageUrl and title stay null and are passed on as null.
                if (item != null) {
                    // read item.image
                    imageUrl = item.image;
                    // read item.title
                    title = item.title;
                }
        }
        // Each apply step uses the same mask as its computation, so a view always gets the
        // computed visibility and never the local's initial 0.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnPlay.setVisibility(booleanViewGONEViewVISIBLE);
            this.mask.setVisibility(booleanViewGONEViewVISIBLE);
        }
        // A null listener removes the click handler from all three views at once.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btnPlay.setOnClickListener(onClick);
            this.btnVolume.setOnClickListener(onClick);
            this.mboundView0.setOnClickListener(onClick);
        }
        // Cover image and title share mask 0x11, so a new item always refreshes both.
        if ((dirtyFlags & 0x11L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgCover, imageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
        }
        // Only the cover's own visibility depends on isShowCover; the cover image itself loads
        // under 0x11.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imgCover.setVisibility(booleanViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemChickGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChickGuideVideoBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_chick_guide_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChickGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickGuideVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_chick_guide_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChickGuideVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickGuideVideoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null tag or a foreign view fails here with a
        // RuntimeException.
        if (!"layout/item_chick_guide_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChickGuideVideoBinding(bindingComponent, view);
    }
}
