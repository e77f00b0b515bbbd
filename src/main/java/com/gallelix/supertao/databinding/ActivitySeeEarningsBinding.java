/*
 * Binds the see-earnings screen layout to an Earnings item and one shared click listener. The
 * constructor puts every tagged and id'd view into numbered slots, then marks everything dirty and
 * requests a rebind. The item and listener setters each record a dirty bit under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views fed by the changed input: five date texts and five up/down arrows come from the item, and
 * seven click targets come from the listener. The static inflate and bind factories create
 * instances.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.Earnings;
import com.gallelix.supertao.ui.widget.EarningsScoreView;

public class ActivitySeeEarningsBinding extends ViewDataBinding {
    /**
     * With no included sub-layouts, mapBindings has no include slots to fill for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 18 to 33 are id-only views that get no
     * bound values. Slots 0 to 17 are views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.txt_title, 20);
        sViewsWithIds.put(R.id.refresh, 21);
        sViewsWithIds.put(R.id.earnings_view, 22);
        sViewsWithIds.put(R.id.txt_earnings_score, 23);
        sViewsWithIds.put(R.id.img_level, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.tv_guide1, 26);
        sViewsWithIds.put(R.id.tv_guide2, 27);
        sViewsWithIds.put(R.id.tv_guide3, 28);
        sViewsWithIds.put(R.id.tv_guide4, 29);
        sViewsWithIds.put(R.id.no_network_tip, 30);
        sViewsWithIds.put(R.id.list, 31);
        sViewsWithIds.put(R.id.tv_rate_desc, 32);
        sViewsWithIds.put(R.id.tv_calculate_desc, 33);
    }

    /**
     * The public fields let the owning screen reach views by name; views in slots 18 to 33 are
     * only captured here, so the caller must drive them itself.
     */
    public final ImageView btnBack;
    public final TextView btnElevateRate;
    public final EarningsScoreView earningsView;
    public final TextView imgLevel;
    public final LinearLayout llConsumptionAbility;
    public final LinearLayout llEarningsScore;
    public final LinearLayout llInviteFrends;
    public final LinearLayout llShareRate;
    public final LinearLayout llShoppingBehavior;
    public final LinearLayout llUsageRate;
    public final RecyclerView list;
    public final ImageView noNetworkTip;
    public final ProgressBar progress;
    public final XRefreshView refresh;
    public final TextView textView8;
    public final Toolbar toolbar;
    public final TextView tvGuide1;
    public final TextView tvGuide2;
    public final TextView tvGuide3;
    public final TextView tvGuide4;
    public final TextView tvCalculateDesc;
    public final TextView tvRateDesc;
    public final TextView txtEarningsScore;
    public final TextView txtTitle;
    private int mEarningsLevel;
    /**
     * Read once per executeBindings pass; a null item makes every date text null and every arrow
     * the down drawable.
     */
    private Earnings mItem;
    private View.OnClickListener mOnClick;
    /**
     * The private views below change only through executeBindings, so a caller updates them by
     * setting the item or the listener.
     */
    private final LinearLayout rootLayout;
    private final TextView shareRateDate;
    private final ImageView shareRateArrow;
    private final TextView usageRateDate;
    private final ImageView usageRateArrow;
    private final TextView inviteFriendsDate;
    private final ImageView inviteFriendsArrow;
    private final TextView consumptionAbilityDate;
    private final ImageView consumptionAbilityArrow;
    private final ImageView shoppingBehaviorArrow;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8, so the
     * first pass runs as a full rebind.
     */
    private long mDirtyFlags = -1l;

    /**
     * Expects the root of activity_see_earnings; bind checks the layout tag before it calls this
     * constructor.
     */
    public ActivitySeeEarningsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 34 is the total slot count, one more than the highest slot used, 33. Adding a bound or
        // id'd view in the layout changes this count and every index below.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        this.btnBack = (ImageView) bindings[19];
        this.btnElevateRate = (TextView) bindings[17];
        // A view found through its binding tag has that tag cleared once it is captured; the
        // id-only slots are left as they are.
        this.btnElevateRate.setTag(null);
        this.earningsView = (EarningsScoreView) bindings[22];
        this.imgLevel = (TextView) bindings[24];
        this.llConsumptionAbility = (LinearLayout) bindings[4];
        this.llConsumptionAbility.setTag(null);
        this.llEarningsScore = (LinearLayout) bindings[16];
        this.llEarningsScore.setTag(null);
        this.llInviteFrends = (LinearLayout) bindings[1];
        this.llInviteFrends.setTag(null);
        this.llShareRate = (LinearLayout) bindings[10];
        this.llShareRate.setTag(null);
        this.llShoppingBehavior = (LinearLayout) bindings[7];
        this.llShoppingBehavior.setTag(null);
        this.llUsageRate = (LinearLayout) bindings[13];
        this.llUsageRate.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareRateDate = (TextView) bindings[11];
        this.shareRateDate.setTag(null);
        this.shareRateArrow = (ImageView) bindings[12];
        this.shareRateArrow.setTag(null);
        this.usageRateDate = (TextView) bindings[14];
        this.usageRateDate.setTag(null);
        this.usageRateArrow = (ImageView) bindings[15];
        this.usageRateArrow.setTag(null);
        this.inviteFriendsDate = (TextView) bindings[2];
        this.inviteFriendsDate.setTag(null);
        this.inviteFriendsArrow = (ImageView) bindings[3];
        this.inviteFriendsArrow.setTag(null);
        this.consumptionAbilityDate = (TextView) bindings[5];
        this.consumptionAbilityDate.setTag(null);
        this.consumptionAbilityArrow = (ImageView) bindings[6];
        this.consumptionAbilityArrow.setTag(null);
        this.shoppingBehaviorArrow = (ImageView) bindings[9];
        this.shoppingBehaviorArrow.setTag(null);
        this.noNetworkTip = (ImageView) bindings[30];
        this.progress = (ProgressBar) bindings[25];
        this.refresh = (XRefreshView) bindings[21];
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.toolbar = (Toolbar) bindings[18];
        this.tvGuide1 = (TextView) bindings[26];
        this.tvGuide2 = (TextView) bindings[27];
        this.tvGuide3 = (TextView) bindings[28];
        this.tvGuide4 = (TextView) bindings[29];
        this.list = (RecyclerView) bindings[31];
        this.tvRateDesc = (TextView) bindings[32];
        this.tvCalculateDesc = (TextView) bindings[33];
        this.txtEarningsScore = (TextView) bindings[23];
        this.txtTitle = (TextView) bindings[20];
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the item until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing them in; 0x8 matches both the item mask 0x9 and
     * the listener mask 0xc, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until the executeBindings pass that clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 46 is the item, 18 the earnings level and 56 the click
     * listener. Any other id returns false, so the caller knows it is not a variable of this
     * layout. A value of the wrong type fails the cast, and a null for id 18 fails when it is
     * unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Earnings) variable);
                break;
            case 18:
                setEarningsLevel((Integer) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property 46, then requests a rebind; the
     * new values reach the views only when executeBindings runs.
     */
    public void setItem(Earnings Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Earnings getItem() {
        return mItem;
    }

    /**
     * Stores the level only; unlike the other setters, it sets no dirty bit and requests no
     * rebind.
     */
    public void setEarningsLevel(int EarningsLevel) {
        this.mEarningsLevel = EarningsLevel;
    }

    public int getEarningsLevel() {
        return mEarningsLevel;
    }

    /**
     * Bit 0x4 makes the next pass reattach the listener to all seven click targets; passing null
     * clears their listeners on that pass.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Returns false because this binding observes no observable fields, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass adds
        // bits for a later pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps the whole pass on one item reference and one
        // listener reference.
        Earnings item = mItem;
        Drawable inviteFriendsArrowDrawable = null;
        String itemConsumptionAbilityToDate = null;
        boolean itemShareRateIsUp = false;
        String itemInviteFriendsToDate = null;
        Earnings.Value itemUsageRate = null;
        Earnings.Value itemShareRate = null;
        Drawable usageRateArrowDrawable = null;
        Drawable consumptionAbilityArrowDrawable = null;
        String itemShareRateToDate = null;
        boolean itemShoppingBehaviorIsUp = false;
        Drawable shoppingBehaviorArrowDrawable = null;
        boolean itemInviteFriendsIsUp = false;
        Earnings.Value itemInviteFriends = null;
        View.OnClickListener onClick = mOnClick;
        boolean itemConsumptionAbilityIsUp = false;
        boolean itemUsageRateIsUp = false;
        String itemShoppingBehaviorToDate = null;
        Earnings.Value itemShoppingBehavior = null;
        String itemUsageRateToDate = null;
        Earnings.Value itemConsumptionAbility = null;
        Drawable shareRateArrowDrawable = null;
        // 0x1: item changed, 0x4: onClick changed, 0x8: full rebind
        if ((dirtyFlags & 0x9l) != 0) {
            // A null item leaves all five metric values null, so their isUp flags stay false and
            // their dates stay null.
            if (item != null) {
                itemUsageRate = item.usageRate;
                itemShareRate = item.shareRate;
                itemInviteFriends = item.inviteFriends;
                itemShoppingBehavior = item.shoppingBehavior;
                itemConsumptionAbility = item.consumptionAbility;
            }
            // Each metric is read on its own; a missing metric gives a null date and a down arrow
            // while the other metrics still show.
            if (itemUsageRate != null) {
                itemUsageRateIsUp = itemUsageRate.isUp;
                itemUsageRateToDate = itemUsageRate.toDate();
            }
            if ((dirtyFlags & 0x9l) != 0) {
                if (itemUsageRateIsUp) {
                    dirtyFlags |= 0x80l;
                } else {
                    dirtyFlags |= 0x40l;
                }
            }
            if (itemShareRate != null) {
                itemShareRateIsUp = itemShareRate.isUp;
                itemShareRateToDate = itemShareRate.toDate();
            }
            if ((dirtyFlags & 0x9l) != 0) {
                if (itemShareRateIsUp) {
                    dirtyFlags |= 0x2000l;
                } else {
                    dirtyFlags |= 0x1000l;
                }
            }
            if (itemInviteFriends != null) {
                itemInviteFriendsToDate = itemInviteFriends.toDate();
                itemInviteFriendsIsUp = itemInviteFriends.isUp;
            }
            if ((dirtyFlags & 0x9l) != 0) {
                if (itemInviteFriendsIsUp) {
                    dirtyFlags |= 0x20l;
                } else {
                    dirtyFlags |= 0x10l;
                }
            }
            if (itemShoppingBehavior != null) {
                itemShoppingBehaviorIsUp = itemShoppingBehavior.isUp;
                itemShoppingBehaviorToDate = itemShoppingBehavior.toDate();
            }
            if ((dirtyFlags & 0x9l) != 0) {
                if (itemShoppingBehaviorIsUp) {
                    dirtyFlags |= 0x800l;
                } else {
                    dirtyFlags |= 0x400l;
                }
            }
            if (itemConsumptionAbility != null) {
                itemConsumptionAbilityToDate = itemConsumptionAbility.toDate();
                itemConsumptionAbilityIsUp = itemConsumptionAbility.isUp;
            }
            if ((dirtyFlags & 0x9l) != 0) {
                if (itemConsumptionAbilityIsUp) {
                    dirtyFlags |= 0x200l;
                } else {
                    dirtyFlags |= 0x100l;
                }
            }
            // Example: usageRate.isUp true picks ic_earnings_up for usageRateArrow; false, or a
            // null usageRate, picks ic_earnings_down. The other four arrows follow the same rule.
            if (itemUsageRateIsUp) {
                usageRateArrowDrawable = getDrawableFromResource(usageRateArrow, R.drawable.ic_earnings_up);
            } else {
                usageRateArrowDrawable = getDrawableFromResource(usageRateArrow, R.drawable.ic_earnings_down);
            }
            if (itemShareRateIsUp) {
                shareRateArrowDrawable = getDrawableFromResource(shareRateArrow, R.drawable.ic_earnings_up);
            } else {
                shareRateArrowDrawable = getDrawableFromResource(shareRateArrow, R.drawable.ic_earnings_down);
            }
            if (itemInviteFriendsIsUp) {
                inviteFriendsArrowDrawable = getDrawableFromResource(inviteFriendsArrow, R.drawable.ic_earnings_up);
            } else {
                inviteFriendsArrowDrawable = getDrawableFromResource(inviteFriendsArrow, R.drawable.ic_earnings_down);
            }
            if (itemShoppingBehaviorIsUp) {
                shoppingBehaviorArrowDrawable = getDrawableFromResource(shoppingBehaviorArrow, R.drawable.ic_earnings_up);
            } else {
                shoppingBehaviorArrowDrawable = getDrawableFromResource(shoppingBehaviorArrow, R.drawable.ic_earnings_down);
            }
            if (itemConsumptionAbilityIsUp) {
                consumptionAbilityArrowDrawable = getDrawableFromResource(consumptionAbilityArrow, R.drawable.ic_earnings_up);
            } else {
                consumptionAbilityArrowDrawable = getDrawableFromResource(consumptionAbilityArrow, R.drawable.ic_earnings_down);
            }
        }
        // Example: after only setOnClick the flags are 0x4; 0x4 & 0x9 is zero so the item block is
        // skipped, while 0x4 & 0xc is nonzero so the listeners are reattached.
        if ((dirtyFlags & 0xcl) != 0) {
            this.btnElevateRate.setOnClickListener(onClick);
            this.llConsumptionAbility.setOnClickListener(onClick);
            this.llEarningsScore.setOnClickListener(onClick);
            this.llInviteFrends.setOnClickListener(onClick);
            this.llShareRate.setOnClickListener(onClick);
            this.llShoppingBehavior.setOnClickListener(onClick);
            this.llUsageRate.setOnClickListener(onClick);
        }
        // Uses the same mask as the item block above, so these locals hold fresh values and not
        // their null or false defaults.
        if ((dirtyFlags & 0x9l) != 0) {
            TextViewBindingAdapter.setText(this.shareRateDate, itemShareRateToDate);
            ImageViewBindingAdapter.setImageDrawable(this.shareRateArrow, shareRateArrowDrawable);
            TextViewBindingAdapter.setText(this.usageRateDate, itemUsageRateToDate);
            ImageViewBindingAdapter.setImageDrawable(this.usageRateArrow, usageRateArrowDrawable);
            TextViewBindingAdapter.setText(this.inviteFriendsDate, itemInviteFriendsToDate);
            ImageViewBindingAdapter.setImageDrawable(this.inviteFriendsArrow, inviteFriendsArrowDrawable);
            TextViewBindingAdapter.setText(this.consumptionAbilityDate, itemConsumptionAbilityToDate);
            ImageViewBindingAdapter.setImageDrawable(this.consumptionAbilityArrow, consumptionAbilityArrowDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.shoppingBehaviorArrow, shoppingBehaviorArrowDrawable);
            // textView8 shows the shopping behavior date and pairs with shoppingBehaviorArrow.
            TextViewBindingAdapter.setText(this.textView8, itemShoppingBehaviorToDate);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, attaching the view to root if
     * asked.
     */
    public static ActivitySeeEarningsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeeEarningsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_see_earnings, root, attachToRoot, bindingComponent);
    }
    public static ActivitySeeEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, which checks its tag.
     */
    public static ActivitySeeEarningsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_see_earnings, null, false), bindingComponent);
    }
    public static ActivitySeeEarningsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the activity_see_earnings layout tag, so a view from
     * another layout cannot be mapped onto these slots.
     */
    public static ActivitySeeEarningsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_see_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeeEarningsBinding(bindingComponent, view);
    }
}
