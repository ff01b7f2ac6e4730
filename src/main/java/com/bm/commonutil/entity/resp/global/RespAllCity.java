/*
 * Three-level area tree for a wheel picker. Each RespAllCity holds a list of AreaListVosBeanX, and
 * each of those holds a list of AreaListVosBeanY. All three levels return their areaName as picker
 * text, so the shown label and its areaId stay paired in one object.
 */
package com.bm.commonutil.entity.resp.global;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class RespAllCity implements IPickerViewData {
    private int areaId;
    /**
     * Children of this area. The list stays null until set, so code walking the tree must check it
     * before iterating.
     */
    private List<AreaListVosBeanX> areaListVos;
    private String areaName;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public List<AreaListVosBeanX> getAreaListVos() {
        return areaListVos;
    }

    public void setAreaListVos(List<AreaListVosBeanX> areaListVos) {
        this.areaListVos = areaListVos;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String getPickerViewText() {
        // The picker label is the area name, so a null name gives null text.
        return areaName;
    }

    public static class AreaListVosBeanX implements IPickerViewData {
        /**
         * Third-level entries under this second-level area. Like the top-level list, it is null
         * until set.
         */
        private List<AreaListVosBeanY> areaListVos;
        private int areaId;
        private String areaName;

        public List<AreaListVosBeanY> getAreaListVos() {
            return areaListVos;
        }

        public void setAreaListVos(List<AreaListVosBeanY> areaListVos) {
            this.areaListVos = areaListVos;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }

        /**
         * Leaf level of the tree. It has no child list, so the picker's depth ends here.
         */
        public static class AreaListVosBeanY implements IPickerViewData {
            private int areaId;
            private String areaName;

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            @Override
            public String getPickerViewText() {
                return areaName;
            }
        }
    }
}
