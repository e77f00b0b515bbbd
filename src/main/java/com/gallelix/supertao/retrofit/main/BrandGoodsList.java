/*
 * Serializable goods item of a brand, with its prices, earnings multiple, deposit, sales and link
 * all held as strings.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class BrandGoodsList implements Serializable{
    public String id;
    public String title;
    public String image;
    public String price;
    public String finalPrice;
    public String multiple;
    public String depositPrice;
    public String sales;
    public String url;
}
