/*
 * Binds the fragment_main_tb_2x layout to two variables, a click listener and a search-recommend
 * string, and updates only the views a change affects. The constructor maps the inflated tree into
 * a slot array, takes typed views from fixed slots, and marks everything dirty so the first rebind
 * sets all values. Each setter stores its value, sets its bit in a shared mask under the object's
 * lock, reports the change and requests a rebind. executeBindings then takes and clears the mask
 * and pushes the values to the views. The static inflate and bind methods build an instance from a
 * layout id or from an already inflated root view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.gallelix.supertao.R;

public class FragmentMainTb2xBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression are registered here with their slot in
        // the bindings array, so mapBindings can place them; slots 0 to 5 are taken by the root
        // and the bound views.
        sViewsWithIds.put(R.id.text_tip, 6);
        sViewsWithIds.put(R.id.images, 7);
    }

    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout images;
    @NonNull
    public final LinearLayout lytSearch;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final BubbleLayout tip;
    @NonNull
    public final TextView txtSearch;
    /**
     * Bit mask of pending work: 0x1 onClick, 0x2 searchRecommend, 0x4 full refresh. It starts as
     * -1 (all bits set) until the constructor calls invalidateAll, and every read or write of it
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private String mSearchRecommend;

    public FragmentMainTb2xBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, indexes 0 to 7; this count must cover the highest slot used below,
        // here 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        // Bound views carry a marker tag that is used only for mapping; it is cleared once the
        // view is captured, and only the root keeps a tag, through setRootTag.
        this.btnSearch.setTag(null);
        this.close = (ImageView) bindings[5];
        this.close.setTag(null);
        this.images = (LinearLayout) bindings[7];
        this.lytSearch = (LinearLayout) bindings[1];
        this.lytSearch.setTag(null);
        this.scroll = (ScrollView) bindings[0];
        this.scroll.setTag(null);
        this.textTip = (TextView) bindings[6];
        this.tip = (BubbleLayout) bindings[4];
        this.tip.setTag(null);
        this.txtSearch = (TextView) bindings[2];
        this.txtSearch.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply both variables even if neither setter is called;
        // txtSearch then gets the formatted string with a null argument, and the four clickable
        // views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it is enough, because every mask test in
            // executeBindings includes that bit (0x6 and 0x5).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 and 71 are the ids this layout's variables are known by, and the setters pass the
        // same numbers to notifyPropertyChanged. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setSearchRecommend((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // listener.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setSearchRecommend(@Nullable String SearchRecommend) {
        this.mSearchRecommend = SearchRecommend;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public String getSearchRecommend() {
        return mSearchRecommend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the mask in one locked step means a setter running during the
            // view updates sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickObject = mOnClick;
        java.lang.String searchRecommendTxtSearchResourcesGetStringRSearchRecommendSearchRecommend = null;
        java.lang.String searchRecommend = mSearchRecommend;

        // 0x6 means searchRecommend (0x2) or a full refresh (0x4). The text comes from
        // R.string.search_recommend formatted with the current value, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read txtSearch.resources.getString(R.string.search_recommend, searchRecommend)
            searchRecommendTxtSearchResourcesGetStringRSearchRecommendSearchRecommend = txtSearch.getResources().getString(R.string.search_recommend, searchRecommend);
        }
        // 0x5 means onClick (0x1) or a full refresh. The same listener goes to all four clickable
        // views, so a handler has to tell them apart by the view it receives; a null listener
        // clears all four.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSearch.setOnClickListener(onClickObject);
            this.close.setOnClickListener(onClickObject);
            this.lytSearch.setOnClickListener(onClickObject);
            this.tip.setOnClickListener(onClickObject);
        }
        // Applies the string built under the first 0x6 test; when neither bit is set, txtSearch
        // keeps its previous text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtSearch, searchRecommendTxtSearchResourcesGetStringRSearchRecommendSearchRecommend);
        }
    }

    @NonNull
    public static FragmentMainTb2xBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTb2xBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainTb2xBinding>inflate(inflater, R.layout.fragment_main_tb_2x, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainTb2xBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTb2xBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root's layout params are not resolved
        // against any container before binding.
        return bind(inflater.inflate(R.layout.fragment_main_tb_2x, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainTb2xBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTb2xBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_main_tb_2x_0; any other view, for example
        // the root of another layout, throws before a binding object is created.
        if (!"layout/fragment_main_tb_2x_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainTb2xBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): searchRecommend
        flag 2 (0x4L): null
    flag mapping end*/
}
