/*
 * Response envelope from a download info request: a status code with a subcode, an error message
 * and a DownloadInfoData payload. Nothing here ties the payload to the code.
 */
package com.tencent.assistant.cloudgame.api.download;

public class DownloadInfoRsp {

    private int code;
    private String errmsg;
    private int subcode;
    /**
     * May be null, and when present it can still hold a null DownloadInfo, so readers need to
     * check both levels.
     */
    private DownloadInfoData data;

    public int getCode() {
        return code;
    }

    public DownloadInfoData getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getSubcode() {
        return subcode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DownloadInfoData data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setSubcode(int subcode) {
        this.subcode = subcode;
    }
}
