package com.tencent.falco.base.libapi.music;

public class MusicItem {
    public boolean songId;
    public Object songName;
    public Object singerName;
    public Object singerImg;
    public Object albumName;
    public Object albumImg;
    public Object language;
    public String hasAccompany;
    public Object playlistType;
    public Object lasyPlayTimeStamp;
    public Object inMyPlaylist;
    public int playInfo;
}
