/*
 * Declares no fields, so each instance carries no layout data.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicLocationInfoNative {
}
