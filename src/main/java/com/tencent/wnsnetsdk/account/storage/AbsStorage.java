/*
 * Declares the storage contract the account code persists through: pre-shared-key security
 * records, scheduling results keyed by APN name and app id, certificate records, and push data
 * kept per uin. It holds no state or logic, so a concrete subclass supplies every operation. The
 * time-window parameters let callers delete expired rows and read rows by time without knowing the
 * storage engine.
 */
package com.tencent.wnsnetsdk.account.storage;

import com.tencent.wnsnetsdk.data.CertInfo;
import com.tencent.wnsnetsdk.data.PushData;
import com.tencent.wnsnetsdk.data.SecurityInfo;

import java.util.List;

public abstract class AbsStorage {

    public abstract long insertPSK(SecurityInfo info);

    public abstract boolean delPSKById(long id);

    public abstract int delAllPSKData();

    public abstract int delExpirePSK(long uin, long expireTime);

    public abstract List<SecurityInfo> getAllPSKData();

    public abstract List<SecurityInfo> getPSKDataByTime(long beginTime, long endTime);

    public abstract int clearAllScheInfo();

    public abstract byte[] queryScheInfo(String apnName, int appId, long nowTime);

    public abstract long saveScheInfo(String apnName, int appId, byte[] scheResult);

    public abstract int clearScheInfo(long beginTime, int expireTime);

    public abstract List<CertInfo> queryAllCertInfo();

    public abstract long saveCertInfo(CertInfo certInfo);

    public abstract boolean delCertInfoById(long id);

    public abstract int clearAllCertInfo();

    public abstract void destroy();

    /**
     * The byte src is passed through with each push record, next to the uin and the PushData
     * itself.
     */
    public abstract long addPushData(long uin, PushData data, byte src);

    public abstract int delExpiredPush(long uin, long expireTime);

    public abstract int delOldPushDataByTime(long uin, long time);

    public abstract PushData[] getAllPushData(long uin);

    public abstract PushData[] getPushDataByTime(long uin, long time);

}
