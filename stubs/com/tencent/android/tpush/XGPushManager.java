/*
 * Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; there is no push service here, so registration and log upload fail with
 * ERROR_NO_SERVICE; accounts and local notifications are kept in memory only.
 */
package com.tencent.android.tpush;

import android.content.Context;

import com.tencent.tpns.baseapi.core.net.HttpRequestCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class XGPushManager {
    /** Error code of every operation that needs the push service. */
    public static final int ERROR_NO_SERVICE = -1;

    private static final Map<Integer, String> sAccounts = new ConcurrentHashMap<>();
    private static final List<XGLocalMessage> sLocalMessages = new CopyOnWriteArrayList<>();
    private static volatile String sPhoneNumber;

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NO_SERVICE, "no push service");
        }
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NO_SERVICE, "no push service");
        }
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        for (AccountInfo info : accounts) {
            sAccounts.put(info.accountType, info.accountName);
        }
        if (callback != null) {
            callback.onSuccess(new ArrayList<>(sAccounts.values()), 0);
        }
    }

    public static void upsertPhoneNumber(Context context, String phoneNumber, XGIOperateCallback callback) {
        sPhoneNumber = phoneNumber;
        if (callback != null) {
            callback.onSuccess(phoneNumber, 0);
        }
    }

    public static void delAccounts(Context context, Set<Integer> accountTypes, XGIOperateCallback callback) {
        for (Integer type : accountTypes) {
            sAccounts.remove(type);
        }
        if (callback != null) {
            callback.onSuccess(accountTypes, 0);
        }
    }

    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        sAccounts.clear();
        if (callback != null) {
            callback.onSuccess("", 0);
        }
    }

    public static long addLocalNotification(Context context, XGLocalMessage message) {
        sLocalMessages.add(message);
        return sLocalMessages.size();
    }

    public static void clearLocalNotifications(Context context) {
        sLocalMessages.clear();
    }

    public static void uploadLogFile(Context context, HttpRequestCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NO_SERVICE, "no push service");
        }
    }
}
