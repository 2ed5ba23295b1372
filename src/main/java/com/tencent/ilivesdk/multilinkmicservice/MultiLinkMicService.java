package com.tencent.ilivesdk.multilinkmicservice;

public class MultiLinkMicService {
}
