package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

public final class TaskBeginRequest extends
        com.google.protobuf.GeneratedMessageLite<
                TaskBeginRequest, TaskBeginRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginRequest)
        TaskBeginRequestOrBuilder {
    private TaskBeginRequest() {
        videoUrl_ = "";
        extMsg_ = "";
        mixParams_ = emptyProtobufList();
        taskId_ = "";
        programId_ = "";
        filmId_ = "";
        filmTitle_ = "";
        filmType_ = "";
        extdata_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <code>uint64 uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }
    /**
     * <code>uint64 uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <code>uint64 uid = 1;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;
    private long roomid_;
    /**
     * <pre>
     * 数字房间号
     * </pre>
     *
     * <code>uint64 roomid = 2;</code>
     * @return The roomid.
     */
    @java.lang.Override
    public long getRoomid() {
        return roomid_;
    }
    /**
     * <pre>
     * 数字房间号
     * </pre>
     *
     * <code>uint64 roomid = 2;</code>
     * @param value The roomid to set.
     */
    private void setRoomid(long value) {

        roomid_ = value;
    }
    /**
     * <pre>
     * 数字房间号
     * </pre>
     *
     * <code>uint64 roomid = 2;</code>
     */
    private void clearRoomid() {

        roomid_ = 0L;
    }

    public static final int VIDEO_URL_FIELD_NUMBER = 3;
    private java.lang.String videoUrl_;
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string video_url = 3;</code>
     * @return The videoUrl.
     */
    @java.lang.Override
    public java.lang.String getVideoUrl() {
        return videoUrl_;
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string video_url = 3;</code>
     * @return The bytes for videoUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getVideoUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(videoUrl_);
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string video_url = 3;</code>
     * @param value The videoUrl to set.
     */
    private void setVideoUrl(
            java.lang.String value) {
        value.getClass();

        videoUrl_ = value;
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string video_url = 3;</code>
     */
    private void clearVideoUrl() {

        videoUrl_ = getDefaultInstance().getVideoUrl();
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string video_url = 3;</code>
     * @param value The bytes for videoUrl to set.
     */
    private void setVideoUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        videoUrl_ = value.toStringUtf8();
    }

    public static final int START_POINT_FIELD_NUMBER = 4;
    private long startPoint_;
    /**
     * <pre>
     * 视频开始时间
     * </pre>
     *
     * <code>uint64 start_point = 4;</code>
     * @return The startPoint.
     */
    @java.lang.Override
    public long getStartPoint() {
        return startPoint_;
    }
    /**
     * <pre>
     * 视频开始时间
     * </pre>
     *
     * <code>uint64 start_point = 4;</code>
     * @param value The startPoint to set.
     */
    private void setStartPoint(long value) {

        startPoint_ = value;
    }
    /**
     * <pre>
     * 视频开始时间
     * </pre>
     *
     * <code>uint64 start_point = 4;</code>
     */
    private void clearStartPoint() {

        startPoint_ = 0L;
    }

    public static final int EXT_MSG_FIELD_NUMBER = 5;
    private java.lang.String extMsg_;
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string ext_msg = 5;</code>
     * @return The extMsg.
     */
    @java.lang.Override
    public java.lang.String getExtMsg() {
        return extMsg_;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string ext_msg = 5;</code>
     * @return The bytes for extMsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getExtMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(extMsg_);
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string ext_msg = 5;</code>
     * @param value The extMsg to set.
     */
    private void setExtMsg(
            java.lang.String value) {
        value.getClass();

        extMsg_ = value;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string ext_msg = 5;</code>
     */
    private void clearExtMsg() {

        extMsg_ = getDefaultInstance().getExtMsg();
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>string ext_msg = 5;</code>
     * @param value The bytes for extMsg to set.
     */
    private void setExtMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        extMsg_ = value.toStringUtf8();
    }

    public static final int MIX_PARAMS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<MixInputParams> mixParams_;
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    @java.lang.Override
    public java.util.List<MixInputParams> getMixParamsList() {
        return mixParams_;
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    public java.util.List<? extends MixInputParamsOrBuilder>
            getMixParamsOrBuilderList() {
        return mixParams_;
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    @java.lang.Override
    public int getMixParamsCount() {
        return mixParams_.size();
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    @java.lang.Override
    public MixInputParams getMixParams(int index) {
        return mixParams_.get(index);
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    public MixInputParamsOrBuilder getMixParamsOrBuilder(
            int index) {
        return mixParams_.get(index);
    }
    private void ensureMixParamsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<MixInputParams> tmp = mixParams_;
        if (!tmp.isModifiable()) {
            mixParams_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    private void setMixParams(
            int index, MixInputParams value) {
        value.getClass();
        ensureMixParamsIsMutable();
        mixParams_.set(index, value);
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    private void addMixParams(MixInputParams value) {
        value.getClass();
        ensureMixParamsIsMutable();
        mixParams_.add(value);
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    private void addMixParams(
            int index, MixInputParams value) {
        value.getClass();
        ensureMixParamsIsMutable();
        mixParams_.add(index, value);
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    private void addAllMixParams(
            Iterable<? extends MixInputParams> values) {
        ensureMixParamsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, mixParams_);
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    private void clearMixParams() {
        mixParams_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 混音参数
     * </pre>
     *
     * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
     */
    private void removeMixParams(int index) {
        ensureMixParamsIsMutable();
        mixParams_.remove(index);
    }

    public static final int TASK_ID_FIELD_NUMBER = 7;
    private java.lang.String taskId_;
    /**
     * <pre>
     * 点歌时task_id
     * </pre>
     *
     * <code>string task_id = 7;</code>
     * @return The taskId.
     */
    @java.lang.Override
    public java.lang.String getTaskId() {
        return taskId_;
    }
    /**
     * <pre>
     * 点歌时task_id
     * </pre>
     *
     * <code>string task_id = 7;</code>
     * @return The bytes for taskId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getTaskIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(taskId_);
    }
    /**
     * <pre>
     * 点歌时task_id
     * </pre>
     *
     * <code>string task_id = 7;</code>
     * @param value The taskId to set.
     */
    private void setTaskId(
            java.lang.String value) {
        value.getClass();

        taskId_ = value;
    }
    /**
     * <pre>
     * 点歌时task_id
     * </pre>
     *
     * <code>string task_id = 7;</code>
     */
    private void clearTaskId() {

        taskId_ = getDefaultInstance().getTaskId();
    }
    /**
     * <pre>
     * 点歌时task_id
     * </pre>
     *
     * <code>string task_id = 7;</code>
     * @param value The bytes for taskId to set.
     */
    private void setTaskIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        taskId_ = value.toStringUtf8();
    }

    public static final int PROGRAM_ID_FIELD_NUMBER = 8;
    private java.lang.String programId_;
    /**
     * <pre>
     * 节目id
     * </pre>
     *
     * <code>string program_id = 8;</code>
     * @return The programId.
     */
    @java.lang.Override
    public java.lang.String getProgramId() {
        return programId_;
    }
    /**
     * <pre>
     * 节目id
     * </pre>
     *
     * <code>string program_id = 8;</code>
     * @return The bytes for programId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getProgramIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(programId_);
    }
    /**
     * <pre>
     * 节目id
     * </pre>
     *
     * <code>string program_id = 8;</code>
     * @param value The programId to set.
     */
    private void setProgramId(
            java.lang.String value) {
        value.getClass();

        programId_ = value;
    }
    /**
     * <pre>
     * 节目id
     * </pre>
     *
     * <code>string program_id = 8;</code>
     */
    private void clearProgramId() {

        programId_ = getDefaultInstance().getProgramId();
    }
    /**
     * <pre>
     * 节目id
     * </pre>
     *
     * <code>string program_id = 8;</code>
     * @param value The bytes for programId to set.
     */
    private void setProgramIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        programId_ = value.toStringUtf8();
    }

    public static final int FILM_ID_FIELD_NUMBER = 9;
    private java.lang.String filmId_;
    /**
     * <pre>
     * filmId,PGC歌曲业务使用
     * </pre>
     *
     * <code>string film_id = 9;</code>
     * @return The filmId.
     */
    @java.lang.Override
    public java.lang.String getFilmId() {
        return filmId_;
    }
    /**
     * <pre>
     * filmId,PGC歌曲业务使用
     * </pre>
     *
     * <code>string film_id = 9;</code>
     * @return The bytes for filmId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getFilmIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(filmId_);
    }
    /**
     * <pre>
     * filmId,PGC歌曲业务使用
     * </pre>
     *
     * <code>string film_id = 9;</code>
     * @param value The filmId to set.
     */
    private void setFilmId(
            java.lang.String value) {
        value.getClass();

        filmId_ = value;
    }
    /**
     * <pre>
     * filmId,PGC歌曲业务使用
     * </pre>
     *
     * <code>string film_id = 9;</code>
     */
    private void clearFilmId() {

        filmId_ = getDefaultInstance().getFilmId();
    }
    /**
     * <pre>
     * filmId,PGC歌曲业务使用
     * </pre>
     *
     * <code>string film_id = 9;</code>
     * @param value The bytes for filmId to set.
     */
    private void setFilmIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        filmId_ = value.toStringUtf8();
    }

    public static final int FILM_TITLE_FIELD_NUMBER = 10;
    private java.lang.String filmTitle_;
    /**
     * <pre>
     * 海选名称/活动名称（content_from=2时使用）
     * </pre>
     *
     * <code>string film_title = 10;</code>
     * @return The filmTitle.
     */
    @java.lang.Override
    public java.lang.String getFilmTitle() {
        return filmTitle_;
    }
    /**
     * <pre>
     * 海选名称/活动名称（content_from=2时使用）
     * </pre>
     *
     * <code>string film_title = 10;</code>
     * @return The bytes for filmTitle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getFilmTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(filmTitle_);
    }
    /**
     * <pre>
     * 海选名称/活动名称（content_from=2时使用）
     * </pre>
     *
     * <code>string film_title = 10;</code>
     * @param value The filmTitle to set.
     */
    private void setFilmTitle(
            java.lang.String value) {
        value.getClass();

        filmTitle_ = value;
    }
    /**
     * <pre>
     * 海选名称/活动名称（content_from=2时使用）
     * </pre>
     *
     * <code>string film_title = 10;</code>
     */
    private void clearFilmTitle() {

        filmTitle_ = getDefaultInstance().getFilmTitle();
    }
    /**
     * <pre>
     * 海选名称/活动名称（content_from=2时使用）
     * </pre>
     *
     * <code>string film_title = 10;</code>
     * @param value The bytes for filmTitle to set.
     */
    private void setFilmTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        filmTitle_ = value.toStringUtf8();
    }

    public static final int FILM_TYPE_FIELD_NUMBER = 11;
    private java.lang.String filmType_;
    /**
     * <pre>
     * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
     * </pre>
     *
     * <code>string film_type = 11;</code>
     * @return The filmType.
     */
    @java.lang.Override
    public java.lang.String getFilmType() {
        return filmType_;
    }
    /**
     * <pre>
     * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
     * </pre>
     *
     * <code>string film_type = 11;</code>
     * @return The bytes for filmType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getFilmTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(filmType_);
    }
    /**
     * <pre>
     * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
     * </pre>
     *
     * <code>string film_type = 11;</code>
     * @param value The filmType to set.
     */
    private void setFilmType(
            java.lang.String value) {
        value.getClass();

        filmType_ = value;
    }
    /**
     * <pre>
     * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
     * </pre>
     *
     * <code>string film_type = 11;</code>
     */
    private void clearFilmType() {

        filmType_ = getDefaultInstance().getFilmType();
    }
    /**
     * <pre>
     * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
     * </pre>
     *
     * <code>string film_type = 11;</code>
     * @param value The bytes for filmType to set.
     */
    private void setFilmTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        filmType_ = value.toStringUtf8();
    }

    public static final int EXTDATA_FIELD_NUMBER = 12;
    private java.lang.String extdata_;
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extdata = 12;</code>
     * @return The extdata.
     */
    @java.lang.Override
    public java.lang.String getExtdata() {
        return extdata_;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extdata = 12;</code>
     * @return The bytes for extdata.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getExtdataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(extdata_);
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extdata = 12;</code>
     * @param value The extdata to set.
     */
    private void setExtdata(
            java.lang.String value) {
        value.getClass();

        extdata_ = value;
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extdata = 12;</code>
     */
    private void clearExtdata() {

        extdata_ = getDefaultInstance().getExtdata();
    }
    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extdata = 12;</code>
     * @param value The bytes for extdata to set.
     */
    private void setExtdataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        extdata_ = value.toStringUtf8();
    }

    public static final int VOLUME_RATIO_FIELD_NUMBER = 13;
    private double volumeRatio_;
    /**
     * <pre>
     * 音量调节比例
     * </pre>
     *
     * <code>double volume_ratio = 13;</code>
     * @return The volumeRatio.
     */
    @java.lang.Override
    public double getVolumeRatio() {
        return volumeRatio_;
    }
    /**
     * <pre>
     * 音量调节比例
     * </pre>
     *
     * <code>double volume_ratio = 13;</code>
     * @param value The volumeRatio to set.
     */
    private void setVolumeRatio(double value) {

        volumeRatio_ = value;
    }
    /**
     * <pre>
     * 音量调节比例
     * </pre>
     *
     * <code>double volume_ratio = 13;</code>
     */
    private void clearVolumeRatio() {

        volumeRatio_ = 0D;
    }

    public static final int ADJUST_VOLUME_SWITCH_FIELD_NUMBER = 14;
    private long adjustVolumeSwitch_;
    /**
     * <pre>
     * 调整音量开关：0：关闭，1:打开
     * </pre>
     *
     * <code>uint64 adjust_volume_switch = 14;</code>
     * @return The adjustVolumeSwitch.
     */
    @java.lang.Override
    public long getAdjustVolumeSwitch() {
        return adjustVolumeSwitch_;
    }
    /**
     * <pre>
     * 调整音量开关：0：关闭，1:打开
     * </pre>
     *
     * <code>uint64 adjust_volume_switch = 14;</code>
     * @param value The adjustVolumeSwitch to set.
     */
    private void setAdjustVolumeSwitch(long value) {

        adjustVolumeSwitch_ = value;
    }
    /**
     * <pre>
     * 调整音量开关：0：关闭，1:打开
     * </pre>
     *
     * <code>uint64 adjust_volume_switch = 14;</code>
     */
    private void clearAdjustVolumeSwitch() {

        adjustVolumeSwitch_ = 0L;
    }

    public static TaskBeginRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TaskBeginRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TaskBeginRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TaskBeginRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TaskBeginRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TaskBeginRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TaskBeginRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TaskBeginRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TaskBeginRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TaskBeginRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TaskBeginRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TaskBeginRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TaskBeginRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TaskBeginRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginRequest)
            TaskBeginRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 uid = 1;</code>
         * @return The uid.
         */
        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <code>uint64 uid = 1;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>uint64 uid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 数字房间号
         * </pre>
         *
         * <code>uint64 roomid = 2;</code>
         * @return The roomid.
         */
        @java.lang.Override
        public long getRoomid() {
            return instance.getRoomid();
        }
        /**
         * <pre>
         * 数字房间号
         * </pre>
         *
         * <code>uint64 roomid = 2;</code>
         * @param value The roomid to set.
         * @return This builder for chaining.
         */
        public Builder setRoomid(long value) {
            copyOnWrite();
            instance.setRoomid(value);
            return this;
        }
        /**
         * <pre>
         * 数字房间号
         * </pre>
         *
         * <code>uint64 roomid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRoomid() {
            copyOnWrite();
            instance.clearRoomid();
            return this;
        }

        /**
         * <pre>
         * 视频地址
         * </pre>
         *
         * <code>string video_url = 3;</code>
         * @return The videoUrl.
         */
        @java.lang.Override
        public java.lang.String getVideoUrl() {
            return instance.getVideoUrl();
        }
        /**
         * <pre>
         * 视频地址
         * </pre>
         *
         * <code>string video_url = 3;</code>
         * @return The bytes for videoUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getVideoUrlBytes() {
            return instance.getVideoUrlBytes();
        }
        /**
         * <pre>
         * 视频地址
         * </pre>
         *
         * <code>string video_url = 3;</code>
         * @param value The videoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setVideoUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setVideoUrl(value);
            return this;
        }
        /**
         * <pre>
         * 视频地址
         * </pre>
         *
         * <code>string video_url = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearVideoUrl() {
            copyOnWrite();
            instance.clearVideoUrl();
            return this;
        }
        /**
         * <pre>
         * 视频地址
         * </pre>
         *
         * <code>string video_url = 3;</code>
         * @param value The bytes for videoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setVideoUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVideoUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 视频开始时间
         * </pre>
         *
         * <code>uint64 start_point = 4;</code>
         * @return The startPoint.
         */
        @java.lang.Override
        public long getStartPoint() {
            return instance.getStartPoint();
        }
        /**
         * <pre>
         * 视频开始时间
         * </pre>
         *
         * <code>uint64 start_point = 4;</code>
         * @param value The startPoint to set.
         * @return This builder for chaining.
         */
        public Builder setStartPoint(long value) {
            copyOnWrite();
            instance.setStartPoint(value);
            return this;
        }
        /**
         * <pre>
         * 视频开始时间
         * </pre>
         *
         * <code>uint64 start_point = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartPoint() {
            copyOnWrite();
            instance.clearStartPoint();
            return this;
        }

        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string ext_msg = 5;</code>
         * @return The extMsg.
         */
        @java.lang.Override
        public java.lang.String getExtMsg() {
            return instance.getExtMsg();
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string ext_msg = 5;</code>
         * @return The bytes for extMsg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getExtMsgBytes() {
            return instance.getExtMsgBytes();
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string ext_msg = 5;</code>
         * @param value The extMsg to set.
         * @return This builder for chaining.
         */
        public Builder setExtMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setExtMsg(value);
            return this;
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string ext_msg = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearExtMsg() {
            copyOnWrite();
            instance.clearExtMsg();
            return this;
        }
        /**
         * <pre>
         * 扩展信息
         * </pre>
         *
         * <code>string ext_msg = 5;</code>
         * @param value The bytes for extMsg to set.
         * @return This builder for chaining.
         */
        public Builder setExtMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        @java.lang.Override
        public java.util.List<MixInputParams> getMixParamsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMixParamsList());
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        @java.lang.Override
        public int getMixParamsCount() {
            return instance.getMixParamsCount();
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        @java.lang.Override
        public MixInputParams getMixParams(int index) {
            return instance.getMixParams(index);
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder setMixParams(
                int index, MixInputParams value) {
            copyOnWrite();
            instance.setMixParams(index, value);
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder setMixParams(
                int index, MixInputParams.Builder builderForValue) {
            copyOnWrite();
            instance.setMixParams(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder addMixParams(MixInputParams value) {
            copyOnWrite();
            instance.addMixParams(value);
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder addMixParams(
                int index, MixInputParams value) {
            copyOnWrite();
            instance.addMixParams(index, value);
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder addMixParams(
                MixInputParams.Builder builderForValue) {
            copyOnWrite();
            instance.addMixParams(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder addMixParams(
                int index, MixInputParams.Builder builderForValue) {
            copyOnWrite();
            instance.addMixParams(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder addAllMixParams(
                Iterable<? extends MixInputParams> values) {
            copyOnWrite();
            instance.addAllMixParams(values);
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder clearMixParams() {
            copyOnWrite();
            instance.clearMixParams();
            return this;
        }
        /**
         * <pre>
         * 混音参数
         * </pre>
         *
         * <code>repeated .trpc.video_basictech_live.access_star_accom.MixInputParams mix_params = 6;</code>
         */
        public Builder removeMixParams(int index) {
            copyOnWrite();
            instance.removeMixParams(index);
            return this;
        }

        /**
         * <pre>
         * 点歌时task_id
         * </pre>
         *
         * <code>string task_id = 7;</code>
         * @return The taskId.
         */
        @java.lang.Override
        public java.lang.String getTaskId() {
            return instance.getTaskId();
        }
        /**
         * <pre>
         * 点歌时task_id
         * </pre>
         *
         * <code>string task_id = 7;</code>
         * @return The bytes for taskId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getTaskIdBytes() {
            return instance.getTaskIdBytes();
        }
        /**
         * <pre>
         * 点歌时task_id
         * </pre>
         *
         * <code>string task_id = 7;</code>
         * @param value The taskId to set.
         * @return This builder for chaining.
         */
        public Builder setTaskId(
                java.lang.String value) {
            copyOnWrite();
            instance.setTaskId(value);
            return this;
        }
        /**
         * <pre>
         * 点歌时task_id
         * </pre>
         *
         * <code>string task_id = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearTaskId() {
            copyOnWrite();
            instance.clearTaskId();
            return this;
        }
        /**
         * <pre>
         * 点歌时task_id
         * </pre>
         *
         * <code>string task_id = 7;</code>
         * @param value The bytes for taskId to set.
         * @return This builder for chaining.
         */
        public Builder setTaskIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTaskIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 8;</code>
         * @return The programId.
         */
        @java.lang.Override
        public java.lang.String getProgramId() {
            return instance.getProgramId();
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 8;</code>
         * @return The bytes for programId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getProgramIdBytes() {
            return instance.getProgramIdBytes();
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 8;</code>
         * @param value The programId to set.
         * @return This builder for chaining.
         */
        public Builder setProgramId(
                java.lang.String value) {
            copyOnWrite();
            instance.setProgramId(value);
            return this;
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearProgramId() {
            copyOnWrite();
            instance.clearProgramId();
            return this;
        }
        /**
         * <pre>
         * 节目id
         * </pre>
         *
         * <code>string program_id = 8;</code>
         * @param value The bytes for programId to set.
         * @return This builder for chaining.
         */
        public Builder setProgramIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProgramIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * filmId,PGC歌曲业务使用
         * </pre>
         *
         * <code>string film_id = 9;</code>
         * @return The filmId.
         */
        @java.lang.Override
        public java.lang.String getFilmId() {
            return instance.getFilmId();
        }
        /**
         * <pre>
         * filmId,PGC歌曲业务使用
         * </pre>
         *
         * <code>string film_id = 9;</code>
         * @return The bytes for filmId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getFilmIdBytes() {
            return instance.getFilmIdBytes();
        }
        /**
         * <pre>
         * filmId,PGC歌曲业务使用
         * </pre>
         *
         * <code>string film_id = 9;</code>
         * @param value The filmId to set.
         * @return This builder for chaining.
         */
        public Builder setFilmId(
                java.lang.String value) {
            copyOnWrite();
            instance.setFilmId(value);
            return this;
        }
        /**
         * <pre>
         * filmId,PGC歌曲业务使用
         * </pre>
         *
         * <code>string film_id = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearFilmId() {
            copyOnWrite();
            instance.clearFilmId();
            return this;
        }
        /**
         * <pre>
         * filmId,PGC歌曲业务使用
         * </pre>
         *
         * <code>string film_id = 9;</code>
         * @param value The bytes for filmId to set.
         * @return This builder for chaining.
         */
        public Builder setFilmIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFilmIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 海选名称/活动名称（content_from=2时使用）
         * </pre>
         *
         * <code>string film_title = 10;</code>
         * @return The filmTitle.
         */
        @java.lang.Override
        public java.lang.String getFilmTitle() {
            return instance.getFilmTitle();
        }
        /**
         * <pre>
         * 海选名称/活动名称（content_from=2时使用）
         * </pre>
         *
         * <code>string film_title = 10;</code>
         * @return The bytes for filmTitle.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getFilmTitleBytes() {
            return instance.getFilmTitleBytes();
        }
        /**
         * <pre>
         * 海选名称/活动名称（content_from=2时使用）
         * </pre>
         *
         * <code>string film_title = 10;</code>
         * @param value The filmTitle to set.
         * @return This builder for chaining.
         */
        public Builder setFilmTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setFilmTitle(value);
            return this;
        }
        /**
         * <pre>
         * 海选名称/活动名称（content_from=2时使用）
         * </pre>
         *
         * <code>string film_title = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearFilmTitle() {
            copyOnWrite();
            instance.clearFilmTitle();
            return this;
        }
        /**
         * <pre>
         * 海选名称/活动名称（content_from=2时使用）
         * </pre>
         *
         * <code>string film_title = 10;</code>
         * @param value The bytes for filmTitle to set.
         * @return This builder for chaining.
         */
        public Builder setFilmTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFilmTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
         * </pre>
         *
         * <code>string film_type = 11;</code>
         * @return The filmType.
         */
        @java.lang.Override
        public java.lang.String getFilmType() {
            return instance.getFilmType();
        }
        /**
         * <pre>
         * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
         * </pre>
         *
         * <code>string film_type = 11;</code>
         * @return The bytes for filmType.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getFilmTypeBytes() {
            return instance.getFilmTypeBytes();
        }
        /**
         * <pre>
         * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
         * </pre>
         *
         * <code>string film_type = 11;</code>
         * @param value The filmType to set.
         * @return This builder for chaining.
         */
        public Builder setFilmType(
                java.lang.String value) {
            copyOnWrite();
            instance.setFilmType(value);
            return this;
        }
        /**
         * <pre>
         * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
         * </pre>
         *
         * <code>string film_type = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearFilmType() {
            copyOnWrite();
            instance.clearFilmType();
            return this;
        }
        /**
         * <pre>
         * 在social_room_type=26时，用于指定大合唱海选从哪个房间进入，如join_type=3对应“海选特权包厢”，如join_type=2。
         * </pre>
         *
         * <code>string film_type = 11;</code>
         * @param value The bytes for filmType to set.
         * @return This builder for chaining.
         */
        public Builder setFilmTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFilmTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extdata = 12;</code>
         * @return The extdata.
         */
        @java.lang.Override
        public java.lang.String getExtdata() {
            return instance.getExtdata();
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extdata = 12;</code>
         * @return The bytes for extdata.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
                getExtdataBytes() {
            return instance.getExtdataBytes();
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extdata = 12;</code>
         * @param value The extdata to set.
         * @return This builder for chaining.
         */
        public Builder setExtdata(
                java.lang.String value) {
            copyOnWrite();
            instance.setExtdata(value);
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extdata = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearExtdata() {
            copyOnWrite();
            instance.clearExtdata();
            return this;
        }
        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extdata = 12;</code>
         * @param value The bytes for extdata to set.
         * @return This builder for chaining.
         */
        public Builder setExtdataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtdataBytes(value);
            return this;
        }

        /**
         * <pre>
         * 音量调节比例
         * </pre>
         *
         * <code>double volume_ratio = 13;</code>
         * @return The volumeRatio.
         */
        @java.lang.Override
        public double getVolumeRatio() {
            return instance.getVolumeRatio();
        }
        /**
         * <pre>
         * 音量调节比例
         * </pre>
         *
         * <code>double volume_ratio = 13;</code>
         * @param value The volumeRatio to set.
         * @return This builder for chaining.
         */
        public Builder setVolumeRatio(double value) {
            copyOnWrite();
            instance.setVolumeRatio(value);
            return this;
        }
        /**
         * <pre>
         * 音量调节比例
         * </pre>
         *
         * <code>double volume_ratio = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearVolumeRatio() {
            copyOnWrite();
            instance.clearVolumeRatio();
            return this;
        }

        /**
         * <pre>
         * 调整音量开关：0：关闭，1:打开
         * </pre>
         *
         * <code>uint64 adjust_volume_switch = 14;</code>
         * @return The adjustVolumeSwitch.
         */
        @java.lang.Override
        public long getAdjustVolumeSwitch() {
            return instance.getAdjustVolumeSwitch();
        }
        /**
         * <pre>
         * 调整音量开关：0：关闭，1:打开
         * </pre>
         *
         * <code>uint64 adjust_volume_switch = 14;</code>
         * @param value The adjustVolumeSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setAdjustVolumeSwitch(long value) {
            copyOnWrite();
            instance.setAdjustVolumeSwitch(value);
            return this;
        }
        /**
         * <pre>
         * 调整音量开关：0：关闭，1:打开
         * </pre>
         *
         * <code>uint64 adjust_volume_switch = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearAdjustVolumeSwitch() {
            copyOnWrite();
            instance.clearAdjustVolumeSwitch();
            return this;
        }







        // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginRequest)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TaskBeginRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "roomid_",
                        "videoUrl_",
                        "startPoint_",
                        "extMsg_",
                        "mixParams_",
                        MixInputParams.class,
                        "taskId_",
                        "programId_",
                        "filmId_",
                        "filmTitle_",
                        "filmType_",
                        "extdata_",
                        "volumeRatio_",
                        "adjustVolumeSwitch_",
                };
                String info =
                        "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u0002"
                                + "\u0002\u0002\u0003\u0208\u0004\u0002\u0005\u0208\u0006\u001b"
                                + "\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r"
                                + "\u0000\u000e\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TaskBeginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TaskBeginRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TaskBeginRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.TaskBeginRequest)
    private static final TaskBeginRequest DEFAULT_INSTANCE;
    static {
        TaskBeginRequest defaultInstance = new TaskBeginRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TaskBeginRequest.class, defaultInstance);
    }

    public static TaskBeginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TaskBeginRequest> PARSER;

    public static com.google.protobuf.Parser<TaskBeginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
