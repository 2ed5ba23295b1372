/*
 * Decides whether an accompaniment call or callback is allowed in the current
 * RTCMusicAccompanyState. Two static tables map each action code to the states it may occur in.
 * validStateCall and validStateCallback each pick their table and hand it to valid, which needs
 * the state to match one listed entry.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_COMPLETED;
import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_ERROR;
import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_PAUSED;
import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_PLAYING;
import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_READY;
import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_STARTING;
import static com.tencent.rtcengine.core.trtc.audio.audioeffect.RTCMusicAccompanyState.STATE_STOPPED;

import java.util.HashMap;
import java.util.Map;

/**
 * Which calls and callbacks the accompaniment accepts in each state. Calls (as TRTCMusicAccompany
 * numbers them): 7 start, 9 stop, 10 pause, 12 resume, 15 switch accompany type, 16 loopback,
 * 21 duration, 23 position. Callbacks: 101 started, 102 completed, 104 error. An action not
 * listed is accepted.
 */
public class RTCMusicAccompanyStateStrategy {
    public static final int CALL_START = 7;
    public static final int CALL_STOP = 9;
    public static final int CALL_PAUSE = 10;
    public static final int CALL_RESUME = 12;
    public static final int CALL_SWITCH_ACCOMPANY_TYPE = 15;
    public static final int CALL_SET_LOOPBACK = 16;
    public static final int CALL_GET_DURATION = 21;
    public static final int CALL_GET_POSITION = 23;
    public static final int CALLBACK_START = 101;
    public static final int CALLBACK_COMPLETE = 102;
    public static final int CALLBACK_ERROR = 104;

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<Integer, int[]> VALID_CALL_STATES = new HashMap<>();
    private static final Map<Integer, int[]> VALID_CALLBACK_STATES = new HashMap<>();

    static {
        // STATE_STARTING is the only one of the seven imported states missing from the start list.
        VALID_CALL_STATES.put(CALL_START,
                new int[]{STATE_READY, STATE_PLAYING, STATE_PAUSED, STATE_COMPLETED, STATE_STOPPED, STATE_ERROR});
        // Stop, pause, resume and type switching are only accepted during a live session:
        // starting, playing or paused.
        VALID_CALL_STATES.put(CALL_STOP, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED});
        VALID_CALL_STATES.put(CALL_PAUSE, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED});
        VALID_CALL_STATES.put(CALL_RESUME, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED});
        VALID_CALL_STATES.put(CALL_SWITCH_ACCOMPANY_TYPE, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED});
        // Loopback is accepted in every imported state except STATE_ERROR.
        VALID_CALL_STATES.put(CALL_SET_LOOPBACK, new int[]{STATE_READY, STATE_STARTING, STATE_PLAYING,
                STATE_PAUSED, STATE_COMPLETED, STATE_STOPPED});
        // Duration and position also allow STATE_COMPLETED, unlike the control calls above.
        VALID_CALL_STATES.put(CALL_GET_DURATION, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED, STATE_COMPLETED});
        VALID_CALL_STATES.put(CALL_GET_POSITION, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED, STATE_COMPLETED});

        // Started is only accepted while starting, and completed only while playing or paused.
        // Example: in STATE_STOPPED, action 102 gives false.
        VALID_CALLBACK_STATES.put(CALLBACK_START, new int[]{STATE_STARTING});
        VALID_CALLBACK_STATES.put(CALLBACK_COMPLETE, new int[]{STATE_PLAYING, STATE_PAUSED});
        VALID_CALLBACK_STATES.put(CALLBACK_ERROR, new int[]{STATE_STARTING, STATE_PLAYING, STATE_PAUSED});
    }

    public static boolean validStateCall(int action, RTCMusicAccompanyState state) {
        return valid(VALID_CALL_STATES, action, state);
    }

    public static boolean validStateCallback(int action, RTCMusicAccompanyState state) {
        return valid(VALID_CALLBACK_STATES, action, state);
    }

    /**
     * The state is only dereferenced when the action has a table entry, so a null state with an
     * unlisted action still yields true.
     */
    private static boolean valid(Map<Integer, int[]> table, int action, RTCMusicAccompanyState state) {
        int[] states = table.get(action);
        if (states == null) {
            return true;
        }
        for (int s : states) {
            // The first match returns true and an exhausted list returns false. Example: pause
            // (10) in STATE_COMPLETED checks STARTING, PLAYING and PAUSED, matches none, and gives
            // false.
            if (state.is(s)) {
                return true;
            }
        }
        return false;
    }
}
