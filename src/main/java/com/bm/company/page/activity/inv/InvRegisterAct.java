/*
 * Builds an invite screen for the signed-in HR user. initData makes a registration link from the
 * stored HR id, shows it under a share message and draws it as a QR code. initView wires the
 * buttons: one saves the invite card as an image, one copies the shown text, one opens a rules
 * dialog and one goes to the invite list route. The dialog is kept in a field so its close button
 * can dismiss it.
 */
package com.bm.company.page.activity.inv;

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
import com.bm.company.R;
import com.bm.company.databinding.ActCInvRegisterBinding;

/**
 * 邀请注册
 */
public class InvRegisterAct extends BaseActivity {
    private ActCInvRegisterBinding binding;
    private AlertDialog hintDialog;

    @Override
    public ViewBinding getViewBinding() {
        // initView and initData read binding, so they must only run after this has assigned it.
        binding = ActCInvRegisterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.imgSave.setOnClickListener(view -> {
            //保存二维码到相册
            FileUtils.savePicture(this, ImageUtils.getViewBitmap(binding.cslInv), "inv_example");
            showHint("保存相册成功");
        });
        binding.imgCopyUrl.setOnClickListener(view -> {
            // tvInvUrl holds the share sentence, a newline and then the URL, as set in initData,
            // so the clipboard gets the whole text and not the bare link.
            Utils.copyTxt(this, binding.tvInvUrl.getText().toString());
            showHint("复制成功");
        });
        binding.tvInvHint.setOnClickListener(view -> showInvDialog());
        binding.imgInvUser.setOnClickListener(view -> ARouter.getInstance().build("/company/invList").navigation());
    }

    @Override
    public void initData() {
        // The stored HR id is appended to the query as it is, with no encoding; inviterType and
        // type are fixed values.
        String url = "http://invite.example/userRegister.html?inviterType=30&type=10&inviterId=" + PreferenceHelper.getInstance().getHrId();
        //生成二维码
        binding.tvInvUrl.setText("我发现这里有很多职位，我在星河招聘等你！\n" + url);
        // Only the bare URL is encoded, not the share sentence. The QR bitmap is a square whose
        // sides are both the dp_120 size.
        Bitmap bitmap = Utils.createQRCode(url, ResUtils.getDimen(this, R.dimen.dp_120), ResUtils.getDimen(this, R.dimen.dp_120));
        binding.imgQrcode.setImageBitmap(bitmap);
    }

    private void showInvDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_company_invhint, null);
        ((TextView) view.findViewById(R.id.tv_inv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
        // Width is the screen width less 28dp on each side. For example, on a 1080px screen where
        // dp_28 is 84px, the width is 1080 - 168 = 912px. Because the dialog can't be cancelled,
        // only tv_inv_close closes it. Each tap builds a new dialog and replaces the field.
        hintDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setWith(ScreenUtils.getScreenWidth(this) - (ResUtils.getDimen(this, R.dimen.dp_28) * 2))
                .fromCenter()
                .setCancelable(false)
                .setText(R.id.tv_inv_content, "1.您可以生成您的专属链接，新用户通过您的专属链接注册成为求职者，30天内报名（指投递简历）悬赏职位且成功入职后，您将获得一定比例的分红；\n" +
                        "\n" +
                        "2.分红奖励将根据好友入职职位的性质，在指定时间内通过线上记录、线下结算的方式支付给您，请您耐心等待；\n" +
                        "\n" +
                        "3.本活动的最终解释权归星河招聘平台所有，如有疑问请咨询星河招聘客服热线： 400-123-4567 。")
                .setListener(R.id.tv_inv_close, v -> {
                    hintDialog.dismiss();
                })
                .create();
        hintDialog.show();
    }

}
