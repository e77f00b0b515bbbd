// Stand-in for the OPPO ad SDK's IFetchAdResponse: the ad server's answer to one fetch (code 0 is success).
package com.oppo.mobad.biz.tasks.fetch;

import java.util.List;
import java.util.Map;

public class IFetchAdResponse extends BaseEntity {
    private int code;
    private String msg;
    private String posId;
    private String traceId;
    private Map<String, String> ext;
    private List<AdEntity> adList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPosId() {
        return posId;
    }

    public String getTraceId() {
        return traceId;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public List<AdEntity> getAdList() {
        return adList;
    }

    @Override
    public String toString() {
        return "IFetchAdResponse{code=" + code + ",msg=" + msg + ",posId=" + posId + ",traceId=" + traceId
                + ",ext=" + ext + ",adList=" + (adList != null ? adList.size() : 0) + "}";
    }
}
