/*
 * Shows a pager of intro pictures to a new user and then opens the home screen. initView asks the
 * presenter for the pictures and passes along the "open" flag carried by the starting intent. The
 * presenter answers through showIntroPics or onError, which switch the load status view to content
 * or error, and retry runs the same load again. The pager is set up once and hides the skip button
 * on its last page. A tap on a picture advances one page, or on the last page calls goHome, which
 * clears the app event bus, starts the home activity and finishes this one.
 */
package com.teldevo.shoppingguide.page.personal.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app9505.R;
import com.teldevo.shoppingguide.base.AppEventBus;
import com.teldevo.shoppingguide.page.index.aindex.IndexActivity;
import com.teldevo.shoppingguide.page.personal.cancle_account.CanCelAccountVerifyActivity;
import com.teldevo.shoppingguide.page.personal.intro.adapter.PagerAdapterIntro;
import com.teldevo.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.umeng.umzid.pro.IntroContract;
import com.umeng.umzid.pro.IntroPresenter;

import java.util.List;

/**
 * 新用户引导页
 */
public class NewUserIntroActivity extends BaseMvpActivity implements IntroContract.View {

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.viewpager_intro)
    HackyViewPager viewpager_intro;
    @Bind(R.id.linear_intro_skip_base)
    LinearLayout linear_intro_skip_base;

    PagerAdapterIntro adapter;

    /**
     * Copy of the intent's "open" extra, read again on every load and false when the extra is
     * absent.
     */
    private boolean openFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_new_intro;
    }

    @Override
    protected boolean useImmersionBar() {
        return false;
    }

    /**
     * Builds the start intent; openFlag is sent as the "open" extra that loadIntroPics reads and
     * passes on to the presenter.
     */
    public static Intent newIntent(Context context, boolean openFlag) {
        Intent intent = new Intent(context, NewUserIntroActivity.class);
        intent.putExtra("open", openFlag);
        return intent;
    }


    @OnClick(R.id.linear_intro_skip_base)
    void onSkip(){
        goHome();
    }

    private void goHome() {
        // Empties the shared event bus before the home screen starts.
        AppEventBus.getInstance()
                .clear();
        // IndexActivity receives the target as a serializable bean under "intentBean", plus a
        // start-type string under "INTENT_FROM_TYPE".
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);
        Intent intent = new Intent(NewUserIntroActivity.this, IndexActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(mBundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        // With CLEAR_TOP, an IndexActivity already in the task is reused, and every activity above
        // it is closed. This screen closes itself too, as no IndexActivity may be below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected IntroPresenter newPresenter() {
        return new IntroPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here for the activity's whole life; onDestroy unregisters, so the two calls
        // have to stay paired.
        AppEventBus.getInstance().register(this);
    }

    @Override
    protected void initView() {

        // Retry runs the same load again, which first puts the loading state back.
        load_status_view.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadIntroPics();
            }
        });

        // 请求引导页
        loadIntroPics();

    }

    private void loadIntroPics() {
        load_status_view.showLoading();
        openFlag = getIntent().getBooleanExtra("open",false);
        ((IntroPresenter) getPresenter()).loadIntroPics(this,openFlag);
    }

    @Override
    public void showIntroPics(List<IntroPicEntity> introPics) {
        load_status_view.showContent();
        setupPager(introPics);
    }


    private void setupPager(final List<IntroPicEntity> introPics) {
        if (introPics != null && introPics.size() > 0 ) {
            // Only the first non-empty list builds the pager; a later call, such as a second
            // successful load, keeps the adapter and list it already has.
            if (adapter == null) {
                adapter = new PagerAdapterIntro(this, introPics);
                viewpager_intro.setAdapter(adapter);
                viewpager_intro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With 3 pictures getCount() - 1 is 2, so the skip button is gone on page
                        // 2 and shows again after swiping back to page 1.
                        if (position == adapter.getCount() - 1) {
                            linear_intro_skip_base.setVisibility(View.GONE);
                        } else {
                            linear_intro_skip_base.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                adapter.setOnItemClickListener(new PagerAdapterIntro.OnPageItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Advances one page per tap. With 3 pictures, a tap on position 2 gives
                        // nextPage 3, which is not below 3, so goHome runs.
                        int nextPage = position + 1;
                        if (nextPage < introPics.size()) {
                            viewpager_intro.setCurrentItem(nextPage, true);
                        } else {
                            goHome();
                        }

                    }
                });
            }
        }
    }

    private void openCancelAccount() {
        startActivity(CanCelAccountVerifyActivity.newIntent(context));
    }

    /**
     * Any load failure shows the error state, whose retry button was wired in initView.
     */
    @Override
    public void onError(Throwable e) {
        load_status_view.showError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().unregister(this);
    }
}
