package com.tencent.turingcam;

public interface PayloadHolder {
    class CodedPayload {
        public final int code;
        public final byte[] data;

        public CodedPayload(int code, byte[] data) {
            this.code = code;
            this.data = data;
        }

        public static CodedPayload create(int code, byte[] data) {
            return new CodedPayload(code, data);
        }
    }
}
