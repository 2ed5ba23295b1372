package com.tencent.iwan.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.iwan.cell.R;

/**
 * A view binding of the view {com/tencent/iwan/cell/R.layout#cell_contain}.
 */
public final class CellContainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout oneCellContain;

    /**
     * The same LinearLayout is passed as both the root and oneCellContain, because the layout's
     * root view is the one named view.
     */
    private CellContainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout oneCellContain) {
        this.rootView = rootView;
        this.oneCellContain = oneCellContain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind view row.
     *
     * @param inflater {@link LayoutInflater}
     * @return view row.
     */
    @NonNull
    public static CellContainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and bind view row.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @return view row.
     */
    @NonNull
    public static CellContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the parent only supplies
        // layout params. Attaching is done by hand below, so that bind always receives the
        // inflated root and never the parent.
        View root = inflater.inflate(R.layout.cell_contain, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view row by view.
     *
     * @param rootView view
     * @return view row.
     */
    @NonNull
    public static CellContainBinding bind(@NonNull View rootView) {
        // This guards callers that ignore @NonNull: a null root fails here with the message
        // "rootView", not as a ClassCastException further down.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is ever changed to anything but
        // a LinearLayout.
        LinearLayout oneCellContain = (LinearLayout) rootView;

        return new CellContainBinding((LinearLayout) rootView, oneCellContain);
    }
}
