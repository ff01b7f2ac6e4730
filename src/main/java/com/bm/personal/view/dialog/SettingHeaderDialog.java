/*
 * Lets the user pick an avatar URL from a list read out of the asset personal_avatar.txt, showing
 * at most ten at a time in a five-column grid. onCreate inflates the view, then initData parses
 * the JSON into orgUrls, builds HeaderAdapter on the first batch and preselects its first item.
 * The refresh button pages to the next batch and clears the selection, and confirm passes the
 * selected URL to the listener. dismiss and cancel empty orgUrls and reset paging, and show
 * reloads the data if that happened after the adapter was built.
 */
package com.bm.personal.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bm.commonutil.bean.DefaultLogoBean;
import com.bm.commonutil.view.dialog.BaseStyleDialog;
import com.bm.personal.R;
import com.bm.personal.databinding.DialogPersonSettingHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonParseException;

import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class SettingHeaderDialog extends BaseStyleDialog {

    public List<String> orgUrls; // 原始数据
    public DialogPersonSettingHeaderBinding binding;
    public OnHeaderSelectedListener listener;
    public HeaderAdapter adapter;
    /**
     * Start index of the next batch in orgUrls; it only ever holds 0 or a multiple of 10 and
     * returns to 0 after the last batch or on close.
     */
    public int pageIndex;

    public SettingHeaderDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onRefreshClick(View view) {
        // The list is swapped before clearing the selection, since the old position would
        // otherwise point at an item of the new batch.
        adapter.setList(nextUrlBatch());
        adapter.clearSelection();
    }

    private void onConfirmClick(View view) {
        // With no listener set, the button does nothing, not even the toast.
        if (listener != null) {
            int position = adapter.getSelectedPosition();
            // -1 means nothing is selected, as after a refresh until an image is tapped.
            if (position != -1) {
                String url = adapter.getData().get(position);
                listener.onHeaderSelected(url);
                dismiss();
            } else {
                ToastUtils.show("请至少选择一张图片或上传后再操作");
            }
        }
    }

    // 每次取下一批最多10个头像地址，取到末尾后从头开始
    public final List<String> nextUrlBatch() {
        List<String> head = new ArrayList<>();
        // With ten URLs or fewer the whole list comes back on every call and pageIndex never
        // moves.
        if (orgUrls.size() <= 10) {
            head.addAll(orgUrls);
        } else if (pageIndex + 10 < orgUrls.size()) {
            Timber.d("createRandomPicUrl index = " + pageIndex);
            for (int i = pageIndex; i < pageIndex + 10; i++) {
                head.add(orgUrls.get(i));
            }
            pageIndex += 10;
        } else {
            Timber.d("createRandomPicUrl last elements");
            // Final, possibly short batch: with 25 URLs the third call returns indexes 20-24 and
            // paging wraps to the start.
            for (int j = pageIndex; j < orgUrls.size(); j++) {
                head.add(orgUrls.get(j));
            }
            pageIndex = 0;
        }
        return head;
    }

    public final void initData() {
        String json = FileUtils2.readAssetsFile(getContext(), "personal_avatar.txt");
        // A blank asset, unparsable JSON and a null or empty list all end with the same toast and
        // close the dialog.
        if (!StringUtils.isBlank(json)) {
            try {
                DefaultLogoBean data = JsonUtils.fromJson(json, DefaultLogoBean.class);
                orgUrls = data.getList();
                Timber.d("orgUrls size = " + (orgUrls == null ? 0 : orgUrls.size()));
                if (orgUrls != null && orgUrls.size() > 0) {
                    binding.defaultLogoList.setLayoutManager(new GridLayoutManager(getContext(), 5));
                    // Called here only after the list is known to hold at least one URL.
                    adapter = new HeaderAdapter(getContext(), nextUrlBatch());
                    binding.defaultLogoList.setAdapter(adapter);
                    // The first avatar is preselected, so confirm works without any tap.
                    adapter.selectFirst();
                } else {
                    ToastUtils.show("数据异常，请退出重试");
                    // This runs the dismiss override below, which also clears orgUrls and resets
                    // pageIndex.
                    dismiss();
                }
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

    public final void initListeners() {
        binding.imgClose.setOnClickListener(this::onCancelClick);
        binding.tvChangeLogo.setOnClickListener(this::onRefreshClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void cancel() {
        super.cancel();
        // orgUrls stays null when the asset was blank or the JSON failed to parse.
        if (orgUrls != null) {
            orgUrls.clear();
        }
        pageIndex = 0;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (orgUrls != null) {
            orgUrls.clear();
        }
        pageIndex = 0;
    }

    @Override
    public void show() {
        // The list is cleared on dismiss and cancel, so it is loaded again when shown again.
        if (adapter != null && orgUrls != null && orgUrls.isEmpty()) {
            // initData builds a new adapter, so paging restarts at the first batch with the first
            // item selected.
            initData();
        }
        super.show();
    }

    public SettingHeaderDialog setListener(OnHeaderSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPersonSettingHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initListeners();
    }

    public static class HeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Indexes the current batch shown by the adapter, not orgUrls; -1 means no selection.
         */
        public int selectedPosition = -1;
        public final Context context;
        public final ColorDrawable placeholderDrawable; // 默认填充

        public HeaderAdapter(Context context, @Nullable List<String> data) {
            super(R.layout.item_personal_default_logo, data);
            this.context = context;
            placeholderDrawable = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
        }

        private void onItemClick(String item, View view) {
            // getItemPosition finds the URL by value, so if a batch holds the same URL twice,
            // tapping either copy selects the first one.
            selectedPosition = getItemPosition(item);
            // Rebinds every item so the previous check mark hides and the new one shows.
            notifyDataSetChanged();
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            AppCompatImageView imgLogo = holder.getView(R.id.img_logo);
            AppCompatImageView imgSelected = holder.getView(R.id.img_selected);
            if (getItemPosition(item) == selectedPosition) {
                imgSelected.setVisibility(View.VISIBLE);
            } else {
                imgSelected.setVisibility(View.GONE);
            }
            // The light gray drawable is shown while loading and again if loading fails, and the
            // image fades in over 600 ms.
            Glide.with(context).load(item)
                    .transition(new DrawableTransitionOptions().crossFade(600))
                    .error(placeholderDrawable)
                    .placeholder(placeholderDrawable)
                    .into(imgLogo);
            // Set on each bind, replacing the listener left by whatever item this recycled holder
            // showed before.
            imgLogo.setOnClickListener(v -> onItemClick(item, v));
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void clearSelection() {
            selectedPosition = -1;
            notifyDataSetChanged();
        }

        public void selectFirst() {
            selectedPosition = 0;
            notifyDataSetChanged();
        }
    }

    public interface OnHeaderSelectedListener {
        void onHeaderSelected(String url);
    }
}
