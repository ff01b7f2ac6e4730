/*
 * Supplies a fixed menu of three service entries, each with a name, icon and background colour,
 * through a lazily created singleton. Background colours depend on the app-wide default night mode
 * at call time, and getServiceNames derives its array from the same list, so names and entries
 * share one order.
 */
package app.company.picker;

import androidx.appcompat.app.AppCompatDelegate;

import com.bm.company.R;
import com.bm.company.entity.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceMenu {

    /**
     * Volatile so a thread that sees it non-null also sees the fully built instance.
     */
    public volatile static ServiceMenu instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ServiceMenu getInstance() {
        if (instance == null) {
            synchronized (ServiceMenu.class) {
                if (instance == null) {
                    instance = new ServiceMenu();
                }
            }
        }
        return instance;
    }

    public String[] getServiceNames(){
        // Builds a fresh entry list on each call only to read its names, in the same order as
        // getServices.
        final List<ServiceBean> services = getServices();
        String[] transactionNames = new String[services.size()];
        for (int i = 0; i < services.size(); i++) {
            transactionNames[i] = services.get(i).getName();
        }
        return transactionNames;
    }

    public List<ServiceBean> getServices(){
        // Only MODE_NIGHT_YES selects the dark colour; follow-system and every other mode get the
        // light colours, even when the system itself is dark.
        int current = AppCompatDelegate.getDefaultNightMode();
        int currentMode;
        if (current == AppCompatDelegate.MODE_NIGHT_YES) {
            currentMode = 1;
        } else {
            currentMode = 0;
        }
        // A new list is returned on every call, so callers may change it without affecting later
        // calls.
        List<ServiceBean> services = new ArrayList<>();
        ServiceBean law = new ServiceBean();
        law.setName("法律咨询");
        // Each entry has its own light colour in mode 0, while all three share one dark colour in
        // night mode.
        law.setBackgroundColor(currentMode==0?"#FDF4F4":"#262727");
        law.setResId(R.mipmap.cp_ic_service_law);
        ServiceBean accounting = new ServiceBean();
        accounting.setName("会计服务");
        accounting.setBackgroundColor(currentMode==0?"#FEFAF2":"#262727");
        accounting.setResId(R.mipmap.cp_ic_service_accounting);
        ServiceBean training = new ServiceBean();
        training.setName("企业培训");
        training.setBackgroundColor(currentMode==0?"#FDF4F4":"#262727");
        training.setResId(R.mipmap.cp_ic_service_training);
        services.add(law);
        services.add(accounting);
        services.add(training);
        return services;
    }
}
