package com.zendelia.funlife.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Renders what an Activity shows as text: one line per view, with the text of every TextView. */
public final class ScreenDump {
  private ScreenDump() {}

  public static String dump(Activity activity) {
    StringBuilder sb = new StringBuilder();
    sb.append("Screen of ").append(activity.getClass().getName())
        .append(" (package ").append(activity.getPackageName()).append(")\n");
    dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, sb);
    return sb.toString();
  }

  /** Every shown text, in tree order (only views that are visible on screen). */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  private static void dump(View v, int depth, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) return;
    for (int i = 0; i < depth; i++) sb.append("  ");
    sb.append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) { // skip ids made by View.generateViewId()
      try {
        sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) {
        // generated ids have no name
      }
    }
    if (v instanceof TextView) {
      sb.append(" \"").append(((TextView) v).getText()).append('"');
    }
    sb.append('\n');
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
    }
  }
}
