/*
 * HTTP hook over HttpClient: implementations post a byte array and return a status-plus-bytes
 * response, either as the base type or as Resp.
 */
package com.tencent.turingfd.sdk.base;

public interface ITuringNetwork extends HttpClient
{

    public Resp onHttpPost_2(byte[] data);

    @Override
    public HttpClient.HttpResponse2 onHttpPost(byte[] data);

    static class Resp extends HttpClient.HttpResponse2
    {

        public Resp(int i, byte[] bArr)
        {
            super(i, bArr);
        }

    }

}
