/*
 * Search screen that shows the keyword extra in a bare TextView; newIntent packs the caller's
 * origin, source code and keyword into extras under fixed keys.
 */
package com.teldevo.shoppingguide.page.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * 搜索页：显示传入的搜索词
 */
public class SearchActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, String from, String sourceCode, String keyword) {
        return new Intent(context, SearchActivity.class)
                .putExtra("INTENT_FROM_TYPE", from)
                .putExtra("source_code", sourceCode)
                .putExtra("keyword", keyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView keywordView = new TextView(this);
        // Only the keyword extra is read, so the other two extras have no effect on this screen; a
        // missing extra leaves the text empty.
        keywordView.setText(getIntent().getStringExtra("keyword"));
        setContentView(keywordView);
    }
}
