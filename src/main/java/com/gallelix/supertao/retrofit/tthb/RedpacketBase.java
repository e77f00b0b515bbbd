/*
 * Common red packet id, name and icons, renamed from Id and pokedex-prefixed JSON keys.
 * RedpacketDetail and RedpacketInfo extend it.
 */
package com.gallelix.supertao.retrofit.tthb;

import com.google.gson.annotations.SerializedName;

public class RedpacketBase {
    @SerializedName("Id")
    public String packetId;
    @SerializedName("pokedexNameIcon")
    public String packetNameIcon;
    @SerializedName("pokedexName")
    public String packetName;
    @SerializedName("pokedexIcon")
    public String packetIcon;
}
