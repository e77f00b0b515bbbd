/*
 * Prize summary record that can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor move its three fields in one fixed order.
 */
package com.gallelix.supertao.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CardStats implements Parcelable {

    public String prizeImg;
    public int prizeType;
    public String prizeName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * alone would scramble the values.
     */
    protected CardStats(Parcel in) {
        prizeImg = in.readString();
        prizeType = in.readInt();
        prizeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prizeImg);
        dest.writeInt(prizeType);
        dest.writeString(prizeName);
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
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
}
