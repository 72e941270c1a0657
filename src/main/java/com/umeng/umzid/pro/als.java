package com.umeng.umzid.pro;

import com.dtk.lib_base.entity.InvitePosterEntity;

/**
 * 邀请页契约
 */
public interface als {

    interface c {
        void a(InvitePosterEntity invitePoster);

        void onError(Throwable throwable);
    }
}
