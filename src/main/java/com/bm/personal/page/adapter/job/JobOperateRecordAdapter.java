/*
 * Binds a list of job operation records (favourites, applications and browsing history) into a
 * RecyclerView, picking one of two row layouts per item: a full job card or a part-time card. The
 * caller configures it with chained setters for the list, the two listeners and the mode before
 * attaching it. getItemViewType picks the layout, onCreateViewHolder inflates it, and
 * onBindViewHolder sends each row to the matching bind method. Both bind methods read the shared
 * operateMode to decide whether a swipe panel is offered. Taps on the left group go to the detail
 * listener and taps on the right panel go to the operate listener; removeJob and clear change the
 * shared list and redraw all rows.
 */
package com.bm.personal.page.adapter.job;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespOperateRecordList;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalMyjobRecordBinding;
import com.bm.personal.databinding.ItemPersonalParttimeJobInfoBinding;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import timber.log.Timber;
import app.util2.DictionaryCache;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 投递 浏览记录Adapter
 */
public class JobOperateRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The list is held by reference and is null until setPositions is called, which getItemCount
   * treats as empty. removeJob and clear modify it in place, so the caller's list changes as well.
   */
  public List<RespOperateRecordList.PositionBean> positions;
  public DetailClickListener detailListener;
  public OperateClickListener operateListener;
  public final Context context;
  /**
   * Both bind methods read this at bind time, so a new value only affects rows bound afterwards.
   */
  public int operateMode;

  public JobOperateRecordAdapter(Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // 1001 selects the full job card and any other value the part-time card. These codes must
    // match what getItemViewType returns.
    if (viewType == 1001) {
      return new MyJobRecordViewHolder(ItemPersonalMyjobRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    } else {
      return new PartTimeJobRecordViewHolder(ItemPersonalParttimeJobInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
  }

  /**
   * Looks the item up in positions when the tap happens and hands it to the detail listener.
   * Nothing happens when no listener is set.
   */
  private void onDetailClicked(int position, View view) {
    if (detailListener != null) {
      detailListener.onDetail(positions.get(position));
    }
  }

  /**
   * Notifies the operate listener, if there is one, with the row's item, and then closes the row's
   * swipe layout whether or not a listener was set.
   */
  private void onOperateClicked(int position, MyJobRecordViewHolder holder, View view) {
    if (operateListener != null) {
      operateListener.onOperate(positions.get(position));
    }
    holder.binding.swipe.close(true);
  }

  private void onPartTimeDetailClicked(int position, View view) {
    if (detailListener != null) {
      detailListener.onDetail(positions.get(position));
    }
  }

  private void onPartTimeOperateClicked(int position, PartTimeJobRecordViewHolder holder, View view) {
    if (operateListener != null) {
      operateListener.onOperate(positions.get(position));
    }
    holder.binding.swipe.close(true);
  }

  @Override
  public int getItemCount() {
    return positions == null ? 0 : positions.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Reads the item at this position, so positions must already be set. For example, jobType 20
    // gives 1002 (the part-time card) and any other jobType gives 1001.
    RespOperateRecordList.PositionBean pos = positions.get(position);
    // jobType 20 uses the part-time layout
    return pos.getJobType() == 20 ? 1002 : 1001;
  }

  @SuppressLint("ClickableViewAccessibility")
  public final void bindMyJobRecord(@NonNull MyJobRecordViewHolder holder, int position) {
    // A new FlexboxLayoutManager is created on each bind. It lays the tags out in a row from the
    // start edge and centres them on the cross axis.
    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    flexboxLayoutManager.setAlignItems(AlignItems.CENTER);

    holder.binding.recyJobtag.setLayoutManager(flexboxLayoutManager);
    RespOperateRecordList.PositionBean item = positions.get(position);
    Timber.d("jobName = " + item.getJobName() + " status = " + item.getStatus());
    // Status 1 greys the title and replaces the salary with the stop-recruiting text. Every other
    // status sets both colours back, because a reused holder may still carry grey from an earlier
    // row.
    if (item.getStatus() == 1) {
      holder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      holder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      holder.binding.tvJobtreatment.setText("停止招聘");
    } else {
      holder.binding.tvJobname.setTextColor(ResourceHelper.getColor(context, R.color.job_card_txt_black_33));
      holder.binding.tvJobtreatment.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
      int minPayMonth = item.getMinPay();
      int maxPayMonth = item.getMaxPay();
      // SalaryFormatter builds the salary text from the minimum and maximum pay, the pay type and
      // the yearly salary.
      holder.binding.tvJobtreatment.setText(SalaryFormatter.buildSalaryText(context, minPayMonth, maxPayMonth, item.getPayType(), item.getYearSalary()));
    }
    // Tag texts are looked up in the dictionary by type code
    List<String> tagList = new ArrayList<>();
    tagList.add(DictionaryCache.getInstance(context).getText(item.getJobNature(), 1003));
    tagList.add(DictionaryCache.getInstance(context).getText(item.getJobCategory(), 1001));
    tagList.add(DictionaryCache.getInstance(context).getText(item.getJobYear(), 1006));
    tagList.add(DictionaryCache.getInstance(context).getText(item.getEdu(), 1009));

    // Each bind creates a new tag adapter and passes the item's status as its second argument.
    holder.binding.recyJobtag.setAdapter(new JobTagAdapter(tagList, item.getStatus()));
    // Taps on the tag list would not reach the card, so each finger-up is forwarded as a click on
    // the left group. Returning false lets the tag list still handle the event itself.
    holder.binding.recyJobtag.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        holder.binding.cslLeftGroup.performClick();
      }
      return false;
    });

    holder.binding.tvJobLocation.setText(item.getJobLocation("-"));
    // This card never shows a distance, so the view is hidden on every bind.
    holder.binding.tvDistance.setVisibility(View.GONE);
    holder.binding.tvJobname.setText(item.getJobName());

    // The summary reads abbreviation·industry·staff size. The staff size is looked up in the
    // dictionary in the same way as the tags.
    holder.binding.tvCompanySummary.setText(item.getAbbreviation() + "·" + item.getIndustryTypeName() + "·"
        + DictionaryCache.getInstance(context).getText(item.getStaffSize(), 1008));

    // A blank welfare label hides the view. Otherwise its ASCII commas are replaced with
    // full-width commas for display.
    if (StringUtils.isBlank(item.getWelfareLabel())) {
      holder.binding.tvWelfare.setVisibility(View.GONE);
    } else {
      holder.binding.tvWelfare.setVisibility(View.VISIBLE);
      holder.binding.tvWelfare.setText(item.getWelfareLabel().replaceAll(",", "，"));
    }

    String logoUrl = UrlUtils.getRealUrl(item.getLogo());
    // Loads the logo with a 600 ms cross-fade and a centre crop, and shows the default company
    // logo until the image arrives.
    RequestBuilder<Drawable> glideRequest = Glide.with(context).load(logoUrl).transition(new DrawableTransitionOptions().crossFade(600));
    glideRequest.transform(new CenterCrop())
        .placeholder(R.mipmap.cm_ic_company_logo_default)
        .into(holder.binding.imgCompanyLogo);

    // Mode 10 has no swipe action; mode 30 deletes the record, other modes cancel the favourite
    if (operateMode == 10) {
      // With swiping off, the right-hand action panel cannot be revealed.
      holder.binding.swipe.setSwipeEnabled(false);
    } else {
      holder.binding.swipe.setSwipeEnabled(true);
      // Mode 30 gets a red background, the delete icon and the delete text. Every other swipeable
      // mode gets orange and the cancel-favourite icon and text.
      holder.binding.cslRightGroup.setBackgroundResource(operateMode == 30
          ? R.drawable.p_job_record_operate_red
          : R.drawable.p_job_record_operate_orange);
      holder.binding.tvOperateName.setText(operateMode == 30 ? "删除记录" : "取消收藏");
      ResourceHelper.setTopDrawableRes(
          context,
          holder.binding.tvOperateName,
          operateMode == 30 ? R.mipmap.p_ic_job_record_del : R.mipmap.p_ic_job_cancel_collect);
      // The lambda captures this bind's position and holder, and the handler reads the item from
      // positions when the tap happens.
      holder.binding.cslRightGroup.setOnClickListener(v -> this.onOperateClicked(position, holder, v));
    }
    holder.binding.cslLeftGroup.setOnClickListener(v -> this.onDetailClicked(position, v));
  }

  @SuppressLint("ClickableViewAccessibility")
  public final void bindPartTimeJobRecord(@NonNull PartTimeJobRecordViewHolder holder, int position) {
    RespOperateRecordList.PositionBean item = positions.get(position);
    // Status 1 is handled as on the full card, but here the salary is written straight into the
    // view by setSalaryText.
    if (item.getStatus() == 1) {
      holder.binding.tvJobName.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      holder.binding.tvJobIncome.setTextColor(ResourceHelper.getColor(context, R.color.gray_99));
      holder.binding.tvJobIncome.setText("停止招聘");
    } else {
      holder.binding.tvJobName.setTextColor(ResourceHelper.getColor(context, R.color.job_card_txt_black_33));
      holder.binding.tvJobIncome.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
      SalaryFormatter.setSalaryText(holder.binding.tvJobIncome, item.getPayType(), item.getMinPay(), item.getMaxPay());
    }
    // The settlement method text is set whatever the status.
    SalaryFormatter.setStatusText(holder.binding.tvJobSettleMethod, item.getSettlementMethod());
    holder.binding.tvJobName.setText(item.getJobName());
    holder.binding.tvJobAddress.setText(item.getWorkAddressShow());
    // Swipe setup is the same as on the full card: mode 10 locks it, mode 30 shows the red delete
    // panel and other modes show the orange cancel-favourite panel.
    if (operateMode == 10) {
      holder.binding.swipe.setSwipeEnabled(false);
    } else {
      holder.binding.swipe.setSwipeEnabled(true);
      holder.binding.cslRightGroup.setBackgroundResource(operateMode == 30
          ? R.drawable.p_job_record_operate_red
          : R.drawable.p_job_record_operate_orange);
      holder.binding.tvOperateName.setText(operateMode == 30 ? "删除记录" : "取消收藏");
      ResourceHelper.setTopDrawableRes(
          context,
          holder.binding.tvOperateName,
          operateMode == 30 ? R.mipmap.p_ic_job_record_del : R.mipmap.p_ic_job_cancel_collect);
      holder.binding.cslRightGroup.setOnClickListener(v -> this.onPartTimeOperateClicked(position, holder, v));
    }
    holder.binding.cslLeftGroup.setOnClickListener(v -> this.onPartTimeDetailClicked(position, v));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The type is worked out again from the item. The cast depends on RecyclerView handing over a
    // holder created for that same type.
    if (getItemViewType(position) == 1001) {
      this.bindMyJobRecord((MyJobRecordViewHolder) holder, position);
    } else {
      this.bindPartTimeJobRecord((PartTimeJobRecordViewHolder) holder, position);
    }
  }

  /**
   * Holds the inflated full-card binding so the bind method can reach its views directly.
   */
  public static class MyJobRecordViewHolder extends RecyclerView.ViewHolder {
    public ItemPersonalMyjobRecordBinding binding;

    public MyJobRecordViewHolder(ItemPersonalMyjobRecordBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public static class PartTimeJobRecordViewHolder extends RecyclerView.ViewHolder {
    public ItemPersonalParttimeJobInfoBinding binding;

    public PartTimeJobRecordViewHolder(ItemPersonalParttimeJobInfoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Searches in order for the first record with this job id and removes only that one. An unknown
   * id leaves the list and the display as they are. For example, ids [5, 8, 8] with jobId 8 remove
   * index 1 and leave [5, 8].
   */
  public void removeJob(int jobId) {
    int delPos = -1;
    for (int i = 0; i < positions.size(); i++) {
      if (positions.get(i).getJobId() == jobId) {
        delPos = i;
        break;
      }
    }
    if (delPos != -1) {
      positions.remove(delPos);
      // Redraws every row instead of notifying a single removal, so each visible row is bound
      // again with its new position.
      notifyDataSetChanged();
    }
  }

  public void clear() {
    positions.clear();
    notifyDataSetChanged();
  }

  /**
   * Each setter returns the adapter so calls can be chained. None of them triggers a redraw.
   */
  public JobOperateRecordAdapter setDetailListener(DetailClickListener detailListener) {
    this.detailListener = detailListener;
    return this;
  }

  public JobOperateRecordAdapter setOperateListener(OperateClickListener operateListener) {
    this.operateListener = operateListener;
    return this;
  }

  public JobOperateRecordAdapter setOperateMode(int operateMode) {
    this.operateMode = operateMode;
    return this;
  }

  public JobOperateRecordAdapter setPositions(List<RespOperateRecordList.PositionBean> positions) {
    this.positions = positions;
    return this;
  }

  /**
   * Receives the item whose card body was tapped.
   */
  public interface DetailClickListener {
    void onDetail(RespOperateRecordList.PositionBean item);
  }

  /**
   * Receives the item whose swipe action panel was tapped, in any mode other than 10.
   */
  public interface OperateClickListener {
    void onOperate(RespOperateRecordList.PositionBean item);
  }
}
