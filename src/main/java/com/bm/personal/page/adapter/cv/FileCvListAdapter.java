/*
 * Lists uploaded file résumés as RecyclerView rows showing the name, a labelled remark and an icon
 * chosen from the file extension. The row itself and its action icon are two separate tap targets,
 * reported to one OnCvClickListener as onCvSelected and onCvAction. removeCvById changes the
 * caller's list in place and refreshes the whole view.
 */
package com.bm.personal.page.adapter.cv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.bm.personal.R;
import com.bm.personal.databinding.ItemPersonalFilecvBinding;

import app.util2.StringUtils;
import app.util2.UrlUtils;

import java.util.List;

public class FileCvListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the reference is final; removeCvById still removes elements from this list, which the
     * caller also holds.
     */
    public final List<RespFileCv> cvList;

    public FileCvListAdapter(List<RespFileCv> cvList) {
        this.cvList = cvList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, but removeCvById does not check for null.
        if (cvList == null) {
            return 0;
        } else {
            return cvList.size();
        }
    }

    public OnCvClickListener listener;

    /**
     * Scans from the start and removes only the first entry whose résumé id equals cvId. For ids
     * ["a","b","b"] and cvId "b", index 1 goes and the later "b" stays.
     */
    public void removeCvById(String cvId){
        int index = -1;
        for (int i = 0; i < cvList.size(); i++) {
            RespFileCv respFileCv = cvList.get(i);
            if(respFileCv.getUserPersonalResumeId().equals(cvId)){
                index = i;
                break;
            }
        }
        // -1 means no match, so nothing is removed.
        if(index != -1){
            cvList.remove(index);
        }
        // A full refresh runs even when nothing was removed.
        notifyDataSetChanged();
    }

    public void setOnCvClickListener(OnCvClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fired by the action icon and passes the whole entry, not just its id.
     */
    private void onActionClicked(RespFileCv respFileCv, View view) {
        if (listener != null) {
            listener.onCvAction(respFileCv);
        }
    }

    /**
     * Fired by tapping anywhere else on the row.
     */
    private void onItemClicked(RespFileCv respFileCv, View view) {
        if (listener != null) {
            listener.onCvSelected(respFileCv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CvViewHolder viewHolder = (CvViewHolder) holder;
        RespFileCv respFileCv = cvList.get(position);
        viewHolder.binding.tvCvName.setText(respFileCv.getName());
        String remark;
        // A remark judged blank is shown as "-", so the remark label always has a value after it.
        if (StringUtils.isBlank(respFileCv.getRemark())) {
            remark = "-";
        } else {
            remark = respFileCv.getRemark();
        }
        viewHolder.binding.tvCvRemark.setText("备注：" + remark);
        // The extension comes from the file URL. Java string switches are case-sensitive, so only
        // values exactly equal to a listed case get their own icon, and an unlisted one such as
        // "zip" falls to the generic icon.
        String fileType = UrlUtils.getFileType(respFileCv.getFileUrl());
        // Made visible on every bind, so a recycled view always shows the icon whatever state it
        // was left in.
        viewHolder.binding.imgCvType.setVisibility(View.VISIBLE);
        switch (fileType) {
            case "doc":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_doc);
                break;
            case "docx":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_docx);
                break;
            case "xls":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_xls);
                break;
            case "xlsx":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_xlsx);
                break;
            case "pdf":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_pdf);
                break;
            case "png":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_png);
                break;
            case "jpg":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_jpg);
                break;
            case "jpeg":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_jpeg);
                break;
            case "txt":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_txt);
                break;
            case "ppt":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_ppt);
                break;
            case "pptx":
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_pptx);
                break;
            default:
                viewHolder.binding.imgCvType.setImageResource(R.mipmap.cm_ic_cv_other);
        }
        // Both click listeners are set again on every bind, so a recycled row reports the entry it
        // now shows.
        viewHolder.binding.imgCvProcess.setOnClickListener(v -> onActionClicked(respFileCv, v));
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(respFileCv, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no Context of its own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPersonalFilecvBinding itemPersonalFilecvBinding = ItemPersonalFilecvBinding.inflate(inflater, parent, false);
        return new CvViewHolder(itemPersonalFilecvBinding);
    }

    public static class CvViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalFilecvBinding binding;

        public CvViewHolder(ItemPersonalFilecvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One listener receives both callbacks, and setOnCvClickListener replaces any earlier one.
     */
    public interface OnCvClickListener {
        void onCvAction(RespFileCv respFileCv);

        void onCvSelected(RespFileCv respFileCv);
    }
}
