/*
 * Web part of a pendant: the page URL, plus a command and data that are handed to the page as a
 * pair.
 */
package com.tencent.ilivesdk.pendantservice_interface.model;

public class WebPendantBean {
    public String dataCmd;
    public String pendantWebUrl;
    public String pendantWebData;
}
