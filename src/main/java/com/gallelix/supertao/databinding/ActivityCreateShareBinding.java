/*
 * Binds a share screen layout to a goods detail object and a click listener. Setting either one
 * marks a dirty bit and schedules a rebind. The rebind pass writes the share description into one
 * text view and attaches the single listener to six share rows. Other views, such as the image
 * pager, the list and the count texts, are exposed only as public fields for the screen code to
 * fill. The static inflate and bind methods accept only a root view tagged for this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.widget.HackyViewPager;

public class ActivityCreateShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 9–16 of the mapBindings array to views found by id; these have no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flImageShow;
    @NonNull
    public final FrameLayout flShare;
    /**
     * Only its share_desc field is read, and only during executeBindings.
     */
    @Nullable
    private GoodsDetail mItem;
    // bit 0: item changed, bit 1: onClick changed, bit 2: full rebind
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llShareCopy;
    @NonNull
    public final LinearLayout llShareFriend;
    @NonNull
    public final LinearLayout llShareQq;
    @NonNull
    public final LinearLayout llShareQzone;
    @NonNull
    public final LinearLayout llShareWx;
    @NonNull
    public final LinearLayout llShareXcx;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final TextView tvSelectedCount;
    @NonNull
    public final TextView tvShareContent;
    @NonNull
    public final HackyViewPager viewPager;

    /**
     * Twelve view fields plus three private roots come from 17 slots. Slots 0–8 are views with
     * bindings, and their tags are cleared once they are mapped.
     */
    public ActivityCreateShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.flImageShow = (FrameLayout) bindings[12];
        this.flShare = (FrameLayout) bindings[15];
        this.list = (RecyclerView) bindings[10];
        this.llShareCopy = (LinearLayout) bindings[3];
        this.llShareCopy.setTag(null);
        this.llShareFriend = (LinearLayout) bindings[6];
        this.llShareFriend.setTag(null);
        this.llShareQq = (LinearLayout) bindings[7];
        this.llShareQq.setTag(null);
        this.llShareQzone = (LinearLayout) bindings[8];
        this.llShareQzone.setTag(null);
        this.llShareWx = (LinearLayout) bindings[4];
        this.llShareWx.setTag(null);
        this.llShareXcx = (LinearLayout) bindings[5];
        this.llShareXcx.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noNetworkTip = (ImageView) bindings[16];
        this.tvImageCount = (TextView) bindings[14];
        this.tvSelectedCount = (TextView) bindings[9];
        this.tvShareContent = (TextView) bindings[11];
        this.viewPager = (HackyViewPager) bindings[13];
        setRootTag(root);
        // Sets the flags to 4, so the first pass writes both the listeners and the description.
        invalidateAll();
    }

    /**
     * Bit 2 falls inside both masks 5 and 6, so this one value refreshes everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
     * Id 49 goes to setItem and id 59 goes to setOnClick. Other ids return false, and a value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 49:
                setItem((GoodsDetail) variable);
                return true;
            case 59:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the item before setting bit 0, so the scheduled pass reads the new value.
     */
    public void setItem(@Nullable GoodsDetail Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetail getItem() {
        return this.mItem;
    }

    /**
     * Bit 1 causes only the six listener assignments in the next pass.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Returns false because no observable fields were registered in the constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are snapshotted and cleared under the lock, so setter calls made during the pass
     * schedule a later one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String shareDesc;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsDetail item = this.mItem;
        android.view.View.OnClickListener onClick = this.mOnClick;
        // shareDesc is null either when the item is null or when neither bit 0 nor bit 2 is set.
        // For example, after only setOnClick the flags are 2, so 2 & 5 = 0 and the text is not
        // rewritten; the existing text stays.
        if ((5 & dirtyFlags) == 0 || item == null) {
            shareDesc = null;
        } else {
            shareDesc = item.share_desc;
        }
        // The same listener goes to all six share rows, so it must tell them apart by the clicked
        // view.
        if ((6 & dirtyFlags) != 0) {
            this.llShareCopy.setOnClickListener(onClick);
            this.llShareFriend.setOnClickListener(onClick);
            this.llShareQq.setOnClickListener(onClick);
            this.llShareQzone.setOnClickListener(onClick);
            this.llShareWx.setOnClickListener(onClick);
            this.llShareXcx.setOnClickListener(onClick);
        }
        // A null item clears the description text.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, shareDesc);
        }
    }

    @NonNull
    public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_create_share, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, throws RuntimeException.
        if ("layout/activity_create_share_0".equals(view.getTag())) {
            return new ActivityCreateShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Filled once at class load, before any constructor passes the map to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_count, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.tv_share_content, 11);
        sViewsWithIds.put(R.id.fl_image_show, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.tv_image_count, 14);
        sViewsWithIds.put(R.id.fl_share, 15);
        sViewsWithIds.put(R.id.no_network_tip, 16);
    }
}
