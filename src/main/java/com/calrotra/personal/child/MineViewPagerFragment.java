package com.calrotra.personal.child;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrotra.personal.R;
import com.calrotra.personal.base.BaseSupportFragment;

/** Follow (type 1) and fans (type 2) pages; no API lists them, so toUserId and isMine go unused. */
public class MineViewPagerFragment extends BaseSupportFragment {
    private static final String TYPE = "type";
    private static final String[] TITLES = {"关注", "粉丝"};
    private ViewPager mViewPager;

    public static MineViewPagerFragment newInstance(int type, int toUserId, boolean isMine) {
        Bundle args = new Bundle();
        MineViewPagerFragment fragment = new MineViewPagerFragment();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    public void initView(View view) {
        mViewPager = (ViewPager) view;
    }

    @Override
    public void initData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return NoDataFragment.newInstance(TITLES[position], "暂无内容");
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        mViewPager.setCurrentItem(getArguments().getInt(TYPE) - 1);
    }

    @Override
    public void initPresenter() {
    }
}
