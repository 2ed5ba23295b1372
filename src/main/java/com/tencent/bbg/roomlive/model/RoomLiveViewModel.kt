package com.tencent.bbg.roomlive.model

/**
 * File-private, so only this file sees it; the closures pass the same literal tag instead.
 */
private const val TAG = "RoomLiveViewModel"
