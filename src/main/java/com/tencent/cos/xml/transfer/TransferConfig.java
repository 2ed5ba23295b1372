/*
 * Carries no settings; Builder.build returns a new empty config each time, and TransferManager
 * only stores it.
 */
package com.tencent.cos.xml.transfer;

/**
 * How uploads are made; all uploads here are single requests.
 */
public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
