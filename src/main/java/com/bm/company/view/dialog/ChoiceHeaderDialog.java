/*
 * Lets the user pick a company logo or a personal avatar from built-in image URLs or from an
 * uploaded image. onCreate sizes the upload tile, loadLogos reads the URL list from an asset file
 * chosen by isCompany and fills a five-column grid with a random batch, and initViews sets texts
 * and click handlers. The grid selection and selectedUrl exclude each other: a grid click clears
 * the upload, and showUploadedLogo clears the grid selection. Confirm reports the grid choice
 * first, else the uploaded URL. The setters must be called before creation.
 */
package com.bm.company.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bm.commonutil.bean.DefaultLogoBean;
import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.company.R;
import com.bm.company.databinding.DialogCChoiceHeaderBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonParseException;

import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * description: 选择Logo/头像弹窗
 */
public class ChoiceHeaderDialog extends BaseStyleDialog {

    public DialogCChoiceHeaderBinding binding;

    public ChoiceHeaderDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Built in loadLogos only after the URL list parses; when loading fails it stays null and the
     * dialog is dismissed.
     */
    public LogoAdapter logoAdapter;

    /**
     * Chooses the asset file, the batch size of 20 or 10, and the texts; onCreate reads it, so
     * setCompanyMode must come first.
     */
    public boolean isCompany = true;

    public boolean showUploadEntry = true;

    /**
     * URL of the uploaded image, set by showUploadedLogo and cleared by a grid click or a long
     * press on the upload tile.
     */
    public String selectedUrl;
    public List<String> orgUrls;


    public HeaderChoiceListener listener;

    //取消
    private void onCancel(View view) {
        dismiss();
    }


    /**
     * Replaces the grid with a new random batch and drops the grid selection, leaving any uploaded
     * image as the fallback for confirm.
     */
    private void onRefreshLogos(View view) {
        logoAdapter.setList(randomLogos());
        logoAdapter.clearSelection();
    }

    //保存
    // 1 如果有选中的仓库图片 返回 onSelected
    // 2 如果有上传的独立图片, 返回 onUploaded
    private void onConfirm(View view) {
        if (listener != null) {
            int selectedPosition = logoAdapter.getSelectedPosition();
            // -1 is the no-selection value that clearSelection sets.
            if (selectedPosition != -1) {
                //有选择
                listener.onSelected(logoAdapter.getData().get(selectedPosition));
                dismiss();
            } else {
                //没有选择,或者长按删除了
                if (!StringUtils.isBlank(selectedUrl)) {
                    listener.onUploaded(selectedUrl);
                    dismiss();
                } else {
                    ToastUtils.show("请至少选择一张图片或上传后再操作");
                }
            }
        }
    }

    //点击上传入口
    private void onUseDefault(View view) {
        // Tapping the upload tile only calls onDefault; this dialog does no uploading itself.
        if (listener != null){
            listener.onDefault();
        }
    }

    //长按删除已上传的图片
    private boolean onLogoLongClick(View view) {
        // Clears the upload and shows the add placeholder again; the grid selection is untouched.
        // Returning true consumes the long press, so no click follows.
        selectedUrl = "";

        Glide.with(getContext())
                .load(R.mipmap.cm_ic_dashline_add)
                .placeholder(R.mipmap.cm_ic_dashline_add)
                .into(binding.imgUpload);

        return true;
    }


    public ChoiceHeaderDialog setShowUploadEntry(boolean showUploadEntry) {
        this.showUploadEntry = showUploadEntry;
        return this;
    }

    public ChoiceHeaderDialog setCompanyMode(boolean isCompany) {
        this.isCompany = isCompany;
        return this;
    }

    /**
     * Drops the grid selection first, so confirm reports this URL through onUploaded. Needs
     * logoAdapter, which exists only after loadLogos succeeded.
     */
    public void showUploadedLogo(String imgUrl){
        logoAdapter.clearSelection();
        this.selectedUrl = imgUrl;
        //显示
        Glide.with(getContext())
                .load(selectedUrl)
                .placeholder(R.mipmap.cm_ic_dashline_add)
                .into(binding.imgUpload);

    }

    public ChoiceHeaderDialog setListener(HeaderChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only onSelected must be implemented; the other two default to doing nothing.
     */
    public interface HeaderChoiceListener{
        //选择仓库Logo
        void onSelected(String url);
        //选择自定义Logo
        default void onUploaded(String url) {}
        //点击上传入口
        default void onDefault() {}
    }

    //随机获取机构
    public final List<String> randomLogos() {
        List<String> list = new ArrayList<>();
        // With isCompany and 25 URLs, needCount is 20 and a random batch is drawn; with 15 URLs
        // all of them are taken.
        int needCount = isCompany ? 20 : 10;
        if (orgUrls.size() <= needCount) {
            // A list no longer than the batch size is taken whole, in file order, with no
            // filtering.
            list.addAll(orgUrls);
        } else {
            // Only distinct non-blank URLs can fill a slot, so the batch is capped at their count.
            List<String> pool = new ArrayList<>();
            for (String url : orgUrls) {
                if (!StringUtils.isBlank(url) && !pool.contains(url)) {
                    pool.add(url);
                }
            }
            // With needCount 20 and 18 distinct non-blank URLs among 30 entries, drawCount is 18
            // and draws repeat until 18 distinct URLs are found.
            int drawCount = Math.min(needCount, pool.size());
            for (int i = 0; i < drawCount; i++) {
                String logo = orgUrls.get(new Random().nextInt(orgUrls.size()));
                if (!StringUtils.isBlank(logo) && !list.contains(logo)) {
                    list.add(logo);
                } else {
                    // Blank or already-drawn entries do not count. i-- retries that slot, so the
                    // batch holds drawCount distinct non-blank URLs.
                    i--;
                }
            }
        }

        return list;
    }

    //加载默认logo
    public final void loadLogos() {
        // The asset is JSON parsed into DefaultLogoBean, whose list holds the URLs.
        String strLogos;
        if (isCompany) {
            strLogos = FileUtils2.readAssetsFile(getContext(), "company_logo.txt");
        } else {
            strLogos = FileUtils2.readAssetsFile(getContext(), "hr_avatar.txt");
        }

        if (!StringUtils.isBlank(strLogos)) {
            try {
                DefaultLogoBean bean = JsonUtils.fromJson(strLogos, DefaultLogoBean.class);
                orgUrls = bean.getList();
                Timber.d("orgUrls size = " + (orgUrls == null ? 0 : orgUrls.size()));
                // A missing or empty list, an unreadable file and a parse failure all end the same
                // way: toast and dismiss, with no grid built.
                if (orgUrls == null || orgUrls.size() <= 0) {
                    ToastUtils.show("数据异常，请退出重试");
                    dismiss();
                    return;
                }
                binding.recyDefaultLogo.setLayoutManager(new GridLayoutManager(getContext(), 5));
                logoAdapter = new LogoAdapter(getContext(), randomLogos());
                binding.recyDefaultLogo.setAdapter(logoAdapter);

                // The first logo starts selected, so confirm works without any click.
                logoAdapter.selectFirst();

            } catch (JsonParseException e) {
                Timber.d("initData error:" + e.getMessage());
                ToastUtils.show("数据异常，请退出重试");
                dismiss();
            }
        } else {
            ToastUtils.show("数据异常，请退出重试");
            dismiss();
        }

    }

    public final void initViews() {

        // With the upload entry hidden, only a grid choice can be confirmed.
        if (!showUploadEntry){
            binding.tvUploadTitle.setVisibility(View.GONE);
            binding.imgUpload.setVisibility(View.GONE);
        }

        binding.imgClose.setOnClickListener(this::onCancel);

        binding.tvMainTitle.setText(isCompany ? "选择企业Logo" : "选择个人头像");

        binding.tvSubTitle.setText(isCompany ? "请选择推荐企业Logo显示，或选择上传。" : "请选择个人头像显示，或选择上传。");

        SpannableStringBuilder sb = new SpannableStringBuilder(isCompany ? "上传企业Logo (长按删除)" : "上传个人头像 (长按删除)");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        // The span runs from the opening parenthesis to the end, so only the hint part is drawn at
        // 12; the true flag makes that size dp.
        sb.setSpan(sizeSpan, sb.toString().indexOf("("), sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvUploadTitle.setText(sb);

        //换一批Logo
        binding.tvChangeLogo.setOnClickListener(this::onRefreshLogos);

        //确定
        binding.tvConfirm.setOnClickListener(this::onConfirm);

        //点击上传入口
        binding.imgUpload.setOnClickListener(this::onUseDefault);

        //长按图片删除图片
        binding.imgUpload.setOnLongClickListener(this::onLogoLongClick);

    }


    public class LogoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public final Context context;

        /**
         * One gray drawable serves every item as both loading placeholder and error image.
         */
        public final ColorDrawable placeholder;

        //记录单选下的选择
        public int selectedPosition = -1;

        public LogoAdapter(Context context, @Nullable List<String> list) {
            super(R.layout.item_c_default_logo, list);
            this.context = context;
            this.placeholder = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            AppCompatImageView logo = helper.getView(R.id.img_logo);
            AppCompatImageView selected = helper.getView(R.id.img_selected);

            // Both branches set visibility because a recycled view keeps whatever its previous
            // item showed.
            if (getItemPosition(item) == selectedPosition) {
                //选中
                selected.setVisibility(View.VISIBLE);
            } else {
                selected.setVisibility(View.GONE);
            }

            Glide.with(context)
                    .load(item)
                    .transition(new DrawableTransitionOptions().crossFade(600))
                    .error(placeholder)
                    .placeholder(placeholder)
                    .into(logo);

            // Set on the image on every bind, so the listener captures the item now bound to that
            // view.
            logo.setOnClickListener(v -> this.onItemClick(item, v));
        }

        private void onItemClick(String item, View v) {
            //单选模式
            selectedPosition = getItemPosition(item);
            notifyDataSetChanged();
            selectedUrl = "";

            Glide.with(getContext())
                    .load(R.mipmap.cm_ic_dashline_add)
                    .placeholder(R.mipmap.cm_ic_dashline_add)
                    .into(binding.imgUpload);
        }

        //返回选中位置
        public int getSelectedPosition() {
            return selectedPosition;
        }

        //清除选中
        public void clearSelection() {
            selectedPosition = -1; // 重置到未选择状态
            notifyDataSetChanged();
        }

        //默认选择第一个
        public void selectFirst() {
            selectedPosition = 0;
            notifyDataSetChanged();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCChoiceHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Width left for the upload row: with a 1080 px screen and offsets of 84, 90 and 36 px
        // this is 1080 - 168 - 180 - 108 = 624.
        int width = getContext().getResources().getDisplayMetrics().widthPixels
                - ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_28) * 2
                - ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_30) * 2
                - ResourceHelper.getDimensionPixelOffset(getContext(), R.dimen.dp_12) * 3;
        //根据间距,计算单个Item的宽度
        int itemWidth = width / 4;
        //设置图片宽
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imgUpload.getLayoutParams();
        params.width = itemWidth;
        binding.imgUpload.setLayoutParams(params);

        //预设加载Logo库
        loadLogos();
        //初始化View
        initViews();
    }
}
