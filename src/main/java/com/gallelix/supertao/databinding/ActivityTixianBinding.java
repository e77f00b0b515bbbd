/*
 * Binds the activity_tixian layout to a TixianModel item and a shared click listener. The item's
 * apliy, availableDesc and freezeDesc strings fill three text views, and whether apliy is empty
 * decides whether mboundView3 is shown. The listener goes to btnBind, btnShuoming, laySubmit and
 * tvAll, and mboundView2 receives a fixed route string. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then reads the bits under the instance lock and
 * updates only the view groups whose inputs changed, with bit 0x4 standing for a full refresh.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityTixianBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10–18 are views found only by id. Slots 0–9 hold the root and the views touched by
        // bindings, 19 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.v_divider, 13);
        sViewsWithIds.put(R.id.et_ktx_money, 14);
        sViewsWithIds.put(R.id.tv_taomi_jiazhi, 15);
        sViewsWithIds.put(R.id.btn_shuomming_text, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.no_network_tip, 18);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout btnBind;
    @NonNull
    public final TextView btnShuoming;
    @NonNull
    public final LinearLayout btnShuommingText;
    @NonNull
    public final EditText etKtxMoney;
    @NonNull
    public final FrameLayout laySubmit;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTaomiJiazhi;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View vDivider;
    // variables
    @Nullable
    private com.gallelix.supertao.ui.cker.tixian.TixianModel mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityTixianBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots cover indices 0 through 18. Each field below casts a fixed slot, so the
        // layout and these indices must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[11];
        this.btnBind = (LinearLayout) bindings[1];
        // Tags are cleared only on bound views (slots 0–9); id-only views such as toolbar and
        // etKtxMoney keep theirs.
        this.btnBind.setTag(null);
        this.btnShuoming = (TextView) bindings[8];
        this.btnShuoming.setTag(null);
        this.btnShuommingText = (LinearLayout) bindings[16];
        this.etKtxMoney = (EditText) bindings[14];
        this.laySubmit = (FrameLayout) bindings[9];
        this.laySubmit.setTag(null);
        this.list = (RecyclerView) bindings[17];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.noNetworkTip = (ImageView) bindings[18];
        this.toolbar = (Toolbar) bindings[10];
        this.tvAll = (TextView) bindings[5];
        this.tvAll.setTag(null);
        this.tvTaomiJiazhi = (TextView) bindings[15];
        this.txtTitle = (TextView) bindings[12];
        this.vDivider = (View) bindings[13];
        setRootTag(root);
        // Ends with a full invalidation, so the first pass sets the route, the listeners and the
        // item fields even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It overlaps every mask tested in executeBindings
                // (0x5, 0x6 and 0x4), so all three groups of views are refreshed.
                mDirtyFlags = 0x4L;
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
        // Id 49 sets the item and id 59 the click listener; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setItem((com.gallelix.supertao.ui.cker.tixian.TixianModel) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.gallelix.supertao.ui.cker.tixian.TixianModel Item) {
        // Bit 0x1 marks only the item. A new item therefore refreshes the texts and the visibility
        // of mboundView3, but leaves the click listeners and the route alone, since 0x1 & 0x6 = 0
        // and 0x1 & 0x4 = 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.ui.cker.tixian.TixianModel getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x2 marks only the listener. With flags of 0x2, 0x2 & 0x6 = 2 resets the listeners
        // and 0x2 & 0x5 = 0 leaves the texts untouched.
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

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // schedules another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair of values even if a setter replaces a field meanwhile.
        com.gallelix.supertao.ui.cker.tixian.TixianModel item = mItem;
        int itemApliyVisibility = 0;
        java.lang.String itemFreezeDesc = null;
        java.lang.String itemAvailableDesc = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemApliy = null;

        // Runs when the item changed or on a full refresh. With a null item all three strings stay
        // null, TextUtils.isEmpty(null) is true, so mboundView3 becomes GONE and the three texts
        // are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.freezeDesc
                    itemFreezeDesc = item.freezeDesc;
                    // read item.availableDesc
                    itemAvailableDesc = item.availableDesc;
                    // read item.apliy
                    itemApliy = item.apliy;
                }


                // read !android.text.TextUtils.isEmpty(item.apliy)
                boolean hasApliy = !android.text.TextUtils.isEmpty(itemApliy);
            // Records in the local copy of the flags which branch of the apliy test was taken.
            // mDirtyFlags itself is not changed here.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasApliy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the alipay row is hidden while no account is bound
                itemApliyVisibility = hasApliy ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are reapplied only when onClick changed or on a full refresh. A null onClick
        // clears them on all four views.
        if ((dirtyFlags & 0x6L) != 0) {



                this.btnBind.setOnClickListener(onClick);
                this.btnShuoming.setOnClickListener(onClick);
                this.laySubmit.setOnClickListener(onClick);
                this.tvAll.setOnClickListener(onClick);
        }
        // The route argument is a constant, so it is applied only on a full refresh and never
        // after a plain setItem or setOnClick.
        if ((dirtyFlags & 0x4L) != 0) {



                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView2, "user/edit/alipay");
        }
        // Uses the same 0x5 mask as the computation above, so the visibility and strings written
        // here are always the values just read from the item, never the initial defaults.
        if ((dirtyFlags & 0x5L) != 0) {



                // The visibility is written in the same step as the three texts, so the shown
                // state and the text always come from the same item.
                this.mboundView3.setVisibility(itemApliyVisibility);

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemApliy);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAvailableDesc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemFreezeDesc);
        }
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the optional parent and attachToRoot are honoured.
        return DataBindingUtil.inflate(inflater, R.layout.activity_tixian, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached tree directly.
        return bind(inflater.inflate(R.layout.activity_tixian, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTixianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_tixian_0" is accepted. Any other tag, including
        // null, raises a RuntimeException that names it.
        if (!"layout/activity_tixian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTixianBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): item.apliy is empty
        flag 4 (0x10L): item.apliy is not empty
    flag mapping end*/
}
