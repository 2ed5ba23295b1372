package com.tencent.bbg.minilive.floatwindow.impl

import androidx.activity.ComponentActivity
import com.tencent.bbg.minilive.floatwindow.FloatingLayoutWrapper

/**
 *  简单的持有类，持有浮窗所在的 Activity 及浮窗包装
 */
data class FloatingLayoutHolder(
    val componentActivity: ComponentActivity,
    val floatingWrapper: FloatingLayoutWrapper
)
