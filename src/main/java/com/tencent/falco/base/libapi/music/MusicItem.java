/*
 * One song of a playlist: its ids, names and images, whether it has an accompaniment, and its
 * PlayInfo.
 */
package com.tencent.falco.base.libapi.music;

public class MusicItem implements Cloneable {
    public String songId;
    public String songName;
    public String singerName;
    public String singerImg;
    public String albumName;
    public String albumImg;
    public String language;
    public boolean hasAccompany;
    public int playlistType;
    public long lasyPlayTimeStamp;
    public boolean inMyPlaylist;
    public PlayInfo playInfo;

    /**
     * A copy with the same field values; playInfo is shared.
     */
    @Override
    public MusicItem clone() {
        try {
            return (MusicItem) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so this branch is not reached; the AssertionError only
            // answers the checked exception.
            throw new AssertionError(e);
        }
    }
}
