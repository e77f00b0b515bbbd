// Stand-in for the OPPO ad SDK's wire message MaterialFile (one ad file of a fetch response).
package com.oppo.mobad.biz.proto;

public class MaterialFile {
    public String url;
    public String md5;
}
