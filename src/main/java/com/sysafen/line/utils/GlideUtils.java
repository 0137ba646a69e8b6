package com.sysafen.line.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sysafen.line.R;

import i.c.a.b;
import i.c.a.k_2;
import i.c.a.q.p.j_2;
import i.c.a.q.r.d.e0;
import i.c.a.u.i_2;

import java.util.concurrent.Future;

public class GlideUtils {
    public static void loadImage(String url, ImageView imageView){
        i_2 options = (i_2) new i_2()
                .X0(true)
                .t(j_2.a_3)
                .N0(R.drawable.default_image) // placeholder
                .B(R.drawable.default_image) // fallback
                .D(R.drawable.default_image); // error
        // Any exception while starting the load, including a null imageView, is printed and
        // swallowed; the caller gets no signal.
        try {
            k_2 clip = (k_2) b.E(imageView.getContext()).q(url).u();
            clip.a(options)
                    .C1(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void loadImageRoundedCorners(String url, ImageView imageView){
        i_2 options = new i_2()
                .X0(true)
                .t(j_2.a_3)
                .N0(R.drawable.default_image) // placeholder
                .B(R.drawable.default_image);// fallback
        i_2 optionCircle = i_2.k1(new e0(30))
                .D(R.drawable.default_image); // error
        // Failures are printed and swallowed, as in loadImage.
        try {
            k_2 clip = (k_2) b.E(imageView.getContext()).q(url).u();
            clip.a(optionCircle)
                    .C1(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static Bitmap getBitmap(String url,Context context){
        k_2 clip = (k_2) ((k_2) ((k_2) b.E(context).u().q(url)
                .N0(R.drawable.default_image))
                .B(R.drawable.default_image))
                .M0(52,52);
        // Future.get blocks the calling thread until the bitmap is ready; any failure, including
        // interruption, is printed and null returned.
        Future submit = clip.S1();
        try {
            return (Bitmap)submit.get();
        }catch (Exception e){
            e.getMessage();
            e.printStackTrace();
        }
        return null;
    }
}
