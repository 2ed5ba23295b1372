// Stand-in for the TAF JCE runtime (com.qq.taf.jce), not served by any registry: a malformed or
// incomplete JCE stream.
package com.qq.taf.jce;

public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String message) {
        super(message);
    }
}
