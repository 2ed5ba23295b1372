/*
 * Declares no fields, so each instance carries no status data.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicStatusInfoNative {
}
