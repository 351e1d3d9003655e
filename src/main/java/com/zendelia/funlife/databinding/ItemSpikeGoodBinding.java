/*
 * Inflates the item_spike_good layout and keeps references to its root RelativeLayout, a CardView,
 * an image and three text views. bind searches the root's tree for each child in the order cv,
 * img_spike_goods, tv_discount, tv_original_price, tv_spike_price. At the first one absent it
 * throws a NullPointerException naming that id. The CardView here is a child looked up by id,
 * while the root is a RelativeLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemSpikeGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgSpikeGoods;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSpikePrice;

  private ItemSpikeGoodBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imgSpikeGoods, @NonNull TextView tvDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSpikePrice) {
    this.rootView = rootView;
    this.cv = cv;
    this.imgSpikeGoods = imgSpikeGoods;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpikePrice = tvSpikePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spike_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeGoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = (CardView) rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      // img_spike_goods, tv_original_price and tv_spike_price are read from the tqkb R class; cv
      // and tv_discount come from the app's R.
      id = com.zendelia.funlife.tqkb.R.id.img_spike_goods;
      ImageView imgSpikeGoods = (ImageView) rootView.findViewById(id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_spike_price;
      TextView tvSpikePrice = (TextView) rootView.findViewById(id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a wrong root
      // type fails here with ClassCastException.
      return new ItemSpikeGoodBinding((RelativeLayout) rootView, cv, imgSpikeGoods, tvDiscount,
          tvOriginalPrice, tvSpikePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name that getResourceName
    // returns for the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
