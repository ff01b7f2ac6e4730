/*
 * Shows the invite screen: it builds an invite link from the stored personal id and shows it as
 * text and as a QR code. The user can save the invite card as a picture, copy the text, open a
 * rules dialog, or open the invitee list. initView and initData both read the binding field, so
 * getViewBinding must have run before either of them. The link string is built once in initData
 * and used for both the text view and the QR code, so the two always carry the same link.
 */
package com.bm.personal.page.activity.inv;

import android.graphics.Bitmap;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import app.util2.ImageUtils;
import app.util2.ScreenUtils;
import com.bm.commonutil.util.FileUtils;
import com.bm.commonutil.util.PreferenceHelper;
import com.bm.commonutil.util.ResUtils;
import com.bm.commonutil.util.Utils;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalInvBinding;

/**
 * 邀请有礼
 */
public class UserInvAct extends BaseActivity {
    /**
     * Kept in a field because the close listener passed into the builder has to dismiss the very
     * dialog that the same builder chain creates.
     */
    private AlertDialog hintDialog;
    private ActPersonalInvBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalInvBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.imgSave.setOnClickListener(v -> {
            //保存二维码
            FileUtils.savePicture(this, ImageUtils.getViewBitmap(binding.cslInv), "inv_example");
            showHint("保存相册成功");
        });
        binding.imgCopyUrl.setOnClickListener(v -> {
            //复制链接
            Utils.copyTxt(this, binding.tvInvUrl.getText().toString());
            showHint("复制成功");
        });
        binding.tvInvHint.setOnClickListener(v -> showInvDialog());
        binding.imgInvUser.setOnClickListener(v -> ARouter.getInstance().build("/personal/invList").navigation());
    }

    @Override
    public void initData() {
        // The user's personal id is appended as the inviterId query value, so each user gets a
        // link of their own.
        String text = "http://register.example/userRegister.html?inviterType=10&type=10&inviterId=" +
                PreferenceHelper.getInstance().getPersonalId();
        binding.tvInvUrl.setText("我发现这里有很多职位，我在示例直聘等你！\n" + text);
        // Width and height both resolve from dp_120, so the QR bitmap is square.
        Bitmap qrCodeBitmap = Utils.createQRCode(text,
                ResUtils.getDimen(this, R.dimen.dp_120),
                ResUtils.getDimen(this, R.dimen.dp_120));
        binding.imgQrcode.setImageBitmap(qrCodeBitmap);
    }

    private void showInvDialog() {
        // A new dialog is built on every tap of tvInvHint. The content view gets a scrolling
        // movement method so long rule text can scroll inside its fixed area.
        View customView = getLayoutInflater().inflate(R.layout.dialog_personal_invhint, null);
        TextView tvContent = customView.findViewById(R.id.tv_inv_content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The width is the screen width minus dp_28 on each side; for example a 1080px screen with
        // dp_28 resolving to 84px gives 1080 - 168 = 912px. Because the dialog is not cancelable,
        // only the tv_inv_close listener closes it.
        hintDialog = new AlertDialog.Builder(this)
                .setView(customView)
                .setWith(ScreenUtils.getScreenWidth(this) -
                        2 * ResUtils.getDimen(this, R.dimen.dp_28))
                .fromCenter()
                .setCancelable(false)
                .setText(R.id.tv_inv_content, "1.您可以生成您的专属链接，新用户通过您的专属链接注册成为求职者，30天内报名（指投递简历）悬赏职位且成功入职后，您将获得一定比例的分红；\n\n" +
                        "2.分红奖励将根据好友入职职位的性质，在指定时间内通过线上记录、线下结算的方式支付给您，请您耐心等待；\n\n" +
                        "3.本活动的最终解释权归示例直聘平台所有，如有疑问请咨询示例直聘客服热线： 400-000-0000 。")
                .setListener(R.id.tv_inv_close, v -> hintDialog.dismiss())
                .create();
        hintDialog.show();
    }
}
