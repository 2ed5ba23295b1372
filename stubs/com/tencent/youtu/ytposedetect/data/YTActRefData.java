/*
 * Stand-in for the YouTu pose detection engine (a native library of the face verification SDK), not served
 * by any registry: the action
 * reference data the engine hands out, written from its callers (which only pass it on).
 */
package com.tencent.youtu.ytposedetect.data;

public class YTActRefData {
}
