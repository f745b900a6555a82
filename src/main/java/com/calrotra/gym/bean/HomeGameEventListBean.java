/*
 * Mirrors the JSON of an activity list response, which Gson fills through the private fields by
 * name. The items sit at result.activityResponse.activityDTOList, and each has a status and a
 * title. There are only getters, so instances come from parsing, and any level missing from the
 * JSON stays null.
 */
package com.calrotra.gym.bean;

import java.util.List;

public class HomeGameEventListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private ActivityResponseBean activityResponse;

        public ActivityResponseBean getActivityResponse() {
            return activityResponse;
        }

        public static class ActivityResponseBean {
            private List<ActivityDTOListBean> activityDTOList;

            public List<ActivityDTOListBean> getActivityDTOList() {
                return activityDTOList;
            }

            /**
             * EventBean.ResultBean.ActivityBean subclasses this, so one adapter can show both
             * kinds of item.
             */
            public static class ActivityDTOListBean {
                private int status;
                private String title;

                public int getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
