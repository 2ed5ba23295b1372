/*
 * Stand-in for the live chat-check SDK's system-notice push message (com.tencent.livechatcheck), not
 * served by any registry. Written from its callers (the room's danmu service and the live SDK's message
 * service): PushMsg_SystemNotice is the 0xff push, read from the protobuf wire format; field 1 holds the
 * notice text as bytes, other fields are skipped.
 */
package com.tencent.livechatcheck;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SystemNoticeMsgPush {

    private SystemNoticeMsgPush() {
    }

    public static final class PushMsg_SystemNotice {
        private ByteString msg = ByteString.EMPTY;

        public ByteString getMsg() {
            return msg;
        }

        public static PushMsg_SystemNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            PushMsg_SystemNotice notice = new PushMsg_SystemNotice();
            CodedInputStream input = CodedInputStream.newInstance(data);
            try {
                int tag;
                while ((tag = input.readTag()) != 0) {
                    if (tag == 10) {
                        notice.msg = input.readBytes();
                    } else if (!input.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return notice;
        }
    }
}
