/*
 * Robolectric tests of the category fragment hosted in IndexActivity, loading from the test API
 * server. They check tab titles, layout weights, the indicator colour, the search hint and
 * analytics logs, then retry after a failed load, answers lacking data, and answers arriving after
 * the fragment is gone. Errors RxJava could not deliver and errors logged under the app tag are
 * gathered so a test can require none.
 */
package com.teldevo.shoppingguide.page.index.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevo.shoppingguide.TestSupport;
import com.teldevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.teldevo.shoppingguide.page.index.aindex.IndexActivity;
import com.teldevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.teldevo.shoppingguide.page.index.home.presenter.HomeDataHolder;
import com.teldevo.shoppingguide.page.search.SearchActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IndexCategoryPro2FgTest {

    /** Errors RxJava hands to nobody; on a device each one ends the app. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void catchCrashes() {
        // Undelivered errors are collected here instead of being rethrown, so a test can assert on
        // them.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void resetRx() {
        // reset also drops the io scheduler override one test installs, so it cannot leak into
        // other tests.
        RxJavaPlugins.reset();
    }

    /** The crashes and the errors the app logged. */
    private List<Throwable> errors() {
        List<Throwable> errors = new ArrayList<>(crashes);
        // ShoppingGuide is the tag ExceptionLog and LogUtil write under; an entry from LogUtil.e
        // carries no throwable and adds a null, which still fails an empty-list check.
        ShadowLog.getLogsForTag("ShoppingGuide").stream().filter(l -> l.type == Log.ERROR)
                .forEach(l -> errors.add(l.throwable));
        return errors;
    }

    private static IndexCategoryPro2Fg start() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Assumes the category fragment is the first one IndexActivity adds.
        return (IndexCategoryPro2Fg) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String tabTitle(IndexCategoryPro2Fg fragment, int position) {
        return fragment.tabLayoutLevel1.getTabAt(position).getTitle().getText().toString();
    }

    private static boolean loaded(IndexCategoryPro2Fg fragment) {
        // Loaded means the level-1 pager has an adapter with 3 pages, the count the served
        // categories give.
        return fragment.viewPagerLevel1.getAdapter() != null && fragment.viewPagerLevel1.getAdapter().getCount() == 3;
    }

    private static boolean hasText(View view, String text) {
        // Exact match, searched depth first through every child regardless of visibility.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsCategoriesFromServerWithTabsAndPagesFollowingEachOther() throws Exception {
        TestSupport.useServer();
        IndexCategoryPro2Fg fragment = start();
        // Waiting for a BitmapDrawable background also waits for the page config's image to finish
        // loading.
        TestSupport.idleMainUntil(() -> loaded(fragment)
                && fragment.topBaseLayout.getBackground() instanceof BitmapDrawable);

        assertEquals("女装", tabTitle(fragment, 0));
        assertEquals("美食", tabTitle(fragment, 2));
        // Weight 0.3 for the tab column when level-1 images exist, against 0.25 in the no-image
        // test.
        assertEquals(0.3f, ((LinearLayout.LayoutParams) fragment.tabLayoutLevel1.getLayoutParams()).weight, 0f);
        // indicatorColor is a static field, read from the class rather than the fragment instance.
        assertEquals(Color.parseColor("#FF4A5C"), IndexCategoryPro2Fg.indicatorColor);
        assertEquals("口红", fragment.tvSearch.getText().toString());
        // MobclickAgent output is read back from the log to confirm the page start was recorded.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.equals("page 超级分类")));

        fragment.tabLayoutLevel1.getTabAt(2).performClick();
        // 水果 is a level-2 entry of page 2, so seeing it proves the page itself loaded, not just
        // the tab.
        TestSupport.idleMainUntil(() -> hasText(fragment.viewPagerLevel1, "水果"));
        assertEquals(2, fragment.viewPagerLevel1.getCurrentItem());

        fragment.viewPagerLevel1.setCurrentItem(1);
        // Paging the other way shows selection following: tab 1's title takes the indicator
        // colour.
        assertEquals(IndexCategoryPro2Fg.indicatorColor, fragment.tabLayoutLevel1.getTabAt(1).getTitle().getCurrentTextColor());

        fragment.linearSearchKeywordBac.performClick();
        // The search bar passes its current hint 口红 on as the keyword extra.
        Intent search = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("口红", search.getStringExtra("keyword"));
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.startsWith("click ")
                && l.msg.contains("超级分类搜索")));
    }

    @Test
    public void loadFailureShowsErrorAndRetryLoadsAgain() throws Exception {
        TestSupport.useFailingServer();
        // A hot word with assign 0 is held, yet after the failure the hint stays 搜索.
        HomeDataHolder.hotSearchList = new Gson().fromJson("[{\"name\":\"纸巾\",\"assign\":0}]",
                new TypeToken<List<Goods_Search_Hot_New>>() {
                }.getType());
        IndexCategoryPro2Fg fragment = start();
        TestSupport.idleMainUntil(() -> fragment.loadStatusView.getVisibility() == View.VISIBLE
                && hasText(fragment.loadStatusView, "加载失败，点击重试"));
        assertEquals("搜索", fragment.tvSearch.getText().toString());

        TestSupport.useServer();
        ViewGroup status = fragment.loadStatusView;
        // Clicks whichever status child is visible, since the retry view is not looked up by id.
        for (int i = 0; i < status.getChildCount(); i++) {
            if (status.getChildAt(i).getVisibility() == View.VISIBLE) {
                status.getChildAt(i).performClick();
            }
        }
        TestSupport.idleMainUntil(() -> loaded(fragment));
        // After a successful retry the status view hides and the category content shows.
        assertEquals(View.GONE, fragment.loadStatusView.getVisibility());
        assertEquals(View.VISIBLE, fragment.linearCategoryBase.getVisibility());
    }

    @Test
    public void tabsNarrowWhenNoLevel1HasAnImage() throws Exception {
        TestSupport.useServer();
        IndexCategoryPro2Fg fragment = start();
        TestSupport.idleMainUntil(() -> loaded(fragment));
        // An empty image and a missing one both count as no image.
        List<CategoryLevel1> noImages = new Gson().fromJson("[{\"name\":\"男装\",\"image\":\"\"},{\"name\":\"美食\"}]",
                new TypeToken<List<CategoryLevel1>>() {
                }.getType());
        fragment.bindCategories(noImages);
        // With no images the columns split 0.25 and 0.75, and tab icons are hidden.
        assertEquals(0.25f, ((LinearLayout.LayoutParams) fragment.tabLayoutLevel1.getLayoutParams()).weight, 0f);
        assertEquals(0.75f, ((LinearLayout.LayoutParams) fragment.viewPagerLevel1.getLayoutParams()).weight, 0f);
        assertEquals(View.GONE, fragment.tabLayoutLevel1.getTabAt(0).getIcon().getVisibility());
    }

    @Test
    public void answersWithoutDataOrContentShowErrorAndKeepTheColor() throws Exception {
        TestSupport.useServer();
        // Categories answer with null data while the page config carries only a colour: the error
        // must show, the colour still apply, #3366FF having no alpha parses to 0xFF3366FF, and
        // nothing crash.
        TestSupport.answer("list/cates", "{\"data\": null}");
        TestSupport.answer("category/page-config", "{\"data\": {\"bgColor\": \"#3366FF\"}}");
        IndexCategoryPro2Fg fragment = start();
        TestSupport.idleMainUntil(() -> hasText(fragment.loadStatusView, "加载失败，点击重试")
                && IndexCategoryPro2Fg.indicatorColor == 0xFF3366FF);
        assertEquals(View.INVISIBLE, fragment.linearCategoryBase.getVisibility());
        assertEquals(new ArrayList<Throwable>(), errors());
    }

    @Test
    public void answersArrivingAfterThePageIsRemovedAreIgnored() throws Exception {
        // Replacing the io scheduler with a TestScheduler holds background work until
        // triggerActions, so the test controls which answers arrive before the fragment is
        // removed.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        TestSupport.useServer();
        IndexCategoryPro2Fg fragment = start();
        io.triggerActions();
        // The hot words and the first page config come back: the page asks for the categories and
        // the config's image starts loading.
        shadowOf(Looper.getMainLooper()).idle();
        // commitNow removes the fragment at once, before the second batch is released.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // The categories and the second page config go out now, for a page that is gone.
        io.triggerActions();
        // Waiting for the image shows the late answers were handled; then no crash or logged error
        // may remain.
        TestSupport.idleMainUntil(() -> fragment.topBaseLayout.getBackground() instanceof BitmapDrawable);
        assertEquals(new ArrayList<Throwable>(), errors());
    }
}
