/*
 * Shows a paged, pull-to-refresh list of activities for one game type, fetched from a remote
 * endpoint. newInstance stores the type id in the arguments. initData reads it back, builds the
 * adapter over an empty list, shows a loading dialog and requests page 1. Refresh resets the page
 * to 1 and load-more increments it, and both then call getHttpRequest. Its main-thread callback
 * keeps only entries with status 1, either replaces the adapter's data (page 1) or appends to it,
 * and then closes the dialog; the page field is the state the listeners and the callback share.
 */
package com.calrotra.gym.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrotra.gym.R;
import com.calrotra.gym.adapter.HomeGameEventAdapter;
import com.calrotra.gym.base.BaseSupportFragment;
import com.calrotra.gym.bean.HomeGameEventListBean;
import com.calrotra.gym.utils.HttpRequestUtil;
import com.calrotra.gym.utils.JsonUtil;
import com.calrotra.gym.view.LoadDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeGameEventFragment extends BaseSupportFragment implements OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Key under which newInstance stores the game type id and initData reads it back.
     */
    public static String GAME_TYPE_ID = "game_type_id";
    private String gameTypeId;
    private RecyclerView mRecy;
    private LoadDialog loadDialog;
    /**
     * Page number sent as pageNum, starting at 1; the callback replaces the list when it is 1 and
     * appends for any higher value.
     */
    private int page = 1;
    private List<HomeGameEventListBean.ResultBean.ActivityResponseBean.ActivityDTOListBean> mDataList;
    private HomeGameEventAdapter adapter;

    public static HomeGameEventFragment newInstance(String gameTypeId) {
        Bundle args = new Bundle();
        HomeGameEventFragment fragment = new HomeGameEventFragment();
        args.putString(GAME_TYPE_ID, gameTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecy = view.findViewById(R.id.recy);
    }

    @Override
    public void initData() {
        gameTypeId = getArguments().getString(GAME_TYPE_ID);

        loadDialog = new LoadDialog(mContext);
        loadDialog.LoadDialoging();

        mDataList = new ArrayList<>();
        adapter = new HomeGameEventAdapter(mContext, getParentFragment(), mDataList);
        mRecy.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(adapter);

        getHttpRequest();
    }

    /**
     * Buffer for the filtered entries of the latest response; it is cleared at the start of each
     * callback, so the adapter receives only the current page's matches.
     */
    private List<HomeGameEventListBean.ResultBean.ActivityResponseBean.ActivityDTOListBean> dataList = new ArrayList<>();
    private void getHttpRequest() {
        // Page size is fixed at 10, so page 3 asks for the third block of 10 entries; after
        // filtering, fewer than 10 may be shown.
        String url = "https://appactivity.wmpvp.com/steamcn/app/activity/getActivityList?gameType=" + gameTypeId + "&pageNum=" + page + "&pageSize=10";
        HttpRequestUtil.sendGetRequest(mContext, url, new HttpRequestUtil.HandleDataOnMainThread() {
            @Override
            public void handleData(String obj) {
                HomeGameEventListBean bean = JsonUtil.jsonStrToBean(obj, HomeGameEventListBean.class);
                dataList.clear();
                // Page 1 comes from initData or a refresh, so this branch ends the refresh
                // animation and replaces the adapter's contents; later pages end the load-more
                // animation and append instead.
                if(page == 1){
                    if(mRefreshLayout != null){
                        mRefreshLayout.finishRefresh();
                    }
                    // If the response holds 10 entries and 4 of them have status 1, only those 4
                    // are passed to the adapter.
                    for(int i = 0, length = bean.getResult().getActivityResponse().getActivityDTOList().size(); i < length; i ++){
                        if(bean.getResult().getActivityResponse().getActivityDTOList().get(i).getStatus() == 1){
                            dataList.add(bean.getResult().getActivityResponse().getActivityDTOList().get(i));
                        }
                    }
                    adapter.setData(dataList);
                }else{
                    if(mRefreshLayout != null){
                        mRefreshLayout.finishLoadMore();
                    }
                    for(int i = 0, length = bean.getResult().getActivityResponse().getActivityDTOList().size(); i < length; i ++){
                        if(bean.getResult().getActivityResponse().getActivityDTOList().get(i).getStatus() == 1){
                            dataList.add(bean.getResult().getActivityResponse().getActivityDTOList().get(i));
                        }
                    }
                    adapter.addData(dataList);
                }

                loadDialog.dialogCancel();
            }
        });
    }

    @Override
    public void initPresenter() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that the callback sees page > 1 and appends.
        page ++;
        getHttpRequest();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback take the replace branch and end the refresh animation.
        page = 1;
        getHttpRequest();
    }
}
