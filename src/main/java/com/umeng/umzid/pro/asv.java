package com.umeng.umzid.pro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.teldevo.shoppingguide.base.App;

/**
 * 剪贴板工具
 */
public class asv {

    public static void a(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
