package com.tencent.falco.utils;

public class ArraySetList<T> {
    public boolean contains(String p0) { return false; }
    public void add(String p0) {}
    public boolean size() { return false; }
    public void removeFirst() {}
}
