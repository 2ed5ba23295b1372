/*
 * Runs one ICMP ping to a single target on a pool thread. It resolves the host, launches the
 * system ping command and parses the text output into transmit count, receive count and average
 * round-trip time. start submits the task, run does the work and records retCode, and cancel may
 * be called from another thread to destroy the process. On every path through run, isRunning is
 * cleared and onFinish fires at the end. After that, the getters compare the parsed results with
 * per-network-type thresholds from the setting.
 */
package com.tencent.netprobersdk.common;

import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.apmonitor.NetType;
import com.tencent.ovbu.netprobeservice.export.ProbeRetCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class IcmpPingOneTask implements Runnable {
    private final static String TAG = "NetProbe/IcmpPingOneTask";

    private String target;
    private IcmpPingOneTask.IIcmpPingOneTaskCallback callback;
    private IIcmpPingSetting icmpPingSetting;
    private NetType netType;
    private boolean isRunning;
    private boolean isCancel;
    private long taskIndex;

    /**
     * Stays PRC_SDK_PING_NOT_RUN until some path records an outcome. run's final block turns a
     * still-unset value into PRC_SDK_PING_RUN_SUCC.
     */
    private ProbeRetCode retCode = ProbeRetCode.PRC_SDK_PING_NOT_RUN;
    /**
     * -1 marks values not yet parsed from ping's output.
     */
    private int transmitNum = -1;
    private int receiveNum = -1;
    private float avgRtt = -1;

    /**
     * Kept in fields so cancel, running on another thread, can destroy the process and close its
     * output while run is reading.
     */
    private Process process = null;
    private BufferedReader reader = null;

    public IcmpPingOneTask(String target, IIcmpPingSetting setting, NetType netType, IcmpPingOneTask.IIcmpPingOneTaskCallback callback, long taskIndex) {
        this.target = target;
        this.callback = callback;
        this.icmpPingSetting = setting;
        this.netType = netType;
        this.taskIndex = taskIndex;
    }

    public void start() {
        isRunning = true;

        try {
            // If the pool rejects the task, the failure is reported synchronously with
            // PRC_SDK_PING_TASK_FULL. So onFinish can arrive on the caller's thread as well as on
            // a pool thread.
            ProbeThreadPool.getSubPool().execute(this);
        } catch (Throwable e) {
            retCode = ProbeRetCode.PRC_SDK_PING_TASK_FULL;
            isRunning = false;
            finishCallback();
        }
    }

    public void cancel() {
        NetProberLogger.w(TAG, "task:" + taskIndex + " cancel");
        isCancel = true;
        // Destroying the process interrupts the read loop. run checks isCancel per line and in its
        // IOException handler to report PRC_SDK_PING_CANCEL instead of an I/O error.
        close();
    }

    public boolean isRunning() {
        return isRunning;
    }

    public ProbeRetCode getRetCode() {
        return retCode;
    }

    public int getTransmitNum() {
        return transmitNum;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getPackLossRatio() {
        if (transmitNum > 0) {
            // Integer division truncates the received percentage. For example, 3 sent and 1
            // received gives 100 - 33 = 67. Returns -1 when no transmit count was parsed.
            return 100 - receiveNum * 100 / transmitNum;
        } else {
            return -1;
        }
    }

    public boolean isAllPackLoss() {
        return getPackLossRatio() == 100;
    }

    public boolean isHighPackLoss() {
        // Uses the loss threshold for this task's network type and compares it strictly.
        return getPackLossRatio() > icmpPingSetting.getHighPackLossRatio(netType);
    }

    public float getAvgRtt() {
        return avgRtt;
    }

    public boolean isHighRtt() {
        // avgRtt stays -1 when no rtt line was parsed.
        return avgRtt > icmpPingSetting.getHighRtt(netType);
    }

    private void finishCallback() {
        callback.onFinish();
    }

    /**
     * Joins the return code, the two counts, and the loss and RTT values, each followed by its
     * threshold after a slash.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(retCode);
        stringBuilder.append(",tn");
        stringBuilder.append(":");
        stringBuilder.append(transmitNum);
        stringBuilder.append(",rn");
        stringBuilder.append(":");
        stringBuilder.append(receiveNum);
        stringBuilder.append(",loss");
        stringBuilder.append(":");
        stringBuilder.append(getPackLossRatio());
        stringBuilder.append("/");
        stringBuilder.append(icmpPingSetting.getHighPackLossRatio(netType));
        stringBuilder.append(",rtt");
        stringBuilder.append(":");
        stringBuilder.append(avgRtt);
        stringBuilder.append("/");
        stringBuilder.append(icmpPingSetting.getHighRtt(netType));
        return stringBuilder.toString();
    }

    @Override
    public void run() {
        try {
            // A cancel that lands before the pool thread starts still passes through the final
            // block, so onFinish fires.
            if (isCancel) {
                retCode = ProbeRetCode.PRC_SDK_PING_CANCEL;
                NetProberLogger.w(TAG, "task:" + taskIndex + " IcmpPingOneTask cancel on start");
                return;
            }

            long beginTime = System.currentTimeMillis();

            // host解析
            String ipAddr = null;
            try {
                // Resolving first gives DNS failures their own codes and hands ping a literal
                // address.
                InetAddress address = InetAddress.getByName(target);
                ipAddr = address.getHostAddress();
            } catch (UnknownHostException e) {
                retCode = ProbeRetCode.PRC_CNL_DNS_UNKNOWN_HOST;
                NetProberLogger.e(TAG, "task:" + taskIndex + " IcmpPingOneTask dns unknown host:" + target);
                return;
            } catch (Exception e) {
                retCode = ProbeRetCode.PRC_CNL_DNS_FAIL;
                NetProberLogger.e(TAG, "task:" + taskIndex + " IcmpPingOneTask dns fail:" + target);
                return;
            }

            NetProberLogger.i(TAG, "task:" + taskIndex + " dns:" + target + ">" + ipAddr + ", cost:"
                    + (System.currentTimeMillis() - beginTime));

            // 拼sub process命令行
            List<String> cmdList = new ArrayList<>();
            // For example, count 4, interval 200 and deadline 5 give "ping -c 4 -i 0.2 -w 6 addr".
            // The interval is divided by 1000, and -w gets one more than getDeadLine.
            cmdList.add("ping");
            cmdList.add("-c");
            cmdList.add(icmpPingSetting.getPingCount() + "");
            cmdList.add("-i");
            cmdList.add((float) icmpPingSetting.getPingInterval() / 1000.0 + "");
            cmdList.add("-w");
            cmdList.add(icmpPingSetting.getDeadLine() + 1 + "");
            cmdList.add(ipAddr);
            NetProberLogger.i(TAG, "task:" + taskIndex + " IcmpPingOneTask start cmd:" + cmdList);

            // 执行命令行
            try {
                ProcessBuilder builder = new ProcessBuilder();
                builder.command(cmdList);
                // Merging stderr into stdout lets the loop also see error text, such as
                // "unreachable" messages, written there.
                builder.redirectErrorStream(true);
                process = builder.start();

                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                boolean transNumFound = false;
                boolean rttFound = false;
                String line;
                boolean isNetUnreachable = false;

                while (true) {
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Checked on every line so a cancel stops parsing even while output keeps
                    // arriving.
                    if (isCancel) {
                        retCode = ProbeRetCode.PRC_SDK_PING_CANCEL;
                        NetProberLogger.w(TAG, "task:" + taskIndex + " IcmpPingOneTask cancel on reading" + cmdList);
                        return;
                    }

                    NetProberLogger.i(TAG, "task:" + taskIndex + " IcmpPingOneTask read:" + line);

                    if (line.contains("unreachable")) {
                        isNetUnreachable = true;
                    }

                    // Only the first summary line is parsed.
                    if (!transNumFound && line.contains("packets transmitted")) {
                        parseTransNumLine(line);
                        transNumFound = true;
                    }
                    // The rtt line is parsed only after a positive receive count has been read,
                    // which relies on the summary line coming first.
                    if (receiveNum > 0 && line.contains("min/avg/max")) {
                        parseRttLine(line);
                        rttFound = true;
                    }
                }

                // Unreachable overrides any parse code set earlier. With a parsed summary and zero
                // received, no code is set here, so the ping ends as successful with 100 percent
                // loss.
                if (isNetUnreachable) {
                    retCode = ProbeRetCode.PRC_CNL_PING_UNREACHABLE;
                    NetProberLogger.i(TAG, "task:" + taskIndex + " net unreachable, ret:" + retCode);
                } else {
                    if (!transNumFound) {
                        retCode = ProbeRetCode.PRC_SDK_PING_NO_TRANS_LINE;
                        NetProberLogger.i(TAG, "task:" + taskIndex + " no trans num line, ret:" + retCode);
                    } else {
                        if (receiveNum > 0) {
                            if (!rttFound) {
                                retCode = ProbeRetCode.PRC_SDK_PING_NO_RTT_LINE;
                                NetProberLogger.i(TAG, "task:" + taskIndex + " no rtt line, ret:" + retCode);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // Destroying the process from cancel can make the read fail, and the flag tells a
                // cancel apart from a real I/O error.
                if (isCancel) {
                    retCode = ProbeRetCode.PRC_SDK_PING_CANCEL;
                    NetProberLogger.w(TAG, "task:" + taskIndex + " IcmpPingOneTask cancel:" + cmdList);
                } else {
                    retCode = ProbeRetCode.PRC_SDK_PING_IO_ERR;
                    NetProberLogger.w(TAG, "task:" + taskIndex + " IcmpPingOneTask io err:" + cmdList, e);
                }
            } finally {
                NetProberLogger.i(TAG, "task:" + taskIndex + " IcmpPingOneTask sub process finish, cost:" + (System.currentTimeMillis() - beginTime));
                try {
                    // Releases the process and reader on every exit from the command block,
                    // including the cancel return inside the loop.
                    close();
                } catch (Throwable e) {
                    NetProberLogger.w(TAG, "task:" + taskIndex + " reader.close err", e);
                }
            }
        } catch (Throwable e) {
            // Catches anything else so the final block below still runs.
            retCode = ProbeRetCode.PRC_SDK_PING_ERR;
            NetProberLogger.e(TAG, "task:" + taskIndex + " IcmpPingOneTask run err", e);
        } finally {
            // Any path that set no code is treated as success.
            if (retCode == ProbeRetCode.PRC_SDK_PING_NOT_RUN) {
                retCode = ProbeRetCode.PRC_SDK_PING_RUN_SUCC;
                NetProberLogger.i(TAG, "task:" + taskIndex + " ping succ, ret:" + retCode);
            }
            // isRunning is cleared before onFinish so the callback sees the task as finished.
            isRunning = false;
            finishCallback();
        }
    }

    /**
     * Can run twice, once from cancel and once from run's cleanup. Failures are ignored.
     */
    private void close() {
        try {
            if (process != null) {
                process.destroy();
            }
            if (reader != null) {
                reader.close();
            }
        } catch (Throwable e) {

        }
    }

    private void parseTransNumLine(String line) {
        //64 bytes from 127.0.0.1: icmp_seq=1 ttl=56 time=0.508 ms
        //2 packets transmitted, 2 received, 0% packet loss
        try {
            // For "2 packets transmitted, 2 received, 0% packet loss", transmitNum takes the text
            // before " packets transmitted" (2). receiveNum takes the text between the
            // 21-character "packets transmitted, " and " received," (2). Non-numeric text throws
            // and is caught as a parse error.
            transmitNum = Integer.parseInt(line.substring(0, line.indexOf(" packets transmitted")));
            receiveNum = Integer.parseInt(line.substring(line.indexOf("packets transmitted, ") + 21, line.indexOf(" received,")));
            // Out-of-range counts are kept as parsed; only retCode records the error.
            if (transmitNum <= 0 || receiveNum < 0) {
                retCode = ProbeRetCode.PRC_SDK_PING_PARSE_TRANS_NUM_ERR;
            }
        } catch (Throwable e) {
            retCode = ProbeRetCode.PRC_SDK_PING_PARSE_TRANS_NUM_ERR;
            NetProberLogger.w(TAG, "task:" + taskIndex + " parseTransNumLine err", e);
        }
        NetProberLogger.i(TAG, "task:" + taskIndex + " parseTransNumLine transmitNum:" + transmitNum + ",receiveNum:" + receiveNum);
    }

    private void parseRttLine(String line) {
        //rtt min/avg/max/mdev = 20.513/22.028/23.544/1.522 ms
        try {
            // For the sample line, the text from "=" splits on "/" into "= 20.513", "22.028",
            // "23.544" and "1.522 ms", so element 1 is the average 22.028. A line without "="
            // throws from substring and is caught.
            String rttStr = line.substring(line.indexOf("="));
            String[] rttValues = rttStr.split("/");
            if (rttValues.length > 2) {
                avgRtt = Float.parseFloat(rttValues[1]);
            } else {
                retCode = ProbeRetCode.PRC_SDK_PING_PARSE_RTT_ERR;
                NetProberLogger.w(TAG, "task:" + taskIndex + " parseRttLine err:" + line);
            }
        } catch (Throwable e) {
            retCode = ProbeRetCode.PRC_SDK_PING_PARSE_RTT_ERR;
            NetProberLogger.w(TAG, "task:" + taskIndex + " parseRttLine err", e);
        }
        NetProberLogger.i(TAG, "task:" + taskIndex + " parseRttLine avgRtt:" + avgRtt);
    }

    /**
     * Called when the task ends, either from run's final block or from start when the pool rejects
     * the task.
     */
    public interface IIcmpPingOneTaskCallback {
        void onFinish();
    }
}
