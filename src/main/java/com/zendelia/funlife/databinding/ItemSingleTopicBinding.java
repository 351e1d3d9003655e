/*
 * Inflates the item_single_topic layout, a CardView holding an image and a RecyclerView, and keeps
 * references to all three. bind takes the card from the root itself, then finds iv_single_topic
 * and rv_single_goods in that order. It throws with the name of the first missing id; otherwise
 * every field of the binding is set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ItemSingleTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind takes both from the root view.
   */
  @NonNull
  public final CardView cardSingleTopic;

  @NonNull
  public final ImageView ivSingleTopic;

  @NonNull
  public final RecyclerView rvSingleGoods;

  private ItemSingleTopicBinding(@NonNull CardView rootView, @NonNull CardView cardSingleTopic,
      @NonNull ImageView ivSingleTopic, @NonNull RecyclerView rvSingleGoods) {
    this.rootView = rootView;
    this.cardSingleTopic = cardSingleTopic;
    this.ivSingleTopic = ivSingleTopic;
    this.rvSingleGoods = rvSingleGoods;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own CardView root is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of a missing-id message.
      CardView cardSingleTopic = (CardView) rootView;

      id = R.id.iv_single_topic;
      ImageView ivSingleTopic = (ImageView) rootView.findViewById(id);
      if (ivSingleTopic == null) {
        break missingId;
      }

      id = R.id.rv_single_goods;
      RecyclerView rvSingleGoods = (RecyclerView) rootView.findViewById(id);
      if (rvSingleGoods == null) {
        break missingId;
      }

      return new ItemSingleTopicBinding((CardView) rootView, cardSingleTopic, ivSingleTopic,
          rvSingleGoods);
    }
    // Reached only through a break, so id is the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
