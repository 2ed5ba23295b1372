/*
 * Jce request struct with a single optional string, a page context, in tag 0. A null context is
 * not written, and reading tolerates its absence.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NACRequest extends JceStruct {

    public String pageContext = "";

    public NACRequest() {}

    public NACRequest(String pageContext) {
        this.pageContext = pageContext;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != pageContext) {
            jceOutputStream.write(pageContext, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        pageContext = jceInputStream.readString(0, false);
    }
}
