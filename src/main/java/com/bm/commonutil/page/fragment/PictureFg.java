package com.bm.commonutil.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One page of GalleryBrowseAct's pager: the picture at the given address, fitted to the page.
 */
public class PictureFg extends Fragment {
    public final Context context;
    public final String url;

    public PictureFg(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppCompatImageView image = new AppCompatImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(url).into(image);
        return image;
    }
}
