/*
 * Brand list payload. BrandItem is a static nested Serializable class, so it can be created
 * without a ReceiptBrand instance.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;
import java.util.List;

public class ReceiptBrand {
    public List<BrandItem> items;

    public static class BrandItem implements Serializable {
        public int id;
        public String title;
        public String logo;
        public String detailLogo;
        public String endTime;
    }
}
