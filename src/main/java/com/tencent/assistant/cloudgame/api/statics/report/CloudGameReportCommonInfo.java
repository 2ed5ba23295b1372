/*
 * Holds one report record: an action id, scene and position ids plus an optional extension map,
 * created with the static build factory and then adjusted with setters. build fixes the required
 * action and scene values and sets the optional position, model and source-slot fields to -1
 * values. By contrast, the no-argument constructor Java supplies leaves every int at 0 and both
 * object fields null. The getters return the stored values unchanged, including the same map
 * reference the setter received.
 */
package com.tencent.assistant.cloudgame.api.statics.report;

import java.util.Map;

/**
 * 上报 STCommonInfo 信息
 */
public class CloudGameReportCommonInfo {

    /**
     * zone所用字段
     */
    // 上报行为actionId。必填
    private int actionId;
    // 一级场景id。必填
    private int scene;
    // 二级场景id 部分场景有。 选填
    private int smallScene;
    // 位置id 部分场景有。 选填
    private int position;
    // 二级位置id 部分场景有。 选填
    private int smallPosition;
    // 来源一级id 部分场景有。 选填
    private int sourceScene;
    // 来源二级id 部分场景有。 选填
    private String sourceSlot;
    // 来源位置id 部分场景有。 选填
    private int sourceModelType;
    // 需要统计的id，一般是游戏id。 选填
    private int modelType;
    // 用于指定侧信息上报的appid。 选填
    private int appId;

    /**
     * SG 所用字段
     */
    // 用于表示搜索id，与搜索id类数据相关弹窗绑定。
    private int searchId;
    // key,value 值。 选填
    private Map<String, Object> extendField;

    /**
     * sourceScene, sourceModelType and appId are not set here, so they stay 0 rather than -1, and
     * extendField stays null until setExtendField is called.
     */
    public static CloudGameReportCommonInfo build(int actionId, int scene, int smallScene) {
        CloudGameReportCommonInfo cloudGameReportCommonInfo = new CloudGameReportCommonInfo();
        cloudGameReportCommonInfo.actionId = actionId;
        cloudGameReportCommonInfo.scene = scene;
        cloudGameReportCommonInfo.smallScene = smallScene;
        cloudGameReportCommonInfo.position = -1;
        cloudGameReportCommonInfo.smallPosition = -1;
        cloudGameReportCommonInfo.modelType = -1;
        // Four -1 parts joined by underscores, matching the -1 default of the int fields above.
        cloudGameReportCommonInfo.sourceSlot = "-1_-1_-1_-1";
        cloudGameReportCommonInfo.searchId = 0;
        return cloudGameReportCommonInfo;
    }

    public int getActionId() {
        return actionId;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Returns the caller's map itself rather than a copy, so changes through either reference show
     * in both; null if never set.
     */
    public Map<String, Object> getExtendField() {
        return extendField;
    }

    public int getModelType() {
        return modelType;
    }

    public int getPosition() {
        return position;
    }

    public int getScene() {
        return scene;
    }

    public int getSearchId() {
        return searchId;
    }

    public int getSmallPosition() {
        return smallPosition;
    }

    public int getSmallScene() {
        return smallScene;
    }

    public int getSourceModelType() {
        return sourceModelType;
    }

    public int getSourceScene() {
        return sourceScene;
    }

    public String getSourceSlot() {
        return sourceSlot;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Stores the reference as given; null is accepted and is then what getExtendField returns.
     */
    public void setExtendField(Map<String, Object> extendField) {
        this.extendField = extendField;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public void setSmallPosition(int smallPosition) {
        this.smallPosition = smallPosition;
    }

    public void setSmallScene(int smallScene) {
        this.smallScene = smallScene;
    }

    public void setSourceModelType(int sourceModelType) {
        this.sourceModelType = sourceModelType;
    }

    public void setSourceScene(int sourceScene) {
        this.sourceScene = sourceScene;
    }

    public void setSourceSlot(String sourceSlot) {
        this.sourceSlot = sourceSlot;
    }

    @Override
    public String toString() {
        // The text is labelled STCommonInfo rather than with the class name, and the extension map
        // prints through its own toString.
        return "STCommonInfo{" +
                "actionId=" + actionId +
                ", scene=" + scene +
                ", smallScene=" + smallScene +
                ", position=" + position +
                ", smallPosition=" + smallPosition +
                ", sourceScene=" + sourceScene +
                ", sourceSlot=" + sourceSlot +
                ", sourceModelType=" + sourceModelType +
                ", modelType=" + modelType +
                ", appId=" + appId +
                ", searchId=" + searchId +
                ", extendField=" + extendField +
                '}';
    }
}
