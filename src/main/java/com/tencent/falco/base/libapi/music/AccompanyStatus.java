/*
 * State object for accompaniment mode, read and changed field by field by its users.
 * setAccompanyValue and toJSONString round-trip only five keys: loop mode, track choice, the two
 * volumes and loopback. The songs, the playing flag and musicResStatus therefore start from their
 * defaults in every new object. Enum values are stored by their names. clone gives a shallow copy
 * that shares its MusicItem objects with the source.
 */
package com.tencent.falco.base.libapi.music;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The anchor's accompaniment state: what plays and what comes next, the loop mode, original or
 * accompaniment track, the volumes and the ear return. The settings (not the songs) are kept
 * between lives as JSON.
 */
public class AccompanyStatus implements Cloneable {

    /**
     * Saved under loopMode by its name; LOOP is what a new object has and what a missing or
     * unknown saved value leaves in place.
     */
    public enum LoopMode {
        LOOP,
        RANDOM,
        SINGLE
    }

    /**
     * Which track plays: the original song or the accompaniment only.
     */
    public enum MusicStatus {
        ORIGIN,
        ACCOMPANY
    }

    /**
     * Which tracks the current song has.
     */
    public enum MusicResStatus {
        NONE,
        ORIGIN_ONLY,
        ACCOMPANY_ONLY,
        BOTH
    }

    /**
     * The JSON keys of the saved settings; renaming one makes values saved under the old key read
     * back as defaults.
     */
    private static final String KEY_LOOP_MODE = "loopMode";
    private static final String KEY_MUSIC_STATUS = "musicStatus";
    private static final String KEY_ACCOMPANY_VOLUME = "accompanyVolume";
    private static final String KEY_MIC_VOLUME = "micVolume";
    private static final String KEY_LOOPBACK = "isLoopback";

    /**
     * Starting value of both volumes, kept by setAccompanyValue when a key is absent.
     */
    public static final int DEFAULT_VOLUME = 100;

    public MusicItem playingMusic;
    public MusicItem nextMusic;
    public boolean isPlaying;
    public LoopMode loopMode = LoopMode.LOOP;
    public MusicStatus musicStatus = MusicStatus.ACCOMPANY;
    public MusicResStatus musicResStatus = MusicResStatus.NONE;
    public int accompanyVolume = DEFAULT_VOLUME;
    public int micVolume = DEFAULT_VOLUME;
    public boolean isLoopback;

    /**
     * Takes the saved settings; a null object (nothing saved) keeps the defaults, as does each
     * key that is missing or unknown.
     */
    public void setAccompanyValue(JSONObject obj) {
        if (obj == null) {
            return;
        }
        // A missing or unknown name matches no constant, so enumValue keeps the current value.
        // {"loopMode":"SINGLE"} sets SINGLE, but "single" keeps LOOP because the match is
        // case-sensitive.
        loopMode = enumValue(LoopMode.class, obj.optString(KEY_LOOP_MODE), loopMode);
        musicStatus = enumValue(MusicStatus.class, obj.optString(KEY_MUSIC_STATUS), musicStatus);
        // optInt with the current value as fallback keeps it when the key is missing or not a
        // number; a stored 80 comes back as 80.
        accompanyVolume = obj.optInt(KEY_ACCOMPANY_VOLUME, accompanyVolume);
        micVolume = obj.optInt(KEY_MIC_VOLUME, micVolume);
        isLoopback = obj.optBoolean(KEY_LOOPBACK, isLoopback);
    }

    /**
     * Writes the same five keys that setAccompanyValue reads, with enums by name. For a new object
     * the values are LOOP, ACCOMPANY, 100, 100 and false.
     */
    public String toJSONString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(KEY_LOOP_MODE, loopMode.name());
            obj.put(KEY_MUSIC_STATUS, musicStatus.name());
            obj.put(KEY_ACCOMPANY_VOLUME, accompanyVolume);
            obj.put(KEY_MIC_VOLUME, micVolume);
            obj.put(KEY_LOOPBACK, isLoopback);
        } catch (JSONException e) {
            // the keys are constant and the values plain, so put does not fail
        }
        return obj.toString();
    }

    @Override
    public AccompanyStatus clone() {
        try {
            return (AccompanyStatus) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here; the
            // AssertionError turns the checked exception into an unchecked one, so callers need no
            // try.
            throw new AssertionError(e);
        }
    }

    /**
     * Linear search over the constants by exact name. Unlike Enum.valueOf, it returns fallback
     * instead of throwing for a null or unknown name.
     */
    private static <E extends Enum<E>> E enumValue(Class<E> type, String name, E fallback) {
        for (E e : type.getEnumConstants()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        return fallback;
    }
}
