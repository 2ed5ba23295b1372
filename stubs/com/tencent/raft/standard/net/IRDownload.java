/*
 * Stand-in for the RAFT standard download interface (com.tencent.raft.standard), an outside SDK that
 * no registry serves. Written from its callers in ResHub: a file download with progress, cancellable.
 */
package com.tencent.raft.standard.net;

public interface IRDownload {

    interface IDownloadCallback {
        void onProgress(long receivedSize, long totalSize);

        void onComplete(IRNetwork.ResultInfo info);
    }

    /** A running download. */
    interface IRDownloadTask {
        /** Returns false when the task had already finished. */
        boolean cancel();
    }

    IRDownloadTask downloadWithUrl(String url, String path, IDownloadCallback callback);
}
