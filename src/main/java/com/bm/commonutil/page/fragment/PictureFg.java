/*
 * Shows one picture as a whole page. newInstance stores the address in the arguments Bundle, and
 * onCreate reads it back into the url field. onCreateView then builds an image view and hands that
 * address to Glide.
 */
package com.bm.commonutil.page.fragment;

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
    public String url;

    /**
     * Use this factory rather than the constructor. The address goes into the arguments, which the
     * framework keeps when it recreates the fragment, while a field set directly would be lost.
     */
    public static PictureFg newInstance(String url) {
        PictureFg fg = new PictureFg();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreate.
        bundle.putString("url", url);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so an instance made with the plain
        // constructor fails here. A missing key yields a null url.
        url = requireArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code, with no layout file. FIT_CENTER scales the image to fit
        // inside the page while keeping its aspect ratio.
        AppCompatImageView image = new AppCompatImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request follows the
        // fragment's start, stop and destroy.
        Glide.with(this).load(url).into(image);
        return image;
    }
}
