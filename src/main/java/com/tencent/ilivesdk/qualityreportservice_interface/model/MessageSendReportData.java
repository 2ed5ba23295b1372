/*
 * Plain holder for a sent message's ID, program ID and return code, set through the constructor or
 * directly through its public fields.
 */
package com.tencent.ilivesdk.qualityreportservice_interface.model;

public class MessageSendReportData {
    public String  msgID;   //消息ID
    public String  programId;// 节目ID
    public int    errCode;// 返回码

    public MessageSendReportData(String msgID,String programId,int errCode )
    {
        this.msgID = msgID;
        this.programId = programId;
        this.errCode = errCode;
    }
    public MessageSendReportData()
    {

    }
}
