/*
 * Binds the dialog_protocolprivacysec_view layout, whose root is a ConstraintLayout, to four
 * TextView fields. Callers inflate through either overload or pass an existing tree to bind. In
 * both cases bind resolves the ids in order and returns a binding only when all four are found.
 * When one is absent, bind throws with that view's resource name instead, so no half-built binding
 * is returned.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class DialogProtocolprivacysecViewBinding implements ViewBinding {
  /**
   * The root as handed to bind; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogProtocolPrivacySecConsent;

  @NonNull
  public final TextView dialogProtocolPrivacySecContent;

  @NonNull
  public final TextView dialogProtocolPrivacySecDisagree;

  @NonNull
  public final TextView dialogProtocolPrivacySecTitle;

  /**
   * Stores references without checks; bind has already rejected any null lookup before calling it.
   */
  private DialogProtocolprivacysecViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogProtocolPrivacySecConsent,
      @NonNull TextView dialogProtocolPrivacySecContent,
      @NonNull TextView dialogProtocolPrivacySecDisagree,
      @NonNull TextView dialogProtocolPrivacySecTitle) {
    this.rootView = rootView;
    this.dialogProtocolPrivacySecConsent = dialogProtocolPrivacySecConsent;
    this.dialogProtocolPrivacySecContent = dialogProtocolPrivacySecContent;
    this.dialogProtocolPrivacySecDisagree = dialogProtocolPrivacySecDisagree;
    this.dialogProtocolPrivacySecTitle = dialogProtocolPrivacySecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, so bind can cast
    // it; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_protocolprivacysec_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each id assignment comes just before its lookup, so at any break id matches the first view
    // not found; e.g. with consent and content present but disagree missing, id is left at the
    // disagree id.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_sec_consent;
      TextView dialogProtocolPrivacySecConsent = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_sec_consent);
      if (dialogProtocolPrivacySecConsent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_sec_content;
      TextView dialogProtocolPrivacySecContent = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_sec_content);
      if (dialogProtocolPrivacySecContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_sec_disagree;
      TextView dialogProtocolPrivacySecDisagree = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_sec_disagree);
      if (dialogProtocolPrivacySecDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_privacy_sec_title;
      TextView dialogProtocolPrivacySecTitle = rootView.findViewById(R.id.dialog_protocol_privacy_sec_title);
      if (dialogProtocolPrivacySecTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a tree whose root is not a
      // ConstraintLayout.
      return new DialogProtocolprivacysecViewBinding((ConstraintLayout) rootView,
          dialogProtocolPrivacySecConsent, dialogProtocolPrivacySecContent,
          dialogProtocolPrivacySecDisagree, dialogProtocolPrivacySecTitle);
    }
    // Builds the message from the id's package:type/name string; getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
