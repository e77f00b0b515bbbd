/*
 * Response model for the cash-out history: summary totals, paging flags, footer text and the rows;
 * each row type inherits these page fields alongside its own amount, taomi, title and time.
 */
package com.gallelix.supertao.ui.cker.tixian;

import java.util.ArrayList;
import java.util.List;

public class TixianListModel {

    public String totalTaomi;
    public String totalAmount;
    public int page;
    public int pagesize;
    public boolean hasmore;
    public String lastPageDesc;
    public List<TixianListItem> list = new ArrayList<>();


    public static class TixianListItem extends TixianListModel{

        public String amount;
        public String taomi;
        public String title;
        public String time;

    }
}
