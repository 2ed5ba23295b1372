/*
 * Carries the identity fields of a database record and compares two records by all six of them.
 */
package com.tencent.rmonitor.base.db;

import android.text.TextUtils;

/**
 * 所有参数的基类，用于入库
 */
public class BaseDBParam {
    // 产品ID
    public String productID = "";

    // 进程名
    public String processName = "";

    // 版本号
    public String appVersion = "";

    // 启动ID
    public String launchID = "";

    // 进程启动ID
    public String processLaunchID = "";

    // 用户id
    public String uin = "";

    /**
     * Instances of any subclass are equal when these six fields match, whatever the subclass's own
     * fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BaseDBParam)) {
            return false;
        }

        BaseDBParam other = (BaseDBParam) o;
        // TextUtils.equals counts two nulls as equal, so fields set to null still compare without
        // throwing.
        if (!TextUtils.equals(this.productID, other.productID)) {
            return false;
        }

        if (!TextUtils.equals(this.processName, other.processName)) {
            return false;
        }

        if (!TextUtils.equals(this.appVersion, other.appVersion)) {
            return false;
        }

        if (!TextUtils.equals(this.launchID, other.launchID)) {
            return false;
        }

        if (!TextUtils.equals(this.processLaunchID, other.processLaunchID)) {
            return false;
        }

        // The user ID is checked last, after the other five fields already match.
        return TextUtils.equals(this.uin, other.uin);
    }
}
