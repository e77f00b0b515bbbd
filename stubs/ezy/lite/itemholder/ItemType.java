// Stand-in for the ezy library's ItemType: a holder class with its layout (@ItemLayout) and item class (@ItemClass).
package ezy.lite.itemholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.lang.reflect.Constructor;

public class ItemType {

    public final Class<? extends ItemHolder> holderClazz;
    public final int resId;
    public final Class itemClazz;

    public ItemType(Class<? extends ItemHolder> holderClazz) {
        this.holderClazz = holderClazz;
        ItemLayout layout = holderClazz.getAnnotation(ItemLayout.class);
        ItemClass clazz = holderClazz.getAnnotation(ItemClass.class);
        resId = layout == null ? 0 : layout.value();
        itemClazz = clazz == null ? null : clazz.value();
    }

    /** Inflates the layout into a new holder of this type. */
    public ItemHolder inflate(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        try {
            Constructor<? extends ItemHolder> ctor = holderClazz.getDeclaredConstructor(View.class);
            ctor.setAccessible(true);
            ItemHolder holder = ctor.newInstance(view);
            if (parent instanceof RecyclerView) {
                holder.parent = (RecyclerView) parent;
            }
            if (holder.binding == null) {
                holder.binding = DataBindingUtil.getBinding(view);
            }
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create " + holderClazz.getName(), e);
        }
    }
}
