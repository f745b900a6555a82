/*
 * Holds two root fragments in one container and switches between them from two tab views. Both are
 * created with the activity and added once. Index 0 is shown first, and a tab click shows one and
 * hides the other, so neither page is rebuilt or loses its state.
 */
package com.calrotra.dtaroutor;

import android.os.Bundle;
import android.view.View;

import com.calrotra.gym.child.HomeGameEventFragment;
import com.calrotra.personal.child.MineHomeFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends SupportActivity implements View.OnClickListener {
    private SupportFragment[] mFragments = {HomeGameEventFragment.newInstance("1"), MineHomeFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadMultipleRootFragment(R.id.container, 0, mFragments);
        findViewById(R.id.tab_game).setOnClickListener(this);
        findViewById(R.id.tab_mine).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than tab_game maps to 1, and 1 - show picks the other page: show 0 hides
        // index 1, and show 1 hides index 0.
        int show = view.getId() == R.id.tab_game ? 0 : 1;
        showHideFragment(mFragments[show], mFragments[1 - show]);
    }
}
