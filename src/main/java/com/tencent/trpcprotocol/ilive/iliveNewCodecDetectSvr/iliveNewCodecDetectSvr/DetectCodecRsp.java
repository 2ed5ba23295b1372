package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DetectCodecRsp extends
        GeneratedMessageLite<DetectCodecRsp, DetectCodecRsp.Builder> implements
        DetectCodecRspOrBuilder {
    private DetectCodecRsp() {
        errmsg_ = "";
        taskId_ = "";
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;

    public int getResult() {
        return result_;
    }

    private void setResult(int value) {

        result_ = value;
    }

    private void clearResult() {

        result_ = 0;
    }

    public static final int ERRMSG_FIELD_NUMBER = 2;
    private String errmsg_;

    public String getErrmsg() {
        return errmsg_;
    }

    public ByteString getErrmsgBytes() {
        return ByteString.copyFromUtf8(errmsg_);
    }

    private void setErrmsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        errmsg_ = value;
    }

    private void clearErrmsg() {

        errmsg_ = getDefaultInstance().getErrmsg();
    }

    private void setErrmsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        errmsg_ = value.toStringUtf8();

    }

    public static final int TASK_ID_FIELD_NUMBER = 3;
    private String taskId_;

    public String getTaskId() {
        return taskId_;
    }

    public ByteString getTaskIdBytes() {
        return ByteString.copyFromUtf8(taskId_);
    }

    private void setTaskId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        taskId_ = value;
    }

    private void clearTaskId() {

        taskId_ = getDefaultInstance().getTaskId();
    }

    private void setTaskIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        taskId_ = value.toStringUtf8();

    }

    public static DetectCodecRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DetectCodecRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DetectCodecRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DetectCodecRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DetectCodecRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DetectCodecRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DetectCodecRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DetectCodecRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DetectCodecRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DetectCodecRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DetectCodecRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DetectCodecRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DetectCodecRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DetectCodecRsp, Builder> implements
            DetectCodecRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getResult() {
            return instance.getResult();
        }

        public Builder setResult(int value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }

        public String getErrmsg() {
            return instance.getErrmsg();
        }

        public ByteString getErrmsgBytes() {
            return instance.getErrmsgBytes();
        }

        public Builder setErrmsg(
                String value) {
            copyOnWrite();
            instance.setErrmsg(value);
            return this;
        }

        public Builder clearErrmsg() {
            copyOnWrite();
            instance.clearErrmsg();
            return this;
        }

        public Builder setErrmsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setErrmsgBytes(value);
            return this;
        }

        public String getTaskId() {
            return instance.getTaskId();
        }

        public ByteString getTaskIdBytes() {
            return instance.getTaskIdBytes();
        }

        public Builder setTaskId(
                String value) {
            copyOnWrite();
            instance.setTaskId(value);
            return this;
        }

        public Builder clearTaskId() {
            copyOnWrite();
            instance.clearTaskId();
            return this;
        }

        public Builder setTaskIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTaskIdBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DetectCodecRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "errmsg_",
                        "taskId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DetectCodecRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (DetectCodecRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DetectCodecRsp>(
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


    private static final DetectCodecRsp DEFAULT_INSTANCE;

    static {
        DetectCodecRsp defaultInstance = new DetectCodecRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DetectCodecRsp.class, defaultInstance);
    }

    public static DetectCodecRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DetectCodecRsp> PARSER;

    public static Parser<DetectCodecRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
