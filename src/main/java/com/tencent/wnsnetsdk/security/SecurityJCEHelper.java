/*
 * Converts secure-channel messages (client hello, server hello, session ticket and
 * application-data header) between WUP-encoded bytes and plain data objects. Binary fields travel
 * as strings, so byteArrToStr and strToByteArray translate through ISO-8859-1 in both directions.
 * Decoders check the message type codes (22 for handshake, 23 for application data) and return
 * null on a mismatch or a failed decode. makeClientHello also attaches the stored certificate
 * version list, and decodeServerHello reads the current and newer versions from the reply's extra
 * map.
 */
package com.tencent.wnsnetsdk.security;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.account.CertInfoDB;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.key_share;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.new_session_ticket;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_application_data;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_request_handshake;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_response_handshake;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.jce.AppJCEData;
import com.tencent.wnsnetsdk.security.jce.HandshakeJCEData;
import com.tencent.wnsnetsdk.security.jce.SessionTicketJCEData;
import com.tencent.wnsnetsdk.util.WupTool;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SecurityJCEHelper
{
  /**
   * ISO-8859-1 maps each byte value 0-255 to one char and back, so keys and tags survive the
   * String round trip unchanged; UTF-8 would mangle invalid sequences.
   */
  private static final String ENCODE_NAME = "ISO-8859-1";
  private static final String KEY_HANDSHAKE_REQ_VERSIONS = "versions";
  private static final String KEY_HANDSHAKE_RSP_NEW_VERSIONS = "new_versions";
  private static final String KEY_HANDSHAKE_RSP_VERSION = "version";
  private static final String TAG = "SecurityJCEHelper";

  /**
   * Null maps to null, but an empty array maps to "", which strToByteArray turns back into null.
   */
  private static String byteArrToStr(byte[] bytes)
  {
    if (bytes == null)
      return null;
    try
    {
      return new String(bytes, "ISO-8859-1");
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Only the size, cipher level and tag are copied; any content_type other than 23 is rejected.
   */
  public static AppJCEData decodeApplicationData(byte[] bytes)
  {
    wns_application_data appData = WupTool.decodeWup(wns_application_data.class, bytes, "ISO-8859-1");
    if (appData == null)
      return null;
    if (appData.content_type != 23)
    {
      WnsLogUtils.e("SecurityJCEHelper", "fail to parse appData when content_type:" + appData.content_type);
      return null;
    }
    AppJCEData data = new AppJCEData();
    data.encryptDataSize = appData.data_size;
    data.cipherLevel = appData.cipher_level;
    data.encryptTag = strToByteArray(appData.encrypt_tag);
    return data;
  }

  /**
   * Ticket, add and iv must all be non-empty or the whole ticket is rejected; life_time is copied
   * without checks.
   */
  public static SessionTicketJCEData decodeSessionTicket(byte[] bytes)
  {
    new_session_ticket sessionTicket = WupTool.decodeWup(new_session_ticket.class, bytes, "ISO-8859-1");
    if (sessionTicket == null)
    {
      WnsLogUtils.e("SecurityJCEHelper", "fail to parse certificateVerify when jceSessionTicket == null");
      return null;
    }
    if (TextUtils.isEmpty(sessionTicket.ticket))
    {
      WnsLogUtils.e("SecurityJCEHelper", "fail to parse sessionTicket when ticket == null");
      return null;
    }
    if (TextUtils.isEmpty(sessionTicket.add))
    {
      WnsLogUtils.e("SecurityJCEHelper", "fail to parse sessionTicket when add == null");
      return null;
    }
    if (TextUtils.isEmpty(sessionTicket.iv))
    {
      WnsLogUtils.e("SecurityJCEHelper", "fail to parse sessionTicket when iv == null");
      return null;
    }
    SessionTicketJCEData data = new SessionTicketJCEData();
    data.lifeTime = sessionTicket.life_time;
    data.pskIv = strToByteArray(sessionTicket.iv);
    data.pskAdd = strToByteArray(sessionTicket.add);
    data.pskTicket = strToByteArray(sessionTicket.ticket);
    return data;
  }

  /**
   * Requires content_type 22 and handshake_type 2; res_code is copied but not judged here. Without
   * a key share, cruvGroup and keyShare keep their defaults.
   */
  public static HandshakeJCEData decodeServerHello(byte[] bytes)
  {
    wns_response_handshake response = WupTool.decodeWup(wns_response_handshake.class, bytes, "ISO-8859-1");
    if (response == null)
      return null;
    if ((response.content_type != 22) || (response.handshake_type != 2))
    {
      WnsLogUtils.e("SecurityJCEHelper", "fail to parse serverHello when content_type:" + response.content_type + " handshake_type:" + response.handshake_type);
      return null;
    }
    HandshakeJCEData data = new HandshakeJCEData();
    data.retCode = response.res_code;
    data.random = strToByteArray(response.random);
    data.cipherType = response.cipher_suite;
    key_share keyShare = response.res_key_share;
    if (keyShare != null)
    {
      data.cruvGroup = keyShare.group;
      data.keyShare = strToByteArray(keyShare.key_exchange_data);
    }
    data.encryptTag = new HashMap();
    for (Map.Entry entry : response.encrypt_tag.entrySet())
    {
      // Tags whose value is empty are left out of the map rather than stored as null.
      if (!TextUtils.isEmpty((CharSequence)entry.getValue()))
        ((Map)data.encryptTag).put(entry.getKey(), strToByteArray((String)entry.getValue()));
    }
    data.encryptCertificateVerify = strToByteArray(response.certificate_verify);
    data.encryptSessionTicket = strToByteArray(response.new_session_ticket);
    Map<String, String> extra = response.extra;
    if (extra != null)
    {
      // curCertVersion keeps its default if the value is missing or not a number.
      String curVersion = extra.get("version");
      WnsLogUtils.d("SecurityJCEHelper", "rsp_curVersion:" + curVersion);
      if (!TextUtils.isEmpty(curVersion))
      {
        try
        {
          data.curCertVersion = Integer.parseInt(curVersion);
        }
        catch (NumberFormatException e)
        {
        }
      }
      String newVersions = response.extra.get("new_versions");
      WnsLogUtils.d("SecurityJCEHelper", "rsp_new_versions:" + newVersions);
      if (!TextUtils.isEmpty(newVersions))
      {
        int i = parseUpdateVersion(newVersions);
        // Only a positive highest version is recorded; otherwise updateVersion stays at its
        // default.
        if (i > 0)
          data.updateVersion = i;
      }
    }
    return data;
  }

  /**
   * Returns the largest entry of a JSON array of ints, floored at 0. "[3,7,5]" gives 7, while
   * "[-2]" and "[]" give 0. Non-numeric entries count as 0, and text that is not a JSON array
   * gives 0.
   */
  public static int parseUpdateVersion(String versions)
  {
    try
    {
      JSONArray array = new JSONArray(versions);
      int i = 0;
      int j = 0;
      while (j < array.length())
      {
        int version = array.optInt(j, 0);
        int k = i;
        if (i < version)
          k = version;
        j += 1;
        i = k;
      }
      return i;
    }
    catch (JSONException e)
    {
    }
    return 0;
  }

  /**
   * Inverse of decodeApplicationData: fills a type-23 record whose tag is the ISO-8859-1 string
   * form of encryptTag.
   */
  public static byte[] makeApplicationData(int dataSize, int cipherLevel, byte[] encryptTag)
  {
    wns_application_data appData = new wns_application_data();
    appData.content_type = 23;
    appData.data_size = dataSize;
    appData.cipher_level = cipherLevel;
    appData.encrypt_tag = byteArrToStr(encryptTag);
    return WupTool.encodeWup(appData, "ISO-8859-1");
  }

  /**
   * Builds a type-22 handshake of type 1 at protocol version 100; extra["versions"] carries
   * CertInfoDB's handshake version list for the given isDebug setting.
   */
  public static byte[] makeClientHello(byte[] random, int cipherSuite, int group, byte[] keyExchangeData, byte[] preShareKey, byte[] encryptTag, boolean isDebug)
  {
    wns_request_handshake request = new wns_request_handshake();
    request.version = 100;
    request.content_type = 22;
    request.handshake_type = 1;
    request.random = byteArrToStr(random);
    request.cipher_suite = cipherSuite;
    key_share keyShare = new key_share();
    keyShare.group = group;
    keyShare.key_exchange_data = byteArrToStr(keyExchangeData);
    request.req_key_share = keyShare;
    request.pre_share_key = byteArrToStr(preShareKey);
    request.encrypt_tag = byteArrToStr(encryptTag);
    request.extra = new HashMap<String, String>();
    String versionList = CertInfoDB.getHandshakeVersionList(isDebug);
    request.extra.put("versions", versionList);
    WnsLogUtils.d("SecurityJCEHelper", "makeClientHello handshake versions:" + versionList + " isDebug:" + isDebug);
    return WupTool.encodeWup(request, "ISO-8859-1");
  }

  /**
   * Null and "" both give null, so callers see absent fields as null rather than as empty arrays.
   */
  private static byte[] strToByteArray(String str)
  {
    if (TextUtils.isEmpty(str))
      return null;
    return str.getBytes(Charset.forName("ISO-8859-1"));
  }
}
