/*
 * Declares no methods, and SupervisionService takes no adapter.
 */
package com.tencent.ilivesdk.supervisionservice_interface;

public interface SupervisionServiceAdapter {
}
