/*
 * Integer error codes for Lottie loading: zero means no error and every failure is negative.
 */
package com.tencent.qqlive.modules.vb.lottie.export;

public interface IVBLottieErrorCode {

    int NOERROR = 0;
    int ERROR_URL_NULL = -1;
    int ERROR_DOWNLOAD = -2;
    int ERROR_ANIMATION = -3;
    int ERROR_UNCOMPRESS = -11;
    int ERROR_PARSE_JSON = -13;
    int ERROR_NOT_FOUND_JSON = -14;
    int ERROR_DOWNLOAD_NOT_FOUND_FILE = -20;
}
