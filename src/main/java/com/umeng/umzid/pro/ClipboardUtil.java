/*
 * Puts plain text on the system clipboard through the application context, replacing the current
 * primary clip; the clip's label is always text.
 */
package com.umeng.umzid.pro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.teldevo.shoppingguide.base.App;

/**
 * 剪贴板工具
 */
public class ClipboardUtil {

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
