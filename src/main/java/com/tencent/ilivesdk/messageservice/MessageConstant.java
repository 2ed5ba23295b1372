/*
 * Holds the user type and the main and sub command strings used when sending danmaku messages.
 */
package com.tencent.ilivesdk.messageservice;

public class MessageConstant {

    public static final int SEND_MSG_NORMAL_USER_TYPE = 2; //普通用户

    public static String MSG_SEND_MAIN_CMD = "ilive-ilive_word_svr-ilive_word_svr"; //弹幕主Code

    public static String MSG_SEND_SUB_CMD = "ClientPublicChat"; //弹幕子Code
}
