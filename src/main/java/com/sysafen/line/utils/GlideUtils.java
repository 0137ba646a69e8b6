/*
 * Wraps Glide to load an image URL into an ImageView, with or without rounded corners, or to fetch
 * a small Bitmap synchronously. The view loaders skip the memory cache, cache every variant on
 * disk and show the default_image drawable while loading and on error. The rounded variant applies
 * a second options object on top of the first. Exceptions thrown while building a request are
 * printed rather than rethrown.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sysafen.line.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.Future;

public class GlideUtils {
    public static void loadImage(String url, ImageView imageView){
        // default_image also serves as the fallback, which Glide shows when the URL is null.
        RequestOptions options = (RequestOptions) new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_image) // placeholder
                .error(R.drawable.default_image) // error
                .fallback(R.drawable.default_image); // fallback
        try {
            // dontAnimate turns off any transition animation when the image replaces the
            // placeholder.
            RequestBuilder clip = (RequestBuilder) Glide.with(imageView.getContext()).load(url).dontAnimate();
            clip.apply(options)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void loadImageRoundedCorners(String url, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_image) // placeholder
                .error(R.drawable.default_image);// error
        // RoundedCorners(30) rounds with a 30-pixel radius; the two option sets are merged by the
        // chained apply calls below, and only this set holds the fallback.
        RequestOptions optionCircle = RequestOptions.bitmapTransform(new RoundedCorners(30))
                .fallback(R.drawable.default_image); // fallback
        try {
            RequestBuilder clip = (RequestBuilder) Glide.with(imageView.getContext()).load(url).dontAnimate();
            clip.apply(options).apply(optionCircle)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Loads the URL as a Bitmap sized to 52x52 by override and waits for it with Future.get,
     * blocking the calling thread until it finishes; any failure returns null.
     */
    public static Bitmap getBitmap(String url,Context context){
        RequestBuilder clip = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(url)
                .placeholder(R.drawable.default_image))
                .error(R.drawable.default_image))
                .override(52,52);
        Future submit = clip.submit();
        try {
            return (Bitmap)submit.get();
        }catch (Exception e){
            e.getMessage();
            e.printStackTrace();
        }
        return null;
    }
}
