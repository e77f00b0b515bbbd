package com.gallelix.supertao.retrofit.v2;

import java.util.List;

/**
 * A mall page (taobao, tmall or jd): header with keyword, logo, channel links and promo banner,
 * and one page of goods. type is not sent by the server; the screen sets it.
 */
public class MallIndex {
    public String keyword;
    public String logo;
    public List<Link> channels;
    public List<Link> promo;
    public DataSet<Link> goods;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The promo banner shows when there is a promo.
     */
    public boolean isShow() {
        return promo != null && !promo.isEmpty();
    }
}
