/*
 * Stores process-wide static settings for the layout code: a debug flag, a logger passed through
 * to FlexibleLayoutLogger, and an exception reporter. The reporter is never null, because setting
 * null installs EmptyReporter, which discards reports. Callers of getLayoutReporter can therefore
 * call reportException without a null check.
 */
package com.tencent.qqlive.modules.layout;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.logger.IFlexibleLayoutLogger;

public class FlexibleLayoutConfig {

    @NonNull
    private static IFlexibleLayoutReporter sLayoutReporter = EmptyReporter.INSTANCE;

    private static boolean sIsDebug = false;

    /**
     * 设置是否debug, debug状态会打印所有log
     */
    public static void setIsDebug(boolean isDebug) {
        sIsDebug = isDebug;
    }

    public static boolean isDebug() {
        return sIsDebug;
    }

    public static void setLogger(IFlexibleLayoutLogger logger) {
        // The logger is stored by FlexibleLayoutLogger, not in this class.
        FlexibleLayoutLogger.setLogger(logger);
    }

    /**
     * 设置流式框架Reporter
     */
    public static void setLayoutReporter(IFlexibleLayoutReporter reporter) {
        if (reporter == null) {
            sLayoutReporter = EmptyReporter.INSTANCE;
        } else {
            sLayoutReporter = reporter;
        }
    }

    /**
     * 获取流式框架Reporter
     */
    @NonNull
    public static IFlexibleLayoutReporter getLayoutReporter() {
        return sLayoutReporter;
    }

    /**
     * A no-op reporter. Its private constructor keeps INSTANCE the only instance.
     */
    public static final class EmptyReporter implements IFlexibleLayoutReporter {

        public static final IFlexibleLayoutReporter INSTANCE = new EmptyReporter();

        private EmptyReporter() {
        }

        @Override
        public void reportException(Throwable throwable, String msg) {
        }

    }

}
