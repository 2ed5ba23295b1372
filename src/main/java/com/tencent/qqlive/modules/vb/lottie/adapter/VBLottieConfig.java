/*
 * Holds the module's global settings: context, download directory, logger, executor, reporter and
 * an optional hardware acceleration flag. The fields are public and final, set once by the
 * constructor, usually through Builder. Builder converts the context to the application context
 * and checks some inputs. The one-argument constructor leaves the five other settings null.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.lottie.export.IVBLottieReport;

import java.io.File;
import java.util.concurrent.Executor;

public class VBLottieConfig {
    public final Context mContext;
    public final String mDownloadDir;
    public final IVBLottieLogger mLogger;
    public final Executor mExecutor;
    public final IVBLottieReport mReporter;
    public final Boolean mEnableHardwareAccelerate; // 是否启用硬件加速，null为不设置；true使用自动渲染模式，false使用软件渲染

    public VBLottieConfig(Context context) {
        this(context, null, null, null, null, null);
    }

    public VBLottieConfig(Context context, String downloadDir, IVBLottieLogger logger,
                          Executor executor, IVBLottieReport reporter, Boolean enableHardwareAccelerate) {
        mContext = context;
        mDownloadDir = downloadDir;
        mLogger = logger;
        mExecutor = executor;
        mReporter = reporter;
        mEnableHardwareAccelerate = enableHardwareAccelerate;
    }

    /**
     * The builder's fields are public, so they can also be assigned directly without going through
     * the setters.
     */
    public static final class Builder {
        public Context context;
        public String dir;
        public IVBLottieLogger logger;
        public Executor executor;
        public IVBLottieReport reporter;
        public Boolean enableHardwareAccelerate;

        /**
         * Creates a new configuration builder for the given context. The context may not be null.
         */
        public Builder(@NonNull Context context) {
            // Stores the application context; a null context throws NullPointerException here.
            this.context = context.getApplicationContext();
        }

        /**
         * 缓存文件夹，用于放lottie远端文件，仅在传入已存在的文件夹时生效
         * setDownloadDir
         * @param downloadDir
         * @return builder object
         */
        public Builder setDownloadDir(@NonNull File downloadDir) {
            // A null path, or one that is not an existing directory, is ignored and any earlier
            // value is kept; a plain file path, for example, leaves dir unchanged.
            if (downloadDir != null && downloadDir.isDirectory()) {
                this.dir = downloadDir.getAbsolutePath();
            }
            return this;
        }

        /**
         * 设置lottie日志logger
         * @param logger
         * @return builder object
         */
        public Builder setLogger(@NonNull IVBLottieLogger logger) {
            // Unlike setDownloadDir, a null logger throws IllegalArgumentException.
            if (logger == null) {
                throw new IllegalArgumentException("logger must not be null");
            }
            this.logger = logger;
            return this;
        }

        /**
         * 设置默认的执行线程池
         * @param executor
         * @return builder object
         */
        public Builder setExecutor(@NonNull Executor executor) {
            if (executor == null) {
                throw new IllegalArgumentException("executor must not be null");
            }
            this.executor = executor;
            return this;
        }

        /**
         * 设置动画上报接口
         * @param reporter
         * @return builder object
         */
        public Builder setReporter(@NonNull IVBLottieReport reporter) {
            // The value is stored as given, so null clears an earlier reporter.
            this.reporter = reporter;
            return this;
        }

        /**
         * 配置是否启用硬件加速
         * @param enableHardwareAccelerate true代表启用硬件加速，false代表关闭硬件加速；若不设置则不改变渲染模式
         * @return builder object
         */
        public Builder setsEnableHardwareAccelerate(Boolean enableHardwareAccelerate) {
            // Accepts null, which restores the default of leaving the render mode unchanged.
            this.enableHardwareAccelerate = enableHardwareAccelerate;
            return this;
        }

        /**
         * @return The configuration object.
         */
        public VBLottieConfig build() {
            // Each call builds a new config from the builder's current values, so one builder can
            // produce several configs.
            return new VBLottieConfig(context, dir, logger, executor, reporter,enableHardwareAccelerate);
        }
    }
}
