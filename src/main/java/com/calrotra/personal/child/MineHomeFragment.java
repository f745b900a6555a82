/*
 * Profile tab that shows the user's avatar, name, level and follow and fan counts, plus a list of
 * tab items. initData sets up the adapter and fetches the item list whether or not the user is
 * logged in, then calls checkLogin. checkLogin reads the is_login flag: when it is true, it
 * fetches the profile for the fixed toUserId and drawPage fills the header; when false, it shows a
 * default avatar and a login prompt. checkLogin runs again whenever the fragment becomes visible
 * or a started fragment returns, which is how changes made by the login and cancellation screens
 * appear here. All clicks go through one onClick, which first sends a logged-out user to the login
 * screen.
 */
package com.calrotra.personal.child;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrotra.personal.R;
import com.calrotra.personal.adapter.EventAdapter;
import com.calrotra.personal.base.BaseSupportFragment;
import com.calrotra.personal.bean.EventBean;
import com.calrotra.personal.bean.MyPersonInfoBean;
import com.calrotra.personal.utils.HttpRequestUtil;
import com.calrotra.personal.utils.JsonUtil;
import com.calrotra.personal.utils.SPUtil;
import com.panda.basework.activity.AboutmeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MineHomeFragment extends BaseSupportFragment implements View.OnClickListener {

    public CircleImageView mPublisherAvatar;
    public TextView mPublisherName, mPublisherGrade, mMineMainPage, mFollowNum, mFansNum, mLogoutButton;
    public LinearLayout mFollowLayout, mFansLayout, mCollectLayout, mBagLayout, mEventLayout;
    private RecyclerView mRecy;
    private EventAdapter adapter;
    private List<EventBean.ResultBean.ActivityBean> mDataList;
    /**
     * User id used for the profile request and passed to the detail screens opened from onClick.
     */
    public int toUserId = 1002127924;
    private LinearLayout lay_cancle;
    /**
     * Result of the most recent checkLogin; onClick reads it to gate every click.
     */
    private boolean is_login;
    private static final String IS_LOGIN = "is_login";

    public static MineHomeFragment newInstance() {
        Bundle args = new Bundle();
        MineHomeFragment fragment = new MineHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mine_home;
    }

    @Override
    public void initView(View view) {
        mPublisherAvatar = view.findViewById(R.id.publisher_avatar);
        mPublisherName = view.findViewById(R.id.publisher_name);
        mPublisherGrade = view.findViewById(R.id.publisher_grade);
        mMineMainPage = view.findViewById(R.id.mine_main_page);
        mFollowLayout = view.findViewById(R.id.follow_layout);
        mFollowNum = view.findViewById(R.id.follow_num);
        mFansLayout = view.findViewById(R.id.fans_layout);
        mFansNum = view.findViewById(R.id.fans_num);
        mCollectLayout = view.findViewById(R.id.collect_layout);
        mBagLayout = view.findViewById(R.id.bag_layout);
        mEventLayout = view.findViewById(R.id.event_layout);
        mRecy = view.findViewById(R.id.recy);
        mLogoutButton = view.findViewById(R.id.mLogoutButton);
        lay_cancle = view.findViewById(R.id.lay_cancle);
    }

    @Override
    public void initData() {
        mDataList = new ArrayList<>();
        adapter = new EventAdapter(mContext, this, mDataList);
        mRecy.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(adapter);

        getEventHttpRequest();

        checkLogin();



    }

    private void checkLogin(){
        // A missing key defaults to false, so once the logout button removes the key the user
        // counts as logged out.
        is_login = SPUtil.getBoolean(IS_LOGIN, false);
        if(is_login){
            // The header text is filled later, by drawPage when the response arrives, while the
            // visibility changes below take effect at once.
            getHttpRequest();
            mPublisherGrade.setVisibility(View.VISIBLE);
            mLogoutButton.setVisibility(View.VISIBLE);

        }else{
            mPublisherAvatar.setImageResource(R.drawable.icon_default_user_avatar);
            mPublisherName.setText("请登录");
            mPublisherGrade.setVisibility(View.GONE);
            mLogoutButton.setVisibility(View.GONE);


        }
    }

    private void getHttpRequest() {
        String url = "https://appengine.wmpvp.com:443/steamcn/community/user/getUserBasicInfo?toUserId=" + toUserId + "&token=YOUR_API_TOKEN";
        HttpRequestUtil.sendGetRequest(mContext, url, new HttpRequestUtil.HandleDataOnMainThread() {
            @Override
            public void handleData(String obj) {
                MyPersonInfoBean myPersonInfoBean = JsonUtil.jsonStrToBean(obj, MyPersonInfoBean.class);
                MyPersonInfoBean.ResultBean.CommunityUserBean data = myPersonInfoBean.getResult().getCommunityUser();
                drawPage(data);
            }
        });
    }

    private void getEventHttpRequest() {
        String url = "https://appengine.wmpvp.com:443/steamcn/app/common/getMyTabConfigs";
        HttpRequestUtil.sendGetRequest(mContext, url, new HttpRequestUtil.HandleDataOnMainThread() {
            @Override
            public void handleData(String obj) {
                EventBean eventBean = JsonUtil.jsonStrToBean(obj, EventBean.class);
                // The activity list from the response replaces the adapter's data as a whole.
                adapter.setData(eventBean.getResult().getActivity());
            }
        });
    }

    private void drawPage(MyPersonInfoBean.ResultBean.CommunityUserBean data) {
        Glide.with(mContext).load(data.getCommunityUserItem().getAvatar()).into(mPublisherAvatar);
        mPublisherName.setText(data.getCommunityUserItem().getNickname());
        int grade = data.getGrade();
        // Level colour bands are up to 3, 4 to 6, and 7 and above. For example, grade 5 fails
        // grade <= 3 and passes grade <= 6, so it gets the second colour; a grade of 0 or below
        // falls into the first band.
        if (grade <= 3) {
            mPublisherGrade.setBackgroundColor(Color.parseColor("#7D570E"));
        } else if (grade <= 6) {
            mPublisherGrade.setBackgroundColor(Color.parseColor("#71f261"));
        } else {
            mPublisherGrade.setBackgroundColor(Color.parseColor("#7573ff"));
        }
        mPublisherGrade.setText("Lv." + grade);
        // Concatenating with an empty string turns the int counts into text, so setText uses the
        // CharSequence overload instead of treating the number as a resource id.
        mFollowNum.setText(data.getFollowCount() + "");
        mFansNum.setText(data.getFansCount() + "");
    }

    @Override
    public void initPresenter() {
        mPublisherAvatar.setOnClickListener(this);
        mPublisherName.setOnClickListener(this);
        mMineMainPage.setOnClickListener(this);
        mFollowLayout.setOnClickListener(this);
        mFansLayout.setOnClickListener(this);
        mCollectLayout.setOnClickListener(this);
        mBagLayout.setOnClickListener(this);
        mLogoutButton.setOnClickListener(this);
        lay_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The gate covers every registered view, including the avatar and name, which have no
        // branch below, so a logged-in user's taps on them do nothing.
        if(!is_login){
            toastView("请先登录！");
            // Started for a result so that onFragmentResult reruns checkLogin when the login
            // screen closes; request code 0 is not checked anywhere.
            startForResult(LoginFragment.newInstance(), 0);
            return;
        }

        if (view.getId() == R.id.mine_main_page) {
            start(PersonAllDataFragment.newInstance(toUserId));
        } else if (view.getId() == R.id.follow_layout) {
            // The same pager fragment is opened with 1 for the follow row and 2 for the fans row.
            start(MineViewPagerFragment.newInstance(1, toUserId, true));
        } else if (view.getId() == R.id.fans_layout) {
            start(MineViewPagerFragment.newInstance(2, toUserId, true));
        } else if (view.getId() == R.id.collect_layout) {
            start(NoDataFragment.newInstance("我的收藏", "暂无内容"));
        } else if (view.getId() == R.id.bag_layout) {
            // The bag row opens a separate Activity rather than a fragment in this stack.
            getActivity().startActivity(new Intent(getActivity(), AboutmeActivity.class));
        }  else  if(view.getId() == R.id.mLogoutButton){
            // Removing the key has the same effect as storing false, because checkLogin defaults a
            // missing key to false.
            SPUtil.remove(IS_LOGIN);
            checkLogin();
        } else  if(view.getId() == R.id.lay_cancle){
            // Started for a result so that a successful cancellation reaches onFragmentResult.
            startForResult(CancleFragment.newInstance(), 0);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result code and bundle are not inspected; any returning fragment triggers a recheck
        // of the login state.
        checkLogin();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rechecking on visibility also covers returns that carry no result, such as leaving the
        // cancellation screen with the back key.
        checkLogin();
    }

}
