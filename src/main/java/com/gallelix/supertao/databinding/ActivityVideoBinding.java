/*
 * Wires a video screen layout to three values: whether the controller overlay is shown, whether
 * playback is running, and one click listener shared by the buttons and the root frame. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies observers
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views. Instances come from the static inflate and bind factories, which
 * end in the constructor, where views are looked up once and a full rebind is requested.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views with these two ids at slots 6 and 7 of the array mapBindings returns, where
     * the constructor reads videoBox and video.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_box, 6);
        sViewsWithIds.put(R.id.video, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView btnFullscreen;
    @NonNull
    public final android.widget.ImageView btnPause;
    @NonNull
    public final android.widget.ImageView btnPlay;
    @NonNull
    public final android.widget.ImageView btnVolume;
    @NonNull
    public final android.widget.FrameLayout lytController;
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.view.TextureView video;
    @NonNull
    public final android.support.v7.widget.CardView videoBox;
    // variables
    private boolean mIsControllerVisible;
    private View.OnClickListener mOnClick;
    private boolean mIsPlaying;


    public ActivityVideoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 sizes the array for slots 0 through 7; each cast below must match the
        // layout's view at that slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnFullscreen = (android.widget.ImageView) bindings[5];
        // Tags are cleared on every view this binding writes to; videoBox and video, found by id,
        // keep theirs.
        this.btnFullscreen.setTag(null);
        this.btnPause = (android.widget.ImageView) bindings[4];
        this.btnPause.setTag(null);
        this.btnPlay = (android.widget.ImageView) bindings[3];
        this.btnPlay.setTag(null);
        this.btnVolume = (android.widget.ImageView) bindings[2];
        this.btnVolume.setTag(null);
        this.lytController = (android.widget.FrameLayout) bindings[1];
        this.lytController.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.video = (android.view.TextureView) bindings[7];
        this.videoBox = (android.support.v7.widget.CardView) bindings[6];
        setRootTag(root);
        // Runs after every final view field is set, so the first pass sees non-null views; it
        // replaces the all-ones initial flags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; each test in executeBindings includes it (0x9, 0xc,
            // 0xa), so every view update runs on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, from a setter or invalidateAll, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an unknown id returns false so the caller
        // learns this layout has no such variable. A null for either boolean id fails on unboxing,
        // and a wrong type fails the cast.
        switch (variableId) {
            case 31:
                setIsControllerVisible((boolean) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            case 39:
                setIsPlaying((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIsControllerVisible(boolean IsControllerVisible) {
        this.mIsControllerVisible = IsControllerVisible;
        synchronized (this) {
            // Bit 0x1 marks the controller visibility, read by the 0x9 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsControllerVisible() {
        return mIsControllerVisible;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x2 marks the listener, so only the setOnClickListener block (0xa) reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized (this) {
            // Bit 0x4 marks the playing state, so only the play and pause visibility block (0xc)
            // reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset in one locked step; a setter that runs after this sets a fresh
        // bit and requests another pass, so no change is dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isIsControllerVisible = mIsControllerVisible;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isIsPlaying = mIsPlaying;
        int isPlayingViewVISIBLEViewGONE = 0;
        int isPlayingViewGONEViewVISIBLE = 0;
        int isControllerVisibleViewVISIBLEViewGONE = 0;

        // 0x9 is the controller bit together with the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (isIsControllerVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read isControllerVisible ? View.VISIBLE : View.GONE
            isControllerVisibleViewVISIBLEViewGONE = ((isIsControllerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example setIsPlaying(true) leaves flags at 0x4: this test passes, btnPause becomes
        // VISIBLE and btnPlay GONE, while the 0x9 and 0xa tests fail and the other views keep
        // their state.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isIsPlaying) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read isPlaying ? View.VISIBLE : View.GONE
            isPlayingViewVISIBLEViewGONE = ((isIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isPlaying ? View.GONE : View.VISIBLE
            isPlayingViewGONEViewVISIBLE = ((isIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One listener serves all four buttons and the root frame; a null listener is passed on as
        // is, removing the click handlers.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnFullscreen.setOnClickListener(onClick);
            this.btnPause.setOnClickListener(onClick);
            this.btnPlay.setOnClickListener(onClick);
            this.btnVolume.setOnClickListener(onClick);
            this.root.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Pause and play always get opposite visibilities, so exactly one of them shows.
            this.btnPause.setVisibility(isPlayingViewVISIBLEViewGONE);
            this.btnPlay.setVisibility(isPlayingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE rather than INVISIBLE, so the hidden controller takes no space in its parent.
            this.lytController.setVisibility(isControllerVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding for it.
        return DataBindingUtil.<ActivityVideoBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_video, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws
        // before any view lookup.
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBinding(bindingComponent, view);
    }
}
