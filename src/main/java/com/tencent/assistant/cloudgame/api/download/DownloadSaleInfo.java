/*
 * Sale state for a user: a status int, login type, uin string and the DownloadPayDetail for the
 * purchase. Every accessor reads or writes one field directly, with no checks.
 */
package com.tencent.assistant.cloudgame.api.download;

public class DownloadSaleInfo {

    private DownloadPayDetail detail;
    /**
     * The snake_case name carries over to getLogin_type and setLogin_type; it holds 0 when unset.
     */
    private int login_type;
    private int status;
    private String uin;

    public DownloadPayDetail getDetail() {
        return detail;
    }

    public int getLogin_type() {
        return login_type;
    }

    public int getStatus() {
        return status;
    }

    public String getUin() {
        return uin;
    }

    public void setDetail(DownloadPayDetail detail) {
        this.detail = detail;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }
}
