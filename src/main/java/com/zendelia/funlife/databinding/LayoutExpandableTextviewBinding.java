/*
 * Binds the layout_expandable_textview layout to typed view fields. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds the two required TextViews by ID and wraps
 * them with the LinearLayout root. The constructor is private and only bind calls it, after both
 * lookups succeed, so a returned binding never holds a null view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutExpandableTextviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView expandCollapse;

    public final TextView expandableText;

    private LayoutExpandableTextviewBinding(LinearLayout rootView, TextView expandCollapse, TextView expandableText) {
        this.rootView = rootView;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutExpandableTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutExpandableTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which is what bind
        // needs. When attachToParent is true the root is added afterward, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_expandable_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutExpandableTextviewBinding bind(View rootView) {
        // id follows the lookup in progress, so the exception names the view that was missing.
        int id = R.id.expand_collapse;
        TextView expandCollapse = (TextView) rootView.findViewById(R.id.expand_collapse);
        if (expandCollapse != null) {
            id = R.id.expandable_text;
            TextView expandableText = (TextView) rootView.findViewById(R.id.expandable_text);
            if (expandableText != null) {
                return new LayoutExpandableTextviewBinding((LinearLayout) rootView, expandCollapse, expandableText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
