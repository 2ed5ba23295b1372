/*
 * Mutable, serializable result handed to LoadSoCallBack and BatchLoadSoCallback. Both lists start
 * empty rather than null. Getters return the held list itself and setters replace it, so callers
 * share the same list object.
 */
package com.tencent.dynamicso.export;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of loading one dynamic so resource: resultCode 0 is success; on success the library
 * directory, the so file names and their simple names (without "lib" and ".so") are filled in.
 */
public class LoadSoResult implements Serializable {

    /**
     * Defaults to 0, the success code, until setResultCode runs.
     */
    private int resultCode;

    private String msg;

    private String resId;

    private String soLibraryPath;

    private List<String> soList = new ArrayList<>();

    /**
     * Holds the libraries of soList in simple-name form, so "libfoo.so" becomes "foo".
     */
    private List<String> soSimpleNameList = new ArrayList<>();

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getSoLibraryPath() {
        return soLibraryPath;
    }

    public void setSoLibraryPath(String soLibraryPath) {
        this.soLibraryPath = soLibraryPath;
    }

    public List<String> getSoList() {
        return soList;
    }

    public void setSoList(List<String> soList) {
        this.soList = soList;
    }

    public List<String> getSoSimpleNameList() {
        return soSimpleNameList;
    }

    public void setSoSimpleNameList(List<String> soSimpleNameList) {
        this.soSimpleNameList = soSimpleNameList;
    }

    @Override
    public String toString() {
        // soSimpleNameList is left out of the text form.
        return "LoadSoResult{resultCode=" + resultCode + ", msg='" + msg + "', resId='" + resId
                + "', soLibraryPath='" + soLibraryPath + "', soList=" + soList + '}';
    }
}
