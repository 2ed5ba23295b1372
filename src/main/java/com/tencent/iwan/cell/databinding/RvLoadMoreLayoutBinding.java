/*
 * Binds the rv_load_more_layout view tree: a LinearLayout root and a ProgressBar found by id. The
 * inflate overloads build the tree and pass it to bind, which requires the ProgressBar and uses
 * the root for both LinearLayout fields.
 */
package com.tencent.iwan.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.iwan.cell.R;

/**
 * A view binding of the view {com/tencent/iwan/cell/R.layout#rv_load_more_layout}.
 */
public final class RvLoadMoreLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Holds the same object as rootView, because bind sets both from one cast.
     */
    @NonNull
    public final LinearLayout rvLoadMoreRoot;

    private RvLoadMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingView,
                                    @NonNull LinearLayout rvLoadMoreRoot) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rvLoadMoreRoot = rvLoadMoreRoot;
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
    public static RvLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RvLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params keeps the inflated root as the return value.
        // Adding the root by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_load_more_layout, parent, false);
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
    public static RvLoadMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only loadingView is looked up, so a break here always reports R.id.loadingView as the
        // missing id.
        missingId: {
            id = R.id.loadingView;
            ProgressBar loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rvLoadMoreRoot = (LinearLayout) rootView;

            return new RvLoadMoreLayoutBinding((LinearLayout) rootView, loadingView,
                    rvLoadMoreRoot);
        }
        // getResourceName maps the int id to a "package:id/name" string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
