/*
 * JCE is the only constant, so the ordinal the head carries is always 0.
 */
package com.tencent.qqlive.modules.vb.jce.export;

/**
 * Body encoding of a request; the head sends the ordinal.
 */
public enum VBJCEContentType {
    JCE
}
