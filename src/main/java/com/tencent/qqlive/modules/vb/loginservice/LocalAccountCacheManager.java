/*
 * Keeps an in-memory list of local accounts, most recent first, and the last login type, both
 * backed by LoginStorage. The constructor loads the list once. Every update, removal or expiry
 * sweep then writes the whole list back wrapped in a CacheBean. Memory and storage stay in step
 * only when all changes go through these methods.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 本地账号缓存管理器
 */
public class LocalAccountCacheManager {

    private static final String TAG = "LocalAccountManager";
    private static final String KEY_LOCAL_ACCOUNT_INFO_LIST = "vb_loginservice_local_account_info_list";
    private static final String KEY_LOCAL_LAST_LOGIN_TYPE = "vb_loginservice_local_last_login_type";
    private static final String KEY_ACCOUNT_PREFIX = "vb_loginservice_";

    /**
     * CopyOnWriteArrayList lets readers iterate while writers change the list; index 0 holds the
     * most recently logged-in account.
     */
    private final CopyOnWriteArrayList<VBLocalAccountInfo> mLocalAccountInfoList = new CopyOnWriteArrayList<>();

    public LocalAccountCacheManager() {
        CacheBean object = LoginStorage.getObject(KEY_LOCAL_ACCOUNT_INFO_LIST, CacheBean.class);
        // 初始化cache中的账号
        if (object != null && object.getDataList() != null) {
            mLocalAccountInfoList.addAll(object.getDataList());
        }
    }

    public int getLastLoginType() {
        // The type is stored as a string. With nothing stored, the default "-1" parses to
        // TYPE_NONE; a non-numeric stored value would throw NumberFormatException.
        return Integer.parseInt(LoginStorage.getString(KEY_LOCAL_LAST_LOGIN_TYPE, String.valueOf(IVBLoginConstants.VBLoginType.TYPE_NONE)));
    }

    public void updateLastLoginType(@IVBLoginConstants.VBLoginType int type) {
        LoginStorage.putString(KEY_LOCAL_LAST_LOGIN_TYPE, String.valueOf(type));

    }


    public List<VBLocalAccountInfo> getAllLocalAccounts() {
        // Returns a copy of the list, so callers cannot reorder the cache, but the account objects
        // themselves are shared.
        return new ArrayList<>(mLocalAccountInfoList);
    }

    public void updateAccountAndOrder(VBLoginAccountInfo targetVBLoginAccountInfo) {
        // Wraps the account first, removes older entries for the same account, then inserts the
        // new entry at index 0. For example, [A, B] becomes [B', A] when B logs in again.
        VBLocalAccountInfo account = new VBLocalAccountInfo(targetVBLoginAccountInfo);
        removeAccount(targetVBLoginAccountInfo);
        mLocalAccountInfoList.add(0, account);
        // 更新到存储
        LoginStorage.putObject(KEY_LOCAL_ACCOUNT_INFO_LIST, new CacheBean(mLocalAccountInfoList));
    }

    /**
     * 更新同一账号的信息
     */
    public void updateAccount(VBLoginAccountInfo targetVBLoginAccountInfo) {
        // A null target returns before anything is persisted.
        if (null == targetVBLoginAccountInfo) {
            return;
        }
        for (int i = 0; i < mLocalAccountInfoList.size(); i++) {
            VBLocalAccountInfo localAccountInfo = mLocalAccountInfoList.get(i);
            if (null != localAccountInfo && localAccountInfo.isSameAccount(targetVBLoginAccountInfo)) {
                // Updates the matching entry in place without moving it, unlike
                // updateAccountAndOrder.
                localAccountInfo.setVBLoginAccountInfo(targetVBLoginAccountInfo);
            }
        }
        // 更新到存储
        LoginStorage.putObject(KEY_LOCAL_ACCOUNT_INFO_LIST, new CacheBean(mLocalAccountInfoList));
    }

    /**
     * 移除同一账号
     */
    public void removeAccount(VBLoginAccountInfo targetVBLoginAccountInfo) {
        // Matches by isSameAccount, not by identity, so an entry built from a different object for
        // the same account is also removed.
        for (int i = 0; i < mLocalAccountInfoList.size(); i++) {
            VBLocalAccountInfo localAccountInfo = mLocalAccountInfoList.get(i);
            if (null != localAccountInfo && localAccountInfo.isSameAccount(targetVBLoginAccountInfo)) {
                mLocalAccountInfoList.remove(localAccountInfo);
            }
        }
        // 更新到存储
        LoginStorage.putObject(KEY_LOCAL_ACCOUNT_INFO_LIST, new CacheBean(mLocalAccountInfoList));
    }

    /**
     * 清理掉已过期的
     */
    public void clearExpiredAccounts(int currentTime) {
        // CopyOnWriteArrayList iterators throw UnsupportedOperationException on remove, so this
        // loop walks the iterator's snapshot and removes expired entries from the list itself.
        Iterator<VBLocalAccountInfo> iterator = mLocalAccountInfoList.iterator();
        while (iterator.hasNext()) {
            VBLocalAccountInfo next = iterator.next();
            if (next.isExpired(currentTime)) {
                mLocalAccountInfoList.remove(next);
            }
        }
        // 更新到存储
        LoginStorage.putObject(KEY_LOCAL_ACCOUNT_INFO_LIST, new CacheBean(mLocalAccountInfoList));
    }


    public static class CacheBean {

        /**
         * Holds the list it was given, not a copy; this is the shape stored and read back under
         * KEY_LOCAL_ACCOUNT_INFO_LIST.
         */
        private final List<VBLocalAccountInfo> dataList;

        public CacheBean(List<VBLocalAccountInfo> data) {
            dataList = data;
        }

        public List<VBLocalAccountInfo> getDataList() {
            return dataList;
        }
    }
}
