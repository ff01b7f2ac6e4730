/*
 * Renders job cards for a recruitment meeting's featured positions in a RecyclerView. setPositions
 * passes in the list by reference, and setListener sets the click callback. onBindViewHolder fills
 * in the salary, a flowing row of tags, location, name, company summary, welfare and logo. It then
 * sends row taps to onItemClick, which looks up the bean at that position and hands it to the
 * callback. The constructor's Context is used for dictionary lookups, salary formatting and Glide
 * loads.
 */
package com.bm.personal.page.adapter.meeting;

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
import com.bm.personal.databinding.ItemPersonalRecruitHotJobInfoBinding;
import com.bm.personal.page.adapter.job.JobTagAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util2.DictionaryCache;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class MeetingHotJobAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used on every bind for DictionaryCache lookups, SalaryFormatter and Glide.
     */
    public final Context context;

    public List<RespPositionList.PositionBean> positions;
    public HotJobClickListener listener;


    public MeetingHotJobAdp(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates HotJobViewHolder.
        HotJobViewHolder holder = (HotJobViewHolder) viewHolder;
        // A fresh flexbox manager is attached on each bind. Tags flow in a row from the left edge
        // and are centered vertically within their line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);
        holder.binding.recyJobtag.setLayoutManager(layoutManager);

        RespPositionList.PositionBean positionBean = positions.get(i);
        // Minimum and maximum pay are narrowed with intValue and combined with the pay type and
        // year-salary value into one salary string.
        holder.binding.tvJobtreatment.setText(SalaryFormatter.buildSalaryText(context,
                positionBean.getMinPay().intValue(),
                positionBean.getMaxPay().intValue(),
                positionBean.getPayType(),
                positionBean.getYearSalary()));

        // Four dictionary texts are added in a fixed order: nature, category, years and education.
        // Each is looked up by the bean's code plus a lookup number, and the chips appear in this
        // order.
        List<String> tags = new ArrayList<>();
        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getJobNature(), 1003));

        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getJobCategory(), 1001));
        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getJobYear(), 1006));
        tags.add(DictionaryCache.getInstance(context).getText(positionBean.getEdu(), 1009));
        // A mode of 0 adds no tag. A mode of 10 adds "派遣&外包", and any other value, for example 20,
        // adds "代招".
        if (positionBean.getCooperationMode() != 0) {
            tags.add(positionBean.getCooperationMode() == 10 ? "派遣&外包" : "代招");
        }

        // The tag adapter receives the bean's status along with the tag texts.
        JobTagAdapter adapter = new JobTagAdapter(tags, positionBean.getStatus());
        holder.binding.recyJobtag.setAdapter(adapter);
        // When the finger lifts, the row's own click is fired, so tapping the tag area acts like
        // tapping the card. Returning false leaves the event unconsumed, so the tag list still
        // handles it.
        holder.binding.recyJobtag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.itemView.performClick();
            }
            return false;
        });
        holder.binding.tvJobLocation.setText(positionBean.getJobCity());
        holder.binding.tvJobname.setText(positionBean.getJobName());
        // The three parts are joined with "·". For example, abbreviation A, industry B and
        // staff-size text C give "A·B·C".
        holder.binding.tvCompanySummary.setText(positionBean.getAbbreviation() + "·"
                + positionBean.getIndustryTypeName() + "·"
                + DictionaryCache.getInstance(context).getText(positionBean.getStaffSize(), 1008));

        if (StringUtils.isBlank(positionBean.getWelfareLabel())) {
            holder.binding.tvWelfare.setVisibility(View.GONE);
        } else {
            holder.binding.tvWelfare.setVisibility(View.VISIBLE);
            // ASCII commas become full-width commas, so "a,b" is shown as "a，b".
            holder.binding.tvWelfare.setText(positionBean.getWelfareLabel().replaceAll(",", "，"));
        }
        // The distance field is hidden for every position in this adapter.
        holder.binding.tvDistance.setVisibility(View.GONE);
        String url = UrlUtils.getRealUrl(positionBean.getLogo());
        // The placeholder logo shows while the image loads, and CenterCrop fills the image view
        // with it.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop())
                .placeholder(R.mipmap.cm_ic_company_logo_default)
                .into(holder.binding.imgCompanyLogo);


        // The click captures the index i given at bind time. onItemClick looks it up in positions
        // when the tap occurs.
        holder.itemView.setOnClickListener(v -> onItemClick(i, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new HotJobViewHolder(ItemPersonalRecruitHotJobInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // Before setPositions is called the list is null, and the adapter reports zero rows.
        return positions == null ? 0 : positions.size();
    }

    public void setListener(HotJobClickListener listener) {
        this.listener = listener;
    }

    public void setPositions(List<RespPositionList.PositionBean> positions) {
        // Stores the reference without notifying the adapter, so the caller must request a redraw
        // afterwards.
        this.positions = positions;
    }

    private void onItemClick(int position, View v) {
        // The listener is read at tap time, so one set after binding still receives clicks. If it
        // is null, the tap is ignored.
        HotJobClickListener listener = this.listener;
        if (listener != null) {
            listener.onPositionClick(positions.get(position));
        }
    }

    public static class HotJobViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalRecruitHotJobInfoBinding binding;

        public HotJobViewHolder(@NonNull ItemPersonalRecruitHotJobInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface HotJobClickListener {
        void onPositionClick(RespPositionList.PositionBean job);
    }
}
