// Stands in for the Fragmentation library, which no registry here serves, on androidx fragments.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends FragmentActivity {
    private int mContainerId;

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        mContainerId = containerId;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (SupportFragment fragment : fragments) {
            transaction.add(containerId, fragment).hide(fragment);
        }
        transaction.show(fragments[showPosition]).commit();
    }

    public void showHideFragment(SupportFragment show, SupportFragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }

    @Override
    public void onBackPressed() {
        if (!((SupportFragment) getSupportFragmentManager().findFragmentById(mContainerId)).onBackPressedSupport()) {
            super.onBackPressed();
        }
    }
}
