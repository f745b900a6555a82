package com.calrotra.personal.child;

import android.os.Bundle;

/** Follow (type 1) or fans (type 2): no API lists them, so this shows the empty state. */
public class MineViewPagerFragment extends NoDataFragment {

    public static MineViewPagerFragment newInstance(int type, int toUserId, boolean isMine) {
        Bundle args = new Bundle();
        MineViewPagerFragment fragment = new MineViewPagerFragment();
        args.putString(TITLE, type == 1 ? "关注" : "粉丝");
        args.putString(CONTENT, "暂无内容");
        fragment.setArguments(args);
        return fragment;
    }
}
