/*
 * Keeps an in-memory map from handshake version to verification public-key bytes. Version 0 always
 * holds the built-in fallback key, and stored certificates are added from the storage list.
 * updateCertInfo treats the first stored entry as the master version and the second as the backup.
 * Handshake code reads the advertised version list and then fetches key bytes by version, falling
 * back to version 0. Raw storage reads and writes go through WNSDB.getStorage() under the class
 * lock and do not touch the map.
 */
package com.tencent.wnsnetsdk.account;

import android.util.Base64;

import com.tencent.wnsnetsdk.base.util.StrUtils;
import com.tencent.wnsnetsdk.data.CertInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CertInfoDB extends WNSDB {
    private static final String TAG = "CertInfoDB";

    private static final int INIT_CERT_HANDSHAKE_VERSION = 0;

    /**
     * Set only when a positive version is found at list position 0 or 1. Clearing the map does not
     * reset them.
     */
    private static int mMasterVersion = 0;
    private static int mBackupVersion = 0;

    private static Map<Integer,byte[]> mCertInfoDB = new ConcurrentHashMap<>();

    // DER-encoded EC public key used for verification in debug mode
    private static short[] DEBUG_VERIFY_KEY = new short[] {
            0x00
    };

    // DER-encoded EC public key used as the fallback certificate
    private static short[] NORMAL_VERIFY_KEY = new short[] {
            0x00
    };

    /**
     * Clears the map and reloads it, also pruning older certificate rows from storage.
     */
    public static void initCertInfo() {
        synchronized (CertInfoDB.class) {
            updateCertInfo(true);
        }
    }

    /**
     * Keeps existing map entries, adds the fallback and the first two stored certificates, and
     * deletes nothing.
     */
    public static void reloadCertInfo(){
        synchronized (CertInfoDB.class){
            updateCertInfo(false);
        }
    }

    /**
     * Must run under the class lock, as both public callers do. The fallback entry is put first,
     * so version 0 exists even when storage holds no certificates.
     */
    private static void updateCertInfo(boolean delete){
        if(delete) {
            //删除老数据
            mCertInfoDB.clear();
        }
        //先加入兜底证书
        mCertInfoDB.put(INIT_CERT_HANDSHAKE_VERSION, StrUtils.shortArrayToByteArray(NORMAL_VERIFY_KEY));

        List<CertInfo> certInfoList = getStorage().queryAllCertInfo();
        if (certInfoList == null || certInfoList.isEmpty()) {
            return;
        }
        for (int i = 0; i < certInfoList.size(); i++) {
            CertInfo certInfo = certInfoList.get(i);
            int version = certInfo.getVersion();
            if (i == 0 && version > 0) {
                mCertInfoDB.put(version, Base64.decode(certInfo.getBase64Cert(), Base64.DEFAULT));
                mMasterVersion = version;
            } else if (i == 1 && version > 0) {
                mCertInfoDB.put(version, Base64.decode(certInfo.getBase64Cert(), Base64.DEFAULT));
                mBackupVersion = version;
            } else {
                // In delete mode, a row in position 2 or later whose version is below the backup
                // is removed from storage. Example: versions [7,5,3] give master 7, backup 5, and
                // row 3 deleted.
                if (delete && version < mBackupVersion) {
                    //只保留当前两个有效版本
                    WnsLogUtils.w(TAG, "delete cert version:" + version);
                    getStorage().delCertInfoById(certInfo.getId());
                }
                if (!delete && i > 1) {
                    //只加入当前两个有效版本
                    break;
                }
            }
        }
        WnsLogUtils.d(TAG, "updateCertInfo:isDelete:" + delete + " masterVersion:" + mMasterVersion + " backupVersion:" + mBackupVersion);

    }

    /**
     * needCert asks for the fallback only, giving "[0]". Otherwise the backup is listed only when
     * it is lower than the master, e.g. master 7 and backup 5 give "[7,5]". Before any stored
     * certificate has loaded, the result is "[0]".
     */
    public static String getHandshakeVersionList(boolean needCert) {
        String versionList;
        if (needCert) {
            versionList = "["+INIT_CERT_HANDSHAKE_VERSION+ "]";
        } else {
            if (mMasterVersion > mBackupVersion) {
                versionList = "[" + mMasterVersion + "," + mBackupVersion + "]";
            } else {
                versionList = "["+ mMasterVersion +"]";
            }
        }

        return versionList;
    }

    /**
     * Follows the same master/backup rule as getHandshakeVersionList, returned as integers.
     */
    public static List<Integer> getVersionList() {
        List<Integer> versionList = new ArrayList<>();
        if (mMasterVersion > mBackupVersion) {
            versionList.add(mMasterVersion);
            versionList.add(mBackupVersion);
        } else {
            versionList.add(mMasterVersion);
        }
        return versionList;
    }

    /**
     * Debug mode returns the debug key whatever the version. A version of 0 or below maps to the
     * fallback, as does any version missing from the map, e.g. 9 when only 0, 5 and 7 are cached.
     */
    public static byte[] queryCertInfo(int version, boolean isDebug) {
        if (isDebug) {
            return StrUtils.shortArrayToByteArray(DEBUG_VERIFY_KEY);
        }

        int defVersion = version;
        if (version <= INIT_CERT_HANDSHAKE_VERSION ) {
            defVersion = INIT_CERT_HANDSHAKE_VERSION;
        }
        byte[] certInfo = mCertInfoDB.get(defVersion);
        if (certInfo == null) {
            certInfo = mCertInfoDB.get(INIT_CERT_HANDSHAKE_VERSION);
        }
        return certInfo;
    }

    public static List<CertInfo> queryAllCertInfo() {
        synchronized(CertInfoDB.class) {
            return getStorage().queryAllCertInfo();
        }
    }

    /**
     * Writes to storage only; the new certificate reaches the map after reloadCertInfo() or
     * initCertInfo().
     */
    public static long saveCertInfo(CertInfo certInfo) {
        synchronized (CertInfoDB.class) {
            return getStorage().saveCertInfo(certInfo);
        }
    }

    public static int clearAllCertInfo() {
        synchronized (CertInfoDB.class) {
            return getStorage().clearAllCertInfo();
        }
    }
}
