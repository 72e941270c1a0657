/*
 * Shows the user's invite posters in a scaled, snapping carousel together with the invite code and
 * a QR code of the download address. It also lets the user copy the code or share a captured image
 * of the invite card. initView builds the list and asks the presenter for the poster data.
 * showInvitePoster stores the code and address, fills the adapter and renders the first poster,
 * and each later page selection renders the selected one through loadPoster. Sharing first
 * requests storage permission, then captures the card on an io thread, then opens the share dialog
 * or saves straight to the gallery, depending on AppConfig.
 */
package com.teldevo.shoppingguide.page.personal.invite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app9505.R;
import com.teldevo.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.teldevo.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umzid.pro.AppConfig;
import com.umeng.umzid.pro.BitmapUtil;
import com.umeng.umzid.pro.ClipboardUtil;
import com.umeng.umzid.pro.DisplayUtil;
import com.umeng.umzid.pro.InviteContract;
import com.umeng.umzid.pro.InvitePresenter;
import com.umeng.umzid.pro.QrCodeUtil;
import com.umeng.umzid.pro.ShareUtil;
import com.umeng.umzid.pro.ToastUtil;

import java.io.ByteArrayOutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InviteActivity extends BaseMvpActivity implements InviteContract.View {

    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    private InviteAdapter posterAdapter;
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    @Bind(R.id.tv_code)
    AppCompatTextView tv_code;

    @Bind(R.id.qr_img)
    AppCompatImageView qr_img;
    @Bind(com.umeng.umcrash.R.id.image)
    ImageView image;
    @Bind(R.id.card_invite)
    CardView layout_invite;

    @Bind(R.id.layout_action)
    LinearLayout layout_action;
    @Bind(R.id.tv_share)
    AppCompatTextView tv_share;

    /**
     * Invite code from the latest poster data; while it is null or empty, copyCode does nothing
     * and loadPoster leaves the code label untouched.
     */
    private String inviteCode;
    /**
     * Download link from the latest poster data, turned into the QR image by loadPoster; the page
     * listener reads it, so it is null until showInvitePoster runs.
     */
    private String downloadAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }

    @OnClick(R.id.tv_share)
    void share() {
        requestStoragePermission();
    }

    @OnClick({R.id.tv_copy, R.id.tv_copy1})
    void copyCode() {
        // The toast is shown before the copy, and both are skipped until showInvitePoster has set
        // a non-empty code.
        if (!TextUtils.isEmpty(inviteCode)) {
            ToastUtil.show("复制成功");
            ClipboardUtil.copy(inviteCode);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected InvitePresenter newPresenter() {
        return new InvitePresenter();
    }


    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("邀请");
        topBar.setBackgroundColor(Color.TRANSPARENT);
        // Starts empty. The poster list arrives in showInvitePoster.
        posterAdapter = new InviteAdapter(null);
        layout_action.setVisibility(View.GONE);
        ScaleLayoutManager mLayoutManager = new ScaleLayoutManager(this, DisplayUtil.dp2px(5.0));
        mLayoutManager.setRecycleChildrenOnDetach(true);
        mLayoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            // Each selection looks up the poster at that position in the adapter and reloads the
            // poster image and QR code for it.
            @Override
            public void onPageSelected(int position) {
                //选中某个Item
                loadPoster(posterAdapter.getItem(position), downloadAddress);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mLayoutManager.setSmoothScrollbarEnabled(true);
        recycerview.setLayoutManager(mLayoutManager);
        recycerview.setAdapter(posterAdapter);
        // Snapping settles the list on a single centred poster after a scroll or fling.
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        centerSnapHelper.attachToRecyclerView(recycerview);
        // The loading state stays until showInvitePoster or onError replaces it.
        load_status_view.showLoading();
        ((InvitePresenter) getPresenter()).loadInvitePoster(getApplicationContext());
    }

    @Override
    public void showInvitePoster(InvitePosterEntity invitePoster) {
        load_status_view.showContent();
        // A null entity still shows the content state but fills in nothing.
        if (invitePoster != null) {
            inviteCode = invitePoster.getInviteCode();
            tv_invite_code.setText(invitePoster.getInviteCode());
            downloadAddress = invitePoster.getDownloadAddress();
            posterAdapter.setShareInfo(invitePoster.getDownloadAddress(), invitePoster.getInviteCode());
            posterAdapter.setNewData(invitePoster.getPosterList());

            // An empty list hides the actions. A non-empty list shows them and draws the first
            // poster directly. A null list matches neither branch, so the actions keep their
            // current visibility, which is hidden after initView.
            if (invitePoster.getPosterList() != null && invitePoster.getPosterList().size() == 0) {
                layout_action.setVisibility(View.GONE);

            } else if (invitePoster.getPosterList() != null && invitePoster.getPosterList().size() > 0) {
                layout_action.setVisibility(View.VISIBLE);
                loadPoster(invitePoster.getPosterList().get(0), downloadAddress);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        load_status_view.showError();
        // The retry listener is set again on each error and repeats the same presenter call that
        // initView makes.
        load_status_view.setRetryClickListener(v -> ((InvitePresenter) getPresenter()).loadInvitePoster(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI, the share SDK behind ShareUtil's image
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both storage permissions are asked for together; the request emits one boolean, which is
        // true only when all of them are granted.
        addDisposable(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        captureAndSave();
                    } else {
                        ToastUtil.show("请授权存储权限");
                    }
                }));
    }

    private void captureAndSave() {
        // The card is captured on the io scheduler and the bitmap is handled on the main thread. A
        // failing capture reaches the empty error consumer below, so the user sees nothing.
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(BitmapUtil.capture(layout_invite));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // With sharing enabled the dialog decides what happens to the bitmap.
                        // Otherwise the bitmap is saved at quality 100 under "dtk_invite_" plus
                        // the current millisecond time and ".jpg", which keeps names distinct
                        // between saves.
                        if (AppConfig.getInstance().isShareEnabled()) {
                            showShareDialog(bitmap);
                        } else {
                            BitmapUtil.saveToGallery(InviteActivity.this, bitmap, 100,
                              "dtk_invite_" + System.currentTimeMillis() + ".jpg");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 截图失败时不做处理
                    }
                }));
    }

    private void showShareDialog(final Bitmap bitmap) {
        final CommonShareDialogFragment fragment = CommonShareDialogFragment.newInstance();

        // The arguments turn the dialog's copy entry off and its save entry on.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showcopy", false);
        bundle.putBoolean("showsave", true);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        // Set right after show; the fragment transaction is committed asynchronously, so the
        // listener is in place before any item can be tapped.
        fragment.setOnShareItemClickListener(new CommonShareDialogFragment.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int index) {
                // Index 8 saves the bitmap and closes the dialog. Any other index is shared to the
                // platform code that toShareMedia maps it to, and the dialog stays open.
                if (index == 8) {
                    BitmapUtil.saveToGallery(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");
                    fragment.dismiss();
                } else {
                    // Every callback is empty, so a share result, error or cancel gives no
                    // feedback here.
                    ShareUtil.getInstance().shareImage(InviteActivity.this, toShareMedia(index), bitmap, "分享图片", new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {
                        }
                    });
                }
            }
        });
    }

    protected void loadPoster(String poster, String downloadAddress) {
        // Returns early when the image view reference is null, as it is after unbind.
        if (image == null) {
            return;
        }
        // Loaded with the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext())
                .load(poster).into(image);
        if (!TextUtils.isEmpty(inviteCode)) {
            tv_code.setText(String.format("邀请码：%s", inviteCode));
        }
        if (!TextUtils.isEmpty(downloadAddress)) {
            // The QR bitmap is built on the computation scheduler, then encoded to PNG bytes on
            // the main thread and handed to Glide as a byte array.
            addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                    e.onNext(QrCodeUtil.createQrCode(downloadAddress));
                }
            })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            if (bitmap != null) {
                                // PNG compression is lossless and ignores the quality argument, so
                                // 100 changes nothing here.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                byte[] imgBytes = baos.toByteArray();
                                Glide.with(context).load(imgBytes).into(qr_img);
                                baos.close();
                            }
                        }
                    }));
        }
    }

    /**
     * 转化因友盟自定义
     *
     * @param index item index
     * @return 友盟的分享平台
     */
    private int toShareMedia(int index) {
        // Maps the dialog's item index to the int platform code passed to ShareUtil: 1 gives 3, 2
        // gives 1, 3 gives 4 and 7 gives 2. Any other index, for example 5, falls through to 1,
        // the same code as index 2.
        switch (index) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 4;
            case 7:
                return 2;
        }
        return 1;
    }
}
