/*
 * Carries the fields that FetchPkgChannelEngine.buildRequestBody turns into the JSON body of the
 * channel request, each under a short key such as pkg for downloadPkgName and sc for srcPkgName.
 * Strings default to null and ints to 0 until set.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.tasks.TaskEntity;

/**
 * 获取渠道引擎接口参数
 */
public final class FetchPkgChannelRequest extends BaseEntity implements TaskEntity {
    //下载包名
    private String downloadPkgName;
    //宿主包名
    private String srcPkgName;
    //sdk版本号
    private int sdkVer;
    //imei
    private String imei;
    //手机型号
    private String model;
    //手机厂商信息
    private String brand;
    //屏幕尺寸
    private String screenSize;
    //用户代理
    private String ua;
    //安卓版本名
    private String anVerName;
    //安卓版本号
    private int anVerCode;
    //网络类型
    private int netType;
    //运营商
    private int operator;
    //签名
    private String sign;

    public String getDownloadPkgName() {
        return downloadPkgName;
    }

    /**
     * Sent as osv; it is 0 if never set.
     */
    public void setAnVerCode(int anVerCode) {
        this.anVerCode = anVerCode;
    }


    public void setDownloadPkgName(String downloadPkgName) {
        this.downloadPkgName = downloadPkgName;
    }

    public String getSrcPkgName() {
        return srcPkgName;
    }

    /**
     * Sent as net; any int is accepted.
     */
    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setSrcPkgName(String srcPkgName) {
        this.srcPkgName = srcPkgName;
    }

    public int getSdkVer() {
        return sdkVer;
    }

    /**
     * Sent as opt; it is stored unchecked.
     */
    public void setOperator(int operator) {
        this.operator = operator;
    }


    /**
     * Sent as imei; it is also printed by toString and by the engine's debug log.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }


    /**
     * Writes the fixed 243 that is sent as sdkv; without this call sdkv is 0.
     */
    public void setDefaultSdkVer() {
        this.sdkVer = 243;
    }

    public void setModel(String model) {
        this.model = model;
    }


    public String getImei() {
        return imei;
    }

    /**
     * Sent as brand.
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    /**
     * Sent as screen; it is kept as a string, so its format is up to the caller.
     */
    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Sent as ua.
     */
    public void setUa(String ua) {
        this.ua = ua;
    }


    public String getScreenSize() {
        return screenSize;
    }

    public void setAnVerName(String anVerName) {
        this.anVerName = anVerName;
    }


    public String getUa() {
        return ua;
    }


    /**
     * Sent as sign; this class only stores the string and computes nothing.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }


    public String getAnVerName() {
        return anVerName;
    }


    public int getAnVerCode() {
        return anVerCode;
    }

    public int getNetType() {
        return netType;
    }

    public int getOperator() {
        return operator;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // Prints every field, including imei and sign, with null strings shown as 'null'.
        return "FetchPkgChannelRequest{" +
                "downloadPkgName='" + downloadPkgName + '\'' +
                ", srcPkgName='" + srcPkgName + '\'' +
                ", sdkVer=" + sdkVer +
                ", imei='" + imei + '\'' +
                ", model='" + model + '\'' +
                ", brand='" + brand + '\'' +
                ", screenSize='" + screenSize + '\'' +
                ", ua='" + ua + '\'' +
                ", anVerName='" + anVerName + '\'' +
                ", anVerCode=" + anVerCode +
                ", netType=" + netType +
                ", operator=" + operator +
                ", sign='" + sign + '\'' +
                '}';
    }
}
