/*
 * Mutable touch snapshot reused through a static free list capped at 20 entries. Gemini takes
 * records from the list under poolLock, and Cygnus.TouchHandler resets them and pushes them back.
 */
package com.tencent.turingfd.sdk.base;

public final class Draco
{

    /**
     * True only while the record sits in the pool; cleared when Gemini takes it out.
     */
    public boolean recycled;

    public String activityName= "";

    public int action;
    public int deviceId;
    public int toolType;
    public float rawX;
    public float rawY;
    public float pressure;
    public float size;

    public static Draco pool = null;
    public static int poolSize = 0;

    /**
     * Links pooled records; pool is the head and poolSize counts the chain.
     */
    public Draco next;
    public static Object poolLock = new Object();

    @Override
    public String toString()
    {
        return "action : " + action + ","
        + "deviceId : " + deviceId + ","
        + "toolType : " + toolType + ","
        + "rawX : " + rawX + ","
        + "rawY : " + rawY + ","
        + "pressure : " + pressure + ","
        + "size : " + size;
    }

}
