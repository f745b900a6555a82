/*
 * Placeholder screen that shows a title in its header bar and a message in its body. Both come
 * from the arguments that newInstance sets. Subclasses reuse it by copying the arguments of a
 * fresh NoDataFragment into themselves.
 */
package com.calrotra.personal.child;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrotra.personal.R;
import com.calrotra.personal.base.BaseSupportFragment;
import com.calrotra.personal.view.HeadTitleLinearView;

public class NoDataFragment extends BaseSupportFragment {
    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    /**
     * initView reads both keys from getArguments(), so the fragment needs arguments set by this
     * factory or by a subclass factory that copies them.
     */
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
        ((HeadTitleLinearView) view.findViewById(R.id.mHeadView)).setTitle(getArguments().getString(TITLE));
        ((TextView) view.findViewById(R.id.content)).setText(getArguments().getString(CONTENT));
    }

    /**
     * Nothing to load or wire; the back action comes from the header view itself.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initPresenter() {
    }
}
