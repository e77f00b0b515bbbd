/*
 * Holds the device, app and ad slot data for one ad request as plain fields with setters and
 * getters. Two values have no free setter: setDefaultApiVer and setDefaultSdkVerCode write fixed
 * numbers, and until they are called the getters return 0. No setter checks its argument, and
 * toString prints every field.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.tasks.TaskEntity;

/**
 * 类说明：获取广告请求
 */
public class FetchAdRequest extends BaseEntity implements TaskEntity {

    /**
     * Named ad type codes 0 to 4; nothing in this class ties them to posType or checks that a
     * value is one of them.
     */
    public static final int AD_TYPE_0 = 0;
    public static final int AD_TYPE_1 = 1;
    public static final int AD_TYPE_2 = 2;
    public static final int AD_TYPE_3 = 3;
    public static final int AD_TYPE_4 = 4;

    /**
     * Orientation codes 0 to 5; setOri accepts any int, so these are not enforced here.
     */
    public static final int ORIENTATION_0 = 0;
    public static final int ORIENTATION_1 = 1;
    public static final int ORIENTATION_2 = 2;
    public static final int ORIENTATION_3 = 3;
    public static final int ORIENTATION_4 = 4;
    public static final int ORIENTATION_5 = 5;

    /**
     * Operator codes 0 to 3; setOperator stores any int unchecked.
     */
    public static final int OPERATOR_0 = 0;
    public static final int OPERATOR_1 = 1;
    public static final int OPERATOR_2 = 2;
    public static final int OPERATOR_3 = 3;

    /**
     * Stays 0 until setDefaultApiVer writes 102.
     */
    private int apiVer; // 版本号
    private String appId; // appId
    private String appPkgName; // app包名
    private String appVerName; // app版本名
    /**
     * Stays 0 until setDefaultSdkVerCode writes 243, the same number
     * FetchPkgChannelRequest.setDefaultSdkVer uses.
     */
    private int sdkVerCode; // sdk版本号
    private String sdkVerName;// sdk版本
    private String posId; // 广告位Id
    private int posType; // 广告位类型
    /**
     * Slot height and width are stored as given, so zero or negative values pass through.
     */
    private int posHeight; // 广告位高度
    private int posWidth; // 广告位宽度
    private String model; // 手机型号
    private String imei; // imei
    private String anId; // 安卓id
    private String mac; // mac
    private String osVerName; // 手机版本名
    private String romVerName; // 手机rom版本名号
    private String anVerName; // 安卓版本名
    private int netType; // 网络类型
    private int operator; // 运营商
    private int ori; // 屏幕方向
    /**
     * Both coordinates default to 0.0, which the getters return unchanged when no location was
     * set.
     */
    private double longitude; // 经度
    private double latitude; // 纬度
    /**
     * Supplied by the caller; this class neither fills it in nor checks its unit.
     */
    private long timestamp; // 时间戳
    private int screenHeight; // 屏幕高度
    private int screenWidth; // 屏幕宽度
    private float density; // 屏幕密度
    private String ext; // 扩展字段

    @Override
    public String toString() {
        // Built by concatenation, so a null string prints as 'null' inside quotes, and the output
        // includes imei, mac and the coordinates.
        return "FetchAdRequest{" + "apiVer=" + apiVer + ", appId='" + appId + '\'' + ", appPkgName='" + appPkgName + '\'' + ", appVerName='" + appVerName + '\'' + ", sdkVerCode=" + sdkVerCode
                + ", sdkVerName='" + sdkVerName + '\'' + ", posId='" + posId + '\'' + ", posType=" + posType + ", posHeight=" + posHeight + ", posWidth=" + posWidth + ", model='" + model + '\''
                + ", imei='" + imei + '\'' + ", anId='" + anId + '\'' + ", mac='" + mac + '\'' + ", osVerName='" + osVerName + '\'' + ", romVerName='" + romVerName + '\'' + ", anVerName='" + anVerName
                + '\'' + ", netType=" + netType + ", operator=" + operator + ", ori=" + ori + ", longitude=" + longitude + ", latitude=" + latitude + ", timestamp=" + timestamp + ", screenHeight="
                + screenHeight + ", screenWidth=" + screenWidth + ", density=" + density + ", ext='" + ext + '\'' + '}';
    }

    /**
     * 设置apiVer
     */
    public void setDefaultApiVer() {
        // Fixed value 102; callers cannot choose another version through this class.
        this.apiVer = 102;
    }

    /**
     * 设置appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 设置appPkgName
     */
    public void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }

    /**
     * 设置appVerName
     */
    public void setAppVerName(String appVerName) {
        this.appVerName = appVerName;
    }

    /**
     * 设置sdkVerCode
     */
    public void setDefaultSdkVerCode() {
        // Fixed value 243; no setter takes a caller's number for this field.
        this.sdkVerCode = 243;
    }

    /**
     * 设置sdkVerName
     */
    public void setSdkVerName(String sdkVerName) {
        this.sdkVerName = sdkVerName;
    }

    /**
     * 设置posId
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    /**
     * 设置posType
     */
    public void setPosType(int posType) {
        this.posType = posType;
    }

    /**
     * 设置posHeight
     */
    public void setPosHeight(int posHeight) {
        this.posHeight = posHeight;
    }

    /**
     * 设置posWidth
     */
    public void setPosWidth(int posWidth) {
        this.posWidth = posWidth;
    }

    /**
     * 设置model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * 设置imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * 设置anId
     */
    public void setAnId(String anId) {
        this.anId = anId;
    }

    /**
     * 设置mac
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * 设置osVerName
     */
    public void setOsVerName(String osVerName) {
        this.osVerName = osVerName;
    }

    /**
     * 设置romVerName
     */
    public void setRomVerName(String romVerName) {
        this.romVerName = romVerName;
    }

    /**
     * 设置anVerName
     */
    public void setAnVerName(String anVerName) {
        this.anVerName = anVerName;
    }

    /**
     * 设置netType
     */
    public void setNetType(int netType) {
        this.netType = netType;
    }

    /**
     * 设置operator
     */
    public void setOperator(int operator) {
        this.operator = operator;
    }

    /**
     * 设置ori
     */
    public void setOri(int ori) {
        this.ori = ori;
    }

    /**
     * 设置longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * 设置latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * 设置timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 设置screenHeight
     */
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * 设置screenWidth
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * 设置density
     */
    public void setDensity(float density) {
        this.density = density;
    }

    /**
     * 设置ext
     */
    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Returns 0 until setDefaultApiVer has run.
     */
    public int getApiVer() {
        return apiVer;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPkgName() {
        return appPkgName;
    }

    public String getAppVerName() {
        return appVerName;
    }

    /**
     * Returns 0 until setDefaultSdkVerCode has run.
     */
    public int getSdkVerCode() {
        return sdkVerCode;
    }

    public String getSdkVerName() {
        return sdkVerName;
    }

    public String getPosId() {
        return posId;
    }

    /**
     * Returns 0 when never set, which equals AD_TYPE_0.
     */
    public int getPosType() {
        return posType;
    }

    public int getPosHeight() {
        return posHeight;
    }

    public int getPosWidth() {
        return posWidth;
    }

    public String getModel() {
        return model;
    }

    public String getImei() {
        return imei;
    }

    public String getAnId() {
        return anId;
    }

    public String getMac() {
        return mac;
    }

    public String getOsVerName() {
        return osVerName;
    }

    public String getRomVerName() {
        return romVerName;
    }

    public String getAnVerName() {
        return anVerName;
    }

    public int getNetType() {
        return netType;
    }

    /**
     * Returns 0 when never set, which equals OPERATOR_0.
     */
    public int getOperator() {
        return operator;
    }

    /**
     * Returns 0 when never set, which equals ORIENTATION_0.
     */
    public int getOri() {
        return ori;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a real zero longitude.
     */
    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public float getDensity() {
        return density;
    }

    /**
     * Returns null when setExt was never called.
     */
    public String getExt() {
        return ext;
    }
}
