/*
 * List row with an integer type, a title and a key.
 */
package com.gallelix.supertao.retrofit.v2;

public class FundRecordListItem {
    public int type;
    public String title;
    public String key;
}
