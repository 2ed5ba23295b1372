/*
 * Contract for a title bar: back image, hiding it, and title text.
 */
package com.tencent.bbg.base.framework.ui.title;

import android.widget.ImageView;

public interface ICommonTitle {
    ImageView getBackView();

    void setVisibleGone();

    /**
     * 设置标题
     */
    void setTitle(CharSequence title);
}
