/*
 * Builds the user's personal invite link from a base URL plus the stored personal id and shows it
 * under an editable slogan. It then asks the server for poster images built for that link and
 * shows them in a gallery-style ViewPager. currentIndex tracks the selected poster and is shared
 * by the arrow buttons and the download button. The download button requests storage permission,
 * fetches that poster through Glide and saves it to the gallery. Other controls copy the displayed
 * text, open the invite list, edit the slogan or show a rules dialog. The link area stays hidden
 * until the poster request succeeds.
 */
package com.bm.personal.page.activity.inv;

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
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.util.GalleryTransformer;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.InvTitleEditDialog;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalInvEntranceBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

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

import com.hjq.toast.ToastUtils;

import java.io.File;

import timber.log.Timber;

/**
 * 个人身份邀请赚钱Act
 */
@Route(path = "/personal/userInvEntrance")
public class UserInvEntranceAct extends BaseActivity {

    public ActPersonalInvEntranceBinding binding;
    public ImagePagerAdapter pagerAdapter;
    /**
     * Stays null until the poster request returns, and every reader checks or relies on that.
     */
    public String[] exampleUrls;

    public static final String[] storagePermissions3 = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

    public String slogan = "示例公司，玉汝于成。找工作，就来示例！";
    /**
     * Ends with an open inviterId parameter, which initView completes by appending the personal
     * id.
     */
    public String inviteUrl = "http://invite.example/userRegister.html?inviterType=10&type=10&inviterId=";

    /**
     * Index of the selected poster. It is only updated by onPageSelected, so it starts at 0.
     */
    public int currentIndex;

    public AlertDialog rulesDialog;

    @Override
    public void initView() {
        inviteUrl += AppPrefs.getInstance().getPersonalId();
        binding.tvInvUrl.setText(slogan + "\n" + inviteUrl);


        // Sends a poster list built from the full link and receives an array of poster image URLs.
        // A failure shows the error and closes the screen, because there are no posters to show.
        addSubscription(CompanyRepository.getInstance()
                .submitPartTimeJson(PosterUtils.buildPosterList(inviteUrl))
                .subscribeWith(new DialogSubscriber<String[]>(this, true) {
                    @Override
                    public void showError(ApiException error) {
                        super.showError(error);
                        UserInvEntranceAct.this.finish();
                    }

                    @Override
                    public void onNext(String[] strings) {
                        // Reveals the link area that initData hid, only now that posters exist.
                        binding.cslUrl.setVisibility(View.VISIBLE);
                        exampleUrls = strings;

                        pagerAdapter = new ImagePagerAdapter(UserInvEntranceAct.this, exampleUrls);
                        // Keeps up to three pages on each side alive, so nearby posters are
                        // already loaded when the user swipes.
                        binding.vpMainPager.setOffscreenPageLimit(3);
                        binding.vpMainPager.setPageMargin(0);
                        binding.vpMainPager.setAdapter(pagerAdapter);
                        binding.vpMainPager.setPageTransformer(false, new GalleryTransformer());


                        binding.vpMainPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }
                            @Override
                            public void onPageSelected(int position) {
                                // Arrow clicks and swipes both end here, which keeps currentIndex
                                // in step with the visible page.
                                currentIndex = position;
                                Timber.d("onPageSelected currentPosition = " + currentIndex);
                            }
                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }
                })
        );
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalInvEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.tvInvList.setOnClickListener(v -> ARouter.getInstance().build("/personal/invList").navigation());
        binding.cslUrl.setOnClickListener(this::showTitleEditDialog);
        binding.imgArrowLeft.setOnClickListener(this::showPrevPage);
        binding.imgArrowRight.setOnClickListener(this::showNextPage);
        binding.tvInvHint.setOnClickListener(this::showInviteHint);
        binding.tvCopyUrl.setOnClickListener(this::copyInviteText);

        // Taps are throttled with an interval of 1 through ThrottleUtil, so rapid repeats do not
        // start several downloads.
        ThrottleUtil.throttleClick(binding.tvDownloadHb, 1, this::requestStorageAndSave);

        // Hidden until the poster request succeeds in initView's subscriber.
        binding.cslUrl.setVisibility(View.GONE);
    }






    private void requestStorageAndSave(Object arg) throws Exception {
        // On grant, the callback runs saveExampleImage. The three messages cover the rationale,
        // denial and permanent denial.
        PermissionRequester.requestPermissionsActivity(this, storagePermissions3,
                "您未允许本地存储权限，需授权后才可正常使用",
                "本地存储权限被拒，无法下载保存图片",
                "本地存储权限被拒，建议去设置中开启",
                false,
                UserInvEntranceAct.this::saveExampleImage);
    }



    /** 执行保存示例图片到相册的操作 */
    public final void saveExampleImage() {
        // Tapping download before the posters arrive does nothing.
        if (exampleUrls == null) {
            return;
        }
        showLoading("下载中……");
        // downloadOnly yields a local File of the selected poster, which is decoded to a Bitmap
        // and saved under a name carrying the index. For example, index 2 gives "inv_example_2".
        // Both callbacks return false so Glide finishes the request normally.
        Glide.with(UserInvEntranceAct.this)
                .downloadOnly()
                .load(exampleUrls[currentIndex])
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        ToastUtils.show("下载失败");
                        UserInvEntranceAct.this.dismissLoadingDialog();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        UserInvEntranceAct.this.dismissLoadingDialog();
                        final Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                        FileUtils2.savePicture(UserInvEntranceAct.this, bitmap, "inv_example_" + currentIndex);
                        showHint("保存相册成功");
                        return false;
                    }
                }).submit();
    }


    /**
     * The dialog opens filled with the current slogan and passes the edited text to setInviteText.
     */
    private void showTitleEditDialog(View v) {
        new InvTitleEditDialog(UserInvEntranceAct.this)
                .setTitle(slogan)
                .setListener(this::setInviteText)
                .show();
    }

    private void showPrevPage(View v) {
        // Stops at the first poster. The page change then updates currentIndex through
        // onPageSelected.
        if (currentIndex > 0) {
            binding.vpMainPager.setCurrentItem(currentIndex - 1);
        }
    }

    private void showNextPage(View v) {
        // With 3 URLs and currentIndex 2, the condition 2 < 2 fails, so the last page stays put.
        if (exampleUrls != null && currentIndex < exampleUrls.length - 1) {
            binding.vpMainPager.setCurrentItem(currentIndex + 1);
        }
    }

    private void showInviteHint(View v) {
        showHintDialog();
    }

    private void copyInviteText(View v) {
        // Copies exactly what is shown, so the slogan line is included only when it is set.
        AppUtils.copyToClipboard(UserInvEntranceAct.this, binding.tvInvUrl.getText().toString());
        showHint("复制成功");
    }

    private void setInviteText(String title) {
        slogan = title;
        // A blank slogan drops the header line and shows the bare link.
        if (StringUtils.isBlank(slogan)) {
            binding.tvInvUrl.setText(inviteUrl);
        } else {
            binding.tvInvUrl.setText(slogan + "\n" + inviteUrl);
        }
    }

    /** 显示规则说明对话框 */
    public final void showHintDialog() {
        View content =  LayoutInflater.from(UserInvEntranceAct.this).inflate(R.layout.dialog_personal_invhint, null);
        ((TextView) content.findViewById(R.id.tv_inv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());

        // Screen width minus a dp_28 margin on each side. For example, a 1080px screen with dp_28
        // at 84px gives 1080 − 168 = 912px.
        final int width = ScreenUtils.getScreenWidth(UserInvEntranceAct.this) -
                ResourceHelper.getDimensionPixelOffset(UserInvEntranceAct.this, R.dimen.dp_28) * 2;

        // The dialog cannot be cancelled, so it closes only through the close button. It is stored
        // in a field so dismissHintDialog can reach it.
        rulesDialog = new AlertDialog.Builder(UserInvEntranceAct.this)
                .setView(content)
                .setWidth(width)
                .setDefaults()
                .setCancelable(false)
                .setText(R.id.tv_inv_content,
                        "1.您可以生成您的专属链接，新用户通过您的专属链接注册成为求职者，30天内报名（指投递简历）悬赏职位且成功入职后，您将获得一定比例的分红；\n\n" +
                        "2.分红奖励将根据好友入职职位的性质，在指定时间内通过线上记录、线下结算的方式支付给您，请您耐心等待；\n\n" +
                        "3.本活动的最终解释权归示例平台所有，如有疑问请咨询示例客服热线： 400-000-0000 。"
                )
                .setOnClick(R.id.tv_inv_close, this::dismissHintDialog)
                .build();

        rulesDialog.show();
    }

    private void dismissHintDialog(View view) {
        // rulesDialog is always set here, because the close button exists only inside the dialog
        // built in showHintDialog.
        rulesDialog.dismiss();
    }






    /**
     * 翻页滑动界面的ViewPager控制适配器
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public final Context context;
        /**
         * One page per URL, so the page count equals the length of the array returned by the
         * server.
         */
        public final String[] urls;

        public ImagePagerAdapter(Context context, String[] urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView itself, because instantiateItem returns that
            // view.
            return view == object;
        }

        /**
         * 实例化界面Item，instantiateItem这时指itemview对象，而非object对象
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView stretched with FIT_XY, and Glide loads the poster
            // with dp_8 rounded corners.
            ImageView view = new ImageView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context)
                    .load(urls[position])
                    .transform( new RoundedCorners(
                            ResourceHelper.getDimensionPixelOffset(context, R.dimen.dp_8)
                    ))
                    .into(view);
            // The view must be added to the container before it is returned. destroyItem later
            // removes the same object.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }


}
