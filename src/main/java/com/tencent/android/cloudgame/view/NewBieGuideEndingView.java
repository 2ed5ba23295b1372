/*
 * Shows the newbie guide's ending screen and forwards taps on its play-again button and on its
 * endingView to a single registered listener. Both taps go through the filtered click helper and
 * are reported to EventCollector whether or not a listener is set. Detaching clears the listener,
 * so the caller must register again after the view is reattached.
 */
package com.tencent.android.cloudgame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.android.cloudgame.R;
import com.tencent.android.cloudgame.databinding.ViewNewbieGuideEndingBinding;
import com.tencent.bbg.kt.ViewExtKt;
import com.tencent.bbg.logger.Logger;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;

public class NewBieGuideEndingView extends ConstraintLayout {
    public static final String TAG = "NewBieGuideEndingView";
    private ViewNewbieGuideEndingBinding mBinding;
    private OnClickListener onClickListener;

    public NewBieGuideEndingView(@NonNull Context context) {
        super(context);
        intiView(context);
    }

    public NewBieGuideEndingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intiView(context);
    }

    public NewBieGuideEndingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intiView(context);
    }

    /**
     * Dropping the listener on detach releases the caller's reference; taps after that are only
     * reported to EventCollector.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onClickListener = null;
    }

    /**
     * Each constructor calls this after super, so the binding's views exist before the click
     * handlers are set on them.
     */
    private void intiView(Context context) {
        mBinding = ViewNewbieGuideEndingBinding.bind(inflate(context, R.layout.view_newbie_guide_ending, this));
        ViewExtKt.setOnFilterClickListener(mBinding.playAgainBtn, v -> {
            Logger.d(TAG, "user click play again on newbie guide ending view");
            if (onClickListener != null) {
                onClickListener.onPlayAgainBtnClick();
            }
            EventCollector.getInstance().onViewClicked(v);
        });
        ViewExtKt.setOnFilterClickListener(mBinding.endingView, v -> {
            if (onClickListener != null) {
                onClickListener.onOtherAreaClick();
            }
            EventCollector.getInstance().onViewClicked(v);
        });
    }

    /**
     * Replaces any earlier listener, and passing null turns the callbacks off.
     */
    public void registerOnClickListener(NewBieGuideEndingView.OnClickListener listener) {
        onClickListener = listener;
    }
    /**
     * onOtherAreaClick comes from taps on endingView, and onPlayAgainBtnClick from the play-again
     * button.
     */
    public interface OnClickListener {
        void onPlayAgainBtnClick();
        void onOtherAreaClick();
    }
}
