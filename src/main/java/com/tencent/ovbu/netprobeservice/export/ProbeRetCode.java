/*
 * Each constant ties a numeric code to its stage and a weak-network flag, and the numeric ranges
 * follow the stages. SDK codes are negative; signal, channel, scheduling and business codes sit in
 * the 100s, 200s, 300s and 400s. A caller receives one constant through the probe callback and
 * reads getCode, getRetType or isDecidedWeakNet. The flag can be read without checking the stage.
 */
package com.tencent.ovbu.netprobeservice.export;

/**
 * 探测结果码：按探测阶段分类（SDK自身、信号、网络通道、调度节点、业务），并标明是否判定为弱网。
 */
public enum ProbeRetCode {
    /**
     * Every SDK code is negative, and none of them marks a weak network, whatever went wrong.
     */
    PRC_SDK_DEFAULT(-1, RetType.SDK, false),
    PRC_SDK_PARAM_ERR(-2, RetType.SDK, false),
    PRC_SDK_TASK_FULL(-3, RetType.SDK, false),
    PRC_SDK_PROBE_DNS_FAIL(-4, RetType.SDK, false),
    PRC_SDK_PROBE_IP_ILLEGAL(-5, RetType.SDK, false),
    PRC_SDK_PING_RUN_SUCC(-10, RetType.SDK, false),
    PRC_SDK_PING_NOT_RUN(-11, RetType.SDK, false),
    PRC_SDK_PING_CANCEL(-12, RetType.SDK, false),
    PRC_SDK_PING_ERR(-13, RetType.SDK, false),
    PRC_SDK_PING_IO_ERR(-14, RetType.SDK, false),
    PRC_SDK_PING_NO_TARGET(-15, RetType.SDK, false),
    PRC_SDK_PING_SETTING_ERR(-16, RetType.SDK, false),
    PRC_SDK_PING_TASK_FULL(-17, RetType.SDK, false),
    PRC_SDK_PING_TASK_RUNNING(-18, RetType.SDK, false),
    PRC_SDK_PING_NO_TRANS_LINE(-19, RetType.SDK, false),
    PRC_SDK_PING_NO_RTT_LINE(-20, RetType.SDK, false),
    PRC_SDK_PING_PARSE_TRANS_NUM_ERR(-21, RetType.SDK, false),
    PRC_SDK_PING_PARSE_RTT_ERR(-22, RetType.SDK, false),
    PRC_SDK_PING_RTT_LOST(-23, RetType.SDK, false),

    PRC_SIG_OK(100, RetType.SIG, false),
    /**
     * Every signal code except PRC_SIG_OK marks a weak network.
     */
    PRC_SIG_DISCONNECTED(101, RetType.SIG, true),
    PRC_SIG_2G(102, RetType.SIG, true),
    PRC_SIG_3G(103, RetType.SIG, true),
    PRC_SIG_AP_SWITCH(104, RetType.SIG, true),
    PRC_SIG_SIGNAL_WEAK(105, RetType.SIG, true),
    PRC_SIG_SIGNAL_WAVE(106, RetType.SIG, true),

    PRC_CNL_OK(200, RetType.CNL, false),
    /**
     * Likewise, every channel code except PRC_CNL_OK marks a weak network.
     */
    PRC_CNL_DNS_FAIL(201, RetType.CNL, true),
    PRC_CNL_DNS_UNKNOWN_HOST(202, RetType.CNL, true),
    PRC_CNL_PING_UNREACHABLE(203, RetType.CNL, true),
    PRC_CNL_ALL_PACK_LOSS(204, RetType.CNL, true),
    PRC_CNL_HIGH_LOSS_HIGH_RTT(205, RetType.CNL, true),
    PRC_CNL_HIGH_LOSS_LOW_RTT(206, RetType.CNL, true),
    PRC_CNL_LOW_LOSS_HIGH_RTT(207, RetType.CNL, true),

    /**
     * From 300 to 305 no code marks a weak network.
     */
    PRC_SCH_PING_INIT(300, RetType.SCH, false),
    PRC_SCH_UNDEFINE_CODE(301, RetType.SCH, false),
    PRC_SCH_OVER_SEA(302, RetType.SCH, false),
    PRC_SCH_OVER_ISP(303, RetType.SCH, false),
    PRC_SCH_OVER_REGION(304, RetType.SCH, false),
    PRC_SCH_NORMAL_CONTRAST_BETTER(305, RetType.SCH, false),
    /**
     * From 306 on, the flag depends on the contrast result. Codes "without contrast" and "contrast
     * not better" mark a weak network, while "contrast better" does not. For example, 309 and 311
     * are weak but 310 is not.
     */
    PRC_SCH_ALL_PACK_LOSS_WITHOUT_CONTRAST(306, RetType.SCH, true),
    PRC_SCH_ALL_PACK_LOSS_AND_CONTRAST_BETTER(307, RetType.SCH, false),
    PRC_SCH_ALL_PACK_LOSS_AND_CONTRAST_NOT_BETTER(308, RetType.SCH, true),
    PRC_SCH_HIGH_PACK_LOSS_WITHOUT_CONTRAST(309, RetType.SCH, true),
    PRC_SCH_HIGH_PACK_LOSS_AND_CONTRAST_BETTER(310, RetType.SCH, false),
    PRC_SCH_HIGH_PACK_LOSS_AND_CONTRAST_NOT_BETTER(311, RetType.SCH, true),
    PRC_SCH_HIGH_RTT_WITHOUT_CONTRAST(312, RetType.SCH, true),
    PRC_SCH_HIGH_RTT_AND_CONTRAST_BETTER(313, RetType.SCH, false),
    PRC_SCH_HIGH_RTT_AND_CONTRAST_NOT_BETTER(314, RetType.SCH, true),

    /**
     * Neither business code marks a weak network.
     */
    PRC_BIZ_INNER_ISSUE_WITHOUT_CONTRAST(400, RetType.BIZ, false),
    PRC_BIZ_INNER_ISSUE_AND_CONTRAST_NOT_BETTER(401, RetType.BIZ, false);

    /**
     * 结果码所属的探测阶段
     */
    public enum RetType {
        /**
         * index runs 0 to 4 in declaration order, so it matches ordinal(). For every non-SDK code
         * the hundreds digit equals the stage index: 305 / 100 = 3, which is SCH.
         */
        SDK(0), SIG(1), CNL(2), SCH(3), BIZ(4);

        private final int index;

        RetType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    private final int code;
    private final RetType retType;
    /**
     * Set once per constant in the constructor and returned by isDecidedWeakNet.
     */
    private final boolean decidedWeakNet;

    ProbeRetCode(int code, RetType retType, boolean decidedWeakNet) {
        this.code = code;
        this.retType = retType;
        this.decidedWeakNet = decidedWeakNet;
    }

    public int getCode() {
        return code;
    }

    public RetType getRetType() {
        return retType;
    }

    public boolean isDecidedWeakNet() {
        return decidedWeakNet;
    }
}
