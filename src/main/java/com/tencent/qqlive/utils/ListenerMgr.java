package com.tencent.qqlive.utils;

/**
 * The weak-reference listener list, shared with the login service's copy of it: one class,
 * reached under both names.
 */
public class ListenerMgr<T> extends com.tencent.qqlive.modules.vb.loginservice.ListenerMgr<T> {
}
