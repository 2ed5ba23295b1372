/*
 * Report status codes; the Status IntDef lets lint limit annotated ints to these three values.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

import androidx.annotation.IntDef;

public interface ReportConst {

    int ARRIVAL = 0;
    int LOST = 1;
    int INTERRUPT = 2;

    @IntDef({ARRIVAL, LOST, INTERRUPT})
    @interface Status {
    }

}
