/*
 * Holds an amount, a status and a time, all as strings.
 */
package com.gallelix.supertao.retrofit.v2;

public class CjqxDayCash {
    public String amount;
    public String status;
    public String time;
}
