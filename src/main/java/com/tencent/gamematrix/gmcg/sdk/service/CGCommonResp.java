/*
 * Base of every server answer; subclasses add fields for their command.
 */
package com.tencent.gamematrix.gmcg.sdk.service;

/**
 * Answer of the cloud-play business server: a code (0 is success) and a message.
 */
public class CGCommonResp {
    public int code;
    public String msg;
}
