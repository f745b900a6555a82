package com.calrotra.personal.child;

/** Follow (type 1) or fans (type 2), which no API lists. */
public class MineViewPagerFragment extends NoDataFragment {

    public static MineViewPagerFragment newInstance(int type, int toUserId, boolean isMine) {
        MineViewPagerFragment fragment = new MineViewPagerFragment();
        // Any type other than 1 gives the fans title; toUserId and isMine are ignored.
        fragment.setArguments(newInstance(type == 1 ? "关注" : "粉丝", "暂无内容").getArguments());
        return fragment;
    }
}
