/*
 * Goods detail screen that fetches one goods item by the gid extra and shows it as a RecyclerView
 * of modules, with a LoadStatusView covering the list while loading or after a failure. load runs
 * the request off the main thread and delivers to show. show stores the goods, configures a
 * RecGoodDetailNewAdapter and reveals the list. The activity itself implements the listener
 * interfaces whose getters the row holders call back into, and each getter reads the stored goods.
 * It has no presenter.
 */
package com.teldevo.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.teldevo.shoppingguide.network.ApiClient;
import com.teldevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.teldevo.shoppingguide.page.detail.bean.DetailPicBean;
import com.teldevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.umeng.umzid.pro.RequestParamsUtil;
import com.umeng.umzid.pro.adw;
import com.umeng.umzid.pro.adx;
import com.umeng.umzid.pro.ady;
import com.umeng.umzid.pro.adz;
import com.umeng.umzid.pro.aea;
import com.umeng.umzid.pro.aeb;
import com.umeng.umzid.pro.aec;
import com.umeng.umzid.pro.aed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品详情页：按商品 id 加载商品与详情模块，逐模块显示；各行数据取自加载的商品
 */
public class GoodsDetailActivity extends BaseMvpActivity implements adw, adx, ady, adz, aea, aeb, aec, aed {

    private RecyclerView recyclerView;
    private LoadStatusView loadStatusView;
    private GoodsDetailNewBean goods;

    public static Intent newIntent(Context context, String goodsId, String sourceCode) {
        return new Intent(context, GoodsDetailActivity.class).putExtra("gid", goodsId).putExtra("source", sourceCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null makes BaseMvpActivity skip presenter attach and detach.
        return null;
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadStatusView = findViewById(R.id.load_status);
        // Retry simply repeats load, which shows loading again and issues a fresh request.
        loadStatusView.setRetryClickListener(v -> load());
        load();
    }

    /**
     * Each call adds a new disposable to the activity's set, so onDestroy cancels any request
     * still in flight.
     */
    private void load() {
        loadStatusView.showLoading();
        Map<String, String> params = new HashMap<>();
        // The gid extra set by newIntent is sent as the id query parameter.
        params.put("id", getIntent().getStringExtra("gid"));
        addDisposable(ApiClient.create("http://mapi.shop.example/").getGoodsDetail(RequestParamsUtil.addCommonParams(params, this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> {
                    // A failed request is logged and leaves the error state showing, so tapping it
                    // retries.
                    onError(e);
                    loadStatusView.showError();
                }));
    }

    private void show(GoodsDetailNewBean goods) {
        // goods is stored before the adapter is built, because the listener getters below
        // dereference it when rows bind; calling them before the first successful load would throw
        // NullPointerException.
        this.goods = goods;
        // The activity is passed first as the Activity and then again for each listener role it
        // implements. The comment summary, gid and source extras, and the goods object are handed
        // over directly.
        RecGoodDetailNewAdapter adapter = new RecGoodDetailNewAdapter(this, getIntent().getStringExtra("gid"), this, this,
                this, this, this, this, this, this, goods.getCommentIntro(), null, getIntent().getStringExtra("source"), goods);
        adapter.setModules(goods.getModules());
        // Per-module counts from the response are copied into the adapter one entry at a time.
        for (Map.Entry<String, Integer> count : goods.getModuleCounts().entrySet()) {
            adapter.putModuleCount(count.getKey(), count.getValue());
        }
        adapter.setCouponStyle(goods.getCouponStyle());
        adapter.setShowSubtitle(goods.isShowSubtitle());
        int[] price = goods.getPriceStyle();
        // The price style must contain at least three entries, or the index throws
        // ArrayIndexOutOfBoundsException.
        adapter.setPriceStyle(price[0], price[1], price[2]);
        recyclerView.setAdapter(adapter);
        // The adapter is attached before refresh, and the overlay is hidden last, so the list
        // appears already filled.
        adapter.refresh();
        loadStatusView.showContent();
    }

    @Override
    public List<DetailPicBean> getGraphicPics() {
        return goods.getDetailPics();
    }

    @Override
    public List<String> getTopPics() {
        return goods.getPics();
    }

    @Override
    public List<String> getLabels() {
        return goods.getLabels();
    }

    @Override
    public GoodsDetailNewBean getGoods() {
        return goods;
    }

    @Override
    public String getShopName() {
        return goods.getShopName();
    }

    @Override
    public List<String> getRecommend() {
        return goods.getRecommend();
    }

    @Override
    public List<String> getHotSale() {
        return goods.getHotSale();
    }

    /** 领券：打开优惠券链接 */
    @Override
    public void openCoupon() {
        // Opens the coupon link with whichever app handles an ACTION_VIEW of that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(goods.getCouponLink())));
    }
}
