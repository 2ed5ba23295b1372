package com.tencent.qmethod.pandoraex;

public final class R {
    private R() {
    }
}
