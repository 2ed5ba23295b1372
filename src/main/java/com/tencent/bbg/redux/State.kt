package com.tencent.bbg.redux

/**
 * State 生命周期内的状态机,根据Action重新构造
 */
interface State
