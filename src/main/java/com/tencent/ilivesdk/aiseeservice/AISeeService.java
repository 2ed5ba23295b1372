/*
 * Builds the web URL for a feedback page. The AISeePage value picks one of three base URLs. App
 * id, pid, service id, an encrypted data blob and the display options from AISeeConfig are then
 * added as query parameters. The blob is key=value text of the uid, version, OS, device model and
 * device name; it is URL-encoded, RSA-encrypted with the embedded public key and Base64-encoded.
 * The uid and version come from services looked up through the adapter, so setAdapter must run
 * before getAISeeUrl.
 */
package com.tencent.ilivesdk.aiseeservice;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.login.LoginInfo;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.falco.utils.DeviceInfoUtil;
import com.tencent.falco.utils.RSAUtil;
import com.tencent.ilivesdk.aiseeserviceinterface.AISeeConfig;
import com.tencent.ilivesdk.aiseeserviceinterface.AISeePage;
import com.tencent.ilivesdk.aiseeserviceinterface.AISeeServiceAdapter;
import com.tencent.ilivesdk.aiseeserviceinterface.AISeeServiceInterface;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AISeeService implements AISeeServiceInterface {
    private static final String TAG = "AISeeService";

    private static final String AI_SEE_APP_ID = "YOUR_AISEE_APP_ID";
    private static final String AI_SEE_SUBMIT_URL = "https://h5.aisee.qq.com/submit";
    private static final String AI_SEE_FAQ_URL = "https://h5.aisee.qq.com/index";
    private static final String AI_SEE_USER_FEEDBACKS_URL = "https://h5.aisee.qq.com/user-feedbacks";
    private static final String AI_SEE_PID = "1";
    private static final String QUERY_KEY_APP_ID = "appId";
    private static final String QUERY_KEY_SERVICE_ID = "serviceId";
    private static final String QUERY_KEY_PID = "pid";
    private static final String QUERY_KEY_DATA = "data";
    private static final String QUERY_KEY_COLOR = "color";
    private static final String QUERY_KEY_LOCALE = "locale";
    private static final String QUERY_KEY_MODE = "mode";
    private static final String QUERY_KEY_SCALE = "scale";
    private static final String QUERY_KEY_WIDGET = "widget";
    private static final String QUERY_KEY_CUSTOM = "custom";

    /**
     * Base64 public key passed to RSAUtil.encryptPublicKey. Only the holder of the matching
     * private key can read the data parameter.
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0gzRrRLIaHkjDXL/zOhuAq1drX6Uo3OCgHW73bQtI6UPs4D9VLYf27eSBqCmyS9M1gn5lyRqYvj//c0zRR1QwZB9qqOhEef11BhhKnS0hisbQtLpigG7jU1GVavoe6k/C+/LqXpUOz8gutI8CLPYsAwIK20rQy/PoinTBGfi4nPbIbVhagzHzA+Uc9DxIRSYLEYfhrktl6vewdk+DAWjNK40iHGnrsQRynVj2ASNWjZ/E5CrqyOYlJO35WWW/XVPRfG0Gae2rdnH6YB0Ma/ATO1NOCHszFXANdNd5V0dokYOv/XH5AWZmLlpZ1o94Vf7+dC4gVRUTbqhXYYxLLf4VQIDAQAB";

    /**
     * Source of the login and app-info services, and it is only assigned by setAdapter.
     */
    private AISeeServiceAdapter adapter;

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void setAdapter(AISeeServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String getAISeeUrl(@NonNull String serviceId, @NonNull AISeePage page, @NonNull AISeeConfig config) {
        // The page decides the base URL. An unknown page throws IllegalArgumentException before
        // any parameter is appended.
        Uri.Builder builder = Uri.parse(getAISeeBaseUrl(page)).buildUpon();
        // Uri.Builder percent-encodes each value, so the Base64 data may safely contain +, / or =.
        builder.appendQueryParameter(QUERY_KEY_APP_ID, AI_SEE_APP_ID)
                .appendQueryParameter(QUERY_KEY_PID, AI_SEE_PID)
                .appendQueryParameter(QUERY_KEY_SERVICE_ID, serviceId)
                .appendQueryParameter(QUERY_KEY_DATA, buildAISeeData())
                .appendQueryParameter(QUERY_KEY_COLOR, config.color)
                .appendQueryParameter(QUERY_KEY_LOCALE, config.locale)
                .appendQueryParameter(QUERY_KEY_MODE, config.mode)
                .appendQueryParameter(QUERY_KEY_SCALE, config.scale)
                .appendQueryParameter(QUERY_KEY_WIDGET, config.widget);
        // custom is optional and is left out when it is null or empty. The other config fields are
        // appended unconditionally.
        if (!TextUtils.isEmpty(config.custom)) {
            builder.appendQueryParameter(QUERY_KEY_CUSTOM, config.custom);
        }
        String aiSeeUrl = builder.build()
                .toString();
        LiveLogger.d(TAG, "getAISeeUrl: " + aiSeeUrl);
        return aiSeeUrl;
    }

    /**
     * Returns the Base64 ciphertext, or an empty string when URL encoding throws.
     */
    private String buildAISeeData() {
        StringBuilder plainData = new StringBuilder();
        plainData.append("userid=")
                 .append(getUid())
                 .append("&version=")
                 .append(getMiniSDKVersion())
                 .append("&os=")
                 .append(DeviceInfoUtil.getOSVersion())
                .append("&hardware=")
                 .append(DeviceInfoUtil.getDeviceModel())
                .append("&brand=")
                .append(DeviceInfoUtil.getDeviceName());
        LiveLogger.d(TAG, "buildAISeeData - rawData: " + plainData.toString());
        byte[] encryptedData;
        String data = "";
        try {
            // URL 编码后用公钥 RSA 加密，再转 Base64
            encryptedData = RSAUtil.encryptPublicKey(URLEncoder.encode(plainData.toString(), "UTF-8").getBytes(StandardCharsets.UTF_8), PUBLIC_KEY);
            data = RSAUtil.encryptBase64(encryptedData);
            LiveLogger.d(TAG, data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding threw, data is still empty, so the data query parameter is present but
        // empty.
        return TextUtils.isEmpty(data) ? "" : data;
    }

    /**
     * Returns the login uid as text. It falls back to "0" when there is no login service or no
     * login info.
     */
    private String getUid() {
        LoginServiceInterface loginService = adapter.getService(LoginServiceInterface.class);
        if (loginService != null) {
            LoginInfo loginInfo = loginService.getLoginInfo();
            if (loginInfo != null) {
                return String.valueOf(loginInfo.uid);
            }
        }
        return "0";
    }

    private String getMiniSDKVersion() {
        // Default version, kept when the app-info service is absent or returns an empty name.
        String version = "3.9.5.955";
        AppGeneralInfoService appGeneralInfoService = adapter.getService(AppGeneralInfoService.class);
        if (appGeneralInfoService != null) {
            String temp = appGeneralInfoService.getVersionName();
            if (!TextUtils.isEmpty(temp)) {
                version = temp;
            }
        }
        return version;
    }

    private String getAISeeBaseUrl(AISeePage aiSeePage) {
        String baseUrl;
        // Each AISeePage constant maps to its own endpoint. An enum value with no case here
        // reaches the default branch and throws.
        switch (aiSeePage) {
            case SUBMIT:
                baseUrl = AI_SEE_SUBMIT_URL;
                break;
            case FAQ:
                baseUrl = AI_SEE_FAQ_URL;
                break;
            case USER_FEEDBACKS:
                baseUrl = AI_SEE_USER_FEEDBACKS_URL;
                break;
            default:
                throw new IllegalArgumentException("AISeePage " + aiSeePage + " illegal");
        }
        return baseUrl;
    }
}
