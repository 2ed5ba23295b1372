/*
 * Listens for three room push commands and turns them into player state changes. Commands 75 and
 * 0x0103 both carry a RoomVideoStateBroadcast. Command 75's payload is first unwrapped with
 * IOUtils.readWLenData, while 0x0103 is parsed directly. Both go to handleRoomVideoStateBroadcast,
 * which drops pushes for other rooms, normalizes the operation type and posts a
 * VideoBroadcastEvent to the UI thread. There the dispatcher updates status and quality through
 * VideoStateAdapter and notifies IPlayerStatusNotify. Command 58 carries manual controls, of which
 * only the beauty settings are forwarded. The receivers are registered in the constructor and
 * released by unInit.
 */
package com.tencent.ilivesdk.basemediaservice.push;

import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify;
import com.tencent.ilivesdk.basemediaservice.logic.MediaDataReporter;
import com.tencent.ilivesdk.basemediaservice.logic.VideoQuality;
import com.tencent.ilivesdk.basemediaservice.logic.VideoStatus;
import com.tencent.ilivesdk.basemediaservice.utils.IOUtils;
import com.tencent.mobileqq.pb.InvalidProtocolBufferMicroException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class BaseMediaPushMgr {
    private static final String TAG = "BaseMediaPushMgr";

    /**
     * Push command 259; its payload is parsed as a RoomVideoStateBroadcast with no unwrapping
     * step, unlike command 75.
     */
    private static final int CMD_NEW_VIDEO_STATE = 0x0103;

    private BaseMediaServiceAdapter mServiceAdapter;
    /**
     * Created in initVideoPush and invoked only from tasks posted to the UI thread, so each event
     * is handled on that thread.
     */
    private IVideoStatePush mVideoPushDispatcher;

    /**
     * Receivers are named by command in hex: 0x4b is 75 and 0x3a is 58. All three are assigned
     * during construction and released together in unInit.
     */
    private PushReceiver roomPushReceiver0x4b;
    private PushReceiver roomPushReceiver0x103;
    private PushReceiver roomPushReceiver0x3a;

    private VideoStateAdapter mVideoStateAdapter;
    private IPlayerStatusNotify mPlayerCallback;
    private MediaDataReporter mMediaDataReporter;

    /**
     * The fields are assigned before initVideoPush because the receivers it registers read them,
     * and pushes may arrive as soon as registration happens.
     */
    public BaseMediaPushMgr(BaseMediaServiceAdapter serviceAdapter,
                            VideoStateAdapter videoStateAdapter,
                            IPlayerStatusNotify callback,
                            MediaDataReporter mediaDataReporter) {
        mServiceAdapter = serviceAdapter;
        mVideoStateAdapter = videoStateAdapter;
        mPlayerCallback = callback;
        mMediaDataReporter = mediaDataReporter;
        initVideoPush();
    }

    /**
     * Room state owned by the caller. getRoomId filters incoming pushes, getAnchorUin separates
     * the room's own anchor from a linked anchor, and the status and quality setters record what
     * the pushes report.
     */
    public interface VideoStateAdapter {
        long getRoomId();

        int getRoomType();

        long getAnchorUin();

        VideoStatus getVideStatus();

        void updateVideoStatus(VideoStatus status);

        VideoQuality getVideoQuality();

        void updateVideoQuality(VideoQuality quality);

        void onPlayOver(String mReason);

        void onBeautyChange(int beauty, int clear);
    }

    private void initVideoPush() {
        mServiceAdapter.getLogger().i(TAG, "--initVideoPush--");
        mVideoPushDispatcher = new IVideoStatePush() {
            @Override
            public void dispatcher(VideoBroadcastEvent event) {
                // Without a player callback the whole event is dropped, including the status and
                // quality updates below.
                if (mPlayerCallback == null) {
                    return;
                }
                mServiceAdapter.getLogger().i(TAG, "videoPushDispatcher,dispatcher,event.operType:" + event.operType);
                // Any operType value other than the cases listed falls through without effect.
                switch (event.operType) {
                    case -2: // live stopped
                        mVideoStateAdapter.updateVideoStatus(VideoStatus.STOP);
                        if (mPlayerCallback != null) {
                            LiveLogger.onlineLogImmediately().i("收到结束直播Push", TAG, "RecordPlayer,dispatcher,onPlayOver:" + event.OperReasonNote);
                            mVideoStateAdapter.onPlayOver(event.OperReasonNote);
                        }
                        break;
                    case 2: // linked anchor paused
                        // Pushes about the room's own anchor are ignored. For example, with anchor
                        // uin 1000, an event for uin 2000 calls onPlayPause(2000), while one for
                        // uin 1000 does nothing.
                        if (mVideoStateAdapter.getAnchorUin() != event.uin) {
                            mPlayerCallback.onPlayPause(event.uin);
                            LiveLogger.onlineLogImmediately().i("收到对方主播暂停Push", TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent link mic pause, uid = " + event.uin);
                        }

                        break;
                    case 3: // linked anchor recovered
                        if (mVideoStateAdapter.getAnchorUin() != event.uin) {
                            mPlayerCallback.onPlayRecover(event.uin);

                            LiveLogger.onlineLogImmediately().i("收到对方主播恢复Push", TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent link mic recover, uid = " + event.uin);
                        }

                        break;
                    case 7: // network weak
                        // The notice and report fire only on the transition away from OK, so
                        // repeated weak-network pushes stay quiet. Quality is set to CATON in
                        // every case.
                        if (mVideoStateAdapter.getVideoQuality() == VideoQuality.OK) {
                            mPlayerCallback.onPlayFailed(0, "", "当前网络不稳定", "network weak", true);

                            mMediaDataReporter.reportRTR("ecent type:7", "当前网络不稳定");
                            LiveLogger.onlineLogImmediately().w("收到网络不稳定Push", TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent.VideoCATON.");
                        }
                        mVideoStateAdapter.updateVideoQuality(VideoQuality.CATON);
                        break;
                    case 8: // network recovered
                        // Unlike case 7, this notifies and reports on every recovery push, even
                        // when quality was already OK.
                        mVideoStateAdapter.updateVideoQuality(VideoQuality.OK);
                        mPlayerCallback.onPlayFailed(0, "", "当前网络已恢复", "network recover", true);

                        mMediaDataReporter.reportRTR("ecent type:8", "当前网络已恢复");
                        LiveLogger.onlineLogImmediately().w("收到网络恢复Push", TAG, "RecordPlayer,dispatcher.VideoBroadcastEvent.VideoOK.");
                        break;
                    case 6: // supervised
                        if (mPlayerCallback != null) {
                            LiveLogger.onlineLogImmediately().w("收到禁止开播Push", TAG, "RecordPlayer,dispatcher.VideoSupervise:" + event.OperReasonNote);
                            mPlayerCallback.onPlaySupervise(event.OperReasonType, event.OperReasonNote);
                        }
                        break;
                }
            }
        };

        // Command 75. If parse returns null, handleRoomVideoStateBroadcast returns early on null
        // data, so nothing is dispatched.
        roomPushReceiver0x4b = mServiceAdapter.createPushReceiver().init(75, new PushParseCallback<ProtocolVideoState.RoomVideoStateBroadcast>() {
            @Override
            public void onRecv(int cmd, ProtocolVideoState.RoomVideoStateBroadcast data, MsgExtInfo msgExtInfo) {
                mServiceAdapter.getLogger().i(TAG, "mPushListener0x4b,onPush,data:" + data);
                handleRoomVideoStateBroadcast(data);
            }

            @Override
            public ProtocolVideoState.RoomVideoStateBroadcast parse(byte[] rsp) {
                try {
                    // The IOException catch covers both the unwrapping read and mergeFrom, and
                    // either failure yields null.
                    byte[] content = IOUtils.readWLenData(new ByteArrayInputStream(rsp), true);
                    if (content == null || content.length == 0) {
                        mServiceAdapter.getLogger().w(TAG, "pb length is invalid!");
                        return null;
                    }
                    ProtocolVideoState.RoomVideoStateBroadcast rvsb = new ProtocolVideoState.RoomVideoStateBroadcast();
                    rvsb.mergeFrom(content);
                    return rvsb;
                } catch (IOException e) {
                    mServiceAdapter.getLogger().printStackTrace(e);
                    return null;
                }
            }
        });

        roomPushReceiver0x103 = mServiceAdapter.createPushReceiver().init(CMD_NEW_VIDEO_STATE, new PushParseCallback<ProtocolVideoState.RoomVideoStateBroadcast>() {
            @Override
            public void onRecv(int cmd, ProtocolVideoState.RoomVideoStateBroadcast data, MsgExtInfo msgExtInfo) {
                mServiceAdapter.getLogger().i(TAG, "mPushListener0x103,onPush,data:" + data);
                handleRoomVideoStateBroadcast(data);
            }

            @Override
            public ProtocolVideoState.RoomVideoStateBroadcast parse(byte[] data) {
                // An empty or null payload is rejected before any protobuf parsing is attempted.
                if (data == null || data.length == 0) {
                    mServiceAdapter.getLogger().w(TAG, "pb length is invalid!");
                    return null;
                }

                ProtocolVideoState.RoomVideoStateBroadcast rvsb = new ProtocolVideoState.RoomVideoStateBroadcast();
                try {
                    rvsb.mergeFrom(data);
                    return rvsb;
                } catch (InvalidProtocolBufferMicroException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });

        // Command 58. A parse failure returns null, which processPushMsg0x3a logs and ignores.
        roomPushReceiver0x3a = mServiceAdapter.createPushReceiver().init(58, new PushParseCallback<AudioVideoManualCtrl.ManualCtrl>() {
            @Override
            public void onRecv(int cmd, AudioVideoManualCtrl.ManualCtrl data, MsgExtInfo msgExtInfo) {
                processPushMsg0x3a(data);
            }

            @Override
            public AudioVideoManualCtrl.ManualCtrl parse(byte[] data) {
                try {
                    AudioVideoManualCtrl.ManualCtrl manualCtrlMsg = new AudioVideoManualCtrl.ManualCtrl();
                    manualCtrlMsg.mergeFrom(data);
                    return manualCtrlMsg;
                } catch (InvalidProtocolBufferMicroException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }


    /**
     * Runs on the thread that delivers the push and does no player work itself. It only builds the
     * event and hands it to the UI thread.
     */
    private void handleRoomVideoStateBroadcast(ProtocolVideoState.RoomVideoStateBroadcast rvsb) {
        if (rvsb == null) {
            return;
        }
        VideoBroadcastEvent event;
        final long roomId = rvsb.RoomID.get();
        // Pushes for another room are discarded. For example, a push for room 123 while getRoomId
        // returns 456 is dropped before any event is built.
        if (roomId != mVideoStateAdapter.getRoomId()) {
            return;
        }

        mServiceAdapter.getLogger().i(TAG, "processPushMsg,rid:" + roomId + " mSubRoomId:" + mVideoStateAdapter.getRoomId() + " mRoomType=" + mVideoStateAdapter.getRoomType() + " roomid=");
        event = new VideoBroadcastEvent();
        event.uin = rvsb.Uin.get();
        mServiceAdapter.getLogger().i(TAG, "processPushMsg,uin:" + event.uin);
        event.operType = rvsb.OperType.get();
        event.liveType = rvsb.LiveType.get();
        event.avTypeChange = rvsb.av_type_change.get();
        mServiceAdapter.getLogger().i(TAG, "processPushMsg,rvsb.OperType.get():" + rvsb.OperType.get() + "-rvsb.LiveType.get():" + rvsb.LiveType.get());
        // An absent CloseType counts as 0, which cannot trigger the supervise branch below.
        event.OperReasonType = rvsb.CloseType.has() ? rvsb.CloseType.get() : 0;
        event.OperReasonNote = rvsb.CloseDescription.get().toStringUtf8();

        //如果operType无法识别，把它改为停止(-2)
        if (event.operType == 0) {
            event.operType = -2;
        }

        // The order sets precedence. CloseType 10 forces case 6 even if PlayingInfos is missing.
        // Otherwise, a missing PlayingInfos forces a stop whatever OperType said, so operType 7
        // without PlayingInfos becomes -2. An unsupported video channel is only logged, and the
        // event is still dispatched.
        if (event.OperReasonType == 10) {
            event.operType = 6;
            mServiceAdapter.getLogger().w(TAG, "violate supervise");
        } else if (!rvsb.PlayingInfos.has()) {
            event.operType = -2;
            mServiceAdapter.getLogger().w(TAG, "has none live playing info");
        } else if (!rvsb.VideoChanel.has() || rvsb.VideoChanel.get() != 0) {
            mServiceAdapter.getLogger().w(TAG, "video channel %d not supported!", rvsb.VideoChanel.get());
        }

        if (mVideoPushDispatcher != null) {
            // The event is built here and consumed later on the UI thread. The dispatcher is
            // checked again when the task runs.
            ThreadCenter.postUITask(new Runnable() {
                @Override
                public void run() {
                    if (mVideoPushDispatcher != null) {
                        mVideoPushDispatcher.dispatcher(event);
                    }
                }
            });
        }

    }

    /**
     * Beauty, bitrate and cut are checked independently, so one message can carry several. Only
     * beauty changes state; the others are only logged.
     */
    private void processPushMsg0x3a(AudioVideoManualCtrl.ManualCtrl manualCtrlMsg) {
        if (manualCtrlMsg == null) {
            mServiceAdapter.getLogger().w(TAG, "pb length is invalid!");
            return;
        }

        if (manualCtrlMsg.beauty.has()) {
            AudioVideoManualCtrl.BeautyManualCtrl beauty = manualCtrlMsg.beauty.get();
            mServiceAdapter.getLogger().i(TAG, "processPushMsg0x3a,onPush 0x3a beauty=%d, clear=%d", beauty.uint32_beauty.get(),
                    beauty.uint32_clear.get());
            // The beauty and clear values are passed on unchanged from the message's uint32
            // fields.
            mVideoStateAdapter.onBeautyChange(beauty.uint32_beauty.get(), beauty.uint32_clear.get());
        }

        if (manualCtrlMsg.bitrate.has()) {
            mServiceAdapter.getLogger().i(TAG, "processPushMsg0x3a,onPush 0x3a bitrate=%d", manualCtrlMsg.bitrate.uint32_bitrate.get());
        }

        if (manualCtrlMsg.cut.has()) {
            // Cut values 1 and 2 are only logged, and any other value is ignored.
            if (manualCtrlMsg.cut.get().uint32_cut_picture.get() == 1) {
                mServiceAdapter.getLogger().i(TAG, "processPushMsg0x3a,onPush 0x3a cut picture");
            } else if (manualCtrlMsg.cut.get().uint32_cut_picture.get() == 2) {
                mServiceAdapter.getLogger().i(TAG, "BasePlayer,onPush 0x3a cut picture 2, start performance monitor");

            }
        }
    }

    /**
     * Release order does not matter here. UI tasks that were already posted are not cancelled and
     * still reach the dispatcher, because mVideoPushDispatcher is not cleared.
     */
    public void unInit() {

        roomPushReceiver0x3a.unInit();
        roomPushReceiver0x4b.unInit();
        roomPushReceiver0x103.unInit();
    }
}
