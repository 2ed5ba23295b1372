/*
 * Starts the JCE service with a config built from VBJCEInitConfig.Builder, which sets the command
 * ID mapper and turns debug mode off.
 */
package com.tencent.bbg.raft.network

import com.tencent.qqlive.modules.vb.jce.export.VBJCECmd
import com.tencent.qqlive.modules.vb.jce.export.VBJCEReportInfo
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCECmd
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCECmdConverter
import com.tencent.qqlive.modules.vb.jce.impl.IVBJCEReport
import com.tencent.qqlive.modules.vb.jce.impl.VBJCEDefaultConfig
import com.tencent.qqlive.modules.vb.jce.impl.VBJCEInitConfig
import com.tencent.qqlive.modules.vb.jce.service.VBJCEServiceInitTask

object JCEServiceConfig {
    @JvmStatic
    fun initJCEService() {
        // run makes the Builder the receiver, so the setters act on it and build() becomes the
        // lambda's result, which init receives.
        VBJCEServiceInitTask.init(VBJCEInitConfig.Builder().run {
            setCmdIdImpl(createCmdIdImpl())

            isDebug(false)

            build()
        })
    }

    @JvmStatic
    private fun createJCEDefaultConfig(): VBJCEDefaultConfig {
        return object : VBJCEDefaultConfig() {

        }
    }

    @JvmStatic
    private fun createCmdClassList(): List<Class<*>> {
        return ArrayList()
    }

    @JvmStatic
    private fun createCmdConverterList(): MutableList<IVBJCECmdConverter> {
        return ArrayList()
    }

    @JvmStatic
    private fun createCmdIdImpl(): IVBJCECmd {
        // Both convert overloads ignore their input and return a new VBJCECmd with the same values
        // for every request class name and every numeric value.
        return object : IVBJCECmd {
            override fun convert(requestClassName: String?): VBJCECmd {
                return VBJCECmd(0, "")
            }

            override fun convert(value: Int): VBJCECmd {
                return VBJCECmd(0, "")
            }
        }
    }


    @JvmStatic
    private fun createReportConfig(): IVBJCEReport {
        return IVBJCEReport { reportInfo: VBJCEReportInfo? ->

        }
    }
}
