/*
 * Binds one IncomeDaily item to a daily-income row: a heading TextView whose text depends on the
 * item's incomeCharts.isForecast, and an amount TextView that shows the item's amount or a dash
 * placeholder. The constructor maps the inflated views, then invalidateAll marks everything dirty
 * and requests a rebind, while setItem marks only the item bit. executeBindings later takes and
 * clears the shared mDirtyFlags under the object lock and writes both texts. The chart, date
 * labels, image and chart frame are exposed as public fields and are never touched by
 * executeBindings.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.IncomeDaily;

public class HolderIncomeDailyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions are found by resource id; each value is the slot the
        // view takes in the array that mapBindings returns. The root and the two bound TextViews
        // take slots 0 to 2 without an entry here.
        sViewsWithIds.put(R.id.ll_chart, 3);
        sViewsWithIds.put(R.id.imageView7, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.date_tv1, 6);
        sViewsWithIds.put(R.id.date_tv2, 7);
        sViewsWithIds.put(R.id.date_tv3, 8);
        sViewsWithIds.put(R.id.date_tv4, 9);
        sViewsWithIds.put(R.id.date_tv5, 10);
        sViewsWithIds.put(R.id.date_tv6, 11);
        sViewsWithIds.put(R.id.date_tv7, 12);
    }
    // views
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
    public final ImageView imageView7;
    @NonNull
    public final FrameLayout llChart;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private IncomeDaily mItem;

    // runtime
    private long mDirtyFlags = -1L;

    public HolderIncomeDailyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size, covering slots 0 to 12, the highest index put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.chart = (LineChart) bindings[5];
        this.dateTv1 = (TextView) bindings[6];
        this.dateTv2 = (TextView) bindings[7];
        this.dateTv3 = (TextView) bindings[8];
        this.dateTv4 = (TextView) bindings[9];
        this.dateTv5 = (TextView) bindings[10];
        this.dateTv6 = (TextView) bindings[11];
        this.dateTv7 = (TextView) bindings[12];
        this.imageView7 = (ImageView) bindings[4];
        this.llChart = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the three bound views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Starts with everything dirty, so the first pass writes both texts even if setItem is
        // never called; with no item both fall back to their null-case values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the item bit; executeBindings reacts to
                // either through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the only variable id this binding accepts; any other id returns false and leaves
        // the state unchanged. A value for id 49 that is not an IncomeDaily fails with
        // ClassCastException.
        if (49 == variableId) {
            setItem((IncomeDaily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IncomeDaily Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so an
            // item set during a pass is not lost but handled by the rebind requested just after.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public IncomeDaily getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; bits set after this by another setItem belong
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeDailyJavaLangStringMboundView1 = null;
        int incomeDailyIncomeChartsIsForecast = 0;
        java.lang.String javaLangStringMboundView2Amount = null;
        com.gallelix.supertao.retrofit.user.IncomeDaily.IncomeCharts incomeDailyIncomeCharts = null;
        com.gallelix.supertao.retrofit.user.IncomeDaily item = mItem;
        boolean incomeDailyIncomeChartsIsForecastOne = false;
        boolean javaLangStringMboundView2AndroidStringAmount = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves isForecast at 0 and amount at null, so the row shows the
                // second heading and " -- ".
                if (item != null) {
                    // read item
                    incomeDailyIncomeCharts = item.incomeCharts;
                    javaLangStringMboundView2Amount = item.amount;
                }
                if (incomeDailyIncomeCharts != null) {
                    // read item.incomeCharts.isForecast
                    incomeDailyIncomeChartsIsForecast = incomeDailyIncomeCharts.isForecast;
                }


                // read item.amount != null
                javaLangStringMboundView2AndroidStringAmount = (javaLangStringMboundView2Amount) != (null);
            // Example: amount "12.50" is shown as is, and a null amount becomes " -- ". An empty
            // string is not null, so it is shown as empty text.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringMboundView2AndroidStringAmount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only the exact value 1 selects the first heading; 0, 2 or any other value selects
            // the second.
            if(incomeDailyIncomeChartsIsForecast == 1) {
                    incomeDailyIncomeChartsIsForecastOne = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(incomeDailyIncomeChartsIsForecastOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.incomeCharts.isForecast == 1 ? "7日生钱预估(元)" : "7日生钱走势(元)"
                incomeDailyJavaLangStringMboundView1 = ((incomeDailyIncomeChartsIsForecastOne) ? ("7日生钱预估(元)") : ("7日生钱走势(元)"));
                // read item.amount != null ? item.amount : " -- "
                javaLangStringMboundView2Amount = ((javaLangStringMboundView2AndroidStringAmount) ? (javaLangStringMboundView2Amount) : (" -- "));
        }
        // Both texts are written together whenever the item changed or everything was invalidated;
        // otherwise the pass leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, incomeDailyJavaLangStringMboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2Amount);
        }
    }
    @NonNull
    public static HolderIncomeDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderIncomeDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the holder_income_daily layout into root and creates the
        // binding for it.
        return DataBindingUtil.<HolderIncomeDailyBinding>inflate(inflater, com.gallelix.supertao.R.layout.holder_income_daily, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderIncomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderIncomeDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the root tag check applies
        // here too.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.holder_income_daily, null, false), bindingComponent);
    }
    @NonNull
    public static HolderIncomeDailyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderIncomeDailyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the holder_income_daily layout tag; a view from any other layout is
        // rejected with a RuntimeException that names the tag it found.
        if (!"layout/holder_income_daily_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderIncomeDailyBinding(bindingComponent, view);
    }
}
