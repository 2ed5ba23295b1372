/*
 * JCE struct that writes its four fields in tag order and reads them back, with tags 0 and 1
 * required and tags 2 and 3 optional.
 */
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Compression control of a request or response: compFlag (0 none, 1 ZIP, 2 GZIP) at tag 0,
 * lenBeforeComp at 1, rspCompFlag at 2 and noexit at 3.
 */
public final class QmfBusiControl extends JceStruct {
   public int compFlag = 0;
   public int lenBeforeComp = 0;
   public int rspCompFlag = 0;
   public boolean noexit = false;

   public QmfBusiControl() {
   }

   public QmfBusiControl(int compFlag, int lenBeforeComp, int rspCompFlag, boolean noexit) {
      this.compFlag = compFlag;
      this.lenBeforeComp = lenBeforeComp;
      this.rspCompFlag = rspCompFlag;
      this.noexit = noexit;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.compFlag, 0);
      os.write(this.lenBeforeComp, 1);
      os.write(this.rspCompFlag, 2);
      os.write(this.noexit, 3);
   }

   public void readFrom(JceInputStream is) {
      // A missing required tag makes the stream raise a decode error. A missing optional tag
      // returns the value passed in, which here is the field's current value.
      this.compFlag = is.read(this.compFlag, 0, true);
      this.lenBeforeComp = is.read(this.lenBeforeComp, 1, true);
      this.rspCompFlag = is.read(this.rspCompFlag, 2, false);
      this.noexit = is.read(this.noexit, 3, false);
   }
}
