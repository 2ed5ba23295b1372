/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: the analytics
 * event reporter, written from its callers (which only hand it on).
 */
package com.tencent.cloud.huiyansdkface.analytics;

public class EventReporter {
}
