/*
 * Carrier identities with display names, plus NONE and NEVER_HEARD for absent or unrecognized
 * input. fromIMSI picks one from an IMSI.
 */
package com.tencent.wnsnetsdk.base.os.info;

/**
 * 运营商
 */
public enum ServiceProvider {
    NONE("N/A"),
    CHINA_MOBILE("CMCC"),
    CHINA_UNICOM("Unicom"),
    CHINA_TELECOM("ChinaNet"),
    NEVER_HEARD("Unknown");

    private final String name;

    ServiceProvider(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 按 IMSI 的 MCC+MNC 判断运营商
     */
    public static ServiceProvider fromIMSI(String imsi) {
        // Fewer than five characters cannot hold both MCC and MNC, so null or short input gives
        // NONE.
        if (imsi == null || imsi.length() < 5) {
            return NONE;
        }
        // Uses the first five characters. For example, 460011234567890 gives 46001, which maps to
        // CHINA_UNICOM; an unlisted prefix gives NEVER_HEARD.
        String plmn = imsi.substring(0, 5);
        switch (plmn) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return CHINA_TELECOM;
            default:
                return NEVER_HEARD;
        }
    }
}
