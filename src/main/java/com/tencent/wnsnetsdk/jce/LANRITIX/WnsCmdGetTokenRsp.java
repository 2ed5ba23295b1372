/*
 * Holds a list of TokenInfo records that is encoded and decoded as JCE tag 0. writeTo emits the
 * list only when it is non-null, and readFrom decodes it against the shared cache_tokens template.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class WnsCmdGetTokenRsp extends JceStruct {
    public static ArrayList<TokenInfo> cache_tokens = null;
    public ArrayList<TokenInfo> tokens = null;

    static {
        // The one blank TokenInfo is the element template the JCE reader needs to know what type
        // to build. It is made once at class load.
        ArrayList<TokenInfo> list = new ArrayList<>();
        cache_tokens = list;
        list.add(new TokenInfo());
    }

    public WnsCmdGetTokenRsp() {
    }

    public WnsCmdGetTokenRsp(ArrayList<TokenInfo> tokens) {
        this.tokens = tokens;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        ArrayList<TokenInfo> tokens = this.tokens;
        if (tokens != null) {
            _os.write(tokens, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.tokens = (ArrayList) _is.read(cache_tokens, 0, false);
    }
}
