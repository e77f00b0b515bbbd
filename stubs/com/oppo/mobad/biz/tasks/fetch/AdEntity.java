// Stand-in for the OPPO ad SDK's AdEntity: one ad of a fetch response, with its logo and materials.
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.proto.MaterialInfo;

import java.util.ArrayList;
import java.util.List;

public class AdEntity {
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
    private MaterialFile logo;
    private List<MaterialInfo> materials;

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdExt() {
        return adExt;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdTag() {
        return adTag;
    }

    public long getAdTime() {
        return adTime;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public String getAdSize() {
        return adSize;
    }

    public int getAdLevel() {
        return adLevel;
    }

    public MaterialFileEntity getLogo() {
        return logo != null ? new MaterialFileEntity(logo) : null;
    }

    public List<MaterialEntity> getMaterials() {
        if (materials == null) return null;
        List<MaterialEntity> list = new ArrayList<MaterialEntity>();
        for (MaterialInfo info : materials) list.add(info != null ? new MaterialEntity(info) : null);
        return list;
    }
}
