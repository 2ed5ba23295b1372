/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

/** The player's callbacks. */
public interface ITPPlayerListener {

    interface IOnPreparedListener {
        void onPrepared(ITPPlayer player);
    }

    interface IOnCompletionListener {
        void onCompletion(ITPPlayer player);
    }

    interface IOnInfoListener {
        void onInfo(ITPPlayer player, int what, long extra1, long extra2, Object extraObject);
    }

    interface IOnErrorListener {
        void onError(ITPPlayer player, int errorType, int errorCode, long extra1, long extra2);
    }

    interface IOnSeekCompleteListener {
        void onSeekComplete(ITPPlayer player);
    }

    interface IOnStateChangeListener {
        void onStateChange(int preState, int curState);
    }
}
