/*
 * Service hours and phone text, with defaults used unless overwritten.
 */
package com.gallelix.supertao.retrofit.user;

public class ServiceInfo {
    public String time = "工作日 9:00 - 19:30";
    public String tel = "0000-00000000";
}
