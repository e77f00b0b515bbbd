/*
 * Serializable wallet entry with title, link and image.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class WalletBusiness implements Serializable {
    public String title;
    public String url;
    public String image;
}
