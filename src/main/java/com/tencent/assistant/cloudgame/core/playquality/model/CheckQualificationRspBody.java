/*
 * Inner body of a qualification response whose fields are filled by Gson from keys spelled exactly
 * like the capitalised field names. It carries a function return code used as the validity test
 * and a JsonRsp string that holds further JSON for a later decode.
 */
package com.tencent.assistant.cloudgame.core.playquality.model;

public class CheckQualificationRspBody {
    /**
     * Field names keep the JSON key spelling, so renaming them to Java style would stop Gson's
     * default field-name mapping from filling them.
     */
    private String RetFuncName;
    private int RetFuncCode;
    private String ErrMsg;
    /**
     * Raw JSON text, not an object; CheckQualificationRsp.getChanceManagerRsp parses it into
     * ChanceManagerRsp.
     */
    private String JsonRsp;
    private String UniqId;
    private String _classname;


    public String getErrMsg() {
        return ErrMsg;
    }

    public String getJsonRsp() {
        return JsonRsp;
    }

    public int getRetFuncCode() {
        return RetFuncCode;
    }

    public String getRetFuncName() {
        return RetFuncName;
    }

    public String getUniqId() {
        return UniqId;
    }

    public String get_classname() {
        return _classname;
    }

    /**
     * Validity depends only on RetFuncCode: nonzero means invalid, while 0, including a missing
     * key left at the default, means valid.
     */
    public boolean isDataInvalid() {
        return RetFuncCode != 0;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public void setJsonRsp(String jsonRsp) {
        JsonRsp = jsonRsp;
    }

    public void setRetFuncCode(int retFuncCode) {
        RetFuncCode = retFuncCode;
    }

    public void setRetFuncName(String retFuncName) {
        RetFuncName = retFuncName;
    }

    public void setUniqId(String uniqId) {
        UniqId = uniqId;
    }

    public void set_classname(String _classname) {
        this._classname = _classname;
    }

    @Override
    public String toString() {
        return "CheckQualificationRspBody{"
                + "RetFuncName='" + RetFuncName + '\''
                + ", RetFuncCode=" + RetFuncCode
                + ", ErrMsg='" + ErrMsg + '\''
                + ", JsonRsp='" + JsonRsp + '\''
                + ", UniqId='" + UniqId + '\''
                + ", _classname='" + _classname + '\''
                + '}';
    }
}
