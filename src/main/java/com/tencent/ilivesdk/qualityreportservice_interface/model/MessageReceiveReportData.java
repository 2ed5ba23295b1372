/*
 * Plain holder for a received message's ID, program ID and send timestamp, filled through the
 * constructor or directly through its public fields.
 */
package com.tencent.ilivesdk.qualityreportservice_interface.model;

public class MessageReceiveReportData {
  public String  msgID;   //消息ID
  public String  programId;// 节目ID
  public long    sendTime;// 消息时间戳
    public MessageReceiveReportData(String msgID,String programId,long sendTime )
    {
        this.msgID = msgID;
        this.programId = programId;
        this.sendTime = sendTime;
    }
    public MessageReceiveReportData()
    {

    }
}
