/*
 * Supplies a fixed list of eight service entries through a lazily created singleton, each entry
 * with a name, a background colour and an icon resource. getItems builds a fresh list on every
 * call and picks dark or light backgrounds from the app-wide default night mode. getItemName
 * derives a name array from that list in the same order.
 */
package com.bm.company.util;

import androidx.appcompat.app.AppCompatDelegate;

import com.bm.company.R;
import com.bm.company.entity.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterManager {

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it on the unlocked first check.
     */
    private static volatile ServiceCenterManager instance;
    /**
     * Overwritten by each getItems call and read nowhere else in this class.
     */
    private List<ServiceBean> serviceBeans;

    private ServiceCenterManager() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check inside it stops two threads from both creating one.
     */
    public static ServiceCenterManager getInstance() {
        if (instance == null) {
            synchronized (ServiceCenterManager.class) {
                if (instance == null) {
                    instance = new ServiceCenterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calls getItems, so every name lookup rebuilds the whole list; the names keep the list order.
     */
    public String[] getItemName() {
        List<ServiceBean> beans = getItems();
        String[] names = new String[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            names[i] = beans.get(i).getName();
        }

        return names;
    }

    public List<ServiceBean> getItems() {

        // Only MODE_NIGHT_YES counts as dark, so follow-system or unspecified modes get the light
        // colours because this reads the configured default rather than the current appearance.
        boolean nightModeOn = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;

        serviceBeans = new ArrayList<>();

        ServiceBean serviceBean1 = new ServiceBean();
        serviceBean1.setName("法律咨询");
        // All entries share #262727 in night mode, while each has its own light tint.
        serviceBean1.setBackgroundColor(nightModeOn ? "#262727" : "#FDF4F4");
        serviceBean1.setResId(R.mipmap.cp_ic_service_law);

        ServiceBean serviceBean2 = new ServiceBean();
        serviceBean2.setName("企业福利");
        serviceBean2.setBackgroundColor(nightModeOn ? "#262727" : "#FEFAF2");
        serviceBean2.setResId(R.mipmap.cp_ic_service_welfare);

        ServiceBean serviceBean3 = new ServiceBean();
        serviceBean3.setName("人力资源SAAS");
        serviceBean3.setBackgroundColor(nightModeOn ? "#262727" : "#FDF4F4");
        serviceBean3.setResId(R.mipmap.cp_ic_service_saas);

        ServiceBean serviceBean4 = new ServiceBean();
        serviceBean4.setName("网络货运");
        serviceBean4.setBackgroundColor(nightModeOn ? "#262727" : "#F2F6FE");
        serviceBean4.setResId(R.mipmap.cp_ic_service_freight);

        ServiceBean serviceBean5 = new ServiceBean();
        serviceBean5.setName("企业培训");
        serviceBean5.setBackgroundColor(nightModeOn ? "#262727" : "#F2FBFE");
        serviceBean5.setResId(R.mipmap.cp_ic_service_training);

        ServiceBean serviceBean6 = new ServiceBean();
        serviceBean6.setName("业务流程外包");
        serviceBean6.setBackgroundColor(nightModeOn ? "#262727" : "#F4F2FE");
        serviceBean6.setResId(R.mipmap.cp_ic_service_business_outsourcing);

        ServiceBean serviceBean7 = new ServiceBean();
        serviceBean7.setName("人力资源服务外包");
        serviceBean7.setBackgroundColor(nightModeOn ? "#262727" : "#FEFAF2");
        serviceBean7.setResId(R.mipmap.cp_ic_service_outsourcing);

        ServiceBean serviceBean8 = new ServiceBean();
        serviceBean8.setName("信息技术服务外包");
        serviceBean8.setBackgroundColor(nightModeOn ? "#262727" : "#F2F6FE");
        serviceBean8.setResId(R.mipmap.cp_ic_service_it);

        // Insertion order fixes the display order and the positions of the names that getItemName
        // returns.
        serviceBeans.add(serviceBean1);
        serviceBeans.add(serviceBean2);
        serviceBeans.add(serviceBean3);
        serviceBeans.add(serviceBean4);
        serviceBeans.add(serviceBean5);
        serviceBeans.add(serviceBean6);
        serviceBeans.add(serviceBean7);
        serviceBeans.add(serviceBean8);

        return serviceBeans;
    }
}
