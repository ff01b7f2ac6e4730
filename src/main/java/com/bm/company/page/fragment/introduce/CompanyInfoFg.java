/*
 * Shows the company profile handed in as a fragment argument, then loads the company's photo
 * gallery and shows it in a horizontal strip. onCreate reads the argument, and lazyInitData fills
 * the text fields from it and starts the gallery request. Long introductions start collapsed to
 * three lines, and toggleIntroduce switches them between collapsed and expanded. When the gallery
 * response arrives, showVideoAndPhotos puts at most one video from the profile in front of the
 * gallery items and hides the whole gallery group if nothing is left to show.
 */
package com.bm.company.page.fragment.introduce;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.DateUtils;
import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.base.BaseFragment;
import com.bm.commonutil.bean.VideoUrl;
import com.bm.commonutil.entity.req.company.ReqPhotoGallery;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.company.RespPhotoGallery;
import com.bm.company.databinding.FgCCompanyInfoBinding;
import com.bm.company.page.adapter.job.CompanyPhotoAdapter;
import com.google.gson.reflect.TypeToken;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 关于公司
 */
public class CompanyInfoFg extends BaseFragment {
    /**
     * The info comes only from the "companyInfo" argument, read in onCreate, and is read without a
     * null check in lazyInitData and showVideoAndPhotos.
     */
    public RespCompanyInfo companyInfo;
    /**
     * Assigned in getViewBinding; every other method that touches views reads this field, so they
     * depend on that call having happened first.
     */
    public FgCCompanyInfoBinding binding;

    /**
     * The profile travels as a Serializable bundle entry under "companyInfo", the same key
     * onCreate reads back.
     */
    public static CompanyInfoFg newInstance(RespCompanyInfo companyInfo) {
        CompanyInfoFg fg = new CompanyInfoFg();
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyInfo", companyInfo);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or some other route that sets arguments.
        companyInfo = (RespCompanyInfo) getArguments().getSerializable("companyInfo");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgCCompanyInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View view) {
        // The "see more" label is the only control that expands or collapses the introduction.
        binding.seeMoreText.setOnClickListener(this::toggleIntroduce);
    }

    private void toggleIntroduce(View view) {
        // Integer.MAX_VALUE as the max line count is the expanded state. Here it collapses back to
        // 3 lines and the label asks to show everything again.
        if (binding.introduceText.getMaxLines() == Integer.MAX_VALUE) {
            binding.introduceText.setMaxLines(3);
            binding.seeMoreText.setText("查看全部");
        } else {
            binding.introduceText.setMaxLines(Integer.MAX_VALUE);
            binding.seeMoreText.setText("收起查看");
        }

    }

    @Override
    public void lazyInitData() {
        // An empty introduction hides the whole introduction group, including the "see more"
        // label.
        if (StringUtils.isEmpty(companyInfo.getIntroduce())) {
            binding.groupIntroduce.setVisibility(View.GONE);
        } else {
            binding.groupIntroduce.setVisibility(View.VISIBLE);
            // The 100-character limit decides whether the collapse control exists at all. For
            // example, a 150-character introduction starts at 3 lines with the label visible,
            // while an 80-character one is shown in full with the label gone.
            if (companyInfo.getIntroduce().length() > 100) {
                binding.introduceText.setMaxLines(3);
                binding.seeMoreText.setVisibility(View.VISIBLE);
            } else {
                binding.introduceText.setMaxLines(Integer.MAX_VALUE);
                binding.seeMoreText.setVisibility(View.GONE);
            }
            binding.introduceText.setText(companyInfo.getIntroduce());
        }
        binding.nameValue.setText(companyInfo.getCompanyName());
        binding.legalPersonValue.setText(companyInfo.getLegalRepresentative());
        binding.industryValue.setText(companyInfo.getIndustryTypeName());
        binding.statusValue.setText(companyInfo.getRegistrationStatus());
        binding.cityValue.setText(companyInfo.getCompanyCity());
        // getEstablishedTime must be a numeric string, because Long.parseLong throws
        // NumberFormatException on anything else, including null.
        binding.timeValue.setText(DateUtils.formatTime(Long.parseLong(companyInfo.getEstablishedTime()), "yyyy-MM-dd"));
        binding.addressValue.setText(companyInfo.getCompanyAddress());
        ReqPhotoGallery gallery = new ReqPhotoGallery();
        gallery.setCompanyId(String.valueOf(companyInfo.getUserCompanyId()));
        // The request sends the company id and the status value "20" as strings.
        gallery.setStatus(String.valueOf(20));
        ((BaseActivity) getActivity()).addSubscription(CompanyRepository.getInstance()
                .getPhotoGallery(gallery)
                .subscribeWith(new DialogSubscriber<List<RespPhotoGallery>>(requireContext(), true) {

                    @Override
                    public void showError(ApiException error) {
                        super.showError(error);
                        // On a failed request the gallery group is hidden entirely, and the video
                        // from the profile is not shown either.
                        binding.groupGallery.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(List<RespPhotoGallery> photoGalleries) {
                        showVideoAndPhotos(photoGalleries);
                    }
                }));
    }

    /**
     * The video entry comes first, so it takes adapter position 0 whenever it is present.
     */
    public final void showVideoAndPhotos(List<RespPhotoGallery> photoGalleries) {
        List<Object> showVideoPhotoData = new ArrayList<>();
        if (!StringUtils.isEmpty(companyInfo.getVideoUrl())) {
            Type type = new TypeToken<List<VideoUrl>>() {
            }.getType();
            // videoUrl holds a JSON array of VideoUrl objects.
            List<VideoUrl> videoUrlData = (List<VideoUrl>) JsonUtils.fromJsonType(companyInfo.getVideoUrl(), type);
            // A video is added only when the array has exactly one entry; arrays with zero or
            // several entries contribute nothing.
            if (videoUrlData != null && videoUrlData.size() == 1) {
                showVideoPhotoData.add(videoUrlData.get(0));
            }
        }
        if (photoGalleries != null && photoGalleries.size() > 0) {
            showVideoPhotoData.addAll(photoGalleries);
        }
        Timber.d("showVideoPhotoData size = " + showVideoPhotoData.size());

        // For example, no video and an empty gallery list give a size of 0, so the group is
        // hidden. One video and three photos give 4 items in the strip.
        if (showVideoPhotoData.size() > 0) {
            binding.groupGallery.setVisibility(View.VISIBLE);
            binding.galleryList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            CompanyPhotoAdapter adapter = new CompanyPhotoAdapter(requireContext(), companyInfo.getCompanyName(), showVideoPhotoData);
            binding.galleryList.setAdapter(adapter);
        } else {
            binding.groupGallery.setVisibility(View.GONE);
        }
    }
}
