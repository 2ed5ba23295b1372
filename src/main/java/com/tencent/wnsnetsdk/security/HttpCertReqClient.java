/*
 * Fetches updated server certificates over HTTPS and stores them in CertInfoDB.
 * executeCertUpdateReq builds a JSON request listing the stored versions plus the wanted one,
 * posts it on WnsThreadPool, and hands one int result to the ICertUpdateCallback. decodeRsp parses
 * the JSON reply, saves each certificate and reloads the store. Two volatile fields gate entry: a
 * request still in flight, or one started less than 5 s ago, causes the call to be refused.
 */
package com.tencent.wnsnetsdk.security;

import com.tencent.wnsnetsdk.account.CertInfoDB;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.common.http.DirectHttpTask;
import com.tencent.wnsnetsdk.common.http.HttpResponseData;
import com.tencent.wnsnetsdk.data.CertInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpCertReqClient
{
  /**
   * Minimum gap in milliseconds between accepted requests; the check in executeCertUpdateReq uses
   * the same value as a literal.
   */
  private static final int PROTECT_REQ_TIME_INTERVAL = 5000;
  private static final int REQ_TIMEOUT = 10000;
  private static final String TAG = "HttpCertReqClient";
  private static final String URL_CERT_REQ = "https://cert-update.example/trpc.wns.cert_update.Updater/UpdateCert";
  private static final String URL_TEST_CERT_REQ = "https://test-cert-update.example/trpc.wns.cert_update.Updater/UpdateCert";
  private ICertUpdateCallback mCertUpdateCallback = null;
  /**
   * True from acceptance until after the callback returns, so overlapping calls are refused.
   */
  private volatile boolean isExecuting = false;
  /**
   * Start time of the last accepted request. A call 3000 ms after it is refused (3000 < 5000), one
   * 6000 ms after it proceeds, even if the first request already finished.
   */
  private volatile long mReqTime = 0L;

  public HttpCertReqClient(ICertUpdateCallback callback)
  {
    this.mCertUpdateCallback = callback;
  }

  /**
   * Returns -320 for an empty body and the server's nonzero status as-is (-1001 if the field is
   * absent). Returns -321 when the certs array is missing or the JSON does not parse. Otherwise
   * returns 0 after saving every certificate; the store is reloaded once after the loop, not per
   * entry.
   */
  private int decodeRsp(byte[] body)
  {
    if (TextUtil.isEmpty(body))
      return -320;
    int i = -321;
    try
    {
      JSONObject response = new JSONObject(new String(body));
      int j = response.optInt("status", -1001);
      if (j != 0)
      {
        i = j;
        WnsLogUtils.w("HttpCertReqClient", "Cert Rsp Server Error: status:" + j + " msg:" + response.optString("message", "ErrorMsg"));
        return j;
      }
      JSONArray certs = response.optJSONArray("certs");
      if (certs == null)
        return i;
      j = 0;
      while (j < certs.length())
      {
        JSONObject certObject = certs.optJSONObject(j);
        CertInfo certInfo = new CertInfo();
        int k = certObject.optInt("version");
        String str = certObject.optString("certificate");
        certInfo.setVersion(k);
        certInfo.setBase64Cert(str);
        WnsLogUtils.d("HttpCertReqClient", "saveCertInfo[" + j + "]:" + certInfo);
        CertInfoDB.saveCertInfo(certInfo);
        j += 1;
      }
      CertInfoDB.reloadCertInfo();
      return 0;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return i;
  }

  /**
   * Returns true only when the request was scheduled; the outcome arrives later on a pool thread.
   * For stored versions [1,2] and updateVersion 3 the body is
   * {"cmd":"update_certificate","exist":[1,2],"update":[3]}.
   */
  public boolean executeCertUpdateReq(final int updateVersion)
  {
    if (this.isExecuting)
      return false;
    if ((this.mReqTime != 0L) && (System.currentTimeMillis() - this.mReqTime < 5000L))
    {
      WnsLogUtils.d("HttpCertReqClient", "Call cert update req frequently, just ignore it");
      return false;
    }
    this.isExecuting = true;
    this.mReqTime = System.currentTimeMillis();
    WnsThreadPool.getInstance().execute(new Runnable()
    {
      @Override
      public void run()
      {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        JSONObject request = new JSONObject();
        try
        {
          request.put("cmd", "update_certificate");
          List<Integer> versionList = CertInfoDB.getVersionList();
          JSONArray exist = new JSONArray();
          int i = 0;
          while (i < versionList.size())
          {
            exist.put(versionList.get(i));
            i += 1;
          }
          request.put("exist", exist);
          JSONArray update = new JSONArray();
          update.put(updateVersion);
          request.put("update", update);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
        }
        WnsLogUtils.v("HttpCertReqClient", "CertUpdateReq:" + request.toString());
        byte[] body = request.toString().getBytes();
        HttpResponseData response = new DirectHttpTask(URL_CERT_REQ, false, headers, body, 10000).execute();
        WnsLogUtils.v("HttpCertReqClient", "CertUpdate rspCode:" + response.errorCode + ",httpStatus:" + response.httpStatus + ",errorInfo:" + response.errorInfo);
        // transport error code first, then HTTP status, else the decoded server status
        int result;
        if (response.errorCode != 0)
          result = response.errorCode;
        else if (response.httpStatus != 200)
          result = response.httpStatus;
        else
          result = HttpCertReqClient.this.decodeRsp(response.body);
        // The flag is cleared only after the callback, so a retry issued from inside
        // onCertUpdateFinished is refused.
        if (HttpCertReqClient.this.mCertUpdateCallback != null)
          HttpCertReqClient.this.mCertUpdateCallback.onCertUpdateFinished(result);
        HttpCertReqClient.this.isExecuting = false;
      }
    });
    return true;
  }
}
