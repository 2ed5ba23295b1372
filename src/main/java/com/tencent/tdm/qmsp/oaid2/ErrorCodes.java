/*
 * Holds three negative integer codes in mutable static fields.
 */
package com.tencent.tdm.qmsp.oaid2;

public class ErrorCodes {
    public static int ERROR_CODE_PRIMARY = -11;
    public static int ERROR_CODE_SECONDARY = -12;
    public static int ERROR_CODE_TERTIARY = -13;
}
