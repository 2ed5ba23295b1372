package com.tencent.falco.utils;

public class LRULinkedHashMap {
}
