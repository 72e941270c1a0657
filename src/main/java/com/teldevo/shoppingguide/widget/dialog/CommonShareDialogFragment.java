/*
 * Share dialog in which every direct child of the inflated root is a share item. A click parses
 * the child's string tag as an int and passes it to the listener, and two argument flags decide
 * whether the copy and save items show.
 */
package com.teldevo.shoppingguide.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app9505.R;

/**
 * 分享弹窗：各项的 tag 为序号（1 微信，2 朋友圈，3 QQ，7 微博，6 复制，8 保存图片）
 */
public class CommonShareDialogFragment extends DialogFragment {

    private OnShareItemClickListener listener;

    public static CommonShareDialogFragment newInstance() {
        return new CommonShareDialogFragment();
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.dialog_common_share, container, false);
        for (int i = 0; i < root.getChildCount(); i++) {
            // Every direct child needs a String tag holding an integer, and the listener must be
            // set before any click.
            root.getChildAt(i).setOnClickListener(v -> listener.onShareItemClick(Integer.parseInt((String) v.getTag())));
        }
        // getBoolean returns false for a missing key, so the copy and save items stay hidden
        // unless their flags are set to true.
        root.findViewById(R.id.share_copy).setVisibility(getArguments().getBoolean("showcopy") ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.share_save).setVisibility(getArguments().getBoolean("showsave") ? View.VISIBLE : View.GONE);
        return root;
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(int index);
    }
}
