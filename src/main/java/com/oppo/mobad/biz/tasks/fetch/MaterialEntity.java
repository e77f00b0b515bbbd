/*
 * Builds a view of one ad material from a MaterialInfo message. The constructor copies each field
 * through a private setter. Along the way it turns null strings into "", null boxed values into
 * the MaterialInfo.DEFAULT_ constants, enum values into the int codes declared here, and file
 * lists into MaterialFileEntity lists. Every setter is private, so fields are fixed once the
 * constructor returns, but the list getters hand out the stored list objects themselves, not
 * copies. For creativeType and interactionType, 0 stands for a value that was absent or had no
 * matching code.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.proto.MaterialInfo;
import com.oppo.mobad.biz.tasks.TaskEntity;

import java.util.ArrayList;
import java.util.List;

public final class MaterialEntity extends BaseEntity implements TaskEntity {

    /**
     * 素材互动类型 没有
     */
    public static final int CREATIVE_TYPE_NONE = 0;

    /**
     * 素材互动类型 文字
     */
    public static final int CREATIVE_TYPE_TEXT = 1;

    /**
     * 素材互动类型 图片
     */
    public static final int CREATIVE_TYPE_IMAGE = 2;

    /**
     * 素材互动类型 带icon的文字
     */
    public static final int CREATIVE_TYPE_TEXT_ICON = 3;

    /**
     * 素材互动类型 视频
     */
    public static final int CREATIVE_TYPE_VIDEO = 4;
    /**
     * 广告互动类型 没有
     */
    public static final int INTERACTION_TYPE_NONE = 0;

    /**
     * 广告互动类型 浏览
     */
    public static final int INTERACTION_TYPE_SURFING = 1;

    /**
     * 广告互动类型 下载
     */
    public static final int INTERACTION_TYPE_DOWNLOAD = 2;

    /**
     * 广告互动类型 中间页下载
     */
    public static final int INTERACTION_TYPE_MIDDLE_PAGE_DOWNLOAD = 3;

    /**
     * 广告互动类型 打开主页
     */
    public static final int INTERACTION_TYPE_OPEN_HOME_PAGE = 4;

    /**
     * 广告互动类型 打开详情页
     */
    public static final int INTERACTION_TYPE_OPEN_DETAIL_PAGE = 5;

    /**
     * 素材唯一标识
     */
    private String materialId;

    /**
     * 素材互动类型, 见CREATIVE_TYPE_XX定义<br/>
     * 为0表示不存在此属性值, 客户端不需要处理<br/>
     * 如果是CREATIVE_TYPE_IMAGE或者CREATIVE_TYPE_TEXT_ICON时,需要判决{@link #imgFileList},
     * {@link #iconFileList}是否为空
     */
    private int creativeType;

    /**
     * 广告互动类型, 见INTERACTION_TYPE_XX定义<br/>
     * 为0表示不存在此属性<br/>
     */
    private int interactionType;

    /**
     * 素材文件列表<br/>
     * 为null表示不包含有图片
     */
    private List imgFileList;

    /**
     * 素材标题
     */
    private String title;

    /**
     * 素材描述
     */
    private String desc;

    /**
     * 广告icon图片素材
     */
    private List iconFileList;

    /**
     * 是否广点击
     */
    private boolean gbClick;

    /**
     * 应用包名
     */
    private String appPackage;

    /**
     * 应用大小
     */
    private long apkSize;

    /**
     * 广告目标地址
     */
    private String targetUrl;

    /**
     * 素材曝光开始时调用的url
     */
    private List expStartUrls;

    /**
     * 素材曝光结束时调用的url
     */
    private List expEndUrls;

    /**
     * 素材点击时调用的url
     */
    private List clickUrls;

    /**
     * 广告数据跟踪信息
     */
    private String traceId;

    /**
     * 透传信息
     */
    private String transparent;

    // extra

    /**
     * 当前索引
     */
    private int currentIndex;

    /**
     * 是否强刷H5控件
     */
    private boolean forceJsInit;

    /**
     * Leaves every field at its Java default (null, 0 or false) except forceJsInit, which starts
     * true. No other code can fill the fields in later, because every setter is private.
     */
    public MaterialEntity() {
        forceJsInit = true;
    }

    /**
     * When info is null the result matches the no-arg constructor. Otherwise each field is taken
     * from info, with a fallback when the source value is null, and a null or empty source list
     * leaves its field null.
     */
    public MaterialEntity(final MaterialInfo info) {
        // Set before the null check so a null info still yields true. When info is present, this
        // value is overwritten at the end from info.forceJsInit or
        // MaterialInfo.DEFAULT_FORCEJSINIT.
        forceJsInit = true;
        if (info != null) {
            // materialId
            this.setMaterialId(info.meterialId != null ? info.meterialId : "");
            // creativeType
            this.setCreativeType(toCreativeTypeCode(info.creativeType));
            // actionType
            this.setInteractionType(toInteractionTypeCode(info.actionType));
            // imgFileList
            final List<MaterialFile> imgFileList = info.imgFileList;
            // Only a non-empty list is converted. A null or empty list leaves imgFileList null,
            // matching the field's rule that null means the material has no images.
            if (imgFileList != null && imgFileList.size() > 0) {
                List<MaterialFileEntity> tmpList = new ArrayList<MaterialFileEntity>();
                MaterialFileEntity tmpEntity = null;
                for (MaterialFile materialFile : imgFileList) {
                    // Null entries are dropped rather than wrapped, so the converted list can be
                    // shorter than the input; for example [a, null, b] becomes two entities.
                    if (materialFile != null) {
                        tmpEntity = new MaterialFileEntity(materialFile);
                        tmpList.add(tmpEntity);
                    }
                }
                // If every entry was null, the field becomes an empty list rather than null, so a
                // non-null imgFileList can still hold no files.
                this.setImgFileList(tmpList);
            }
            // title
            this.setTitle(info.title != null ? info.title : "");
            // desc
            this.setDesc(info.desc != null ? info.desc : "");
            // iconFileList
            List<MaterialFile> iconFileList = info.iconFileList;
            // Same conversion as the image list: null entries are skipped, and a null or empty
            // input leaves iconFileList null.
            if (iconFileList != null && iconFileList.size() > 0) {
                List<MaterialFileEntity> tmpList = new ArrayList<MaterialFileEntity>();
                MaterialFileEntity tmpEntity = null;
                for (MaterialFile materialFile : iconFileList) {
                    if (materialFile != null) {
                        tmpEntity = new MaterialFileEntity(materialFile);
                        tmpList.add(tmpEntity);
                    }
                }
                this.setIconFileList(tmpList);
            }
            // gbClick
            this.setGbClick(info.gbClick != null ? info.gbClick : MaterialInfo.DEFAULT_GBCLICK);
            // appPackage
            this.setAppPackage(info.appPackage != null ? info.appPackage : "");
            // apkSize
            this.setApkSize(info.apkSize != null ? info.apkSize : MaterialInfo.DEFAULT_APKSIZE);
            // targetUrl
            this.setTargetUrl(info.targetUrl != null ? info.targetUrl : "");
            // expUrlStart
            final List expStartUrls = info.expStartUrls;
            // The URL lists are stored as the very list objects from info, neither copied nor
            // filtered. Null entries are kept, and any later change to info's lists shows through
            // the getters.
            if (expStartUrls != null && expStartUrls.size() > 0) {
                this.setExpStartUrls(expStartUrls);
            }
            // expUrlEnd
            final List expEndUrls = info.expEndUrls;
            // Same rule as the start URLs: an empty or null list leaves the field null.
            if (expEndUrls != null && expEndUrls.size() > 0) {
                this.setExpEndUrls(expEndUrls);
            }
            // clickUrls
            final List clickUrls = info.clickUrls;
            if (clickUrls != null && clickUrls.size() > 0) {
                this.setClickUrls(clickUrls);
            }
            // traceId
            this.setTraceId(info.traceId != null ? info.traceId : "");
            // transparent
            this.setTransparent(info.transparent != null ? info.transparent : "");
            // currentIndex
            this.setCurrentIndex(info.currentIndex != null ? info.currentIndex : MaterialInfo.DEFAULT_CURRENTINDEX);
            // forceJsInit
            this.setForceJsInit(info.forceJsInit != null ? info.forceJsInit : MaterialInfo.DEFAULT_FORCEJSINIT);
        }
    }

    /**
     * Maps the message enum to the CREATIVE_TYPE_ codes; for example IMAGE gives 2 and TEXT_ICON
     * gives 3. A null argument, or any constant without a case here, falls through to the default
     * branch and returns CREATIVE_TYPE_NONE, so such a value reads as 0 through getCreativeType.
     */
    private static int toCreativeTypeCode(final MaterialInfo.CreativeType creativeType) {
        int result = CREATIVE_TYPE_NONE;
        if (creativeType != null) {
            switch (creativeType) {
                case TEXT:
                    result = CREATIVE_TYPE_TEXT;
                    break;
                case IMAGE:
                    result = CREATIVE_TYPE_IMAGE;
                    break;
                case TEXT_ICON:
                    result = CREATIVE_TYPE_TEXT_ICON;
                    break;
                case VIDEO:
                    result = CREATIVE_TYPE_VIDEO;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Maps the message enum to the INTERACTION_TYPE_ codes; for example DOWNLOAD gives 2 and
     * OPEN_DETAIL_PAGE gives 5. A null argument, or any constant without a case, returns
     * INTERACTION_TYPE_NONE (0).
     */
    private static int toInteractionTypeCode(final MaterialInfo.InteractionType interactionType) {
        int result = INTERACTION_TYPE_NONE;
        if (interactionType != null) {
            switch (interactionType) {
                case SURFING:
                    result = INTERACTION_TYPE_SURFING;
                    break;
                case DOWNLOAD:
                    result = INTERACTION_TYPE_DOWNLOAD;
                    break;
                case MIDDLE_PAGE_DOWNLOAD:
                    result = INTERACTION_TYPE_MIDDLE_PAGE_DOWNLOAD;
                    break;
                case OPEN_HOME_PAGE:
                    result = INTERACTION_TYPE_OPEN_HOME_PAGE;
                    break;
                case OPEN_DETAIL_PAGE:
                    result = INTERACTION_TYPE_OPEN_DETAIL_PAGE;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Setters are private and in this class are called only from the MaterialInfo constructor, so
     * each field is written once during construction.
     */
    private void setCreativeType(final int creativeType) {
        this.creativeType = creativeType;
    }

    private void setApkSize(final long apkSize) {
        this.apkSize = apkSize;
    }

    private void setMaterialId(final String materialId) {
        this.materialId = materialId;
    }

    private void setImgFileList(final List imgFileList) {
        this.imgFileList = imgFileList;
    }

    private void setGbClick(final boolean gbClick) {
        this.gbClick = gbClick;
    }

    private void setInteractionType(final int interactionType) {
        this.interactionType = interactionType;
    }

    private void setTitle(final String title) {
        this.title = title;
    }

    private void setIconFileList(final List iconFileList) {
        this.iconFileList = iconFileList;
    }

    private void setForceJsInit(final boolean forceJsInit) {
        this.forceJsInit = forceJsInit;
    }

    private void setCurrentIndex(final int currentIndex) {
        this.currentIndex = currentIndex;
    }

    private void setDesc(final String desc) {
        this.desc = desc;
    }

    private void setExpStartUrls(final List expStartUrls) {
        this.expStartUrls = expStartUrls;
    }

    private void setExpEndUrls(final List expEndUrls) {
        this.expEndUrls = expEndUrls;
    }

    private void setAppPackage(final String appPackage) {
        this.appPackage = appPackage;
    }

    private void setTargetUrl(final String targetUrl) {
        this.targetUrl = targetUrl;
    }

    private void setClickUrls(final List clickUrls) {
        this.clickUrls = clickUrls;
    }

    private void setTraceId(final String traceId) {
        this.traceId = traceId;
    }

    private void setTransparent(final String transparent) {
        this.transparent = transparent;
    }

    public final String getMaterialId() {
        return materialId;
    }

    /**
     * Returns one of the CREATIVE_TYPE_ codes. For IMAGE or TEXT_ICON, the image and icon lists
     * must still be checked, since either can be null.
     */
    public final int getCreativeType() {
        return creativeType;
    }

    public final int getInteractionType() {
        return interactionType;
    }

    /**
     * Returns the stored list itself. It is null when the source list was null or empty, and empty
     * when every source entry was null.
     */
    public final List getImgFileList() {
        return imgFileList;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDesc() {
        return desc;
    }

    public final List getIconFileList() {
        return iconFileList;
    }

    public final boolean getGbClick() {
        return gbClick;
    }

    public final String getAppPackage() {
        return appPackage;
    }

    public final long getApkSize() {
        return apkSize;
    }

    public final String getTargetUrl() {
        return targetUrl;
    }

    /**
     * May be the same list object held by the MaterialInfo this entity was built from.
     */
    public final List getExpStartUrls() {
        return expStartUrls;
    }

    public final List getExpEndUrls() {
        return expEndUrls;
    }

    public final List getClickUrls() {
        return clickUrls;
    }

    public final String getTraceId() {
        return traceId;
    }

    public final String getTransparent() {
        return transparent;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final boolean getForceJsInit() {
        return forceJsInit;
    }

    /**
     * Prints the image and icon lists as imgFileEntityList and iconFileEntityList and appPackage
     * as downloadPkgName, so log labels do not match field names one for one. List entries print
     * through MaterialFileEntity.toString.
     */
    @Override
    public final String toString() {
        return "MaterialEntity{" +
                "materialId='" + materialId + '\'' +
                ", creativeType=" + creativeType +
                ", interactionType=" + interactionType +
                ", imgFileEntityList=" + imgFileList +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", iconFileEntityList=" + iconFileList +
                ", gbClick=" + gbClick +
                ", downloadPkgName='" + appPackage + '\'' +
                ", apkSize=" + apkSize +
                ", targetUrl='" + targetUrl + '\'' +
                ", expStartUrls=" + expStartUrls +
                ", expEndUrls=" + expEndUrls +
                ", clickUrls=" + clickUrls +
                ", traceId='" + traceId + '\'' +
                ", transparent='" + transparent + '\'' +
                ", currentIndex=" + currentIndex +
                ", forceJsInit=" + forceJsInit +
                '}';
    }

}
