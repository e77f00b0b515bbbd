/*
 * Holds an image and a url, both defaulting to empty strings.
 */
package com.gallelix.supertao.retrofit.order;

public class TbOrderComplaint {
    public String image = "";
    public String url = "";
}
