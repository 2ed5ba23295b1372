/*
 * Holds two ban lists, one of message ids and one of user ids, and answers whether a given message
 * matches either. init must supply the adapter before any list is set, because each accepted
 * update logs through it. onCreate creates the empty lists. Each setter replaces its list only
 * when the new sequence number is higher and the list is non-empty, then notifies every registered
 * listener so they can re-check messages.
 */
package com.tencent.ilivesdk.messagefilterservice;

import android.content.Context;

import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceAdapter;
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface;

import java.util.ArrayList;
import java.util.List;

public class MessageFilterService implements MessageFilterServiceInterface {
    private static final String TAG = "MessageFilterService";

    private MessageFilterServiceAdapter adapter;
    private List<String> filterMsgIdList;
    private List<Long> filterUidList;
    /**
     * Starting at -1 lets the first update with a sequence of 0 or more be accepted.
     */
    private long filterMsgIdSeq = -1;
    private long filterUidSeq = -1;

    private List<MsgFilterPolicyUpdateListener> listenerList;

    @Override
    public void init(MessageFilterServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Context context) {
        filterMsgIdList = new ArrayList<>();
        filterUidList = new ArrayList<>();
        listenerList = new ArrayList<>();
    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void addMessageFilterPushListener(MsgFilterPolicyUpdateListener listener) {
        if (listenerList == null) {
            listenerList = new ArrayList<>();
        }
        listenerList.add(listener);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setUidFilterList(long seq, List<Long> banUidList) {
        // For example, seq 5 arriving after seq 7 is ignored. A null or empty list is also
        // ignored, so a list can never be emptied through this path.
        if (seq > filterUidSeq && banUidList != null && banUidList.size() > 0) {
            // The caller's list object is stored as is, so later changes the caller makes to it
            // change filtering too.
            filterUidList = banUidList;
            filterUidSeq = seq;
            notifyListeners();
            adapter.getLog().i(TAG, "update uid filter list, new seq = " + seq + ", ban uid list = " + getListString(banUidList));
        }
    }

    @Override
    public void setMsgIdFilterList(long seq, List<String> banMsgIdList) {
        if (seq > filterMsgIdSeq && banMsgIdList != null && banMsgIdList.size() > 0) {
            filterMsgIdList = banMsgIdList;
            filterMsgIdSeq = seq;
            notifyListeners();
            adapter.getLog().i(TAG, "update message id filter list, new seq = " + seq + ", ban message id list = " + getListString(banMsgIdList));
        }
    }

    @Override
    public boolean isMsgFiltered(String msgId, long uid) {
        // The message id is checked first. uid is boxed to Long, so contains compares by value.
        if (filterMsgIdList != null && filterMsgIdList.contains(msgId)) {
            return true;
        }
        return filterUidList != null && filterUidList.contains(uid);
    }

    private void notifyListeners() {
        if (listenerList != null && listenerList.size() > 0) {
            for (MsgFilterPolicyUpdateListener listener : listenerList) {
                listener.onNewPolicyUpdate();
            }
        }
    }

    /**
     * Elements are joined with no separator, e.g. ids 12 and 34 give "1234".
     */
    private <T> String getListString(List<T> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (T t : list) {
            stringBuilder.append(t.toString());
        }
        return stringBuilder.toString();

    }
}
