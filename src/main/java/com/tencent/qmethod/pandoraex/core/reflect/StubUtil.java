/*
 * Converts internal class names to dotted names.
 */
package com.tencent.qmethod.pandoraex.core.reflect;

/**
 * Class names in the reflect strategies come in internal form (a/b/C); lookups need a.b.C.
 */
public class StubUtil {

    public static String slashToDot(String className) {
        // Example: "a/b/C" becomes "a.b.C". Null passes through unchanged.
        return className == null ? null : className.replace('/', '.');
    }
}
