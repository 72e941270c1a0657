/*
 * Callbacks receiving the loaded invite poster or the error ending its request.
 */
package com.umeng.umzid.pro;

import com.dtk.lib_base.entity.InvitePosterEntity;

/**
 * 邀请页契约
 */
public interface InviteContract {

    interface View {
        void showInvitePoster(InvitePosterEntity invitePoster);

        void onError(Throwable throwable);
    }
}
