/*
 * Account-cancellation screen. It checks that both input fields are non-empty, then clears the
 * stored login flag, shows a confirmation toast, reports RESULT_OK to the fragment that started it
 * and pops itself off the back stack. The header's back arrow and the system back key both just
 * pop the fragment and leave the login flag unchanged.
 */
package com.calrotra.personal.child;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrotra.personal.R;
import com.calrotra.personal.base.BaseSupportFragment;
import com.calrotra.personal.utils.SPUtil;
import com.calrotra.personal.view.HeadTitleLinearView;

public class CancleFragment extends BaseSupportFragment {

    private EditText mUserPhone, mUserPwd;
    private TextView mLoginButton;
    private HeadTitleLinearView mHeadView;
    /**
     * Must match the key MineHomeFragment reads, or the cancellation would not show up there.
     */
    private static final String IS_LOGIN = "is_login";

    public static CancleFragment newInstance() {
        Bundle args = new Bundle();
        CancleFragment fragment = new CancleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_cancle;
    }

    @Override
    public void initView(View view) {
        mUserPhone = view.findViewById(R.id.mUserPhone);
        mUserPwd = view.findViewById(R.id.mUserPwd);
        mLoginButton = view.findViewById(R.id.mLoginButton);
        mHeadView = view.findViewById(R.id.mHeadView);
    }

    @Override
    public void initData() {
        mHeadView.setTitle("注销");

    }

    @Override
    public void initPresenter() {
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so an empty username is reported before an empty
                // password, and cancellation proceeds only when both fields have text.
                if (TextUtils.isEmpty(mUserPhone.getText().toString())) {
                    toastView("用户名不能为空");
                } else if (TextUtils.isEmpty(mUserPwd.getText().toString())) {
                    toastView("密码不能为空");
                } else {
                    SystemClock.sleep(1000);
                    // Stores false under the is_login key that MineHomeFragment reads, so that
                    // screen shows the user as logged out.
                    SPUtil.put(IS_LOGIN, false);
                    toastView("注销成功，我们会在三个工作日删除您在我们系统中的数据.注销后账号将没办法使用.");
                    // RESULT_OK is passed back with an empty bundle; the caller uses it only as a
                    // signal to recheck the login state.
                    setFragmentResult(Activity.RESULT_OK, new Bundle());
                    // Popping after setFragmentResult lets the starting fragment receive the
                    // result once it is back on top.
                    getFragmentManager().popBackStack();
                }
            }
        });

        mHeadView.setOnBackLisener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        getFragmentManager().popBackStack();
        // Returning true consumes the back press, so the activity does not also handle it.
        return true;
    }
}
