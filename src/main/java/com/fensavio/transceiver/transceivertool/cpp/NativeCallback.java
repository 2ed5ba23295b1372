/*
 * Lets the native continuous ping started by NativeManager.addPing report its results, each tagged
 * with a connection ID.
 */
package com.fensavio.transceiver.transceivertool.cpp;

public interface NativeCallback {
    void pingCallback(String connectionID, String pingResposnop);
}
