/*
 * Binds a dialog layout to a Command item, an integer code and a click listener. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later
 * pushes only the changed values into the views. The item fills the image, a two-line title and
 * the price text, which is hidden when empty. The code picks which of two status rows is shown,
 * and the listener goes to the close and search buttons; the static inflate and bind methods all
 * end in the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Command;

public class DialogMiandanCommandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no bound expressions; their slots 8 and 9 come after the
     * tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_center, 8);
        sViewsWithIds.put(R.id.icon, 9);
    }
    public final ImageView btnClose;
    public final ImageView btnSearch;
    public final ImageView icon;
    public final SelectableRoundedImageView imgIcon;
    public final LinearLayout llCenter;
    /**
     * Bit 0x1 marks item, 0x2 code, 0x4 onClick and 0x8 a full invalidation; the starting -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout llRoot;
    private final LinearLayout llStatus400;
    private final TextView tvMemberName;
    private final LinearLayout llStatusOther;
    private final TextView tvPrice;
    private Command mItem;
    private int mCode;
    private View.OnClickListener mOnClick;

    public DialogMiandanCommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 10 views into slots: tagged views go in by their binding index,
        // and the two id-only views go in through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free again.
        this.btnClose.setTag(null);
        this.btnSearch = (ImageView) bindings[7];
        this.btnSearch.setTag(null);
        this.icon = (ImageView) bindings[9];
        this.imgIcon = (SelectableRoundedImageView) bindings[3];
        this.imgIcon.setTag(null);
        this.llCenter = (LinearLayout) bindings[8];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llStatus400 = (LinearLayout) bindings[2];
        this.llStatus400.setTag(null);
        this.tvMemberName = (TextView) bindings[4];
        this.tvMemberName.setTag(null);
        this.llStatusOther = (LinearLayout) bindings[5];
        this.llStatusOther.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view even if
        // no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set, but every mask in executeBindings includes
                // 0x8, so this one bit makes all of its blocks run.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the three known ids; an unknown id returns false so the caller knows
        // the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((Command) variable);
                break;
            case 13 :
                // The Integer is unboxed into int, so the value passed here must not be null.
                setCode((Integer) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(Command item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Command getItem() {
        return mItem;
    }
    public void setCode(int code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public int getCode() {
        return mCode;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is an observable object, so no field change can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing together means setters that run after this point mark
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command item = mItem;
        String itemImage = null;
        int itemPriceVisibility = 0;
        int code = mCode;
        int codeNot400Visibility = 0;
        String itemPrice = null;
        String itemMemberName = null;
        View.OnClickListener onClick = mOnClick;
        int code400Visibility = 0;
        String itemName = null;
        String itemTitle = null;

        // Mask 0x9 covers a changed item or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item all four strings stay null, and StringBuilder then writes the word
            // null for both parts of the title.
            if (item != null) {
                // read item.image
                itemImage = item.image;
                // read item.price
                itemPrice = item.price;
                // read item.memberName
                itemMemberName = item.memberName;
                // read item.name
                itemName = item.name;
            }

                // Example: a price of "12.9" is set as the text and made VISIBLE; a null or empty
                // price leaves tvPrice GONE.
                boolean priceEmpty = TextUtils.isEmpty(itemPrice);
                String memberNameLine = new StringBuilder().append(itemMemberName).append(" 正在免单购买\n").toString();
                boolean priceVisible = !priceEmpty;
                // The title is the member name and a fixed suffix ending in a newline, followed by
                // the item name on the second line.
                itemTitle = new StringBuilder().append(memberNameLine).append(itemName).toString();
            if((dirtyFlags & 0x9L) != 0) {
                if(priceVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            itemPriceVisibility = (priceVisible) ? View.VISIBLE:View.GONE;
        }
        // Mask 0xa covers a changed code or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean codeNot400;
                // Example: code 400 shows llStatus400 and hides llStatusOther; any other code,
                // including the default 0 before setCode, does the reverse.
                if (code != 400) {
                    codeNot400 = true;
                } else {
                    codeNot400 = false;
                }
                boolean code400;
                if (code == 400) {
                    code400 = true;
                } else {
                    code400 = false;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(codeNot400) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(code400) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read code != 400 ? View.VISIBLE : View.GONE
                codeNot400Visibility = (codeNot400) ? View.VISIBLE : View.GONE;
                // read code == 400 ? View.VISIBLE : View.GONE
                code400Visibility = (code400) ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc covers a changed listener or a full invalidation; both buttons share one
        // listener, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnClose.setOnClickListener(onClick);
            this.btnSearch.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.loadImage(this.imgIcon, itemImage, R.mipmap.ps500x500);
            TextViewBindingAdapter.setText(this.tvMemberName, itemTitle);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
            this.tvPrice.setVisibility(itemPriceVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both rows get opposite visibilities from the same code, so exactly one of them is
            // visible after this block.
            this.llStatus400.setVisibility(code400Visibility);
            this.llStatusOther.setVisibility(codeNot400Visibility);
        }
    }
    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout and create
     * the binding.
     */
    public static DialogMiandanCommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMiandanCommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogMiandanCommandBinding>inflate(inflater, R.layout.dialog_miandan_command, root, attachToRoot, bindingComponent);
    }
    public static DialogMiandanCommandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMiandanCommandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then binds the detached
        // root.
        return bind(inflater.inflate(R.layout.dialog_miandan_command, null, false), bindingComponent);
    }
    public static DialogMiandanCommandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMiandanCommandBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout writes; a view from any other layout is rejected
        // with a RuntimeException that shows its actual tag.
        if (!"layout/dialog_miandan_command_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMiandanCommandBinding(bindingComponent, view);
    }
}
