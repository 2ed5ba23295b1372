/*
 * Buffers privacy events until reporting. Events recorded with no account id go to the public
 * database. Events with an account id are merged in the static sWaitingReportMap, keyed by an
 * aggregation flag. A self-rescheduling task copies the map into that account's database every
 * minute, and handleAfterLogin moves public database rows into the account database.
 * reportPrivacyEvent merges the account database with the map, sends every entry and clears both.
 * All map access holds lock.
 */
package com.tencent.qmethod.privacyevent.report.impl;

import com.tencent.qmethod.privacyevent.api.IPrivacyEventComponent;
import com.tencent.qmethod.privacyevent.api.PrivacyEvent;
import com.tencent.qmethod.privacyevent.data.PrivacyEventInfo;
import com.tencent.qmethod.privacyevent.data.PrivacyEventItem;
import com.tencent.qmethod.privacyevent.db.PrivacyEventDBHelper;
import com.tencent.qmethod.privacyevent.report.api.IPrivacyEventReportStrategy;
import com.tencent.qmethod.privacyevent.report.api.ReportConstant;
import com.tencent.qmethod.privacyevent.util.PrivacyEventUtils;
import com.tencent.qmethod.privacyevent.util.SecurityUtil;
import com.tencent.qmethod.protection.api.PrivacyProtection;
import com.tencent.qmethod.protection.core.PLog;
import com.tencent.qmethod.protection.core.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 1、没有 accountID 时敏感记录落表到公共 db
 * 2、登录后将公共db记录搬到用户 db
 * 3、有 accountID 时敏感 case 存到内存，并且每隔 1min 搬到用户 db
 * 4、上报时合并用户 db 与内存中的数据，上报后 db 和 map 数据清理
 */
public class DBMemoryCacheStrategy implements IPrivacyEventReportStrategy {
    public static final String TAG = "PrivacyEvent.DBMemoryCacheStrategy";
    /**
     * Delay between cache copies: 60 * 1000 = 60000 ms, one minute. It is read at each reschedule.
     */
    public static int sCopyMemoryCacheToDBPeriod = 60 * 1000;
    /**
     * Set by the first event that has an account id, so only one copy loop is ever started.
     */
    private static final AtomicBoolean IS_STARTED_COPY = new AtomicBoolean(false);
    /**
     * Guards sWaitingReportMap so that recording, copying, login handling and reporting never
     * change it at the same time.
     */
    private static final Object lock = new Object();

    /**
     * Keyed by an aggregation flag derived from account id, info name and description. Each value
     * carries its own count and stays until it is copied or reported.
     */
    private static final HashMap<String, PrivacyEventInfo> sWaitingReportMap = new HashMap<>();

    /**
     * here has two ways to record sensitive case.
     * 1.without accountID, record to the public DB
     * 2.with accountID, record to memory first and copy to corresponding accountID DB periodically
     */
    @Override
    public void onEventRecord(final PrivacyEventItem item, final boolean isCount) {
        // The component supplies the account id. Without it, nothing is recorded and no copy loop
        // starts.
        if (PrivacyEvent.getPrivacyEventComponent() == null) {
            PLog.d(TAG, "[onEventRecord] Privacy event component is null");
            return;
        }
        final String accountId = PrivacyEvent.getPrivacyEventComponent().getAccountID();
        // A null account id is treated as logged out.
        if (accountId == null) {
            //记录到公共 DB
            PrivacyEventDBHelper helper = PrivacyEventDBHelper.getInstance(PrivacyProtection.getApplicationContext(), null);
            // The flag uses DEFAULT_ACCOUNT_ID "0", and "" for a null description.
            final String aggFlag = SecurityUtil.getEventAggFlag(ReportConstant.DEFAULT_ACCOUNT_ID, item.infoName, item.infoDesc == null ? ReportConstant.DEFAULT_DESC : item.infoDesc);
            // Each logged-out event is queued for insertion with count 1, whatever isCount is.
            PrivacyEventUtils.dbThreadExecute(() -> helper.insertOne(new PrivacyEventInfo(item, aggFlag, 1)), 0);
        } else {
            // The map update runs off the caller's thread with no delay.
            Utils.execute(() -> handleUnRealTimeReport(item, accountId, isCount), 0);
        }
        // Started once and bound to the account id of the first logged-in event; later events with
        // other ids do not change it.
        if (accountId != null && !IS_STARTED_COPY.get()) {
            IS_STARTED_COPY.set(true);
            PrivacyEventUtils.dbThreadExecute(() -> copyCacheToCurrentAccountDB(accountId), sCopyMemoryCacheToDBPeriod);
        }
    }

    /**
     * 登录后将公共数据库的敏感 case 落到对应帐号的 db 中。
     *
     * @param accountID 登录后的 accountID
     */
    @Override
    public void handleAfterLogin(final String accountID) {
        synchronized (lock) {
            if (!sWaitingReportMap.isEmpty()) {
                // Buffered events not yet copied are dropped, so they never reach the new
                // account's database.
                sWaitingReportMap.clear();
            }
            final PrivacyEventDBHelper publicHelper = PrivacyEventDBHelper.getInstance(PrivacyProtection.getApplicationContext(),
                    null);
            final PrivacyEventDBHelper accountHelper = PrivacyEventDBHelper.getInstance(PrivacyProtection.getApplicationContext(),
                    accountID);
            // The lock covers only queuing this task. The move itself runs later on the db thread.
            PrivacyEventUtils.dbThreadExecute(() -> {
                List<PrivacyEventInfo> queryList = publicHelper.queryAll();
                for (PrivacyEventInfo info : queryList) {
                    // Public rows were flagged with account "0", so each is re-flagged with the
                    // new account id before insertion.
                    final String aggFlag = SecurityUtil.getEventAggFlag(accountID, info.item.infoName,
                            info.item.infoDesc == null ? ReportConstant.DEFAULT_DESC : info.item.infoDesc);
                    info.aggFlag = aggFlag;
                    // The description is masked after the flag is computed, so the flag reflects
                    // the raw text.
                    info.item.infoDesc = SecurityUtil.getSensitiveData(info.item.infoName, info.item.infoDesc);
                    accountHelper.insertOrUpdateInfo(info);
                }
                // Rows are deleted after the loop so a later login cannot move them twice.
                publicHelper.deleteAll();
            }, 0);
        }
        PLog.d(TAG, "[handleAfterLogin] have copied public DB to current accountID DB");
    }

    @Override
    public void reportPrivacyEvent() {
        IPrivacyEventComponent component = PrivacyEvent.getPrivacyEventComponent();
        if (component == null) {
            return;
        }
        synchronized (lock) {
            // This uses the current account id. A null id opens the same public database that
            // logged-out events use.
            PrivacyEventDBHelper helper = PrivacyEventDBHelper.getInstance(PrivacyProtection.getApplicationContext(), component.getAccountID());
            List<PrivacyEventInfo> list = helper.queryAll();
            for (PrivacyEventInfo info : list) {
                // Merges rows into the map by flag. For example, a row with flag A and count 3
                // plus a map entry A with count 2 sends one entry with count 5.
                if (!sWaitingReportMap.containsKey(info.aggFlag)) {
                    sWaitingReportMap.put(info.aggFlag, info);
                } else {
                    PrivacyEventInfo copyInfo = sWaitingReportMap.get(info.aggFlag);
                    if (copyInfo != null) {
                        copyInfo.infoCount += info.infoCount;
                    }
                }
            }
            //删除上报表
            helper.deleteAll();
            Iterator<Map.Entry<String, PrivacyEventInfo>> iterator = sWaitingReportMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PrivacyEventInfo> entry = iterator.next();
                final PrivacyEventInfo info = entry.getValue();
                if (info != null) {
                    component.sendEventInfo(info);
                    // An entry is removed only after it is sent. Null values stay in the map.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 内存中的记录每隔 1min 搬到对应帐号的 db 中，该行为持续重复
     *
     * @param accountID 记录帐号id
     */
    private static void copyCacheToCurrentAccountDB(final String accountID) {
        // Each pass empties the map into the account database bound when the loop started.
        synchronized (lock) {
            PrivacyEventDBHelper helper = PrivacyEventDBHelper.getInstance(PrivacyProtection.getApplicationContext(), accountID);
            Iterator<Map.Entry<String, PrivacyEventInfo>> iterator = sWaitingReportMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PrivacyEventInfo> entry = iterator.next();
                final PrivacyEventInfo item = entry.getValue();
                if (item != null) {
                    helper.insertOrUpdateInfo(item);
                }
                // Entries are removed even when null, so the map is empty after the loop.
                iterator.remove();
            }
        }
        // Rescheduling happens outside the lock and reuses the same account id every time.
        PrivacyEventUtils.dbThreadExecute(() -> copyCacheToCurrentAccountDB(accountID), sCopyMemoryCacheToDBPeriod);
    }

    private static void handleUnRealTimeReport(PrivacyEventItem item, String accountId, boolean isCount) {
        synchronized (lock) {
            final String aggFlag = SecurityUtil.getEventAggFlag(accountId, item.infoName, item.infoDesc == null ? ReportConstant.DEFAULT_DESC : item.infoDesc);
            PrivacyEventInfo info = sWaitingReportMap.get(aggFlag);
            if (info == null) {
                info = new PrivacyEventInfo(item, aggFlag, 1);
                // A new entry starts at count 1, and its description is masked after the flag is
                // computed from the raw text.
                info.item.infoDesc = SecurityUtil.getSensitiveData(info.item.infoName, info.item.infoDesc);
                sWaitingReportMap.put(aggFlag, info);
            } else {
                // When isCount is false, a repeat event leaves the existing count unchanged.
                if (isCount) {
                    info.infoCount++;
                }
            }
        }
    }
}
