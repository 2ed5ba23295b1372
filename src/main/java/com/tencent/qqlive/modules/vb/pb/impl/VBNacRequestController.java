/*
 * Fetches and caches, for each domain, ordered IPv4 and IPv6 address lists from a dispatch
 * service. In the main process, updateNacList sends a DispatchRequest for the configured domains
 * through VBPBSender. On success the encoded response is saved in VBPBKV under one key and parsed
 * into VBPBNetwork's in-memory map. Other processes register a KV change listener in the
 * constructor, and that listener decodes the same bytes into their own map. Each update first
 * clears the current map.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import trpc.ias.accessDispQuery.DispatchRequest;
import trpc.ias.accessDispQuery.DispatchResponse;
import trpc.ias.accessDispQuery.DispatchUnitResult;
import trpc.ias.accessDispQuery.Endpoint;

/**
 * 获取Nac管理类
 */
public class VBNacRequestController {

    /**
     * The same key is used both when the main process writes the encoded response and by the
     * listener that other processes use to read it.
     */
    private static final String KV_NAC_KEY = "naclist";
    /**
     * Endpoint type values: main IPs are placed at the front of a list and standby IPs are added
     * at the end. Any other type is dropped.
     */
    private static final int NAC_IP_TYPE_MAIN = 1;
    private static final int NAC_IP_TYPE_STANDBY = 2;

    /**
     * The static instance is created when the holder class is first loaded through getInstance.
     * The constructor is public, so separate instances can also be made.
     */
    public static class VBNacReuqestControllerHolder {
        private static VBNacRequestController sInstance = new VBNacRequestController();

        private VBNacReuqestControllerHolder() {
        }
    }

    /**
     * Replaced on every updateNacList call, so it holds the listener for the latest request.
     */
    private IVBPBListener mNacListener;

    public static VBNacRequestController getInstance() {
        return VBNacReuqestControllerHolder.sInstance;
    }

    public VBNacRequestController() {
        // Only non-main processes register here, so they receive the list that the main process
        // writes to KV.
        if (!VBPBConfig.isMainProcess()) {
            registerMainProcessNacUpdateListener();
        }
    }

    /**
     * 网络状态变化，支持多进程
     */
    public void updateNacList(VBPBNetworkState networkState) {
        // Clearing happens before every early return, so after a network change nothing from the
        // previous network stays in use until a new response arrives.
        VBPBNetwork.setNacList(null);
        if (!VBPBConfig.isMainProcess()) {
            // 仅在主进程请求
            return;
        }
        if (networkState == VBPBNetworkState.NETWORK_STATE_DISCONNECT) {
            VBPBLog.i("NXNetwork_PB_Nac", "update nac list cancel, network disconnect");
            return;
        }
        List<String> domainList = VBPBNetwork.getDomainList();
        // A null domain list is replaced by a new empty list so that the default domain can still
        // be added to it.
        if (domainList == null) {
            domainList = new ArrayList<>();
        }

        String defaultDomain = VBPBNetwork.getDomain();
        if (domainList.isEmpty() && TextUtils.isEmpty(defaultDomain)) {
            VBPBLog.i("NXNetwork_PB_Nac", "update nac list fail, domainList is empty");
            return;
        }
        // The default domain is added only when it is non-empty and not already present. For
        // example, a list of [a.com] with default b.com becomes [a.com, b.com].
        if (!domainList.contains(defaultDomain) && !TextUtils.isEmpty(defaultDomain)) {
            VBPBLog.i("NXNetwork_PB_Nac", "update nac list, add default domain to domainList");
            domainList.add(defaultDomain);
        }
        mNacListener = createPBListener();
        // The random UUID is sent in the request and logged so that the log lines of one fetch can
        // be matched up.
        String uuid = UUID.randomUUID().toString();
        VBPBLog.i("NXNetwork_PB_Nac", "get nac list, UUID: " + uuid);
        for (String item : domainList) {
            VBPBLog.i("NXNetwork_PB_Nac", "get nac list, domain: " + item);
        }
        Map<String, String> map = new HashMap<>();
        final DispatchRequest request = new DispatchRequest("", "", uuid, domainList, "", map);
        VBPBSender.getInstance().send(request, mNacListener);
    }

    private IVBPBListener<DispatchRequest, DispatchResponse> createPBListener() {
        return new IVBPBListener<DispatchRequest, DispatchResponse>() {
            @Override
            public void onSuccess(int requestID, DispatchRequest request, DispatchResponse response) {
                if (response == null) {
                    VBPBLog.i("NXNetwork_PB_Nac", "onSuccess() response is null");
                    return;
                } else {
                    String str = response.toString();
                    VBPBLog.i("NXNetwork_PB_Nac", str);
                }
                // A null code counts as success; only a non-null, non-zero code stops processing.
                // The response is saved to KV before it is parsed into memory, so other processes
                // are notified even if parsing yields no domains.
                if (response.code != null && response.code.intValue() != 0) {
                    VBPBLog.i("NXNetwork_PB_Nac", "onSuccess() response err code :" + response.code);
                    return;
                }

                //1.  更新本地存储nac信息
                VBPBKV.put(KV_NAC_KEY, response.encode(), true);
                //2.  内存维护nac记录
                setNacList(response);

            }

            @Override
            public void onFailure(int requestID, int errCode, DispatchRequest request, DispatchResponse response, Throwable error) {
                VBPBLog.e("NXNetwork_PB_Nac", "get nac list fail, errCode :" + errCode, error);
            }
        };
    }

    /**
     * Builds a map of domain to info, skipping entries whose domain is empty or whose result is
     * null. It sets that map on VBPBNetwork and returns true only if at least one domain was kept.
     * When it returns false, VBPBNetwork is left unchanged. It runs both from the request callback
     * and from the KV listener.
     */
    public boolean setNacList(DispatchResponse response) {
        Map<String, DispatchUnitResult> result = response.unitResults;
        if (result != null && !result.isEmpty()) {
            Map<String, VBPBNetworkNacListInfo> map = new HashMap<>();
            //获取domain对应的<ipv4，ipv6> nac ip列表
            for (Map.Entry<String, DispatchUnitResult> entry : result.entrySet()) {
                String domain = entry.getKey();
                if (TextUtils.isEmpty(domain)) {
                    VBPBLog.i("NXNetwork_PB_Nac", "onSuccess() nac domain is null");
                    continue;
                }
                DispatchUnitResult unitResult = entry.getValue();
                if (unitResult == null) {
                    VBPBLog.i("NXNetwork_PB_Nac", "onSuccess() nac unit result is null");
                    continue;
                }
                List<String> nacList = parseNacIpList(unitResult.endpoints);
                List<String> nacIpv6List = parseNacIpList(unitResult.v6Endpoints);
                VBPBNetworkNacListInfo nacListInfo = new VBPBNetworkNacListInfo();
                nacListInfo.putV4List(nacList);
                nacListInfo.putV6List(nacIpv6List);
                map.put(domain, nacListInfo);
            }
            if (map.isEmpty()) {
                VBPBLog.i("NXNetwork_PB_Nac", "onSuccess() nac map is null");
                return false;
            }
            VBPBNetwork.setNacList(map);
            return true;
        }
        VBPBLog.i("NXNetwork_PB_Nac", "onSuccess() result is empty");

        return false;
    }


    /**
     * 主进程、子进程，子进程需要注册该监听
     */
    public void registerMainProcessNacUpdateListener() {
        VBPBKV.registerValueChangeListener(mNacUpdateListener);
    }

    /**
     * Bound to the nac key; updateValue holds the bytes written by response.encode() in the main
     * process.
     */
    public OnValueChangeListener mNacUpdateListener = new OnValueChangeListener(KV_NAC_KEY) {
        @Override
        public void onValueUpdateSuccess() {
            if (null == updateValue) {
                return;
            }
            try {
                VBPBLog.i("NXNetwork_PB_Nac", "sub process receive nac update event");
                // Any failure in the cast or the decode is caught below and only logged, and the
                // in-memory list then stays as it was.
                DispatchResponse response = DispatchResponse.ADAPTER.decode((byte[]) updateValue);
                setNacList(response);
            } catch (Throwable t) {
                VBPBLog.e("NXNetwork_PB_Nac", "sub process receive nac data , convert fail", t);
            }
        }

        @Override
        public void onValueUpdateFail() {

        }
    };

    /**
     * Main IPs are inserted at index 0, so the last main IP seen ends up first; standby IPs keep
     * their order at the end. For example, [standby A, main B, main C, standby D] gives [C, B, A,
     * D]. Endpoints that are null, have an empty IP or have a null type are skipped.
     */
    private List<String> parseNacIpList(List<Endpoint> ipList) {
        List<String> resultList = new ArrayList<>();
        for (int j = 0; j < ipList.size(); ++j) {
            Endpoint endPoint = ipList.get(j);
            if (endPoint == null || TextUtils.isEmpty(endPoint.ip) || endPoint.type == null) {
                continue;
            }
            if (endPoint.type.intValue() == NAC_IP_TYPE_MAIN) {
                resultList.add(0, endPoint.ip);
            } else if (endPoint.type.intValue() == NAC_IP_TYPE_STANDBY) {
                resultList.add(endPoint.ip);
            }
        }
        return resultList;
    }

}
