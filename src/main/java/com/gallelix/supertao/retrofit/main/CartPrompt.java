/*
 * Holds a single image value for a cart prompt response.
 */
package com.gallelix.supertao.retrofit.main;

public class CartPrompt {
    public String image;
}
