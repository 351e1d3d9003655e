/*
 * Binds the layout_first_red_dialog_countdown layout to six TextView fields and its LinearLayout
 * root. Both inflate overloads inflate the layout unattached, optionally add it to parent, and
 * hand the root to bind. bind looks each view up by ID in a fixed order and builds the binding
 * only when all six are found; otherwise it throws.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutFirstRedDialogCountdownBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvFive;

    public final TextView tvFore;

    public final TextView tvOne;

    public final TextView tvSix;

    public final TextView tvThree;

    public final TextView tvTwo;

    private LayoutFirstRedDialogCountdownBinding(LinearLayout rootView, TextView tvFive, TextView tvFore, TextView tvOne, TextView tvSix, TextView tvThree, TextView tvTwo) {
        this.rootView = rootView;
        this.tvFive = tvFive;
        this.tvFore = tvFore;
        this.tvOne = tvOne;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutFirstRedDialogCountdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFirstRedDialogCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root rather than
        // parent. attachToParent then adds the root by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_first_red_dialog_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFirstRedDialogCountdownBinding bind(View rootView) {
        // id is reassigned just before each lookup, so at the throw it holds the first ID that was
        // not found. For example, if tv_five, tv_fore and tv_one exist but tv_six does not, the
        // message names tv_six and the last two lookups never run.
        int id = R.id.tv_five;
        TextView tvFive = (TextView) rootView.findViewById(R.id.tv_five);
        if (tvFive != null) {
            id = R.id.tv_fore;
            TextView tvFore = (TextView) rootView.findViewById(R.id.tv_fore);
            if (tvFore != null) {
                id = R.id.tv_one;
                TextView tvOne = (TextView) rootView.findViewById(R.id.tv_one);
                if (tvOne != null) {
                    id = R.id.tv_six;
                    TextView tvSix = (TextView) rootView.findViewById(R.id.tv_six);
                    if (tvSix != null) {
                        id = R.id.tv_three;
                        TextView tvThree = (TextView) rootView.findViewById(R.id.tv_three);
                        if (tvThree != null) {
                            id = R.id.tv_two;
                            TextView tvTwo = (TextView) rootView.findViewById(R.id.tv_two);
                            if (tvTwo != null) {
                                // A root that is not a LinearLayout fails at this cast with
                                // ClassCastException, not with the NullPointerException below.
                                return new LayoutFirstRedDialogCountdownBinding(
                                        (LinearLayout) rootView, tvFive, tvFore, tvOne, tvSix, tvThree, tvTwo);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
