/*
 * Renders one selectable thumbnail in the share image list and reports clicks over RxBus to
 * CreateShareActivity. Tapping the row asks the activity to open the full-screen viewer at this
 * position. Tapping the check mark toggles selection within a range of one to nine images, counted
 * across the whole list that is read from the parent RecyclerView's tag.
 */
package com.gallelix.supertao.ui.cker;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemImageLinkBinding;
import com.gallelix.supertao.event.CreateShareSelectedEvent;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.UI;

import java.util.List;

@ItemClass(CreateShareActivity.GoodsImages.class)
@ItemLayout(R.layout.item_image_link)
public class ImageLinkHolder extends ItemBindingHolder<CreateShareActivity.GoodsImages, ItemImageLinkBinding> implements View.OnClickListener {

    List<CreateShareActivity.GoodsImages> items;

    public ImageLinkHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);

        // The check icon's selected state follows item.check, so recycled views show the state of
        // the item now bound to them.
        if (item.check) {
            binding.ivCheck.setSelected(true);
        } else {
            binding.ivCheck.setSelected(false);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_root:
                RxBus.post(new CreateShareSelectedEvent(position));
                break;
            case R.id.iv_check:
                // The tag holds the activity's GoodsImages list, so the count also covers rows
                // that are not bound to a view.
                items = (List<CreateShareActivity.GoodsImages>) getParent().getTag(R.id.tag_link);
                if (v.isSelected()) {
                    if (items != null && !items.isEmpty()) {
                        int count = getSelectCount(items);
                        // Unchecking is refused when this is the only selected image, so this
                        // click never takes the selection down to zero.
                        if (count != 1) {
                            item.check = false;
                            v.setSelected(false);
                        } else {
                            UI.showToast(v.getContext(), "最少选择一张图片");
                        }
                    }
                } else {
                    if (items != null && !items.isEmpty()) {
                        int count = getSelectCount(items);
                        // Checking a tenth image is refused; with eight checked, the count is 8
                        // and the check goes through.
                        if (count == 9) {
                            UI.showToast(v.getContext(), "最多选择9张图片");
                        } else {
                            item.check = true;
                            v.setSelected(true);
                        }
                    }
                }
                // This is posted even when the toggle was refused, so the activity always
                // recomputes the default image and the count label.
                RxBus.post(new CreateShareSelectedEvent(-1));
                break;
        }
    }

    private int getSelectCount(List<CreateShareActivity.GoodsImages> images) {
        int count = 0;
        for (CreateShareActivity.GoodsImages s : images) {
            if (s.check) count++;
        }
        return count;
    }
}
