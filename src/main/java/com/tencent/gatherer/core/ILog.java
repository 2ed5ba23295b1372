/*
 * Takes tagged debug and error lines; GLog forwards its debug lines here once a logger is set.
 */
package com.tencent.gatherer.core;

/**
 * The host's logger for the gatherer.
 */
public interface ILog {

    void d(String tag, String msg);

    void e(String tag, String msg);
}
