/*
 * Holds the cash-out page's values as strings, plus the explanation lines, and decides whether the
 * fee line is shown.
 */
package com.gallelix.supertao.ui.cker.tixian;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TixianModel {

    public String availableValue;
    public String apliy;
    public String availableDesc;
    public String freezeDesc;
    public String minCashAmount;
    public String cashFee;
    public String multiple;
    public String indexes;
    public String dialog_taomi;
    public String dialog_jiazhi1;
    public String dialog_jiazhi2;
    public String dialog_shouxufei1;
    public String dialog_shouxufei2;
    public List<String> explain = new ArrayList<>();

    public boolean isShowShouxufei(){
        // Shown only when dialog_shouxufei2 is non-empty and not literally "0", "0.0" or "0.00";
        // for example "0.50" shows it and "0.00" hides it.
        return !TextUtils.isEmpty(dialog_shouxufei2) && !dialog_shouxufei2.equals("0") && !dialog_shouxufei2.equals("0.0") && !dialog_shouxufei2.equals("0.00");
    }
}
