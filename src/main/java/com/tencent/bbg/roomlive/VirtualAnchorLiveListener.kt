/*
 * Callback notified when a user, by uid, enters or exits.
 */
package com.tencent.bbg.roomlive

interface VirtualAnchorLiveListener {

  fun enter(uid: Long)

  fun exit(uid: Long)

}
