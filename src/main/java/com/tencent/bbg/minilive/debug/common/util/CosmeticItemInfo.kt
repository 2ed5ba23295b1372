/*
 * Holds the folder, file name and type of a cosmetic effect item behind the ICosmeticItemInfo
 * interface, with a setter for each.
 */
package com.tencent.bbg.minilive.debug.common.util

import com.tencent.falco.base.libapi.effect.data.ICosmeticItemInfo

class CosmeticItemInfo(private var mFolder: String, private var mType: Int) : ICosmeticItemInfo {

    private var mFileName: String? = null

    override fun getType(): Int {
        return 0
    }

    override fun getItemFolder(): String {
        return mFolder
    }

    /**
     * Throws NullPointerException unless setItemFileName has been called first.
     */
    override fun getItemFileName(): String {
        return mFileName!!
    }

    override fun setItemFolder(folder: String) {
        mFolder = folder
    }

    override fun setItemFileName(fileName: String) {
        mFileName = fileName
    }

    override fun setType(type: Int) {
        mType = type
    }

}
