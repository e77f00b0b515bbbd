// Stand-in for the OPPO ad SDK's wire message MaterialInfo (one ad material of a fetch response); unset fields are null and read as the DEFAULT_ values.
package com.oppo.mobad.biz.proto;

import java.util.List;

public class MaterialInfo {
    public static final Boolean DEFAULT_GBCLICK = false;
    public static final Long DEFAULT_APKSIZE = 0L;
    public static final Integer DEFAULT_CURRENTINDEX = 0;
    public static final Boolean DEFAULT_FORCEJSINIT = false;

    public enum CreativeType { TEXT, IMAGE, TEXT_ICON, VIDEO }

    public enum InteractionType { SURFING, DOWNLOAD, MIDDLE_PAGE_DOWNLOAD, OPEN_HOME_PAGE, OPEN_DETAIL_PAGE }

    public String meterialId;
    public CreativeType creativeType;
    public InteractionType actionType;
    public List<MaterialFile> imgFileList;
    public List<MaterialFile> iconFileList;
    public String title;
    public String desc;
    public Boolean gbClick;
    public String appPackage;
    public Long apkSize;
    public String targetUrl;
    public List<String> expStartUrls;
    public List<String> expEndUrls;
    public List<String> clickUrls;
    public String traceId;
    public String transparent;
    public Integer currentIndex;
    public Boolean forceJsInit;
}
