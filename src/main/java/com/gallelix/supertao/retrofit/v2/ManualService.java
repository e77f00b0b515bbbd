/*
 * Service hours and phone number, each starting with a default string.
 */
package com.gallelix.supertao.retrofit.v2;

public class ManualService {
    public String time = "工作日 9:00 - 19:30";
    public String tel = "0000-00000000";
}
