/*
 * JSON shape of a response whose result.activity list holds items with the same status and title
 * fields as the game activity items, by subclassing them, so EventAdapter can show them.
 */
package com.calrotra.personal.bean;

import com.calrotra.gym.bean.HomeGameEventListBean;

import java.util.List;

public class EventBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ActivityBean> activity;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public static class ActivityBean extends HomeGameEventListBean.ResultBean.ActivityResponseBean.ActivityDTOListBean {
        }
    }
}
