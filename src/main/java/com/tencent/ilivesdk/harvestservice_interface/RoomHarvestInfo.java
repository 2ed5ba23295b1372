/*
 * Empty class with no fields, so its instances carry no data.
 */
package com.tencent.ilivesdk.harvestservice_interface;

public class RoomHarvestInfo {
}
