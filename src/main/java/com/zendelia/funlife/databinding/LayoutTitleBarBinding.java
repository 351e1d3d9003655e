/*
 * Binds the title bar layout. inflate creates the tree, and bind looks up eight views by id, while
 * the root itself also serves as titleLayout. The id constants come from three different R
 * classes, so each lookup works only when the constant matches the id built into this layout. The
 * chain stops at the first missing view, and the exception reports that id's resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRubbish;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatusBarHeightView viewdist;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnRubbish,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleLayout,
      @NonNull View titleLine, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull StatusBarHeightView viewdist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRubbish = btnRubbish;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.viewdist = viewdist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the addView below when
    // requested, so the view is never added twice.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so a layout lacking several
    // ids reports only the earliest one checked, starting with btn_back.
    missingId: {
      // btn_back is read from com.pic.choose.R, so it must resolve to the same value as the
      // btn_back id inside this layout.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // This and several later ids come from com.zendelia.funlife.tqkb.R, so the same matching rule
      // applies.
      id = com.zendelia.funlife.tqkb.R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rubbish;
      ImageView btnRubbish = (ImageView) rootView.findViewById(id);
      if (btnRubbish == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // titleLayout needs no lookup because it is the root view. titleLayout and getRoot() return
      // the same object, and this step cannot fail, though the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = com.zendelia.funlife.tqkb.R.id.title_line;
      // titleLine is kept as a plain View, so any view type carrying this id is accepted without a
      // cast.
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_record;
      TextView tvRecord = (TextView) rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewdist;
      // The cast requires the layout to declare a StatusBarHeightView, or a subclass of it, under
      // this id. A different view type throws ClassCastException instead of the missing-id error.
      StatusBarHeightView viewdist = (StatusBarHeightView) rootView.findViewById(id);
      if (viewdist == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((LinearLayout) rootView, btnBack, btnClose, btnRubbish,
          titleBarLayout, titleLayout, titleLine, tvRecord, tvTitle, viewdist);
    }
    // Resolving the name through the root's resources turns the bare integer into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
