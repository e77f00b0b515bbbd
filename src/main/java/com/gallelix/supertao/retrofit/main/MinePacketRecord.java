/*
 * One packet record: prize text, prize type and a time string.
 */
package com.gallelix.supertao.retrofit.main;

public class MinePacketRecord {
    public String prizeText;
    public int prizeType;
    public String time;
}
