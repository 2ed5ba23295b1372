/*
 * Stand-in for the RAFT standard file interface (com.tencent.raft.standard), an outside SDK that no
 * registry serves. Written from its callers in ResHub: unzipping a downloaded package.
 */
package com.tencent.raft.standard.file;

public interface IRFile {
    /** Unzips the archive at path into destination; returns 0 on success, another code on failure. */
    int unzipFileAtPath(String path, String destination, boolean overwrite, String password);
}
