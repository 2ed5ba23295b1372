/*
 * Stand-in for the YSD lyric parser (a native library, package spelled "tecent" as the SDK ships
 * it), not served by any registry. The native parser decodes the music service's lyric formats
 * into text; here lyrics arrive as text already, so parsing keeps their lines and drops the
 * blank ones and the line-ending differences.
 */
package com.tecent.minisdk.lyricparse;

public class YSDLyricParser {
    private static volatile boolean sInit;
    private static volatile String sLibPath;

    public static void init() {
        sInit = true;
    }

    public static void init(String libPath) {
        sLibPath = libPath;
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }

    /**
     * The lyric text in the given format ("lrc", "qrc", ...), or "" when there is none.
     */
    public static String parseLyric(String format, String content) {
        if (content == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String line : content.replace("\r\n", "\n").replace('\r', '\n').split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
        return sb.toString();
    }
}
