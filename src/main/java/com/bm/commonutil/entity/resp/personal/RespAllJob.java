/*
 * Three-level job-type tree in which RespAllJob holds ListVosBeanX children and those hold
 * ListVosBean leaves. Each level has an int jobTypeId and a name. Only the top level carries a
 * selected flag, which lives in the object itself, so selection must be set on the same instances
 * that are later read back.
 */
package com.bm.commonutil.entity.resp.personal;

import java.util.List;

public class RespAllJob {
    /**
     * Only top-level entries have this flag, and it is false until set. The second and third
     * levels have no selection field.
     */
    private boolean selected;
    private int jobTypeId;
    /**
     * Null until set; check before iterating.
     */
    private List<ListVosBeanX> listVos;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getJobTypeId() {
        return jobTypeId;
    }

    public void setJobTypeId(int jobTypeId) {
        this.jobTypeId = jobTypeId;
    }

    public List<ListVosBeanX> getListVos() {
        return listVos;
    }

    public void setListVos(List<ListVosBeanX> listVos) {
        this.listVos = listVos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ListVosBeanX {
        private int jobTypeId;
        private List<ListVosBean> listVos;
        private String name;

        public int getJobTypeId() {
            return jobTypeId;
        }

        public void setJobTypeId(int jobTypeId) {
            this.jobTypeId = jobTypeId;
        }

        public List<ListVosBean> getListVos() {
            return listVos;
        }

        public void setListVos(List<ListVosBean> listVos) {
            this.listVos = listVos;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf job type with only an id and a name, and no child list.
         */
        public static class ListVosBean {
            private int jobTypeId;
            private String name;

            public int getJobTypeId() {
                return jobTypeId;
            }

            public void setJobTypeId(int jobTypeId) {
                this.jobTypeId = jobTypeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
