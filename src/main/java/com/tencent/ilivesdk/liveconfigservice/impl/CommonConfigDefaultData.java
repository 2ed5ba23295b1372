/*
 * Produces the default settings for the live SDK as a map from setting name to text, where most
 * values are themselves JSON. getData first reads a bundled JSON asset. If that text is non-empty,
 * the keys of its normalEnvConfig object are copied into the map, and in test mode getConfigValue
 * lets a non-empty testEnvConfig value win for each of those keys. Only when the asset text is
 * null or empty does getData use the hard-coded tables, chosen by clientType and then by
 * isTestEnv, with a catch-all for unlisted client types. printDebugJson and getJsonString flatten
 * such a map into "key":value text, quoting values that hold no bracket; nothing is kept between
 * calls.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.FileUtil;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and only static methods, so nothing is shared between calls. Each getData call
 * reads the asset again and fills a brand-new map, and the two private helpers work only on the
 * arguments passed to them.
 */
public class CommonConfigDefaultData {

    /**
     * Returns a new map from setting name to setting text. The asset route runs when the asset
     * text is non-empty; otherwise the hard-coded route picks a table by clientType and then by
     * isTestEnv. The routes never mix, so a non-empty asset that fails to parse leaves the result
     * empty rather than falling back to the tables below. Structured settings are stored as
     * unparsed JSON text, so whoever reads the map must parse them.
     */
    public static ConcurrentHashMap<String, String> getData(Context context, int clientType, boolean isTestEnv) {
        // ConcurrentHashMap rejects null keys and null values with a NullPointerException, so
        // every put below must pass non-null strings. The literals here satisfy that, and the
        // asset route depends on getConfigValue never returning null.
        ConcurrentHashMap<String, String> configMap = new ConcurrentHashMap<>();
        // The asset name is fixed and is looked up through the given context, so a caller cannot
        // point getData at another file. Any context whose assets contain this file gives the same
        // asset text.
        final String jsonFile = "minisdk_default_config.json";
        // This text decides the route for the whole method. On the asset path it is the only input
        // apart from isTestEnv, and clientType matters only when this text is empty.
        String data = FileUtil.readStringFromAssets(context, jsonFile);
        // TextUtils.isEmpty is true for both null and "", so a missing asset and an empty one are
        // treated alike. Any other text, even text that is not JSON, enters this branch and so
        // skips every hard-coded table.
        if (!TextUtils.isEmpty(data)) {
            try {
                // Of the calls in this try block, only this constructor declares JSONException.
                // Malformed asset text therefore throws here before any put, and the catch below
                // leaves configMap empty.
                JSONObject jsonObjectAll = new JSONObject(data);
                // optJSONObject gives null rather than throwing when normalEnvConfig is missing or
                // is not an object. Because the loop below walks this object's keys, the normal
                // section alone decides which keys the result contains.
                JSONObject defaultJson = jsonObjectAll.optJSONObject("normalEnvConfig");
                JSONObject testJson = null;
                // Outside test mode testJson stays null, which makes getConfigValue skip the
                // override lookup and return the normal value for each key.
                if (isTestEnv) {
                    // A testEnvConfig that is missing or is not an object also gives null here, so
                    // test mode then produces the same map as normal mode.
                    testJson = jsonObjectAll.optJSONObject("testEnvConfig");
                }

                // Only keys of normalEnvConfig are visited. A key that appears only in
                // testEnvConfig never reaches configMap, so a test-only setting must also be
                // listed in the normal section to take effect. Visiting order does not matter
                // because each key is written exactly once.
                Iterator<String> it = defaultJson.keys();
                while (it.hasNext()) {
                    // Keys of one JSONObject are distinct, so no put in this loop overwrites a
                    // value written earlier in the same loop.
                    String key = it.next();
                    // optString turns a non-string JSON value into its text form. A nested object
                    // or array under a key is therefore stored as serialized JSON text, and a
                    // number such as 2 is stored as "2".
                    String value = getConfigValue(defaultJson, testJson, key); // 优先取测试环境值，后取默认文件值
                    // Example: if normal has anchor_resolution "2" and test has "3", the map gets
                    // "3" in test mode and "2" otherwise. If the test entry were absent or "", "2"
                    // would be stored in both modes.
                    configMap.put(key, value);
                }
            } catch (JSONException e) {
                // The exception is logged and not rethrown, so getData still returns normally. On
                // this path the returned map is empty because parsing failed before the loop
                // began.
                LiveLogger.printException(e);
            }
        } else if (clientType == 16274) {
            // Each client type has a test table and a non-test table. The two put largely the same
            // keys, so a change to one key usually has to be repeated in both tables, and often in
            // the other client types as well.
            if (isTestEnv) {
                // room_tips is JSON text: an object whose content array holds one notice sentence
                // followed by an empty string. The literal is split across lines with \n breaks,
                // which a JSON parser treats as whitespace.
                configMap.put("room_tips", "{\n" +
                    "    \"content\": [\n" +
                    "      \"欢迎来到微视直播间，微视倡导绿色健康直播，直播内容和评论严禁包含政治，禁止低俗直播。若有违反，将封号处理。\",\n" +
                    "      \"\"\n" +
                    "    ]\n" +
                    "}");
                // trtc_config is a JSON array of two scene objects, anchor_video and
                // anchor_linkmic, each with gears 1 to 4. Within a scene bit_rate rises with
                // gear_level; anchor_video goes 700, 1200, 2200, 4200, and each gear's
                // min_bit_rate stays at or below its bit_rate. anchor_video gears use
                // resolution_level 3, linkmic gears use 2, and all use fps 15. The string is
                // identical in every table, so an edit must be copied to each one.
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                // common_urls packs several base addresses into one JSON object under named keys.
                // gift_logo_pic contains a %s and a %d placeholder and is stored unformatted, so
                // whoever reads it must fill in both before use. Several entries end in '/' or
                // '.', so anything a caller appends is joined directly onto them.
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                // start_live_cover lists the allowed crop ratios. This client type allows only
                // CropRatio_3_4, while the other client types list three ratios.
                configMap.put("start_live_cover", "{\n" +
                    "    \"CropRatios\": [\"CropRatio_3_4\"]\n" +
                    " }");
                // float_heart here holds only visibility, set to the string "0", with no
                // heart_icon_visible and no icon list. Every other client type puts a fuller
                // object under this key, so a reader of the map meets both shapes.
                configMap.put("float_heart", "{\n" +
                    "    \"visibility\":\"0\"\n" +
                    "  }");
                // Visibility flags in live_start_modules are quoted strings "0" or "1", not JSON
                // numbers or booleans. In this table only location is "1"; switchorientation,
                // commodity, label and enablesendgift are "0", and there is no live_protocol_desc
                // field.
                configMap.put("live_start_modules", "{\n" +
                    "    \"visibility\":{\n" +
                    "      \"switchorientation\":\"0\",\n" +
                    "      \"commodity\":\"0\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"0\",\n" +
                    "      \"enablesendgift\":\"0\"\n" +
                    "    }\n" +
                    "  }");
                // accompany_url and the other *_url entries are plain strings rather than JSON, so
                // getJsonString wraps them in double quotes when such a map is printed.
                configMap.put("accompany_url", "https://ilive.qq.com/weishi/h5/accompaniment.html");
                // live_label_url sits under a path that several later test tables reuse.
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                // share_url for this client type is the same in its test and non-test tables.
                configMap.put("share_url", "https://ilive.qq.com/weishi/h5/share.html");
                // live_protocol_url is a page on a host that no other client type uses, and it is
                // identical in both tables of this client type.
                configMap.put("live_protocol_url", "https://isee.weishi.qq.com/ws-app-page/agreement_alive_1.0.0.html");
                // In the test table live_auth_url points to a different host from the non-test
                // table below, with the same path. Every other client type splits the host for
                // this key in the same way.
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/weishi/h5/verify_page.html");
                // anchor_resolution is the string "2" in every table of this method; it is stored
                // as text, not as a number.
                configMap.put("anchor_resolution", "2");
                // operate_more holds items.normal and items.landscape, two arrays of menu entries,
                // each with a key, a display name and a hide flag of 0. In this test table both
                // arrays hold the same eight keys in different orders, including
                // change_video_rate, which this client type's non-test table leaves out. Line
                // breaks here are \r\n, which JSON parsing treats as whitespace.
                configMap.put("operate_more", "{\"items\":\r\n" +
                    "{\"normal\":[\r\n" +
                    "{\"key\":\"beauty\", \"name\":\"美颜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"filter\", \"name\":\"滤镜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"magic\", \"name\":\"魔法\", \"hide\":0}\r\n" +
                    ",{\"key\":\"camera\", \"name\":\"镜头\", \"hide\":0}\r\n" +
                    ",{\"key\":\"mirror\", \"name\":\"镜像\", \"hide\":0}\r\n" +
                    ",{\"key\":\"admin\", \"name\":\"管理员\", \"hide\":0}\r\n" +
                    ",{\"key\":\"admin_history\", \"name\":\"管理记录\", \"hide\":0}\r\n" +
                    ",{\"key\":\"change_video_rate\", \"name\":\"清晰度\", \"hide\":0}\r\n" +
                    "], \"landscape\":[\r\n" +
                    "{\"key\":\"admin\", \"name\":\"管理员\", \"hide\":0}\r\n" +
                    ",{\"key\":\"admin_history\", \"name\":\"管理记录\", \"hide\":0}\r\n" +
                    ",{\"key\":\"camera\", \"name\":\"镜头\", \"hide\":0}\r\n" +
                    ",{\"key\":\"mirror\", \"name\":\"镜像\", \"hide\":0}\r\n" +
                    ",{\"key\":\"beauty\", \"name\":\"美颜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"filter\", \"name\":\"滤镜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"magic\", \"name\":\"魔法\", \"hide\":0}\r\n" +
                    ",{\"key\":\"change_video_rate\", \"name\":\"清晰度\", \"hide\":0}\r\n" +
                    "]}\r\n" +
                    "}");
                // danmu_config carries a colour string and a numeric speed of 1 and is identical
                // in every table of this method.
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                // gift_config is identical across all tables. gift_icon_visible is a JSON number
                // here, unlike the quoted "0"/"1" flags in live_start_modules.
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                // live_heartbeat holds one number, 5000, in every table. It is passed through as
                // JSON text without any conversion here.
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // Within this table each key is put once, so the order of the puts does not affect
                // the result. That is why notice_page_url can sit here while the non-test table
                // puts it earlier.
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The test live_auth_face_url differs from the non-test one by host and by one
                // extra query parameter; both keep isHiddenTitleRightButton=true.
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // first_frame_preload is put only in the test tables of this method. A non-test
                // map built from these tables has no such key, so get returns null for it. The
                // switch value here is the string "1".
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                // video_level_enable holds four intervals: host first 2, host repeat 5, audience
                // first 2, audience repeat 5. Every table matches these values except the 16386
                // test table, where both host values are 1.
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                // av_param nests one caton object with five numeric settings (15, 75, 75, 9000 and
                // 5000), the same in every table of this method.
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                // data_panel_url here names the single-page path. The 16530 tables use a different
                // page, and every other table matches this one.
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                // aud_quality_config holds a single number, 120000, identical in all tables.
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                // net_monitor_frequency mixes a JSON boolean, report_switch false, with a number,
                // report_expect_num 20. Unlike the visibility flags, these are real JSON booleans.
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                // online_log_config sets both key_trace_log and key_trace_action to JSON true in
                // every table.
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                // anchor_qua_report_upstream_interval is a bare numeric string, "60", not a JSON
                // object, so a reader that wants a number must convert the text.
                configMap.put("anchor_qua_report_upstream_interval", "60");
                // message_quality_sample_suffix_config is likewise a bare string, "11". It closes
                // the test table for this client type, which has no accompany_vad_config.
                configMap.put("message_quality_sample_suffix_config", "11");
            } else {
                // The non-test table repeats the test one with a few changes. live_auth_url and
                // live_auth_face_url use the other host, and the face-auth value loses its extra
                // query parameter. operate_more drops change_video_rate, and first_frame_preload
                // is not put.
                configMap.put("room_tips", "{\n" +
                    "    \"content\": [\n" +
                    "      \"欢迎来到微视直播间，微视倡导绿色健康直播，直播内容和评论严禁包含政治，禁止低俗直播。若有违反，将封号处理。\",\n" +
                    "      \"\"\n" +
                    "    ]\n" +
                    "}");
                // Same trtc_config text as the test table; no table in this method varies the gear
                // list with isTestEnv.
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                // common_urls is identical in every table, including the person_room_head_test_pic
                // entry, which is kept even in the non-test tables.
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                // This client type has a single crop ratio in both of its tables.
                configMap.put("start_live_cover", "{\n" +
                    "    \"CropRatios\": [\"CropRatio_3_4\"]\n" +
                    " }");
                // Same minimal float_heart object as the test table, with visibility "0".
                configMap.put("float_heart", "{\n" +
                    "    \"visibility\":\"0\"\n" +
                    "  }");
                // Same live_start_modules as the test table; for this client type the flags do not
                // change with isTestEnv.
                configMap.put("live_start_modules", "{\n" +
                    "    \"visibility\":{\n" +
                    "      \"switchorientation\":\"0\",\n" +
                    "      \"commodity\":\"0\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"0\",\n" +
                    "      \"enablesendgift\":\"0\"\n" +
                    "    }\n" +
                    "  }");
                configMap.put("accompany_url", "https://ilive.qq.com/weishi/h5/accompaniment.html");
                // notice_page_url has the same value in every table of this method.
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                configMap.put("share_url", "https://ilive.qq.com/weishi/h5/share.html");
                configMap.put("live_protocol_url", "https://isee.weishi.qq.com/ws-app-page/agreement_alive_1.0.0.html");
                // The non-test live_auth_url has the same path as the test value, on the other
                // host.
                configMap.put("live_auth_url", "https://ilive.qq.com/weishi/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Seven entries per array: both arrays lack change_video_rate, which the test
                // table includes.
                configMap.put("operate_more", "{\"items\":\r\n" +
                    "{\"normal\":[\r\n" +
                    "{\"key\":\"beauty\", \"name\":\"美颜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"filter\", \"name\":\"滤镜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"magic\", \"name\":\"魔法\", \"hide\":0}\r\n" +
                    ",{\"key\":\"camera\", \"name\":\"镜头\", \"hide\":0}\r\n" +
                    ",{\"key\":\"mirror\", \"name\":\"镜像\", \"hide\":0}\r\n" +
                    ",{\"key\":\"admin\", \"name\":\"管理员\", \"hide\":0}\r\n" +
                    ",{\"key\":\"admin_history\", \"name\":\"管理记录\", \"hide\":0}\r\n" +
                    "], \"landscape\":[\r\n" +
                    "{\"key\":\"admin\", \"name\":\"管理员\", \"hide\":0}\r\n" +
                    ",{\"key\":\"admin_history\", \"name\":\"管理记录\", \"hide\":0}\r\n" +
                    ",{\"key\":\"camera\", \"name\":\"镜头\", \"hide\":0}\r\n" +
                    ",{\"key\":\"mirror\", \"name\":\"镜像\", \"hide\":0}\r\n" +
                    ",{\"key\":\"beauty\", \"name\":\"美颜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"filter\", \"name\":\"滤镜\", \"hide\":0}\r\n" +
                    ",{\"key\":\"magic\", \"name\":\"魔法\", \"hide\":0}\r\n" +
                    "]}\r\n" +
                    "}");
                // danmu_config, gift_config and live_heartbeat are unchanged from the test table.
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test live_auth_face_url uses the other host and has no query parameter
                // after isHiddenTitleRightButton=true.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true");
                // video_level_enable keeps 2, 5, 2, 5 in this table.
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                // From data_panel_url down, the remaining keys match the test table value for
                // value, and this table puts no first_frame_preload anywhere.
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            }

        } else if (clientType == 16530) {
            // Client type 16530 departs from the first client type in several keys. It has three
            // crop ratios, a full float_heart icon list, label visibility "1", and a nine-entry
            // normal menu ending with data_panel. It also uses a different data_panel_url page,
            // puts the same live_auth_face_url in both tables, and adds accompany_vad_config.
            if (isTestEnv) {
                // The sentence is joined between quote literals with +. Because every operand is a
                // string literal, Java folds the whole expression into one constant at compile
                // time, and the trailing "" + "" + "" part yields the empty second array element.
                configMap.put("room_tips", "{\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "腾讯依法对直播内容进行24小时巡查，禁止传播违法违禁、低俗色情、封建迷信、暴力血腥等不良信息，维护青少年精神文明健康。下载最新版腾讯视频，体验超优惠直播购物。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                // Three crop ratios are listed, CropRatio_1_1, CropRatio_3_4 and CropRatio_16_9,
                // in that order.
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                // This float_heart object sets visibility and heart_icon_visible to "1" and lists
                // eight icons with eachType 1 to 8, each with an eachURL path. keyPrefix holds the
                // shared leading part with the same %s and %d placeholders as gift_logo_pic, and
                // every eachTimeStamp is 0.
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // Here location and label are "1" while switchorientation, commodity and
                // enablesendgift stay "0"; there is no live_protocol_desc.
                configMap.put("live_start_modules", "{\n" +
                    "    \"visibility\":{\n" +
                    "      \"switchorientation\":\"0\",\n" +
                    "      \"commodity\":\"0\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"1\",\n" +
                    "      \"enablesendgift\":\"0\"\n" +
                    "    }\n" +
                    "  }");
                // In this test table the label, share and auth pages are on a separate host, while
                // the accompany, notice and protocol pages match the non-test table exactly.
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                // live_label_url uses a path of its own, shared by both tables of this client
                // type.
                configMap.put("live_label_url", "https://fastest.ilive.qq.com/video/h5/c_channel.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("share_url", "https://fastest.ilive.qq.com/base/h5/share.html");
                // live_protocol_url here is the common agreement page, which most later client
                // types also use.
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // items.normal has nine entries ending with data_panel. items.landscape has six
                // and leaves out magic, change_video_rate and data_panel. The magic entry sits on
                // one line among indented ones, which JSON parsing reads the same way.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"data_panel\",\n" +
                    "        \"name\": \"数据看板\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                // The small danmu, gift and heartbeat objects are copied unchanged from the
                // earlier tables.
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // For this client type live_auth_face_url is the same in both tables. It carries a
                // _wv query parameter instead of the isHiddenTitleRightButton flag used by every
                // other client type.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/verify_page.html?_wv=16777216");
                // first_frame_preload is present only because this is a test table; the non-test
                // table below does not put it.
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                // video_level_enable is 2, 5, 2, 5, as in most tables.
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                // In both 16530 tables data_panel_url names a different page from the single-page
                // path used by every other client type.
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/commingsoon.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
                // accompany_vad_config is compact JSON: vad_enable 1, thresholds vad_k1 to vad_k4
                // rising 500, 1000, 1500, 2000 in steps of 500, then vad_volume_ratio 30 and
                // vad_volume_min 20. Only the 16530 tables and the final catch-all tables put it,
                // so other client types have no entry for it.
                configMap.put("accompany_vad_config", "{\"vad_enable\":1,\"vad_k1\":500,\"vad_k2\":1000,\"vad_k3\":1500,\"vad_k4\":2000,\"vad_volume_ratio\":30,\"vad_volume_min\":20}");
            } else {
                // The non-test table for 16530 matches the test one apart from the label, share
                // and auth hosts and the missing first_frame_preload. Its operate_more uses \r\n
                // breaks, which parse the same as \n.
                configMap.put("room_tips", "{\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "腾讯依法对直播内容进行24小时巡查，禁止传播违法违禁、低俗色情、封建迷信、暴力血腥等不良信息，维护青少年精神文明健康。下载最新版腾讯视频，体验超优惠直播购物。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                // The float_heart string is identical to the test table's.
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                configMap.put("live_start_modules", "{\n" +
                    "    \"visibility\":{\n" +
                    "      \"switchorientation\":\"0\",\n" +
                    "      \"commodity\":\"0\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"1\",\n" +
                    "      \"enablesendgift\":\"0\"\n" +
                    "    }\n" +
                    "  }");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                // The non-test live_label_url keeps the same path as the test value, on the other
                // host.
                configMap.put("live_label_url", "https://ilive.qq.com/video/h5/c_channel.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The non-test share_url has the same path as in the test table, on the other
                // host.
                configMap.put("share_url", "https://ilive.qq.com/base/h5/share.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Same nine and six entries as the test operate_more, written with \r\n line
                // breaks.
                configMap.put("operate_more", "{\r\n" +
                    "  \"items\": {\r\n" +
                    "    \"normal\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"change_video_rate\",\r\n" +
                    "        \"name\": \"清晰度\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"data_panel\",\r\n" +
                    "        \"name\": \"数据看板\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ],\r\n" +
                    "    \"landscape\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ]\r\n" +
                    "  }\r\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // Same value as in the test table; this client type does not switch the face-auth
                // page by environment.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/verify_page.html?_wv=16777216");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                // Same separate data-panel page as the test table.
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/commingsoon.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
                // accompany_vad_config is kept in the non-test table with the same numbers.
                configMap.put("accompany_vad_config", "{\"vad_enable\":1,\"vad_k1\":500,\"vad_k2\":1000,\"vad_k3\":1500,\"vad_k4\":2000,\"vad_volume_ratio\":30,\"vad_volume_min\":20}");
            }
        } else if (clientType == 16386) {
            // Client type 16386 has the most distinct tables. room_tips gains a title, and
            // operate_more adds record, cash_red_packet, lottery and add_goods_entry, swaps
            // change_video_rate for a differently named video-rate key and drops data_panel.
            // share_block_show_qa is put only here, and the test table lowers the host video-level
            // intervals.
            if (isTestEnv) {
                // This room_tips object has a title string ahead of content; the content array
                // still ends with an empty string.
                configMap.put("room_tips", "{\r\n" +
                    "    \"title\":\"" + "系统提示" + "\",\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "看点直播倡导绿色直播，严禁发布涉政、违法、色情低俗等违规内容。健康直播，文明互动。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                // Three crop ratios, as for 16530.
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                // Same float_heart icon list and keyPrefix as 16530.
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // Besides visibility, this object carries live_protocol_desc, a display string
                // joined in from a literal. commodity, location, label and enablesendgift are "1",
                // and only switchorientation is "0".
                configMap.put("live_start_modules", "{\n" +
                    "        \"visibility\": {\n" +
                    "                \"switchorientation\": \"0\",\n" +
                    "                \"commodity\": \"1\",\n" +
                    "                \"location\": \"1\",\n" +
                    "                \"label\": \"1\",\n" +
                    "                \"enablesendgift\": \"1\"\n" +
                    "        },\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯视频直播协议》" + "\"\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                // live_label_url reuses the path from the first client type's tables.
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                // share_url is on the test host; the non-test table uses the same path on the
                // other host.
                configMap.put("share_url", "https://fastest.ilive.qq.com/base/h5/share.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // items.normal has twelve entries and items.landscape ten; landscape leaves out
                // magic and record, and neither array has data_panel. Both arrays end with the
                // differently named video-rate key instead of change_video_rate.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"record\",\n" +
                    "        \"name\": \"录屏\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"cash_red_packet\",\n" +
                    "        \"name\": \"现金红包\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"lottery\",\n" +
                    "        \"name\": \"抽奖\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"add_goods_entry\",\n" +
                    "        \"name\": \"添加商品\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate_tencentlive\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"cash_red_packet\",\n" +
                    "        \"name\": \"现金红包\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"lottery\",\n" +
                    "        \"name\": \"抽奖\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"add_goods_entry\",\n" +
                    "        \"name\": \"添加商品\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate_tencentlive\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The test live_auth_face_url with the extra query parameter, the same value as in
                // the first client type's test table.
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // share_block_show_qa is a bare string flag: "1" in this test table and "0" in the
                // non-test one. No other client type puts it, so get returns null for it on their
                // maps.
                configMap.put("share_block_show_qa", "1");
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                // Unlike every other table, the host intervals here are 1 and 1; the audience
                // intervals stay 2 and 5.
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 1,\n" +
                    "  \"host_auto_level_interval\": 1,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                // data_panel_url is the single-page path, even though this client type's menus
                // have no data_panel entry.
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            } else {
                // The non-test table for 16386 sets all five live_start_modules flags to "1" and
                // drops live_protocol_desc. It moves the label page to another path and several
                // pages to the other host, and sets share_block_show_qa to "0". It also restores
                // host intervals 2 and 5 and omits first_frame_preload.
                configMap.put("room_tips", "{\r\n" +
                    "    \"title\":\"" + "系统提示" + "\",\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "看点直播倡导绿色直播，严禁发布涉政、违法、色情低俗等违规内容。健康直播，文明互动。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // All five visibility flags are "1" here, including switchorientation, and there
                // is no live_protocol_desc.
                configMap.put("live_start_modules", "{\n" +
                    "  \"visibility\":{\n" +
                    "      \"switchorientation\":\"1\",\n" +
                    "      \"commodity\":\"1\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"1\",\n" +
                    "      \"enablesendgift\":\"1\"\n" +
                    "    }\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // live_label_url uses a different path from the test value, not only a different
                // host.
                configMap.put("live_label_url", "https://ilive.qq.com/base/h5/c_channel.html");
                configMap.put("share_url", "https://ilive.qq.com/base/h5/share.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // This operate_more is character for character the same as the test one, with
                // twelve and ten entries.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"record\",\n" +
                    "        \"name\": \"录屏\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"cash_red_packet\",\n" +
                    "        \"name\": \"现金红包\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"lottery\",\n" +
                    "        \"name\": \"抽奖\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"add_goods_entry\",\n" +
                    "        \"name\": \"添加商品\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate_tencentlive\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"cash_red_packet\",\n" +
                    "        \"name\": \"现金红包\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"lottery\",\n" +
                    "        \"name\": \"抽奖\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"add_goods_entry\",\n" +
                    "        \"name\": \"添加商品\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate_tencentlive\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test live_auth_face_url, without the extra query parameter.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true");
                // share_block_show_qa is "0" in the non-test table.
                configMap.put("share_block_show_qa", "0");
                // Host intervals return to 2 and 5 here.
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            }
        } else if (clientType == 16578) {
            // Client type 16578 has its own notice sentence and otherwise combines layouts already
            // seen: the 16386 pattern for live_start_modules and the 16530 pattern for
            // operate_more. It has no accompany_vad_config.
            if (isTestEnv) {
                // The notice text for this client type is joined in with the same literal folding
                // as before and is identical in both tables.
                configMap.put("room_tips", "{\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "欢迎来到猜歌星球直播间，猜歌星球倡导绿色健康直播，直播内容和评论严禁包含政治、招嫖卖淫、抽烟酗酒。若有违反，将封号处理。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // Same flags and live_protocol_desc as the 16386 test table.
                configMap.put("live_start_modules", "{\n" +
                    "        \"visibility\": {\n" +
                    "                \"switchorientation\": \"0\",\n" +
                    "                \"commodity\": \"1\",\n" +
                    "                \"location\": \"1\",\n" +
                    "                \"label\": \"1\",\n" +
                    "                \"enablesendgift\": \"1\"\n" +
                    "        },\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯视频直播协议》" + "\"\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The test live_label_url is on the path first used in the 16274 tables.
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                // share_url is on the test host; the non-test value uses the same path on the
                // other host.
                configMap.put("share_url", "https://fastest.ilive.qq.com/base/h5/share.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Nine normal entries ending with data_panel and six landscape entries, as for
                // 16530.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"data_panel\",\n" +
                    "        \"name\": \"数据看板\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The test live_auth_face_url with the extra query parameter.
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // first_frame_preload appears only in the test table here too.
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                // data_panel_url is the single-page path.
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            } else {
                // The non-test table for 16578 sets all five visibility flags to "1" and drops
                // live_protocol_desc. It moves the label page to another path and the share, auth
                // and face-auth pages to the other host. operate_more switches to \r\n breaks, and
                // there is no first_frame_preload.
                configMap.put("room_tips", "{\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "欢迎来到猜歌星球直播间，猜歌星球倡导绿色健康直播，直播内容和评论严禁包含政治、招嫖卖淫、抽烟酗酒。若有违反，将封号处理。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // All five flags are "1", as in the 16386 non-test table.
                configMap.put("live_start_modules", "{\n" +
                    "  \"visibility\":{\n" +
                    "      \"switchorientation\":\"1\",\n" +
                    "      \"commodity\":\"1\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"1\",\n" +
                    "      \"enablesendgift\":\"1\"\n" +
                    "    }\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // live_label_url uses the shared base path, which differs from the test table's
                // path.
                configMap.put("live_label_url", "https://ilive.qq.com/base/h5/c_channel.html");
                configMap.put("share_url", "https://ilive.qq.com/base/h5/share.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                configMap.put("operate_more", "{\r\n" +
                    "  \"items\": {\r\n" +
                    "    \"normal\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"change_video_rate\",\r\n" +
                    "        \"name\": \"清晰度\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"data_panel\",\r\n" +
                    "        \"name\": \"数据看板\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ],\r\n" +
                    "    \"landscape\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ]\r\n" +
                    "  }\r\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test face-auth page, without the extra query parameter.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            }
        } else if (clientType == 1065234) {
            // This client type uses one live_start_modules value for both tables: commodity "1",
            // the other four flags "0", plus live_protocol_desc. Its live_protocol_url is on a
            // host no other branch uses, and its share_url path is shared only with 16658.
            if (isTestEnv) {
                // room_tips with a title and a notice sentence that 16658 also uses.
                configMap.put("room_tips", "{\r\n" +
                    "    \"title\":\"" + "系统提示" + "\",\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "欢迎来到直播间！腾讯体育倡导绿色健康直播，不提倡未成年人进行充值，直播间内严禁出现违法违规、低俗色情、抽烟酗酒、虚假充值等内容，若有违反，将按平台规则给予禁播、禁言、甚至封停账号处理。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // This live_start_modules literal uses \r\n breaks; location, label and
                // enablesendgift are "0", and only commodity is "1".
                configMap.put("live_start_modules", "{\r\n" +
                    "        \"visibility\": {\r\n" +
                    "                \"switchorientation\": \"0\",\r\n" +
                    "                \"commodity\": \"1\",\r\n" +
                    "                \"location\": \"0\",\r\n" +
                    "                \"label\": \"0\",\r\n" +
                    "                \"enablesendgift\": \"0\"\r\n" +
                    "        },\r\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯直播开播协议》" + "\"\r\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                // share_url has the same value in both tables, with no host split by environment.
                configMap.put("share_url", "https://ilive.qq.com/sports/h5/share.html");
                // live_protocol_url is the same in both tables and sits on a host found nowhere
                // else in this method.
                configMap.put("live_protocol_url", "https://sports.qq.com/kbsweb/kbsshare/livestart.htm");
                // The test live_auth_url is on the test host, as for the other client types.
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Same nine-and-six menu layout as 16530 and 16578.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"data_panel\",\n" +
                    "        \"name\": \"数据看板\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // first_frame_preload appears in the test table only.
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            } else {
                // The non-test table for this client type differs from the test one only in
                // live_label_url, live_auth_url and live_auth_face_url, in operate_more's \r\n
                // breaks, and in lacking first_frame_preload.
                configMap.put("room_tips", "{\r\n" +
                    "    \"title\":\"" + "系统提示" + "\",\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "欢迎来到直播间！腾讯体育倡导绿色健康直播，不提倡未成年人进行充值，直播间内严禁出现违法违规、低俗色情、抽烟酗酒、虚假充值等内容，若有违反，将按平台规则给予禁播、禁言、甚至封停账号处理。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // Identical to the test live_start_modules, live_protocol_desc included.
                configMap.put("live_start_modules", "{\r\n" +
                    "        \"visibility\": {\r\n" +
                    "                \"switchorientation\": \"0\",\r\n" +
                    "                \"commodity\": \"1\",\r\n" +
                    "                \"location\": \"0\",\r\n" +
                    "                \"label\": \"0\",\r\n" +
                    "                \"enablesendgift\": \"0\"\r\n" +
                    "        },\r\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯直播开播协议》" + "\"\r\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The non-test label page is on the shared base path.
                configMap.put("live_label_url", "https://ilive.qq.com/base/h5/c_channel.html");
                // Same share_url as the test table.
                configMap.put("share_url", "https://ilive.qq.com/sports/h5/share.html");
                configMap.put("live_protocol_url", "https://sports.qq.com/kbsweb/kbsshare/livestart.htm");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                configMap.put("operate_more", "{\r\n" +
                    "  \"items\": {\r\n" +
                    "    \"normal\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"change_video_rate\",\r\n" +
                    "        \"name\": \"清晰度\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"data_panel\",\r\n" +
                    "        \"name\": \"数据看板\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ],\r\n" +
                    "    \"landscape\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ]\r\n" +
                    "  }\r\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test face-auth page, without the extra query parameter.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            }
        } else if (clientType == 16658) {
            // Client type 16658 takes room_tips and share_url from 1065234, while
            // live_start_modules, live_protocol_url and the menus follow the 16578 pattern. It has
            // no accompany_vad_config.
            if (isTestEnv) {
                // Same titled room_tips as 1065234.
                configMap.put("room_tips", "{\r\n" +
                    "    \"title\":\"" + "系统提示" + "\",\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "欢迎来到直播间！腾讯体育倡导绿色健康直播，不提倡未成年人进行充值，直播间内严禁出现违法违规、低俗色情、抽烟酗酒、虚假充值等内容，若有违反，将按平台规则给予禁播、禁言、甚至封停账号处理。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // Same live_start_modules as the 16578 test table, with live_protocol_desc.
                configMap.put("live_start_modules", "{\n" +
                    "        \"visibility\": {\n" +
                    "                \"switchorientation\": \"0\",\n" +
                    "                \"commodity\": \"1\",\n" +
                    "                \"location\": \"1\",\n" +
                    "                \"label\": \"1\",\n" +
                    "                \"enablesendgift\": \"1\"\n" +
                    "        },\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯视频直播协议》" + "\"\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                // share_url is shared with 1065234 and is the same in both tables.
                configMap.put("share_url", "https://ilive.qq.com/sports/h5/share.html");
                // live_protocol_url is the common agreement page rather than the 1065234 host.
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Nine normal entries and six landscape entries.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"data_panel\",\n" +
                    "        \"name\": \"数据看板\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The test face-auth page with the extra query parameter.
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // first_frame_preload appears in the test table only.
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            } else {
                // The non-test table sets all five visibility flags to "1" and drops
                // live_protocol_desc. It moves the label, auth and face-auth pages, uses \r\n
                // breaks in operate_more, and omits first_frame_preload.
                configMap.put("room_tips", "{\r\n" +
                    "    \"title\":\"" + "系统提示" + "\",\r\n" +
                    "    \"content\": [\r\n" +
                    "      \"" + "欢迎来到直播间！腾讯体育倡导绿色健康直播，不提倡未成年人进行充值，直播间内严禁出现违法违规、低俗色情、抽烟酗酒、虚假充值等内容，若有违反，将按平台规则给予禁播、禁言、甚至封停账号处理。" + "\",\r\n" +
                    "      \"" + "" + "\"\r\n" +
                    "    ]\r\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // All five flags are "1".
                configMap.put("live_start_modules", "{\n" +
                    "  \"visibility\":{\n" +
                    "      \"switchorientation\":\"1\",\n" +
                    "      \"commodity\":\"1\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"1\",\n" +
                    "      \"enablesendgift\":\"1\"\n" +
                    "    }\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("live_label_url", "https://ilive.qq.com/base/h5/c_channel.html");
                // Same share_url as the test table.
                configMap.put("share_url", "https://ilive.qq.com/sports/h5/share.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                configMap.put("operate_more", "{\r\n" +
                    "  \"items\": {\r\n" +
                    "    \"normal\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"change_video_rate\",\r\n" +
                    "        \"name\": \"清晰度\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"data_panel\",\r\n" +
                    "        \"name\": \"数据看板\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ],\r\n" +
                    "    \"landscape\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ]\r\n" +
                    "  }\r\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test face-auth page, without the extra query parameter.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            }
        } else if (clientType == 16610) {
            // Client type 16610 has different notice sentences in its test and non-test tables,
            // and a float_heart icon list on a different host with long file names. It has a share
            // page under its own path segment, a protocol page on its own host and a face-auth
            // page of its own. Its live_start_modules, with live_protocol_desc, is the same in
            // both tables.
            if (isTestEnv) {
                // This is the test notice sentence; the non-test table uses a different one, and
                // the catch-all test table uses this same literal.
                configMap.put("room_tips", "{\n" +
                    "    \"content\": [\n" +
                    "      \"" + "测试直播间倡导绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁包含政治、招嫖、抽烟酗酒、低俗色情或发布虚假充值信息等内容。若有违反，将按平台规则给予禁播、封停账号或永久封禁。" + "\",\n" +
                    "      \"" + "" + "\"\n" +
                    "    ]\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                // Same keys as the other full float_heart objects, but pretty-printed, with
                // keyPrefix on a different host. keyPrefix still holds the %s and %d placeholders,
                // and every eachTimeStamp is 0. Each eachURL is a long file name ending in /0,
                // kept verbatim.
                configMap.put("float_heart", "{\n" +
                    "  \"visibility\": \"1\",\n" +
                    "  \"heart_icon_visible\": \"1\",\n" +
                    "  \"float_heart_icon_url\": {\n" +
                    "    \"keyPrefix\": \"https://manhua.acimg.cn/operation/0/%s?timastamp=%d\",\n" +
                    "    \"keySuffixArray\": [\n" +
                    "      {\n" +
                    "        \"eachType\": 1,\n" +
                    "        \"eachURL\": \"05_20_28_593d4b439f88ae6a411eaf95100c9c04_1609849718356.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 2,\n" +
                    "        \"eachURL\": \"05_20_28_34247d68a88381c10cfb3a429a4d9e8c_1609849718361.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 3,\n" +
                    "        \"eachURL\": \"05_20_28_54a59ed2c8442fe9cd1d05c78aa812df_1609849718322.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 4,\n" +
                    "        \"eachURL\": \"05_20_28_34c4bda1749f678ab15eaf06ea00546b_1609849718360.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 5,\n" +
                    "        \"eachURL\": \"05_20_28_f51e7dbb837c25df64d099517a2e9f5f_1609849718387.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 6,\n" +
                    "        \"eachURL\": \"05_20_28_93d6022038026f06aa5d875ad3d81ad9_1609849718327.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 7,\n" +
                    "        \"eachURL\": \"05_20_28_bfae98fae4a7402e84d44647ef98a253_1609849718577.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 8,\n" +
                    "        \"eachURL\": \"05_20_28_2cb02da186ae3250c5bfefb1dd418b55_1609849718513.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                // switchorientation is "0" and the other four flags are "1", plus this client
                // type's own live_protocol_desc; the non-test table puts the same value.
                configMap.put("live_start_modules", "{\n" +
                    "        \"visibility\": {\n" +
                    "                \"switchorientation\": \"0\",\n" +
                    "                \"commodity\": \"1\",\n" +
                    "                \"location\": \"1\",\n" +
                    "                \"label\": \"1\",\n" +
                    "                \"enablesendgift\": \"1\"\n" +
                    "        },\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯动漫直播助手直播协议》" + "\"\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The test live_label_url is on the path shared by most test tables.
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                // share_url sits under a path segment used only by this client type, on the test
                // host here.
                configMap.put("share_url", "https://fastest.ilive.qq.com/1038/h5/share.html");
                // live_protocol_url is on a host used only by this client type and is the same in
                // both tables.
                configMap.put("live_protocol_url", "https://m.ac.qq.com/event/appHtmlPage/live-protocol.html");
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Nine normal and six landscape entries, the common layout.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"data_panel\",\n" +
                    "        \"name\": \"数据看板\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The face-auth page differs from the other client types' pages. It sits under the
                // same path segment as share_url and, in this test table, carries the extra query
                // parameter.
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/1038/h5/phone_collect.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // first_frame_preload appears in the test table only.
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            } else {
                // The non-test notice sentence differs from the test one; the catch-all non-test
                // table uses the same text.
                configMap.put("room_tips", "{\n" +
                    "    \"content\": [\n" +
                    "      \"" + "直播间倡导绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁包含政治、招嫖、抽烟酗酒、低俗色情或发布虚假充值信息等内容。若有违反，将按平台规则给予禁播、封停账号或永久封禁。" + "\",\n" +
                    "      \"" + "" + "\"\n" +
                    "    ]\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                // Same float_heart text as the test table.
                configMap.put("float_heart", "{\n" +
                    "  \"visibility\": \"1\",\n" +
                    "  \"heart_icon_visible\": \"1\",\n" +
                    "  \"float_heart_icon_url\": {\n" +
                    "    \"keyPrefix\": \"https://manhua.acimg.cn/operation/0/%s?timastamp=%d\",\n" +
                    "    \"keySuffixArray\": [\n" +
                    "      {\n" +
                    "        \"eachType\": 1,\n" +
                    "        \"eachURL\": \"05_20_28_593d4b439f88ae6a411eaf95100c9c04_1609849718356.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 2,\n" +
                    "        \"eachURL\": \"05_20_28_34247d68a88381c10cfb3a429a4d9e8c_1609849718361.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 3,\n" +
                    "        \"eachURL\": \"05_20_28_54a59ed2c8442fe9cd1d05c78aa812df_1609849718322.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 4,\n" +
                    "        \"eachURL\": \"05_20_28_34c4bda1749f678ab15eaf06ea00546b_1609849718360.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 5,\n" +
                    "        \"eachURL\": \"05_20_28_f51e7dbb837c25df64d099517a2e9f5f_1609849718387.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 6,\n" +
                    "        \"eachURL\": \"05_20_28_93d6022038026f06aa5d875ad3d81ad9_1609849718327.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 7,\n" +
                    "        \"eachURL\": \"05_20_28_bfae98fae4a7402e84d44647ef98a253_1609849718577.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"eachType\": 8,\n" +
                    "        \"eachURL\": \"05_20_28_2cb02da186ae3250c5bfefb1dd418b55_1609849718513.png/0\",\n" +
                    "        \"eachTimeStamp\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                // Same live_start_modules as the test table.
                configMap.put("live_start_modules", "{\n" +
                    "        \"visibility\": {\n" +
                    "                \"switchorientation\": \"0\",\n" +
                    "                \"commodity\": \"1\",\n" +
                    "                \"location\": \"1\",\n" +
                    "                \"label\": \"1\",\n" +
                    "                \"enablesendgift\": \"1\"\n" +
                    "        },\n" +
                    "        \"live_protocol_desc\": \"" + "《腾讯动漫直播助手直播协议》" + "\"\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The non-test label page is on the shared base path.
                configMap.put("live_label_url", "https://ilive.qq.com/base/h5/c_channel.html");
                // The non-test share_url has the same path as in the test table, on the other
                // host.
                configMap.put("share_url", "https://ilive.qq.com/1038/h5/share.html");
                configMap.put("live_protocol_url", "https://m.ac.qq.com/event/appHtmlPage/live-protocol.html");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Same menus as the test table, written with \r\n breaks.
                configMap.put("operate_more", "{\r\n" +
                    "  \"items\": {\r\n" +
                    "    \"normal\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"change_video_rate\",\r\n" +
                    "        \"name\": \"清晰度\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"data_panel\",\r\n" +
                    "        \"name\": \"数据看板\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ],\r\n" +
                    "    \"landscape\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ]\r\n" +
                    "  }\r\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test face-auth page has the same path as the test one, on the other
                // host, without the extra query parameter.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/1038/h5/phone_collect.html?isHiddenTitleRightButton=true");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
            }
        } else {
            // Every clientType not matched above lands here, including zero, negative and unknown
            // values. These tables follow the 16578 layout for live_start_modules and menus, use
            // the 16610 notice sentences, and add accompany_vad_config.
            if (isTestEnv) {
                // The notice sentence is written directly inside the literal instead of being
                // joined in, and matches the 16610 test table.
                configMap.put("room_tips", "{\n" +
                    "    \"content\": [\n" +
                    "      \"测试直播间倡导绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁包含政治、招嫖、抽烟酗酒、低俗色情或发布虚假充值信息等内容。若有违反，将按平台规则给予禁播、封停账号或永久封禁。\",\n" +
                    "      \"\"\n" +
                    "    ]\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // Flags and live_protocol_desc as in the 16386 and 16578 test tables; here the
                // description text sits inside the literal.
                configMap.put("live_start_modules", "{\n" +
                    "        \"visibility\": {\n" +
                    "                \"switchorientation\": \"0\",\n" +
                    "                \"commodity\": \"1\",\n" +
                    "                \"location\": \"1\",\n" +
                    "                \"label\": \"1\",\n" +
                    "                \"enablesendgift\": \"1\"\n" +
                    "        },\n" +
                    "        \"live_protocol_desc\": \"《腾讯视频直播协议》\"\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                // The test live_label_url is on the common test path.
                configMap.put("live_label_url", "https://ilive.qq.com/weishi/h5/c_channel.html");
                configMap.put("share_url", "https://fastest.ilive.qq.com//h5/share.html");
                // The common agreement page, the same in both tables.
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://fastest.ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Nine normal entries ending with data_panel and six landscape entries.
                configMap.put("operate_more", "{\n" +
                    "  \"items\": {\n" +
                    "    \"normal\": [\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"change_video_rate\",\n" +
                    "        \"name\": \"清晰度\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"data_panel\",\n" +
                    "        \"name\": \"数据看板\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"landscape\": [\n" +
                    "      {\n" +
                    "        \"key\": \"admin\",\n" +
                    "        \"name\": \"管理员\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"admin_history\",\n" +
                    "        \"name\": \"管理记录\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"camera\",\n" +
                    "        \"name\": \"镜头\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"mirror\",\n" +
                    "        \"name\": \"镜像\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"beauty\",\n" +
                    "        \"name\": \"美颜\",\n" +
                    "        \"hide\": 0\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"key\": \"filter\",\n" +
                    "        \"name\": \"滤镜\",\n" +
                    "        \"hide\": 0\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The test face-auth page with the extra query parameter.
                configMap.put("live_auth_face_url", "https://fastest.ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true&_tde_id=1792");
                // first_frame_preload appears in the test table only.
                configMap.put("first_frame_preload", "{\n" +
                    "    \"switch\": \"1\",\n" +
                    "    \"verison_code\": \"10000\"\n" +
                    "}");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
                // accompany_vad_config with the same numbers as the 16530 tables.
                configMap.put("accompany_vad_config", "{\"vad_enable\":1,\"vad_k1\":500,\"vad_k2\":1000,\"vad_k3\":1500,\"vad_k4\":2000,\"vad_volume_ratio\":30,\"vad_volume_min\":20}");
            } else {
                // The non-test catch-all notice sentence, the same as the 16610 non-test table.
                configMap.put("room_tips", "{\n" +
                    "    \"content\": [\n" +
                    "      \"直播间倡导绿色健康直播，不提倡未成年人进行充值。直播内容和评论严禁包含政治、招嫖、抽烟酗酒、低俗色情或发布虚假充值信息等内容。若有违反，将按平台规则给予禁播、封停账号或永久封禁。\",\n" +
                    "      \"\"\n" +
                    "    ]\n" +
                    "}");
                configMap.put("trtc_config", "[{\"scene\":\"anchor_video\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":700,\"min_bit_rate\":300,\"resolution_level\":3},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":3,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":600,\"resolution_level\":3},{\"gear_level\":4,\"fps\":15,\"bit_rate\":4200,\"min_bit_rate\":800,\"resolution_level\":3}]},{\"scene\":\"anchor_linkmic\",\"gear\":[{\"gear_level\":1,\"fps\":15,\"bit_rate\":600,\"min_bit_rate\":300,\"resolution_level\":2},{\"gear_level\":2,\"fps\":15,\"bit_rate\":1000,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":3,\"fps\":15,\"bit_rate\":1300,\"min_bit_rate\":400,\"resolution_level\":2},{\"gear_level\":4,\"fps\":15,\"bit_rate\":2200,\"min_bit_rate\":400,\"resolution_level\":2}]}]");
                configMap.put("common_urls", "{\n" +
                    "  \"od_share_pic\": \"https://p.qpic.cn/feeds_pic/ajNVdqHZLLC0m7ok8vwHz7ToXkjBWIia62icddMxXjcrjjr1iaOlxdcHA/\",\n" +
                    "  \"gift_logo_pic\": \"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\n" +
                    "  \"short_video_pic\": \"https://now8.gtimg.com/now/mobile/introduction/video/\",\n" +
                    "  \"pic_common_pic\": \"https://now8.gtimg.com\",\n" +
                    "  \"person_room_head_pic\": \"https://nowpic.gtimg.com/hy_personal_room/\",\n" +
                    "  \"person_room_head_test_pic\": \"https://test.qpic.cn/hy_personal_room/\",\n" +
                    "  \"person_head_pic\": \"https://nowpic.gtimg.com/hy_personal/\",\n" +
                    "  \"ksong_secret_pic\": \"https://nowpic.gtimg.com/hy_personal_room/0/feeds_secret/\",\n" +
                    "  \"homepage_rcmd_pic\": \"https://pub.idqqimg.com/pc/misc/homepage/index_rcmd.\",\n" +
                    "  \"host_qq_image_pic\": \"pub.idqqimg.com\",\n" +
                    "  \"medal_pic\": \"https://now8.gtimg.com/huayang/resource/now/medal_info/\"\n" +
                    "}");
                configMap.put("start_live_cover", "{\n" +
                    "  \"CropRatios\": [\"CropRatio_1_1\", \"CropRatio_3_4\", \"CropRatio_16_9\"]\n" +
                    "}");
                configMap.put("float_heart", "{\"visibility\":\"1\",\"heart_icon_visible\":\"1\",\"float_heart_icon_url\":{\"keyPrefix\":\"https://now8.gtimg.com/huayang/resource/%s?timastamp=%d\",\"keySuffixArray\":[{\"eachType\":1,\"eachURL\":\"now/new_gift/1530087414_18.png\",\"eachTimeStamp\":0},{\"eachType\":2,\"eachURL\":\"now/new_gift/1530087483_21.png\",\"eachTimeStamp\":0},{\"eachType\":3,\"eachURL\":\"now/new_gift/1530087558_24.png\",\"eachTimeStamp\":0},{\"eachType\":4,\"eachURL\":\"now/new_gift/1530087605_27.png\",\"eachTimeStamp\":0},{\"eachType\":5,\"eachURL\":\"now/new_gift/1530087662_30.png\",\"eachTimeStamp\":0},{\"eachType\":6,\"eachURL\":\"now/new_gift/1530087802_33.png\",\"eachTimeStamp\":0},{\"eachType\":7,\"eachURL\":\"now/new_gift/1530087851_36.png\",\"eachTimeStamp\":0},{\"eachType\":8,\"eachURL\":\"now/new_gift/1530087901_39.png\",\"eachTimeStamp\":0}]}}");
                // All five visibility flags are "1", and there is no live_protocol_desc.
                configMap.put("live_start_modules", "{\n" +
                    "  \"visibility\":{\n" +
                    "      \"switchorientation\":\"1\",\n" +
                    "      \"commodity\":\"1\",\n" +
                    "      \"location\":\"1\",\n" +
                    "      \"label\":\"1\",\n" +
                    "      \"enablesendgift\":\"1\"\n" +
                    "    }\n" +
                    "}");
                configMap.put("accompany_url", "https://ilive.qq.com/base/h5/accompaniment.html");
                configMap.put("notice_page_url", "https://ilive.qq.com/base/h5/live_trailer.html");
                configMap.put("live_label_url", "https://ilive.qq.com/base/h5/c_channel.html");
                // The non-test share_url is on the common base path.
                configMap.put("share_url", "https://ilive.qq.com/base/h5/share.html");
                configMap.put("live_protocol_url", "https://ilive.qq.com/base/h5/agreement.html");
                configMap.put("live_auth_url", "https://ilive.qq.com/base/h5/verify_page.html");
                configMap.put("anchor_resolution", "2");
                // Same menus as the test table, with \r\n breaks.
                configMap.put("operate_more", "{\r\n" +
                    "  \"items\": {\r\n" +
                    "    \"normal\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },{\"key\":\"magic\",\"name\":\"魔法\",\"hide\":0},\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"change_video_rate\",\r\n" +
                    "        \"name\": \"清晰度\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"data_panel\",\r\n" +
                    "        \"name\": \"数据看板\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ],\r\n" +
                    "    \"landscape\": [\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin\",\r\n" +
                    "        \"name\": \"管理员\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"admin_history\",\r\n" +
                    "        \"name\": \"管理记录\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"camera\",\r\n" +
                    "        \"name\": \"镜头\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"mirror\",\r\n" +
                    "        \"name\": \"镜像\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"beauty\",\r\n" +
                    "        \"name\": \"美颜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      },\r\n" +
                    "      {\r\n" +
                    "        \"key\": \"filter\",\r\n" +
                    "        \"name\": \"滤镜\",\r\n" +
                    "        \"hide\": 0\r\n" +
                    "      }\r\n" +
                    "    ]\r\n" +
                    "  }\r\n" +
                    "}");
                configMap.put("danmu_config", "{\"color\":\"#ffffff\",\"speed\":1}");
                configMap.put("gift_config", "{\"gift_icon_visible\":1}");
                configMap.put("live_heartbeat", "{\"live_audience_heartbeat\":5000}");
                // The non-test face-auth page, without the extra query parameter.
                configMap.put("live_auth_face_url", "https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true");
                configMap.put("video_level_enable", "{\n" +
                    "  \"host_auto_level_first_interval\": 2,\n" +
                    "  \"host_auto_level_interval\": 5,\n" +
                    "  \"audience_auto_level_first_interval\": 2,\n" +
                    "  \"audience_auto_level_interval\": 5\n" +
                    "  }");
                configMap.put("av_param", "{\n" +
                    "  \"caton\": {\n" +
                    "    \"host_av_collect_data_interval\": 15,\n" +
                    "    \"host_av_cal_loss_rate_interval\": 75,\n" +
                    "    \"host_av_cal_part_loss_rate_interval\": 75,\n" +
                    "    \"host_av_loss_rate_threshold\": 9000,\n" +
                    "    \"host_av_aver_loss_rate\": 5000\n" +
                    "  }\n" +
                    "}");
                configMap.put("data_panel_url", "https://ilive.qq.com/h5/databroad/single.html");
                configMap.put("aud_quality_config", "{\"aud_quality_report_interval\":120000}");
                configMap.put("net_monitor_frequency", "{\"report_switch\":false, \"report_expect_num\":20}");
                configMap.put("online_log_config", "{\"key_trace_log\":true, \"key_trace_action\":true}");
                configMap.put("anchor_qua_report_upstream_interval", "60");
                configMap.put("message_quality_sample_suffix_config", "11");
                // accompany_vad_config is kept in the non-test catch-all table as well.
                configMap.put("accompany_vad_config", "{\"vad_enable\":1,\"vad_k1\":500,\"vad_k2\":1000,\"vad_k3\":1500,\"vad_k4\":2000,\"vad_volume_ratio\":30,\"vad_volume_min\":20}");
            }
        }

        // Reached on every path, including after a caught JSONException, so the result is never
        // null, though it can be empty.
        return configMap;
    }

    /**
     * Turns a map into a comma-separated run of "key":value pairs. The text has no enclosing
     * braces and ends with a comma, so it is not a complete JSON object on its own. Example: a map
     * holding anchor_resolution "2" and danmu_config {...} gives
     * "anchor_resolution":"2","danmu_config":{...}, in the map's iteration order. An empty map
     * gives an empty string.
     */
    private static String printDebugJson(ConcurrentHashMap<String, String> configMap, int clientType, boolean isTestEnv) {
        // ConcurrentHashMap.keys enumerates in no fixed order and does not fail if the map changes
        // during the walk. Two maps with the same content can therefore print their pairs in
        // different orders.
        Enumeration<String> keys = configMap.keys();
        // One builder collects every pair, and its text is what the method returns.
        StringBuilder builder = new StringBuilder();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            // Each key is written between double quotes and followed by a colon, e.g.
            // "room_tips":.
            builder.append("\"");
            builder.append(key);
            builder.append("\":");
            // getJsonString decides whether the value is written as raw JSON or as a quoted
            // string.
            builder.append(getJsonString(configMap.get(key)));
            // A comma follows every pair, the last one included.
            builder.append(",");
        }
        String debugInfo = "clientType:" + clientType + ",is test env:" + isTestEnv + ",key size:" + configMap.size()
                + ",value:" + builder.toString().replace('\n', ' ');
        // The returned text is the bare pair list built above.
        return builder.toString();
    }

    /**
     * Finds one key's value: the test section's value when it is non-empty, otherwise the normal
     * section's. optString gives "" rather than null for a missing key, so the result is never
     * null, which configMap requires. A test value of "" cannot override anything because it
     * counts as absent. Example: test {"a":""} with normal {"a":"x"} gives "x", while test
     * {"a":"y"} gives "y".
     */
    private static String getConfigValue(JSONObject defaultJson, JSONObject testJson, String key) {
        // Starts as null so that, without a test section, the emptiness check below falls through
        // to the normal value.
        String value = null;
        if (testJson != null) {
            // optString also converts a non-string test value to text, so a nested test object
            // replaces the normal value as serialized JSON.
            value = testJson.optString(key);
        }
        // TextUtils.isEmpty covers both the null left when testJson is null and the "" that
        // optString gives for a missing test key.
        if (TextUtils.isEmpty(value)) {
            // The key was taken from defaultJson's own key set, so this lookup finds an entry for
            // it.
            value = defaultJson.optString(key);
        }
        return value;
    }

    /**
     * Decides by looking for a '[' or '{' at any position, not only at the start. A plain text
     * value that merely contains one of these characters is therefore also returned unquoted.
     * Examples: "60" comes back with quotes added, and {"speed":1} comes back unchanged.
     */
    private static String getJsonString(String str) {
        if (str.indexOf('[') >= 0 || str.indexOf('{') >= 0) {
            // JSON arrays and objects are emitted as they are, plain values get quoted
            return str;
        }
        // Example: anchor_resolution's value 2 is written as "2", in double quotes.
        return "\"" + str + "\"";
    }
}
