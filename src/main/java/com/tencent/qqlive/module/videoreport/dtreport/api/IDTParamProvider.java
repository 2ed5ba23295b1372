/*
 * Implemented by the app. reportEvent reads the open ids, guid, main login, account id, oaid, tid
 * and start type into each event, then lets setRealtimePublicDynamicParams and
 * setEventDynamicParams add to or change that event's parameter map.
 */
package com.tencent.qqlive.module.videoreport.dtreport.api;

import java.util.Map;

/**
 * The app's public parameters, added to every event.
 */
public interface IDTParamProvider {
    int getStartType();

    String getSIMType();

    String getQQOpenID();

    String getQQ();

    String getWxOpenID();

    String getWxUnionID();

    String getWbOpenID();

    String getGuid();

    String getMainLogin();

    String getOaid();

    String getCallFrom();

    String getAccountID();

    String getActiveInfo();

    String getCallScheme();

    String getOmgbzid();

    String getAdCode();

    String getFactoryChannelId();

    String getModifyChannelId();

    String getTid();

    /**
     * Receives the event's live map; entries put here are sent.
     */
    void setRealtimePublicDynamicParams(Map<String, Object> dynamicParams);

    void setNonRealtimePublicDynamicParams(Map<String, Object> dynamicParams);

    void setEventDynamicParams(String eventName, Map<String, Object> dynamicParams);
}
