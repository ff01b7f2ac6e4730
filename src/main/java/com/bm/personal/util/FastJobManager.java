/*
 * Lazily creates one shared instance that builds two fixed lists of SmartJob category entries on
 * first request and returns the same list objects on every later call. getAllJobType gives seven
 * entries without icons, the first one preselected. getAllJob gives seven entries with an icon
 * resource on each, in a different order. Because the cached lists themselves are returned, any
 * change a caller makes to a list or its entries is seen by later callers.
 */
package com.bm.personal.util;

import com.bm.personal.R;
import com.bm.personal.entity.SmartJob;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 工种数据
 */
public class FastJobManager {

    /**
     * Cache for getAllJob; null until that method first runs.
     */
    private List<SmartJob> jobs;
    /**
     * Cache for getAllJobType; null until that method first runs.
     */
    private List<SmartJob> newJobs;
    /**
     * volatile lets a thread that skips the lock in getInstance see a fully constructed object.
     */
    private static volatile FastJobManager instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FastJobManager() {
    }

    /**
     * Double-checked locking: the outer null test avoids the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each creating one.
     */
    public static FastJobManager getInstance() {
        if (instance == null) {
            synchronized (FastJobManager.class) {
                if (instance == null) {
                    instance = new FastJobManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the list only on the first call; later calls return the same list without rebuilding
     * it.
     */
    public List<SmartJob> getAllJobType(){
        if (newJobs == null) {
            newJobs = new ArrayList<>();

            SmartJob recommendationJob = new SmartJob();
            // This is the only entry this method marks as selected.
            recommendationJob.setSelected(true);
            recommendationJob.setCategoryName("推荐");
            // -1 sets this entry apart from the category codes 10 to 60 used by the other entries.
            recommendationJob.setJobCategory(-1);

            SmartJob jobLL = new SmartJob();
            jobLL.setCategoryName("蓝领");
            jobLL.setJobCategory(30);

            SmartJob jobJn = new SmartJob();
            jobJn.setCategoryName("技能工");
            jobJn.setJobCategory(10);

            SmartJob jobXs = new SmartJob();
            jobXs.setCategoryName("小时工");
            jobXs.setJobCategory(20);

            SmartJob jobBl = new SmartJob();
            jobBl.setCategoryName("白领");
            jobBl.setJobCategory(40);

            SmartJob jobCj = new SmartJob();
            jobCj.setCategoryName("残障人士");
            jobCj.setJobCategory(50);

            SmartJob jobJr = new SmartJob();
            jobJr.setCategoryName("退役军人");
            jobJr.setJobCategory(60);


            // The list order is the insertion order, so entries appear with codes -1, 30, 10, 20,
            // 40, 50, 60 rather than in numeric order.
            newJobs.add(recommendationJob);
            newJobs.add(jobLL);
            newJobs.add(jobJn);
            newJobs.add(jobXs);
            newJobs.add(jobBl);
            newJobs.add(jobCj);
            newJobs.add(jobJr);
        }
        return newJobs;
    }

    /**
     * Uses the same build-once caching as getAllJobType, but each entry also carries a mipmap
     * icon.
     */
    public List<SmartJob> getAllJob(){
        if (jobs == null) {
            jobs = new ArrayList<>();

            SmartJob jobAll = new SmartJob();
            jobAll.setCategoryName("全部");
            jobAll.setJobCategory(-1);
            jobAll.setIconRes(R.mipmap.p_ic_job_all);

            SmartJob jobJn = new SmartJob();
            jobJn.setCategoryName("技能工");
            jobJn.setJobCategory(10);
            jobJn.setIconRes(R.mipmap.p_ic_job_jn);

            SmartJob jobXs = new SmartJob();
            jobXs.setCategoryName("小时工");
            jobXs.setJobCategory(20);
            jobXs.setIconRes(R.mipmap.p_ic_job_xs);

            SmartJob jobBl = new SmartJob();
            jobBl.setCategoryName("白领");
            jobBl.setJobCategory(40);
            jobBl.setIconRes(R.mipmap.p_ic_job_bl);

            SmartJob jobLl = new SmartJob();
            jobLl.setCategoryName("蓝领");
            jobLl.setJobCategory(30);
            jobLl.setIconRes(R.mipmap.p_ic_job_ll);

            SmartJob jobCj = new SmartJob();
            jobCj.setCategoryName("残障人士");
            jobCj.setJobCategory(50);
            jobCj.setIconRes(R.mipmap.p_ic_job_cj);

            SmartJob jobJr = new SmartJob();
            jobJr.setCategoryName("退役军人");
            jobJr.setJobCategory(60);
            jobJr.setIconRes(R.mipmap.p_ic_job_jr);

            // Insertion order here is -1, 30, 20, 40, 10, 50, 60, so code 10 is built second but
            // added fifth, and this list is ordered differently from getAllJobType.
            jobs.add(jobAll);
            jobs.add(jobLl);
            jobs.add(jobXs);
            jobs.add(jobBl);
            jobs.add(jobJn);
            jobs.add(jobCj);
            jobs.add(jobJr);

        }
        return jobs;
    }
}
