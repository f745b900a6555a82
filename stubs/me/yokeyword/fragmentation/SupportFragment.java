// Stands in for the Fragmentation library, which no registry here serves, on androidx fragments.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private SupportFragment mCaller;
    private int mRequestCode, mResultCode;
    private Bundle mResultData = new Bundle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    public void start(SupportFragment fragment) {
        getParentFragmentManager().beginTransaction().hide(this).add(getId(), fragment).addToBackStack(null).commit();
    }

    public void startForResult(SupportFragment fragment, int requestCode) {
        fragment.mCaller = this;
        fragment.mRequestCode = requestCode;
        start(fragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Here only resume or unhide calls this; the library also calls it when ViewPager visibility
     * changes.
     */
    public void onSupportVisible() {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCaller != null && isRemoving()) {
            mCaller.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }
}
