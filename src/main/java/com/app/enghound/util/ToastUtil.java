/*
 * Shows a short toast, passing the context and message straight to Toast.makeText.
 */
package com.app.enghound.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast shortcuts.
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
