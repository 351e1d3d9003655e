/*
 * Binds the dialog_protocol_privacy layout, a ConstraintLayout holding four TextViews, to final
 * fields. inflate creates the tree and defers to bind. bind finds each TextView by id in a fixed
 * order, and it either builds the binding or throws for the first one that is absent. The object
 * only carries references, so callers set text and listeners on the returned fields themselves.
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

public final class DialogProtocolPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogProtocolPrivacyConsent;

  @NonNull
  public final TextView dialogProtocolPrivacyContent;

  @NonNull
  public final TextView dialogProtocolPrivacyDisagree;

  @NonNull
  public final TextView dialogProtocolPrivacyTitle;

  /**
   * Only bind reaches this constructor, and only after every lookup returned a view, so no field
   * is null.
   */
  private DialogProtocolPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogProtocolPrivacyConsent,
      @NonNull TextView dialogProtocolPrivacyContent,
      @NonNull TextView dialogProtocolPrivacyDisagree,
      @NonNull TextView dialogProtocolPrivacyTitle) {
    this.rootView = rootView;
    this.dialogProtocolPrivacyConsent = dialogProtocolPrivacyConsent;
    this.dialogProtocolPrivacyContent = dialogProtocolPrivacyContent;
    this.dialogProtocolPrivacyDisagree = dialogProtocolPrivacyDisagree;
    this.dialogProtocolPrivacyTitle = dialogProtocolPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which drops any layout params the root
    // would have taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_protocol_privacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolPrivacyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The labelled block lets any failed lookup jump to the error code below while id still holds
    // that view's id; e.g. if only the title is missing, the three earlier lookups pass and id
    // ends at the title's id.
    missingId: {
      id = com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_consent;
      TextView dialogProtocolPrivacyConsent = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_consent);
      if (dialogProtocolPrivacyConsent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_content;
      TextView dialogProtocolPrivacyContent = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_content);
      if (dialogProtocolPrivacyContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_disagree;
      TextView dialogProtocolPrivacyDisagree = rootView.findViewById(com.zendelia.funlife.tqkb.R.id.dialog_protocol_privacy_disagree);
      if (dialogProtocolPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_privacy_title;
      TextView dialogProtocolPrivacyTitle = rootView.findViewById(R.id.dialog_protocol_privacy_title);
      if (dialogProtocolPrivacyTitle == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new DialogProtocolPrivacyBinding((ConstraintLayout) rootView,
          dialogProtocolPrivacyConsent, dialogProtocolPrivacyContent, dialogProtocolPrivacyDisagree,
          dialogProtocolPrivacyTitle);
    }
    // Reached only by a break; the resource name gives a readable message, and an id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
