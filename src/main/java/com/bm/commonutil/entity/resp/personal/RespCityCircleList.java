/*
 * A page of city circles, held as a list of ListBean rows plus a total count. The total is stored
 * apart from the list, so it can differ from list.size(), and nothing here keeps the two in step.
 */
package com.bm.commonutil.entity.resp.personal;

import java.util.List;

public class RespCityCircleList {
    private List<ListBean> list;
    /**
     * Separate from the list. It defaults to 0 and is never recomputed from the list.
     */
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {
        /**
         * Join state is an int, not a boolean. This class gives no meaning to particular values,
         * and it defaults to 0.
         */
        private int isJoin;
        /**
         * Banner and introduce are free strings that may be null.
         */
        private String banner;
        private int cityCircleId;
        private String introduce;
        private String name;

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getCityCircleId() {
            return cityCircleId;
        }

        public void setCityCircleId(int cityCircleId) {
            this.cityCircleId = cityCircleId;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
