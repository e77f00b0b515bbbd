/*
 * Fund record entry with a numeric type, a key and a title.
 */
package com.gallelix.supertao.retrofit.user;

public class FundRecordListItem {

    public int type;
    public String key;
    public String title;
}
