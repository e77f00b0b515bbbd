/*
 * Plain public-field holder of share text, image, links, an int aid and the xcx_ fields.
 */
package com.gallelix.supertao.retrofit.webview;

public class ShareInfo {
    public String shareType, title, desc, image, url, qrcode, shareFrom,popupTitle;
    public int aid;
    public String xcx_id,xcx_path,xcx_image,xcx_shareType;
}
