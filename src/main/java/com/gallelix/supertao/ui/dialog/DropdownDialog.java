/*
 * Price-range picker shown as a dropdown under an anchor view. The current range arrives as a
 * "low_high" string: onCreateView highlights the matching preset or fills the two custom fields.
 * onCreate places the window right under the anchor and shades only the area below it, and onClick
 * hands the chosen range back through OnResult in the same format.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.LayoutDropDialogBinding;

import ezy.lite.util.Device;

public class DropdownDialog extends BaseDialog<DropdownDialog> implements View.OnClickListener {

    View mAnchorView;
    LayoutDropDialogBinding binding;
    private String price;
    private OnResult onResult;

    public DropdownDialog(Context context, View anchorView, String price, OnResult onResult) {
        super(context, true);
        setCanceledOnTouchOutside(true);
        mAnchorView = anchorView;
        this.onResult = onResult;
        this.price = price;
    }

    @Override
    public View onCreateView() {
        // Inflated against the base dialog's mLlControlHeight container without attaching, so the
        // root gets layout params for that parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_drop_dialog, mLlControlHeight, false);
        binding.setOnClick(this);

        if (!TextUtils.isEmpty(price)) {
            switch (price) {
                case "1_50":
                    onWay(binding.txtPrice1);
                    break;
                case "50_200":
                    onWay(binding.txtPrice2);
                    break;
                case "200_500":
                    onWay(binding.txtPrice3);
                    break;
                // Any other value is taken as a custom range and must contain an underscore; for
                // "30_80" no preset is highlighted and the fields get 30 and 80.
                default:
                    onWay(null);
                    String[] prices = price.split("_");
                    binding.etPrice1.setText(prices[0]);
                    binding.etPrice2.setText(prices[1]);
                    break;
            }
        }

        return binding.getRoot();
    }

    /**
     * Clears the activated state of every child of lytWay, then activates v; null leaves none
     * activated.
     */
    private void onWay(View v) {
        for (int i = 0; i < binding.lytWay.getChildCount(); i++) {
            binding.lytWay.getChildAt(i).setActivated(false);
        }
        if (v != null) {
            v.setActivated(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Rect rect = new Rect();
        mAnchorView.getWindowVisibleDisplayFrame(rect);
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        // Screen y of the anchor's bottom edge, e.g. a top of 200 plus a height of 48 gives 248.
        int y = location[1] + mAnchorView.getHeight();

        // 弹窗显示在锚点视图下方
        lp.dimAmount = 0;
        lp.gravity = Gravity.TOP;
        lp.x = location[0];
        lp.y = y;

        // 遮罩只覆盖锚点视图下方的区域
        mLlTop.setBackgroundColor(0x40000000);
        mLlTop.setGravity(Gravity.TOP);
        // The shade height is the screen height minus y, e.g. 1920 - 248 = 1672, so it runs from
        // the anchor's bottom to the screen bottom.
        mLlTop.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Device.dm.heightPixels - y));
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_price_1:
                onResult.onResult("1_50");
                break;
            case R.id.txt_price_2:
                onResult.onResult("50_200");
                break;
            case R.id.txt_price_3:
                onResult.onResult("200_500");
                break;
            case R.id.btn_confirm:
                String price1 = binding.etPrice1.getText().toString().trim();
                String price2 = binding.etPrice2.getText().toString().trim();
                // Confirm reports a custom range only when both fields are filled, e.g. 30 and 80
                // give "30_80", the form onCreateView parses; onClick never dismisses the dialog
                // itself.
                if (!TextUtils.isEmpty(price1) && !TextUtils.isEmpty(price2))
                    onResult.onResult(price1 + "_" + price2);
                break;
        }
    }

    public interface OnResult {
        void onResult(String price);
    }
}
