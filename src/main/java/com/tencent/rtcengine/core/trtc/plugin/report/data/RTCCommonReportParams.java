/*
 * Holds the values shared by every report, each field tagged with ReportParam naming its report
 * key, and flattens an object into a key-to-string map by reflection. Event-specific classes
 * extend it, add their own tagged fields and override getParamsToMap to pass their own class name.
 * getParamsToMapByName then reads the parent's tagged fields and the class's own into one map, and
 * getFieldValue turns each value into text. The map is a snapshot taken at call time, so setters
 * or copy must run before it is built.
 */
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import com.tencent.rtcengine.core.utils.RTCLog;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class RTCCommonReportParams {
    private static final String TAG = "RTCCommonReportParams";
    /**
     * The annotation key, not the field name, becomes the map key; if two fields in one class
     * carry the same key, only one entry survives.
     */
    @ReportParam(key = "commid")
    private String mCommonId;
    @ReportParam(key = "userid")
    private String mUserId;
    @ReportParam(key = "sdkappid")
    private String mSdkAppId;
    /**
     * Numeric and text room ids are separate fields under separate keys; an unset int reports "0"
     * and an unset String reports null.
     */
    @ReportParam(key = "roomid")
    private int mRoomId;
    @ReportParam(key = "strroomid")
    private String mStrRoomId;
    @ReportParam(key = "subroomid")
    private int mSubRoomId;
    @ReportParam(key = "strsubroomid")
    private String mStrSubRoomId;
    @ReportParam(key = "userrole")
    private int mUserRole;
    @ReportParam(key = "subuserrole")
    private int mSubUserRole;
    @ReportParam(key = "devtype")
    private String mPlatform;
    @ReportParam(key = "device")
    private String mDeviceName;
    @ReportParam(key = "osver")
    private String mOsVersion;
    @ReportParam(key = "appver")
    private String mAppVersion;
    @ReportParam(key = "livescene")
    private int mLiveScene;
    @ReportParam(key = "network")
    private int mNetworkType;
    @ReportParam(key = "apppackagename")
    private String mAppPackageName;
    @ReportParam(key = "testid")
    private String mABTestId;
    @ReportParam(key = "coretype")
    private String mCoreType;
    @ReportParam(key = "reportprotocolver")
    private String mReportProtocolVer;
    @ReportParam(key = "expgrp")
    private String mABTestExpGroup;

    public String getSdkAppId() {
        return mSdkAppId;
    }

    public int getRoomId() {
        return mRoomId;
    }

    public String getStrRoomId() {
        return mStrRoomId;
    }

    public String getCommonId() {
        return mCommonId;
    }

    public int getUserRole() {
        return mUserRole;
    }

    public String getUserId() {
        return mUserId;
    }

    public int getNetworkType() {
        return mNetworkType;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public int getLiveScene() {
        return mLiveScene;
    }

    public String getAppPackageName() {
        return mAppPackageName;
    }

    public String getABTestId() {
        return mABTestId;
    }

    public String getABTestExpGroup() {
        return mABTestExpGroup;
    }

    public String getCoreType() {
        return mCoreType;
    }

    public String getReportProtocolVer() {
        return mReportProtocolVer;
    }

    public void setSdkAppId(String sdkAppId) {
        mSdkAppId = sdkAppId;
    }

    public void setRoomId(int roomId) {
        mRoomId = roomId;
    }

    public void setStrRoomId(String strRoomId) {
        mStrRoomId = strRoomId;
    }

    public void setCommonId(String commonId) {
        mCommonId = commonId;
    }

    public void setUserRole(int userRole) {
        mUserRole = userRole;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setNetworkType(int networkType) {
        mNetworkType = networkType;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setOsVersion(String osVersion) {
        mOsVersion = osVersion;
    }

    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    public void setLiveScene(int liveScene) {
        mLiveScene = liveScene;
    }

    public void setAppPackageName(String appPackageName) {
        mAppPackageName = appPackageName;
    }

    public void setABTestId(String ABTestId) {
        mABTestId = ABTestId;
    }

    public void setABTestExpGroup(String ABTestExpGroup) {
        mABTestExpGroup = ABTestExpGroup;
    }

    public void setCoreType(String coreType) {
        mCoreType = coreType;
    }

    public void setReportProtocolVer(String reportProtocolVer) {
        mReportProtocolVer = reportProtocolVer;
    }

    public int getSubRoomId() {
        return mSubRoomId;
    }

    public void setSubRoomId(int subRoomId) {
        mSubRoomId = subRoomId;
    }

    /**
     * This overload takes a String and fills the text sub-room id, not mSubRoomId, so the argument
     * type decides which key changes. setSubRoomId(5) sets "subroomid", while setSubRoomId("5")
     * sets "strsubroomid".
     */
    public void setSubRoomId(String strSubRoomId) {
        mStrSubRoomId = strSubRoomId;
    }

    public String getStrSubRoomId() {
        return mStrSubRoomId;
    }

    public int getSubUserRole() {
        return mSubUserRole;
    }

    public void setSubUserRole(int subUserRole) {
        mSubUserRole = subUserRole;
    }

    /**
     * Copies all twenty common fields from copyParams, letting an event-specific instance start
     * from a filled-in common one. Fields a subclass declares are not touched, and a null argument
     * throws NullPointerException.
     */
    public void copy(RTCCommonReportParams copyParams){
        this.mSdkAppId = copyParams.mSdkAppId;
        this.mRoomId = copyParams.mRoomId;
        this.mStrRoomId = copyParams.mStrRoomId;
        this.mCommonId = copyParams.mCommonId;
        this.mUserRole = copyParams.mUserRole;
        this.mUserId = copyParams.mUserId;
        this.mLiveScene = copyParams.mLiveScene;
        this.mNetworkType = copyParams.mNetworkType;
        this.mDeviceName = copyParams.mDeviceName;
        this.mPlatform = copyParams.mPlatform;
        this.mOsVersion = copyParams.mOsVersion;
        this.mAppVersion = copyParams.mAppVersion;
        this.mAppPackageName = copyParams.mAppPackageName;
        this.mABTestId = copyParams.mABTestId;
        this.mABTestExpGroup = copyParams.mABTestExpGroup;
        this.mCoreType = copyParams.mCoreType;
        this.mReportProtocolVer = copyParams.mReportProtocolVer;
        this.mSubRoomId = copyParams.mSubRoomId;
        this.mStrSubRoomId = copyParams.mStrSubRoomId;
        this.mSubUserRole = copyParams.mSubUserRole;
    }

    /**
     * The fields marked with ReportParam, by key; each report type overrides it with its own
     * class so its fields are added to the common ones.
     */
    public Map<String, String> getParamsToMap() {
        return getParamsToMapByName(RTCCommonReportParams.class.getName(), ReportParam.class, this);
    }

    /**
     * The class is loaded by name, so className must be a fully qualified name whose superclass
     * holds the parent fields. Parent fields are read from this and the class's own fields from
     * object; every caller shown passes this for both. Unannotated fields are logged as errors and
     * left out. If parent and class share a key, the class's value is put later and wins.
     */
    public Map<String,String> getParamsToMapByName(String className, Class classAnnotation, Object object){
        Map<String,String> map = new HashMap<>();
        try {
            Class<?> clazz = Class.forName(className);
            //这里先获取父类的字段
            Field[] superFields = clazz.getSuperclass().getDeclaredFields();
            for (Field superField : superFields) {
                // The fields are private, so access is opened before their values are read.
                superField.setAccessible(true);
                Annotation annotation = superField.getAnnotation(classAnnotation);
                if(annotation != null){
                    Method method = classAnnotation.getMethod("key");
                    if(null == method){
                        RTCLog.e(TAG,"Current class:"+className+" field:"+superField.getName() + " get key method is failed." );
                        return map;
                    }
                    // The key comes from invoking the annotation's key() by reflection, and the
                    // value from getFieldValue.
                    map.put((String) method.invoke(annotation),getFieldValue(superField,this));
                } else if(!TAG.equals(superField.getName())){
                    RTCLog.e(TAG,"Current class:"+className+" field:"+superField.getName() + " is not match." );
                }
            }
            // When className is RTCCommonReportParams itself, its superclass is Object, so the
            // common fields are collected in this second pass.
            Field[] fields = clazz.getDeclaredFields();
            for (Field fieldItem : fields) {
                fieldItem.setAccessible(true);
                Annotation annotation = fieldItem.getAnnotation(classAnnotation);
                if(annotation != null){
                    Method method = classAnnotation.getMethod("key");
                    if(null == method){
                        RTCLog.e(TAG,"Current class:"+className+" field:"+fieldItem.getName() + " get key method is failed." );
                        return map;
                    }

                    map.put((String) method.invoke(annotation),getFieldValue(fieldItem,object));
                } else if(!TAG.equals(fieldItem.getName())){
                    RTCLog.e(TAG,"Current class:"+className+" field:"+fieldItem.getName() + " is not match." );
                }
            }
        } catch (Exception e) {
            // Any reflection failure, such as a class name that cannot be loaded, is logged, and
            // the map built so far is returned, possibly empty.
            RTCLog.e(TAG, e);
        }
        return map;
    }

    /**
     * Converts int, long, float, boolean and String fields to text; any other type, or a read that
     * throws, leaves the default "-1". An int room id of 1234 gives "1234", a long cost time still
     * at -1 gives "-1", and a String never set gives null.
     */
    public String getFieldValue(Field field, Object object) {
        String value = "-1";
        try {
            if(field.getType() == int.class){
                value = String.valueOf(field.getInt(object));
            } else if(field.getType() == long.class){
                value = String.valueOf(field.getLong(object));
            } else if(field.getType() == float.class){
                value = String.valueOf(field.getFloat(object));
            } else if(field.getType() == boolean.class){
                value = String.valueOf(field.getBoolean(object));
            } else if(field.getType() == String.class){
                value = (String) field.get(object);
            } else {
                RTCLog.e(TAG,"getFieldValue field:"+field.getName() + " is not match.");
            }
        } catch (Exception e) {
            RTCLog.e(TAG, e);
        }
        return value;
    }

    /**
     * Runtime retention is required so getAnnotation can see the tag while the app runs; the
     * target limits it to fields.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ReportParam {
        String key() default "";
    }
}
