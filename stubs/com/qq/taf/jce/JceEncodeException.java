// Stand-in for the TAF JCE runtime (com.qq.taf.jce), not served by any registry: a value the JCE
// wire format cannot carry.
package com.qq.taf.jce;

public class JceEncodeException extends RuntimeException {
    public JceEncodeException(String message) {
        super(message);
    }
}
