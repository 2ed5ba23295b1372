/*
 * Plain holder for one rank tag. AnchorRankService fills its public fields, and toString formats
 * them one per line for logging.
 */
package com.tencent.ilivesdk.anchorrankservice_interface.model;

public class RankData {

    /**
     * The act id and module id joined by an underscore, for example "5_2".
     */
    public String rankId;
    public String rankStr;
    public String rankUrl;
    public boolean hasColor;
    public String rankActId;
    public String rankModuleId;//用来服务端活动位置区分

    /**
     * Puts each field on its own line; a field that is null prints as "null".
     */
    public String toString() {
        String infoStr = "";
        infoStr = "rankId=" + rankId + " \n" +
                "rankStr=" + rankStr + "\n" +
                "rankUrl=" + rankUrl + "\n" +
                "hasColor=" + hasColor + "\n" +
                "rankActId=" + rankActId + "\n" +
                "rankModuleId=" + rankModuleId + "\n";
        return infoStr;
    }

}
