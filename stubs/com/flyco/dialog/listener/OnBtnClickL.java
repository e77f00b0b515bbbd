// Stand-in for FlycoDialog_Lib's OnBtnClickL: the click callback of one dialog button.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
