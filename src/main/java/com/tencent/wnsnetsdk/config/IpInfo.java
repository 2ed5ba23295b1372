/*
 * Holds one server endpoint: dotted IP text, port, operator code, a type taken from
 * IpInfoManager's *_IP constants, and an optional remark.
 */
package com.tencent.wnsnetsdk.config;

import com.tencent.wnsnetsdk.base.data.Convert;

public class IpInfo {
    public String ip;				//IP string类型 xx.xx.xx.xx
    public int port = 0;			//端口
    public int operator;            //运营商
    public String remark = null;	//备注 ex:"ConnTestSvr\|192.168.1.1\|8080"
    public int type;				//类型

    public IpInfo() {}

    /**
     * Converts the raw address bytes to text with Convert.IPv4ToStr; remark starts as null.
     */
    public IpInfo(byte[] ip, int port, int type, int operator) {
        this.operator = operator;
        this.ip = Convert.IPv4ToStr(ip);
        this.port = port;
        this.remark = null;
        this.type = type;
    }

    public IpInfo(String ip, int port, int type, int operator) {
        this.operator = operator;
        this.ip = ip;
        this.port = port;
        this.remark = null;
        this.type = type;
    }

    public String getIp() {
        return ip;
    }


    public String toString() {
        String info = "";
        info += operator + ip + " port = " + port + " type = " + type;
        return info;
    }
    public void setPort(int port){
    	this.port = port;
    }
    public int getPort(){
    	return port;
    }
}
