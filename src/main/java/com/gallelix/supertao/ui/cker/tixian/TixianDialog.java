/*
 * Shows the confirm step of a cash-out as a bottom dialog. The activity creates it, shows it, then
 * calls setData with the amount, the amount after the fee, the 淘米 value and the fee. Cancel only
 * closes it. Submit posts a TixianEvent, which the activity turns into the actual request, then
 * closes.
 */
package com.gallelix.supertao.ui.cker.tixian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogTixianSubmitBinding;
import com.gallelix.supertao.util.RxBus;

import java.text.DecimalFormat;

public class TixianDialog extends BottomBaseDialog<TixianDialog> implements View.OnClickListener {
    private DialogTixianSubmitBinding binding;

    public TixianDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                // The dialog makes no request itself. The activity's TixianEvent subscription
                // calls cashAdd.
                RxBus.post(new TixianEvent());
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_tixian_submit, null, false);
        autoDismiss(false);
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @SuppressLint("SetTextI18n")
    public void setData(TixianModel item, String dialog_jiazhi1, String dialog_jiazhi2, String dialogTaomi, String dialog_shouxufei2) {
        // Does nothing before onCreateView has made the binding, or when any value is empty. In
        // that case the labels keep their earlier text.
        if (binding == null
                || TextUtils.isEmpty(dialog_jiazhi1)
                || TextUtils.isEmpty(dialog_jiazhi2)
                || TextUtils.isEmpty(dialogTaomi)
                || TextUtils.isEmpty(dialog_shouxufei2))
            return;
        // Writes the strings onto the shared TixianModel, the same object the activity holds,
        // before binding it.
        item.dialog_jiazhi1 = dialog_jiazhi1;
        item.dialog_jiazhi2 = dialog_jiazhi2;
        item.dialog_shouxufei2 = dialog_shouxufei2;
        // Parses to float and formats with grouping and two decimals. For example, "98.0" is shown
        // as "¥ 98.00" and "1234.5" as "¥ 1,234.50".
        float fvalue1 = Float.parseFloat(dialog_jiazhi1);
        DecimalFormat value1 = new DecimalFormat("##,###,###,##0.00");
        binding.tvTaomiJiazhi1.setText("¥ " + value1.format(fvalue1));
        float fvalue2 = Float.parseFloat(dialog_jiazhi2);
        DecimalFormat value2 = new DecimalFormat("##,###,###,##0.00");
        binding.tvTaomiJiazhi2.setText("¥ " + value2.format(fvalue2));
        float taomi = Float.parseFloat(dialogTaomi);
        DecimalFormat taomiDF = new DecimalFormat("##,###,###,##0.00");
        binding.tvDialogTaomi.setText(""+taomiDF.format(taomi));
        binding.setItem(item);
    }
}
