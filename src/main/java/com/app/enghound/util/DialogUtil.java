/*
 * Returns an AlertDialog.Builder preset with a title and a tappable list; the caller builds and
 * shows it.
 */
package com.app.enghound.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Dialog builders.
 */
public class DialogUtil {

    /**
     * A builder with the title and one row per item; a tapped row calls listener with its index.
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String title, String[] items,
                                                      DialogInterface.OnClickListener listener) {
        // Only a builder is returned, so the caller can add buttons before calling show().
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, listener);
    }
}
