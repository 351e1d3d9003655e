/*
 * Gives typed access to the layout_dialog_first_order_bag_2 layout: a buy TextView, a time
 * LinearLayout and a CountdownView from the cn.iwgang countdownview library, all under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves the three
 * children and returns the binding or throws on the first one missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.zendelia.funlife.R;

public final class LayoutDialogFirstOrderBag2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBagDialogBuy;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final CountdownView tvTimeDown;

  private LayoutDialogFirstOrderBag2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBagDialogBuy, @NonNull LinearLayout layoutTime,
      @NonNull CountdownView tvTimeDown) {
    this.rootView = rootView;
    this.btnBagDialogBuy = btnBagDialogBuy;
    this.layoutTime = layoutTime;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFirstOrderBag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFirstOrderBag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the optional parent is used only for layout params. The addView below
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_dialog_first_order_bag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstOrderBag2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from com.zendelia.funlife.tqkb.R. It must equal the id used in this layout, or bind
      // throws.
      id = com.zendelia.funlife.tqkb.R.id.btn_bag_dialog_buy;
      TextView btnBagDialogBuy = (TextView) rootView.findViewById(id);
      if (btnBagDialogBuy == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = (LinearLayout) rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_time_down;
      // The view under this id must be a CountdownView, or the cast throws ClassCastException
      // before the null check runs.
      CountdownView tvTimeDown = (CountdownView) rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // Built only once all three lookups have returned views.
      return new LayoutDialogFirstOrderBag2Binding((RelativeLayout) rootView, btnBagDialogBuy,
          layoutTime, tvTimeDown);
    }
    // Names whichever of the three ids was assigned last before the break. A missing layout_time,
    // for example, yields R.id.layout_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
