/*
 * Keeps rows in memory, one list per table keyed by the first segment of the URI path, so code can
 * insert rows through a ContentResolver and read them back. Inserts number rows 1, 2, 3 in order,
 * a query returns every row of its table whatever the selection, projection or sort order, and
 * delete and update change nothing and report zero rows.
 */
package com.zendelia.funlife.ui.activity.goods;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the system calendar provider in tests: keeps the rows inserted per table and answers queries with them. */
public class CalendarStandIn extends ContentProvider {
    /**
     * Table name to its rows in insertion order; a row's index plus one is its _id.
     */
    private final Map<String, List<ContentValues>> tables = new HashMap<>();

    public List<ContentValues> rows(String table) {
        // Creates an empty table on first use, so tests can read rows directly and a query on an
        // unknown table gives an empty cursor.
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = rows(uri.getPathSegments().get(0));
        // Columns are the union of all rows' keys in first-seen order; a row lacking a column gets
        // null there, and with no rows the cursor has no columns.
        Set<String> columns = new LinkedHashSet<>();
        for (ContentValues row : rows) columns.addAll(row.keySet());
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.size()];
            int i = 0;
            for (String c : columns) values[i++] = row.get(c);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = rows(uri.getPathSegments().get(0));
        // The copy keeps later changes by the caller out of the stored row.
        ContentValues row = new ContentValues(values);
        // The first row gets _id 1; the third insert returns the table URI with /3 appended,
        // matching that row's _id.
        row.put("_id", rows.size() + 1);
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
