/*
 * Binds the search title bar layout: a back button, a delete button, a search text and an EditText
 * for the query, under a LinearLayout root. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the four children in order and throws with the resource name of
 * the first one it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.funlife.R;

public final class LayoutTitleBarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edtSearch;

  private LayoutTitleBarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextView btnSearch, @NonNull EditText edtSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView below attaches the view when asked,
    // so it is added at most once.
    View root = inflater.inflate(R.layout.layout_title_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // set to the lookup that failed.
    missingId: {
      // The id constant comes from com.pic.choose.R, while the others come from
      // com.zendelia.funlife.tqkb.R. Each matches only if its value equals the id in this layout.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_delete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.tqkb.R.id.edt_search;
      // The cast requires the view under this id to be an EditText or a subclass of it. A plain
      // TextView there would throw ClassCastException rather than the missing-id error.
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, so every public field
      // of the binding is set.
      return new LayoutTitleBarSearchBinding((LinearLayout) rootView, btnBack, btnDelete, btnSearch,
          edtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
