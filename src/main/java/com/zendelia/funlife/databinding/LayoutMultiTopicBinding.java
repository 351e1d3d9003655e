/*
 * Binds layout_multi_topic, whose root is a CardView, and exposes an img_multi_bg image, a
 * MagicIndicator, a ViewPager2 and the root card again as llMultiTopic. bind looks up the three
 * child views by id in that order and throws with the name of the first one missing. The binding
 * does not connect the indicator to the pager; it only holds the references.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.funlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMultiTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMultiBg;

  /**
   * Same object as the root returned by getRoot; it is never searched for by id.
   */
  @NonNull
  public final CardView llMultiTopic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPagerMulti;

  private LayoutMultiTopicBinding(@NonNull CardView rootView, @NonNull ImageView imgMultiBg,
      @NonNull CardView llMultiTopic, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPagerMulti) {
    this.rootView = rootView;
    this.imgMultiBg = imgMultiBg;
    this.llMultiTopic = llMultiTopic;
    this.magicIndicator = magicIndicator;
    this.viewPagerMulti = viewPagerMulti;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_multi_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiTopicBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.img_multi_bg;
      ImageView imgMultiBg = rootView.findViewById(id);
      if (imgMultiBg == null) {
        break missingId;
      }

      // The root itself serves as llMultiTopic, so no lookup or null check happens and this step
      // cannot cause the missing-view exception; the cast throws ClassCastException if the root is
      // not a CardView.
      CardView llMultiTopic = (CardView) rootView;

      // id is reassigned here, so a failure below reports magic_indicator or view_pager_multi
      // rather than img_multi_bg.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_multi;
      ViewPager2 viewPagerMulti = rootView.findViewById(id);
      if (viewPagerMulti == null) {
        break missingId;
      }

      return new LayoutMultiTopicBinding((CardView) rootView, imgMultiBg, llMultiTopic,
          magicIndicator, viewPagerMulti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
