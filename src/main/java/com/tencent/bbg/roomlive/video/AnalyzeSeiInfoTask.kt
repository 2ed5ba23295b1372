/*
 * Decodes a SEI payload as UTF-8 text. When the text carries the OnTencentMixInfo marker, it
 * strips the marker and parses the rest as JSON into SeiInfoData. If the type is video_sei_type,
 * the data goes to the fragment as a game state action.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.model.SeiInfoData
import com.tencent.bbg.utils.common.GsonUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 解析虚拟形象推来数据
 */
class AnalyzeSeiInfoTask(
    private val seiInfoData: ByteArray,
    private val fragment: RoomLiveVideoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val seiStr = String(seiInfoData, Charsets.UTF_8)
        Logger.i("RoomLiveVideoFragment", "  analyzeSeiInfo seiStr$seiStr")
        // Payloads without the marker stop here, after being logged.
        if (!seiStr.contains("OnTencentMixInfo")) return
        // replace removes every occurrence of the marker, not only a leading one, and trim then
        // drops surrounding whitespace before parsing.
        val seiJson = String(seiInfoData, Charsets.UTF_8)
            .replace("OnTencentMixInfo", "")
            .trim()

        val msgBean = GsonUtils.json2Obj(seiJson, SeiInfoData::class.java)

        // When parsing yields null nothing is sent, and other type values are ignored.
        msgBean?.apply {
            if (type == "video_sei_type") {
                fragment.sendGameStateAction(data)
            }
        }
    }
}
