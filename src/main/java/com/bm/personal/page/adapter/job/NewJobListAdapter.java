/*
 * Binds positions into job cards and reports each tap to a listener with both the row index and
 * the item. A card is drawn in one of three states: stopped jobs fully grey, browsed jobs grey but
 * still showing the salary, and unbrowsed recruiting jobs in normal colours. markBrowsed marks an
 * item as browsed and rebinds only that row, which greys the card. The caller's locationType is
 * passed to MapUtils to format the distance.
 */
package com.bm.personal.page.adapter.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespPositionList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalNewJobcardBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import timber.log.Timber;
import app.util2.DictionaryCache;
import app.util2.MapUtils;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public class NewJobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<RespPositionList.PositionBean> positions;
  public NewJobItemListener itemClickListener;
  /**
   * Passed to MapUtils.formatDistanceOrDefault on every bind. A change only affects rows bound
   * afterwards.
   */
  public int locationType;
  public final Context context;

  public NewJobListAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new NewJobViewHolder(ItemPersonalNewJobcardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private void onItemClicked(int position, View view) {
    if (itemClickListener != null) {
      // Passes the bound position along with the item; this is the index markBrowsed expects.
      itemClickListener.onItemClick(position, positions.get(position));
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

  public void setItemClickListener(NewJobItemListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setPositions(List<RespPositionList.PositionBean> positions) {
    this.positions = positions;
  }

  public void setLocationType(int locationType) {
    this.locationType = locationType;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    NewJobViewHolder viewHolder = (NewJobViewHolder) holder;

    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    flexboxLayoutManager.setAlignItems(AlignItems.CENTER);

    viewHolder.binding.recyJobtag.setLayoutManager(flexboxLayoutManager);
    // Default colours are set first so a reused holder that last showed a grey card starts from
    // the normal state. The branches below only override them.
    viewHolder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.job_card_txt_black_33));
    viewHolder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
    viewHolder.binding.tvCompanySummary.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
    RespPositionList.PositionBean item = positions.get(position);
    Timber.d("jobName = " + item.getJobName() + " browse = " + item.getIsBrowse());
    // A status other than 20 takes priority over browse state. A stopped job that was also browsed
    // is shown as stopped, with the company summary greyed too.
    if ((item.getStatus() != 20)) {
      viewHolder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      viewHolder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      viewHolder.binding.tvCompanySummary.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      viewHolder.binding.tvJobtreatment.setText("停止招聘");
    } else if (item.getIsBrowse() == 1) {
      // A browsed recruiting job (isBrowse 1) keeps its salary text but greys the title, salary
      // and company summary.
      viewHolder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      viewHolder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      int minPayMonth = item.getMinPay().intValue();
      int maxPayMonth = item.getMaxPay().intValue();
      viewHolder.binding.tvJobtreatment.setText(SalaryFormatter.buildSalaryText(context, minPayMonth, maxPayMonth, item.getPayType(), item.getYearSalary()));
      viewHolder.binding.tvCompanySummary.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
    } else {
      // An unbrowsed recruiting job keeps the normal colours set above and shows its formatted
      // salary.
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
    // Mode 0 adds no tag, mode 10 adds the dispatch/outsourcing tag, and any other value adds the
    // recruiting-on-behalf tag.
    if (item.getCooperationMode() != 0) {
      tagList.add(item.getCooperationMode() == 10 ? "派遣&外包" : "代招");
    }
    viewHolder.binding.recyJobtag.setAdapter(new JobTagAdapter(tagList, item.getStatus()));
    // Forwards each finger-up on the tag list to the whole card, whose click listener is set
    // below. Returning false keeps the tag list's own touch handling.
    viewHolder.binding.recyJobtag.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        viewHolder.itemView.performClick();
      }
      return false;
    });

    // Only the job city is shown as the location on this card.
    viewHolder.binding.tvJobLocation.setText(item.getJobCity());

    viewHolder.binding.tvJobname.setText(item.getJobName());

    viewHolder.binding.tvCompanySummary.setText(item.getAbbreviation() + "·" + item.getIndustryTypeName() + "·"
        + DictionaryCache.getInstance(context).getText(item.getStaffSize(), 1008));


    if (StringUtils.isBlank(item.getWelfareLabel())) {
      viewHolder.binding.tvWelfare.setVisibility(View.GONE);
    } else {
      viewHolder.binding.tvWelfare.setVisibility(View.VISIBLE);
      viewHolder.binding.tvWelfare.setText(item.getWelfareLabel().replaceAll(",", "，"));
    }

    // The caller's locationType decides how the distance is formatted, and a blank result hides
    // the view.
    String distance = MapUtils.formatDistanceOrDefault(locationType, item.getDistance());
    if (StringUtils.isBlank(distance)) {
      viewHolder.binding.tvDistance.setVisibility(View.GONE);
    } else {
      viewHolder.binding.tvDistance.setVisibility(View.VISIBLE);
      viewHolder.binding.tvDistance.setText(distance);
    }

    String logoUrl = UrlUtils.getRealUrl(item.getLogo());
    RequestBuilder<Drawable> glideRequest = Glide.with(context).load(logoUrl).transition(new DrawableTransitionOptions().crossFade(600));
    glideRequest.transform(new CenterCrop())
        .placeholder(R.mipmap.cm_ic_company_logo_default)
        .into(viewHolder.binding.imgCompanyLogo);

    // The whole card is the click target, which is why the tag list forwards its taps to itemView.
    viewHolder.itemView.setOnClickListener(v -> this.onItemClicked(position, v));
  }

  /**
   * Changes the item in place and notifies a range of one, so only this row is bound again in its
   * browsed colours. For example, markBrowsed(3) sets item 3's isBrowse to 1 and redraws row 3.
   */
  public void markBrowsed(int position) {
    positions.get(position).setIsBrowse(1);
    this.notifyItemRangeChanged(position, 1);
  }


  /**
   * Holds the inflated job-card binding so onBindViewHolder can reach its views directly.
   */
  public static class NewJobViewHolder extends RecyclerView.ViewHolder {
    public ItemPersonalNewJobcardBinding binding;

    public NewJobViewHolder(ItemPersonalNewJobcardBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public interface NewJobItemListener {
    void onItemClick(int position, RespPositionList.PositionBean item);
  }
}
