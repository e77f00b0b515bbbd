// Stand-in for the OPPO ad SDK's MaterialFileData (one ad file: url or local path, and its md5).
package com.oppo.mobad.biz.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialFileData implements Parcelable {
    private String url;
    private String md5;

    public MaterialFileData() {
    }

    public MaterialFileData(String url, String md5) {
        this.url = url;
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The local file path once the file is cached (FetchAdTask puts it in place of the url). */
    public String getPath() {
        return url;
    }

    public String getFilePath() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    protected MaterialFileData(Parcel in) {
        url = in.readString();
        md5 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(md5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaterialFileData> CREATOR = new Creator<MaterialFileData>() {
        public MaterialFileData createFromParcel(Parcel in) {
            return new MaterialFileData(in);
        }

        public MaterialFileData[] newArray(int size) {
            return new MaterialFileData[size];
        }
    };

    @Override
    public String toString() {
        return "MaterialFileData{url=" + url + ",md5=" + md5 + "}";
    }
}
