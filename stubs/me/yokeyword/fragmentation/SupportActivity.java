// Stands in for the Fragmentation library, which no registry here serves: on androidx fragments,
// with only the members that this app calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends FragmentActivity {
    private int mContainerId;

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        mContainerId = containerId;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i]);
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        getSupportFragmentManager().beginTransaction().show(showFragment).hide(hideFragment).commit();
    }

    /** The top fragment may take the back press; otherwise the back stack pops or the activity finishes. */
    @Override
    public void onBackPressed() {
        if (!((SupportFragment) getSupportFragmentManager().findFragmentById(mContainerId)).onBackPressedSupport()) {
            super.onBackPressed();
        }
    }
}
