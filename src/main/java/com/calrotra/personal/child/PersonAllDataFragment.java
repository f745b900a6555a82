package com.calrotra.personal.child;

/** A user's main page, kept to its empty state. */
public class PersonAllDataFragment extends NoDataFragment {

    public static PersonAllDataFragment newInstance(int toUserId) {
        PersonAllDataFragment fragment = new PersonAllDataFragment();
        // toUserId is ignored, so the page always shows the empty-content text.
        fragment.setArguments(newInstance("个人主页", "暂无内容").getArguments());
        return fragment;
    }
}
