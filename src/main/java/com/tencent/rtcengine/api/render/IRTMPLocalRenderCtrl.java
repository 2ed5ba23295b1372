/*
 * Marker interface that adds nothing to the local render controls it extends.
 */
package com.tencent.rtcengine.api.render;

public interface IRTMPLocalRenderCtrl extends ILocalRenderCtrl {
}
