/*
 * Carries share content for the game as four strings: main title, subtitle, icon and url. Each
 * field is set and read through its own accessor with no checking, so any field left unset stays
 * null.
 */
package com.tencent.assistant.cloudgame.api.bean.share;

public class ShareInfoV2 {
    private String mainTitle;
    private String subTitle;
    private String icon;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a one-line debug string with every value in single quotes; a null field prints as the
     * text null, so mainTitle "A" with nothing else set gives ShareInfoV2{mainTitle='A',
     * subTitle='null', icon='null', url='null'}.
     */
    @Override
    public String toString() {
        return "ShareInfoV2{" +
                "mainTitle='" + mainTitle + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", icon='" + icon + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
