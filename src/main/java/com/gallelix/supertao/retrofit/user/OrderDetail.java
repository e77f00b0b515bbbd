package com.gallelix.supertao.retrofit.user;

import android.text.TextUtils;

/**
 * Order details; these fields hide TBOrder fields of the same name.
 */
public class OrderDetail extends TBOrder {

    public int id;
    public String orderId;
    public int status;
    public String logDate;
    public String buyDate;
    public String saveDate;
    public String gid;
    public String gpic;
    public String gname;
    public String ginfo;
    
    @Override
    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gid);
    }
}
