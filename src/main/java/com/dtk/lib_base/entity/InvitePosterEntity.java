/*
 * Read-only result of getInvitePoster, filled by Gson; any key missing from the response leaves
 * its field null, posterList included.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/**
 * 邀请海报：邀请码、下载地址、海报图片地址
 */
public class InvitePosterEntity {

    private String inviteCode;
    private String downloadAddress;
    private List<String> posterList;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public List<String> getPosterList() {
        return posterList;
    }
}
