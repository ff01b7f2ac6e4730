/*
 * Defines the entries of the job seeker's personal-centre function list. Each entry ties an action
 * code to a name string, an icon, two layout flags and a changeable hint text.
 * getPersonalFunctions hands out these entries in display order through one shared static list.
 */
package com.bm.personal.data;

import com.bm.personal.R;

import java.util.LinkedList;
import java.util.List;

public enum MineFunction {
    CV_MODIFY(FunctionAction.CV_MODIFY, R.string.p_function_cv_modify, R.mipmap.p_ic_modify, true, false, ""),//编辑简历
    JOB_IDEA(FunctionAction.JOB_IDEA, R.string.p_function_job_idea, R.mipmap.p_ic_idea, true, true, ""),//求职想法
    JOB_VIDEO(FunctionAction.JOB_VIDEO, R.string.p_function_job_video, R.mipmap.p_ic_job_video, true, true, ""),//求职视频
    CV_APPENDIX(FunctionAction.CV_APPENDIX, R.string.p_function_cv_appendix, R.mipmap.p_ic_cv_fj, true, false, ""),//简历附件
    INVITATION(FunctionAction.INVITATION, R.string.p_function_invitation, R.mipmap.p_ic_invitation, true, false, ""),//面试邀请
    CITY_CIRCLE(FunctionAction.CITY_CIRCLE, R.string.p_function_city_circle, R.mipmap.p_ic_city_circle, true, false, ""),//同城圈
    MEETING(FunctionAction.MEETING, R.string.p_function_meeting, R.mipmap.p_ic_meeting_entrance, true, false, ""),//面试入口
    FIND_WORK(FunctionAction.FIND_WORK, R.string.p_function_find_work, R.mipmap.p_ic_find_work, true, false, "");//找工作

    private final int functionAction;
    private final int nameResId;
    private final int normalIconResId;
    private final boolean hasArrow;
    /**
     * True only for JOB_IDEA and JOB_VIDEO, whereas every constant sets hasArrow to true.
     */
    private final boolean hasBlock;
    /**
     * Not final, and each constant is a single shared instance, so a hint set through setExtraHint
     * is seen by every user of that constant until it is set again. Every constant starts with the
     * empty string.
     */
    private String extraHint;
    /**
     * Created on the first call to getPersonalFunctions and reused after that.
     */
    private static LinkedList<MineFunction> normalFunction;

    public int getFunctionAction() {
        return functionAction;
    }

    public int getNormalIconResId() {
        return normalIconResId;
    }

    public boolean isHasArrow() {
        return hasArrow;
    }

    public boolean isHasBlock() {
        return hasBlock;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getExtraHint() {
        return extraHint;
    }

    public void setExtraHint(String extraHint) {
        this.extraHint = extraHint;
    }

    MineFunction(int functionAction, int itemName, int normalIconResId, boolean hasArrow, boolean hasBlock, String extraHint) {
        this.functionAction = functionAction;
        this.nameResId = itemName;
        this.normalIconResId = normalIconResId;
        this.hasArrow = hasArrow;
        this.hasBlock = hasBlock;
        this.extraHint = extraHint;
    }


    /**
     * Clears and refills the same list on each call, so a list returned earlier changes along with
     * it. The order differs from declaration order: CV_APPENDIX comes before JOB_VIDEO, and
     * MEETING comes before INVITATION.
     */
    public static List<MineFunction> getPersonalFunctions() {
        if (normalFunction == null) {
            normalFunction = new LinkedList<>();
        } else {
            normalFunction.clear();
        }

        normalFunction.add(CV_MODIFY);
        normalFunction.add(JOB_IDEA);
        normalFunction.add(CV_APPENDIX);
        normalFunction.add(JOB_VIDEO);
        normalFunction.add(CITY_CIRCLE);
        normalFunction.add(MEETING);
        normalFunction.add(INVITATION);
        normalFunction.add(FIND_WORK);
        return normalFunction;
    }


    public static class FunctionAction {
        public static final int CV_MODIFY = 1001;
        public static final int JOB_IDEA = 1002;
        public static final int JOB_VIDEO = 1003;
        public static final int CV_APPENDIX = 1004;
        public static final int CITY_CIRCLE = 1005;
        public static final int INVITATION = 1006;
        public static final int FIND_WORK = 1008;
        public static final int MEETING = 1009;
    }

}
