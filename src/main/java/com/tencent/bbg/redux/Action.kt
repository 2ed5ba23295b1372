package com.tencent.bbg.redux

/**
*
* Action接口,需要使用动作的地方实现该接口
*
 */
interface Action
