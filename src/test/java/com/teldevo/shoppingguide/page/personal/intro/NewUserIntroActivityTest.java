/*
 * Tests the new-user intro screen under Robolectric by starting it, waiting for either a loaded
 * picture adapter or the load status view's error state, and then driving the pager, the skip
 * control and the retry control. start is shared by all three tests and works for subclasses, so
 * FailingOnceIntroActivity can force the error path while keeping the real presenter for later
 * requests. assertWentHome checks the intent that leads to IndexActivity and that the intro
 * finishes itself.
 */
package com.teldevo.shoppingguide.page.personal.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.lib_base.entity.IntentDataBean;
import com.teldevo.shoppingguide.TestSupport;
import com.teldevo.shoppingguide.page.index.aindex.IndexActivity;
import com.umeng.umzid.pro.IntroContract;
import com.umeng.umzid.pro.IntroPresenter;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewUserIntroActivityTest {

    /** Its first request fails, later ones go to the real presenter. */
    public static class FailingOnceIntroActivity extends NewUserIntroActivity {
        /**
         * Counts every loadIntroPics call, the failing first one included, so the retry test can
         * expect exactly 2.
         */
        int requests;

        @Override
        protected IntroPresenter newPresenter() {
            return new IntroPresenter() {
                @Override
                public void loadIntroPics(IntroContract.View view, boolean openFlag) {
                    // The post-increment compares the old value, so only the call made while
                    // requests is 0 fails, and the count still rises on every call.
                    if (requests++ == 0) {
                        // Reports the error straight to the view without any loading, which puts
                        // the activity into its error state.
                        view.onError(new IOException("offline"));
                    } else {
                        super.loadIntroPics(view, openFlag);
                    }
                }
            };
        }
    }

    private static <T extends NewUserIntroActivity> T start(Class<T> type) throws Exception {
        // setClass only retargets the intent, so a subclass such as FailingOnceIntroActivity gets
        // the same extras that newIntent builds.
        Intent intent = NewUserIntroActivity.newIntent(RuntimeEnvironment.getApplication(), true).setClass(
                RuntimeEnvironment.getApplication(), type);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its first picture request has already been made on return.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Covers both outcomes: the adapter set after a successful load, or the status view shown
        // with its first child hidden, which the retry test treats as the error state. && binds
        // tighter than ||, so the child check applies only to the status-view branch.
        TestSupport.idleMainUntil(() -> activity.adapter != null || activity.load_status_view.getVisibility() == View.VISIBLE
                && !(((ViewGroup) activity.load_status_view).getChildAt(0).getVisibility() == View.VISIBLE));
        return activity;
    }

    /** The laid-out picture of a page: pages stand side by side, one pager width apart. */
    private static ImageView page(NewUserIntroActivity activity, int page) {
        // Pager children are not kept in page order, so the page is found by its left edge: with a
        // pager width of 1080, page 2 is the child whose left is 2160. A zero width means no
        // layout yet, and then no child matches.
        ViewGroup pager = activity.viewpager_intro;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == page * pager.getWidth()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        // Null until a child sits at that offset, which makes the callers' waits keep going.
        return null;
    }

    private static void assertWentHome(NewUserIntroActivity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call would not see
        // this intent again.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("intent_tag_normal_start", home.getStringExtra("INTENT_FROM_TYPE"));
        // Masking with the flag lets other flags be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentDataBean bean = (IntentDataBean) home.getSerializableExtra("intentBean");
        assertEquals("HomePage", bean.getUrl());
        assertEquals(-1, bean.getType());
        // True only if the activity called finish after launching home.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapsThroughThePicturesAndGoesHomeFromTheLast() throws Exception {
        NewUserIntroActivity activity = start(NewUserIntroActivity.class);
        // The real presenter yields three pictures here, which fixes the loop bound below.
        assertEquals(3, activity.adapter.getCount());
        for (int page = 0; page < 3; page++) {
            // Each tap on a picture must advance the pager by one. The tap on the third picture
            // goes home instead, and that is checked after the loop.
            assertEquals(page, activity.viewpager_intro.getCurrentItem());
            // A copy is needed because the lambda can only capture an effectively final local, not
            // the loop variable.
            int shown = page;
            // The tap is made only once the page's child is laid out at its offset and holds a
            // drawable.
            TestSupport.idleMainUntil(() -> page(activity, shown) != null && page(activity, shown).getDrawable() != null);
            page(activity, shown).performClick();
        }
        assertWentHome(activity);
    }

    @Test
    public void skipHidesOnTheLastPageAndGoesHome() throws Exception {
        NewUserIntroActivity activity = start(NewUserIntroActivity.class);
        // Item 2 is the last of the three pages, where the skip bar must be hidden.
        activity.viewpager_intro.setCurrentItem(2);
        assertEquals(View.GONE, activity.linear_intro_skip_base.getVisibility());
        // Going back to page 1 shows the bar again, so its visibility follows the current page
        // rather than being a one-way hide.
        activity.viewpager_intro.setCurrentItem(1);
        assertEquals(View.VISIBLE, activity.linear_intro_skip_base.getVisibility());
        activity.linear_intro_skip_base.performClick();
        TestSupport.idleMainUntil(() -> true); // lets ButterKnife's debounced clicks through again
        assertWentHome(activity);
    }

    @Test
    public void errorShowsRetryWhichLoadsThePictures() throws Exception {
        // Returns on the error branch of start's wait, because the first request fails.
        FailingOnceIntroActivity activity = start(FailingOnceIntroActivity.class);
        ViewGroup status = activity.load_status_view;
        assertEquals(View.VISIBLE, status.getVisibility());
        // Child 1 of the status view is the retry control, and clicking it triggers a second
        // loadIntroPics, which goes to the real presenter.
        status.getChildAt(1).performClick();
        TestSupport.idleMainUntil(() -> activity.adapter != null);
        assertEquals(View.GONE, status.getVisibility());
        // Exactly 2 proves that start made one request and the retry made one more.
        assertEquals(2, activity.requests);
    }
}
