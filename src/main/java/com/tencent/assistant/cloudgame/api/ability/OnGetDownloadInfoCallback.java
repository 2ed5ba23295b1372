/*
 * A single callback that carries an error code, a message and the download info together.
 */
package com.tencent.assistant.cloudgame.api.ability;

import com.tencent.assistant.cloudgame.api.download.DownloadInfo;

public interface OnGetDownloadInfoCallback {
    void onGetDownloadInfo(int errorcode, String msg,DownloadInfo info);
}
