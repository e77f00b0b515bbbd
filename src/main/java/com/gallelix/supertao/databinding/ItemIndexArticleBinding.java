/*
 * Fills one article row of the item_index_article layout from an ArticleList.ArticleItem: its
 * image, creation time, share end time, title, remain count and share total go into six views. The
 * constructor maps the view tree into fields once, then marks everything dirty and asks for a
 * rebind. setItem and invalidateAll set bits in mDirtyFlags and schedule a pass. executeBindings
 * later takes and clears those bits under the instance lock and, when bit 0x1 or 0x4 is set, reads
 * the item and writes every view. The static inflate and bind methods create instances.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.ArticleList;
import com.gallelix.supertao.ui.widget.ArticleStarView;

public class ItemIndexArticleBinding extends ViewDataBinding {

    /**
     * sViewsWithIds gives views that have an id but no bound value fixed slots 7 to 9 of the
     * mapBindings array, after the root and the six bound views in slots 0 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_share_tv, 7);
        sViewsWithIds.put(R.id.rate_layout, 8);
        sViewsWithIds.put(R.id.star_view, 9);
    }
    public final SelectableRoundedImageView brandImg;
    public final TextView isShareTv;
    public final LinearLayout rateLayout;
    public final ArticleStarView starView;
    private ArticleList.ArticleItem mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemIndexArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count is 10, for slots 0 through 9; each cast below must match the view type at
        // its slot or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.brandImg = (com.joooonho.SelectableRoundedImageView) bindings[6];
        // Slots 0 to 6 were found by their tags, so each tag is reset to null once found; the
        // views found by id at slots 7 to 9 keep their tags.
        this.brandImg.setTag(null);
        this.isShareTv = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rateLayout = (android.widget.LinearLayout) bindings[8];
        this.starView = (com.gallelix.supertao.ui.widget.ArticleStarView) bindings[9];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x4 and schedules the first pass, so the views get filled even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 rather than OR-ing it drops a pending 0x1, which loses nothing because
        // executeBindings tests both bits with the same 0x5 mask.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.main.ArticleList.ArticleItem) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set, so the pass that the request triggers reads
     * the new item; null is accepted and renders as the defaults traced in executeBindings.
     */
    public void setItem(ArticleList.ArticleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public ArticleList.ArticleItem getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock setItem uses means a setItem arriving during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetEndTimeMboundView2JavaLangStringItemShareTotalMboundView5JavaLangStringRemain = null;
        int itemRemain = 0;
        int itemShareTotal = 0;
        java.lang.String itemGetEndTime = null;
        java.lang.String itemImage = null;
        java.lang.String itemGetCreateTime = null;
        com.gallelix.supertao.retrofit.main.ArticleList.ArticleItem item = mItem;
        java.lang.String itemRemainMboundView4JavaLangStringShare = null;
        java.lang.String itemTitle = null;
        java.lang.String itemShareTotalJavaLangString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every read is skipped and the defaults flow on: share total
                // shows "0", remain shows "0/", and the end-time text is the fixed prefix followed
                // by "null", since Java string concatenation renders null that way. With remain 3
                // and share_total 10 the two counts read "3/" and "10".
                if (item != null) {
                    // read item.remain
                    itemRemain = item.remain;
                    // read item.share_total
                    itemShareTotal = item.share_total;
                    // read item.getEndTime()
                    itemGetEndTime = item.getEndTime();
                    // read item.image
                    itemImage = item.image;
                    // read item.getCreateTime()
                    itemGetCreateTime = item.getCreateTime();
                    // read item.title
                    itemTitle = item.title;
                }


                // read item.share_total + ""
                itemShareTotalJavaLangString = itemShareTotal + "";
                // read ("分享有效期至 ") + (item.getEndTime())
                itemGetEndTimeMboundView2JavaLangStringItemShareTotalMboundView5JavaLangStringRemain = ("分享有效期至 ") + (itemGetEndTime);
                // read item.remain + "/"
                itemRemainMboundView4JavaLangStringShare = itemRemain + "/";
        }

        // The views are written under the same mask as the block above, so they only receive
        // values that were just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image string goes to the project's two-argument loadImage overload; unlike the
            // rows in the other bindings, no placeholder argument is passed.
            CustomBindingAdapter.loadImage(this.brandImg, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetEndTimeMboundView2JavaLangStringItemShareTotalMboundView5JavaLangStringRemain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRemainMboundView4JavaLangStringShare);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemShareTotalJavaLangString);
        }
    }
    /**
     * Every read and write shown, apart from this initializer, holds this instance's monitor; the
     * all-ones start is overwritten by invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemIndexArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndexArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, attaching only when attachToRoot
        // is true, and casts the binding it returns.
        return (ItemIndexArticleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_index_article, root, attachToRoot, bindingComponent);
    }
    public static ItemIndexArticleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndexArticleBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_index_article, null, false), bindingComponent);
    }
    public static ItemIndexArticleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndexArticleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout's root must carry the tag "layout/item_index_article_0"; any other tag,
        // including null, throws, for example with the message "view tag isn't correct on
        // view:null".
        if (!"layout/item_index_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexArticleBinding(bindingComponent, view);
    }
}
