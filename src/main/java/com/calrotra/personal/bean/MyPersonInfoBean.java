/*
 * JSON shape of a user info response, filled by Gson through the field names. result.communityUser
 * holds the grade and the follow and fans counts, plus a nested item with the avatar and nickname.
 * Numbers missing from the JSON stay 0 and missing objects stay null, so a reader has to check
 * every level before going deeper.
 */
package com.calrotra.personal.bean;

public class MyPersonInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private CommunityUserBean communityUser;

        public CommunityUserBean getCommunityUser() {
            return communityUser;
        }

        public static class CommunityUserBean {
            private CommunityUserItemBean communityUserItem;
            private int grade;
            private int followCount;
            private int fansCount;

            public CommunityUserItemBean getCommunityUserItem() {
                return communityUserItem;
            }

            public int getGrade() {
                return grade;
            }

            public int getFollowCount() {
                return followCount;
            }

            public int getFansCount() {
                return fansCount;
            }

            public static class CommunityUserItemBean {
                private String avatar;
                private String nickname;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
