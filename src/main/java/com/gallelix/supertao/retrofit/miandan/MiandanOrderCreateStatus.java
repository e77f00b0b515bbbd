/*
 * Response to creating an order, carrying only the new order id.
 */
package com.gallelix.supertao.retrofit.miandan;

public class MiandanOrderCreateStatus {
    public String orderId;
}
