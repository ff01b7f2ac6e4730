/*
 * Static helpers for screen code: clearing Glide's image caches, skeleton placeholders for lists,
 * blocking text selection, touch handling inside scrolling parents, the account-appeal dialog and
 * two 60-second code countdowns. The Rx-based helpers hand their subscriptions to
 * BaseActivity.addSubscription, and their observers run on the main thread through
 * AndroidSchedulers.mainThread. The dialog helper wires each AppealDialog callback to finishing
 * the activity, dialing a service number or opening the appeal screen through an ARouter route.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.R;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.view.dialog.AppealDialog;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;

public class ViewUtils {

    /**
     * 先在后台线程执行 clearDiskCache()，结束后在主线程执行 clearMemory()
     */
    public static void runWithProgressDialog(BaseActivity activity) {
        // Glide requires clearDiskCache off the main thread and clearMemory on it, hence the io
        // scheduler for the first and observeOn(mainThread) before the second.
        activity.addSubscription(Completable.create(c -> {
            Glide.get(activity).clearDiskCache();
            c.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            Glide.get(activity).clearMemory();
        }));
    }

    /**
     * 显示骨架屏
     */
    public static RecyclerViewSkeletonScreen showSkeleton(RecyclerView recyclerView, int itemResId, RecyclerView.Adapter itemAdapter) {
        // Five rows of the itemResId layout stand in for itemAdapter's items, drawn in
        // gray_skeleton at angle 0; the caller keeps the returned screen to hide it later.
        return Skeleton.bind(recyclerView)
                .adapter(itemAdapter)
                .load(itemResId)
                .angle(0)
                .color(R.color.gray_skeleton)
                .frozen(true)
                .count(5)
                .show();
    }

    public static void disableSelectionMenu(EditText editText) {
        // Turning off long click removes the press that starts selection, and returning false from
        // onCreateActionMode cancels any action mode that still starts, so no copy or paste menu
        // appears.
        editText.setLongClickable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    /**
     * 按下和滑动时禁止父控件拦截touch事件 抬起时恢复
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void disableParentInterceptTouch(TextView tvExplain) {
        // requestDisallowInterceptTouchEvent is passed up through every ancestor, not just the
        // direct parent; returning false leaves the event for the TextView's own handling, such as
        // scrolling its text.
        tvExplain.setOnTouchListener((v, event) -> {
            // 手指按下消费 父控件不拦截touch事件
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // 手指滑动消费
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // 手指抬起不消费 父控件重新获取拦截touch事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * 显示申诉框
     *
     * @param appealUserId  被封的用户id
     * @param appealDetail  申诉详情数据
     * @param finishRootActivity    点击申述时是否关闭申请页面  true 关闭页面     false 不关闭页面
     * @param showSkipBtn  申诉跳过按钮是否显示:  true 显示 false 不显示
     */
    public static void showAppealDialog(BaseActivity activity, String appealUserId, RespAppealStatus.StatusBean appealDetail, boolean finishRootActivity, boolean showSkipBtn, UserExtraInfo extraInfo, int appealside) {
        // extraInfo must be non-null, because its ban reason and unban time are read while the
        // dialog is built; showSkipBtn goes to setAppealSubmitted.
        new AppealDialog(activity).
                setAppealSubmitted(showSkipBtn).
                setReason(extraInfo.getBanReason()).
                setUnlockTime(extraInfo.getUnbanTime()).
                setAltText(true).
                setListener(new AppealDialog.AppealListener() {
                    @Override
                    public void onSubmitted() {
                        // onSubmitted passes appealDetail on to the appeal screen, while onAppeal
                        // passes appealside as appealUserType instead; both finish the activity
                        // first when finishRootActivity is true.
                        if (finishRootActivity) {
                            activity.finish();
                        }
                        ARouter.getInstance().build("/common/userAppeal").
                                withString("appealUserId", appealUserId).
                                withSerializable("appealDetail", appealDetail).
                                navigation();
                    }

                    @Override
                    public void onServiceClick() {
                        // ACTION_DIAL opens the dialer with the number filled in and needs no call
                        // permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-555-0100"));
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onAppeal() {
                        if (finishRootActivity) {
                            activity.finish();
                        }
                        ARouter.getInstance().build("/common/userAppeal").
                                withInt("appealUserType",appealside).
                                withString("appealUserId", appealUserId).
                                navigation();
                    }

                    @Override
                    public void onClose() {
                        if (finishRootActivity) {
                            activity.finish();
                        }
                    }
                }).show();
    }

    public static void startVerifyCountdown(BaseActivity activity, TextView tvVerifyCode) {
        // interval emits 0 to 59 one second apart on a background scheduler, take(60) stops after
        // the 60th tick, and the map turns the ticks into 60 down to 1. The label reads 获取验证码(60s)
        // first and (1s) last, and completion re-enables the view right after the last tick, about
        // 59 seconds after the start.
        activity.addSubscription(Observable.
                interval(0, 1, TimeUnit.SECONDS).take(60).
                map(along -> 60 - along).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    tvVerifyCode.setText("获取验证码" + "(" + String.valueOf(s) + "s)");
                    tvVerifyCode.setEnabled(false);
                }, e -> {
                    Timber.d("countDown error");
                }, () -> {
                    Timber.d("countDown complete");
                    tvVerifyCode.setEnabled(true);
                    tvVerifyCode.setText("获取验证码");
                }));
    }

    public static void startResendCountdown(BaseActivity activity, TextView tvResendCode) {
        // Same 60-to-1 sequence as startVerifyCountdown; each tick sets the gray button style and
        // gray_99 text color, and completion restores the red style and white text with 重新获取.
        activity.addSubscription(Observable.
                interval(0, 1, TimeUnit.SECONDS).take(60).
                map(along -> 60 - along).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    tvResendCode.setEnabled(false);
                    tvResendCode.setBackgroundResource(R.drawable.cm_small_graybtn_selector);
                    tvResendCode.setTextColor(ResourceHelper.getColor(activity, R.color.gray_99));
                    tvResendCode.setText(String.valueOf(s) + "秒后重新发送");
                }, e -> {
                    Timber.d("countDown error");
                }, () -> {
                    Timber.d("countDown complete");
                    tvResendCode.setEnabled(true);
                    tvResendCode.setBackgroundResource(R.drawable.cm_small_redbtn_selector);
                    tvResendCode.setTextColor(Color.WHITE);
                    tvResendCode.setText("重新获取");
                }));
    }
}
