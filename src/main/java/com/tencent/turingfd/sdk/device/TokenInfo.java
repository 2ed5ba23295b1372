/*
 * Keeps a token string exactly as given and returns it from toString, whatever its format.
 */
package com.tencent.turingfd.sdk.device;

public class TokenInfo {
    public String value = "";

    /**
     * A null argument leaves the value as the empty string.
     */
    public TokenInfo(String str) {
        if (str != null) {
            this.value = str;
            // With fewer than four colon-separated parts, such as "1:2", the numeric check is
            // skipped altogether.
            String[] split = str.split(":");
            // Parsing only checks that the first four parts are numeric; results are discarded and
            // failures ignored, so any non-null string is kept as given.
            if (split != null && split.length >= 4) {
                try {
                    Integer.valueOf(split[0]).intValue();
                    Long.valueOf(split[1]).longValue();
                    Long.valueOf(split[2]).longValue();
                    Integer.valueOf(split[3]).intValue();
                } catch (Throwable unused) {
                }
            }
        }
    }

    @Override
    public String toString() {
        // Returns the stored string, so printing a TokenInfo gives the raw token.
        return this.value;
    }
}
