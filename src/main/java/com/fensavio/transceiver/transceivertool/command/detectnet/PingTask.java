/*
 * Runs a ping measurement against a host given as a string map and fills a flat result map with
 * reachability and round-trip statistics. The constructor copies the command map and seeds the
 * result keys. checkParamValid must run before executeTask, because it fills the typed fields that
 * executeTask reads. executeTask resolves the host through local DNS, keeps the first IPv4 and
 * first IPv6 address, and calls doPingCmd for the requested family; in "all" mode with both
 * families it pings IPv4 itself and queues a copy of the task restricted to "v6". doPingCmd either
 * aggregates RTTs from a native ping or runs the system ping binary and parses its text output,
 * writing into the result map and errorCode that the class inherits.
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

/*
 * Description :
 * command = {"type":"ping", "host":"www.google.com", "v4v6":"all/v4/v6", "count":3 , "duration":20, "size":16}
 * command = {"type":"ping", "host":"www.google.com", "v4v6":"all/v4/v6", "count":3 , "duration":20, "size":16, method:"system/native"}
 */

public class PingTask extends TNetCommandTask {
    /**
     * Set once the IPv6 half has been queued as a separate task, so running executeTask again on
     * the same instance does not queue a second copy.
     */
    private boolean hasDevided = false;

    /**
     * Typed copies of the command parameters; they keep these defaults ("" and 0) until
     * checkParamValid fills them.
     */
    private String hostParam = "";
    private String v4v6Param = "";
    private String sensitiveInfoParam = "";
    private String methodParam = "";
    private int countParam = 0;
    private int durationParam = 0;
    private int sizeParam = 0;
    /**
     * The command map is copied into a new map, so the defaults that checkParamValid writes into
     * data do not touch the caller's map.
     */
    public PingTask(final String _taskName, final long _taskId, final String type, final HashMap<String, String> _taskMsg, String _taskScene){
        this.name = _taskName;
        this.taskScene = _taskScene;
        this.taskID = _taskId;
        this.type = type;
        this.data = new HashMap<String, String>();
        this.data.putAll(_taskMsg);
        this.result = new HashMap<String, String>();

        // Seeding every key with "" means consumers see each field even when no branch sets it,
        // for example when no address of the requested family resolves.
        this.result.put("taskScene", _taskScene);
        this.result.put("taskid", String.valueOf(this.taskID));
        this.result.put("event_id", CosSigUtil.getUUID());
        this.result.put("event_type", this.name);
        this.result.put("client_type", "");
        this.result.put("client_iptype", "");
        this.result.put("client_addr", "");
        this.result.put("server_addr", "");
        this.result.put("local_dns", "");
        this.result.put("domain", "");
        this.result.put("network_type", "");
        this.result.put("ttl", "");
        this.result.put("send_pkg", "");
        this.result.put("rece_pkg", "");
        this.result.put("min_rtt", "");
        this.result.put("max_rtt", "");
        this.result.put("avg_rtt", "");
        this.result.put("pkg_loss_rate", "");
        this.result.put("dns_resolve_time", "");
        this.result.put("event_code", "");
        this.result.put("event_total_time", "");
    }

    @Override
    public void executeTask() {
        // Taken before the try block, so the finally block can still compute event_total_time when
        // an exception is thrown.
        long startTimeStamp = System.currentTimeMillis();
        try {
            String v4Addr = null;
            String v6Addr = null;
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Begin: msg=%s,startTimeStamp=%d", this.taskID, this.data.toString(), startTimeStamp));
            this.result.put("domain", hostParam);
            this.result.put("send_size", String.valueOf(sizeParam));
            this.result.put("network_type", TransceiverManager.getInstance().netaccesstype);
            this.result.put("client_type", TransceiverManager.getInstance().netprottype);
            this.result.put("cid", "");
            this.result.put("dbm", "");
            this.result.put("wifi", "");
            this.result.put("lbs", "");

            // dns_resolve_time covers only the getIPByLocalDns call, in milliseconds; the address
            // classification below is not included.
            long dnstStart = System.currentTimeMillis();
            ArrayList<String> ipList = NetUtil.getIPByLocalDns(this.hostParam);
            this.result.put("dns_resolve_time", String.valueOf(System.currentTimeMillis() - dnstStart));
            // Keeps the first address of each family in list order; later addresses of the same
            // family are ignored. getByName on a literal IP string parses it without another
            // lookup.
            for (int i = 0; i < ipList.size(); i++) {
                InetAddress ipAddr = InetAddress.getByName(ipList.get(i));
                if (ipAddr instanceof Inet6Address) {
                    if (v6Addr == null) v6Addr = ipList.get(i);
                } else if (ipAddr instanceof Inet4Address) {
                    if (v4Addr == null) v4Addr = ipList.get(i);
                }
            }
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Parse host: ipv4=%s,ipv6=%s,v4v6=%s", this.taskID, v4Addr, v6Addr, this.v4v6Param));
            // The comparisons ignore case, so "ALL" or "V6" also match. Any other value runs no
            // ping and leaves errorCode as it was, while status still becomes DONE.
            if (this.v4v6Param.compareToIgnoreCase("all") == 0) {
                if (v4Addr != null) {
                    this.result.put("client_addr", TransceiverManager.getInstance().localIp4);
                    this.result.put("server_addr", v4Addr);
                    this.result.put("local_dns", TransceiverManager.getInstance().localDns4);
                    this.result.put("client_iptype", "4");
                    // When both families resolve, this task's result describes only the IPv4 ping;
                    // the IPv6 ping is reported by the queued copy.
                    this.errorCode = doPingCmd(v4Addr,durationParam,countParam,sizeParam,methodParam);
                }

                if (v6Addr != null) {
                    //特殊逻辑，如果同时存在ipv4和ipv6，则自动新加一个task,只执行ipv6
                    if (!hasDevided) {
                        // Only IPv6 resolved, so it is pinged here, but only when netprottype
                        // contains "6"; otherwise ERROR_NETSTACK_UNSUPPORT is recorded and no ping
                        // runs.
                        if(v4Addr == null){
                            this.result.put("client_addr", TransceiverManager.getInstance().localIp6);
                            this.result.put("server_addr", v6Addr);
                            this.result.put("local_dns", TransceiverManager.getInstance().localDns6);
                            this.result.put("client_iptype", "6");
                            if(TransceiverManager.getInstance().netprottype.contains("6")) {
                                this.errorCode = doPingCmd(v6Addr,durationParam,countParam,sizeParam,methodParam);
                            }else{
                                this.errorCode = ErrorCode.ERROR_NETSTACK_UNSUPPORT.getKey();
                            }
                        }else{
                            // A separate map is needed so that setting v4v6 to "v6" for the copy
                            // does not change this task's own data.
                            HashMap<String, String> mp = new HashMap<String, String>(this.data);//传值，请勿传递地址
                            mp.put("v4v6", "v6");
                            // The copy keeps this task's name, taskID and scene, so both results
                            // share one taskid; once its parameters are read it takes the "v6"
                            // branch and never splits again.
                            TransceiverManager.getInstance().addTaskList(-1, new PingTask(this.name, this.taskID, "ping", mp, this.taskScene));
                            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Host %s has v6 ip,so auto add a new task:ipv4=%s,ipv6=%s,v4v6=%s", this.taskID, this.hostParam, v4Addr, v6Addr, this.data.get("v4v6")));
                            hasDevided = true;//确保一个Task在运行中只分裂一次
                        }
                    }
                }
            } else if (this.v4v6Param.compareToIgnoreCase("v6") == 0) {
                if (v6Addr!= null) {
                    this.result.put("client_addr", TransceiverManager.getInstance().localIp6);
                    this.result.put("server_addr", v6Addr);
                    this.result.put("local_dns", TransceiverManager.getInstance().localDns6);
                    this.result.put("client_iptype", "6");
                    if(TransceiverManager.getInstance().netprottype.contains("6")) {
                        this.errorCode = doPingCmd(v6Addr,durationParam,countParam,sizeParam,methodParam);
                    }else{
                        this.errorCode = ErrorCode.ERROR_NETSTACK_UNSUPPORT.getKey();
                    }
                }
            } else if (this.v4v6Param.compareToIgnoreCase("v4") == 0) {
                if (v4Addr != null) {
                    this.result.put("client_addr", TransceiverManager.getInstance().localIp4);
                    this.result.put("server_addr", v4Addr);
                    this.result.put("local_dns", TransceiverManager.getInstance().localDns4);
                    this.result.put("client_iptype", "4");
                    this.errorCode = doPingCmd(v4Addr,durationParam,countParam,sizeParam,methodParam);
                }
            }

            // DONE is set even when no address matched or doPingCmd returned an error code; only
            // an exception, such as getByName failing, leads to FAILED.
            this.status = TaskStatus.DONE.getKey();
        } catch (Exception e) {
            this.status = TaskStatus.FAILED.getKey();
            this.errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Fail:%s", this.taskID, e.toString()));
        } finally {
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d End! ", this.taskID));
            // Runs on both the success path and the failure path, so event_code and
            // event_total_time are always written.
            this.result.put("event_code", String.valueOf(this.errorCode));
            long endTimeStamp = System.currentTimeMillis();
            this.result.put("event_total_time", String.valueOf(endTimeStamp - startTimeStamp));
        }
    }

    /**
     * Returns false only when data is null, the "type" key is missing, or host is missing or
     * empty. Other bad values are replaced by defaults and listed in fixedParam: count "500" and
     * duration "abc" give count 3, duration 20 and fixedParam "count:3duration:20", with no
     * separator between entries.
     */
    @Override
    public boolean checkParamValid() {
        if (this.data == null) return false;
        if (this.data.containsKey("type") == false) return false;
        if (this.data.containsKey("host") == false || this.data.get("host") == null || this.data.get("host").length() < 1)
            return false;
        hostParam = this.data.get("host");
        StringBuilder fixede = new StringBuilder();

        try {
            // A missing key gives Integer.parseInt(null), which throws NumberFormatException, so
            // an absent value takes the same default path as an unparsable one.
            int _count = Integer.parseInt(this.data.get("count"));
            if (_count > 200 || _count < 1) {
                this.data.put("count", String.valueOf(3));
                fixede.append("count:3");
                countParam = 3;
            }else{
                countParam = _count;
            }
        } catch (Exception e) {
            this.data.put("count", String.valueOf(3));
            fixede.append("count:3");
            countParam = 3;
        }
        try {
            int _duration = Integer.parseInt(this.data.get("duration"));
            // Out-of-range values are reset to the default, not clamped to the nearest bound:
            // duration 50 becomes 20, not 40, and size 2000 becomes 16, not 1500.
            if (_duration > 40 || _duration < 1) {
                this.data.put("duration", String.valueOf(20));
                fixede.append("duration:20");
                durationParam = 20;
            }else{
                durationParam = _duration;
            }
        } catch (Exception e) {
            this.data.put("duration", String.valueOf(20));
            fixede.append("duration:20");
            durationParam = 20;
        }
        try {
            int _size = Integer.parseInt(this.data.get("size"));
            if (_size > 1500 || _size < 16) {
                this.data.put("size", String.valueOf(16));
                fixede.append("size:16");
                sizeParam = 16;
            }else{
                sizeParam = _size;
            }

        } catch (Exception e) {
            this.data.put("size", String.valueOf(16));
            fixede.append("size:16");
            sizeParam = 16;
        }

        // Defaults are written back into data, so the map that executeTask copies for a split-off
        // task already carries v4v6, sensitiveInfo and method.
        if (this.data.containsKey("v4v6") == false || this.data.get("v4v6") == null) this.data.put("v4v6", "all");
        v4v6Param = this.data.get("v4v6");

        if (this.data.containsKey("sensitiveInfo") == false || this.data.get("sensitiveInfo") == null)
            this.data.put("sensitiveInfo", "");
        sensitiveInfoParam = this.data.get("sensitiveInfo");

        if (this.data.containsKey("method") == false || this.data.get("method") == null)
            this.data.put("method", "system");
        methodParam = this.data.get("method");

        // Empty when every value was accepted as given.
        result.put("fixedParam", fixede.toString());
        return true;
    }

    /**
     * Parses lowercased ping output into ttl, RTTs and packet counts. Each key starts as "", and
     * the catch only logs, so a parse error part way through keeps the fields already set and
     * leaves the later ones empty.
     */
    private HashMap<String, String> parseDetailFromPing(String res) {
        HashMap<String, String> mpResult = new HashMap<String, String>();

        mpResult.put("pkg_loss_rate", "");
        mpResult.put("min_rtt", "");
        mpResult.put("avg_rtt", "");
        mpResult.put("max_rtt", "");
        mpResult.put("send_pkg", "");
        mpResult.put("rece_pkg", "");
        mpResult.put("ttl", "");

        if (res == null || res.length() <= 0) {
            return mpResult;
        }
        res = res.toLowerCase();
        try {
            if (res.contains("ttl")) {
                // Takes the text after the first "=" that follows the first "ttl", up to a space:
                // "icmp_seq=1 ttl=54 time=12.3 ms" gives 54.
                String sttl = res.substring(res.indexOf("ttl"));
                String realTTL = sttl.substring(sttl.indexOf("=") + 1);
                realTTL = realTTL.split(" ")[0];
                mpResult.put("ttl", String.valueOf(Integer.parseInt(realTTL)));
            }

            if (res.contains("rtt")) {
                // Skips "= " after the rtt header and splits on "/": "rtt min/avg/max/mdev =
                // 10.1/12.3/15.0/1.2 ms" gives min 10.1, avg 12.3 and max 15.0; the mdev part is
                // ignored.
                String sttl = res.substring(res.indexOf("rtt"));
                sttl = sttl.substring(sttl.indexOf("=") + 2);
                String rtts[] = sttl.split("/");
                mpResult.put("min_rtt", String.valueOf(Float.parseFloat(rtts[0])));
                mpResult.put("avg_rtt", String.valueOf(Float.parseFloat(rtts[1])));
                mpResult.put("max_rtt", String.valueOf(Float.parseFloat(rtts[2])));
            }

            float trans = 0;
            float rece = 0;
            float err = 0;
            float loss = 0;
            if (res.contains("statistics")) {
                // the summary line follows the "statistics" header line
                String realTTL = res.substring(res.indexOf("\n", res.indexOf("statistics")) + 1);
                realTTL = realTTL.substring(0, realTTL.indexOf("\n"));
                // For "3 packets transmitted, 2 received, 33% packet loss, time 402ms" this gives
                // trans 3, rece 2 and loss 33; Float.parseFloat trims the spaces around each
                // number.
                String stu[] = realTTL.split(",");
                for (int i = 0; i < stu.length; i++) {
                    // "packets transmitted" is tested before "received" so that each
                    // comma-separated segment feeds only one counter; segments such as "time
                    // 402ms" match nothing.
                    if (stu[i].contains("packets transmitted")) {
                        trans = Float.parseFloat(stu[i].substring(0, stu[i].indexOf("packets transmitted")));
                    } else if (stu[i].contains("received")) {
                        rece = Float.parseFloat(stu[i].substring(0, stu[i].indexOf("received")));
                    } else if (stu[i].contains("errors")) {
                        err = Float.parseFloat(stu[i].substring(0, stu[i].indexOf("errors")));
                    } else if (stu[i].contains("packet loss")) {
                        loss = Float.parseFloat(stu[i].substring(0, stu[i].indexOf("%")));
                    }
                }
            }

            // When the output shows total loss and no exceeded-TTL replies, the parsed percentage
            // is reported as is: "3 packets transmitted, 0 received, 100% packet loss" gives loss
            // 100.0, send 3.0 and rece 0.0.
            if (res.contains("100%") && !res.contains("exceed")) {
                mpResult.put("pkg_loss_rate", String.valueOf(loss));
                mpResult.put("send_pkg", String.valueOf(trans));
                mpResult.put("rece_pkg", String.valueOf(rece));
            } else {
                if (trans != 0) {
                    // Here the "received" count gives the lost packets, e.g. 10 transmitted
                    // with 8 received gives loss 20.0 and rece_pkg 8.0.
                    mpResult.put("pkg_loss_rate", String.valueOf((trans - rece) * 100 / trans));
                    mpResult.put("send_pkg", String.valueOf(trans));
                    mpResult.put("rece_pkg", String.valueOf(rece));
                } else {
                    // With no transmitted count, the sent count is taken as received plus errors:
                    // rece 2 and err 1 give send_pkg 3.0 and a loss of err*100/3, about 33.3.
                    if (loss == 0 && (rece + err) != 0) {
                        mpResult.put("pkg_loss_rate", String.valueOf(err * 100 / (rece + err)));
                        mpResult.put("send_pkg", String.valueOf((rece + err)));
                        mpResult.put("rece_pkg", String.valueOf(rece));
                    } else {
                        // If neither counts nor errors are usable, only the loss percentage is
                        // reported, and send_pkg and rece_pkg stay "".
                        mpResult.put("pkg_loss_rate", String.valueOf(loss));
                    }
                }
            }

        } catch (Exception e) {
            LogUtil.e("ENQSDK", e.toString());
        }


        return mpResult;
    }

    /**
     * Builds one entry for each probe line, in output order: the RTT text for a reply, "-1" for a
     * time-exceeded line and "-2" for a timeout. "64 bytes from x: icmp_seq=1 ttl=54 time=12.3 ms"
     * adds "12.3". An exception stops the scan but keeps the entries already collected.
     */
    private ArrayList<String> parseStepInfoFromPing(String res) {
        ArrayList<String> mpResult = new ArrayList<String>();

        if (res == null || res.length() <= 0) {
            return mpResult;
        }
        res = res.toLowerCase();
        try {
            String infoLine[] = res.split("\n");
            for (int j = 0; j < infoLine.length; j++) {
                if (infoLine[j].contains("ttl") && infoLine[j].contains("icmp_seq") && infoLine[j].contains("time=") && infoLine[j].contains(" ")) {
                    String realTTL = infoLine[j].split("time=")[1];
                    mpResult.add(realTTL.split(" ")[0]);
                } else if (infoLine[j].contains("icmp_seq") && infoLine[j].contains("exceed")) {
                    mpResult.add("-1");
                } else if (infoLine[j].contains("icmp_seq") && infoLine[j].contains("timeout")) {
                    mpResult.add("-2");
                }
            }
        } catch (Exception e) {
            LogUtil.e("ENQSDK", e.toString());
        }

        return mpResult;
    }

    /**
     * Writes the statistics straight into result and returns SUCCESS unless the native call, its
     * parsing or the process execution throws. Any method other than "native", ignoring case, runs
     * the system command.
     */
    private int doPingCmd(final String host,final int durationLimit, final int pingCount, final int size, final String method){
        int errCode = ErrorCode.SUCCESS.getKey();
        if(method.compareToIgnoreCase("native") == 0){
            try {
                // The payload is a zero-filled array of size bytes; the returned text is parsed
                // below as semicolon-separated per-probe RTTs.
                String ret = NativeManager.getInstance().ping(host,new byte[size],pingCount,10,200);
                String[] rett = ret.split(";");
                int sendpkg = 0,recesvpkg = 0;
                float minrtt = 0,maxrtt = 0,avgrtt = 0;
                // Each element counts as one sent probe: "12.500;-1.000;10.000" gives 3 sent, 2
                // received, min 10.0, max 12.5, avg 11.25 and a loss of about 33.3 percent.
                for (String o : rett){
                    sendpkg += 1;
                    // "-1.000" marks a probe without reply
                    if(o != null && o.length() >= 1 && o.compareToIgnoreCase("-1.000") != 0) {
                        float fo = Float.parseFloat(o);
                        if (fo > maxrtt) maxrtt = fo;
                        if (minrtt == 0 || fo < minrtt) minrtt = fo;
                        avgrtt += fo;
                        recesvpkg += 1;
                    }
                }
                // raw_info becomes "[12.500,-1.000,10.000]" for the example above; ttl is set to
                // "na" because this path gets no TTL.
                result.put("raw_info", String.format("[%s]",ret.replaceAll(";",",")));
                result.put("ttl", "na");
                result.put("send_pkg", ""+sendpkg);
                result.put("rece_pkg", ""+recesvpkg);
                result.put("min_rtt", String.valueOf(minrtt));
                result.put("max_rtt", String.valueOf(maxrtt));
                // avg_rtt and pkg_loss_rate are written only when their divisors are non-zero;
                // otherwise they keep their earlier values, which are "" on a first run.
                if(recesvpkg != 0)
                    result.put("avg_rtt", String.valueOf(avgrtt/recesvpkg));
                if(sendpkg != 0)
                    result.put("pkg_loss_rate", String.valueOf((float)(sendpkg - recesvpkg)/sendpkg*100));
            }catch (Exception e){
                e.printStackTrace();
                errCode = ErrorCode.ERROR_PROCESS_EXECUTE_READ.getKey();
            }
        }else{
            StringBuilder pingres = new StringBuilder();
            Process process = null;
            LineNumberReader reader = null;
            InputStreamReader isr_i = null;
            InputStreamReader isr_e = null;
            ArrayList<String> cmd = new ArrayList<String>();
            // Only IPv6 literals contain a colon, so that selects ping6. The arguments set the
            // probe count, the payload size, an interval of 0.2 s and a deadline in seconds, for
            // example "ping -c 3 -s 16 -i 0.2 -w 20 host".
            cmd.add(host.contains(":") ? "ping6" : "ping");
            cmd.add("-c");
            cmd.add("" + pingCount);
            cmd.add("-s");
            cmd.add("" + size);
            cmd.add("-i");
            cmd.add("0.2");
            cmd.add("-w");
            cmd.add("" + durationLimit);
            cmd.add(host);
            try {
                // Passing an argument array runs the binary directly, with no shell parsing of the
                // host string.
                process = Runtime.getRuntime().exec(cmd.toArray(new String[cmd.size()]));
                // stderr is read to the end before stdout, so any error text comes before the
                // normal output in pingres; the parsers search the combined text.
                isr_e = new InputStreamReader(process.getErrorStream());
                reader = new LineNumberReader(isr_e);
                String line;
                while ((line = reader.readLine()) != null) {
                    pingres.append(line);
                    pingres.append("\n");
                }
                isr_i = new InputStreamReader(process.getInputStream());
                reader = new LineNumberReader(isr_i);
                while ((line = reader.readLine()) != null) {
                    pingres.append(line);
                    pingres.append("\n");
                }
                errCode = ErrorCode.SUCCESS.getKey();
            } catch (Exception e) {
                errCode = ErrorCode.ERROR_PROCESS_EXECUTE_READ.getKey();
                e.printStackTrace();
                LogUtil.e("ENQSDK", e.toString());
            } finally {
                // Closes the stdout reader, destroys the process and closes the last reader; a
                // failure here is only printed and does not change errCode.
                try {
                    if (isr_i != null) isr_i.close();
                    if (process != null) process.destroy();
                    if (reader != null) reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtil.v("ENQSDK", String.format("ping result:%s ", pingres.toString()));

            HashMap<String, String> mp = parseDetailFromPing(pingres.toString());
            ArrayList<String> stepInfo = parseStepInfoFromPing(pingres.toString());

            // raw_info from this path is the per-probe list, such as "[12.3, 11.8, -2]". Unlike
            // the native path, every statistic is overwritten, with "" where parsing found
            // nothing.
            result.put("raw_info", stepInfo.toString());
            result.put("ttl", mp.get("ttl"));
            result.put("send_pkg", mp.get("send_pkg"));
            result.put("rece_pkg", mp.get("rece_pkg"));
            result.put("min_rtt", mp.get("min_rtt"));
            result.put("max_rtt", mp.get("max_rtt"));
            result.put("avg_rtt", mp.get("avg_rtt"));
            result.put("pkg_loss_rate", mp.get("pkg_loss_rate"));
        }

        return errCode;
    }
}
