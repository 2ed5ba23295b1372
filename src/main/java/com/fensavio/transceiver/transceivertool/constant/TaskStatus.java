/*
 * Task lifecycle states, each with an int key. SignalPipeTask stores FAILED (4) or DONE (10) into
 * status via getKey.
 */
package com.fensavio.transceiver.transceivertool.constant;

public enum TaskStatus {
	TODO( -1 ), //未开始
	DOING( 1 ), //执行中
	REDO(2), //上一轮失败
	DISCARD(3),   //探测任务不存在了,放弃本次执行
	FAILED( 4 ), //探测失败
    DONE ( 10 ), //探测完成
    UPLOAD( 11 ), //已完成上报
    ;
    private  int key;
    TaskStatus( int key ) { this.key = key; }
    public int getKey() {
        return key;
    }
    public String getKeyStr() {
        return String.valueOf(key);
    }
}
