/*
 * Holds typed references to the views of the activity_guide_animation layout and applies one
 * variable, a click listener, to three FrameLayouts. setOnClick and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object's lock and applies the listener only when a relevant bit is set. Instances come from the
 * static inflate and bind methods, which reach the constructor only for a root view carrying the
 * expected layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityGuideAnimationBinding extends ViewDataBinding {
    /**
     * Passed as null to mapBindings, so no included-layout bindings are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array; filled once in the static block and
     * read by mapBindings in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgDibu;
    public final ImageView imgHuaBdsh;
    public final ImageView imgHuaDibu;
    public final FrameLayout imgHuaTankuang1;
    public final FrameLayout imgHuaTankuang2;
    public final ImageView imgHuaTitleWsgw;
    public final ImageView imgHuaWsgw;
    public final ImageView imgSheng;
    public final ImageView imgShengDibu;
    public final FrameLayout imgShengTankuang;
    public final ImageView imgZongTitle;
    public final FrameLayout layBg;
    public final LinearLayout layHuaTitleWsgw;
    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    public final NestedScrollView scroll;
    public final TextView tvZongTitleHua;
    public final TextView tvZongTitleSheng;
    public final TextView txtTime;
    public final TextView txtTime1;
    public final TextView txtTime2;

    static {
        // Slots 4 to 18 are found by id; slots 0 to 3 are not listed and are the views whose tags
        // the constructor resets to null.
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.img_sheng, 5);
        sViewsWithIds.put(R.id.img_hua_wsgw, 6);
        sViewsWithIds.put(R.id.img_hua_bdsh, 7);
        sViewsWithIds.put(R.id.img_zong_title, 8);
        sViewsWithIds.put(R.id.tv_zong_title_sheng, 9);
        sViewsWithIds.put(R.id.tv_zong_title_hua, 10);
        sViewsWithIds.put(R.id.lay_hua_title_wsgw, 11);
        sViewsWithIds.put(R.id.img_hua_title_wsgw, 12);
        sViewsWithIds.put(R.id.img_sheng_dibu, 13);
        sViewsWithIds.put(R.id.img_hua_dibu, 14);
        sViewsWithIds.put(R.id.img_dibu, 15);
        sViewsWithIds.put(R.id.txt_time1, 16);
        sViewsWithIds.put(R.id.txt_time2, 17);
        sViewsWithIds.put(R.id.txt_time, 18);
    }

    /**
     * Runs mapBindings once over the whole view tree and casts each slot to its view type; a slot
     * holding a different view type would throw ClassCastException here.
     */
    public ActivityGuideAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 19 is the slot count, one past the highest index, 18, used in the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imgDibu = (ImageView) bindings[15];
        this.imgHuaBdsh = (ImageView) bindings[7];
        this.imgHuaDibu = (ImageView) bindings[14];
        this.imgHuaTankuang1 = (FrameLayout) bindings[1];
        // Once a slot view is found its tag is set to null, so only the root keeps a tag, the one
        // set by setRootTag below.
        this.imgHuaTankuang1.setTag(null);
        this.imgHuaTankuang2 = (FrameLayout) bindings[2];
        this.imgHuaTankuang2.setTag(null);
        this.imgHuaTitleWsgw = (ImageView) bindings[12];
        this.imgHuaWsgw = (ImageView) bindings[6];
        this.imgSheng = (ImageView) bindings[5];
        this.imgShengDibu = (ImageView) bindings[13];
        this.imgShengTankuang = (FrameLayout) bindings[3];
        this.imgShengTankuang.setTag(null);
        this.imgZongTitle = (ImageView) bindings[8];
        this.layBg = (FrameLayout) bindings[0];
        this.layBg.setTag(null);
        this.layHuaTitleWsgw = (LinearLayout) bindings[11];
        this.scroll = (NestedScrollView) bindings[4];
        this.tvZongTitleHua = (TextView) bindings[10];
        this.tvZongTitleSheng = (TextView) bindings[9];
        this.txtTime = (TextView) bindings[18];
        this.txtTime1 = (TextView) bindings[16];
        this.txtTime2 = (TextView) bindings[17];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the listener even if setOnClick is
        // never called, in which case a null listener is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; value 2 is enough because executeBindings tests mask
     * 3, which includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, from the constructor until executeBindings clears them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 56 is accepted and routed to setOnClick; a non-null value that is not a
     * View.OnClickListener throws ClassCastException. Any other id returns false to show the
     * variable is not known here.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the listener, sets bit 1 under the lock, notifies observers of id 56 and schedules a
     * rebind; the views receive the listener only later, in executeBindings.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a setter running during this pass sets
     * fresh bits for the next pass instead of being lost. Example: after the constructor the flags
     * are 2, and 2 & 3 = 2, so all three frames get the current listener.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // rebind when the click listener changed or everything was invalidated
        if ((dirtyFlags & 3) != 0) {
            this.imgHuaTankuang1.setOnClickListener(onClick);
            this.imgHuaTankuang2.setOnClickListener(onClick);
            this.imgShengTankuang.setOnClickListener(onClick);
        }
    }

    /**
     * Convenience overloads fill in the default DataBindingComponent.
     */
    public static ActivityGuideAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_guide_animation, root, attachToRoot, bindingComponent);
    }

    public static ActivityGuideAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideAnimationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_guide_animation, null, false), bindingComponent);
    }

    public static ActivityGuideAnimationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideAnimationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root must carry exactly this tag; a view from another layout, or one with no
        // tag, throws RuntimeException instead of producing a mismatched binding.
        if ("layout/activity_guide_animation_0".equals(view.getTag())) {
            return new ActivityGuideAnimationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
