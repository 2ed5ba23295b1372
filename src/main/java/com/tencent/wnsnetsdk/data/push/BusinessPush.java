/*
 * Decodes a business push packet, sends each tagged message to a handler registered in
 * pushSTMsgMap, and filters the rest for duplicates. Duplicates are checked against the push-time
 * watermark and the per-account addTime cache held by PushFilter. Surviving messages go to the
 * single BusinessPushListener, after which the packet's ptime is stored as the new watermark and
 * the server is acked through SessionManager. Calls to handlePush are serialized on the instance
 * lock. Every path returns false, so the outcome shows only in logs, AccessCollector reports and
 * whether the ack is sent.
 */
package com.tencent.wnsnetsdk.data.push;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.data.protocol.PushResponseAck;
import com.tencent.wnsnetsdk.jce.PUSHAPI.Push;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.util.WupTool;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class BusinessPush implements IPush {

    private static final String TAG = "BusinessPush";

    /**
     * When this is null, handlePush reports failure 610 and sends no ack.
     */
    public BusinessPushListener mListener = null;

    /**
     * Eagerly created shared instance returned by Instance().
     */
    private static BusinessPush push = new BusinessPush();

    /**
     * Suffix appended to the uin to form the watermark key; for uin 12345 the key becomes
     * "12345WnsShare", stored by PushFilter as "push_time_12345WnsShare".
     */
    public static String WNS_SHARE = "WnsShare";

    /**
     * Maps an STMsg MsgTag to its handler; a matching message skips deduplication, counting and
     * the listener.
     */
    private ConcurrentHashMap<String, IPushSTMsg> pushSTMsgMap;

    public BusinessPush() {
        pushSTMsgMap = new ConcurrentHashMap<String, IPushSTMsg>();

        pushSTMsgMap.put("wns.logupload", LogUploadPush.Instance());
    }

    public static BusinessPush Instance() {
        return push;
    }

    @Override
    public void handlePushAsync(final QmfDownstream stream, final IPush.HandlePushCallback callback) {
    }

    @Override
    public boolean handlePush(final QmfDownstream stream) {
        // Holding the instance lock keeps the watermark read at the start and the setPushTime
        // write at the end from interleaving with another push.
        synchronized (this) {
            try {
                if (stream != null) {
                    byte[] buff = stream.BusiBuff;

                    if (buff == null) {
                        // Failure codes used here: 607 for no stream, 608 for no buffer, 609 for
                        // an undecodable buffer, 610 for no listener.
                        reportPushFail(stream.Uin, 608);
                        return false;
                    }

                    Push push = WupTool.decodeWup(Push.class, buff);

                    if (push == null) {
                        reportPushFail(stream.Uin, 609);

                        WnsLogUtils.e(TAG, "Push null");
                        return false;
                    }

                    // Watermark saved after the last acked packet; 0 when none is stored.
                    long oldPushTime = PushFilter.getInstance()
                            .getPushTime(stream.Uin + WNS_SHARE);
                    WnsLogUtils.i(TAG, "oldPushTime=" + oldPushTime);

                    int duplicatePushCount = 0;
                    int realPushCount = 0;

                    if (mListener != null) {
                        // Stays true if every message was either consumed by a tag handler or
                        // dropped as a duplicate; the listener is then skipped but the ack is
                        // still sent.
                        boolean onlyInternalPush = true;
                        boolean ignoreDeduplication = false;

                        final ArrayList<STMsg> pushMsgs = new ArrayList<STMsg>();

                        for (final STMsg msg : push.vecMsg) {
                            if (!TextUtils.isEmpty(msg.MsgTag)) {
                                WnsLogUtils.i(TAG, "recv push with tag " + msg.MsgTag);
                                IPushSTMsg pushSTMsg = pushSTMsgMap.get(msg.MsgTag);
                                if (pushSTMsg != null) {
                                    // The handler's result is ignored, and the message counts as
                                    // neither duplicate nor real.
                                    pushSTMsg.handleSTMsg(msg, stream.Uin);
                                    continue;
                                }
                            }

                            // Bit 0 of the flag opts this message out of deduplication; the
                            // variable keeps the value of the last message that reaches this line.
                            ignoreDeduplication = (msg.getFlag() & 1) != 0;

                            WnsLogUtils.i(TAG,
                                    ("push AddTime = " + msg.AddTime)
                                            + ", ignoreDeduplication = "
                                            + ignoreDeduplication);

                            final long uin = stream.Uin;
                            final long addtime = msg.AddTime;
                            // With oldPushTime 1000, AddTime 1000 and flag 0 is a duplicate,
                            // AddTime 1001 is delivered, and AddTime 900 with flag 1 is delivered.
                            if (!ignoreDeduplication && oldPushTime >= msg.AddTime) {

                                // A duplicate is not delivered; in the background its addTime is
                                // added to the cache if it is absent, and that event is reported
                                // as "wns.push.newfilter".
                                Runnable newPushFilterRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        boolean pushExist = PushFilter.getInstance().pushExist(uin, addtime);
                                        if (!pushExist) {
                                            WnsLogUtils.i(TAG, "new filter hit,addtime=" + addtime);
                                            PushFilter.getInstance().addPush(uin, addtime);
                                            AccessCollector.getInstance().reportForce("wns.push.newfilter", uin, 0, 0);
                                        }
                                    }
                                };
                                // PushFilter reads and writes a file, so this work runs on the
                                // pool; its methods are synchronized, so background tasks do not
                                // race.
                                WnsThreadPool.getInstance().execute(newPushFilterRunnable);

                                duplicatePushCount++;
                            } else {
                                realPushCount++;
                                pushMsgs.add(msg);

                                // Only messages subject to deduplication are recorded in the
                                // addTime cache.
                                if (!ignoreDeduplication) {
                                    final long finalAddTime = addtime;
                                    WnsThreadPool.getInstance().execute(new Runnable() {

                                        @Override
                                        public void run() {
                                            PushFilter.getInstance().addPush(uin, finalAddTime);
                                        }
                                    });
                                }

                                onlyInternalPush = false;
                            }
                        }
                        WnsLogUtils.i(TAG, "duplicate push count = " + duplicatePushCount
                                + ", real push count=" + realPushCount);
                        reportPush(duplicatePushCount, realPushCount, stream.Uin);

                        if (onlyInternalPush) {
                            // do nothing more
                        } else {
                            // If the listener returns false, the watermark is left unchanged and
                            // no ack is sent, which ends the method early.
                            boolean notifyResult = mListener.notifyListener(stream.Uin, pushMsgs, (byte) 0);
                            if (!notifyResult) {
                                WnsLogUtils.i(TAG, "did not send ack,onlyInternalPush=" + onlyInternalPush);
                                return false;
                            }
                        }

                        // the flag of the last deduplication-checked message decides
                        if (!ignoreDeduplication) {
                            WnsLogUtils.i(TAG, "update pushTime " + push.ptime + ", and acking svr");
                            // Stores the packet's ptime, not the largest AddTime, as the next
                            // watermark.
                            PushFilter.getInstance().setPushTime(stream.Uin + WNS_SHARE, push.ptime);
                        }

                        // The ack carries ptime and Mark, and it goes out even when every message
                        // was a duplicate or internal.
                        SessionManager.Instance().rspPush(stream.Uin,
                                new PushResponseAck.PushRspData(push.ptime, push.Mark));
                    } else {
                        WnsLogUtils.i(TAG, "no push listener!");
                        reportPushFail(stream.Uin, 610);
                    }
                } else {
                    WnsLogUtils.i(TAG, "Push's content is null");
                    reportPushFail(0, 607);
                }
            } catch (Exception e) {
                // The exception is swallowed, so no watermark update or ack happens after it.
                WnsLogUtils.e(TAG, "handlePush fail", e);
            }
        }

        return false;
    }

    private void reportPushFail(long uin, int errCode) {
        AccessCollector.getInstance().reportForce("wns.push.fail", uin, errCode, 0);
    }

    public BusinessPushListener getListener() {
        return mListener;
    }

    public void setListener(BusinessPushListener listener) {
        mListener = listener;
    }

    /**
     * Emits one "wns.push.count" record per message, with value 1 in field 11 for a silenced
     * message and 0 for a delivered one. For example, 2 duplicates and 3 real messages give five
     * records, each force-delivered, followed by one flush.
     */
    private void reportPush(int duplicatePushCount, int realPushCount, long uin) {
        // 统计重复的push 数
        for (int i = 0; i < duplicatePushCount; i++) {
            Statistic statistic = AccessCollector.getInstance().create();
            statistic.setValue(9, uin);
            statistic.setValue(10, "wns.push.count");
            statistic.setValue(12, 0);
            statistic.setValue(11, 1);// 被静默的 push 数
            AccessCollector.getInstance().collect(statistic);
            AccessCollector.getInstance().forceDeliver();
        }

        // 统计被处理的 push数量
        for (int i = 0; i < realPushCount; i++) {
            Statistic statistic = AccessCollector.getInstance().create();
            statistic.setValue(9, uin);
            statistic.setValue(10, "wns.push.count");
            statistic.setValue(12, 0);
            statistic.setValue(11, 0);// 需要弹给业务的 push 数
            AccessCollector.getInstance().collect(statistic);
            AccessCollector.getInstance().forceDeliver();
        }

        AccessCollector.getInstance().flush();
    }

}
