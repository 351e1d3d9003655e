/*
 * Binds the layout_footer_equity layout to its LinearLayout root and a required TextView with ID
 * tv_email. Both inflate overloads route through bind. bind throws a NullPointerException naming
 * tv_email if the lookup returns null; otherwise it casts the root and builds the binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutFooterEquityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvEmail;

    private LayoutFooterEquityBinding(LinearLayout rootView, TextView tvEmail) {
        this.rootView = rootView;
        this.tvEmail = tvEmail;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    public static LayoutFooterEquityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFooterEquityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its root comes back. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_footer_equity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFooterEquityBinding bind(View rootView) {
        TextView tvEmail = (TextView) rootView.findViewById(R.id.tv_email);
        if (tvEmail == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.tv_email));
        } else {
            // A root that is not a LinearLayout fails here with ClassCastException.
            return new LayoutFooterEquityBinding((LinearLayout) rootView, tvEmail);
        }
    }
}
