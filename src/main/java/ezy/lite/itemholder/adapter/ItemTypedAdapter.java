/*
 * Picks a view type for each adapter item by testing the item's runtime class against a list of
 * ItemType entries, then inflates the matching holder. Both constructors index each ItemType by
 * its resId in mMap. The resId that getItemViewType returns is therefore the key
 * onCreateViewHolder uses to find the type to inflate.
 */
package ezy.lite.itemholder.adapter;

import android.view.ViewGroup;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.ItemType;

import java.util.HashMap;
import java.util.Map;

public class ItemTypedAdapter extends BaseAdapter {

    /**
     * If two types share a resId, only the later one is kept here.
     */
    private final Map<Integer /* item type */, ItemType> mMap = new HashMap<>();
    private final ItemType[] mItemTypes;

    public ItemTypedAdapter(ItemType[] types) {
        mItemTypes = types;
        for (ItemType type : mItemTypes) {
            mMap.put(type.resId, type);
        }
    }

    public ItemTypedAdapter(Class... clazz) {
        mItemTypes = new ItemType[clazz.length];
        for (int i = 0; i < clazz.length; i++) {
            ItemType type = new ItemType(clazz[i]);
            mItemTypes[i] = type;
            mMap.put(type.resId, type);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first match in array order wins, and the result stays 0 when no class matches the
        // item.
        int result = 0;
        Object item = getItem(position);
        for (ItemType type : mItemTypes) {
            if (type.itemClazz != null && type.itemClazz.isInstance(item)) {
                result = type.resId;
                break;
            }
        }
        return result;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mMap.get(viewType).inflate(parent);
    }
}
