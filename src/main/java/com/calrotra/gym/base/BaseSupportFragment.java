/*
 * Template for fragments: onCreateView inflates the subclass's layout and then calls initView,
 * initData and initPresenter in that order. Data setup can therefore use bound views, and
 * listeners are wired last. The host activity is kept as the context for toasts.
 */
package com.calrotra.gym.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseSupportFragment extends SupportFragment {
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set only when the view is created, so toastView needs onCreateView to have run first.
        mContext = getActivity();
        View view = inflater.inflate(setLayoutId(), container, false);
        initView(view);
        initData();
        initPresenter();
        return view;
    }

    protected abstract int setLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initPresenter();

    /**
     * Short toast on the host activity, used by subclasses to report input errors.
     */
    public void toastView(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
