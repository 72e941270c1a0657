/*
 * Robolectric tests of the goods detail page. open starts GoodsDetailActivity from the intent
 * JumpUtil builds for a type-1 jump to goods 123; loaded waits for the adapter and lays the list
 * out tall, so rows can be read by adapter position. Tests cover retry, coupon styles, jigsaw
 * spans and row listeners.
 */
package com.teldevo.shoppingguide.page.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.teldevo.shoppingguide.TestSupport;
import com.teldevo.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.teldevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.umeng.umzid.pro.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    private GoodsDetailActivity activity;
    private RecyclerView recycler;
    private RecGoodDetailNewAdapter adapter;

    private View open() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Going through JumpUtil makes the test use the same intent the app builds; the host only
        // records it.
        JumpUtil.jump(host, new Gson().fromJson("{\"jump_type\":1,\"jump_value\":\"123\"}", JumpBean.class), "src");
        activity = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        recycler = activity.findViewById(R.id.recycler);
        // Returns the load status view's second child, which the retry test waits to see and then
        // clicks.
        return ((ViewGroup) activity.findViewById(R.id.load_status)).getChildAt(1);
    }

    private void loaded() throws Exception {
        // A non-null adapter is taken as the sign that goods data has arrived.
        TestSupport.idleMainUntil(() -> recycler.getAdapter() != null);
        adapter = (RecGoodDetailNewAdapter) recycler.getAdapter();
        layout();
    }

    private String openLoaded() throws Exception {
        String base = TestSupport.useServer();
        open();
        loaded();
        return base;
    }

    /** 按很高的尺寸排版，让每一行都绑定 */
    private void layout() {
        // ORing EXACTLY with the size builds the measure spec; 30000 px is tall enough that no row
        // is left unbound, since findViewHolderForAdapterPosition returns null for rows not laid
        // out.
        recycler.measure(View.MeasureSpec.EXACTLY | 1080, View.MeasureSpec.EXACTLY | 30000);
        recycler.layout(0, 0, 1080, 30000);
    }

    private View row(int pos) {
        return recycler.findViewHolderForAdapterPosition(pos).itemView;
    }

    private int span(int pos) {
        RecyclerView grid = row(pos).findViewById(R.id.recycerview);
        return ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount();
    }

    private static String texts(View view) {
        // Only shown TextViews count, each followed by |, in depth-first order; so 商品 123|商品 123
        // 的副标题 means those two texts sit in consecutive TextViews.
        String s = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s += texts(((ViewGroup) view).getChildAt(i));
        }
        return s;
    }

    @Test
    public void goodsJumpShowsModuleRowsWithGoodsDataAfterRetry() throws Exception {
        // The first load must fail so the error view appears; the server is switched back before
        // the click so the retry succeeds.
        TestSupport.useFailingServer();
        View error = open();
        TestSupport.idleMainUntil(error::isShown);
        TestSupport.useServer();
        error.performClick();
        loaded();
        String shown = texts(recycler);
        for (String s : new String[]{"1/3", "包邮 · 正品保障", "券后价 ¥59.9", "原价 ¥79.9", "商品 123|商品 123 的副标题",
                "领券样式3|满99减20", "推荐语：商品 123 好评如潮", "评价(2) 商品 123 很好用", "店铺：商品 123 旗舰店",
                "相关推荐：推荐 123-1、推荐 123-2", "图文详情（2张）", "热销榜单", "热销 123-1\n热销 123-2", "7天无理由退货 · 运费险"}) {
            assertTrue(s, shown.contains(s));
        }
        assertEquals(2, span(13));
        assertEquals(3, span(14));
        assertTrue(((ViewGroup) row(15)).getChildAt(0) instanceof JigsawPuzzleStyle3View);
        assertTrue(((ViewGroup) row(16)).getChildAt(0) instanceof JigsawPuzzleStyle4View);
    }

    @Test
    public void couponStylePicksLayoutTapOpensCouponUnknownTypeGetsPlaceholder() throws Exception {
        String base = openLoaded();
        RecyclerView.ViewHolder coupon = null;
        // Styles 2 to 5 each get a layout labelled with their number; 0 and 6, outside that range,
        // get the plain coupon layout.
        for (int style : new int[]{0, 2, 3, 4, 5, 6}) {
            adapter.setCouponStyle(style);
            coupon = adapter.onCreateViewHolder(recycler, RecGoodDetailNewAdapter.TYPE_COUPON);
            String label = ((TextView) ((ViewGroup) coupon.itemView).getChildAt(0)).getText().toString();
            assertEquals(style >= 2 && style <= 5 ? "领券样式" + style : "优惠券", label);
        }
        // The holder from the last pass, style 6, is tapped and opens the server's coupon path for
        // goods 123.
        coupon.itemView.performClick();
        assertEquals(base + "coupon?id=123", shadowOf(activity).getNextStartedActivity().getDataString());
        // Type -1 and type 17 both get the empty placeholder holder rather than an exception.
        for (int type : new int[]{-1, 17}) {
            assertTrue(adapter.onCreateViewHolder(recycler, type) instanceof ModuleEmptyPlaceVH);
        }
    }

    @Test
    public void jigsawStyle2UsesModuleCountElse4() throws Exception {
        openLoaded();
        // Keeps only the module at index 14, keyed m14, and drops stored counts so each case
        // starts from none.
        adapter.setModules(activity.getGoods().getModules().subList(14, 15));
        adapter.clearModuleCounts();
        // Cases: no count stored gives 4 spans, a count of 0 also gives 4, a count of 6 gives 6;
        // -1 marks the no-count case.
        for (int[] c : new int[][]{{-1, 4}, {0, 4}, {6, 6}}) {
            if (c[0] >= 0) adapter.putModuleCount("m14", c[0]);
            adapter.refresh();
            // Refresh rebinds the row and the new layout applies its span before it is read.
            layout();
            assertEquals(c[1], span(0));
        }
    }

    @Test
    public void loadMoreAndRightActionCallTheAdapterListeners() throws Exception {
        openLoaded();
        int[] calls = new int[2];
        adapter.setOnLoadMoreListener(() -> calls[0]++);
        adapter.setRightListener(() -> calls[1]++);
        // Listeners are set before refresh and layout so the rebound rows carry them.
        adapter.refresh();
        layout();
        row(6).findViewById(R.id.load_more).performClick();
        row(17).performClick();
        assertArrayEquals(new int[]{1, 1}, calls);
    }
}
