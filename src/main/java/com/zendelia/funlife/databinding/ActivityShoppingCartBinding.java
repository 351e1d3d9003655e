/*
 * Binds the shopping cart screen, exposing its two text views tvTbCart and tvYzCart beside the
 * LinearLayout root. The inflate methods build activity_shopping_cart and pass its root to bind.
 * bind looks both ids up in order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

/** View binding class of {@code R.layout.activity_shopping_cart} */
public final class ActivityShoppingCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTbCart;

    @NonNull
    public final TextView tvYzCart;

    /**
     * Private; only bind creates instances, and only after both views were found.
     */
    private ActivityShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTbCart,
            @NonNull TextView tvYzCart) {
        this.rootView = rootView;
        this.tvTbCart = tvTbCart;
        this.tvYzCart = tvYzCart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes yield no LayoutParams until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Storing the id before each lookup lets the code after the block report which view
            // was missing. If tv_tb_cart is found but tv_yz_cart is not, id ends at tv_yz_cart.
            id = com.zendelia.funlife.tqkb.R.id.tv_tb_cart;
            TextView tvTbCart = (TextView) rootView.findViewById(id);
            if (tvTbCart == null) {
                break missingId;
            }

            id = com.zendelia.funlife.tqkb.R.id.tv_yz_cart;
            TextView tvYzCart = (TextView) rootView.findViewById(id);
            if (tvYzCart == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new ActivityShoppingCartBinding((LinearLayout) rootView, tvTbCart, tvYzCart);
        }
        // getResourceName gives the id's package:type/name form, and throws
        // Resources.NotFoundException instead if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
