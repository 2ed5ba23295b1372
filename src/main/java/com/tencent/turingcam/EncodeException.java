package com.tencent.turingcam;

public class EncodeException extends RuntimeException {

    public EncodeException(String msg) {
        super(msg);
    }
}
