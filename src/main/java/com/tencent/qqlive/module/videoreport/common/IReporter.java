/*
 * Implemented by the app; every reporter added to the builder receives each event.
 */
package com.tencent.qqlive.module.videoreport.common;

/**
 * Sends events on to a report channel.
 */
public interface IReporter {
    void report(ReportEvent event);
}
