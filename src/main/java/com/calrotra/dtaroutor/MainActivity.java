package com.calrotra.dtaroutor;

import android.os.Bundle;
import android.view.View;

import com.calrotra.gym.child.HomeGameEventFragment;
import com.calrotra.personal.child.MineHomeFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends SupportActivity implements View.OnClickListener {
    private SupportFragment[] mFragments = {HomeGameEventFragment.newInstance("1"), MineHomeFragment.newInstance()};
    private View[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabs = new View[]{findViewById(R.id.tab_game), findViewById(R.id.tab_mine)};
        loadMultipleRootFragment(R.id.container, 0, mFragments);
        mTabs[0].setSelected(true);
        mTabs[0].setOnClickListener(this);
        mTabs[1].setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int show = view == mTabs[0] ? 0 : 1;
        showHideFragment(mFragments[show], mFragments[1 - show]);
        mTabs[show].setSelected(true);
        mTabs[1 - show].setSelected(false);
    }
}
