/*
 * Activity for verifying account cancellation; newIntent builds the explicit Intent that opens it.
 */
package com.teldevo.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * 注销账号验证页
 */
public class CanCelAccountVerifyActivity extends AppCompatActivity {

    /**
     * Carries no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, CanCelAccountVerifyActivity.class);
    }
}
