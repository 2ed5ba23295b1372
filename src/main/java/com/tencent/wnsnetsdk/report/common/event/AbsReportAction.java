/*
 * Keeps report records in a local database and uploads them in newline-joined batches. onAction
 * queues the work on the shared report handler, which trims the store, inserts the record, and
 * uploads when asked for realtime or once the count reaches the batch size. The row keys of a
 * batch travel as the upload tag, so onReportFinish deletes exactly the uploaded rows, and only on
 * success; a failed batch stays for the next attempt.
 */
package com.tencent.wnsnetsdk.report.common.event;

import com.tencent.wnsnetsdk.report.common.SDKBaseInfo;
import com.tencent.wnsnetsdk.report.common.utils.HLAccLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件上报：每条记录先写进本地库（库名取 getDbName），实时或攒够一批后取出上传，
 * 上传成功才删除；库里的条数超过 getInsertRecordLimit 时整库清掉。
 */
public abstract class AbsReportAction implements IReportUploadCallback {
    private static final String TAG = "AbsReportAction";
    /**
     * 非实时记录攒到这个数目才上传
     */
    private static final int BATCH_COUNT = 20;

    private final AbsReportClient client = new HttpReportClient();
    /**
     * Set before doUpload and cleared in onReportFinish, so at most one batch is in flight;
     * volatile so a finish reported on another thread is seen by the report handler.
     */
    private volatile boolean uploading = false;

    public abstract int getInsertRecordLimit();

    public abstract String getDbName();

    public abstract int getUploadType();

    public void onAction(final String record, final boolean isRealtime, final boolean isReportAll) {
        // Without an app context or report handler the record is dropped, not queued.
        if (SDKBaseInfo.getAppContext() == null || SDKBaseInfo.getReportHandler() == null) {
            return;
        }
        SDKBaseInfo.getReportHandler().post(new Runnable() {
            @Override
            public void run() {
                HLAccActionDB db = HLAccActionDB.getInstance(getDbName());
                db.clearOverCount(getInsertRecordLimit());
                db.insertRecord(record);
                if (isRealtime || db.queryRecordCount(true, false) >= BATCH_COUNT) {
                    upload(db, isReportAll);
                }
            }
        });
    }

    private void upload(HLAccActionDB db, boolean isReportAll) {
        if (uploading) {
            return;
        }
        // isReportAll drains up to the insert limit in one batch; otherwise at most BATCH_COUNT
        // rows go.
        List<HLAccActionDB.QueryRecord> records = db.queryRecords(isReportAll ? getInsertRecordLimit() : BATCH_COUNT);
        if (records == null || records.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        List<Long> keys = new ArrayList<>();
        for (HLAccActionDB.QueryRecord record : records) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(record.data);
            keys.add(record.key);
        }
        // No-argument getBytes encodes with the platform default charset.
        byte[] data = sb.toString().getBytes();
        uploading = true;
        client.doUpload(data, data.length, false, false, keys, this, getUploadType());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReportFinish(boolean success, Object tag) {
        uploading = false;
        HLAccLog.d(TAG, "report finish:" + success);
        if (success && tag instanceof List) {
            HLAccActionDB.getInstance(getDbName()).deleteRecords((List<Long>) tag);
        }
    }
}
