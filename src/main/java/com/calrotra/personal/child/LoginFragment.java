/*
 * Login screen that only needs both fields filled. On success it stores the logged-in flag, sets
 * an OK result and pops itself, and the result reaches the starting fragment when this one is
 * destroyed. An empty field gives a toast and nothing else.
 */
package com.calrotra.personal.child;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calrotra.personal.R;
import com.calrotra.personal.base.BaseSupportFragment;
import com.calrotra.personal.utils.SPUtil;
import com.calrotra.personal.view.HeadTitleLinearView;

public class LoginFragment extends BaseSupportFragment {

    private TextView mUserPhone, mUserPwd, mLoginButton;
    /**
     * The test's launch writes the same key string, so the two must stay equal.
     */
    private static final String IS_LOGIN = "is_login";

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        // The fragment_cancle layout has to contain mUserPhone, mUserPwd, mLoginButton and
        // mHeadView, because initView binds all four.
        return R.layout.fragment_cancle;
    }

    @Override
    public void initView(View view) {
        mUserPhone = view.findViewById(R.id.mUserPhone);
        mUserPwd = view.findViewById(R.id.mUserPwd);
        mLoginButton = view.findViewById(R.id.mLoginButton);
        ((HeadTitleLinearView) view.findViewById(R.id.mHeadView)).setTitle("登录");
    }

    @Override
    public void initData() {
        mLoginButton.setText("登录");
    }

    @Override
    public void initPresenter() {
        // Wired in initPresenter, the last step of onCreateView, so the three fields are already
        // bound.
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked first, so with both fields empty only the "username cannot
                // be empty" toast shows.
                if (TextUtils.isEmpty(mUserPhone.getText().toString())) {
                    toastView("用户名不能为空");
                } else if (TextUtils.isEmpty(mUserPwd.getText().toString())) {
                    toastView("密码不能为空");
                } else {
                    // apply() updates the in-memory preferences at once, so the page shown after
                    // the pop already reads true.
                    SPUtil.put(IS_LOGIN, true);
                    // Only stored here; delivery to the caller happens later, when this fragment
                    // is destroyed after being removed.
                    setFragmentResult(Activity.RESULT_OK, new Bundle());
                    // Pops the entry that start added, which shows the hidden page again.
                    getFragmentManager().popBackStack();
                }
            }
        });
    }
}
