/*
 * Plays a music track and an optional dub track through an RTC engine accompaniment player, behind
 * the host's music-dub interface. open() only stores the two file paths. play() installs the
 * accompaniment as the engine's auxiliary effect, starts it with both paths and registers the
 * listener; pause, replay and stop then forward to the same accompaniment. The listener writes
 * duration and position into fields that getDuration and getTimestamp read, and passes start,
 * completion, errors and throttled progress to the notify callback. The adapter has to be set
 * before open or play because both log through it, and the accompaniment and engine have to be set
 * before play.
 */
package com.tencent.ilivesdk.trtcservice;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.music.MusicDubNotify;
import com.tencent.falco.base.libapi.music.MusicDubStateCallback;
import com.tencent.ilivesdk.musicservice_interface.MusicDubAdapter;
import com.tencent.ilivesdk.musicservice_interface.MusicServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompany;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCMusicAccompanyListener;
import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;

/**
 * 这个是MusicServiceInterface(推流端音乐配乐)的trtc实现类
 */
public class TRTCMusicDubService implements MusicServiceInterface
{
    /**
     * Minimum progress advance, in milliseconds, between two forwarded progress notifications; see
     * onProgressUpdate.
     */
    private static final int    CALLBACK_LIMIT   = 1000;
    private static final String TAG              = "TRTCMusicDubService";

    private MusicDubAdapter musicDubAdapter;

    private static final int PLAY_MODE_SILENCE = 0;//静音
    private static final int PLAY_MODE_ORIGIN  = 1;//只放原声
    private static final int PLAY_MODE_DUB     = 2;//只放伴唱
    private IRTCEngine trtcEngine;
    private String        dubFilePath;
    private String        musicFilePath;
    private long          playPosition              = 0L;
    /**
     * Position at which the last progress notification went out; onStart resets it to zero.
     */
    private long          recordLastplayPosition    = 0L;
    private long          musicDuration             = 0L;
    private float         currentVolume;
    /**
     * Last state requested through setMusicDubState.
     */
    private boolean       musicDubEnable            = false;
    /**
     * Last state actually reported to the state callback, used to drop repeated reports of the
     * same state.
     */
    private boolean       currentMusicDubState      = false;
    private MusicDubNotify       musicDubNotify;
    private MusicDubStateCallback musicDubStateCallback;

    private IRTCMusicAccompany musicAccompany;

    public void setMusicAccompany(IRTCMusicAccompany accompany){
        musicAccompany = accompany;
    }

    public void setTRTCEngine(IRTCEngine trtcEngine){
        this.trtcEngine = trtcEngine;
    }

    @Override
    public void onCreate(Context context)
    {
        //do nothing
    }

    @Override
    public void onDestroy()
    {
        //do nothing
    }

    @Override
    public boolean init()
    {
        // do nothing
        return true;
    }

    @Override
    public boolean open(final String musicPath,final String dubPath)
    {
        // Only the paths are stored here; the result is false only when the music path is null or
        // empty, and an empty dub path is accepted.
        musicFilePath = musicPath;
        dubFilePath = dubPath;
        musicDubAdapter.getLogger().d(TAG, "music："+musicPath);
        musicDubAdapter.getLogger().d(TAG, "dub："+dubPath);
        return !TextUtils.isEmpty(musicPath);
    }

    @Override
    public boolean play()
    {
        if(musicAccompany == null){
            return false;
        }

        // The accompaniment is installed as the engine's auxiliary effect on every play, before it
        // is started.
        trtcEngine.getAudioEffectCtrl().setAuxiliaryEffect(musicAccompany);

        playPosition = 0;

        RTCMusicAccompanyParam.Builder builder = new RTCMusicAccompanyParam.Builder();

        builder.dubFilePath(dubFilePath);
        builder.originFilePath(musicFilePath);

        // Progress arrives every 0.1 s, so with CALLBACK_LIMIT at 1000 ms about one update in ten
        // reaches the notify callback.
        builder.progressIntervalSec(0.1f);

        // Mixes the accompaniment into the published stream, not only into local playback.
        musicAccompany.enableMixPublish(true);

        musicAccompany.start(builder.build());

        musicAccompany.setListener(accompanyListener);

        // Reports onPlay(0) to the state callback if the last reported state was not playing.
        setMusicDubState(true);

        return true;
    }

    @Override
    public void stop(int stopMode)
    {
        if(musicAccompany == null){
            return;
        }
        // Only stopMode 1 stops playback; any other value does nothing. An exception from stop is
        // swallowed, which leaves the position, state and listener as they were.
        if (stopMode == 1)
        {
            try{
                musicAccompany.stop();
                playPosition = 0;

                setMusicDubState(false);
                musicAccompany.setListener(null);
            }
            catch (Exception e)
            {
            }
        }
    }

    @Override
    public void pause()
    {
        if(musicAccompany == null){
            return;
        }

        try
        {

            // The state is reported before pause is called, so the callback sees onPlay(1) even if
            // pause then throws.
            setMusicDubState(false);
            musicAccompany.pause();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void replay()
    {
        if(musicAccompany == null){
            return;
        }

        try{
            setMusicDubState(true);

            musicAccompany.resume();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void switchMode(int MusicDubMode)
    {
        if(musicAccompany == null){
            return;
        }
        musicDubAdapter.getLogger().d(TAG, "switch mode:" + MusicDubMode);
        // Only modes 1 and 2 are forwarded, with the mode value used directly as the accompaniment
        // type; PLAY_MODE_SILENCE and any other value are ignored.
        if (MusicDubMode == PLAY_MODE_ORIGIN)
        {
            musicAccompany.switchAccompanyType(PLAY_MODE_ORIGIN);
        }
        else if (MusicDubMode == PLAY_MODE_DUB)
        {
            musicAccompany.switchAccompanyType(PLAY_MODE_DUB);
        }
    }

    @Override
    public void setVolume(float volume)
    {
        if(musicAccompany == null){
            return;
        }

        currentVolume = volume;
        // Maps 0..1 onto 0..RTC_MAX_VOLUME with truncation: 0.5 gives 75, 1.0 gives 150, and 0.333
        // gives 49.
        int trtcVolme = (int)(volume * RTC_MAX_VOLUME);
        musicDubAdapter.getLogger().d(TAG, "setVolume:" + volume + ",rtc volume:" + trtcVolme);

        musicAccompany.setLocalVolume(trtcVolme);
    }

    @Override
    public void setMicrophoneVolume(float volume)
    {
        musicDubAdapter.getLogger().d(TAG, "setMicrophoneVolume:" + volume);
        // trtc 的声音范围是0-150，传入的是0-1f
        int trtcVolme = (int)(volume * RTC_MAX_VOLUME);
        musicDubAdapter.getLogger().d(TAG, "setMicrophoneVolume:" + volume + ",rtc volume:" + trtcVolme);

        // The scaled value sets the accompaniment's publish volume; the mic source is not touched
        // here.
        musicAccompany.setPublishVolume(trtcVolme);
    }

    @Override
    public void setMusicDubVolume(float volume)
    {
        musicDubAdapter.getLogger().d(TAG, "setMusicDubVolume:" + volume);
        // Delegates to setVolume, so currentVolume is updated and getVolume returns this value.
        setVolume(volume);
    }

    @Override
    public void enableLoop(int loopOpt)
    {
        if(musicAccompany == null){
            return;
        }

        musicDubAdapter.getLogger().d(TAG, "enable loop:" + loopOpt);
        // loopOpt 1 turns looping on, and any other value turns it off.
        musicAccompany.setLoopback(loopOpt == 1);
    }

    /**
     * Returns the millisecond duration captured in onStart, cast to int; it stays 0 until the
     * first start and keeps the previous track's value until the next onStart.
     */
    @Override
    public int getDuration()
    {
        // rtc 使用long
        return (int)musicDuration;
    }

    /**
     * Returns the last progress position reported by the listener, in milliseconds; play and stop
     * reset it to 0.
     */
    @Override
    public int getTimestamp()
    {
        // rtc 使用long
        return (int)playPosition;
    }

    @Override
    public void enableMix(int mixOpt)
    {
        // Only logs the option; mixing is already enabled in play.
        musicDubAdapter.getLogger().d(TAG, "enableMix:" + mixOpt);
    }

    @Override
    public void setNotify(MusicDubNotify musicDubNotify)
    {
        this.musicDubNotify = musicDubNotify;
    }

    @Override
    public void clearEventOutput()
    {
        // do nothing
    }

    @Override
    public void enableLoopback(int value)
    {
        musicDubAdapter.getLogger().d(TAG, "enableLoopback:" + value);

        // Looks up the mic source currently set on the engine; with no mic source the call returns
        // without changing anything.
        IRTCMicSource micSource = (IRTCMicSource)(trtcEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTCMicSource.class));
        if(micSource == null){
            return;
        }

        // A fixed ear-monitor volume of 140 is set before the monitor is switched on or off, and
        // value 1 turns it on.
        micSource.setVoiceEarMonitorVolume(140);
        micSource.enableVoiceEarMonitor(value == 1);
    }

    @Override
    public void setMusicDubStateCallback(MusicDubStateCallback musicDubStateCallback)
    {
        this.musicDubStateCallback = musicDubStateCallback;
    }

    @Override
    public float getVolume()
    {
        return currentVolume;
    }

    @Override
    public void setMusicDubAdapter(MusicDubAdapter adapter)
    {
        this.musicDubAdapter = adapter;
    }

    /**
     * Maps playing to onPlay(0) and not playing to onPlay(1). While no callback is set,
     * currentMusicDubState is not updated, so the first change after a callback is set is compared
     * against the older reported state.
     */
    private void setMusicDubState(boolean enable)
    {
        musicDubEnable = enable;
        if (musicDubStateCallback != null)
        {
            if (currentMusicDubState != musicDubEnable)
            {
                currentMusicDubState = musicDubEnable;
                if (currentMusicDubState == true)
                {
                    musicDubStateCallback.onPlay(0);
                }
                else
                {
                    musicDubStateCallback.onPlay(1);
                }
            }
        }
    }
    /**
     * Top of the engine's volume scale, used to scale 0..1 inputs.
     */
    private final static int RTC_MAX_VOLUME = 150;

    private IRTCMusicAccompanyListener accompanyListener = new IRTCMusicAccompanyListener() {
        @Override
        public void onStart() {
            musicDubAdapter.getLogger().d(TAG, "play start");
            // Duration is read from the accompaniment once it has started, and the position
            // counters restart from zero.
            musicDuration = musicAccompany.getDurationMs();
            playPosition = 0;
            recordLastplayPosition = 0;
            if (musicDubNotify != null)
            {
                // Notify codes used by this listener are 1 for start, 0 for completion, -1 with
                // the error code, and 2 with the position in milliseconds.
                musicDubNotify.musicDubNotify(1, 0);
            }
        }

        @Override
        public void onComplete() {
            musicDubAdapter.getLogger().d(TAG, "play complete");
            if (musicDubNotify != null)
            {
                musicDubNotify.musicDubNotify(0, 0);
            }
        }

        @Override
        public void onError(int errorCode) {
            musicDubAdapter.getLogger().d(TAG, "play error:" + errorCode);
            if (musicDubNotify != null)
            {
                musicDubNotify.musicDubNotify(-1, errorCode);
            }
        }

        @Override
        public void onProgressUpdate(long progressMs) {
            playPosition = progressMs;
            // Worked example: with the last forwarded position at 0, a progress of 900 is dropped
            // and 1000 is forwarded and becomes the new mark, then 1900 is dropped and 2000 is
            // forwarded.
            if (playPosition - recordLastplayPosition < CALLBACK_LIMIT)
            {
                return;
            }

            //限制回调的频率
            recordLastplayPosition = playPosition;
            if (musicDubNotify != null)
            {
                musicDubNotify.musicDubNotify(2, (int)playPosition);
            }
        }
    };
}
