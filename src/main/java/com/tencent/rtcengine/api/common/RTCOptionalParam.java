/*
 * Wraps one optional engine setting as an ID plus a typed value, so different kinds of value can
 * travel through one parameter type. A caller creates an instance and calls one build method,
 * which sets the ID, records the type tag and fills a fresh holder of the matching nested class,
 * then returns the same object for chaining. Readers check getParamType first and then call only
 * the matching getter, since the other holders stay null or keep whatever an earlier build call
 * left in them.
 */
package com.tencent.rtcengine.api.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCOptionalParam {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTC_OPTIONAL_PARAM_TYPE_BOOLEAN, RTC_OPTIONAL_PARAM_TYPE_LONG, RTC_OPTIONAL_PARAM_TYPE_STRING,
            RTC_OPTIONAL_PARAM_TYPE_QUEUE_INT, RTC_OPTIONAL_PARAM_TYPE_QUEUE_STRING, RTC_OPTIONAL_PARAM_TYPE_FLOAT, RTC_OPTIONAL_PARAM_TYPE_UNKNOWN})
    public @interface RTCOptionalParamType {
    }

    public static final int RTC_OPTIONAL_PARAM_TYPE_BOOLEAN = 1;
    public static final int RTC_OPTIONAL_PARAM_TYPE_LONG = 2;
    public static final int RTC_OPTIONAL_PARAM_TYPE_STRING = 3;
    public static final int RTC_OPTIONAL_PARAM_TYPE_QUEUE_INT = 4;
    public static final int RTC_OPTIONAL_PARAM_TYPE_QUEUE_STRING = 5;
    public static final int RTC_OPTIONAL_PARAM_TYPE_FLOAT = 6;
    public static final int RTC_OPTIONAL_PARAM_TYPE_UNKNOWN = -1;

    private int mOptionalID;
    /**
     * Starts as UNKNOWN (-1) so an instance on which no build method has run can be told apart;
     * the ID stays 0 in that case.
     */
    private int mParamType = RTC_OPTIONAL_PARAM_TYPE_UNKNOWN;
    private OptionalParamBoolean mParamBoolean;
    private OptionalParamLong mParamLong;
    private OptionalParamFloat mParamFloat;
    private OptionalParamString mParamString;
    private OptionalParamQueueInt mParamQueueInt;
    private OptionalParamQueueString mParamQueueString;

    //Builders
    public RTCOptionalParam buildBoolean(int optionalId, boolean value) {
        // Each build method overwrites the type and ID but replaces only its own holder; calling
        // buildBoolean and then buildLong leaves the boolean holder in place while the type now
        // reads LONG.
        mParamType = RTC_OPTIONAL_PARAM_TYPE_BOOLEAN;
        mOptionalID = optionalId;
        mParamBoolean = new OptionalParamBoolean();
        mParamBoolean.value = value;
        return this;
    }

    /**
     * The short overload leaves param1 and param2 at their default 0 in the new holder.
     */
    public RTCOptionalParam buildLong(int optionalId, long value) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_LONG;
        mOptionalID = optionalId;
        mParamLong = new OptionalParamLong();
        mParamLong.value = value;
        return this;
    }

    public RTCOptionalParam buildLong(int optionalId, long value, long param1, long param2) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_LONG;
        mOptionalID = optionalId;
        mParamLong = new OptionalParamLong();
        mParamLong.value = value;
        mParamLong.param1 = param1;
        mParamLong.param2 = param2;
        return this;
    }

    public RTCOptionalParam buildFloat(int optionalId, float value) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_FLOAT;
        mOptionalID = optionalId;
        mParamFloat = new OptionalParamFloat();
        mParamFloat.value = value;
        return this;
    }

    public RTCOptionalParam buildFloat(int optionalId, float value, float param1, float param2) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_FLOAT;
        mOptionalID = optionalId;
        mParamFloat = new OptionalParamFloat();
        mParamFloat.value = value;
        mParamFloat.param1 = param1;
        mParamFloat.param2 = param2;
        return this;
    }


    /**
     * The array is stored by reference, so later changes to the caller's array show up through
     * getParamQueueInt.
     */
    public RTCOptionalParam buildQueueInt(int optionalId, int[] queueValue) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_QUEUE_INT;
        mOptionalID = optionalId;
        mParamQueueInt = new OptionalParamQueueInt();
        mParamQueueInt.queueValue = queueValue;
        return this;
    }

    /**
     * Like the int form, keeps the caller's array itself; a null array is stored as null.
     */
    public RTCOptionalParam buildQueueString(int optionalId, String[] queueValue) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_QUEUE_STRING;
        mOptionalID = optionalId;
        mParamQueueString = new OptionalParamQueueString();
        mParamQueueString.queueValue = queueValue;
        return this;
    }


    /**
     * The two-argument form leaves param1 and param2 null.
     */
    public RTCOptionalParam buildString(int optionalId, String stringValue) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_STRING;
        mOptionalID = optionalId;
        mParamString = new OptionalParamString();
        mParamString.value = stringValue;
        return this;
    }

    public RTCOptionalParam buildString(int optionalId, String value, String param1, String param2) {
        mParamType = RTC_OPTIONAL_PARAM_TYPE_STRING;
        mOptionalID = optionalId;
        mParamString = new OptionalParamString();
        mParamString.value = value;
        mParamString.param1 = param1;
        mParamString.param2 = param2;
        return this;
    }


    /**
     * Returns 0 until a build method has set an ID.
     */
    public int getOptionalID() {
        return mOptionalID;
    }

    public int getParamType() {
        return mParamType;
    }

    public OptionalParamBoolean getParamBoolean() {
        return mParamBoolean;
    }

    public OptionalParamLong getParamLong() {
        return mParamLong;
    }

    public OptionalParamFloat getParamFloat() {
        return mParamFloat;
    }

    public OptionalParamString getParamString() {
        return mParamString;
    }

    public OptionalParamQueueInt getParamQueueInt() {
        return mParamQueueInt;
    }

    public OptionalParamQueueString getParamQueueString() {
        return mParamQueueString;
    }

    //Classes
    public static class OptionalParamBoolean {
        public boolean value;
    }

    /**
     * Holders are public fields with no checks; param1 and param2 are filled only by the
     * four-argument build overloads.
     */
    public static class OptionalParamLong {
        public long value;
        public long param1;
        public long param2;
    }

    public static class OptionalParamFloat {
        public float value;
        public float param1;
        public float param2;
    }

    public static class OptionalParamString {
        public String value;
        public String param1;
        public String param2;
    }

    public static class OptionalParamQueueInt {
        public int[] queueValue;
    }

    public static class OptionalParamQueueString {
        public String[] queueValue;
    }
}
