/*
 * Abstract host hook that gives the music dub service a logger and a downloader, handed over
 * through setMusicDubAdapter.
 */
package com.tencent.ilivesdk.musicservice_interface;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.log.LogInterface;

public abstract class MusicDubAdapter {
    public abstract LogInterface getLogger();
    public abstract DownLoaderInterface getDownLoader();
}
