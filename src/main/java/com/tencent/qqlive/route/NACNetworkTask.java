/*
 * Network task that resolves the destination domain before sending and picks the address family
 * from the answer. With both an IPv4 and an IPv6 address it starts two direct-IP sends at once on
 * the route executor; with one it sets that IP as the destination; with none it falls back to
 * getNextNacTaskAddress. DNSLookupManager.setIpState records the case: 2 for both, 1 for IPv4
 * only, 3 for IPv6 only.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.route.jce.ServerInfo;
import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

public class NACNetworkTask extends NetWorkTask {
    private static final String TAG = "NACNetworkTask";

    public NACNetworkTask(ServerInfo serverInfo, int priority, int retryCount) {
        super(serverInfo, priority, retryCount);
    }


    @Override
    public void startConnect(final TaskAddress taskAddress, final byte[] dataBuffer, final Map<String, String> headers) {
        Log.i(TAG, "startConnect: nacState = " + log_NACState + ", taskAddress = " + taskAddress);
        // current stays the given address in the single-family cases, so the send below goes to
        // taskAddress after its IP is set.
        TaskAddress current = taskAddress;
        ArrayList<String> ipAddress;
        ipAddress = DNSLookupManager.getAllIPByName(taskAddress.getDestDomain());

        if (Utils.isEmpty(ipAddress)) {
            Log.i(TAG, "startConnect: ipAddress empty, read nac");
            current = getNextNacTaskAddress();
        }else {
            //过滤IP
            String ip4 = null;
            String ip6 = null;
            // Keeps only the first IPv4 and the first IPv6 in resolver order; later entries and
            // unrecognized strings are ignored.
            for (String aIPAddress : ipAddress) {
                Log.i(TAG, "startConnect: ipAddress = " + aIPAddress);
                if (IPAddressUtil.isIPv4LiteralAddress(aIPAddress) && Utils.isEmpty(ip4)) {
                    ip4 = aIPAddress;
                }else if (IPAddressUtil.isIPv6LiteralAddress(aIPAddress) && Utils.isEmpty(ip6)) {
                    ip6 = aIPAddress;
                }
            }
            if (!Utils.isEmpty(ip6) && !Utils.isEmpty(ip4)) {
                DNSLookupManager.setIpState(2);
                startDualStackConnect(taskAddress, dataBuffer, headers, ip4, ip6);
                // Returns here so the sendRequest below is skipped; both sends come from
                // startDualStackConnect.
                return;
            } else if (!Utils.isEmpty(ip4)) {
                DNSLookupManager.setIpState(1);
                taskAddress.setDestIp(ip4);
            }else if (!Utils.isEmpty(ip6)) {
                DNSLookupManager.setIpState(3);
                taskAddress.setDestIp(ip6);
            } else {
                current = getNextNacTaskAddress();
            }
        }
        sendRequest(dataBuffer, headers, current);
    }


    /**
     * Each runnable sends on its own copy of the address, so the two do not overwrite each other's
     * destination IP; the IPv6 send is submitted first, but run order depends on the executor.
     */
    private void startDualStackConnect(final TaskAddress taskAddress, final byte[] dataBuffer, final Map<String, String> headers, final String ip4, final String ip6) {
        Log.i(TAG, "startDualStackConnect: ipv4 = " + ip4 + ", ipv6 = " + ip6);
        RouteConfig.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                TaskAddress addr = taskAddress.copy();
                addr.setDestIp(ip6);
                addr.setForceIpDirect(true);
                sendRequest(dataBuffer, headers, addr);
            }
        });

        RouteConfig.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                TaskAddress addr = taskAddress.copy();
                addr.setDestIp(ip4);
                addr.setForceIpDirect(true);
                sendRequest(dataBuffer, headers, addr);
            }
        });
    }



    @Override
    public boolean isSingleRequest() {
        return false;
    }
}
