/*
 * Holds an immutable width and height fixed at construction.
 */
package com.tencent.bbg.utils.common

/**
 * A measured width and height in pixels.
 */
class Size(widthSpecWidth: Int, widthSpecHeight: Int) {
    val width: Int = widthSpecWidth
    val height: Int = widthSpecHeight
}
