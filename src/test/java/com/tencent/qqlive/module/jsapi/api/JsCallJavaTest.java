/*
 * Checks the page-to-Java bridge built by the default factory. Each test wraps a one-method jsapi
 * in that bridge and sends it a JSON call naming the method, argument types and arguments. It then
 * reads the JSON reply's code and result: 200 with the method's return value for a call marked
 * from "qqlive", and 100 for any other sender.
 */
package com.tencent.qqlive.module.jsapi.api;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A page's call reaches the jsapi method it names through the bridge the default factory makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsCallJavaTest {

    public static class EchoJsApi extends BaseJsApi {
        @JsApiMethod
        public String echo(String name) {
            return "hello " + name;
        }
    }

    private IJsCallJava bridgeFor(Activity activity) {
        EchoJsApi api = new EchoJsApi();
        // Binds the api to the activity before it is handed to the factory, under the bridge name
        // "QQLiveJSApi".
        api.rebindAttachedContext(activity);
        return JSApiUtils.sDefaultJsCallJavaFactory.createJsCallJava(activity, "QQLiveJSApi", api);
    }

    @Test
    public void pageCallRunsTheNamedMethod() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The call names the method "echo", one "string" argument and the value "wolf", so the
        // expected result is "hello wolf".
        String result = bridgeFor(activity).call(null,
                "{\"from\":\"qqlive\",\"method\":\"echo\",\"types\":[\"string\"],\"args\":[\"wolf\"]}");
        JSONObject json = new JSONObject(result);
        assertEquals(200, json.getInt("code"));
        assertEquals("hello wolf", json.getString("result"));
    }

    @Test
    public void callNotFromTheBridgeIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Identical to the call above except for "from", so the refusal can only come from the
        // sender field.
        String result = bridgeFor(activity).call(null,
                "{\"from\":\"other\",\"method\":\"echo\",\"types\":[\"string\"],\"args\":[\"wolf\"]}");
        assertEquals(100, new JSONObject(result).getInt("code"));
    }
}
