// Stand-in for the OPPO ad SDK's AdItemData: one ad as built by the in-tree FetchAdTask. Names the UI reads under other words map onto the fetched fields (content/template type = creative type, expose/close urls = exposure start/end urls, package = app package, channel/source = ad source, response id = trace id, stat info = ad ext, countdown = ad time, clickable = gbClick). Sorted by ad level, then material index.
package com.oppo.mobad.biz.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdItemData implements Parcelable, Comparable<AdItemData> {
    private String traceId;
    private String adId;
    private int adType;
    private String adName;
    private String adExt;
    private String adTitle;
    private String adSource;
    private String adTag;
    private long adTime;
    private int adStatus;
    private String adSize;
    private int adLevel;
    private String materialId;
    private int creativeType;
    private int interactionType;
    private List<MaterialFileData> imgFileList;
    private List<MaterialFileData> iconFileList;
    private MaterialFileData logoFile;
    private String title;
    private String desc;
    private boolean gbClick;
    private String appPackage;
    private long apkSize;
    private String targetUrl;
    private List<String> expStartUrls;
    private List<String> expEndUrls;
    private List<String> clickUrls;
    private String materialTraceId;
    private String transparent;
    private int currentIndex;
    private boolean forceJsInit;
    private String posId;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdExt() {
        return adExt;
    }

    public void setAdExt(String adExt) {
        this.adExt = adExt;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdTag() {
        return adTag;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public long getAdTime() {
        return adTime;
    }

    public void setAdTime(long adTime) {
        this.adTime = adTime;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public int getAdLevel() {
        return adLevel;
    }

    public void setAdLevel(int adLevel) {
        this.adLevel = adLevel;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public List<MaterialFileData> getImgFileList() {
        return imgFileList;
    }

    public void setImgFileList(List<MaterialFileData> imgFileList) {
        this.imgFileList = imgFileList;
    }

    public List<MaterialFileData> getIconFileList() {
        return iconFileList;
    }

    public void setIconFileList(List<MaterialFileData> iconFileList) {
        this.iconFileList = iconFileList;
    }

    public MaterialFileData getLogoFile() {
        return logoFile;
    }

    public void setLogoFile(MaterialFileData logoFile) {
        this.logoFile = logoFile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean getGbClick() {
        return gbClick;
    }

    public void setGbClick(boolean gbClick) {
        this.gbClick = gbClick;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public List<String> getExpStartUrls() {
        return expStartUrls;
    }

    public void setExpStartUrls(List<String> expStartUrls) {
        this.expStartUrls = expStartUrls;
    }

    public List<String> getExpEndUrls() {
        return expEndUrls;
    }

    public void setExpEndUrls(List<String> expEndUrls) {
        this.expEndUrls = expEndUrls;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public void setClickUrls(List<String> clickUrls) {
        this.clickUrls = clickUrls;
    }

    public String getMaterialTraceId() {
        return materialTraceId;
    }

    public void setMaterialTraceId(String materialTraceId) {
        this.materialTraceId = materialTraceId;
    }

    public String getTransparent() {
        return transparent;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean getForceJsInit() {
        return forceJsInit;
    }

    public void setForceJsInit(boolean forceJsInit) {
        this.forceJsInit = forceJsInit;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getSource() {
        return adSource;
    }

    public String getChannel() {
        return adSource;
    }

    public String getPkgName() {
        return appPackage;
    }

    public String getPackageName() {
        return appPackage;
    }

    public String getRespId() {
        return traceId;
    }

    public String getStatInfo() {
        return adExt;
    }

    public int getContentType() {
        return creativeType;
    }

    public int getTemplateType() {
        return creativeType;
    }

    public List<String> getExposeUrls() {
        return expStartUrls;
    }

    public List<String> getCloseUrls() {
        return expEndUrls;
    }

    public List<MaterialFileData> getIconFiles() {
        return iconFileList;
    }

    public List<MaterialFileData> getImgFiles() {
        return imgFileList;
    }

    public long getCountdownDuration() {
        return adTime;
    }

    public boolean isAreaClickable() {
        return gbClick;
    }

    public boolean isContainerClickable() {
        return gbClick;
    }

    public boolean isShowLogo() {
        return logoFile != null;
    }

    /** Close type, plan, signature parts and skip flag are not in the fetched data. */
    private int closeType;
    private String planId;
    private String signPartA;
    private String signPartB;
    private boolean skippable;

    public int getCloseType() {
        return closeType;
    }

    public String getPlanId() {
        return planId;
    }

    public String getSignPartA() {
        return signPartA;
    }

    public String getSignPartB() {
        return signPartB;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdItemData() {
    }

    protected AdItemData(Parcel in) {
        traceId = in.readString();
        adId = in.readString();
        adType = in.readInt();
        adName = in.readString();
        adExt = in.readString();
        adTitle = in.readString();
        adSource = in.readString();
        adTag = in.readString();
        adTime = in.readLong();
        adStatus = in.readInt();
        adSize = in.readString();
        adLevel = in.readInt();
        materialId = in.readString();
        creativeType = in.readInt();
        interactionType = in.readInt();
        imgFileList = in.createTypedArrayList(MaterialFileData.CREATOR);
        iconFileList = in.createTypedArrayList(MaterialFileData.CREATOR);
        logoFile = in.readParcelable(MaterialFileData.class.getClassLoader());
        title = in.readString();
        desc = in.readString();
        gbClick = in.readInt() != 0;
        appPackage = in.readString();
        apkSize = in.readLong();
        targetUrl = in.readString();
        expStartUrls = in.createStringArrayList();
        expEndUrls = in.createStringArrayList();
        clickUrls = in.createStringArrayList();
        materialTraceId = in.readString();
        transparent = in.readString();
        currentIndex = in.readInt();
        forceJsInit = in.readInt() != 0;
        posId = in.readString();
        closeType = in.readInt();
        planId = in.readString();
        signPartA = in.readString();
        signPartB = in.readString();
        skippable = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(traceId);
        dest.writeString(adId);
        dest.writeInt(adType);
        dest.writeString(adName);
        dest.writeString(adExt);
        dest.writeString(adTitle);
        dest.writeString(adSource);
        dest.writeString(adTag);
        dest.writeLong(adTime);
        dest.writeInt(adStatus);
        dest.writeString(adSize);
        dest.writeInt(adLevel);
        dest.writeString(materialId);
        dest.writeInt(creativeType);
        dest.writeInt(interactionType);
        dest.writeTypedList(imgFileList);
        dest.writeTypedList(iconFileList);
        dest.writeParcelable(logoFile, flags);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(gbClick ? 1 : 0);
        dest.writeString(appPackage);
        dest.writeLong(apkSize);
        dest.writeString(targetUrl);
        dest.writeStringList(expStartUrls);
        dest.writeStringList(expEndUrls);
        dest.writeStringList(clickUrls);
        dest.writeString(materialTraceId);
        dest.writeString(transparent);
        dest.writeInt(currentIndex);
        dest.writeInt(forceJsInit ? 1 : 0);
        dest.writeString(posId);
        dest.writeInt(closeType);
        dest.writeString(planId);
        dest.writeString(signPartA);
        dest.writeString(signPartB);
        dest.writeInt(skippable ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdItemData> CREATOR = new Creator<AdItemData>() {
        public AdItemData createFromParcel(Parcel in) {
            return new AdItemData(in);
        }

        public AdItemData[] newArray(int size) {
            return new AdItemData[size];
        }
    };

    @Override
    public int compareTo(AdItemData o) {
        if (adLevel != o.adLevel) return adLevel < o.adLevel ? -1 : 1;
        return currentIndex < o.currentIndex ? -1 : (currentIndex == o.currentIndex ? 0 : 1);
    }

    @Override
    public String toString() {
        return "AdItemData{traceId=" + traceId + ",adId=" + adId + ",posId=" + posId + ",materialId=" + materialId
                + ",title=" + title + ",targetUrl=" + targetUrl + "}";
    }
}
