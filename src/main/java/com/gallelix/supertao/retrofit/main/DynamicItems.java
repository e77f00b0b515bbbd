/*
 * Serializable entry of a prize feed: prize type and text, member name and avatar, prize id and a
 * bigPrize int.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class DynamicItems implements Serializable {
    public int prizeType;
    public String prizeText;
    public String memberName;
    public String memberAvatar;
    public String prizeId;
    public int bigPrize;
}
