/*
 * Read-only accessors shared by a task-begin request message and its builder, covering room, task,
 * film and user identifiers, a start point, volume settings, mix inputs and extra string data.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TaskBeginRequestOrBuilder extends
        MessageLiteOrBuilder {

    long getRoomid();

    String getTaskId();

    /**
     * Each String field is paired with a ByteString accessor that returns the same text as bytes.
     */
    ByteString
    getTaskIdBytes();

    String getVideoUrl();

    ByteString
    getVideoUrlBytes();

    String getFilmId();

    ByteString
    getFilmIdBytes();

    String getProgramId();

    ByteString
    getProgramIdBytes();

    String getFilmTitle();

    ByteString
    getFilmTitleBytes();

    String getFilmType();

    ByteString
    getFilmTypeBytes();

    long getStartPoint();

    long getUid();

    long getAdjustVolumeSwitch();

    double getVolumeRatio();

    List<MixInputParams>
    getMixParamsList();

    /**
     * Mix inputs form a repeated field, so valid indexes run from 0 to getMixParamsCount() minus
     * one.
     */
    MixInputParams getMixParams(int index);

    int getMixParamsCount();

    String getExtMsg();

    ByteString
    getExtMsgBytes();

    String getExtdata();

    ByteString
    getExtdataBytes();
}
