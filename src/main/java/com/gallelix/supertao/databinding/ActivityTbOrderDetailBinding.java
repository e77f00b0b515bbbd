/*
 * Binds an order record and a click listener to the order detail screen's views. Setters record
 * which inputs changed in a bitmask and request a rebind. executeBindings later takes and clears
 * that mask under a lock, derives texts and visibilities from the order's fields, and pushes them
 * only to the views whose inputs changed. The constructor looks up every view once. The static
 * inflate and bind factories are the only routes that create an instance.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XScrollView;
import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.widget.ProcessLineView;

import ezy.widget.layout.LoadingLayout;

public class ActivityTbOrderDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; these views carry no expressions
     * and are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 13 to 26 belong to id-only views; slots 0 to 12 hold views that take bound values,
        // so the two ranges never overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_xp, 13);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.lay_tb, 15);
        sViewsWithIds.put(R.id.pl_line_one, 16);
        sViewsWithIds.put(R.id.img_record_order, 17);
        sViewsWithIds.put(R.id.pl_line_two, 18);
        sViewsWithIds.put(R.id.img_order_result, 19);
        sViewsWithIds.put(R.id.tv_below_order, 20);
        sViewsWithIds.put(R.id.tv_record_order, 21);
        sViewsWithIds.put(R.id.tv_order_result, 22);
        sViewsWithIds.put(R.id.tv_deposit_money, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.arrow, 25);
        sViewsWithIds.put(R.id.no_network_tip, 26);
    }

    // views
    public final ImageView arrow;
    public final ImageView btnConsult;
    public final LinearLayout btnDetail;
    public final TextView btnEmpty;
    public final ImageView imgOrderResult;
    public final ImageView imgRecordOrder;
    public final ImageView imgShensu;
    public final LinearLayout layTb;
    public final XScrollView layXp;
    public final LoadingLayout loading;
    public final ImageView noNetworkTip;
    public final ProcessLineView plLineOne;
    public final ProcessLineView plLineTwo;
    public final TextView title;
    public final TextView tvBelowOrder;
    public final TextView tvDepositMoney;
    public final TextView tvOrderResult;
    public final TextView tvRecordOrder;
    public final TextView txtHasAmount;
    public final TextView txtNoAmount;
    public final TextView txtStatus;
    private String mAmountText;
    /**
     * Bit 0x1 marks the item as changed, 0x10 the click listener, and 0x20 a full refresh. Higher
     * bits are set only inside executeBindings to record which branch each condition took.
     */
    private long mDirtyFlags = -1;
    private TBOrder mItem;
    private View.OnClickListener mOnClick;
    private String mPlatform;
    private String mMall;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final LinearLayout mboundView5;
    private final SelectableRoundedImageView mboundView6;
    private final SelectableRoundedImageView mboundView7;
    private final TextView mboundView8;

    public ActivityTbOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 27-slot array matching the 0 to 26 index range used below; any view cast to the
        // wrong type here fails at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[25];
        this.btnConsult = (ImageView) bindings[12];
        // Views that take bound values have their binding tag cleared once they are captured;
        // id-only views such as arrow keep theirs.
        this.btnConsult.setTag(null);
        this.btnDetail = (LinearLayout) bindings[4];
        this.btnDetail.setTag(null);
        this.btnEmpty = (TextView) bindings[9];
        this.btnEmpty.setTag(null);
        this.imgOrderResult = (ImageView) bindings[19];
        this.imgRecordOrder = (ImageView) bindings[17];
        this.imgShensu = (ImageView) bindings[2];
        this.imgShensu.setTag(null);
        this.layTb = (LinearLayout) bindings[15];
        this.layXp = (XScrollView) bindings[13];
        this.loading = (LoadingLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SelectableRoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SelectableRoundedImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noNetworkTip = (ImageView) bindings[26];
        this.plLineOne = (ProcessLineView) bindings[16];
        this.plLineTwo = (ProcessLineView) bindings[18];
        this.title = (TextView) bindings[24];
        this.tvBelowOrder = (TextView) bindings[20];
        this.tvDepositMoney = (TextView) bindings[23];
        this.tvOrderResult = (TextView) bindings[22];
        this.tvRecordOrder = (TextView) bindings[21];
        this.txtHasAmount = (TextView) bindings[11];
        this.txtHasAmount.setTag(null);
        this.txtNoAmount = (TextView) bindings[10];
        this.txtNoAmount.setTag(null);
        this.txtStatus = (TextView) bindings[1];
        this.txtStatus.setTag(null);
        // The root is tagged before invalidateAll so the first rebind runs against a fully wired
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask, so the initial -1 is discarded. 0x20 alone is
            // enough because each later check tests 0x21 or 0x30, which both include it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit is set, including the branch bits written back
            // during a rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by numeric variable id to the matching setter. A wrong object type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setAmountText((String) variable);
                break;
            case 46:
                setItem((TBOrder) variable);
                break;
            case 50:
                setMall((String) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            case 63:
                setPlatform((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so field changes never trigger a
        // rebind.
        return false;
    }

    public void setItem(TBOrder Item) {
        // The field is assigned before the lock is taken. The 0x1 bit then makes the next
        // executeBindings recompute every item-derived value.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public TBOrder getItem() {
        return mItem;
    }

    public void setMall(String Mall) {
        // Stores the value without marking anything dirty or requesting a rebind.
        this.mMall = Mall;
    }

    public String getMall() {
        return mMall;
    }

    public void setAmountText(String AmountText) {
        this.mAmountText = AmountText;
    }

    public String getAmountText() {
        return mAmountText;
    }

    public void setPlatform(String Platform) {
        this.mPlatform = Platform;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Sets bit 0x10, so only the listener block runs on the next rebind unless other bits are
        // also set.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask in one locked step, so a setter that runs during
        // the rebind adds new bits for the next pass and none are lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String txtHasAmountText = null;
        TBOrder item = mItem;
        int btnEmptyVisibility = 0;
        String itemGpic = null;
        String itemOrderId = null;
        int mboundView7Visibility = 0;
        int itemStatus = 0;
        String itemGetOrderDetailHint = null;
        String txtNoAmountDetailText = null;
        boolean itemGidNotEmpty = false;
        int mboundView3Visibility = 0;
        int txtNoAmountVisibility = 0;
        String itemToAmountInfo = null;
        String itemGid = null;
        String itemLogTime = null;
        boolean itemLogTimeEmpty = false;
        String txtNoAmountText = null;
        int txtHasAmountVisibility = 0;
        String txtHasAmountDetailText = null;
        View.OnClickListener onClick = mOnClick;
        String txtHasAmountEmptyText = null;
        boolean itemStatusIs3 = false;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        String itemGname = null;
        String itemAmount = null;
        String txtNoAmountEmptyText = null;

        // With a null item every field stays at its default: status 0 and empty strings. As a
        // result, txtNoAmount is shown, mboundView7 replaces the image, and btnEmpty is shown.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                itemGpic = item.gpic;
                itemStatus = item.status;
                itemGetOrderDetailHint = item.getOrderDetailHint();
                itemToAmountInfo = item.toAmountInfo();
                itemLogTime = item.logTime;
                itemGname = item.gname;
            }
            boolean itemGpicEmpty = TextUtils.isEmpty(itemGpic);
            boolean itemStatusIs0 = itemStatus == 0;
            itemStatusIs3 = itemStatus == 3;
            boolean itemStatusNot0 = itemStatus != 0;
            itemLogTimeEmpty = TextUtils.isEmpty(itemLogTime);
            boolean itemGnameEmpty = TextUtils.isEmpty(itemGname);

            // Each condition writes a pair of bits, one per outcome, into the local mask. Later
            // blocks test those bits to decide which strings are worth building.
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemGpicEmpty) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemStatusIs0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemStatusIs3) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemStatusNot0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // An empty log time sets 0x80 and 0x80000, which select the shorter texts built
                // from the order id alone. A present log time sets 0x40 and 0x40000, which select
                // the detailed texts.
                if (itemLogTimeEmpty) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemGnameEmpty) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400000L;
                }
            }

            // mboundView6 and mboundView7 are complementary: exactly one is visible, depending on
            // whether an image URL exists.
            mboundView7Visibility = itemGpicEmpty ? View.VISIBLE : View.GONE;
            mboundView6Visibility = itemGpicEmpty ? View.GONE : View.VISIBLE;
            // Status 0 shows txtNoAmount and any other status shows txtHasAmount, so exactly one
            // amount line is visible. For example, status 3 shows txtHasAmount.
            txtNoAmountVisibility = itemStatusIs0 ? View.VISIBLE : View.GONE;
            txtHasAmountVisibility = itemStatusNot0 ? View.VISIBLE : View.GONE;
            btnEmptyVisibility = itemGnameEmpty ? View.VISIBLE : View.GONE;
            mboundView5Visibility = itemGnameEmpty ? View.GONE : View.VISIBLE;
        }
        // 0xc00c0 covers all four log-time bits. Because one of each pair is always set when the
        // item changes, the order id is read on every item rebind.
        if ((dirtyFlags & 0xc00c0L) != 0) {
            if (item != null) {
                itemOrderId = item.orderId;
            }
            // The detailed text is built only when a log time exists. For example, an order with a
            // log time formats new_tb_order_detail with the order id and that time.
            if ((dirtyFlags & 0x40000L) != 0) {
                txtNoAmountDetailText = this.txtNoAmount.getResources().getString(R.string.new_tb_order_detail, itemOrderId, itemLogTime);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                txtHasAmountEmptyText = this.txtHasAmount.getResources().getString(R.string.tb_order_detail_empty, itemOrderId);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                txtNoAmountEmptyText = this.txtNoAmount.getResources().getString(R.string.tb_order_detail_empty, itemOrderId);
            }
        }
        // The 0x20000 bit is set only for status 3, so the goods id is read and tested only for
        // those orders and stays false otherwise.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (item != null) {
                itemGid = item.gid;
            }
            itemGidNotEmpty = !TextUtils.isEmpty(itemGid);
        }
        // The amount is read only when a log time exists. With an empty log time, the amount never
        // appears in any text.
        if ((dirtyFlags & 0x40L) != 0) {
            if (item != null) {
                itemAmount = item.amount;
            }
            txtHasAmountDetailText = this.txtHasAmount.getResources().getString(R.string.tb_order_detail, itemOrderId, itemLogTime, itemAmount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Picks between the strings built above. For example, with an empty log time the
            // empty-variant texts are chosen, and the unbuilt detailed ones stay null.
            txtHasAmountText = itemLogTimeEmpty ? txtHasAmountEmptyText : txtHasAmountDetailText;
            // shown only for status 3 orders that carry a goods id
            boolean showMboundView3 = itemStatusIs3 ? itemGidNotEmpty : false;
            txtNoAmountText = itemLogTimeEmpty ? txtNoAmountEmptyText : txtNoAmountDetailText;
            if ((dirtyFlags & 0x21L) != 0) {
                if (showMboundView3) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            mboundView3Visibility = showMboundView3 ? View.VISIBLE : View.GONE;
        }
        // 0x30 is either the listener bit or the full-refresh bit. The same listener goes to all
        // three clickable views, so it must tell them apart itself, for example by view id.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnConsult.setOnClickListener(onClick);
            this.btnDetail.setOnClickListener(onClick);
            this.imgShensu.setOnClickListener(onClick);
        }
        // Visibilities are applied before content, but each view still gets its HTML text or image
        // even when it is hidden.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnEmpty.setVisibility(btnEmptyVisibility);
            // btnEmpty shows the order's detail hint only when the goods name is empty, the same
            // case in which mboundView5 is hidden.
            CustomBindingAdapter.html(this.btnEmpty, itemGetOrderDetailHint);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            CustomBindingAdapter.loadImage(this.mboundView6, itemGpic);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            CustomBindingAdapter.html(this.mboundView8, itemGname);
            this.txtHasAmount.setVisibility(txtHasAmountVisibility);
            CustomBindingAdapter.html(this.txtHasAmount, txtHasAmountText);
            this.txtNoAmount.setVisibility(txtNoAmountVisibility);
            CustomBindingAdapter.html(this.txtNoAmount, txtNoAmountText);
            CustomBindingAdapter.html(this.txtStatus, itemToAmountInfo);
        }
    }

    /**
     * These overloads supply the default binding component. Only the variants that take a root
     * delegate to DataBindingUtil, which may attach the view to its parent.
     */
    public static ActivityTbOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tb_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityTbOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_tb_order_detail, null, false), bindingComponent);
    }

    public static ActivityTbOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout, so binding the wrong layout
        // fails immediately rather than with cast errors.
        if (!"layout/activity_tb_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTbOrderDetailBinding(bindingComponent, view);
    }
}
