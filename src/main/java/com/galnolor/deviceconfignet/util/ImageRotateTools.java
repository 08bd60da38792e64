/*
 * Spins an ImageView once around its own centre, repeats the turn once, and returns the animation
 * so callers can cancel it or check its state; the listener is attached only when it is non-null.
 */
package com.galnolor.deviceconfignet.util;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class ImageRotateTools {

    public static Animation rotateImageView(ImageView imageView,Animation.AnimationListener animationListener) {
        // A pivot of 0.5 relative to the view itself puts the rotation centre in the middle of the
        // image.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(500);//设置动画持续周期
        // One repeat gives two full 500 ms turns at constant speed, so the spin ends about 1010 ms
        // after start, counting the 10 ms offset.
        rotate.setRepeatCount(1);//设置重复次数
        rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        rotate.setStartOffset(10);//执行前的等待时间
        if(animationListener!=null){
            rotate.setAnimationListener(animationListener);
        }
        imageView.startAnimation(rotate);
        return rotate;
    }
    public static Animation rotateImageView(ImageView imageView){
        return rotateImageView(imageView,null);
    }
}
