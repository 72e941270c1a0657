/*
 * Binds each poster image string into a carousel item and labels it with the invite code stored by
 * setShareInfo.
 */
package com.teldevo.shoppingguide.page.personal.invite.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app9505.R;

import java.util.List;

/**
 * 邀请海报轮播：每项显示海报与邀请码
 */
public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Shared by every item and null until setShareInfo runs. Items that are already bound show the
     * new code only after they are bound again.
     */
    private String inviteCode;

    public InviteAdapter(List<String> data) {
        super(R.layout.item_invite_poster, data);
    }

    public void setShareInfo(String downloadAddress, String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, String poster) {
        Glide.with(helper.itemView.getContext()).load(poster).into((ImageView) helper.getView(R.id.iv_poster));
        helper.setText(R.id.tv_poster_code, "邀请码：" + inviteCode);
    }
}
