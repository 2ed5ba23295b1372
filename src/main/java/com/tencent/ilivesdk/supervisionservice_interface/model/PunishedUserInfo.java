/*
 * Item of the kick-out and ban history pages handed to those callbacks.
 */
package com.tencent.ilivesdk.supervisionservice_interface.model;

/** A kicked-out or banned user, and when the punishment ends. */
public class PunishedUserInfo {
    public SpvSimpleUserInfo userInfo;
    public long endTime;
}
