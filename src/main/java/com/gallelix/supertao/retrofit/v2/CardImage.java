/*
 * Card subtype holding an image string, set by constructor or directly.
 */
package com.gallelix.supertao.retrofit.v2;

public class CardImage extends Card {
    public String image;

    public CardImage() {
    }

    public CardImage(String image) {
        this.image = image;
    }
}
