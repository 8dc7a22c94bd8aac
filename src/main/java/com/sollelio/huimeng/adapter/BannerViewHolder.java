/*
 * Renders one page of an MZBanner from an image URL string and reports taps as the page position.
 * The banner calls createView to build the ImageView and then onBind for each page. The image is
 * loaded in the style picked by the type given to the constructor. The click listener may be set
 * at any time, because it is read only when a tap happens.
 */
package com.sollelio.huimeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sollelio.huimeng.util.ImageLoaderUtil;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One banner page: an ImageView filled from the image URL. type 1 draws the image with rounded
 * corners (points shop home), the default type fills the page cropped to its centre.
 */
public class BannerViewHolder implements MZViewHolder<String> {

    /**
     * Created in createView and reused by onBind, so onBind must not run before createView.
     */
    private ImageView mImageView;
    private int type;
    private onClickListener listener;

    public BannerViewHolder() {
        this(0);
    }

    public BannerViewHolder(int type) {
        this.type = type;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, final int position, String data) {
        // Any type other than 1, including the default 0, takes the plain centre-cropped load.
        if (type == 1) {
            ImageLoaderUtil.getInstance().loadRoundImageEight(context, data, mImageView);
        } else {
            ImageLoaderUtil.getInstance().loadImage(context, data, mImageView);
        }
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public interface onClickListener {
        void onItemClick(int pos);
    }
}
