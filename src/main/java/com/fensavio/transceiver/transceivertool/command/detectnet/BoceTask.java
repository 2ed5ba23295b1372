/*
 * Runs a UDP or TCP probe against a host and records the outcome as string fields in the result
 * map. checkParamValid reads the task's message map into the private parameter fields and replaces
 * a bad count or content with defaults; executeTask reads only those fields, which stay empty
 * strings and zero until checkParamValid has run. executeTask resolves the host through local DNS,
 * keeps the first IPv4 and the first IPv6 address, sends packets through NetUtil, and turns the
 * returned list into connect time, packet counts, totals and averages. When v4v6 is "all" and both
 * families resolve, it probes IPv4 itself and queues a copy of the task with v4v6 set to "v6".
 */
package com.fensavio.transceiver.transceivertool.command.detectnet;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * 功能描述: UDP/TCP 网络侧检测
 */

public class BoceTask extends TNetCommandTask {

    //特殊参数:
    private String methodParam = "";   //网络包参数 UDP/TCP
    /**
     * Name or IP handed to the local DNS lookup in executeTask; it must be non-empty.
     */
    private String hostParam = "";   //主机 测试Host或IP
    private String contentParam = "";   //包内容 默认"boce"
    /**
     * Compared case-insensitively with "all", "v6" and "v4"; any other value leaves the probe list
     * empty.
     */
    private String v4v6Param = "";//4 6 all
    private String sensitiveInfoParam = "";//敏感信息
    /**
     * Always within 1 to 65535 once checkParamValid has returned true.
     */
    private int portParam = 0;//端口号
    /**
     * Within 1 to 100; out-of-range or unparsable input becomes 3.
     */
    private int countParam = 0;//数量

    //辅助变量:
    private boolean hasDevided = false;  //标记已经拆分过

    /**
     * The message is copied into a new map, so the defaults that checkParamValid writes do not
     * change the caller's map. Every result key is seeded with an empty string, so each one is
     * present even when the probe stops early or fails.
     */
    public BoceTask(String name, long taskID, String type, HashMap<String, String> msg, String scene) {
        this.name = name;
        this.taskScene = scene;
        this.taskID = taskID;
        this.type = type;
        this.data = new HashMap<>();
        this.data.putAll(msg);
        //明确加入taskID
        this.result = new HashMap<>();
        this.result.put("taskScene", scene);
        this.result.put("taskid", String.valueOf(taskID));
        this.result.put("event_id", CosSigUtil.getUUID());
        this.result.put("event_type", name);
        this.result.put("client_type", "");
        this.result.put("client_iptype", "");
        this.result.put("client_addr", "");
        this.result.put("server_addr", "");
        this.result.put("local_dns", "");
        this.result.put("domain", "");
        this.result.put("protocol", "");
        this.result.put("port", "");
        this.result.put("network_type", "");
        this.result.put("send_pkg", "");
        this.result.put("rece_pkg", "");
        this.result.put("send_pkg_total_time", "");
        this.result.put("rece_pkg_total_time", "");
        this.result.put("send_pkg_avg_time", "");
        this.result.put("rece_pkg_avg_time", "");
        this.result.put("dns_resolve_time", "");
        this.result.put("connect_time", "");
        this.result.put("event_code", "");
        this.result.put("event_total_time", "");
    }
    /*
      method  UDP/TCP
      content 包内容
      host 主机或IP
      port 端口号
      count 包数量
      sensitiveInfo 敏感信息
      event_code 错误码
      event_type 事件类型
      connect_time 连接时间
      send_pkg 发送包数
      rece_pkg 接收包数
      send_pkg_total_time 发送总时间 send_pkg_avg_time 发送平均时间 rece_pkg_avg_time 接收平均时间
      event_total_time 事件处理总时间
    */

    @Override
    public void executeTask() {
        // This one timestamp is the base for both dns_resolve_time and event_total_time.
        long startTimeStamp = System.currentTimeMillis();
        LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Begin: msg=%s,startTimeStamp=%d", this.taskID, this.data.toString(), startTimeStamp));

        try {
            // These three fields come from the raw message values, not from the validated
            // parameter fields.
            this.result.put("domain", this.data.get("host"));
            this.result.put("protocol", this.data.get("method"));
            this.result.put("port", this.data.get("port"));

            this.result.put("network_type", TransceiverManager.getInstance().netaccesstype);
            this.result.put("client_type", TransceiverManager.getInstance().netprottype);
            //TODO 待补充
            this.result.put("cid", "");
            this.result.put("dbm", "");
            this.result.put("wifi", "");
            this.result.put("lbs", "");

            //解析IP,计时
            ArrayList<String> ips = NetUtil.getIPByLocalDns(hostParam);
            // Measured from the task start, so the DNS time also includes the map writes and
            // logging above the lookup.
            long analyzeTime = System.currentTimeMillis();
            this.result.put("dns_resolve_time", String.valueOf(analyzeTime - startTimeStamp));

            String ipV4 = null;
            String ipV6 = null;
            // Each address string is parsed and classified by family; IPv6 is tested first, and
            // only the first address of each family is kept.
            for (int i = 0; i < ips.size(); i++) {
                if (InetAddress.getByName(ips.get(i)) instanceof Inet6Address) {
                    if (null == ipV6) ipV6 = ips.get(i);
                } else if (InetAddress.getByName(ips.get(i)) instanceof Inet4Address) {
                    if (null == ipV4) ipV4 = ips.get(i);
                }
            }
            // Stays empty when the requested family has no address, when the method is neither UDP
            // nor TCP, or when IPv6 is skipped; an empty list yields ERROR_NETSTACK_UNSUPPORT
            // below.
            ArrayList<String> resultBoce = new ArrayList<>();
            if (0 == v4v6Param.compareToIgnoreCase("all")) {
                if (null != ipV4) {
                    this.result.put("client_addr", TransceiverManager.getInstance().localIp4);
                    this.result.put("server_addr", ipV4);
                    this.result.put("local_dns", TransceiverManager.getInstance().localDns4);
                    this.result.put("client_iptype", "4");
                    if (0 == methodParam.compareToIgnoreCase("UDP")) {
                        resultBoce = NetUtil.sendUDPClient(ipV4, portParam, countParam, contentParam);
                    } else if (0 == methodParam.compareToIgnoreCase("TCP")) {
                        resultBoce = NetUtil.sendTCPClient(ipV4, portParam, countParam, contentParam);
                    }
                }
                // hasDevided stops a second split if executeTask runs again on this same instance.
                if (null != ipV6 && !hasDevided) {
                    if (null == ipV4) {
                        this.result.put("client_addr", TransceiverManager.getInstance().localIp6);
                        this.result.put("server_addr", ipV6);
                        this.result.put("local_dns", TransceiverManager.getInstance().localDns6);
                        this.result.put("client_iptype", "6");
                        // The result fields are filled in even when the local stack type has no
                        // "6" and no packet is sent.
                        if (TransceiverManager.getInstance().netprottype.contains("6")) {
                            if (0 == methodParam.compareToIgnoreCase("UDP")) {
                                resultBoce = NetUtil.sendUDPClient(ipV6, portParam, countParam, contentParam);
                            } else if (0 == methodParam.compareToIgnoreCase("TCP")) {
                                resultBoce = NetUtil.sendTCPClient(ipV6, portParam, countParam, contentParam);
                            }
                        }
                    } else {
                        //有V4 V6 拆成两个分开执行
                        HashMap<String, String> newData = new HashMap<>(this.data);
                        // The copy gets "v6", so it takes the v6-only branch and can never split
                        // again; this task keeps only the IPv4 result.
                        newData.put("v4v6", "v6");
                        // The new task shares this task's name, id and scene and is built from a
                        // copied map, so this task's data is unchanged.
                        TransceiverManager.getInstance().addTaskList(-1, new BoceTask(this.name, this.taskID, "boce", newData, this.taskScene));
                        LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Host %s has v6 ip,so auto add a new task ipv4=%s,ipv6=%s,v4v6=%s", this.taskID, hostParam, ipV4, ipV6, v4v6Param));
                        hasDevided = true;
                    }
                }
            } else if (0 == v4v6Param.compareToIgnoreCase("v6")) {
                if (null != ipV6) {
                    this.result.put("client_addr", TransceiverManager.getInstance().localIp6);
                    this.result.put("server_addr", ipV6);
                    this.result.put("local_dns", TransceiverManager.getInstance().localDns6);
                    this.result.put("client_iptype", "6");
                    if (TransceiverManager.getInstance().netprottype.contains("6")) {
                        if (0 == methodParam.compareToIgnoreCase("UDP")) {
                            resultBoce = NetUtil.sendUDPClient(ipV6, portParam, countParam, contentParam);
                        } else if (0 == methodParam.compareToIgnoreCase("TCP")) {
                            resultBoce = NetUtil.sendTCPClient(ipV6, portParam, countParam, contentParam);
                        }
                    }
                }
            } else if (0 == v4v6Param.compareToIgnoreCase("v4")) {
                if (null != ipV4) {
                    this.result.put("client_addr", TransceiverManager.getInstance().localIp4);
                    this.result.put("server_addr", ipV4);
                    this.result.put("local_dns", TransceiverManager.getInstance().localDns4);
                    this.result.put("client_iptype", "4");
                    if (0 == methodParam.compareToIgnoreCase("UDP")) {
                        resultBoce = NetUtil.sendUDPClient(ipV4, portParam, countParam, contentParam);
                    } else if (0 == methodParam.compareToIgnoreCase("TCP")) {
                        resultBoce = NetUtil.sendTCPClient(ipV4, portParam, countParam, contentParam);
                    }
                }
            }

            //判断是否有结果
            if(resultBoce.size() >= 1) {
                // Element 0 holds the connect time; every later element is a "send;receive" pair.
                this.result.put("connect_time", String.valueOf(resultBoce.get(0)));
                // With only the connect time returned, the packet fields stay empty strings but
                // the task still reports SUCCESS.
                if (resultBoce.size() > 1) {
                    String _send = "";
                    String _receive = "";
                    int _sendNum = 0;
                    int _receiveNum = 0;
                    float _sendTotal = 0.0F;
                    float _receiveTotal = 0.0F;
                    // Every packet counts as sent, but the send and receive times are added only
                    // for packets whose receive value is not "-1". With entries "2;5", "3;-1" and
                    // "4;7", send_pkg=3, rece_pkg=2, send total=6.0, send average=3.0, receive
                    // total=12.0 and receive average=6.0.
                    for (int i = 1; i < resultBoce.size(); i++) {
                        // An entry without ';' throws here and ends in the FAILED branch below.
                        _send = resultBoce.get(i).split(";")[0];
                        _receive = resultBoce.get(i).split(";")[1];
                        _sendNum++;
                        if (0 != _receive.compareToIgnoreCase("-1")) {
                            _sendTotal += Float.parseFloat(_send);
                            _receiveTotal += Float.parseFloat(_receive);
                            _receiveNum++;
                        }
                    }
                    this.result.put("send_pkg", String.valueOf(_sendNum));
                    this.result.put("rece_pkg", String.valueOf(_receiveNum));
                    this.result.put("send_pkg_total_time", String.valueOf(_sendTotal));
                    this.result.put("rece_pkg_total_time", String.valueOf(_receiveTotal));
                    // Both averages divide by the received count, not the sent count; with nothing
                    // received they are written as "0" instead of a float division by zero.
                    if (_receiveNum > 0) {
                        this.result.put("send_pkg_avg_time", String.valueOf(_sendTotal / _receiveNum));
                    } else {
                        this.result.put("send_pkg_avg_time", "0");
                    }
                    if (_receiveNum > 0) {
                        this.result.put("rece_pkg_avg_time", String.valueOf(_receiveTotal / _receiveNum));
                    } else {
                        this.result.put("rece_pkg_avg_time", "0");
                    }
                }
                // Success means at least one value came back, whatever the packet counts.
                errorCode = ErrorCode.SUCCESS.getKey();
            } else {
                errorCode = ErrorCode.ERROR_NETSTACK_UNSUPPORT.getKey();
            }
            // DONE is set on every path that ends without an exception, including
            // ERROR_NETSTACK_UNSUPPORT.
            this.status = TaskStatus.DONE.getKey();
        } catch (Exception exception) {
            // Any exception from the lookup, address parsing, sending or number parsing lands
            // here.
            this.status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Fail:%s", this.taskID, exception.toString()));
        } finally {
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d End!", this.taskID));
            //加入最终的状态
            this.result.put("event_code", String.valueOf(errorCode));
            // Set in finally, so event_code and the total time are written on success and on
            // failure.
            long endTimeStamp = System.currentTimeMillis();
            this.result.put("event_total_time", String.valueOf(endTimeStamp - startTimeStamp));
        }
    }

    @Override
    public boolean checkParamValid() {
        if (null == this.data) return false;
        // Only the presence of "type" is checked, not its value.
        if (!this.data.containsKey("type")) return false;
        // Only the length is checked: "abc" passes here, and executeTask then sends nothing
        // because it matches neither UDP nor TCP.
        if ((!this.data.containsKey("method")) || (null == this.data.get("method")) || (3 != this.data.get("method").length())) {
            return false;
        } else {
            methodParam = this.data.get("method");
        }
        if ((!this.data.containsKey("host")) || (null == this.data.get("host")) || (this.data.get("host").length() < 1)) {
            return false;
        } else {
            hostParam = this.data.get("host");
        }
        try {
            // A missing port makes parseInt throw, which is caught and returns false.
            int tempPort = Integer.parseInt(this.data.get("port"));
            if ((tempPort > 65535) || (tempPort < 1)) {
                return false;
            } else {
                portParam = tempPort;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        //--------可修复错误参数累加----------
        StringBuilder fixList = new StringBuilder();
        try {
            // A missing or non-numeric count is caught below and falls back to 3, like an
            // out-of-range one.
            int tempCount = Integer.parseInt(this.data.get("count"));
            if ((tempCount > 100) || (tempCount < 1)) {
                this.data.put("count", String.valueOf(3));
                fixList.append("count:");
                fixList.append(3);
                countParam = 3;
            } else {
                countParam = tempCount;
            }
        } catch (Exception e) {
            this.data.put("count", String.valueOf(3));
            fixList.append("count:");
            fixList.append(3);
            countParam = 3;
        }
        // Read before the checks, so a valid content of 1 to 128 characters is kept as given.
        contentParam = this.data.get("content");
        if ((!this.data.containsKey("content")) || (null == this.data.get("content")) || (this.data.get("content").length() > 128) || (this.data.get("content").length() < 1)) {
            this.data.put("content", "boce");
            fixList.append("content:");
            fixList.append("boce");
            contentParam = "boce";
        }
        // Only a missing or null value becomes "all", and this default is not recorded in fixList.
        v4v6Param = this.data.get("v4v6");
        if ((!this.data.containsKey("v4v6")) || (null == this.data.get("v4v6"))) {
            this.data.put("v4v6", "all");
            v4v6Param = "all";
        }
        sensitiveInfoParam = this.data.get("sensitiveInfo");
        if ((!this.data.containsKey("sensitiveInfo")) || (null == this.data.get("sensitiveInfo"))) {
            this.data.put("sensitiveInfo", "");
            sensitiveInfoParam = "";
        }
        // An empty string here means no parameter needed correcting.
        this.result.put("fixedParam", fixList.toString());
        return true;
    }
}
