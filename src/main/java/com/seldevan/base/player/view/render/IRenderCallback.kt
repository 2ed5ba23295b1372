package com.seldevan.base.player.view.render

interface IRenderCallback {

    /**
     * @param format could be 0 if surface created ,so ignore it.
     */
    fun onSurfaceChanged(holder: ISurfaceHolder,format: Int,width: Int,height: Int)

    /**
     * Width and height are 0 when this comes from onSurfaceTextureAvailable; the real size arrives
     * later through onSurfaceChanged.
     */
    fun onSurfaceCreated(holder: ISurfaceHolder,width: Int,height: Int)

    fun onSurfaceDestroyed(holder: ISurfaceHolder)
}
