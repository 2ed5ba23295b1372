/*
 * Adds live time-shift (review) playback to the room's single live player. Review becomes
 * available once enough seconds have passed since entering the room, measured from the
 * elapsed-realtime stamp taken in onEnterRoom. seekReviewVideo rewrites the time-shift URL's delay
 * parameter and restarts the player on it. backToLive restarts the player on the regular live
 * URLs, and isReviewMode records which of the two streams was loaded last. Until onCreate has
 * fetched the services, the media lookups return null and player switches do nothing. onExitRoom
 * clears the stamp and the mode.
 */
package com.tencent.minisdk.videotimeshift;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface;
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams;
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface;
import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveTimeShiftInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.videotimeshiftinterface.IVideoTimeShiftLiveCase;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class VideoTimeShiftLiveCaseImpl extends IVideoTimeShiftLiveCase {

    private static final String TAG = "TimeShiftLiveCase";

    private AVPlayerServiceInterface avPlayerService = null;
    private RoomServiceInterface roomService = null;

    /**
     * Elapsed-realtime milliseconds at room entry, and 0 outside a room; both time calculations
     * below subtract it from the current clock.
     */
    private long recordEnterRoomTime = 0;
    private static final String DELAY_KEY = "delay";

    /**
     * Volatile, so isInReview sees the most recent switch made by seekReviewVideo, backToLive or
     * onExitRoom on any thread.
     */
    private volatile boolean isReviewMode = false;

    public VideoTimeShiftLiveCaseImpl(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    @Override
    public int getReviewReadyDistance() {
        LiveTimeShiftInfo liveTimeShiftInfo = getLiveTimeShiftInfo();
        if (liveTimeShiftInfo == null || TextUtils.isEmpty(liveTimeShiftInfo.url)) {
            LiveLogger.i(TAG, "Review NOT_SUPPORT_REVIEW");
            return NOT_SUPPORT_REVIEW;
        }
        // Seconds still to wait is playbackDistance minus the whole seconds spent in the room,
        // truncated. For example, playbackDistance 30 after 12.7 s gives 30 - 12 = 18. After 40 s
        // it gives -10, which is clamped to READY_TO_REVIEW (0).
        long millisecond = SystemClock.elapsedRealtime() - recordEnterRoomTime;
        int sinceTime = (int)TimeUnit.MILLISECONDS.toSeconds(millisecond);
        int review_ready = (int)(liveTimeShiftInfo.playbackDistance - sinceTime);
        return Math.max(review_ready, READY_TO_REVIEW);
    }

    @Override
    public long getReviewVideoTotalTime() {
        // A room that is not ready or not supported reports zero length. Passing this check also
        // guarantees the time-shift info read below is non-null.
        if (getReviewReadyDistance() != READY_TO_REVIEW) {
            return 0;
        }
        LiveTimeShiftInfo liveTimeShiftInfo = getLiveTimeShiftInfo();
        long millisecond = SystemClock.elapsedRealtime() - recordEnterRoomTime;
        // Reviewable length in seconds grows from curPlaybackDuration with time spent in the room
        // and is capped at maxPlaybackDuration. For example, 100 s in the room, 600 current and
        // 1800 max gives 700.
        long total =  TimeUnit.MILLISECONDS.toSeconds(millisecond) + liveTimeShiftInfo.curPlaybackDuration;
        return Math.min(total,liveTimeShiftInfo.maxPlaybackDuration);
    }

    @Override
    public int seekReviewVideo(long intervalToLive) {
        LiveLogger.i(TAG, "seek video " + intervalToLive);
        int readyDistance = getReviewReadyDistance();
        // A positive wait or NOT_SUPPORT_REVIEW is passed back unchanged and the player is left
        // untouched.
        if (readyDistance != READY_TO_REVIEW) {
            return readyDistance;
        }
        LiveTimeShiftInfo liveTimeShiftInfo = getLiveTimeShiftInfo();
        PlayerParams params = new PlayerParams();
        params.url = replaceUrlParam(liveTimeShiftInfo.url,intervalToLive);
        params.videoType = 0;
        // 回看流
        params.streamType = 1;
        setParamToPlayer(params);
        isReviewMode = true;
        return READY_TO_REVIEW;
    }

    @Override
    public boolean isInReview() {
        return isReviewMode;
    }

    @Override
    public void backToLive() {
        LiveWatchMediaInfo liveWatchMediaInfo = getLiveWatchMediaInfo();
        if (liveWatchMediaInfo == null) {
            return;
        }
        PlayerParams params = new PlayerParams();
        params.url = liveWatchMediaInfo.mUrl;
        params.url_high = liveWatchMediaInfo.mUrlHigh;
        params.url_low = liveWatchMediaInfo.mUrlLow;
        params.videoType = 0;
        params.codecType = liveWatchMediaInfo.codecType;
        // 直播流
        params.streamType = 0;
        setParamToPlayer(params);
        isReviewMode = false;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        avPlayerService = getService(AVPlayerBuilderServiceInterface.class);
        roomService = getService(RoomServiceInterface.class);
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        // Time base for both the ready distance and the total review time.
        recordEnterRoomTime = SystemClock.elapsedRealtime();
        printTimeShiftInfo();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        // Resets the stamp and the mode so that a later room starts in live mode.
        recordEnterRoomTime = 0;
        isReviewMode = false;
    }

    private void setParamToPlayer(PlayerParams paramToPlayer) {
        if (avPlayerService == null) {
            return;
        }
        // Full restart sequence: stop, reset, load the new params, reattach the surface, then
        // prepare. Review and live switches share this path.
        avPlayerService.stopPlay();
        avPlayerService.resetPlayer();
        avPlayerService.setParams(paramToPlayer);
        avPlayerService.setPlayerSurface();
        avPlayerService.preparePlay();
    }

    private String replaceUrlParam(String url, long seekTime) {
        // An empty URL yields an empty string rather than a bare delay query.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        Set<String> keyNames = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon();
        // If delay is present, the query is rebuilt key by key: delay takes the new value and
        // every other key keeps its first value. For example, ?delay=5&x=1 with seekTime 30
        // becomes ?delay=30&x=1. Otherwise delay=30 is appended to the existing query.
        if (keyNames.contains(DELAY_KEY)) {
            builder.clearQuery();
            for (String key: keyNames) {
                // Empty key names are left out of the rebuilt query.
                if (!TextUtils.isEmpty(key)) {
                    builder.appendQueryParameter(key, key.equals(DELAY_KEY) ? String.valueOf(seekTime) :
                            uri.getQueryParameter(key));
                }
            }
        } else {
            builder.appendQueryParameter(DELAY_KEY, String.valueOf(seekTime));
        }
        return builder.build().toString();
    }

    /**
     * Returns null when the room service, the live info or the media info is missing.
     */
    private LiveWatchMediaInfo getLiveWatchMediaInfo() {
        if (roomService == null) {
            return null;
        }
        LiveInfo liveInfo = roomService.getLiveInfo();
        if (liveInfo == null) {
            return null;
        }
        return liveInfo.watchMediaInfo;
    }

    private LiveTimeShiftInfo getLiveTimeShiftInfo() {
        LiveWatchMediaInfo liveWatchMediaInfo = getLiveWatchMediaInfo();
        if (getLiveWatchMediaInfo() == null) {
            return null;
        }
        return liveWatchMediaInfo.timeShiftInfo;
    }

    private void printTimeShiftInfo() {
        LiveTimeShiftInfo liveWatchMediaInfo = getLiveTimeShiftInfo();
        if (liveWatchMediaInfo != null) {
            LiveLogger.d(TAG,liveWatchMediaInfo.toString());
        }
    }
}
