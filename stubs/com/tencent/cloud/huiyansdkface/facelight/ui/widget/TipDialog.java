/*
 * Stand-in for the face verification SDK (huiyansdkface, Tencent Cloud), not served by any registry: its tip dialog,
 * written from its callers: a title, a message and two buttons laid out in code.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipDialog extends Dialog {

    public interface OnButtonClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;
    private OnButtonClickListener listener;

    public TipDialog(Context context) {
        super(context);
        titleView = new TextView(context);
        messageView = new TextView(context);
        positiveButton = new Button(context);
        negativeButton = new Button(context);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        root.addView(buttons);
        setContentView(root);
    }

    public TipDialog setTitleText(String title) {
        titleView.setText(title);
        return this;
    }

    public TipDialog setMessageText(String message) {
        messageView.setText(message);
        return this;
    }

    public TipDialog setPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public TipDialog setNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
