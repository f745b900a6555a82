// Stands in for the Fragmentation library, which no registry here serves, on androidx fragments.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends FragmentActivity {

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (SupportFragment fragment : fragments) {
            transaction.add(containerId, fragment).hide(fragment);
        }
        transaction.show(fragments[showPosition]).commit();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        getSupportFragmentManager().beginTransaction().show(showFragment).hide(hideFragment).commit();
    }
}
