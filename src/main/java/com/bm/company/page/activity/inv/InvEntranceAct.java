/*
 * Shows the user's invite link and a swipeable gallery of posters built from that link, and lets
 * the user copy the link, edit the title shown above it, read the activity rules and save the
 * current poster. initView appends the HR id to the link, shows the title and link, then submits a
 * poster list built from the link; the returned image URLs feed the pager adapter, and a page
 * listener keeps currentPosition. The arrow buttons and the save path both index posterArray with
 * currentPosition, so they rely on the poster request having returned. If that request errors, the
 * screen closes. Saving asks for storage permission first, then downloads the current poster
 * through Glide and writes it to the gallery.
 */
package com.bm.company.page.activity.inv;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.FileUtils2;
import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.PermissionRequester;
import app.util2.PosterUtils;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.util.GalleryTransformer;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.InvTitleEditDialog;
import com.bm.company.R;
import com.bm.company.databinding.ActCInvEntranceBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.toast.ToastUtils;

import java.io.File;

import timber.log.Timber;

/**
 * descr 拉新入口界面
 */
@Route(path = "/company/invEntrance")
public class InvEntranceAct extends BaseActivity {

    // 活动说明弹窗
    public AlertDialog rulesDialog;

    /**
     * Assigned in getViewBinding, which runs before initView and initData use it.
     */
    public ActCInvEntranceBinding binding;

    /**
     * Index of the selected poster page, written only by onPageSelected; it starts at 0, which
     * matches the pager's first page.
     */
    public int currentPosition;
    /* 邀请链接 */
    public String invUrl = "http://invite.example/userRegister.html?inviterType=30&type=10&inviterId=";
    /**
     * Default title shown on the line above the link; the edit dialog replaces it, and a blank
     * value hides the title line.
     */
    public String invTitle = "星途科技，玉汝于成。找工作，就来星途！";
    /* 海报数据列表 */
    public String[] posterArray;
    /**
     * Created only once the poster URLs arrive, so it stays null until then.
     */
    public ViewPagerAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCInvEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        /* 邀请链接末尾拼接邀请人id */
        invUrl += AppPrefs.getInstance().getHrId();
        // The title and link are joined by a newline, and copyInviteLink copies this whole text,
        // so the copied string carries both lines.
        binding.tvInvUrl.setText(invTitle + "\n" + invUrl);

        /* 根据邀请链接加载海报图 */
        addSubscription(CompanyRepository.getInstance().submitPartTimeJson(PosterUtils.buildPosterList(invUrl))
                .subscribeWith(new DialogSubscriber<String[]>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        // Without poster URLs the pager, arrows and save button have nothing to
                        // work on, so the screen is closed after the base error handling.
                        finish();
                    }

                    @Override
                    public void onNext(String[] strings) {
                        // Kept in a field so the arrow buttons and saveCurrentImage can index the
                        // same array the adapter shows.
                        posterArray = strings;
                        adapter = new ViewPagerAdapter(InvEntranceAct.this, posterArray);
                        // 可见的左右页面
                        binding.vpMainPager.setOffscreenPageLimit(3);
                        // 页面之间的间距
                        binding.vpMainPager.setPageMargin(0);
                        // ViewPager设置适配器
                        binding.vpMainPager.setAdapter(adapter);
                        // 设置ViewPager切换效果
                        binding.vpMainPager.setPageTransformer(false, new GalleryTransformer());
                        // 设置ViewPager的滑动监听事件
                        binding.vpMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // This is the only writer of currentPosition, so the arrows and
                                // saving always act on the page the user last settled on.
                                currentPosition = position;
                                Timber.d("onPageSelected currentPosition = " + currentPosition);
                            }

                            @Override
                            public void onPageScrolled(int arg0, float arg1, int arg2) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int arg0) {
                            }
                        });
                    }
                }));
    }

    @Override
    public void initData() {
        binding.tvInvList.setOnClickListener(v -> ARouter.getInstance().build("/company/invList").navigation());
        binding.cslUrl.setOnClickListener(v -> showTitleEditDialog(binding.cslUrl));
        binding.imgArrowLeft.setOnClickListener(this::previousPage);
        binding.imgArrowRight.setOnClickListener(this::nextPage);
        binding.tvInvHint.setOnClickListener(this::onHintClicked);
        binding.tvCopyUrl.setOnClickListener(this::copyInviteLink);
        // The save button is throttled, so a burst of taps inside the window starts one permission
        // request and download rather than several.
        ThrottleUtil.throttleClick(binding.tvDownloadHb, 1, this::requestStoragePermission);
    }

    private void previousPage(View view) {
        // Stops at the first page, so the pager is never asked for index -1.
        if (currentPosition > 0) {
            binding.vpMainPager.setCurrentItem(currentPosition - 1);
        }
    }

    private void nextPage(View view) {
        // The upper bound is the last index: with 3 posters, the pager moves forward only while
        // currentPosition is 0 or 1.
        if (currentPosition < posterArray.length - 1) {
            binding.vpMainPager.setCurrentItem(currentPosition + 1);
        }
    }

    private void onHintClicked(View view) {
       showHintDialog();
    }

    public final void showHintDialog() {
        // Inflated without a parent because the dialog, not this activity's layout, hosts the
        // view.
        View hintView = LayoutInflater.from(this).inflate(R.layout.dialog_company_invhint, null);
        TextView tvNote = hintView.findViewById(R.id.tv_inv_content);
        // Lets the rules text scroll inside its TextView when it is longer than the dialog.
        tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Width is the screen width minus the dp_28 margin on each side; for example, a 1080 px
        // screen with an 84 px margin gives a 912 px dialog.
        rulesDialog = new AlertDialog.Builder(this)
                .setView(hintView)
                // 屏幕宽度减去左右边距
                .setWidth(ScreenUtils.getScreenWidth(this) - ResourceHelper.getDimensionPixelOffset(this, R.dimen.dp_28) * 2)
                .setDialogStyle()
                .setCancelable(false)
                .setText(R.id.tv_inv_content, "1.您可以生成您的专属链接，新用户通过您的专属链接注册成为求职者，30天内报名（指投递简历）悬赏职位且成功入职后，您将获得一定比例的分红；\n\n" +
                        "2.分红奖励将根据好友入职职位的性质，在指定时间内通过线上记录、线下结算的方式支付给您，请您耐心等待；\n\n" +
                        "3.本活动的最终解释权归星途平台所有，如有疑问请咨询星途客服热线：" + " 400-000-0000 " + "。")
                .setClickListener(R.id.tv_inv_close, this::dismissHintDialog)
                .build();
        // The dialog is kept in rulesDialog so the close button can dismiss it; it is not
        // cancelable, so that button is the only way out.
        rulesDialog.show();
    }

    private void dismissHintDialog(View view) {
        rulesDialog.dismiss();
    }

    private void copyInviteLink(View view) {
        AppUtils.copyToClipboard(this, binding.tvInvUrl.getText().toString());
        showHint("复制成功");
    }

    private void showTitleEditDialog(View view){
        new InvTitleEditDialog(InvEntranceAct.this)
                .setTitle(invTitle)
                .setListener(title -> {
                    // The new title is stored even when blank, so the next edit dialog opens with
                    // the blank value.
                    invTitle = title;
                    if (StringUtils.isBlank(invTitle)){
                        /* 标题为空时只显示邀请链接 */
                        binding.tvInvUrl.setText(invUrl);
                    } else {
                        binding.tvInvUrl.setText(invTitle + "\n" + invUrl);
                    }
                })
                .show();
    }

    /**
     * 保存海报图所需的存储权限
     */
    public static final String[] storagePermissions2 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    // 请求存储权限 针对保存海报图
    private void requestStoragePermission(Object obj) throws Exception {
        // saveCurrentImage is passed as the callback to run once storage permission is granted;
        // the four messages cover the prompt and the denied cases.
        PermissionRequester.requestPermissionsActivity(this, storagePermissions2,
                "您未允许本地存储权限，需授权后才可正常使用",
                "本地存储权限被拒，无法下载保存图片", "本地存储权限被拒，建议去设置中开启",
                false, this::saveCurrentImage);
    }

    public final void saveCurrentImage() {
        // The loading dialog is closed in both Glide callbacks, on success and on failure.
        showLoading("下载中……");
        /* 下载当前海报图文件，解码后保存到相册 */
        Glide.with(this)
                .downloadOnly()
                .load(posterArray[currentPosition])
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File drawable, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // The loading dialog is closed before decoding and saving, so the user is
                        // not blocked while the file is written.
                        dismissLoadingDialog();
                        // downloadOnly yields a cached file, not a bitmap, so the file is decoded
                        // here before it is saved.
                        Bitmap bitmap= BitmapFactory.decodeFile(drawable.getAbsolutePath());
                        // The file name carries the page index; for example, the third poster is
                        // saved as inv_example_2, so saving the same poster again reuses the name.
                        FileUtils2.savePicture(InvEntranceAct.this, bitmap, "inv_example_"+currentPosition);
                        showHint("保存相册成功");
                        // Returning false leaves Glide to finish the request in its normal way
                        // after this callback.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // On failure only a toast is shown and nothing is saved.
                        ToastUtils.show("下载失败");
                        dismissLoadingDialog();
                        return false;
                    }
                })
                .submit();
    }

    /**
     * ViewPager适配器
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        public final Context context;
        /**
         * The array held is the one the activity keeps in posterArray, so page indexes match
         * between the two.
         */
        public final String[] imageUrls;

        public ViewPagerAdapter(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // One page for each poster URL.
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView that fills the pager, stretched with FIT_XY and
            // loaded by Glide with dp_8 rounded corners.
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(imageUrls[position]).transform(new RoundedCorners(ResourceHelper.getDimensionPixelOffset(context, R.dimen.dp_8))).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added and returned as the key.
            container.removeView((View) object);
        }
    }
}
