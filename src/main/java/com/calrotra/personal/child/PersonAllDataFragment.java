package com.calrotra.personal.child;

import android.os.Bundle;

import com.calrotra.personal.bean.MyPersonInfoBean;
import com.calrotra.personal.utils.HttpRequestUtil;
import com.calrotra.personal.utils.JsonUtil;

public class PersonAllDataFragment extends NoDataFragment {
    private static final String TO_USER_ID = "to_user_id";

    public static PersonAllDataFragment newInstance(int toUserId) {
        Bundle args = new Bundle();
        PersonAllDataFragment fragment = new PersonAllDataFragment();
        args.putString(TITLE, "个人主页");
        args.putInt(TO_USER_ID, toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        String url = "https://appengine.wmpvp.com:443/steamcn/community/user/getUserBasicInfo?toUserId=" + getArguments().getInt(TO_USER_ID) + "&token=YOUR_API_TOKEN";
        HttpRequestUtil.sendGetRequest(mContext, url, new HttpRequestUtil.HandleDataOnMainThread() {
            @Override
            public void handleData(String obj) {
                MyPersonInfoBean.ResultBean.CommunityUserBean data = JsonUtil.jsonStrToBean(obj, MyPersonInfoBean.class).getResult().getCommunityUser();
                mContent.setText(data.getCommunityUserItem().getNickname() + "\nLv." + data.getGrade() + "\n关注 " + data.getFollowCount() + "  粉丝 " + data.getFansCount());
            }
        });
    }
}
