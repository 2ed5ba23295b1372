/*
 * Receives pushed personal messages and passes each one to every registered listener. The
 * constructor registers a push receiver for command 0x80. Its parse step decodes the bytes into a
 * PushMsg_PersonalMessage. Its onRecv hands each listener the sender uid, the message decoded as
 * UTF-8 text and the message type. Listeners live in a lazily created set that the add, remove and
 * clear methods and the push callback all share, and onDestroy releases the receiver.
 */
package com.tencent.ilivesdk.supervisionservice;

import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.supervisionservice_interface.PersonalMessageInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceAdapter;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.IliveRoomAdminSvr;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>点对点消息。
 **/
public class PersonalMessageImpl extends SupervisionBase implements PersonalMessageInterface {

    private static final String TAG = "PersonalMessageImpl";
    /**
     * Created in the constructor and set to null by onDestroy, so a second onDestroy call does
     * nothing.
     */
    private PushReceiver personalMessageReceiver; // push receiver for private message
    /**
     * Stays null until the first listener is added; being a HashSet, adding the same listener
     * twice keeps one entry, and the delivery order is not defined.
     */
    private Set<PersonalMessageListener> personalMessageListenerSet;

    public PersonalMessageImpl(SupervisionServiceAdapter adapter) {
        super(adapter, TAG);
        initPushReceiver();
    }

    public void onDestroy() {
        if (personalMessageReceiver != null) {
            personalMessageReceiver.unInit();
            personalMessageReceiver = null;
        }
    }

    private void initPushReceiver() {
        personalMessageReceiver = adapter.createPushReceiver();
        personalMessageReceiver.init(0x80, new PushParseCallback<IliveRoomAdminSvr.PushMsg_PersonalMessage>() {
            @Override
            public void onRecv(int cmd, IliveRoomAdminSvr.PushMsg_PersonalMessage rsp, MsgExtInfo extInfo) {
                if (cmd == 0x80 && rsp != null) {
                    // A null or empty set means no listener has been added, or all were removed or
                    // cleared, so the push is dropped.
                    if (personalMessageListenerSet != null && personalMessageListenerSet.size() != 0) {
                        for (PersonalMessageListener listener : personalMessageListenerSet) {
                            // The payload is converted with UTF-8 before delivery, so listeners
                            // receive text rather than raw bytes.
                            listener.onReceived(rsp.getUid(), rsp.getMsg().toString(StandardCharsets.UTF_8),
                                    rsp.getMsgType());
                        }
                    }
                }
            }

            @Override
            public IliveRoomAdminSvr.PushMsg_PersonalMessage parse(byte[] data) throws Exception {
                return IliveRoomAdminSvr.PushMsg_PersonalMessage.parseFrom(data);
            }
        });
    }

    @Override
    public void addPersonalMessageListener(PersonalMessageListener listener) {
        if (listener == null) {
            return;
        }

        if (personalMessageListenerSet == null) {
            personalMessageListenerSet = new HashSet<>();
        }
        personalMessageListenerSet.add(listener);
    }

    @Override
    public void removePersonalMessageListener(PersonalMessageListener listener) {
        if (listener == null) {
            return;
        }

        if (personalMessageListenerSet != null) {
            personalMessageListenerSet.remove(listener);
        }
    }

    /**
     * Empties the set but keeps the push receiver registered, so later pushes still arrive and are
     * ignored until a listener is added again.
     */
    public void clearEventOutput() {
        if (personalMessageListenerSet != null) {
            personalMessageListenerSet.clear();
        }
    }
}
