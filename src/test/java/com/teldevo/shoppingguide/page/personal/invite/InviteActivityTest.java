/*
 * Tests the invite screen under Robolectric against the server that TestSupport provides: showing
 * the invite code, posters and QR picture, copying the code, sharing through a storage-permission
 * request and a share dialog, and retrying after a failed load. setUp points requests at the
 * server and stores user id 7 before each activity starts, and the expected values below, such as
 * DTK7 and poster URLs under base, depend on both. start can either wait for both images or return
 * at once so the error path can be observed.
 */
package com.teldevo.shoppingguide.page.personal.invite;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.google.gson.Gson;
import com.teldevo.shoppingguide.TestSupport;
import com.teldevo.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.teldevo.shoppingguide.widget.dialog.CommonShareDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String base;

    @Before
    public void setUp() throws Exception {
        // base is the server's root, used below to build the expected poster URL.
        base = TestSupport.useServer();
        // apply updates the in-memory preferences at once, so the activity started afterwards
        // already reads user id 7.
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("user_id", "7").apply();
    }

    private InviteActivity start(boolean waitLoaded) throws Exception {
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class, InviteActivity.newIntent(app)).setup().get();
        // With waitLoaded false the condition is true at once. Otherwise the wait lasts until both
        // the QR picture and the poster image hold drawables.
        TestSupport.idleMainUntil(() -> !waitLoaded || a.qr_img.getDrawable() != null && a.image.getDrawable() != null);
        return a;
    }

    @Test
    public void showsCodePostersAndQrThenCopiesCode() throws Exception {
        InviteActivity a = start(true);
        // tv_invite_code holds the bare code, while tv_code shows it after a label.
        assertEquals("DTK7", a.tv_invite_code.getText().toString());
        assertEquals("邀请码：DTK7", a.tv_code.getText().toString());
        assertEquals(3, a.recycerview.getAdapter().getItemCount());
        assertEquals(base + "img/E53935.png", ((InviteAdapter) a.recycerview.getAdapter()).getItem(0));
        // The action bar is shown for a non-empty poster list. emptyPosterListHidesActionBar
        // checks the opposite case.
        assertEquals(View.VISIBLE, a.layout_action.getVisibility());

        // Copying is checked twice, through the toast text and through the text actually placed on
        // the system clipboard.
        a.findViewById(R.id.tv_copy1).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DTK7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Clicking the top bar's back button must finish the activity.
        a.topBar.addLeftBackImageButton().performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareAsksStorageThenUsesDialogOrSavesDirectly() throws Exception {
        InviteActivity a = start(true);
        // Storage is not granted yet, so the first share must ask for it rather than open the
        // dialog.
        a.tv_share.performClick();
        TestSupport.idleMainUntil(() -> shadowOf(a).getLastRequestedPermission() != null);
        var request = shadowOf(a).getLastRequestedPermission();
        // Feeds the recorded request code and permissions back with both denied, as if the user
        // refused, and the activity must answer with a toast instead of sharing.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("请授权存储权限", ShadowToast.getTextOfLatestToast());

        // Granting on the application shadow makes later permission checks pass, so the next share
        // goes straight to the dialog without asking again.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        CommonShareDialogFragment dialog = openDialog(a);
        // The dialog's share targets are found by tag. Tag 6 must be hidden here.
        assertEquals(View.GONE, dialog.getView().findViewWithTag("6").getVisibility());
        // Tag 8 must save the poster and close the dialog, so the wait ends once the fragment is
        // removed and exactly one saved file is then expected.
        dialog.getView().findViewWithTag("8").performClick();
        TestSupport.idleMainUntil(() -> !dialog.isAdded());
        assertEquals(1, saved());

        // Tag 7 must send an ACTION_SEND intent aimed at the com.sina.weibo package.
        openDialog(a).getView().findViewWithTag("7").performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.sina.weibo", sent.getPackage());

        // With share_switch false, tapping share skips the dialog and saves directly, so the file
        // count reaches 2.
        app.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putBoolean("share_switch", false).apply();
        a.tv_share.performClick();
        TestSupport.idleMainUntil(() -> saved() == 2);
    }

    private static CommonShareDialogFragment openDialog(InviteActivity a) throws Exception {
        a.tv_share.performClick();
        // The wait lasts until the fragment is found under its tag and has created its view,
        // because the callers look up views inside it.
        TestSupport.idleMainUntil(() -> dialogOf(a) != null && dialogOf(a).getView() != null);
        return dialogOf(a);
    }

    private static CommonShareDialogFragment dialogOf(InviteActivity a) {
        return (CommonShareDialogFragment) a.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment");
    }

    private static int saved() {
        // Counts only the poster files, named dtk_invite_ plus digits .jpg, in the public pictures
        // directory. listFiles returns null when the directory does not exist, which counts as 0.
        var files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.matches("dtk_invite_\\d+\\.jpg"));
        return files == null ? 0 : files.length;
    }

    @Test
    public void emptyPosterListHidesActionBar() throws Exception {
        InviteActivity a = start(true);
        // Feeds an empty list straight into showInvitePoster, without going through the server, to
        // reach the hidden-bar case.
        a.showInvitePoster(new Gson().fromJson("{\"posterList\":[]}", InvitePosterEntity.class));
        assertEquals(View.GONE, a.layout_action.getVisibility());
    }

    @Test
    public void errorShowsRetryThatRepeatsRequestAndCopyWaitsForCode() throws Exception {
        // The first request fails, so start(false) returns without waiting for images that never
        // arrive.
        TestSupport.useFailingServer();
        InviteActivity a = start(false);
        ArrayList<View> found = new ArrayList<>();
        // Finds the retry view by its text. The list is filled once and keeps the same view for
        // the later click.
        a.load_status_view.findViewsWithText(found, "加载失败，点击重试", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.idleMainUntil(() -> found.get(0).getVisibility() == View.VISIBLE);
        // Copying before any code has loaded must show no toast. assertNull holds only because
        // this test has shown no toast yet.
        a.findViewById(R.id.tv_copy).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());

        // The server is switched back before retrying, so the repeated request succeeds.
        TestSupport.useServer();
        found.get(0).performClick();
        TestSupport.idleMainUntil(() -> "DTK7".contentEquals(a.tv_invite_code.getText()));
        assertEquals(View.GONE, a.load_status_view.getVisibility());
    }
}
