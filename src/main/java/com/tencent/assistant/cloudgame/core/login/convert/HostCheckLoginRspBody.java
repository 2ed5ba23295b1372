/*
 * Gson model of the data object inside the host login-check reply; HostLoginDispatcher reads only
 * ret, where 0 means success, while gameopenid and errmsg are mapped but not read there.
 */
package com.tencent.assistant.cloudgame.core.login.convert;

public class HostCheckLoginRspBody {
    private String errmsg;
    private String gameopenid;
    private int ret;

    public String getErrmsg() {
        return this.errmsg;
    }

    public String getGameopenid() {
        return this.gameopenid;
    }

    public int getRet() {
        return this.ret;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setGameopenid(String gameopenid) {
        this.gameopenid = gameopenid;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
