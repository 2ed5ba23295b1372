/*
 * Wraps the inflated cell_title layout, whose root is a ConstraintLayout, and exposes its three
 * TextViews and the root itself as final fields. The inflate overloads build the view tree and
 * pass it to bind, which finds each child by id and creates the instance, so a binding exists only
 * once every required child was found.
 */
package com.tencent.iwan.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.iwan.cell.R;

/**
 * A view binding of the view {com/tencent/iwan/cell/R.layout#cell_title}.
 */
public final class CellTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cellTitle;

    /**
     * Same object as rootView, because bind fills both fields from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout cellTitleLayoutLy;

    @NonNull
    public final TextView cellTitleMore;

    @NonNull
    public final TextView cellTitleSecond;

    private CellTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellTitle,
                             @NonNull ConstraintLayout cellTitleLayoutLy, @NonNull TextView cellTitleMore,
                             @NonNull TextView cellTitleSecond) {
        this.rootView = rootView;
        this.cellTitle = cellTitle;
        this.cellTitleLayoutLy = cellTitleLayoutLy;
        this.cellTitleMore = cellTitleMore;
        this.cellTitleSecond = cellTitleSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind view row.
     *
     * @param inflater {@link LayoutInflater}
     * @return view row.
     */
    @NonNull
    public static CellTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params while returning
        // the layout's own root, which bind needs. A non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cell_title, parent, false);
        if (attachToParent) {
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
    public static CellTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first child not
        // found. The checks run in the order cellTitle, cellTitleMore, cellTitleSecond.
        missingId: {
            id = R.id.cellTitle;
            TextView cellTitle = rootView.findViewById(id);
            if (cellTitle == null) {
                break missingId;
            }

            // This is the root itself, not a child; the cast throws ClassCastException if the view
            // passed in is not a ConstraintLayout.
            ConstraintLayout cellTitleLayoutLy = (ConstraintLayout) rootView;

            id = R.id.cellTitleMore;
            TextView cellTitleMore = rootView.findViewById(id);
            if (cellTitleMore == null) {
                break missingId;
            }

            id = R.id.cellTitleSecond;
            TextView cellTitleSecond = rootView.findViewById(id);
            if (cellTitleSecond == null) {
                break missingId;
            }

            return new CellTitleBinding((ConstraintLayout) rootView, cellTitle,
                    cellTitleLayoutLy, cellTitleMore, cellTitleSecond);
        }
        // Turns the numeric id into its resource name; for example, a missing cellTitleMore gives
        // a message ending in "<package>:id/cellTitleMore".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
