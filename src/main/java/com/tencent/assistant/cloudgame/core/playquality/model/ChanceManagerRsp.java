/*
 * Wraps the chance-manager body decoded from a qualification response and exposes its remaining
 * count and qualification flag. Both derived getters read the body directly, so callers check
 * isChanceManagerNotNull first.
 */
package com.tencent.assistant.cloudgame.core.playquality.model;

public class ChanceManagerRsp {

    private ChanceManagerRspBody chanceManager;

    public ChanceManagerRspBody getChanceManager() {
        return chanceManager;
    }

    /**
     * Dereferences chanceManager without a check, so a response whose body was absent throws here;
     * guard with isChanceManagerNotNull.
     */
    public int getChanceManagerRet() {
        return chanceManager.getRest();
    }

    public boolean isChanceManagerNotNull() {
        return getChanceManager() != null;
    }

    /**
     * Delegates to the body, so the same null precondition as getChanceManagerRet applies.
     */
    public boolean isQualified() {
        return chanceManager.isChanceQualified();
    }

    public void setChanceManager(ChanceManagerRspBody chanceManager) {
        this.chanceManager = chanceManager;
    }

    @Override
    public String toString() {
        return "ChanceManagerRsp{"
                + "chanceManager=" + chanceManager + "}";
    }
}
