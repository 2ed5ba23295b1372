// Stand-in for the TAF JCE runtime (com.qq.taf.jce), not served by any registry: told when the
// output buffer of a JceOutputStream cannot grow.
package com.qq.taf.jce;

import java.nio.ByteBuffer;

public interface OnIllegalArgumentException {
    void onException(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen);
}
