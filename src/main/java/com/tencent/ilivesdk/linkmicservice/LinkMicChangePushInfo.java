/*
 * An empty class, distinct from LinkMicStateListener.LinkMicChangePushInfo, which holds the
 * fields.
 */
package com.tencent.ilivesdk.linkmicservice;

public class LinkMicChangePushInfo {
}
