/*
 * Robolectric tests of personal-page components drawn with native graphics, so real pixels can be
 * sampled. Banner images come from the test server's img path, named by their colour, and each
 * tap's analytics event is checked in the last MobclickAgent log line.
 */
package com.teldevo.shoppingguide.page.index.personal.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.google.gson.Gson;
import com.teldevo.shoppingguide.TestSupport;
import com.teldevo.shoppingguide.page.detail.GoodsDetailActivity;
import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalComponentsTest {

    private Activity activity;
    private String base;

    @Before
    public void setUp() throws Exception {
        // A fresh server setup per test, so route overrides from other suites are cleared.
        base = TestSupport.useServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static int shown(View v) {
        // Sampling the centre pixel tells whether the image has loaded: FF0000.png should read
        // 0xFFFF0000.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight() + 1, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    private static List<PersonalTkConfigBean> one(String text) {
        // Only the text field is set; the other three are null or 0.
        return Collections.singletonList(new PersonalTkConfigBean(null, 0, text, null));
    }

    private static String label(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_label)).getText().toString();
    }

    private static HomePickData data(String moduleJson) {
        // toJson quotes and escapes the module JSON so it nests as a string field; the outer key
        // is unquoted, which Gson reads leniently.
        return new Gson().fromJson("{moduleDataJsonStr:" + new Gson().toJson(moduleJson) + "}", HomePickData.class);
    }

    // "RRGGBB jumpType value"
    private HomePickData module(String... banners) {
        String items = "";
        for (String b : banners) {
            // Each spec splits on spaces: FF00FF 1 g1 gives an item with image FF00FF.png, jump
            // type 1 and value g1.
            String[] p = b.split(" ");
            items += ",{bannerImgUrl:'" + base + "img/" + p[0] + ".png',jumpBean:{jump_type:" + p[1] + ",jump_value:'" + p[2] + "'}}";
        }
        // substring(1) drops the leading comma, so at least one banner is required: an empty
        // string would throw.
        return data("{bannerItemList:[" + items.substring(1) + "]}");
    }

    private static void assertEvent(String... parts) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobclickAgent");
        // Only the most recent event line is checked.
        String msg = logs.get(logs.size() - 1).msg;
        for (String part : parts) {
            assertTrue(msg, msg.contains(part));
        }
    }

    @Test
    public void proxyAreaShowsOneRowAndReportsTaps() throws Exception {
        HotProxyAreaView view = new HotProxyAreaView(activity);
        activity.setContentView(view);
        int[] tapped = {-1};
        view.setOnItemClickListener((adapter, v, position) -> tapped[0] = position);
        // The second item has no URL but a drawable and an empty text, so its picture is the
        // drawable's colour and its label falls back to the name.
        view.setNewData(Arrays.asList(new PersonalTkConfigBean(base + "img/FF0000.png", 0, "文案", "名称1"),
                new PersonalTkConfigBean("", R.drawable.shape_personal_list_bac, "", "名称2")));
        TestSupport.idleMainUntil(() -> view.getChildCount() == 2
                && shown(view.getChildAt(0).findViewById(R.id.imageView)) == 0xFFFF0000);
        assertEquals(0xFFFFF3E0, shown(view.getChildAt(1).findViewById(R.id.imageView)));
        assertEquals("文案", label(view, 0));
        assertEquals("名称2", label(view, 1));
        // Equal tops mean both items sit in one row; the grid also refuses vertical scroll.
        assertEquals(view.getChildAt(0).getTop(), view.getChildAt(1).getTop());
        assertFalse(view.getLayoutManager().canScrollVertically());
        view.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);
    }

    @Test
    public void proxyAreaLockSkipsSetNewDataAndEmptyListsKeepOneColumn() {
        HotProxyAreaView view = new HotProxyAreaView(activity);
        // replaceData with true locks the list, so the next setNewData is ignored; false unlocks
        // it.
        view.replaceData(one("A"), true);
        view.setNewData(one("X"));
        assertEquals("A", view.getItem(0).getText());
        view.replaceData(one("A"), false);
        view.setNewData(one("X"));
        assertEquals("X", view.getItem(0).getText());
        view.setNewData(Collections.emptyList());
        view.replaceData(Collections.emptyList(), true);
        // Empty data still yields one column, as a span count of 0 makes GridLayoutManager throw.
        assertEquals(1, ((GridLayoutManager) view.getLayoutManager()).getSpanCount());
    }

    @Test
    public void jigsawGridShowsBannersAndOpensGoods() throws Exception {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        activity.setContentView(view);
        // Three banners, all jump type 1, so each tap should open goods detail.
        view.bindData(module("FF0000 1 g1", "00FF00 1 g2", "0000FF 1 g3"), 2);
        RecyclerView list = view.recyclerView;
        TestSupport.idleMainUntil(() -> list.getChildCount() == 3 && shown(list.getChildAt(0)) == 0xFFFF0000
                && shown(list.getChildAt(1)) == 0xFF00FF00 && shown(list.getChildAt(2)) == 0xFF0000FF);
        list.getChildAt(1).performClick();
        // Position 1 is reported as banner2, numbering from one; type goods comes with the gid g2.
        assertEvent("click", "name=首页轮播banner2", "page=首页/首页顶部分类1", "type=goods", "gid=g2");
        assertEquals(GoodsDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jigsawOpensLinksAndIgnoresExtraItems() {
        JigsawPuzzleStyle4View view = new JigsawPuzzleStyle4View(activity);
        // Five banners for a four-image layout: the fifth is ignored.
        view.bindData(module("FF0000 1 g1", "00FF00 1 g2", "0000FF 1 g3", "FFFF00 2 https://m.x/a", "00FFFF 1 g5"), 0);
        view.img4.performClick();
        // The fourth banner's jump type 2 is reported as type normal with the jump info, and opens
        // the link with ACTION_VIEW.
        assertEvent("name=首页轮播banner4", "type=normal", "jump_type=2", "jump_value=https://m.x/a");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://m.x/a", opened.getDataString());
    }

    @Test
    public void jigsawUnchangedWhenNothingParses() {
        JigsawPuzzleStyle2View grid = new JigsawPuzzleStyle2View(activity);
        grid.bindData(data("not json"), 2);
        // Unparseable module JSON leaves the grid without an adapter and throws nothing.
        assertNull(grid.recyclerView.getAdapter());
    }
}
