/*
 * Binds a Link to a video card of the item_guide_video layout. The link's image and title fill a
 * cover image and a caption. A playing flag hides the play button and mask, a cover flag shows or
 * hides the cover, and one click listener serves the play button, the volume button and the whole
 * row. Each of the four setters ORs its own dirty bit (1 item, 2 listener, 4 playing, 8 cover),
 * notifies under its variable id and requests a rebind. executeBindings takes and clears the mask
 * under the lock, then updates only the view groups whose bit, or the full-rebind bit 16, is set.
 * The video TextureView and its CardView are exposed as fields but receive no bound values here.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class ItemGuideVideoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * video_box and video have no binding expression and are located by id at slots 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnPlay;
    public final ImageView btnVolume;
    public final ImageView imgCover;
    /**
     * Bits 1, 2, 4 and 8 track item, listener, playing and cover, and bit 16 forces all of them.
     * Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1;
    private boolean mIsPlaying;
    private boolean mIsShowCover;
    private Link mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    public final View mask;
    public final TextureView video;
    public final CardView videoBox;

    static {
        sViewsWithIds.put(R.id.video_box, 6);
        sViewsWithIds.put(R.id.video, 7);
    }

    public ItemGuideVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array of 8 slots: 0 to 5 are the bound views matched by tag, and 6 and 7 come from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnPlay = (ImageView) bindings[3];
        this.btnPlay.setTag(null);
        this.btnVolume = (ImageView) bindings[4];
        this.btnVolume.setTag(null);
        this.imgCover = (ImageView) bindings[1];
        this.imgCover.setTag(null);
        this.mask = (View) bindings[2];
        this.mask.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.video = (TextureView) bindings[7];
        this.videoBox = (CardView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask in executeBindings (17, 18, 20 and 24), because each
            // of them includes it.
            this.mDirtyFlags = 16;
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
     * Ids 39 and 42 are unboxed, so a null or non-Boolean value throws. Ids 46 and 56 are only
     * cast and may be null. Unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 39:
                setIsPlaying(((Boolean) variable).booleanValue());
                break;
            case 42:
                setIsShowCover(((Boolean) variable).booleanValue());
                break;
            case 46:
                setItem((Link) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Link getItem() {
        return this.mItem;
    }

    /**
     * The listener has its own dirty bit 2, so a replaced listener is reattached to all three
     * clickable views on the next bind.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Bit 4 feeds only the play-button and mask visibility block. For example, setIsPlaying(true)
     * followed by a bind sets both to GONE and touches no other view.
     */
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public boolean getIsPlaying() {
        return this.mIsPlaying;
    }

    /**
     * Bit 8 drives only the cover's visibility. The cover's picture follows the item bit instead.
     */
    public void setIsShowCover(boolean IsShowCover) {
        this.mIsShowCover = IsShowCover;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public boolean getIsShowCover() {
        return this.mIsShowCover;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Link item = this.mItem;
        String itemImage = null;
        String itemTitle = null;
        // These ints start at 0, which equals View.VISIBLE, but each is written to a view only
        // under the same mask that computes it.
        int isShowCoverViewVISIBLEViewGONE = 0;
        View.OnClickListener onClick = this.mOnClick;
        boolean isPlaying = this.mIsPlaying;
        int isPlayingViewGONEViewVISIBLE = 0;
        boolean isShowCover = this.mIsShowCover;
        // Mask 17 is item bit 1 plus bit 16. A null item leaves image and title null, and they are
        // still passed to the adapters.
        if ((17 & dirtyFlags) != 0 && item != null) {
            itemImage = item.image;
            itemTitle = item.title;
        }
        // Mask 20 means isPlaying changed or a full rebind. While a video is playing, the play
        // button and the mask are hidden with GONE; otherwise they are VISIBLE.
        if ((20 & dirtyFlags) != 0) {
            if ((20 & dirtyFlags) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if (isPlaying) {
                isPlayingViewGONEViewVISIBLE = View.GONE;
            } else {
                isPlayingViewGONEViewVISIBLE = View.VISIBLE;
            }
        }
        // Mask 24 means isShowCover changed or a full rebind. The logic is the reverse of the play
        // button: the cover is VISIBLE when shown and GONE otherwise.
        if ((24 & dirtyFlags) != 0) {
            if ((24 & dirtyFlags) != 0) {
                if (isShowCover) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (isShowCover) {
                isShowCoverViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                isShowCoverViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Mask 18 is listener bit 2 or a full rebind. A null listener is set as is on all three
        // views.
        if ((18 & dirtyFlags) != 0) {
            this.btnPlay.setOnClickListener(onClick);
            this.btnVolume.setOnClickListener(onClick);
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((20 & dirtyFlags) != 0) {
            this.btnPlay.setVisibility(isPlayingViewGONEViewVISIBLE);
            this.mask.setVisibility(isPlayingViewGONEViewVISIBLE);
        }
        if ((17 & dirtyFlags) != 0) {
            // imgCover gets its picture here and its visibility further down, from separate dirty
            // bits. Changing the item therefore never changes whether the cover is shown.
            CustomBindingAdapter.loadImage(this.imgCover, itemImage);
            TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
        }
        if ((24 & dirtyFlags) != 0) {
            this.imgCover.setVisibility(isShowCoverViewVISIBLEViewGONE);
        }
    }

    public static ItemGuideVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuideVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_guide_video, root, attachToRoot, bindingComponent);
    }

    public static ItemGuideVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuideVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then requires the layout tag through bind.
        return bind(inflater.inflate(R.layout.item_guide_video, null, false), bindingComponent);
    }

    public static ItemGuideVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGuideVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals layout/item_guide_video_0. Any other tag throws a
        // RuntimeException naming it.
        if ("layout/item_guide_video_0".equals(view.getTag())) {
            return new ItemGuideVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
