/*
 * Turns punishment messages from the push channel into strike callbacks. `init` stores the
 * adapter. `setOnStrikeListener` must come after it, because it asks that adapter for a push
 * receiver, registers it for business id 99 with a `PunishInfo` parser, and keeps it so
 * `onDestroy` can release it. `clearEventOutput` drops only the listener, so pushes still arrive
 * and are ignored.
 */
package com.tencent.ilivesdk.violationstrikeservice;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceAdapter;
import com.tencent.ilivesdk.violationstrikeservice_interface.ViolationStrikeServiceInterface;
import com.tencent.protobuf.ilivePunishSvr.IlivePunishSvr;

public class ViolationStrikeService implements ViolationStrikeServiceInterface {

    private static final String TAG = "ViolationStrikeService";
    /**
     * Set by `init`; `setOnStrikeListener` and the push callback dereference it, so it must be set
     * first.
     */
    private ViolationStrikeServiceAdapter mAdapter;
    private ViolationStrikeListener mListener;

    /**
     * Created by `setOnStrikeListener`; `onDestroy` releases it only if one was created.
     */
    private PushReceiver mPushReceiver;
    @Override
    public void init(ViolationStrikeServiceAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void setOnStrikeListener(ViolationStrikeListener listener) {
        mListener = listener;

        this.mPushReceiver = mAdapter.createPushReceiver().init(99, new PushParseCallback<IlivePunishSvr.PunishInfo>() {

            @Override
            public void onRecv(int bizId, IlivePunishSvr.PunishInfo data, MsgExtInfo msgExtInfo) {
                // Only the id this receiver was registered with is handled; any other id falls
                // through silently.
                switch (bizId) {
                    case 99:
                        // The listener may have been cleared by `clearEventOutput` while the
                        // receiver is still live, so each push checks it again.
                        if (mListener != null) {
                            mAdapter.getLog().i(TAG, "on punish: " + data.getType() + " msg: " + data.getExtinfo());
                            // Every handled push is reported as `NOTICE` with the extinfo text;
                            // the type field is only logged and never selects `STOP_LIVING`.
                            mListener.onStrike(StrikeType.NOTICE, data.getExtinfo());
                        }
                        break;
                }
            }

            @Override
            public IlivePunishSvr.PunishInfo parse(byte[] bytes) throws Exception {
                // Malformed bytes make `parseFrom` throw, and the exception leaves `parse`
                // unchanged.
                return IlivePunishSvr.PunishInfo.parseFrom(bytes);
            }
        });
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void clearEventOutput() {
        mListener = null;
    }

    @Override
    public void onDestroy() {
        if (this.mPushReceiver != null) {
            this.mPushReceiver.unInit();
        }
    }
}
