/*
 * UI helpers tied to a BaseActivity. One builds and shows the appeal dialog, routing each button
 * to ARouter navigation, the phone dialer or finishing the activity. The other two run 60-step
 * countdowns on a TextView. The countdowns are RxJava interval streams observed on the main thread
 * and registered through activity.addDispose, which ties their subscriptions to that activity. The
 * text, enabled state and styling of the TextView are restored in the completion callback.
 */
package com.bm.commonutil.util;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.view.dialog.AppealDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * ui相关的工具方法
 */
public class UiUtils {

    /**
     * 用户或律师出现申诉流程弹窗
     *
     * @param activity      activity对象
     * @param reportUserId  被申诉人id
     * @param appealDetail  申诉详情
     * @param needFinish    确定后是否需要关闭当前activity
     * @param appealType    申诉人类型
     */
    public static void showAppealDialog(BaseActivity activity, String reportUserId, RespAppealStatus.StatusBean appealDetail,
                                        boolean needFinish, boolean hasAppeal, UserExtraInfo banInfo, int appealType) {
        // banInfo must be non-null, since its ban reason and unban time fill the dialog. With
        // needFinish set, each button except the phone call finishes the activity before any
        // navigation starts. onBrowseAppeal sends appealDetail to the appeal screen, while
        // onAppeal sends appealType instead, so the same route opens for viewing progress or for a
        // new appeal.
        new AppealDialog(activity).setHasAppeal(hasAppeal)//是否已申诉
                .setReason(banInfo.getBanReason()) //封禁原因
                .setTime(banInfo.getUnbanTime())//封禁剩余时间
                .setHideChange(true)//隐藏变更账号按钮
                .setOnDialogBtnClickListener(new AppealDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onBrowseAppeal() {
                        //查看申诉进度
                        if (needFinish) {
                            activity.finish();
                        }
                        ARouter.getInstance().build("/common/userAppeal")
                                .withString("appealUserId", reportUserId)
                                .withSerializable("appealDetail", appealDetail)
                                .navigation();

                    }

                    @Override
                    public void onChange() {
                        //变更账号
                        Timber.d("onChange doNothing");
                        if (needFinish) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAppeal() {
                        //用户或律师被封禁申诉（被封禁几天，剩余几天，封禁原因xxxx）
                        if (needFinish) {
                            activity.finish();
                        }
                        ARouter.getInstance().build("/common/userAppeal")
                                .withInt("appealUserType", appealType)
                                .withString("appealUserId", reportUserId)
                                .navigation();
                    }

                    @Override
                    public void onCall() {
                        //客服
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                        // Only opens the dialer with a prefilled number, so no call permission is
                        // needed, and it never finishes the activity, even when needFinish is set.
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onClose() {
                        if (needFinish) {
                            activity.finish();
                        }
                    }
                }).show();
    }

    /**
     * 开始倒计时
     *
     * @param tv 需要显示的控件
     */
    public static void startTimeTaskSetEnabled(BaseActivity activity, TextView tv) {
        // interval emits 0..59 at 0..59 seconds, and the map turns these into 60 down to 1.
        // take(60) completes right after the 60th item, so "1" is shown at about 59 s and is
        // replaced at once by the completion state. Each tick reapplies the disabled gray style.
        activity.addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60) // 倒计数次数为60次
                .map(aLong -> 60 - aLong)//从0开始发射数据 因此用60减去
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    tv.setEnabled(false);
                    tv.setBackgroundResource(R.drawable.cm_small_graybtn_selector);
                    tv.setTextColor(ResUtils.getColor(activity, R.color.gray_99));
                    tv.setText(aLong + "秒后重新发送");
                }//每1秒都会调用onNext 60-1
                , throwable -> Timber.d("countDown error"), () -> {//倒计时完成
                    Timber.d("countDown complete");
                    tv.setEnabled(true);
                    tv.setBackgroundResource(R.drawable.cm_small_redbtn_selector);
                    tv.setTextColor(Color.WHITE);
                    tv.setText("重新获取");
                }));
    }

    /**
     * Same 60-to-1 timing as startTimeTaskSetEnabled, but only the text and enabled state change
     * and the background is left alone.
     */
    public static void startTimeTask(BaseActivity activity, TextView tv) {
        activity.addDispose(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60) // 倒计数次数为60次
                .map(aLong -> 60 - aLong)//从0开始发射数据 因此用60减去
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {//每1秒都会调用onNext 60-1
                    tv.setText("获取验证码(" + aLong + "s)");
                    tv.setEnabled(false);
                }
                , throwable -> Timber.d("countDown error"), () -> {//倒计时完成
                    Timber.d("countDown complete");
                    tv.setEnabled(true);
                    tv.setText("获取验证码");
                }));
    }
}
