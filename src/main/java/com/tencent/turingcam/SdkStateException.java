package com.tencent.turingcam;

public class SdkStateException extends RuntimeException {

    public SdkStateException(String msg) {
        super(msg);
    }
}
