/*
 * Shows a dialog of API host URLs with the stored one marked. A tap saves the tapped URL through
 * SP, closes the dialog and calls the subclass's onClickItem.
 */
package com.zendelia.urlswitch;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the given API hosts with the current one marked. Picking a host stores it under "server",
 * where UrlPath.getServer reads it at the next start, then calls onClickItem.
 */
public abstract class ServerSelectDialog extends Dialog {
    private static final String KEY_SERVER = "server";
    private final Activity activity;
    private final ArrayList<String> urlList;

    public ServerSelectDialog(Activity activity, ArrayList<String> urlList) {
        super(activity);
        this.activity = activity;
        this.urlList = urlList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择服务器");
        // SP gives "" when nothing is stored, so on a first run no row is marked.
        String current = SP.getPublic(activity).getString(KEY_SERVER);
        ArrayList<String> items = new ArrayList<>();
        for (String url : urlList) {
            // Only the display copy gets the mark, and items keep urlList's order, so a row's
            // position indexes urlList.
            items.add(url.equals(current) ? url + " ✓" : url);
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Stores the plain URL from urlList, never the marked display text.
            SP.getPublic(activity).put(KEY_SERVER, urlList.get(position));
            // Dismissing first means onClickItem runs with the dialog already gone.
            dismiss();
            onClickItem();
        });
        setContentView(listView);
    }

    public abstract void onClickItem();
}
