/*
 * Launches one activity of the app under Robolectric with native graphics, with every API request
 * sent to a local ApiServer through the shoppingguide.api.url system property. The start and goods
 * system properties pick the screen and the goods id. After the main looper has been pumped long
 * enough for responses to arrive, the visible texts are printed and the window is rendered to a
 * PNG under target. The property must be set before the activity is built, because
 * ApiClient.create reads it each time it builds a client.
 */
package com.teldevo.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevo.shoppingguide.page.detail.GoodsDetailActivity;
import com.teldevo.shoppingguide.page.index.aindex.IndexActivity;
import com.teldevo.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.teldevo.shoppingguide.page.personal.invite.InviteActivity;
import com.teldevo.shoppingguide.stub.ApiServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric against the stand-in server: mvn -B -ntp test -Dtest=StartApp
 * [-Dstart=IndexActivity|NewUserIntroActivity|InviteActivity|GoodsDetailActivity] [-Dgoods=ID].
 * Prints the texts on the screen and writes target/start-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        System.setProperty("shoppingguide.api.url", server.url());
        String name = System.getProperty("start", "IndexActivity");
        Context context = RuntimeEnvironment.getApplication();
        // Any start value other than the three names matched here, including a misspelled one,
        // falls through to IndexActivity.
        Intent intent = name.equals("NewUserIntroActivity") ? NewUserIntroActivity.newIntent(context, false)
                : name.equals("InviteActivity") ? InviteActivity.newIntent(context)
                : name.equals("GoodsDetailActivity")
                ? GoodsDetailActivity.newIntent(context, System.getProperty("goods", "1001"), "start")
                : new Intent(context, IndexActivity.class);
        // The activity class is read back from the intent's component, so the activity that is
        // built always matches the intent that was chosen.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // initView and its first load have already run.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 300 rounds of a 10 ms sleep followed by an idle give background requests about 3 seconds
        // to finish, and deliver their main-thread callbacks as they arrive.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("Screen of " + name + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws before anything is
        // written.
        File png = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the view tree depth-first and appends each non-empty TextView text on its own indented
     * line; a view that is not VISIBLE is skipped together with all of its children.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
