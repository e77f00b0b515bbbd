/*
 * Builds the card-sharing page link by appending the order id and order type as query parameters,
 * without encoding them.
 */
package com.gallelix.supertao.util;

public class UrlUtil {

	public static String cardShareUrl(String orderId,String orderType) {
		return "http://dev.share-host.example/?act=card&op=share&order_id=" + orderId + "&order_type=" + orderType;
	}
}
