/*
 * Encodes and decodes share content as a JCE struct of thirteen tags, 0 to 12: seven strings, a
 * picture list, three nested structs and two numbers. writeTo and readFrom walk the tags in the
 * same ascending order. The static cache_ templates tell the reader which struct or element type
 * to build for tags 7 to 10, and the nested structs encode themselves through their own writeTo
 * and readFrom.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Share content the server gives for a scene and data key: texts, link, pictures, mini programs
 * and, for videos, length, aspect ratio and publisher.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class ShareItem extends JceStruct {
    public String shareUrl = "";
    public String shareTitle = "";
    public String shareSubtitle = "";
    public String shareImgUrl = "";
    public String shareSingleTitle = "";
    public String shareContent = "";
    public String shareContentTail = "";
    public ArrayList<PicData> sharePicList = null;
    public MiniProgramInfo miniProgramInfo = null;
    public QQMiniProgramInfo qqMiniProgramInfo = null;
    public SharePublisherInfo publisherInfo = null;
    public long totalTime = 0;
    public float aspectRatio = 0.0f;

    /**
     * The single PicData added here gives the reader the element type for tag 7; without an
     * element, the template list would not say what to decode.
     */
    static ArrayList<PicData> cache_sharePicList = new ArrayList<>();
    static {
        cache_sharePicList.add(new PicData());
    }
    static MiniProgramInfo cache_miniProgramInfo = new MiniProgramInfo();
    static QQMiniProgramInfo cache_qqMiniProgramInfo = new QQMiniProgramInfo();
    static SharePublisherInfo cache_publisherInfo = new SharePublisherInfo();

    public ShareItem() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string and object is skipped when null, so that tag is then absent, and readFrom's
        // optional reads accept the gap.
        if (shareUrl != null) {
            jceOutputStream.write(shareUrl, 0);
        }
        if (shareTitle != null) {
            jceOutputStream.write(shareTitle, 1);
        }
        if (shareSubtitle != null) {
            jceOutputStream.write(shareSubtitle, 2);
        }
        if (shareImgUrl != null) {
            jceOutputStream.write(shareImgUrl, 3);
        }
        if (shareSingleTitle != null) {
            jceOutputStream.write(shareSingleTitle, 4);
        }
        if (shareContent != null) {
            jceOutputStream.write(shareContent, 5);
        }
        if (shareContentTail != null) {
            jceOutputStream.write(shareContentTail, 6);
        }
        if (sharePicList != null) {
            jceOutputStream.write(sharePicList, 7);
        }
        if (miniProgramInfo != null) {
            jceOutputStream.write(miniProgramInfo, 8);
        }
        if (qqMiniProgramInfo != null) {
            jceOutputStream.write(qqMiniProgramInfo, 9);
        }
        if (publisherInfo != null) {
            jceOutputStream.write(publisherInfo, 10);
        }
        // totalTime and aspectRatio are primitives and always written, so 0 and 0.0f still appear
        // on the wire.
        jceOutputStream.write(totalTime, 11);
        jceOutputStream.write(aspectRatio, 12);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream jceInputStream) {
        // String reads take the reader's result directly, so the "" initializers are not used as a
        // fallback here, unlike the current values passed for tags 11 and 12.
        shareUrl = jceInputStream.readString(0, false);
        shareTitle = jceInputStream.readString(1, false);
        shareSubtitle = jceInputStream.readString(2, false);
        shareImgUrl = jceInputStream.readString(3, false);
        shareSingleTitle = jceInputStream.readString(4, false);
        shareContent = jceInputStream.readString(5, false);
        shareContentTail = jceInputStream.readString(6, false);
        sharePicList = (ArrayList<PicData>) jceInputStream.read(cache_sharePicList, 7, false);
        miniProgramInfo = (MiniProgramInfo) jceInputStream.read(cache_miniProgramInfo, 8, false);
        qqMiniProgramInfo = (QQMiniProgramInfo) jceInputStream.read(cache_qqMiniProgramInfo, 9, false);
        publisherInfo = (SharePublisherInfo) jceInputStream.read(cache_publisherInfo, 10, false);
        totalTime = jceInputStream.read(totalTime, 11, false);
        aspectRatio = jceInputStream.read(aspectRatio, 12, false);
    }
}
