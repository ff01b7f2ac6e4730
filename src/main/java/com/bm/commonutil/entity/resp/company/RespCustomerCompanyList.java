/*
 * Wraps a list of CustomerShipInfo entries for a response; the list is null until set and is
 * stored by reference.
 */
package com.bm.commonutil.entity.resp.company;

import com.bm.commonutil.bean.CustomerShipInfo;
import java.util.List;

public class RespCustomerCompanyList {
    private List<CustomerShipInfo> list;

    public List<CustomerShipInfo> getList() {
        return list;
    }

    public void setList(List<CustomerShipInfo> list) {
        this.list = list;
    }
}
