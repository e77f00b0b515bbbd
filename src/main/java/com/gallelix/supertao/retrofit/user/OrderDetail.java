package com.gallelix.supertao.retrofit.user;

import android.text.TextUtils;

/**
 * Order details; id, orderId, status, gid, gpic and gname are TBOrder's fields.
 */
public class OrderDetail extends TBOrder {

    public String logDate;
    public String buyDate;
    public String saveDate;
    public String ginfo;
    
    @Override
    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gid);
    }
}
