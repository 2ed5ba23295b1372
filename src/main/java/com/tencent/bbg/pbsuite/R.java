package com.tencent.bbg.pbsuite;

public final class R {
    private R() {
    }
}
