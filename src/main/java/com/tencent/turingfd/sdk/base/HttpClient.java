/*
 * Callback through which a byte body is posted and answered with an HttpResponse2, whose
 * constructor clamps result codes into the range -9999 to 0.
 */
package com.tencent.turingfd.sdk.base;

public interface HttpClient
{
    public class HttpResponse2
    {
        public final int errCode;
        public final byte[] data;

        public HttpResponse2(int code, byte[] bytes)
        {
            // codes above 0 or below -9999 are reported as -1
            errCode = (code > 0) || (code < -9999) ? -1 : code;
            data = bytes;
        }
    }

    public HttpResponse2 onHttpPost(byte[] data);
}
