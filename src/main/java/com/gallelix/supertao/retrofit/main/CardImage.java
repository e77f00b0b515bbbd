/*
 * Card carrying one image string; the no-argument constructor leaves it null so it can be filled
 * field by field.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Card;

/**
 * 图片
 */
public class CardImage extends Card {
    public String image;

    public CardImage() {
    }

    public CardImage(String image) {
        this.image = image;
    }
}
