// Stand-in for the ezy library's ItemAdapter: a BaseAdapter whose rows all use one holder class.
package ezy.lite.itemholder.adapter;

import android.view.View;
import android.view.ViewGroup;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.ItemType;

public class ItemAdapter<T, H extends ItemHolder<T>> extends BaseAdapter<T> {

    private final ItemType mType;
    private View.OnClickListener mOnItemClickListener;

    public ItemAdapter(Class<H> holderClazz) {
        mType = new ItemType(holderClazz);
    }

    /** Set on the item view of every row created afterwards. */
    public void setOnItemClickListener(View.OnClickListener listener) {
        mOnItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        H holder = (H) mType.inflate(parent);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(mOnItemClickListener);
        }
        return holder;
    }
}
