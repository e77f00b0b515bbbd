/*
 * Drops a list of search suggestions directly under an anchor view, without dimming the screen
 * behind it. The adapter is created in the constructor, so `setData` can fill it before or after
 * the dialog is shown. `onCreate` reads `mAnchorView` to place the window, so that field must be
 * non-null before the dialog is first shown.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogSearchListBinding;

import ezy.lite.util.Device;

import java.util.List;

public class SearchListDialog extends BaseDialog<SearchListDialog> {
    DialogSearchListBinding binding;
    ArrayAdapter mSearchAdapter;
    View mAnchorView;

    public SearchListDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
        // The adapter lives for the dialog's lifetime; `onCreateView` attaches it to the list.
        mSearchAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_dropdown_search);
    }

    public void setData(List<String> data) {
        // Replaces rather than appends, so each call shows only the latest suggestions.
        mSearchAdapter.clear();
        mSearchAdapter.addAll(data);
    }

    @Override
    public View onCreateView() {
        // `mLlControlHeight` supplies layout params for the root but the view is not attached to
        // it; the base class adds the returned view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_search_list, mLlControlHeight, false);
        binding.searchList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.searchList.dispatchSetSelected(true);
        binding.searchList.setAdapter(mSearchAdapter);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        Rect rect = new Rect();
        mAnchorView.getWindowVisibleDisplayFrame(rect);

        int[] location = new int[2];
        mAnchorView.getLocationInWindow(location);
        // Bottom edge of the anchor in window coordinates; for an anchor at y 200 with height 48,
        // the list starts at 248.
        int y = location[1] + mAnchorView.getHeight();

        // No dim, so the screen around the dropdown stays fully visible.
        lp.dimAmount = 0.f;
        lp.gravity = Gravity.TOP;
        lp.x = location[0];
        lp.y = y;

        mLlTop.setGravity(Gravity.TOP);
        // Height is the screen height less that offset, so the list reaches the bottom of the
        // screen; with `heightPixels` 1920 and `y` 248 it is 1672 pixels.
        mLlTop.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Device.dm.heightPixels - y));
    }
}
