package com.gallelix.supertao.ui.dialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTb2xSearchBinding;

/**
 * Bottom sheet with the search tip; it has no buttons and closes by a touch outside or back.
 */
public class Tb2xSearchDialog extends BottomBaseDialog<Tb2xSearchDialog> {
    DialogTb2xSearchBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tb2x_search, null, false);

    public Tb2xSearchDialog(Activity context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }
}
