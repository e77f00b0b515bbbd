/*
 * Holds one card prize entry and moves it through a Parcel; writeToParcel and the Parcel
 * constructor handle the same three fields in the same order: prizeImg, prizeType, prizeName.
 */
package com.gallelix.supertao.retrofit.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CardStats implements Parcelable {
    public String prizeImg;
    public int prizeType;
    public String prizeName;

    /**
     * Reads must follow writeToParcel's order exactly, or the string and int reads fall out of
     * step.
     */
    protected CardStats(Parcel in) {
        this.prizeImg = in.readString();
        this.prizeType = in.readInt();
        this.prizeName = in.readString();
    }

    public static final Creator<CardStats> CREATOR = new Creator<CardStats>() {
        @Override
        public CardStats createFromParcel(Parcel in) {
            return new CardStats(in);
        }

        @Override
        public CardStats[] newArray(int size) {
            return new CardStats[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prizeImg);
        dest.writeInt(this.prizeType);
        dest.writeString(this.prizeName);
    }


}
