/*
 * Stand-in for the ThumbPlayer SDK (Tencent video player), not served by any registry. Written from its
 * callers; a plain stand-in player: it keeps the player state and calls the listeners back, but decodes nothing.
 */
package com.tencent.thumbplayer.api;

/** Description of the video being played, handed to the player as is. */
public class TPVideoInfo {
}
