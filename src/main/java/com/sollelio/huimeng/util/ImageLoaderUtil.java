/*
 * Wraps Glide to load images into ImageView targets, from a URL string or an Integer resource id.
 * Each method applies a shared placeholder plus one transform: center crop, circle crop, or
 * rounded corners of 20, 8 or 3 pixels. The instance methods are reached through one lazily
 * created shared instance, while the thumbnail and cache-clearing helpers are static. Every load
 * call builds fresh RequestOptions and hands them to a Glide request tied to the given context.
 */
package com.sollelio.huimeng.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.sollelio.huimeng.R;

public class ImageLoaderUtil {
    static ImageLoaderUtil imageLoaderUtil;
    /**
     * Lazily creates the single shared instance; the second null check inside the class lock stops
     * two threads that both saw null from each building one.
     */
    public static ImageLoaderUtil getInstance() {
        if(imageLoaderUtil==null) {
            synchronized (ImageLoaderUtil.class) {
                if(imageLoaderUtil==null) {
                    imageLoaderUtil=new ImageLoaderUtil();
                }
            }
        }
        return imageLoaderUtil;
    }
    /**
     * 下载方法（暂未实现）
     * @param context
     * @param url
     */
    public void downImage(Context context,String url){

    }
    /**
     * 展示图片的时候同样也可以设置监听实现很多其他功能
     * @param context
     * @param url
     * @param target
     */
    public void loadImage(Context context, String url, ImageView target){
        // With a null context the call returns without loading, leaving the view's current image
        // in place.
        if(context!=null){
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_150_120)
                    .placeholder(R.mipmap.default_150_120);
            Glide.with(context)
                .load(url)
                    .apply(options)
                .into(target);
        }
    }

    /**
     * Glide treats the Integer as a drawable resource id rather than a URL; crop and placeholder
     * match the String version.
     */
    public void loadImage(Context context, Integer url, ImageView target){
        if(context!=null){
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.default_150_120)
                    .placeholder(R.mipmap.default_150_120);
            Glide.with(context)
                .load(url)
                    .apply(options)
                .into(target);
        }
    }


    /**
     * The listener is told of load success or failure, and a true return from its callback stops
     * Glide from setting that result on the target itself.
     */
    public void loadImage(Context context, String url, ImageView target, RequestListener<Drawable> listener){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .addListener(listener)
                .into(target);
    }

    /**
     * circleCrop scales the image to fill the target and masks it to the circle inscribed in that
     * size.
     */
    public void loadCircleImage(Context context, String url, ImageView target, RequestListener<Drawable> listener){
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .addListener(listener)
                .into(target);
    }

    /**
     * 加载圆形的图片
     * @param context
     * @param url
     * @param target
     */
    public void loadCircleImage(Context context, String url, ImageView target) {
        RequestOptions options = new RequestOptions()
                .circleCrop()//圆形
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Circle crop for a drawable resource id instead of a URL.
     */
    public void loadCircleImage(Context context, Integer url, ImageView target) {
        RequestOptions options = new RequestOptions()
                .circleCrop()//圆形
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * RoundedCorners takes its radius in pixels, so 20 gives 20 px corners regardless of screen
     * density; rounding is applied to the bitmap before it reaches the view.
     */
    public void loadRoundImage(Context context,String url,ImageView target){
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)) //自动为圆角图片
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }


    /**
     * Same rounding with a 3 px radius, loading a drawable resource id.
     */
    public void loadRoundImageThree(Context context,Integer url,ImageView target){
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(3)) //自动为圆角图片
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }


    /**
     * Rounded corners with an 8 px radius, loaded from a URL.
     */
    public void loadRoundImageEight(Context context,String url,ImageView target){
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8)) //自动为圆角图片
                .placeholder(R.mipmap.default_150_120)
                .placeholder(R.mipmap.default_150_120);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * 显示缩略图
     * @param context
     * @param url
     * @param target
     */
    public static void loadImageViewThumbnail(Context context,String url, ImageView target) {
        // Also requests the image at 0.1 of the target size as a quick preview shown until the
        // full image arrives; no placeholder or transform is applied here.
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .into(target);
    }


    /**
     * 清除硬盘缓存
     *
     * @param context
     */
    public static void GuideClearDiskCache(Context context) {
        // Glide requires this to run off the main thread; calling it on the UI thread throws.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 清除内存缓存
     *
     * @param context
     */
    public static  void GuideClearMemory(Context context) {
       // Unlike the disk clear, this must run on the main thread.
       Glide.get(context).clearMemory();
    }
}
