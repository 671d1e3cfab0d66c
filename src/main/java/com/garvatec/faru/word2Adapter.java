/*
 * Shows each row of a database cursor as an inflated word2_row view holding its id, word and
 * translation. CursorAdapter calls newView to build a row view when it has none to reuse, then
 * bindView to fill that view from the cursor at the current position.
 */
package com.garvatec.faru;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

public class word2Adapter extends CursorAdapter {

    public word2Adapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.word2_row, parent, false);
    }

    /**
     * Columns are looked up by name, so the cursor must hold _id, name and translationsName;
     * getColumnIndexOrThrow throws IllegalArgumentException when one is missing.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.word2IDTextView)).setText(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
        ((TextView) view.findViewById(R.id.word2TextView)).setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        ((TextView) view.findViewById(R.id.translation2TextView)).setText(cursor.getString(cursor.getColumnIndexOrThrow("translationsName")));
    }
}
