/*
 * Plain mutable holder for one selectable video rate level and its stream URL, defaulting to zero,
 * empty strings and false.
 */
package com.tencent.bbg.minilive.debug.common.util

class VideoRateItemData {
    /**
     * 档位序号
     */
    var level = 0

    /**
     * 档位wording
     */
    var wording = ""

    /**
     * 是否勾选
     */
    var selected = false

    /**
     * videoRate
     */
    var videoRate = 0

    /**
     * 档位id对应的流地址
     */
    var videoRateStreamUrl = ""

    /**
     * 档位切换耗时
     */
    var levelChangeRate = 0L
}
