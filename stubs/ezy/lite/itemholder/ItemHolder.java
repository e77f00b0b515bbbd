// Stand-in for the ezy library's ItemHolder: a RecyclerView holder that is handed its item and position, then refreshed.
package ezy.lite.itemholder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {

    public T item;
    public int position;
    /** The data binding of the item view, when its layout is a binding layout (set by ItemType). */
    public ViewDataBinding binding;

    RecyclerView parent;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** Shows the current item in the views. */
    public abstract void refresh();

    /** The list the holder was created for (known before the row is attached to it). */
    public RecyclerView getParent() {
        return parent != null ? parent : (RecyclerView) itemView.getParent();
    }

    /** The holder of the list row that contains the given view, or null. */
    @SuppressWarnings("unchecked")
    public static <H extends ItemHolder> H from(View view) {
        while (view != null && view.getParent() instanceof View) {
            if (view.getParent() instanceof RecyclerView) {
                RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
                return holder instanceof ItemHolder ? (H) holder : null;
            }
            view = (View) view.getParent();
        }
        return null;
    }
}
