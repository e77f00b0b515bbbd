/*
 * Binds one chat-message row: a ChatMessage set through setItem or setVariable is copied into the
 * time, avatar, nickname and content views of the item_chat_message layout. setItem sets bit 0x1
 * of mDirtyFlags and invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings
 * later takes and clears these bits under the object lock, and when either bit is set it
 * recomputes and writes every view value in one pass. The message's reply flag chooses the content
 * padding and text color, and its type chooses whether the text view or the image view is shown.
 * Instances come from the static inflate and bind methods, which require the layout's root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ItemChatMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.root to binding slot 7, so the root FrameLayout is found by its id even though no
     * expression is bound to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root, 7);
    }
    // views
    public final android.widget.FrameLayout content;
    public final android.widget.ImageView imgContent;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.FrameLayout root;
    public final android.widget.TextView txtContent;
    // variables
    private com.gallelix.supertao.retrofit.user.ChatMessage mItem;
    /**
     * Only setIsReply and getIsReply use this field; executeBindings reads the reply flag from the
     * item itself.
     */
    private boolean mIsReply;

    public ItemChatMessageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots: slots 0 to 6 are views marked with binding tags in the layout, and slot 7
        // is found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.FrameLayout) bindings[4];
        // Each view found through a binding tag has that tag cleared; root in slot 7 is left as it
        // is because it was found by id.
        this.content.setTag(null);
        this.imgContent = (android.widget.ImageView) bindings[5];
        this.imgContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[7];
        this.txtContent = (android.widget.TextView) bindings[6];
        this.txtContent.setTag(null);
        // Here root is the constructor parameter, which hides the field of the same name, so the
        // tag goes on the inflated view itself.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 already forces every expression to be
                // recomputed, item-driven values included.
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
        // Id 46 routes to setItem and id 41 routes to setIsReply; any other id returns false to
        // tell the caller this layout has no such variable.
        if (46 == variableId) {
            setItem((com.gallelix.supertao.retrofit.user.ChatMessage) variable);
        }
        else if (41 == variableId) {
            setIsReply((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks the item bit and schedules a rebind; the views change later, when executeBindings
     * runs.
     */
    public void setItem(com.gallelix.supertao.retrofit.user.ChatMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ChatMessage getItem() {
        return mItem;
    }
    /**
     * Stores the flag without setting a dirty bit or requesting a rebind.
     */
    public void setIsReply(boolean IsReply) {
        this.mIsReply = IsReply;
    }
    public boolean getIsReply() {
        return mIsReply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem made during this pass sets fresh
        // bits and leads to another rebind, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.ChatMessage item = mItem;
        java.lang.String itemNickname = null;
        int txtContentVisibility = 0;

        java.lang.String itemTime = null;
        boolean isReply = false;
        float contentPaddingRight = 0f;
        boolean itemType1 = false;
        int txtContentColor = 0;

        boolean itemType0 = false;
        int imgContentVisibility = 0;
        int itemType = 0;

        java.lang.String itemAvatar = null;
        float contentPaddingLeft = 0f;
        java.lang.String imgContentUrl = null;
        java.lang.String itemContent = null;

        // Mask 0x5 covers the item bit 0x1 and the invalidate-all bit 0x4; if neither is set,
        // nothing is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item the defaults hold: isReply false and type 0, so the text view
                // shows in the non-reply style, and time, nickname, avatar and content are all
                // null.
                if (item != null) {
                    itemNickname = item.nickname;
                    itemTime = item.time;
                    isReply = item.isReply;
                    itemType = item.type;
                    itemAvatar = item.avatar;
                    itemContent = item.content;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isReply) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // A reply gets left padding gap_4x and right padding gap_2x; a non-reply gets left
                // gap_2x and right gap_3x.
                if(isReply) {
                    contentPaddingRight = content.getResources().getDimension(R.dimen.gap_2x);
                } else {
                    contentPaddingRight = content.getResources().getDimension(R.dimen.gap_3x);
                }
                if(isReply) {
                    contentPaddingLeft = content.getResources().getDimension(R.dimen.gap_4x);
                } else {
                    contentPaddingLeft = content.getResources().getDimension(R.dimen.gap_2x);
                }
                // Types 0 and 1 are the only values tested; every other type leaves both flags
                // false.
                itemType1 = (itemType) == (1);
                itemType0 = (itemType) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if(!isReply) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemType1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemType0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // own messages use dark text, replies use white text
                if(!isReply) {
                    txtContentColor = getColorFromResource(txtContent, R.color.textDark);
                } else {
                    txtContentColor = getColorFromResource(txtContent, R.color.textWhite);
                }
                // Type 1 shows only the image and type 0 shows only the text; for example, type 2
                // sets both views to GONE.
                imgContentVisibility = ((itemType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                txtContentVisibility = ((itemType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For type 1 the content string is used as the image URL; for every other type an empty
        // string is passed to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
                if(itemType1) {
                    imgContentUrl = itemContent;
                } else {
                    imgContentUrl = "";
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All view writes share this one block, so a pass with either bit 0x1 or 0x4 set
            // writes every view, including those whose values did not change.
            android.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.content, contentPaddingLeft);
            android.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.content, contentPaddingRight);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgContent, imgContentUrl);
            this.imgContent.setVisibility(imgContentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
            this.txtContent.setTextColor(txtContentColor);
            this.txtContent.setVisibility(txtContentVisibility);
            // The content is passed to html for every type, so the text view is filled even while
            // it is GONE for an image message.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtContent, itemContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates through DataBindingUtil with the default component, which inflates the layout
     * under the given parent.
     */
    public static ItemChatMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_message, root, attachToRoot, bindingComponent);
    }

    public static ItemChatMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the tag and constructs the
     * binding through bind.
     */
    public static ItemChatMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chat_message, null, false), bindingComponent);
    }

    public static ItemChatMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag does not match this layout with a RuntimeException that includes
     * the tag found.
     */
    public static ItemChatMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_chat_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMessageBinding(bindingComponent, view);
    }
}
