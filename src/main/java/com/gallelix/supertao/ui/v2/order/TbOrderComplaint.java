/*
 * Holds two strings, image and url, each starting empty, with no behaviour.
 */
package com.gallelix.supertao.ui.v2.order;

public class TbOrderComplaint {
    public String image = "";
    public String url = "";
}
