/*
 * Fills a list row from a BphbDetail.Item. The member avatar is loaded into slot 1. The member
 * name goes to slot 2, cut to five characters plus "..." when it is longer than five. One of two
 * fixed texts, chosen by redpacketType, goes to slot 3, and desc goes to slot 4. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings reads and clears those bits,
 * derives every value from the item in one pass, and writes all five views when bit 1 or bit 4 is
 * set. The click listener is stored only for callers to read.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.tthb.BphbDetail;

public class ItemBphbDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private BphbDetail.Item mItem;
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final SelectableRoundedImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemBphbDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root and five child views. sViewsWithIds is null, so no view is looked up
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SelectableRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything, and setItem sets bit 1. executeBindings tests the two
            // together with mask 5.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                // A null item is allowed. executeBindings then passes null for avatar, name and
                // desc, picks the second fixed text and hides slot 5.
                setItem((BphbDetail.Item) variable);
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

    public void setItem(BphbDetail.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public BphbDetail.Item getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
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
        // These defaults are what a null item produces: null strings, type 0 and a name length of
        // 0.
        String redpacketText = null;
        BphbDetail.Item item = this.mItem;
        String shortName = null;
        String displayName = null;
        String desc = null;
        int redpacketVisibility = 0;
        String memberAvatar = null;
        int namelength = 0;
        String memberName = null;
        String memberNameAb = null;
        int redpacketType = 0;
        boolean nameIsLong = false;
        if ((5 & dirtyFlags) != 0) {
            // With a null item all four fields keep their defaults, and redpacketType 0 counts as
            // not type 1.
            if (item != null) {
                desc = item.desc;
                memberAvatar = item.memberAvatar;
                memberName = item.memberName;
                redpacketType = item.redpacketType;
            }
            if (memberName != null) {
                // length() counts UTF-16 chars, so the five-character cut below is measured in
                // those units, not in visible glyphs.
                namelength = memberName.length();
            }
            boolean isRedpacketType1 = redpacketType == 1;
            if ((5 & dirtyFlags) != 0) {
                if (isRedpacketType1) {
                    // These extra bits are set only on the local copy, never on mDirtyFlags, so
                    // they last for this pass only.
                    dirtyFlags = (dirtyFlags | 16) | 64;
                } else {
                    dirtyFlags = (dirtyFlags | 8) | 32;
                }
            }
            // Example: "Alexander" has length 9, which is greater than 5, so nameIsLong is true. A
            // name of exactly 5 chars is shown whole.
            if (namelength > 5) {
                nameIsLong = true;
            } else {
                nameIsLong = false;
            }
            // The text is chosen by the same type-1 test as the visibility below, so the text and
            // the visibility always agree.
            redpacketText = isRedpacketType1 ? "帮你点燃了鞭炮" : "点燃了你的鞭炮";
            if (isRedpacketType1) {
                // Type 1 makes slot 5 VISIBLE. Any other type, or a null item, makes it GONE.
                redpacketVisibility = View.VISIBLE;
            } else {
                redpacketVisibility = View.GONE;
            }
            if ((5 & dirtyFlags) != 0) {
                if (nameIsLong) {
                    // Bit 256 marks that the shortened name is needed. It is set only when
                    // nameIsLong, so the substring below always runs on a name of at least six
                    // chars.
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        if ((256 & dirtyFlags) != 0) {
            if (memberName != null) {
                // Example: "Alexander" gives "Alexa", and shortName becomes "Alexa...".
                memberNameAb = memberName.substring(0, 5);
            }
            shortName = new StringBuilder().append(memberNameAb).append("...").toString();
        }
        if ((5 & dirtyFlags) != 0) {
            if (nameIsLong) {
                // displayName is the cut name for long names. Otherwise it is the full name, which
                // may be null.
                displayName = shortName;
            } else {
                displayName = memberName;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // All five views are written together whenever bit 1 or bit 4 is set, even if only one
            // field of the item changed.
            CustomBindingAdapter.loadImage(this.mboundView1, memberAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, displayName);
            TextViewBindingAdapter.setText(this.mboundView3, redpacketText);
            TextViewBindingAdapter.setText(this.mboundView4, desc);
            this.mboundView5.setVisibility(redpacketVisibility);
        }
    }

    public static ItemBphbDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBphbDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which builds this binding for the
        // item_bphb_detail layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_bphb_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemBphbDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBphbDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_bphb_detail, null, false), bindingComponent);
    }

    public static ItemBphbDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBphbDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_bphb_detail passes. Any other tag, or none, throws a
        // RuntimeException.
        if ("layout/item_bphb_detail_0".equals(view.getTag())) {
            return new ItemBphbDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
