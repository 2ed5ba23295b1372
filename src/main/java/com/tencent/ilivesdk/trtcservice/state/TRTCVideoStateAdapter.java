/*
 * Keeps the video quality and status that the push manager reads and writes through the
 * VideoStateAdapter interface. It answers anchor and room queries from the last request info set.
 * Quality starts at OK and status at STOP until they are updated. Play-over notices go to an
 * optional listener.
 */
package com.tencent.ilivesdk.trtcservice.state;

import com.tencent.ilivesdk.basemediaservice.interfaces.model.BaseMediaRequestInfo;
import com.tencent.ilivesdk.basemediaservice.logic.VideoQuality;
import com.tencent.ilivesdk.basemediaservice.logic.VideoStatus;
import com.tencent.ilivesdk.basemediaservice.push.BaseMediaPushMgr;

public class TRTCVideoStateAdapter implements BaseMediaPushMgr.VideoStateAdapter {

    private BaseMediaRequestInfo mMediaRequestInfo;

    public void setMediaRequestInfo(BaseMediaRequestInfo mediaRequestInfo) {
        mMediaRequestInfo = mediaRequestInfo;
    }

    private VideoPlayOverListener playOverListener;

    public void setPlayOverListener(VideoPlayOverListener playOverListener) {
        this.playOverListener = playOverListener;
    }

    private VideoQuality mVideoQuality = VideoQuality.OK;

    @Override
    public VideoQuality getVideoQuality() {
        return this.mVideoQuality;
    }

    private VideoStatus mVideoStatus = VideoStatus.STOP;

    @Override
    public VideoStatus getVideStatus() {
        return this.mVideoStatus;
    }

    @Override
    public void updateVideoQuality(VideoQuality videoQuality) {
        mVideoQuality = videoQuality;
    }

    @Override
    public void updateVideoStatus(VideoStatus status) {
        mVideoStatus = status;
    }

    @Override
    public long getAnchorUin() {
        // Each room getter returns 0 while no request info is set, so an unset value cannot be
        // told apart from a real zero.
        return mMediaRequestInfo != null ? mMediaRequestInfo.anchorUin : 0;
    }

    @Override
    public long getRoomId() {
        return mMediaRequestInfo != null ? mMediaRequestInfo.roomId : 0;
    }

    @Override
    public int getRoomType() {
        return mMediaRequestInfo != null ? mMediaRequestInfo.mRoomType : 0;
    }

    @Override
    public void onPlayOver(String message) {
        if (playOverListener != null) {
            playOverListener.onPlayOver(message);
        }
    }

    /**
     * Beauty changes are accepted and ignored here.
     */
    @Override
    public void onBeautyChange(int beautyLevel, int whiteningLevel) {

    }

    /**
     * Receives the message passed to onPlayOver; nothing is delivered while no listener is set.
     */
    public interface VideoPlayOverListener {
        void onPlayOver(String message);
    }
}
