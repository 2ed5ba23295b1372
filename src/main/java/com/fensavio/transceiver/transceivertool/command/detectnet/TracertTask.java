/*
 * Runs a traceroute-style probe to a host and fills the task's result map with the hop list and
 * timings. checkParamValid validates the input and clamps it, then copies the values into fields
 * that only it fills and that executeTask reads. executeTask resolves the host through local DNS
 * and keeps the first IPv4 and the first IPv6 address. It then traces according to v4v6, and when
 * "all" finds both families it traces IPv4 itself and enqueues a copy of the task limited to v6.
 * doTraceCmd either calls NativeManager (method 6) or loops ping with a rising TTL, reading the
 * hops and delays from the output with parseIpFromPing and parseDelayFromPing.
 */
package com.fensavio.transceiver.transceivertool.command.detectnet;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.cpp.NativeManager;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetUtil;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TracertTask extends TNetCommandTask {
    /**
     * Substrings that parseIpFromPing looks for in lowercased ping output: the first two mark an
     * IPv4 or IPv6 TTL-exceeded reply from an intermediate hop, and the third marks a direct echo
     * reply whose address ends just before it.
     */
    public static final String rMatchTtlExceed4 = "time to live exceeded";
    public static final String rMatchTtlExceed6 = "time exceeded: hop limit";
    public static final String rMatchTtlIp = "icmp_seq=1 ttl=";

    public TracertTask(String taskName, long id, String type, HashMap<String, String> data, String taskScene) {
        name = taskName;
        this.taskScene = taskScene;
        taskID = id;
        this.type = type;
        // The caller's entries are copied into a new map, so the defaults that checkParamValid
        // writes back do not land in the caller's map.
        this.data = new HashMap<>();
        this.data.putAll(data);
        // Every reported key is seeded with "" so a step that never runs leaves an empty value
        // rather than a missing key; event_id is a new UUID per instance, so a split-off v6 task
        // gets its own event_id while sharing taskid.
        result = new HashMap<>();
        result.put("taskScene", taskScene);
        result.put("taskid", String.valueOf(id));
        result.put("event_id", CosSigUtil.getUUID());
        result.put("event_type", name);
        result.put("client_type", "");
        result.put("client_iptype", "");
        result.put("client_addr", "");
        result.put("server_addr", "");
        result.put("local_dns", "");
        result.put("domain", "");
        result.put("network_type", "");
        result.put("size", "");
        result.put("count", "");
        result.put("maxHops", "");
        result.put("method", "");
        result.put("trace_info", "");
        result.put("dns_resolve_time", "");
        result.put("event_code", "");
        result.put("event_total_time", "");
    }

    /**
     * Set once this task has queued its v6 twin; the twin starts false, but its v4v6 is "v6", so
     * it never reaches the split branch.
     */
    private boolean hasDevided = false;
    private String hostParam = "";
    private String v4v6Param = "";
    private String sensitiveInfoParam = "";
    /**
     * Zero until checkParamValid runs; executeTask passes these straight to doTraceCmd.
     */
    private int maxHopsParam = 0;
    private int methodParam = 0;
    private int countParam = 0;
    private int sizeParam = 0;

    /**
     * Returns false for null data, a missing "type", or a host that is absent or empty. Each
     * numeric parameter that is out of range or unparseable falls back to a default. A missing key
     * also falls back, because parseInt(null) throws NumberFormatException. The default is written
     * back into data, kept in the field and noted in fixedParam. Example: maxHops "50" becomes 30
     * and adds "maxHops:30". Notes are joined with no separator, so fixing maxHops and count gives
     * "maxHops:30count:3".
     */
    @Override
    public boolean checkParamValid() {
        if (data == null) return false;
        if (!data.containsKey("type")) return false;

        if (data.containsKey("host")) {
            if (data.get("host") == null || data.get("host").length() < 1) return false;
            hostParam = data.get("host");
            StringBuilder paramInfo = new StringBuilder();
            // check param maxHops
            try {
                int maxHops = Integer.parseInt(data.get("maxHops"));
                if (maxHops <= 32 && maxHops >= 1) maxHopsParam = maxHops;
                else {
                    data.put("maxHops", String.valueOf(30));
                    paramInfo.append("maxHops:30");
                    maxHopsParam = 30;
                }
            } catch (Exception e) {
                data.put("maxHops", String.valueOf(30));
                paramInfo.append("maxHops:30");
                maxHopsParam = 30;
            }
            // check param method
            try {
                int method = Integer.parseInt(data.get("method"));
                if (method <= 9 && method >= 1) methodParam = method;
                else {
                    data.put("method", String.valueOf(1));
                    paramInfo.append("method:1");
                    methodParam = 1;
                }
            } catch (Exception e) {
                data.put("method", String.valueOf(1));
                paramInfo.append("method:1");
                methodParam = 1;
            }
            // check param count
            try {
                int count = Integer.parseInt(data.get("count"));
                if (count <= 10 && count >= 1) countParam = count;
                else {
                    data.put("count", String.valueOf(3));
                    paramInfo.append("count:" + 3);
                    countParam = 3;
                }
            } catch (Exception e) {
                data.put("count", String.valueOf(3));
                paramInfo.append("count:3");
                countParam = 3;
            }
            // check param size
            try {
                int size = Integer.parseInt(data.get("size"));
                if (size <= 1500 && size >= 1) sizeParam = size;
                else {
                    data.put("size", String.valueOf(16));
                    paramInfo.append("size:16");
                    sizeParam = 16;
                }
            } catch (Exception e) {
                data.put("size", String.valueOf(16));
                paramInfo.append("size:16");
                sizeParam = 16;
            }
            // check param v4v6
            if (!data.containsKey("v4v6") || data.get("v4v6") == null)
                data.put("v4v6", "all");
            // A v4v6 that is missing or null becomes "all"; any other value that is none of all,
            // v4 or v6 passes here, and executeTask then traces nothing.
            v4v6Param = data.get("v4v6");
            // check param sensitiveInfo
            if (!data.containsKey("sensitiveInfo") || data.get("sensitiveInfo") == null)
                data.put("sensitiveInfo", "");
            sensitiveInfoParam = data.get("sensitiveInfo");
            // Lets the caller see which inputs were replaced by defaults; an empty string means
            // none were.
            result.put("fixedParam", paramInfo.toString());
            return true;
        }
        return false;
    }

    /**
     * Reads the fields set by checkParamValid. The status is DONE even when no resolved address
     * matches v4v6, in which case trace_info stays "". Any exception, including a failed DNS parse
     * in the family loop, marks the task FAILED with the unknown error code. The finally block
     * always records event_code and the total elapsed time from startTimeStamp.
     */
    @Override
    public void executeTask() {
        String trackerInfo = "";
        long startTimeStamp = System.currentTimeMillis();
        LogUtil.i("ENQSDK", String.format(Locale.getDefault(),
                "TaskId=%d Begin: msg=%s,startTimeStamp=%d",
                taskID, data.toString(), startTimeStamp));
        String ipv6 = null;
        try {
            result.put("size", data.get("size"));
            result.put("count", data.get("count"));
            result.put("method", data.get("method"));
            result.put("maxHops", data.get("maxHops"));
            result.put("domain", hostParam);
            String networkType = TransceiverManager.getInstance().netaccesstype;
            result.put("network_type", networkType);
            result.put("client_type", TransceiverManager.getInstance().netprottype);
            String endpointIP = "";
            result.put("cid", "");
            result.put("dbm", "");
            result.put("wifi", "");
            result.put("lbs", "");
            // dns_resolve_time, in milliseconds, covers only the getIPByLocalDns call and not the
            // later family checks.
            long begin = System.currentTimeMillis();
            ArrayList<String> destHosts = NetUtil.getIPByLocalDns(hostParam);
            long end = System.currentTimeMillis();
            result.put("dns_resolve_time", String.valueOf(end - begin));
            String ipv4 = null;
            // filter and get valid ipv4 and ipv6 ip
            for (int i = 0; i < destHosts.size(); i++) {
                // Keeps only the first address of each family in DNS order; entries that are
                // neither family are skipped.
                String aiIPItem = destHosts.get(i);
                if (InetAddress.getByName(aiIPItem) instanceof Inet6Address) {
                    if (null == ipv6) ipv6 = destHosts.get(i);
                } else if (InetAddress.getByName(aiIPItem) instanceof Inet4Address) {
                    if (null == ipv4) ipv4 = destHosts.get(i);
                }
            }
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(),
                    "TaskId=%d Parse host: ipv4=%s,ipv6=%s,v4v6=%s",
                    taskID, ipv4, ipv6, v4v6Param));

            // With both families, IPv4 is traced here and the result fields describe IPv4, while
            // IPv6 goes to a new task; with only IPv6, it is traced here directly.
            if (v4v6Param.compareToIgnoreCase("all") == 0) {
                if (null != ipv4) {
                    endpointIP = ipv4;
                    result.put("client_addr", TransceiverManager.getInstance().localIp4);
                    result.put("server_addr", endpointIP);
                    result.put("local_dns", TransceiverManager.getInstance().localDns4);
                    result.put("client_iptype", "4");
                    trackerInfo = doTraceCmd(endpointIP, countParam, sizeParam, methodParam, maxHopsParam);
                }
                if (null != ipv6 && !hasDevided) {
                    if (null != ipv4) {
                        // trace the v6 address in a separate task
                        HashMap<String, String> hashMap = new HashMap(data);
                        hashMap.put("v4v6", "v6");
                        TransceiverManager.getInstance().addTaskList(-1, new TracertTask(name, taskID, "tracert", hashMap, taskScene));
                        LogUtil.i("ENQSDK", String.format(Locale.getDefault(),
                                "Taskid=%d Host %s has v6 ip,so auto add a new task:ipv4=%s,ipv6=%s,v4v6=%s",
                                taskID, hostParam, ipv4, ipv6, v4v6Param));
                        hasDevided = true;
                    } else {
                        endpointIP = ipv6;
                        result.put("client_addr", TransceiverManager.getInstance().localIp6);
                        result.put("server_addr", endpointIP);
                        result.put("local_dns", TransceiverManager.getInstance().localDns6);
                        result.put("client_iptype", "6");
                        trackerInfo = doTraceCmd(endpointIP, countParam, sizeParam, methodParam, maxHopsParam);
                    }
                }
            } else if (v4v6Param.compareToIgnoreCase("v6") == 0) {
                if (null != ipv6) {
                    endpointIP = ipv6;
                    result.put("client_addr", TransceiverManager.getInstance().localIp6);
                    result.put("server_addr", endpointIP);
                    result.put("local_dns", TransceiverManager.getInstance().localDns6);
                    result.put("client_iptype", "6");
                    trackerInfo = doTraceCmd(endpointIP, countParam, sizeParam, methodParam, maxHopsParam);
                }
            } else if (v4v6Param.compareToIgnoreCase("v4") == 0) {
                if (null != ipv4) {
                    endpointIP = ipv4;
                    result.put("client_addr", TransceiverManager.getInstance().localIp4);
                    result.put("server_addr", endpointIP);
                    result.put("local_dns", TransceiverManager.getInstance().localDns4);
                    result.put("client_iptype", "4");
                    trackerInfo = doTraceCmd(endpointIP, countParam, sizeParam, methodParam, maxHopsParam);
                }
            }
            result.put("trace_info", trackerInfo);
            // Reached after any trace or none; an empty trace_info here means no address of the
            // requested family was found.
            status = TaskStatus.DONE.getKey();
        } catch (Exception e) {
            status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.e("ENQSDK", String.format(Locale.getDefault(),
                    "Taskid=%d Fail:%s", taskID, e.toString()));
        } finally {
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(),
                    "Taskid=%d End! ", taskID));
            result.put("event_code", String.valueOf(errorCode));
            long tracerouteEndpointTs = System.currentTimeMillis();
            // Measured from the start of executeTask, so it includes DNS resolution and every ping
            // process.
            result.put("event_total_time", String.valueOf(tracerouteEndpointTs - startTimeStamp));
        }
    }

    /**
     * Method 6 hands the whole trace to the native tracert with a zeroed payload of size bytes.
     * Every other method probes each TTL with one 32-byte ping. A known hop is then pinged count
     * times with TTL 30 to collect its delays. Each hop is appended as "hops ip delays;", for
     * example "1 <hopIp> 1.2 1.1 1.3;".
     */
    private String doTraceCmd(String ip, int count, int size, int method, int maxHops) {
        StringBuilder stringBuilder = new StringBuilder();
        if (method == 6) {
            String retStr = NativeManager.getInstance().tracert(ip, new byte[size], count, 10, 300, maxHops);
            stringBuilder.append(retStr);
        } else {
            // probe each hop with a single TTL-limited ping, then ping the hop itself for delays
            for (int hops = 1; hops <= maxHops; hops++) {
                String ipv4stdOut = pingCmd(1, 32, hops, ip);
                String destIp, delayInfo;
                // Output shorter than three characters is treated as the ping command not running
                // at all, which ends the trace.
                if (ipv4stdOut.length() < 3) {
                    LogUtil.i("ENQSDK", "调用执行ping命令异常");
                    break;
                }
                destIp = parseIpFromPing(ipv4stdOut);
                if (null == destIp || destIp.length() == 0) {
                    // Method 1 stops at the first silent hop; other methods record it as "***"
                    // with delay "*" and go on to the next TTL.
                    if (method == 1) break;
                    else {
                        destIp = "***";
                        delayInfo = "*";
                    }
                } else {
                    delayInfo = pingCmd(count, size, 30, destIp);
                    delayInfo = parseDelayFromPing(delayInfo);
                }
                stringBuilder.append(String.format(Locale.getDefault(), "%d %s %s;", hops, destIp, delayInfo));
                // The case-insensitive compare lets IPv6 hex digits match after parseIpFromPing
                // lowercased the output; otherwise the loop ends after maxHops.
                if (destIp.compareToIgnoreCase(ip) == 0) break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds an argument array with no shell and picks ping6 when the address contains a colon.
     * The flags are -c count, -s payload size, -i 0.2 s between packets, -w 1 s overall deadline
     * and -t TTL. Stderr is read to its end before stdout, and both are joined, since either may
     * carry the reply text. On an exception whatever was gathered so far is returned, possibly "",
     * which doTraceCmd treats as a failed run.
     */
    private String pingCmd(int count, int size, int hops, String destip) {
        StringBuilder stringBuilder = new StringBuilder();
        Process process = null;
        LineNumberReader read = null;
        InputStreamReader ir = null;
        ArrayList<String> strCmdList = new ArrayList<>();
        strCmdList.add(destip.contains(":") ? "ping6" : "ping");
        strCmdList.add("-c");
        strCmdList.add(String.valueOf(count));
        strCmdList.add("-s");
        strCmdList.add(String.valueOf(size));
        strCmdList.add("-i");
        strCmdList.add("0.2");
        strCmdList.add("-w");
        strCmdList.add("1");
        strCmdList.add("-t");
        strCmdList.add(String.valueOf(hops));
        strCmdList.add(destip);
        try {
            process = Runtime.getRuntime().exec(strCmdList.toArray(new String[0]));
            ir = new InputStreamReader(process.getErrorStream());
            read = new LineNumberReader(ir);
            String line;
            while ((line = read.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
            ir = new InputStreamReader(process.getInputStream());
            read = new LineNumberReader(ir);
            while ((line = read.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (ir != null) ir.close();
                // Destroying the process ends a ping that is still running once its output has
                // been read or reading failed.
                if (process != null) process.destroy();
                if (read != null) read.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns "" when no pattern matches or parsing throws, which doTraceCmd treats as a silent
     * hop. Only text before the first marker is used, and its last line is taken as the reply
     * line.
     */
    private String parseIpFromPing(String stdOut) {
        String destip = "";
        if (null != stdOut && stdOut.length() > 0) {
            stdOut = stdOut.toLowerCase();
            try {
                if (stdOut.contains(rMatchTtlExceed4)) {
                    String[] ipStr = stdOut.split(rMatchTtlExceed4);
                    String tempStr = ipStr[0];
                    String[] lineStr = tempStr.split("\n");
                    // For a line such as "from <ip> icmp_seq=1 " the text before the first ':' is
                    // split on spaces and token 1 is the address; a line with no second token
                    // throws and yields "".
                    if (lineStr.length > 0) destip = lineStr[lineStr.length - 1].split(":")[0].split(" ")[1];
                } else if (stdOut.contains(rMatchTtlExceed6)) {
                    String[] ipStr = stdOut.split(rMatchTtlExceed6);
                    String tempStr = ipStr[0];
                    String[] lineStr = tempStr.split("\n");
                    // IPv6 addresses contain colons, so this branch only trims the line and takes
                    // the second space-separated token instead of cutting at ':'.
                    if (lineStr.length > 0) destip = lineStr[lineStr.length - 1].trim().split(" ")[1];
                } else if (stdOut.contains("time=")) {
                    // Only the reply to the first packet counts, so a direct answer from the
                    // target itself is recognised, as when the TTL is large enough to reach it.
                    if (stdOut.contains(rMatchTtlIp)) {
                        String[] ipStr = stdOut.split(rMatchTtlIp);
                        String tempStr = ipStr[0];
                        String[] lineStr = tempStr.split("\n");
                        if (lineStr.length > 0) {
                            // For "64 bytes from <ip>: " the last token is "<ip>:", and the
                            // trailing colon is removed below.
                            String sp[] = lineStr[lineStr.length - 1].trim().split(" ");
                            destip = sp[sp.length - 1];
                            if (destip.endsWith(":")) destip = destip.substring(0, destip.length() - 1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return destip;
    }

    /**
     * Collects the value after "time=" from every echo-reply line, up to the next space. For
     * example, three lines ending "time=12.3 ms", "time=11.8 ms" and "time=12.0 ms" give "12.3
     * 11.8 12.0". The result is "" when there are no replies or the input is empty.
     */
    private String parseDelayFromPing(String stdOut) {
        String delays = "";
        if (null != stdOut && stdOut.length() > 0) {
            stdOut = stdOut.toLowerCase();
            try {
                String[] lines = stdOut.split("\\n");
                for (String s : lines) {
                    if (s.contains("icmp_seq=") && s.contains("ttl=") && s.contains("time=")) {
                        String[] sp2 = s.split("time=");
                        String delay = sp2[1].split(" ")[0];
                        // Each delay is added with a leading space, so the string starts with one
                        // space that the trim below removes.
                        delays = String.format("%s %s", delays, delay);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return delays.trim();
        }
        return "";
    }
}
