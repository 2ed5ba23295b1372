/*
 * Bundles per-cell and per-container LayoutInfo timing lists with one WindowInfo.
 */
package com.tencent.qqlive.modules.vb.debuginfo.data

data class LayoutDebugInfo(val cellLayoutInfos: List<LayoutInfo>,
                           val containerLayoutInfos: List<LayoutInfo>,
                           val windowInfo: WindowInfo)
