/*
 * A reason entry with no fields; lists of them are stored by type.
 */
package com.tencent.ilivesdk.supervisionservice_interface.model;

public class AdminReason {
}
