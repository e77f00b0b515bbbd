/*
 * Holds the description, thumbnail URL and two titles of a decoded share.
 */
package com.gallelix.supertao.retrofit.pdd;

public class PddDecodeShare {

    public String shareDesc;
    public String thumbUrl;
    public String shareTitle;
    public String sendTitle;
}
