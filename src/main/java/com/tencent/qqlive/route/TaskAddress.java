package com.tencent.qqlive.route;

import android.text.TextUtils;

import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

public class TaskAddress {
    private static final String TAG = "TaskAddress";
    public static    final String SCHEMA_HTTP = "http://";
    public static    final String SCHEMA_HTTPS = "https://";
    public           String       mDestDomain;
    public           String       mDestIp;
    public           String       mDestPort;
    private          String       mPath;
    private          int          mCmdId;
    private          String       mRequestUrl = "";
    /**
     * When true, getDomainUrl ignores the domain and returns the IP URL.
     */
    private          boolean      mForceIpDirect;


    public TaskAddress(String destDomain, String destIp, String destPort) {
        mDestDomain = Utils.emptyAs(destDomain, "");
        mDestIp = Utils.emptyAs(destIp, "");
        mDestPort = Utils.emptyAs(destPort, "");
    }

    public static TaskAddress createAddress(String destDomain, String destIp) {
        destDomain = Utils.emptyAs(destDomain, "");
        destIp = Utils.emptyAs(destIp, "");
        String destPort = "80";

        boolean parsePort = true;
        // An IPv6 literal is never split, since its colons belong to the address; an empty IP has
        // nothing to split.
        if (Utils.isEmpty(destIp) || IPAddressUtil.isIPv6LiteralAddress(destIp)) {
            parsePort = false;
        }
        int maohaoIndex = destIp.lastIndexOf(':');
        if (maohaoIndex <= 0 || maohaoIndex >= destIp.length() - 1) {
            parsePort = false;
        }
        if (parsePort) {
            String tmpDestIp = destIp.substring(0, maohaoIndex);
            destPort = destIp.substring(maohaoIndex + 1);
            destIp = tmpDestIp;
        }
        return new TaskAddress(destDomain, destIp, destPort);
    }

    public void setPath(String path) {
        this.mPath = path;
    }

    public String getDestDomain() {
        return mDestDomain;
    }

    public String getDestIp() {
        return mDestIp;
    }

    public String getDestPort() {
        return mDestPort;
    }

    public void setDestIp(String destIp) {
        mDestIp = destIp;
    }

    public void setForceIpDirect(boolean forceIpDirect) {
        mForceIpDirect = forceIpDirect;
    }

    public int getCmdId() {
        return mCmdId;
    }

    public void setCmdId(int cmdId) {
        this.mCmdId = cmdId;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.mRequestUrl = requestUrl;
    }

    public boolean isHttpsRequest() {

        if (TextUtils.isEmpty(mRequestUrl)) {
            return false;
        }
        return mRequestUrl.startsWith(SCHEMA_HTTPS);
    }

    /**
     * The schema is used only for the domain form, and the port is never added to a domain URL.
     * With neither a domain nor an IP the result is an empty string.
     */
    public String getDomainUrl(String schema) {
        if (mForceIpDirect) {
            Log.i(TAG, "getDomainUrl: force ip direct, " + this);
            return getIPDirectUrl();
        }

        String domainUrl = "";
        if (!TextUtils.isEmpty(mDestDomain)) {
            domainUrl = schema + mDestDomain;
            if (!TextUtils.isEmpty(mPath)) {
                domainUrl += mPath;
            }
        } else if (!TextUtils.isEmpty(mDestIp)) {
            Log.e(TAG, "getDomainUrl: failed, downgrade to ip direct, " + this);
            domainUrl = getIPDirectUrl();
        } else {
            Log.e(TAG, "getDomainUrl: failed, no param, " + this);
        }
        return domainUrl;
    }

    public String getIPDirectUrl() {
        String ipDirectUrl = "";
        if (!TextUtils.isEmpty(mDestIp)) {
            ipDirectUrl = SCHEMA_HTTP + this.convertIPV6Url(mDestIp);
            if (!TextUtils.isEmpty(mDestPort)) {
                ipDirectUrl += ":" + mDestPort;
            }

            if (!TextUtils.isEmpty(mPath)) {
                ipDirectUrl += mPath;
            }
        } else {
            Log.e(TAG, "getIPDirectUrl: failed, no param, " + this);
        }
        return ipDirectUrl;
    }

    /**
     * @param ip 为 ipv6 地址时，替换为 [ipv6地址] 的形式返回
     */
    public String convertIPV6Url(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return ip;
        }
        // The brackets keep a following ":port" distinguishable from the address's own colons.
        if (IPAddressUtil.isIPv6LiteralAddress(ip)) {
            ip = "[" + ip + "]";
        }
        return ip;
    }

    /**
     * Copies through the setters; Strings are immutable, so sharing them keeps the copy
     * independent of later changes to this instance.
     */
    public TaskAddress copy() {
        final TaskAddress clone = new TaskAddress(getDestDomain(), getDestIp(), getDestPort());
        clone.setPath(mPath);
        clone.setForceIpDirect(mForceIpDirect);
        clone.setCmdId(mCmdId);
        clone.setRequestUrl(mRequestUrl);
        return clone;
    }

    @Override
    public String toString() {
        return "TaskAddress{" +
                "mDestDomain='" + mDestDomain + '\'' +
                ", mDestIp='" + mDestIp + '\'' +
                ", mDestPort='" + mDestPort + '\'' +
                ", mPath='" + mPath + '\'' +
                ", mCmdId=" + mCmdId +
                ", mRequestUrl='" + mRequestUrl + '\'' +
                ", mForceIpDirect=" + mForceIpDirect +
                '}';
    }
}
