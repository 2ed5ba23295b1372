/*
 * Holds one background picture for portrait orientation and one for landscape.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class AccompanyWatchBackgroundInfo {

    public BackGroundPicInfo portraitBgInfo;

    public BackGroundPicInfo landScapeBgInfo;
}
