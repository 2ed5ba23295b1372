/*
 * Immutable value pairing one of three upload modes with the size of the source file.
 */
package com.tencent.cos.xml.model.tag;

/**
 * 从 URL 上传时的方式：不支持、按范围分片、整体，及源文件大小
 */
public class UrlUploadPolicy {

    public enum Type {
        NOTSUPPORT,
        RANGE,
        ENTIRETY
    }

    private final Type type;
    private final long fileSize;

    public UrlUploadPolicy(Type type, long fileSize) {
        this.type = type;
        this.fileSize = fileSize;
    }

    public Type getType() {
        return type;
    }

    public long getFileSize() {
        return fileSize;
    }
}
