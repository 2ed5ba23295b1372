/*
 * Keeps the three chance request bodies parsed from a game's chance-params JSON, together with an
 * OkHttp client, and offers helpers for the qualification request's cookie and endpoint.
 * PlayQualityInterceptor posts getChanceJson with httpClient to the URL that getSpiderUrl picks.
 */
package com.tencent.assistant.cloudgame.core.playquality;

import com.tencent.assistant.cloudgame.api.log.LogUtils;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayQualificationsManager {
  private static final String GET_CHANCE = "getChance";
  private static final String MASTER_ADD_CHANCE = "masterAddChance";
  private static final String COST_CHANCE = "costChance";
  private static final String ENV = "Env";
  private static final String TAG = "PlayQualificationsManager";

  public String getChanceJson;
  public String masterAddChanceJson;
  public String costChanceJson;

  public final OkHttpClient httpClient;

  public PlayQualificationsManager(String gameExtra) {
    // Any exception, such as null or malformed input or a missing key, is only logged. Fields
    // parsed before the failure keep their values and the rest stay null: with getChance present
    // but masterAddChance absent, only getChanceJson is set.
    try {
      JSONObject gameExtraJson = new JSONObject(gameExtra);
      getChanceJson = gameExtraJson.getJSONObject(GET_CHANCE).toString();
      masterAddChanceJson = gameExtraJson.getJSONObject(MASTER_ADD_CHANCE).toString();
      costChanceJson = gameExtraJson.getJSONObject(COST_CHANCE).toString();
    } catch (Exception e) {
      LogUtils.e(
              TAG,
              "Exception="
                      + e.getMessage()
                      + ", chanceParams is null, is not problem, is all ok");
    }

    // The client is created even when parsing failed.
    httpClient = new OkHttpClient();
  }

  /**
   * Appends one key=value; pair; for example, logintype and WX give "logintype=WX;".
   */
  public static void appendCookie(StringBuilder cookie, String key, String value) {
    cookie.append(key).append("=").append(value).append(";");
  }

  public static String getSpiderUrl(String jsonBody) {
    try {
      JSONObject jsonObject = new JSONObject(jsonBody);
      // Env 0 selects the test endpoint; any other value, a missing Env (which defaults to 1) or
      // an unparseable body selects the production endpoint.
      int env = jsonObject.optInt(ENV, 1);
      if (0 == env) {
        return "http://qualification-test.example/postApi/YOUR_API_ID";
      } else {
        return "https://qualification.example/postApi/YOUR_API_ID";
      }
    } catch (JSONException e) {
      LogUtils.e(TAG, e);
      return "https://qualification.example/postApi/YOUR_API_ID";
    }
  }

}
