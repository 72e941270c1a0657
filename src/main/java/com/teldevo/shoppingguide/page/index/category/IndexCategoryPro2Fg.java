/*
 * Fragment for a category page: a vertical tab list of first-level categories sits beside a pager
 * of second-level pages, under a search bar and a top bar themed from a remote config. initView
 * inflates and sizes the layout, then marks the fragment prepared and calls lazyLoad. Once the
 * fragment is both visible and prepared, lazyLoad fetches the config, fills the search hint, and
 * calls loadCategories only while the pager has no adapter. loadCategories shows a skeleton,
 * installs an empty second-level adapter and requests the list. On success it binds the tabs and
 * fills the adapter; on failure it shows the error view, whose retry reloads. bindTabListeners
 * keeps the tabs and the pager in step, and onDestroyView cancels every request tracked in
 * disposables.
 */
package com.teldevo.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dataoke.shoppingguide.app9505.R;
import com.teldevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.teldevo.shoppingguide.network.ApiClient;
import com.teldevo.shoppingguide.page.index.category.adapter.CategoryLevel1TabAdapter;
import com.teldevo.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.teldevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.teldevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.teldevo.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.teldevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTab;
import com.teldevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.teldevo.shoppingguide.page.index.home.presenter.HomeDataHolder;
import com.teldevo.shoppingguide.page.index.home.tmp.CommodityClassificationPageConfigureData;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.umeng.umzid.pro.AnalyticsEvent;
import com.umeng.umzid.pro.AnalyticsUtil;
import com.umeng.umzid.pro.ColorUtil;
import com.umeng.umzid.pro.DisplayUtil;
import com.umeng.umzid.pro.ExceptionLog;
import com.umeng.umzid.pro.LogUtil;
import com.umeng.umzid.pro.PageAnalytics;
import com.umeng.umzid.pro.RequestParamsUtil;
import com.umeng.umzid.pro.SearchJumpUtil;
import com.umeng.umzid.pro.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页分类页面
 */
public class IndexCategoryPro2Fg extends BaseFragment implements View.OnClickListener, com.aspsine.swipetoloadlayout.OnRefreshListener,
        CategoryHost {

    /**
     * These four fields are set by the generated ViewBinder and become null after unbind, which is
     * why the loading helpers check loadStatusView for null.
     */
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    /**
     * Sized and padded in initView; applyConfig later replaces its background with the configured
     * image.
     */
    FrameLayout topBaseLayout;
    /**
     * Set in initView; each instance uses its own views.
     */
    VerticalTabLayout tabLayoutLevel1;
    /**
     * Its adapter also serves as the "categories loaded" flag that lazyLoad checks.
     */
    DummyViewPager viewPagerLevel1;

    /**
     * The skeleton shown last; showLoading hides the old one before it replaces this reference.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * The running requests. Cleared in onDestroyView, so no answer reaches a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in initView. bindCategories and the network callbacks use it to build adapters and
     * read resources.
     */
    FragmentActivity hostActivity;

    /**
     * 二级分类adapter
     */
    CategoryLevel2FgAdapter level2Adapter;

    /**
     * The keyword handed to the search screen on click. It stays null until bindHotSearch runs
     * from lazyLoad.
     */
    Goods_Search_Hot_New hotSearch;

    /**
     * Static, so the last color parsed by any instance stays set for later instances. It is 0
     * until a config with bgColor arrives.
     */
    public static int indicatorColor;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static IndexCategoryPro2Fg newInstance() {
        Bundle args = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container, false);

        // The top bar is 45 dp tall plus this value, and the same value is used as top padding.
        // The content row therefore keeps its 45 dp height below the padding.
        final int statusHeight = DisplayUtil.getStatusBarHeight();

        topBaseLayout = rootView.findViewById(R.id.index_category_top_base);

        LinearLayout.LayoutParams topBaseParams = (LinearLayout.LayoutParams) topBaseLayout.getLayoutParams();
        // Example: with a 24 px status bar and 45 dp = 135 px at density 3, the height is 159 px.
        // After the 24 px padding, 135 px remain for the row.
        topBaseParams.height = DisplayUtil.dp2px(45.0) + statusHeight;

        topBaseLayout.setLayoutParams(topBaseParams);
        topBaseLayout.setPadding(0, statusHeight, 0, 0);

        tabLayoutLevel1 = rootView.findViewById(R.id.tab_layout_category_level1);
        viewPagerLevel1 = rootView.findViewById(R.id.vertical_viewpager_category_level1);

        viewPagerLevel1.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        // Stored before lazyLoad so that loadCategories can already use it for the fragment
        // manager and resources.
        hostActivity = getActivity();

        // lazyLoad loads only if isVisibleToUser is already true. Otherwise nothing loads until
        // lazyLoad is called again.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initEventAndData() {
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvent trackEvent = new AnalyticsEvent();
                trackEvent.setAction("click");
                trackEvent.setName("超级分类搜索");
                trackEvent.setPage("超级分类");
                trackEvent.setType("normal");

                // The event's fields are passed to AnalyticsUtil.onEvent one by one; the event
                // object itself is not sent.
                AnalyticsUtil.onEvent(hostActivity.getApplicationContext(), trackEvent.getAction(),
                        trackEvent.getName(), trackEvent.getPage(),
                        trackEvent.getType(), trackEvent.getProperties());

                // The source code is derived from the same page and name as the event. If
                // bindHotSearch has not run yet, hotSearch is still null when it is passed on.
                final String searchParam = AnalyticsUtil.getSourceCode(false,
                        trackEvent.getPage(), trackEvent.getName());

                SearchJumpUtil.openSearch(hostActivity, "intent_search_from_normal_start",
                        searchParam, hotSearch);
            }
        });

        // Installed before any load, so the error view's retry works on the first failure. It does
        // nothing while loadStatusView is null.
        setRetry();

        loadPageConfig();

        bindTabListeners();
    }

    /**
     * Scans the whole list and keeps the last entry with assign == 1. Example: [A assign 0, B
     * assign 1, C assign 1] gives C. With no match, a new empty object is kept, and the default
     * text is shown when its name is empty.
     */
    private void bindHotSearch() {
        if (tvSearch != null) {
            /**
             * 获取热门搜索热词
             */
            final List<Goods_Search_Hot_New> hotSearchList = HomeDataHolder.hotSearchList;

            LogUtil.d("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());

            // 取最后一个指定热词(assign=1)
            hotSearch = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New gshn : hotSearchList) {
                if (gshn.getAssign() == 1) {
                    hotSearch = gshn;
                }
            }

            final String hotWord = hotSearch.getName();

            if (!TextUtils.isEmpty(hotWord)) {
                tvSearch.setText(hotWord);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    /**
     * Two-way sync: selecting a tab moves the pager to that position, and a page change selects
     * the tab with the same index.
     */
    private void bindTabListeners() {
        //标签监听
        tabLayoutLevel1.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(VerticalTab tab, int position) {
                viewPagerLevel1.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(VerticalTab tab, int position) {

            }
        });

        viewPagerLevel1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayoutLevel1.setTabSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Tabs take 0.3 of the row when any category has an image, otherwise 0.25; the pager takes the
     * rest. The scan stops at the first non-empty image. An empty list finds no image, so it gets
     * 0.25/0.75.
     */
    public void bindCategories(List<CategoryLevel1> mCategoryLevel1) {
        // 先判断是否有 是否带图片 的标签，以此设置滚动标签宽度为带图或不带图宽度
        boolean isHasImg = false;
        for (CategoryLevel1 level1 : mCategoryLevel1) {
            if (!TextUtils.isEmpty(level1.getImage())) {
                isHasImg = true;
                break;
            }
        }
        if (isHasImg) {
            final LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.3f);
            tabLayoutLevel1.setLayoutParams(tabLayoutParams);

            final LinearLayout.LayoutParams viewPagerParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.7f);
            viewPagerLevel1.setLayoutParams(viewPagerParams);

        } else {
            final LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.25f);
            tabLayoutLevel1.setLayoutParams(tabLayoutParams);

            final LinearLayout.LayoutParams viewPagerParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 0.75f);
            viewPagerLevel1.setLayoutParams(viewPagerParams);
        }

        // Uses the same 45 dp value as the top bar row.
        tabLayoutLevel1.setTabHeight(DisplayUtil.dp2px(45.0));

        // Each call creates a new tab adapter over the given list and replaces the previous one.
        CategoryLevel1TabAdapter categoryAdapter = new CategoryLevel1TabAdapter(hostActivity, mCategoryLevel1);

        tabLayoutLevel1.setTabAdapter(categoryAdapter);
    }

    /**
     * Does nothing until loadCategories has created level2Adapter.
     */
    public void refreshLevel2Adapter(List<CategoryLevel1> list) {
        if (level2Adapter != null) {
            level2Adapter.updateData(list);
        }
    }

    /**
     * 加载分类数据
     */
    private void loadCategories() {

        //显示加载动画
        showLoading("");

        // Stays invisible while loading. Only a successful response makes it visible again, so
        // after a failure the content remains hidden behind the error view.
        linearCategoryBase.setVisibility(View.INVISIBLE);

        // Starts empty, so the pager shows no pages until refreshLevel2Adapter passes the response
        // data in.
        final ArrayList<CategoryLevel1> datas = new ArrayList<>();

        // The adapter is set before the request starts. From then on lazyLoad's getAdapter() ==
        // null check skips reloading, even if the request later fails; a retry goes through
        // setRetry or onRefresh.
        level2Adapter = new CategoryLevel2FgAdapter(hostActivity.getSupportFragmentManager(),
                datas, viewPagerLevel1, "超级分类");
        viewPagerLevel1.setAdapter(level2Adapter);

        // An 80 dp gap between pages, filled with the white drawable set next.
        viewPagerLevel1.setPageMargin(DisplayUtil.dp2px(80.0));

        viewPagerLevel1.setPageMarginDrawable(new ColorDrawable(hostActivity.getResources().getColor(R.color.color_white)));

        final Map<String, String> maps = new HashMap<>();
        // The "r" entry selects the category list request; RequestParamsUtil adds the shared
        // parameters to the same map.
        maps.put("r", "list/cates");
        // The work runs on the io scheduler and the result arrives on the main thread. The
        // disposable joins disposables, so onDestroyView stops delivery to a destroyed view.
        disposables.add(ApiClient.create("http://mapi.shop.example/").getCategoryList(RequestParamsUtil.addCommonParams(maps, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew response) {

                        //结束加载动画
                        hideLoading();

                        // A null response or null data shows the error view. An empty list counts
                        // as success and binds zero tabs and zero pages.
                        if (response != null && response.getData() != null) {
                            final List<CategoryLevel1> data = response.getData();

                            linearCategoryBase.setVisibility(View.VISIBLE);

                            // 绑定一级分类标签
                            bindCategories(data);

                            // 刷新二级分类adapter
                            refreshLevel2Adapter(data);

                        } else {
                            //显示加载错误
                            showError(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network and parsing failures land here: the error view is shown and the
                    // throwable is logged.
                    @Override
                    public void accept(Throwable throwable) {
                        //显示加载错误
                        showError(throwable);
                        //输出异常信息
                        ExceptionLog.print(throwable);
                    }
                }));

    }

    /**
     * The config and the hot search hint are refreshed on every call that passes the visibility
     * check; categories load only once per adapter.
     */
    @Override
    protected void lazyLoad() {
        // Lazy 加载部分
        if (isVisibleToUser && isPrepared) {

            loadPageConfig();

            // 绑定热词
            bindHotSearch();

            //获取一级分类列表,如果已经存在则无需重复进行
            try {
                // Only exceptions thrown while the request is set up reach this catch and are
                // logged; failures of the request itself go to its error consumer.
                if (viewPagerLevel1.getAdapter() == null) {
                    //加载分类
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.e("IndexFragments-error-->" + e.toString());
            }
        }
    }

    /**
     * Must run while the fragment has a context; otherwise Objects.requireNonNull throws
     * NullPointerException.
     */
    private void loadPageConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("terminalId", "1");
        params.put("userId", UserInfoUtil.getUserId(Objects.requireNonNull(getContext())));
        params.put("updateTime", "0");
        params.put("appVersion", UserInfoUtil.getAppVersion(Objects.requireNonNull(getContext())));

        ApiClient.create("http://customapi.shop.example/")
                .getCategoryPageConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommodityClassificationPageConfigureData>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription here lets onDestroyView cancel the config
                        // request too.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommodityClassificationPageConfigureData response) {
                        applyConfig(response);
                    }

                    // Errors are ignored, so the current indicator color and top background stay
                    // as they are.
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }


                    // When bgColor is missing, nothing changes, and the background image is
                    // skipped as well.
                    public void applyConfig(CommodityClassificationPageConfigureData response) {
                        if (response == null || response.getData() == null || response.getData().getBgColor() == null) {
                            return;
                        }

                        // Writes the static field and applies the same color to the tab indicator.
                        indicatorColor = ColorUtil.parseColor(response.getData().getBgColor());
                        tabLayoutLevel1.setIndicatorColor(indicatorColor);

                        // The image is loaded as a Bitmap and becomes the top bar background when
                        // it arrives. A config without content keeps the current background.
                        if (response.getData().getContent() == null) {
                            return;
                        }
                        // requireContext throws IllegalStateException if the fragment is detached
                        // when the response arrives.
                        Glide.with(requireContext()).
                                asBitmap().
                                load(response.getData().getContent().getBg_img())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Built with topBaseLayout's resources so the drawable
                                        // uses that view's display density.
                                        final BitmapDrawable bitmapDrawable = new BitmapDrawable(topBaseLayout.getResources(), resource);
                                        topBaseLayout.setBackground(bitmapDrawable);
                                    }
                                });
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates; the base class performs the view setup.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every tracked request but leaves the container usable, so requests added
        // after the view is recreated are still tracked. dispose would make later adds dispose
        // immediately.
        disposables.clear();
        // Nulls the four bound fields; callbacks that run later rely on the null checks in the
        // loading helpers.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // 页面统计
        PageAnalytics.onPageStart(attachedActivity.getApplicationContext(), "超级分类");
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
        }
    }

    @Override
    public void f() {

    }

    /**
     * Returns false only for the back key and true for every other key code.
     */
    public boolean isNonBackKey(int keyCode, KeyEvent that) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    @Override
    public Activity getHostActivity() {
        // Returns attachedActivity from the base class, not hostActivity.
        return attachedActivity;
    }

    @Override
    public Intent getLaunchIntent() {
        // Always returns null.
        return null;
    }

    @Override
    public void a(Intent intent) {

    }

    /**
     * Unlike lazyLoad, it reloads even when an adapter exists and replaces it with a new empty
     * one.
     */
    @Override
    public void onRefresh() {
        //重新加载分类
        loadCategories();
    }

    /**
     * The title is ignored. Hiding first keeps two skeletons from being shown at once over
     * linearCategoryBase.
     */
    @Override
    public void showLoading(String title) {

        //先结束正在进行的加载动画
        hideLoading();

        //显示框架动画
        skeletonScreen = Skeleton.bind(linearCategoryBase)
                .load(R.layout.view_layout_skeleton_tab_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();

    }


    /**
     * Hides the status view and the last skeleton; it does nothing for parts that were never
     * shown.
     */
    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.hide();
        }

        //隐藏骨架动画
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * The throwable is not used here; loadCategories logs it separately.
     */
    @Override
    public void showError(Throwable e) {
        //结束加载动画
        hideLoading();

        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        //结束加载动画
        hideLoading();

        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    /**
     * Retry reloads only the categories; the page config is not requested again.
     */
    @Override
    public void setRetry() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //重新加载一级分类
                    loadCategories();
                }
            });
        }
    }

}
