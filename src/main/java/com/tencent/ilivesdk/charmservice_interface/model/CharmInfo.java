/*
 * Plain data holder for a user's charm figures (number and text forms), gift total, today's
 * income, uin and label, all shown by toString.
 */
package com.tencent.ilivesdk.charmservice_interface.model;

public class CharmInfo {
    // 魅力值
    public long charm;
    // 总礼物数量
    public int giftTotal;
    // 今日收益

    public int todayIncome;
    public String strCharm;
    public long uin;

    public String label;

    @Override
    public String toString()
    {
        return "charm:" + charm + " giftTotal:" + giftTotal + " todayIncome:" + todayIncome + " uin:" +uin + " label:" +label;
    }
}
