/*
 * Share content: title, image, description, URL, source, QR code, mini-program path and id, aid
 * and share type.
 */
package com.gallelix.supertao.retrofit.main;

public class ShareInfo {
    public String title;
    public String image;
    public String desc; // 描述
    public String url;
    public String shareFrom; // 分享出处
    public String qrcode;
    public String xcx_path; // 小程序路径
    public String xcx_id; // 小程序原始id
    public int aid;
    public String shareType;
}
