/*
 * Launch-screen ad with images, skip flag, start and end times, and link.
 */
package com.gallelix.supertao.retrofit.main;

public class LaunchAd {
    public String images;
    public boolean skippable;
    public long startTime;
    public long endTime;
    public String url;
}
