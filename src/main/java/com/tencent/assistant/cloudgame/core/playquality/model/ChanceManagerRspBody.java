/*
 * Plain data holder for chance counters filled by Gson from the nested qualification payload. Its
 * only logic is the qualification test on the remaining count.
 */
package com.tencent.assistant.cloudgame.core.playquality.model;

public class ChanceManagerRspBody {
    private int flowTodayGot;
    private int flowTotalGot;
    /**
     * Remaining chances; the only field that drives isChanceQualified.
     */
    private int rest;
    private int todayGot;
    private int totalGot;


    public int getFlowTodayGot() {
        return flowTodayGot;
    }

    public int getFlowTotalGot() {
        return flowTotalGot;
    }

    public int getRest() {
        return rest;
    }

    public int getTodayGot() {
        return todayGot;
    }

    public int getTotalGot() {
        return totalGot;
    }

    /**
     * Strictly positive counts qualify, so rest of 0, or a negative value, reports not qualified;
     * an unset field stays at the int default 0 and is therefore unqualified.
     */
    public boolean isChanceQualified() {
        return rest > 0;
    }

    public void setFlowTodayGot(int flowTodayGot) {
        this.flowTodayGot = flowTodayGot;
    }

    public void setFlowTotalGot(int flowTotalGot) {
        this.flowTotalGot = flowTotalGot;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public void setTodayGot(int todayGot) {
        this.todayGot = todayGot;
    }

    public void setTotalGot(int totalGot) {
        this.totalGot = totalGot;
    }

    @Override
    public String toString() {
        return "ChanceManagerRspBody{"
                + "flowTodayGot=" + flowTodayGot
                + ", flowTotalGot=" + flowTotalGot
                + ", rest=" + rest
                + ", todayGot=" + todayGot
                + ", totalGot=" + totalGot
                + "}";
    }
}
