/*
 * Holds a reply about an app update as a flat set of public fields and converts it to and from the
 * JCE tagged binary format. writeTo emits each field under a fixed numeric tag from 0 to 22 in
 * declaration order, and readFrom reads the same tags back into the same fields, so the tag
 * numbers in both methods must stay paired. Tags 0 to 2 are read as required and every other tag
 * as optional. Both methods act directly on the shared public fields, with no checks on their
 * values.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Every field starts at zero or the empty string, so a default-constructed instance writes zeros
 * and empty strings and skips no string tag.
 */
public final class AppUpdateResponse extends JceStruct {
    public int errCode = 0;
    public int iRetCode = 0;
    public String strErrMsg = "";
    public int iUpdateType = 0;
    public int iDownloadPolicy = 0;
    public String strPackageUri = "";
    public String strAppVersionName = "";
    public int iVersionCode = 0;
    public String strPackageHash = "";
    public int iNotificationInterval = 0;
    public String strAppVersionDesc = "";
    public int iDownloadSpeedLimit = 0;
    public int iInExperience = 0;
    /**
     * The only 64-bit field; writeTo and readFrom use the long overloads of the stream methods for
     * it at tag 13.
     */
    public long llUnixTime = 0;
    public int iIsShow = 0;
    public int iIsUseYingYongBao = 0;
    public int iIsDownloadYingYongBao = 0;
    public int iIsActivateYingYongBao = 0;
    public int iIsShowRedDot = 0;
    public int iHasNewVersion = 0;
    public int iUpdateCount = 0;
    public String strGrayUpdateUrl = "";
    public String strJailbreakUpdateUrl = "";

    public AppUpdateResponse() {

    }

    /**
     * Takes all 23 values by position in tag order, so two swapped int arguments still compile but
     * land under the wrong tags; strings are stored as given, null included.
     */
    public AppUpdateResponse(int errCode, int iRetCode, String strErrMsg, int iUpdateType, int iDownloadPolicy, String strPackageUri, String strAppVersionName, int iVersionCode, String strPackageHash, int iNotificationInterval, String strAppVersionDesc, int iDownloadSpeedLimit, int iInExperience, long llUnixTime, int iIsShow, int iIsUseYingYongBao, int iIsDownloadYingYongBao, int iIsActivateYingYongBao, int iIsShowRedDot, int iHasNewVersion, int iUpdateCount, String strGrayUpdateUrl, String strJailbreakUpdateUrl) {
        this.errCode = errCode;
        this.iRetCode = iRetCode;
        this.strErrMsg = strErrMsg;
        this.iUpdateType = iUpdateType;
        this.iDownloadPolicy = iDownloadPolicy;
        this.strPackageUri = strPackageUri;
        this.strAppVersionName = strAppVersionName;
        this.iVersionCode = iVersionCode;
        this.strPackageHash = strPackageHash;
        this.iNotificationInterval = iNotificationInterval;
        this.strAppVersionDesc = strAppVersionDesc;
        this.iDownloadSpeedLimit = iDownloadSpeedLimit;
        this.iInExperience = iInExperience;
        this.llUnixTime = llUnixTime;
        this.iIsShow = iIsShow;
        this.iIsUseYingYongBao = iIsUseYingYongBao;
        this.iIsDownloadYingYongBao = iIsDownloadYingYongBao;
        this.iIsActivateYingYongBao = iIsActivateYingYongBao;
        this.iIsShowRedDot = iIsShowRedDot;
        this.iHasNewVersion = iHasNewVersion;
        this.iUpdateCount = iUpdateCount;
        this.strGrayUpdateUrl = strGrayUpdateUrl;
        this.strJailbreakUpdateUrl = strJailbreakUpdateUrl;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 to 2 are written on every call, matching the three reads that readFrom marks as
        // required.
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.iRetCode, 1);
        jceOutputStream.write(this.strErrMsg, 2);
        jceOutputStream.write(this.iUpdateType, 3);
        jceOutputStream.write(this.iDownloadPolicy, 4);
        // Each optional string is copied to a local and written only when non-null, so a null
        // field leaves its tag out of the stream and readFrom reads that tag as absent.
        String packageUri = this.strPackageUri;
        if (packageUri != null) {
            jceOutputStream.write(packageUri, 5);
        }
        String appVersionName = this.strAppVersionName;
        if (appVersionName != null) {
            jceOutputStream.write(appVersionName, 6);
        }
        jceOutputStream.write(this.iVersionCode, 7);
        String packageHash = this.strPackageHash;
        if (packageHash != null) {
            jceOutputStream.write(packageHash, 8);
        }
        jceOutputStream.write(this.iNotificationInterval, 9);
        String appVersionDesc = this.strAppVersionDesc;
        if (appVersionDesc != null) {
            jceOutputStream.write(appVersionDesc, 10);
        }
        jceOutputStream.write(this.iDownloadSpeedLimit, 11);
        jceOutputStream.write(this.iInExperience, 12);
        jceOutputStream.write(this.llUnixTime, 13);
        jceOutputStream.write(this.iIsShow, 14);
        jceOutputStream.write(this.iIsUseYingYongBao, 15);
        jceOutputStream.write(this.iIsDownloadYingYongBao, 16);
        jceOutputStream.write(this.iIsActivateYingYongBao, 17);
        jceOutputStream.write(this.iIsShowRedDot, 18);
        jceOutputStream.write(this.iHasNewVersion, 19);
        jceOutputStream.write(this.iUpdateCount, 20);
        // Tags 21 and 22 are the highest in use, and writeTo emits every tag in ascending order,
        // the same order readFrom reads them.
        String grayUpdateUrl = this.strGrayUpdateUrl;
        if (grayUpdateUrl != null) {
            jceOutputStream.write(grayUpdateUrl, 21);
        }
        String jailbreakUpdateUrl = this.strJailbreakUpdateUrl;
        if (jailbreakUpdateUrl != null) {
            jceOutputStream.write(jailbreakUpdateUrl, 22);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the default, which the stream
        // returns when an optional tag is absent; the true flag on tags 0 to 2 marks them as
        // required.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.iRetCode = jceInputStream.read(this.iRetCode, 1, true);
        // readString takes no default, so for string tags the field's previous content is not
        // kept; whatever readString returns replaces it.
        this.strErrMsg = jceInputStream.readString(2, true);
        this.iUpdateType = jceInputStream.read(this.iUpdateType, 3, false);
        this.iDownloadPolicy = jceInputStream.read(this.iDownloadPolicy, 4, false);
        // A string tag that writeTo skipped because its field was null is read here with the
        // optional flag.
        this.strPackageUri = jceInputStream.readString(5, false);
        this.strAppVersionName = jceInputStream.readString(6, false);
        this.iVersionCode = jceInputStream.read(this.iVersionCode, 7, false);
        this.strPackageHash = jceInputStream.readString(8, false);
        this.iNotificationInterval = jceInputStream.read(this.iNotificationInterval, 9, false);
        this.strAppVersionDesc = jceInputStream.readString(10, false);
        this.iDownloadSpeedLimit = jceInputStream.read(this.iDownloadSpeedLimit, 11, false);
        this.iInExperience = jceInputStream.read(this.iInExperience, 12, false);
        this.llUnixTime = jceInputStream.read(this.llUnixTime, 13, false);
        this.iIsShow = jceInputStream.read(this.iIsShow, 14, false);
        this.iIsUseYingYongBao = jceInputStream.read(this.iIsUseYingYongBao, 15, false);
        this.iIsDownloadYingYongBao = jceInputStream.read(this.iIsDownloadYingYongBao, 16, false);
        this.iIsActivateYingYongBao = jceInputStream.read(this.iIsActivateYingYongBao, 17, false);
        this.iIsShowRedDot = jceInputStream.read(this.iIsShowRedDot, 18, false);
        this.iHasNewVersion = jceInputStream.read(this.iHasNewVersion, 19, false);
        this.iUpdateCount = jceInputStream.read(this.iUpdateCount, 20, false);
        // The last reads take tags 21 and 22, closing the ascending sequence that began at tag 0.
        this.strGrayUpdateUrl = jceInputStream.readString(21, false);
        this.strJailbreakUpdateUrl = jceInputStream.readString(22, false);
    }
}
