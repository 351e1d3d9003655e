/*
 * Binds the layout_footer_spike layout to its LinearLayout root and one required ImageView with ID
 * btn_more_spike. Both inflate overloads end in bind. bind throws a NullPointerException naming
 * btn_more_spike when the lookup returns null, and otherwise casts the root and builds the
 * binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutFooterSpikeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnMoreSpike;

    private LayoutFooterSpikeBinding(LinearLayout rootView, ImageView btnMoreSpike) {
        this.rootView = rootView;
        this.btnMoreSpike = btnMoreSpike;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    
    public static LayoutFooterSpikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    public static LayoutFooterSpikeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its root comes back. attachToParent then adds
        // it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_footer_spike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public static LayoutFooterSpikeBinding bind(View rootView) {
        ImageView btnMoreSpike = (ImageView) rootView.findViewById(R.id.btn_more_spike);
        if (btnMoreSpike == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.btn_more_spike));
        } else {
            // A root of any type other than LinearLayout fails here with ClassCastException.
            return new LayoutFooterSpikeBinding((LinearLayout) rootView, btnMoreSpike);
        }
    }
}
