/*
 * Shows position search results in a RecyclerView using the same job-card layout as the record
 * list, with swiping always turned off. The caller sets the list and an item listener.
 * onBindViewHolder fills each card from its item, adds a tag for the cooperation mode, shows the
 * distance when there is one, and passes taps on the card body to the listener. clear empties the
 * shared list and redraws all rows.
 */
package com.bm.personal.page.adapter.job;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalMyjobRecordBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util2.DictionaryCache;
import app.util2.MapUtils;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class JobSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public SearchResultItemListener itemClickListener;
  public final Context context;
  /**
   * Held by reference and null until set, which getItemCount treats as empty. clear empties this
   * same list.
   */
  public List<RespPositionList.PositionBean> positions;

  public JobSearchResultAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every row uses one layout, so no getItemViewType override is needed.
    return new SearchResultViewHolder(ItemPersonalMyjobRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private void onItemClicked(int position, View view) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(positions.get(position));
    }
  }

  @Override
  public int getItemCount() {
    return positions == null ? 0 : positions.size();
  }

  public void clear() {
    positions.clear();
    notifyDataSetChanged();
  }

  public void setItemClickListener(SearchResultItemListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setPositions(List<RespPositionList.PositionBean> positions) {
    this.positions = positions;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
    // The shared layout contains a swipe container. It is turned off here so search rows never
    // reveal the action panel.
    viewHolder.binding.swipe.setSwipeEnabled(false);

    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    flexboxLayoutManager.setAlignItems(AlignItems.CENTER);

    viewHolder.binding.recyJobtag.setLayoutManager(flexboxLayoutManager);
    RespPositionList.PositionBean item = positions.get(position);
    // Here only status 20 counts as recruiting. Any other status greys the card and shows the
    // stop-recruiting text; for example, status 1 is greyed and status 20 shows the salary.
    if ((item.getStatus() != 20)) {
      viewHolder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      viewHolder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      viewHolder.binding.tvJobtreatment.setText("停止招聘");
    } else {
      viewHolder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.job_card_txt_black_33));
      viewHolder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
      // The pay values are converted to int with intValue before they go to SalaryFormatter.
      int minPayMonth = item.getMinPay().intValue();
      int maxPayMonth = item.getMaxPay().intValue();
      viewHolder.binding.tvJobtreatment.setText(SalaryFormatter.buildSalaryText(context, minPayMonth, maxPayMonth, item.getPayType(), item.getYearSalary()));
    }
    // Tag texts are looked up in the dictionary by type code
    List<String> tagList = new ArrayList<>();
    tagList.add(DictionaryCache.getInstance(context).getText(item.getJobNature(), 1003));
    tagList.add(DictionaryCache.getInstance(context).getText(item.getJobCategory(), 1001));
    tagList.add(DictionaryCache.getInstance(context).getText(item.getJobYear(), 1006));
    tagList.add(DictionaryCache.getInstance(context).getText(item.getEdu(), 1009));

    // Cooperation mode 0 adds no tag, mode 10 adds the dispatch/outsourcing tag, and any other
    // non-zero value adds the recruiting-on-behalf tag.
    if (item.getCooperationMode() != 0) {
      tagList.add(item.getCooperationMode() == 10 ? "派遣&外包" : "代招");
    }

    JobTagAdapter jobTagAdapter = new JobTagAdapter(tagList, item.getStatus());
    viewHolder.binding.recyJobtag.setAdapter(jobTagAdapter);
    // Forwards each finger-up on the tag list as a click on the left group, so a tap on the tags
    // opens the result. Returning false keeps the tag list's own handling.
    viewHolder.binding.recyJobtag.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        viewHolder.binding.cslLeftGroup.performClick();
      }
      return false;
    });

    // The location text comes from the search-specific getter.
    viewHolder.binding.tvJobLocation.setText(item.getSearchJobLocation());

    viewHolder.binding.tvJobname.setText(item.getJobName());

    viewHolder.binding.tvCompanySummary.setText(item.getAbbreviation() + "·" + item.getIndustryTypeName() + "·"
        + DictionaryCache.getInstance(context).getText(item.getStaffSize(), 1008));

    if (StringUtils.isBlank(item.getWelfareLabel())) {
      viewHolder.binding.tvWelfare.setVisibility(View.GONE);
    } else {
      viewHolder.binding.tvWelfare.setVisibility(View.VISIBLE);
      viewHolder.binding.tvWelfare.setText(item.getWelfareLabel().replaceAll(",", "，"));
    }

    // The text from formatDistance decides visibility: a blank string hides the distance view and
    // anything else is shown as given.
    String distance = MapUtils.formatDistance(item.getDistance());
    if (StringUtils.isBlank(distance)) {
      viewHolder.binding.tvDistance.setVisibility(View.GONE);
    } else {
      viewHolder.binding.tvDistance.setVisibility(View.VISIBLE);
      viewHolder.binding.tvDistance.setText(distance);
    }

    String logoUrl = UrlUtils.getRealUrl(item.getLogo());
    // The logo is centre-cropped with the default placeholder, and no cross-fade is set here.
    Glide.with(context).load(logoUrl)
        .transform(new CenterCrop())
        .placeholder(R.mipmap.cm_ic_company_logo_default)
        .into(viewHolder.binding.imgCompanyLogo);

    // Only the left group is clickable, and the tag list forwards its taps to it.
    viewHolder.binding.cslLeftGroup.setOnClickListener(v -> this.onItemClicked(position, v));
  }

  public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public ItemPersonalMyjobRecordBinding binding;

    public SearchResultViewHolder(ItemPersonalMyjobRecordBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public interface SearchResultItemListener {
    void onItemClick(RespPositionList.PositionBean item);
  }
}
