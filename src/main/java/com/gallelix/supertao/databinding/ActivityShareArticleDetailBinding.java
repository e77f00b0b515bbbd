/*
 * Binds the share-article-detail layout to an ArticleDetail item and a click listener, and exposes
 * the layout's views as public fields. The constructor finds the views through mapBindings, then
 * invalidateAll marks everything dirty and schedules a rebind. setItem and setOnClick each store
 * their value, set one dirty bit and request a rebind. executeBindings later reads and clears
 * those bits under the instance lock and pushes only the affected values into the views. The
 * static inflate and bind methods create instances, and bind rejects any root view whose tag does
 * not match this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.ArticleDetail;
import com.gallelix.supertao.ui.widget.ArticleStarView;

import lecho.lib.hellocharts.view.LineChartView;

public class ActivityShareArticleDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are not
     * listed here; they are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout bottomLayout;
    public final ImageView btnBack;
    public final LineChartView chart;
    public final TextView dateTv1;
    public final TextView dateTv2;
    public final TextView dateTv3;
    public final TextView dateTv4;
    public final TextView dateTv5;
    public final TextView dateTv6;
    public final TextView dateTv7;
    public final TextView endTimeTv;
    public final TextView imgRedPacketEntrance;
    public final LinearLayout llChart;
    public final LinearLayout llShareWx;
    public final TextView maxDataTv;
    public final TextView middleDataTv;
    public final ImageView noNetworkTip;
    /**
     * Bit 1 means the item changed, bit 2 the click listener and bit 4 a full refresh;
     * executeBindings tests them with the masks 5 and 6.
     */
    private long mDirtyFlags;
    private ArticleDetail mItem;
    private OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final LinearLayout rateLayout;
    public final TextView rateNumTv;
    public final TextView readNumTv;
    public final ArticleStarView starView;
    public final TextView text;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    public final WebView web;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.read_num_tv, 6);
        sViewsWithIds.put(R.id.rate_num_tv, 7);
        sViewsWithIds.put(R.id.ll_chart, 8);
        sViewsWithIds.put(R.id.max_data_tv, 9);
        sViewsWithIds.put(R.id.middle_data_tv, 10);
        sViewsWithIds.put(R.id.chart, 11);
        sViewsWithIds.put(R.id.date_tv1, 12);
        sViewsWithIds.put(R.id.date_tv2, 13);
        sViewsWithIds.put(R.id.date_tv3, 14);
        sViewsWithIds.put(R.id.date_tv4, 15);
        sViewsWithIds.put(R.id.date_tv5, 16);
        sViewsWithIds.put(R.id.date_tv6, 17);
        sViewsWithIds.put(R.id.date_tv7, 18);
        sViewsWithIds.put(R.id.end_time_tv, 19);
        sViewsWithIds.put(R.id.web, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.text, 22);
        sViewsWithIds.put(R.id.rate_layout, 23);
        sViewsWithIds.put(R.id.star_view, 24);
        sViewsWithIds.put(R.id.ll_share_wx, 25);
        sViewsWithIds.put(R.id.no_network_tip, 26);
    }

    public ActivityShareArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 27 gives one slot for every view, from index 0 to index 26.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[21];
        this.btnBack = (ImageView) bindings[4];
        this.chart = (LineChartView) bindings[11];
        this.dateTv1 = (TextView) bindings[12];
        this.dateTv2 = (TextView) bindings[13];
        this.dateTv3 = (TextView) bindings[14];
        this.dateTv4 = (TextView) bindings[15];
        this.dateTv5 = (TextView) bindings[16];
        this.dateTv6 = (TextView) bindings[17];
        this.dateTv7 = (TextView) bindings[18];
        this.endTimeTv = (TextView) bindings[19];
        this.imgRedPacketEntrance = (TextView) bindings[1];
        // Clears the marker tag that mapBindings used to locate this view, leaving the view's tag
        // free.
        this.imgRedPacketEntrance.setTag(null);
        this.llChart = (LinearLayout) bindings[8];
        this.llShareWx = (LinearLayout) bindings[25];
        this.maxDataTv = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.middleDataTv = (TextView) bindings[10];
        this.noNetworkTip = (ImageView) bindings[26];
        this.rateLayout = (LinearLayout) bindings[23];
        this.rateNumTv = (TextView) bindings[7];
        this.readNumTv = (TextView) bindings[6];
        this.starView = (ArticleStarView) bindings[24];
        this.text = (TextView) bindings[22];
        this.toolbar = (Toolbar) bindings[3];
        this.txtTitle = (TextView) bindings[5];
        this.web = (WebView) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because bit 4 is part of every mask executeBindings
            // checks and so already covers both variables.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings resets
            // the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 46 and 56 go to setItem and setOnClick. Any other id returns false, which tells the
        // caller this layout has no such variable.
        switch (variableId) {
            case 46:
                setItem((ArticleDetail) variable);
                return true;
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The reference is stored before the lock is taken; only the dirty bit is guarded. A null item
     * is accepted, and executeBindings then passes a null date text to the view.
     */
    public void setItem(ArticleDetail Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ArticleDetail getItem() {
        return this.mItem;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Returns false because no observable fields are tracked; the constructor passes 0 to super.
     * Changes inside the item therefore never trigger a rebind on their own.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock. A setter that runs concurrently then
        // sets its bit again for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ArticleDetail item = this.mItem;
        OnClickListener onClick = this.mOnClick;
        String createTime = null;
        // Mask 5 is bit 1 or bit 4. For example, after setItem alone the flags are 1: 1 & 5 = 1,
        // so the date is refreshed, while 1 & 6 = 0 leaves the listener untouched.
        if ((dirtyFlags & 5) != 0 && item != null) {
            createTime = item.getCreateTime();
        }
        // Mask 6 is bit 2 or bit 4. A null listener is passed through unchanged, which removes
        // click handling from the view.
        if ((dirtyFlags & 6) != 0) {
            this.imgRedPacketEntrance.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, createTime);
        }
    }

    public static ActivityShareArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent, and DataBindingUtil creates this binding from the
        // inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_share_article_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityShareArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.activity_share_article_detail, null, false), bindingComponent);
    }

    public static ActivityShareArticleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShareArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws a RuntimeException that
        // names the tag it found.
        if ("layout/activity_share_article_detail_0".equals(view.getTag())) {
            return new ActivityShareArticleDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
