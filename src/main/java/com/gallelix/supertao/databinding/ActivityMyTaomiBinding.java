/*
 * Binds the my-taomi activity layout to three inputs (a TaomiModel item, a shared click listener
 * and a chart-line visibility switch) and exposes the layout's views as fields. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on the
 * marked inputs. The item fills six text views and shows the notice row and its divider only when
 * item.notice has entries, the listener goes to six views, and the switch shows or hides one
 * frame. Instances come from the static inflate and bind methods, and bind rejects a root view
 * whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.cker.taomi.TaomiModel;
import com.gallelix.supertao.widget.HorizontalTextview;
import com.gallelix.supertao.widget.TextTaomiSwitcherViewWithImg;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityMyTaomiBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 17 to 51; the views in slots 0 to
     * 16 are found by their tags instead, and the constructor clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.tv_taomi_value, 20);
        sViewsWithIds.put(R.id.tv_rmb_symbol, 21);
        sViewsWithIds.put(R.id.tv_taomi_indexes, 22);
        sViewsWithIds.put(R.id.tv_taomi_desc, 23);
        sViewsWithIds.put(R.id.tv_taomi_num, 24);
        sViewsWithIds.put(R.id.imageView8, 25);
        sViewsWithIds.put(R.id.tv_horizon_scroll, 26);
        sViewsWithIds.put(R.id.tv_chart_title, 27);
        sViewsWithIds.put(R.id.lay_switcher, 28);
        sViewsWithIds.put(R.id.tv_switcher_view_2, 29);
        sViewsWithIds.put(R.id.lay_single, 30);
        sViewsWithIds.put(R.id.tv_single_01, 31);
        sViewsWithIds.put(R.id.tv_single_02, 32);
        sViewsWithIds.put(R.id.ll_chart, 33);
        sViewsWithIds.put(R.id.iv_bg1, 34);
        sViewsWithIds.put(R.id.iv_bg2, 35);
        sViewsWithIds.put(R.id.iv_bg3, 36);
        sViewsWithIds.put(R.id.iv_bg4, 37);
        sViewsWithIds.put(R.id.iv_bg5, 38);
        sViewsWithIds.put(R.id.iv_bg6, 39);
        sViewsWithIds.put(R.id.iv_bg7, 40);
        sViewsWithIds.put(R.id.chart, 41);
        sViewsWithIds.put(R.id.date_tv1, 42);
        sViewsWithIds.put(R.id.date_tv2, 43);
        sViewsWithIds.put(R.id.date_tv3, 44);
        sViewsWithIds.put(R.id.date_tv4, 45);
        sViewsWithIds.put(R.id.date_tv5, 46);
        sViewsWithIds.put(R.id.date_tv6, 47);
        sViewsWithIds.put(R.id.date_tv7, 48);
        sViewsWithIds.put(R.id.list, 49);
        sViewsWithIds.put(R.id.view_more, 50);
        sViewsWithIds.put(R.id.no_network_tip, 51);
    }

    @NonNull
    public final FrameLayout arrow;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final LinearLayout btnReadMore;
    @NonNull
    public final ImageView btnSubmit;
    @NonNull
    public final LinearLayout btnTaomi;
    @NonNull
    public final LinearLayout btnZhishu;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final TextView dateTv1;
    @NonNull
    public final TextView dateTv2;
    @NonNull
    public final TextView dateTv3;
    @NonNull
    public final TextView dateTv4;
    @NonNull
    public final TextView dateTv5;
    @NonNull
    public final TextView dateTv6;
    @NonNull
    public final TextView dateTv7;
    @NonNull
    public final View dividerGonggao;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView ivBg1;
    @NonNull
    public final ImageView ivBg2;
    @NonNull
    public final ImageView ivBg3;
    @NonNull
    public final ImageView ivBg4;
    @NonNull
    public final ImageView ivBg5;
    @NonNull
    public final ImageView ivBg6;
    @NonNull
    public final ImageView ivBg7;

    @NonNull
    public final LinearLayout layGonggao;
    @NonNull
    public final LinearLayout laySingle;
    @NonNull
    public final LinearLayout laySwitcher;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llChart;
    @NonNull
    public final LoadingLayout loading;
    /**
     * Bit set of inputs awaiting a rebind, guarded by synchronized(this). It starts as -1, every
     * bit set, so hasPendingBindings is true until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvChartTitle;
    @NonNull
    public final HorizontalTextview tvHorizonScroll;
    @NonNull
    public final TextView tvRmbSymbol;
    @NonNull
    public final TextView tvSingle01;
    @NonNull
    public final TextView tvSingle02;
    @NonNull
    public final TextTaomiSwitcherViewWithImg tvSwitcherView2;
    @NonNull
    public final TextView tvTaomiDesc;
    @NonNull
    public final TextView tvTaomiIndexes;
    @NonNull
    public final TextView tvTaomiNum;
    @NonNull
    public final TextView tvTaomiValue;
    @NonNull
    public final View viewMore;

    public ActivityMyTaomiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so changes made inside a TaomiModel after setItem
        // are not seen; setItem must be called again to refresh the texts and the notice row.
        super(bindingComponent, root, 0);
        // Fills a 52-slot array, indexes 0 to 51, with views from the tree; each cast below relies
        // on its slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.arrow = (FrameLayout) bindings[13];
        this.arrow.setTag(null);
        this.btnBackTop = (ImageView) bindings[16];
        this.btnBackTop.setTag(null);
        this.btnReadMore = (LinearLayout) bindings[15];
        this.btnReadMore.setTag(null);
        this.btnSubmit = (ImageView) bindings[3];
        this.btnSubmit.setTag(null);
        this.btnTaomi = (LinearLayout) bindings[7];
        this.btnTaomi.setTag(null);
        this.btnZhishu = (LinearLayout) bindings[5];
        this.btnZhishu.setTag(null);
        this.chart = (LineChart) bindings[41];
        this.dateTv1 = (TextView) bindings[42];
        this.dateTv2 = (TextView) bindings[43];
        this.dateTv3 = (TextView) bindings[44];
        this.dateTv4 = (TextView) bindings[45];
        this.dateTv5 = (TextView) bindings[46];
        this.dateTv6 = (TextView) bindings[47];
        this.dateTv7 = (TextView) bindings[48];
        this.dividerGonggao = (View) bindings[10];
        this.dividerGonggao.setTag(null);
        this.imageView8 = (ImageView) bindings[25];
        this.ivBg1 = (ImageView) bindings[34];
        this.ivBg2 = (ImageView) bindings[35];
        this.ivBg3 = (ImageView) bindings[36];
        this.ivBg4 = (ImageView) bindings[37];
        this.ivBg5 = (ImageView) bindings[38];
        this.ivBg6 = (ImageView) bindings[39];
        this.ivBg7 = (ImageView) bindings[40];
        this.layGonggao = (LinearLayout) bindings[11];
        this.layGonggao.setTag(null);
        this.laySingle = (LinearLayout) bindings[30];
        this.laySwitcher = (LinearLayout) bindings[28];
        this.list = (RecyclerView) bindings[49];
        this.llChart = (LinearLayout) bindings[33];
        this.loading = (LoadingLayout) bindings[17];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noNetworkTip = (ImageView) bindings[51];
        this.refresh = (PullRefreshLayout) bindings[18];
        this.scroll = (NestedScrollView) bindings[19];
        this.tvChartTitle = (TextView) bindings[27];
        this.tvHorizonScroll = (HorizontalTextview) bindings[26];
        this.tvRmbSymbol = (TextView) bindings[21];
        this.tvSingle01 = (TextView) bindings[31];
        this.tvSingle02 = (TextView) bindings[32];
        this.tvSwitcherView2 = (TextTaomiSwitcherViewWithImg) bindings[29];
        this.tvTaomiDesc = (TextView) bindings[23];
        this.tvTaomiIndexes = (TextView) bindings[22];
        this.tvTaomiNum = (TextView) bindings[24];
        this.tvTaomiValue = (TextView) bindings[20];
        this.viewMore = (View) bindings[50];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings updates every bound view, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches each of the 0x9, 0xa and 0xc masks in
            // executeBindings, so all three view groups refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the gap between a setter call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 49 to setItem, 59 to setOnClick, 40 to
        // setIsShowChartLine; any other id stores nothing and returns false. A null Boolean for id
        // 40 throws NullPointerException when unboxed into the boolean parameter.
        if (49 == variableId) {
            setItem((TaomiModel) variable);
        } else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (40 == variableId) {
            setIsShowChartLine((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaomiModel Item) {
        // Stores the model before marking bit 0x1, so the rebind that reads mItem sees the new
        // value. A null item is allowed; it blanks the six texts and hides the notice row.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public TaomiModel getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Bit 0x2 alone refreshes only the six click listeners; a null listener is passed straight
        // to each setOnClickListener.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setIsShowChartLine(boolean IsShowChartLine) {
        // Bit 0x4 alone refreshes only the visibility of the frame in slot 12.
        this.mIsShowChartLine = IsShowChartLine;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public boolean getIsShowChartLine() {
        return mIsShowChartLine;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a setter running during this
        // pass sets its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read after the lock is released, so a value changed concurrently may be
        // applied now and again on the next pass.
        TaomiModel item = mItem;
        View.OnClickListener onClick = mOnClick;
        boolean isShowChartLine = mIsShowChartLine;
        int gongGaoViewVisible = 0;
        java.lang.String itemIndexesTitle = null;
        boolean itemNoticeSizeInt0 = false;
        java.lang.String itemTaomimingxi = null;
        java.lang.String itemTaomiQuantityDesc = null;
        java.lang.String itemTaomiValueDesc = null;
        java.lang.String itemTaomiValueTitle = null;
        java.lang.String itemTaomiQuantityTitle = null;
        java.util.List<String> itemNotice = null;
        int isShowChartLineViewVISIBLEViewGONE = 0;

        // Mask 0x9 is the item bit or the full-invalidate bit. Example: after only setItem,
        // dirtyFlags is 0x1, so this block and the text block run while the 0xa and 0xc blocks are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null item every local stays null, so the notice count below becomes 0 and the
            // notice row is hidden.
            if (item != null) {
                // read item.indexesTitle
                itemIndexesTitle = item.indexesTitle;
                // read item.notice
                itemNotice = item.notice;
                // read item.taomimingxi
                itemTaomimingxi = item.taomimingxi;
                // read item.taomiQuantityDesc
                itemTaomiQuantityDesc = item.taomiQuantityDesc;
                // read item.taomiValueDesc
                itemTaomiValueDesc = item.taomiValueDesc;
                // read item.taomiQuantityTitle
                itemTaomiQuantityTitle = item.taomiQuantityTitle;
                // read item.taomiValueTitle
                itemTaomiValueTitle = item.taomiValueTitle;
            }


            // read item.notice != null ? item.notice.size() : 0
            int noticerSize = itemNotice != null ? itemNotice.size() : 0;
            // read ((item.notice != null ? item.notice.size() : 0) == 0)
            itemNoticeSizeInt0 = (noticerSize) == (0);
            // Records in the local flags which visibility branch was chosen: 0x80 for an empty
            // notice list, 0x40 otherwise.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemNoticeSizeInt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read ((item.notice != null ? item.notice.size() : 0) == 0) ? View.GONE : View.VISIBLE
            gongGaoViewVisible = ((itemNoticeSizeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc is the chart-switch bit or the full-invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                // Example: isShowChartLine true sets 0x20 and yields View.VISIBLE; false sets 0x10
                // and yields View.GONE.
                if (isShowChartLine) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read isShowChartLine ? View.VISIBLE : View.GONE
            isShowChartLineViewVISIBLEViewGONE = ((isShowChartLine) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa is the click-listener bit or the full-invalidate bit; one listener receives
        // clicks from all six views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.arrow.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
            this.btnReadMore.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
            this.btnTaomi.setOnClickListener(onClick);
            this.btnZhishu.setOnClickListener(onClick);
        }
        // Applies the values computed in the first 0x9 block. A null or empty notice list hides
        // both the divider and the notice layout, and any entry shows them. Example: three notices
        // give size 3, itemNoticeSizeInt0 false, View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dividerGonggao.setVisibility(gongGaoViewVisible);
            this.layGonggao.setVisibility(gongGaoViewVisible);
            // Fields map to views in this order: taomimingxi to slot 14, value title and desc to 2
            // and 4, indexes title to 6, quantity title and desc to 8 and 9.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemTaomimingxi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTaomiValueTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTaomiValueDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemIndexesTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemTaomiQuantityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemTaomiQuantityDesc);
        }
        // Shows or hides the frame in slot 12 with the value computed in the 0xc block.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView12.setVisibility(isShowChartLineViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityMyTaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the layout to root only when
        // attachToRoot is true and returns this binding for the inflated layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_taomi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyTaomiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTaomiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_my_taomi, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyTaomiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTaomiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws RuntimeException before any binding is built.
        if (!"layout/activity_my_taomi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyTaomiBinding(bindingComponent, view);
    }
    // item
    @Nullable
    private TaomiModel mItem;
    // onClick
    @Nullable
    private View.OnClickListener mOnClick;
    // isShowChartLine
    private boolean mIsShowChartLine;
    // flag mapping
    //   flag 0 (0x1L): item
    //   flag 1 (0x2L): onClick
    //   flag 2 (0x4L): isShowChartLine
    //   flag 3 (0x8L): null
    //   flag 4 (0x10L): isShowChartLine ? View.VISIBLE : View.GONE == false
    //   flag 5 (0x20L): isShowChartLine ? View.VISIBLE : View.GONE == true
    //   flag 6 (0x40L): (item.notice size == 0) ? View.GONE : View.VISIBLE == false
    //   flag 7 (0x80L): (item.notice size == 0) ? View.GONE : View.VISIBLE == true
    // end flag mapping
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because no observable fields are registered, so nothing
        // here triggers a rebind.
        return false;
    }
}
