package com.gallelix.supertao.browser;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Jump config the server gives for a Taobao/JD page: whether to open it in the mall's app, the
 * (converted) url to open, and the prompt shown while jumping. A new JumpData means "don't jump".
 */
public class JumpData implements Parcelable {
    public boolean isJump;
    public boolean isPrompt;
    public boolean isConvertUrl;
    public String url;
    public String title;
    public String promptInfo;
    /**
     * Minimum seconds between two order syncs.
     */
    public int interval;

    public JumpData() {
    }

    public boolean jump() {
        return isJump;
    }

    public boolean prompt() {
        return isPrompt;
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(url);
    }

    protected JumpData(Parcel in) {
        isJump = in.readByte() != 0;
        isPrompt = in.readByte() != 0;
        isConvertUrl = in.readByte() != 0;
        url = in.readString();
        title = in.readString();
        promptInfo = in.readString();
        interval = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isJump ? 1 : 0));
        dest.writeByte((byte) (isPrompt ? 1 : 0));
        dest.writeByte((byte) (isConvertUrl ? 1 : 0));
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(promptInfo);
        dest.writeInt(interval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JumpData> CREATOR = new Creator<JumpData>() {
        @Override
        public JumpData createFromParcel(Parcel in) {
            return new JumpData(in);
        }

        @Override
        public JumpData[] newArray(int size) {
            return new JumpData[size];
        }
    };
}
