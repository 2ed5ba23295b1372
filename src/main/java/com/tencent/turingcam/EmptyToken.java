package com.tencent.turingcam;

public class EmptyToken {
}
