package com.calrotra.personal.child;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrotra.personal.R;
import com.calrotra.personal.base.BaseSupportFragment;
import com.calrotra.personal.view.HeadTitleLinearView;

public class NoDataFragment extends BaseSupportFragment {
    static final String TITLE = "title";
    static final String CONTENT = "content";
    private HeadTitleLinearView mHeadView;
    protected TextView mContent;

    public static NoDataFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        NoDataFragment fragment = new NoDataFragment();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_no_data;
    }

    @Override
    public void initView(View view) {
        mHeadView = view.findViewById(R.id.mHeadView);
        mContent = view.findViewById(R.id.content);
    }

    @Override
    public void initData() {
        mHeadView.setTitle(getArguments().getString(TITLE));
        mContent.setText(getArguments().getString(CONTENT));
    }

    @Override
    public void initPresenter() {
    }
}
