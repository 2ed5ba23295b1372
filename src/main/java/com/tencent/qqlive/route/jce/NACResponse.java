/*
 * Jce response struct with an error code, IPv4 and IPv6 server lists, the client's IPv6 address
 * and a speed-test server list, in tags 0 to 4. Only the error code is required when reading. The
 * other fields are optional and are skipped on writing when null.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class NACResponse extends JceStruct {

    //错误码，0成功
    public int errCode = 0;

    public ArrayList<ServerInfo> serverList = null;
    public static ArrayList<ServerInfo> cache_serverList;

    public ArrayList<ServerInfo> serverListv6 = null;
    public static ArrayList<ServerInfo> cache_serverListv6;

    public String cliIPv6 = "";

    //随机矩阵组
    public ArrayList<ServerInfo> netSpeedList = null;
    public static ArrayList<ServerInfo> cache_netSpeedList;

    static {
        // Each list template holds one empty ServerInfo, so the stream knows both the container
        // and its element type when decoding tags 1, 2 and 4. The templates are static and shared
        // by every instance.
        cache_serverList = new ArrayList<>();
        ServerInfo tmpServerList = new ServerInfo();
        cache_serverList.add(tmpServerList);

        cache_serverListv6 = new ArrayList<>();
        ServerInfo tmpServerListv6 = new ServerInfo();
        cache_serverListv6.add(tmpServerListv6);

        cache_netSpeedList = new ArrayList<>();
        ServerInfo tmpNetSpeedList = new ServerInfo();
        cache_netSpeedList.add(tmpNetSpeedList);
    }

    public NACResponse() {}

    public NACResponse(int errCode, ArrayList<ServerInfo> serverList, ArrayList<ServerInfo> serverListv6, String cliIPv6,
                       ArrayList<ServerInfo> netSpeedList) {
        this.errCode = errCode;
        this.serverList = serverList;
        this.serverListv6 = serverListv6;
        this.cliIPv6 = cliIPv6;
        this.netSpeedList = netSpeedList;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(errCode, 0);
        if (null != serverList) {
            jceOutputStream.write(serverList, 1);
        }
        if (null != serverListv6) {
            jceOutputStream.write(serverListv6, 2);
        }
        if (null != cliIPv6) {
            jceOutputStream.write(cliIPv6, 3);
        }
        if (null != netSpeedList) {
            jceOutputStream.write(netSpeedList, 4);
        }
    }

    /**
     * The list reads come back untyped, so each is cast to ArrayList<ServerInfo>, and the
     * annotation marks these casts as unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 makes decoding fail. A value of 0 means success, as its field note
        // states.
        errCode = jceInputStream.read(errCode, 0, true);
        serverList = (ArrayList<ServerInfo>) jceInputStream.read(cache_serverList, 1, false);
        serverListv6 = (ArrayList<ServerInfo>) jceInputStream.read(cache_serverListv6, 2, false);
        cliIPv6 = jceInputStream.readString(3, false);
        netSpeedList = (ArrayList<ServerInfo>) jceInputStream.read(cache_netSpeedList, 4, false);
    }
}
