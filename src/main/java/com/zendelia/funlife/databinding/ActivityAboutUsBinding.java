/*
 * Inflates or wraps the about-us layout and keeps direct references to its views, so callers need
 * no repeated findViewById. Both inflate overloads end in bind. bind looks up each required child
 * under the given root in a fixed order and wraps the included title bar in its own binding. It
 * builds the object only when every view is found, and otherwise throws naming the first missing
 * id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInfoText;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ScrollView textScroll;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfoText,
      @NonNull LayoutTitleBarBinding include, @NonNull ImageView ivAppLogo,
      @NonNull ScrollView textScroll, @NonNull TextView tvAppName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appInfoText = appInfoText;
    this.include = include;
    this.ivAppLogo = ivAppLogo;
    this.textScroll = textScroll;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root. With true, the
    // inflater would return the parent instead, and bind would search and cast the wrong view. A
    // given parent still supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports exactly which view was missing. A successful run returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.app_info_text;
      TextView appInfoText = rootView.findViewById(id);
      if (appInfoText == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      // This id comes from com.zendelia.funlife.tqkb.R rather than this package's R. It must match the
      // id the layout gives the logo, or bind throws.
      id = com.zendelia.funlife.tqkb.R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.text_scroll;
      ScrollView textScroll = rootView.findViewById(id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, appInfoText, binding_include,
          ivAppLogo, textScroll, tvAppName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
