/*
 * Receives, sends and configures floating-heart ("free love") events for a live room. One push
 * receiver unwraps broadcast bytes from a nested length-prefixed envelope into a protobuf
 * BroadcastFreeLove, folds its entries into per-type counts and hands them to the receive
 * listeners; a second receiver takes configuration sync pushes and feeds them into the same config
 * merge that room-entry info uses. sendFloatHeart posts the user's clicks over the channel, and
 * each acknowledged batch raises sentHeartCount, which the broadcast handler then spends to drop
 * those hearts when they come back. localFloatHeartConfig is loaded in onCreate from stored JSON
 * or built-in defaults, merged part by part, saved again and pushed to config listeners. onCreate
 * uses the adapter that init stores, so init has to run first.
 */
package com.tencent.ilivesdk.floatheartservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.channel.PushParseCallback;
import com.tencent.falco.base.libapi.channel.helper.MsgExtInfo;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.falco.base.libapi.floatheart.FloatHeartConfig;
import com.tencent.falco.base.libapi.floatheart.FloatHeartDataConverter;
import com.tencent.falco.base.libapi.floatheart.FloatHeartIcon;
import com.tencent.falco.base.libapi.floatheart.FloatHeartIconConfig;
import com.tencent.falco.base.libapi.floatheart.FloatHeartToggleConfig;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.floatheartservice.report.FloatHeartReportHelper;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartConfigChangeListener;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceAdapter;
import com.tencent.ilivesdk.floatheartservice_interface.FloatHeartServiceInterface;
import com.tencent.ilivesdk.floatheartservice_interface.model.BizFloatHeartConfig;
import com.tencent.ilivesdk.floatheartservice_interface.model.FloatHeartMessage;
import com.tencent.falco.utils.InBuffer;
import com.tencent.ilivesdk.roomservice_interface.ExtraEnterRoomInfoListener;
import com.tencent.ilivesdk.roomservice_interface.model.ExtraEnterRoomInfo;
import com.tencent.trpcprotocol.ilive.common.configure_synchronization.configureSynchronization;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.BroadcastFreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.FreeLove;
import com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.SendFreeLoveReq;
import com.tencent.trpcprotocol.ilive.send_free_love.configure.configure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatHeartService implements FloatHeartServiceInterface, ExtraEnterRoomInfoListener {

    private static final String TAG = "FloatHeartService";

    /**
     * Key under which updateFloatHeartConfig saves the merged config as JSON through the common
     * config service; initLocalConfig reads it back.
     */
    private static final String KEY_LOCAL_FLOAT_HEART_CONFIG = "local_float_heart_config";

    /**
     * Set by init and used by most methods for push receivers, the channel, the logger, room
     * identifiers, storage and reporting.
     */
    private FloatHeartServiceAdapter sFloatHeartServiceAdapter;
    /**
     * Adds, removes and the push dispatch loop all hold the FloatHeartService.class lock around
     * this list.
     */
    private ArrayList<FloatHeartServiceInterface.OnReceiveFloatHeartListener> receiveFloatHeartListeners = new ArrayList<>();

    /**
     * Push command id under which configuration sync messages arrive; the broadcast receiver is
     * registered with command 48.
     */
    private final static int CMD_CONFIG_CHANGE = 0x0104;
    /**
     * Toggle visibility value that needUpdateToggleConfig treats as carrying no change, so a
     * toggle config holding it is never applied.
     */
    private static final int VISIBILITY_NO_CHANGE = 0;
    private PushReceiver configChangeReceiver;
    /**
     * Copy-on-write set, so updateFloatHeartConfig can iterate it while listeners are added or
     * removed; adding the same listener twice keeps one entry.
     */
    private Set<FloatHeartConfigChangeListener> configChangeListeners = new CopyOnWriteArraySet<>();
    /**
     * Replaced in onCreate by stored or default config; the merge then swaps its toggle and icon
     * parts in place.
     */
    private FloatHeartConfig localFloatHeartConfig = new FloatHeartConfig();

    /**
     * Total hearts in the most recent sendFloatHeart call; each call overwrites it, and the
     * success callback adds it to sentHeartCount.
     */
    private int prepareSendCount = 0;
    /**
     * Grows with each acknowledged send and shrinks as broadcast entries are skipped, never going
     * below zero.
     */
    private int sentHeartCount = 0;

    private PushReceiver mPushReceiver;
    /**
     * Type to icon URL map, created on the first fetchFloatHeartInfo; until then
     * getFloatHeartURLByType returns null.
     */
    private Map<Integer, String> mapHeartTypeURL;
    private final Gson gson = new Gson();

    public FloatHeartService() {
    }

    @Override
    public void init(FloatHeartServiceAdapter serviceAdapter) {
        this.sFloatHeartServiceAdapter = serviceAdapter;

        // Both push receivers are registered here, so pushes can arrive as soon as init returns.
        listenPush();
    }

    private void listenPush() {
        mPushReceiver = sFloatHeartServiceAdapter.createPushReceiver()
                .init(48, new PushParseCallback<BroadcastFreeLove>() {
                    @Override
                    public void onRecv(int cmd, BroadcastFreeLove data, MsgExtInfo msgExtInfo) {
                        // A null message, such as the one parse returns for another app id, is
                        // dropped without notifying anyone.
                        if (data == null) {
                            return;
                        }

                        sFloatHeartServiceAdapter.getLogger().i(TAG, "listenPush get push total = " + data.getTotalFreeLoveNum());
                        // Collects totals per mapped local type, so each type produces a single
                        // message however many entries map onto it.
                        SparseArray<Integer> localHeartCounts = new SparseArray<>();
                        int count = localFloatHeartConfig.floatHeartIconConfig.floatHeartIcons.size();

                        for (FreeLove freeLove : data.getFreeLovesList()) {
                            String log = "receive heart, type=" + freeLove.getLoveType() + ";num=" + freeLove.getLoveNum();
                            // sentHeartCount holds hearts this client already sent and the server
                            // acknowledged. FreeLove entries are dropped until that many hearts
                            // have been skipped, each entry using up its loveNum, so the sender
                            // does not see its own hearts a second time.
                            if (sentHeartCount > 0) {
                                log = "skip heart, last=" + Math.max(0, sentHeartCount - freeLove.getLoveNum());

                                // Example with sentHeartCount 5 and entries of loveNum 3, 4 and 2:
                                // the first leaves 2, the second leaves max(0, -2) = 0, and only
                                // the third is counted. An entry is always skipped whole, even
                                // when it holds more hearts than remain to skip.
                                sentHeartCount = Math.max(0, sentHeartCount - freeLove.getLoveNum());
                                continue;
                            }
                            // map the received type onto the locally available icon types
                            int typeAdapter = (freeLove.getLoveType() - 1) % count + 1;
                            // Entries that map to the same local type add up; a type seen for the
                            // first time starts from 0.
                            localHeartCounts.put(typeAdapter, freeLove.getLoveNum() + localHeartCounts.get(typeAdapter, 0));
                        }

                        ArrayList<FloatHeartMessage> messages = new ArrayList<>();
                        // SparseArray keeps keys sorted, so messages come out in ascending type
                        // order, and one receive event is reported for each type's total.
                        for (int i = 0; i < localHeartCounts.size(); i++) {
                            FloatHeartMessage floatHeartMessage = new FloatHeartMessage();
                            floatHeartMessage.floatHeartType = localHeartCounts.keyAt(i);
                            floatHeartMessage.floatHeartCount = localHeartCounts.valueAt(i);
                            messages.add(floatHeartMessage);

                            reportRecvFloatHeartEvent(floatHeartMessage.floatHeartCount);
                        }

                        // The lock stops add or remove from changing the list during dispatch;
                        // listener callbacks run while it is held.
                        synchronized (FloatHeartService.class) {
                            for (int i = 0; i < receiveFloatHeartListeners.size(); i++) {
                                receiveFloatHeartListeners.get(i).onFloatHeartReceive(messages);
                                // The room total is delivered even when every entry was skipped
                                // and the message list is empty.
                                receiveFloatHeartListeners.get(i).onGetRoomLikeTotalCount(data.getTotalFreeLoveNum());
                                // TODO 是否需要判断与自己相关
                                if (data.getFreeLovesCount() > 0) {
                                    receiveFloatHeartListeners.get(i).onReceiveRoomLikePush(data.getUserNick(), data.getFreeLovesCount());
                                }
                            }
                        }
                    }

                    @Override
                    public BroadcastFreeLove parse(byte[] rsp) throws Exception {
                        // Layout read here: an int app id that must match, a second int, a short
                        // length and that many bytes of inner buffer; the inner buffer holds one
                        // byte, a short body length and the body bytes decoded as protobuf.
                        InBuffer inBuffer = new InBuffer(rsp);

                        int dwAppId = (int) inBuffer.readInt();
                        String log = "收到礼物消息，dwAppId=" + dwAppId;
                        // Any other app id yields null, which onRecv ignores.
                        if (dwAppId != 3012) {
                            return null;
                        }
                        InBuffer innerInBuffer;
                        dwAppId = (int) inBuffer.readInt();
                        int bufferLen = inBuffer.readShort();
                        byte[] wvInnerBuffer = new byte[bufferLen];
                        inBuffer.readBuffer(wvInnerBuffer);

                        innerInBuffer = new InBuffer(wvInnerBuffer);
                        byte wVer = innerInBuffer.readByte();
                        int wvBodyLen = innerInBuffer.readShort();
                        byte[] wvSkBody = new byte[wvBodyLen];
                        innerInBuffer.readBuffer(wvSkBody);

                        // A malformed body makes parseFrom throw InvalidProtocolBufferException,
                        // which leaves parse through its throws clause.
                        BroadcastFreeLove msg = BroadcastFreeLove.parseFrom(wvSkBody);

                        return msg;
                    }

                });

        configChangeReceiver = sFloatHeartServiceAdapter.createPushReceiver()
                .init(CMD_CONFIG_CHANGE, new PushParseCallback<configureSynchronization.ConfigureSynchronizationMessage>() {
                    @Override
                    public void onRecv(int cmd, configureSynchronization.ConfigureSynchronizationMessage data, MsgExtInfo msgExtInfo) {
                        if (data == null) {
                            LiveLogger.e(TAG, "receive config data is null");
                            return;
                        }

                        // Only free-love configuration is handled; other config types are ignored.
                        if (data.getConfigType() == configureSynchronization.ConfigType.CONFIG_TYPE_FREE_LOVE) {
                            try {
                                configure.FreeLoveConfig freeLoveConfig = configure.FreeLoveConfig.parseFrom(data.getData());
                                // Converted to FloatHeartConfig so this path shares the merge
                                // rules of onInfoUpdate.
                                FloatHeartConfig floatHeartConfig = FloatHeartDataConverter.convertFloatHeartConfig(freeLoveConfig);
                                updateFloatHeartConfig(floatHeartConfig);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public configureSynchronization.ConfigureSynchronizationMessage parse(byte[] data) throws Exception {
                        return configureSynchronization.ConfigureSynchronizationMessage.parseFrom(data);
                    }
                });
    }

    /**
     * Created in onCreate by initReport; until then both report methods return without doing
     * anything.
     */
    private FloatHeartReportHelper floatHeartEventReport;

    private void reportRecvFloatHeartEvent(int floatHeartCount) {
        if(floatHeartEventReport == null) {
            return;
        }
        floatHeartEventReport.reportRecvFloatHeartEvent(floatHeartCount);
    }

    @Override
    public void fetchFloatHeartInfo(FetchFloatHeartInfoCallback fetchFloatHeartInfoCallback) {
        try {
            ArrayList<Integer> supportFloatHeart = new ArrayList<>();

            // The map survives across calls: entries are overwritten by type and never removed, so
            // types from earlier fetches are still listed.
            if (mapHeartTypeURL == null) {
                mapHeartTypeURL = new HashMap<>();
            }

            JSONObject floatHeartURLConfig = sFloatHeartServiceAdapter.getFloatHeartURLConfig();
            if (floatHeartURLConfig == null) {
                // With no remote config, the fixed defaults for types 1 to 8 are used.
                fetchDefaultFloatHeartInfo();
            } else {
                // A missing key makes getString or getJSONArray throw JSONException, which ends in
                // the catch block. keyPrefix is a format string that receives urlKey and then the
                // int timestamp, so a prefix of "%s?t=%d" with "a" and 7 gives "a?t=7".
                String keyPrefix = floatHeartURLConfig.getString("keyPrefix");
                JSONArray keyArray = floatHeartURLConfig.getJSONArray("keySuffixArray");
                if (keyArray != null && keyArray.length() > 0) {
                    for (int i = 0; i < keyArray.length(); i++) {
                        JSONObject item = keyArray.getJSONObject(i);
                        int heartType = item.getInt("eachType");
                        String urlKey = item.getString("eachURL");
                        int timestamp = item.getInt("eachTimeStamp");

                        mapHeartTypeURL.put(heartType, String.format(keyPrefix, urlKey, timestamp));
                    }
                }
            }

            // Supported types are every key in the map, in HashMap order rather than sorted.
            supportFloatHeart = new ArrayList<>(mapHeartTypeURL.keySet());

            if (fetchFloatHeartInfoCallback != null) {
                fetchFloatHeartInfoCallback.onFloatHeartInfoFetched(supportFloatHeart);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSON failure reports null to the callback, even when some entries were already
            // written into the map, and those entries stay.
            if (fetchFloatHeartInfoCallback != null) {
                fetchFloatHeartInfoCallback.onFloatHeartInfoFetched(null);
            }
        }
    }

    private void fetchDefaultFloatHeartInfo() {
        mapHeartTypeURL.put(1, "https://static.example/heart/1530087414_18.png?timastamp=0");
        mapHeartTypeURL.put(2, "https://static.example/heart/1530087483_21.png?timastamp=0");
        mapHeartTypeURL.put(3, "https://static.example/heart/1530087558_24.png?timastamp=0");
        mapHeartTypeURL.put(4, "https://static.example/heart/1530087605_27.png?timastamp=0");
        mapHeartTypeURL.put(5, "https://static.example/heart/1530087662_30.png?timastamp=0");
        mapHeartTypeURL.put(6, "https://static.example/heart/1530087802_33.png?timastamp=0");
        mapHeartTypeURL.put(7, "https://static.example/heart/1530087851_36.png?timastamp=0");
        mapHeartTypeURL.put(8, "https://static.example/heart/1530087901_39.png?timastamp=0");
    }

    @Override
    public String getFloatHeartURLByType(int floatHeartType) {
        // Returns null before any fetch, when the map is empty, and for a type with no entry.
        if (mapHeartTypeURL != null && mapHeartTypeURL.size() > 0) {
            return mapHeartTypeURL.get(floatHeartType);
        } else {
            return null;
        }
    }

    @Override
    public void addFloatHeartConfigChangeListener(FloatHeartConfigChangeListener listener) {
        configChangeListeners.add(listener);
    }

    @Override
    public void removeFloatHeartConfigChangeListener(FloatHeartConfigChangeListener listener) {
        configChangeListeners.remove(listener);
    }

    @Override
    public BizFloatHeartConfig getFloatHeartConfig() {
        // Builds a new BizFloatHeartConfig on each call instead of handing out the internal
        // config.
        return buildBizFloatHeartConfig(localFloatHeartConfig);
    }

    @Override
    public void addOnReceiveFloatHeartListener(FloatHeartServiceInterface.OnReceiveFloatHeartListener receiveFloatHeartListener) {
        synchronized (FloatHeartService.class) {
            receiveFloatHeartListeners.add(receiveFloatHeartListener);
        }
    }

    @Override
    public void removeOnReceiveFloatHeartListener(FloatHeartServiceInterface.OnReceiveFloatHeartListener receiveFloatHeartListener) {
        synchronized (FloatHeartService.class) {
            receiveFloatHeartListeners.remove(receiveFloatHeartListener);
        }
    }

    @Override
    public void sendFloatHeart(SparseIntArray clickedHeartList, final FloatHeartSenderListener listener) {
        // Request is addressed with the adapter's anchor uid, room id and program id at the time
        // of the call.
        SendFreeLoveReq.Builder builder = SendFreeLoveReq.newBuilder()
                .setAnchorUid(sFloatHeartServiceAdapter.getAnchorUid())
                .setRoomId(sFloatHeartServiceAdapter.getRoomId())
                .setId(sFloatHeartServiceAdapter.getProgramId());
        List<FreeLove> freeLoves = new ArrayList<>();

        int count = 0;
        // One FreeLove per clicked type. For example, {1: 3, 4: 2} makes two entries and a count
        // of 5.
        for (int i = 0; i < clickedHeartList.size(); i++) {
            if (i < clickedHeartList.size()) {
                int freeLoveType = clickedHeartList.keyAt(i);
                FreeLove freeLove = FreeLove.newBuilder()
                        .setLoveType(freeLoveType)
                        .setLoveNum(clickedHeartList.get(freeLoveType))
                        .build();
                freeLoves.add(freeLove);
                int freeLoveNum = freeLove.getLoveNum();
                count += freeLoveNum;

                // Send events are reported as the request is built, before the server has
                // answered.
                reportSendFloatHeartEvent(0, freeLoveNum);
            }
        }

        builder.addAllFreeLoves(freeLoves);

        // The success callback reads this field when the response arrives, not a value captured at
        // this point.
        prepareSendCount = count;
        String log = "clicked heart, num=" + prepareSendCount;

        sFloatHeartServiceAdapter.getChannel().sendWithTRpc("ilive-send_free_love-send_free_love-SendFreeLove",
                builder.build().toByteArray(), new ChannelCallback() {

                    @Override
                    public void onRecv(byte[] rsp) {
                        // The response body is not examined; any successful reply counts the batch
                        // as sent, so its echo in the next broadcasts is skipped.
                        sentHeartCount += prepareSendCount;
                        if (sFloatHeartServiceAdapter != null && sFloatHeartServiceAdapter.getLogger() != null)
                            sFloatHeartServiceAdapter.getLogger().d(TAG, "sync heart, count=" + prepareSendCount);
                    }

                    @Override
                    public void onError(boolean onTimeout, int errorCode, String msg) {
                        // Only errors reach the caller's listener, and a failed send leaves
                        // sentHeartCount unchanged.
                        if (listener != null) {
                            listener.onError(onTimeout, errorCode, msg);
                        }
                    }
                });
    }

    private void reportSendFloatHeartEvent(int type, int freeLoveNum) {
        if(floatHeartEventReport == null) {
            return;
        }
        floatHeartEventReport.reportSendFloatHeartEvent(type, freeLoveNum);
    }

    @Override
    public void onCreate(Context context) {
        // The report helper and local config are set up before the room listener is registered, so
        // incoming room info always has a config to merge into.
        initReport();
        initLocalConfig();
        sFloatHeartServiceAdapter.getRoomService().addExtraEnterRoomInfoUpdateListener(this);
    }

    private void initLocalConfig() {
        // Nothing stored yet, which shows up as the empty default, falls back to built-in
        // defaults.
        String localConfigJson = sFloatHeartServiceAdapter.getCommonConfigService().getString(KEY_LOCAL_FLOAT_HEART_CONFIG, "");
        if (TextUtils.isEmpty(localConfigJson)) {
            localFloatHeartConfig = buildLocalDefaultConfig();
        } else {
            // Restores the JSON that updateFloatHeartConfig wrote with the same Gson instance.
            localFloatHeartConfig = gson.fromJson(localConfigJson, FloatHeartConfig.class);
        }
    }

    /**
     * Defaults are visible, with five icons of types 1 to 5; the broadcast handler maps incoming
     * types onto this icon count.
     */
    private FloatHeartConfig buildLocalDefaultConfig() {
        FloatHeartConfig local = new FloatHeartConfig();
        local.floatHeartToggleConfig = new FloatHeartToggleConfig();
        local.floatHeartToggleConfig.visibility = 1;
        local.floatHeartIconConfig = new FloatHeartIconConfig();
        local.floatHeartIconConfig.floatHeartIcons = new ArrayList<>();
        local.floatHeartIconConfig.floatHeartIcons.add(new FloatHeartIcon(1, "https://static.example/heart/1530087483_21.png?timastamp=0"));
        local.floatHeartIconConfig.floatHeartIcons.add(new FloatHeartIcon(2, "https://static.example/heart/1530087558_24.png?timastamp=0"));
        local.floatHeartIconConfig.floatHeartIcons.add(new FloatHeartIcon(3, "https://static.example/heart/1530087605_27.png?timastamp=0"));
        local.floatHeartIconConfig.floatHeartIcons.add(new FloatHeartIcon(4, "https://static.example/heart/1530087802_33.png?timastamp=0"));
        local.floatHeartIconConfig.floatHeartIcons.add(new FloatHeartIcon(5, "https://static.example/heart/1530087901_39.png?timastamp=0"));
        return local;
    }

    private void initReport() {
        if(sFloatHeartServiceAdapter == null) {
            return;
        }
        // The helper wraps the adapter's data report and is released in onDestroy.
        floatHeartEventReport = new FloatHeartReportHelper(sFloatHeartServiceAdapter.getDataReport());
    }

    @Override
    public void onDestroy() {
        // Clears both listener collections, stops both push receivers, releases reporting and
        // detaches from the room service.
        receiveFloatHeartListeners.clear();
        configChangeListeners.clear();
        mPushReceiver.unInit();
        if (configChangeReceiver != null) {
            configChangeReceiver.unInit();
        }
        if(floatHeartEventReport != null) {
            floatHeartEventReport.release();
        }
        sFloatHeartServiceAdapter.getRoomService().removeExtraEnterRoomInfoUpdateListener(this);
    }

    @Override
    public void clearEventOutput() {
        // Only receive listeners are dropped; config listeners and push receivers stay active.
        receiveFloatHeartListeners.clear();
    }

    @Override
    public void onInfoUpdate(ExtraEnterRoomInfo data) {
        // Room info without a float heart config is logged and ignored.
        if (data == null || data.floatHeartConfig == null) {
            LiveLogger.e(TAG, "onInfoUpdate: config is null");
            return;
        }
        updateFloatHeartConfig(data.floatHeartConfig);
    }

    /**
     * Toggle and icon parts are merged separately. Saving and notifying happen on every non-null
     * call, even when neither part was replaced.
     */
    private void updateFloatHeartConfig(FloatHeartConfig newConfig) {
        if (newConfig == null) {
            return;
        }
        LiveLogger.i(TAG, "updateFloatHeartConfig, oldConfig: %s", localFloatHeartConfig.toString());
        LiveLogger.i(TAG, "updateFloatHeartConfig, newConfig: %s", newConfig.toString());
        if (needUpdateToggleConfig(localFloatHeartConfig.floatHeartToggleConfig, newConfig.floatHeartToggleConfig)) {
            LiveLogger.i(TAG, "update toggle config");
            localFloatHeartConfig.floatHeartToggleConfig = newConfig.floatHeartToggleConfig;
        }
        if (needUpdateIconConfig(localFloatHeartConfig.floatHeartIconConfig, newConfig.floatHeartIconConfig)) {
            LiveLogger.i(TAG, "update icons config");
            localFloatHeartConfig.floatHeartIconConfig = newConfig.floatHeartIconConfig;
        }

        // The whole merged config is saved so the next onCreate starts from it.
        sFloatHeartServiceAdapter.getCommonConfigService().putString(KEY_LOCAL_FLOAT_HEART_CONFIG, gson.toJson(localFloatHeartConfig));

        for (FloatHeartConfigChangeListener changeListener : configChangeListeners) {
            // Each listener receives its own newly built BizFloatHeartConfig.
            changeListener.onConfigChange(buildBizFloatHeartConfig(localFloatHeartConfig));
        }
    }

    private boolean needUpdateToggleConfig(FloatHeartToggleConfig oldConfig, FloatHeartToggleConfig newConfig) {
        // With no current toggle config, the new one is taken as is, even when it is null.
        if (oldConfig == null) {
            return true;
        }
        if (newConfig == null) {
            return false;
        }
        // Example with the current config at ts 100 and configType 2: a new config at ts 100 with
        // visibility 1 and configType 1 is rejected unless force is set; with force it is applied;
        // at ts 99 it is rejected either way.
        boolean result = newConfig.ts >= oldConfig.ts
                && newConfig.visibility != VISIBILITY_NO_CHANGE
                && (newConfig.force || newConfig.configType >= oldConfig.configType);
        return result;
    }

    private boolean needUpdateIconConfig(FloatHeartIconConfig oldConfig, FloatHeartIconConfig newConfig) {
        if (oldConfig == null) {
            return true;
        }
        if (newConfig == null) {
            return false;
        }
        // Same timestamp and type rules as the toggle check, but a new icon config must carry at
        // least one icon to replace the current one.
        boolean result = newConfig.ts >= oldConfig.ts
                && newConfig.floatHeartIcons != null && newConfig.floatHeartIcons.size() > 0
                && (newConfig.force || newConfig.configType >= oldConfig.configType);
        return result;
    }

    private BizFloatHeartConfig buildBizFloatHeartConfig(FloatHeartConfig config) {
        // A null config yields null; a missing toggle or icon part leaves that part of the result
        // null.
        if (config == null) {
            return null;
        }
        BizFloatHeartConfig bizFloatHeartConfig = new BizFloatHeartConfig();
        if (config.floatHeartToggleConfig != null) {
            bizFloatHeartConfig.toggleConfig = new BizFloatHeartConfig.ToggleConfig();
            bizFloatHeartConfig.toggleConfig.visibility = config.floatHeartToggleConfig.visibility;
            bizFloatHeartConfig.toggleConfig.configType = config.floatHeartToggleConfig.configType;
        }

        if (config.floatHeartIconConfig != null) {
            bizFloatHeartConfig.iconsConfig = new BizFloatHeartConfig.IconsConfig();
            // The business config holds the same icon list object as the internal config, not a
            // copy.
            bizFloatHeartConfig.iconsConfig.floatHeartIcons = config.floatHeartIconConfig.floatHeartIcons;
            bizFloatHeartConfig.iconsConfig.configType = config.floatHeartIconConfig.configType;
        }
        return bizFloatHeartConfig;
    }
}
