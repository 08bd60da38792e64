/*
 * Plays a short "inhale" animation that warps a snapshot of a source view into a narrow funnel
 * pointed at a target view, or expands it back out. The constructor sets up a shared ValueAnimator
 * and an ImageView. showView measures where the target sits relative to the source, takes the
 * snapshot and puts the ImageView in the source's parent in its place. On each frame the update
 * listener redraws the snapshot through a 5×5 bitmap mesh whose height follows the animated value.
 * hideView plays it in reverse and removes the ImageView, so it depends on an earlier showView.
 */
package com.dortevex.eufyhome.commonmodule.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

public class InhalingAnimatorHelper {

    /**
     * One animator serves both directions; showView and hideView each reset its float range and
     * its end listener before starting it.
     */
    private ValueAnimator mValueAnimator =  null;

    private ImageView mAnimatorView = null;

    /**
     * Snapshot taken in showView; the update listener does nothing while this is null or recycled,
     * so no frames are drawn before the first showView.
     */
    private Bitmap mBitmap = null;

    private View mSrcView = null;

    private View mDesView = null;

    /**
     * Horizontal distance from the source's left edge to the target's horizontal center;
     * getVertices adds it to every mesh x coordinate.
     */
    private int mDesX;

    private int mDesY;

    /**
     * Reused buffer of interleaved x,y pairs, row by row, for a grid of (columns+1)×(rows+1)
     * points.
     */
    private float[] mVertices;

    /**
     * Mesh columns; each row of the grid has one more vertex than this.
     */
    private static final int mWidthSize = 5;

    private static final int mHeightSize = 5;


    private ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            if(mBitmap == null || mBitmap.isRecycled()){

                return;
            }


            // Runs 0→1 on show and 1→0 on hide; the mesh covers rows 0 to height×value, e.g.
            // height 400 and value 0.5 gives a mesh 200 px tall.
            float value = (float)animation.getAnimatedValue();
            // A new blank bitmap of the snapshot's size each frame, so the area outside the
            // shrinking mesh stays transparent.
            Bitmap bitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmapMesh(mBitmap, mWidthSize, mHeightSize, getVertices(0, mBitmap.getHeight() * value), 0, null, 0, new Paint());
            mAnimatorView.setImageBitmap(bitmap);
        }
    };

    public InhalingAnimatorHelper(View src_view, View des_view){

        mAnimatorView = new ImageView(src_view.getContext());
        // 6×6 vertices × 2 coordinates = 72 floats, the size drawBitmapMesh needs for a 5×5 mesh.
        mVertices = new float[(mWidthSize + 1) * (mHeightSize + 1) * 2];

        this.mSrcView = src_view;
        this.mDesView = des_view;

        // Shares the source's layout params so the ImageView takes the same place in the parent as
        // the source.
        mAnimatorView.setLayoutParams(src_view.getLayoutParams());

        mValueAnimator = ValueAnimator.ofFloat(1f, 0);
        mValueAnimator.setDuration(150);
        mValueAnimator.setInterpolator(new AccelerateInterpolator());
        mValueAnimator.addUpdateListener(mUpdateListener);
    }

    /**
     * Example: source at screen (100, 300), target at (500, 1800), target 80 wide and 60 tall
     * gives mDesX = 400 + 40 = 440 and mDesY = 1500 + 60 = 1560.
     */
    private void initDesSize(){
        int[] des_location = new int[2];
        int[] src_location = new int[2];
        mDesView.getLocationOnScreen(des_location);
        mSrcView.getLocationOnScreen(src_location);
        mDesX = des_location[0] - src_location[0];
        mDesY = des_location[1] - src_location[1];

        mDesX = mDesX + mDesView.getWidth() / 2;
        mDesY = mDesY + mDesView.getHeight();
    }

    public void showView(){


        // Positions are read on screen at call time, so both views must already be laid out.
        initDesSize();

        mValueAnimator.setFloatValues(0, 1f);

        // The snapshot is fixed at this moment; later changes to the source view do not appear in
        // the animation.
        mBitmap = getBitmapFromView(mSrcView);
        // The unwarped snapshot shows until the first frame; the ImageView is then added to the
        // source's parent, next to the source.
        mAnimatorView.setImageBitmap(mBitmap);
        ((ViewGroup)mSrcView.getParent()).addView(mAnimatorView);

        // INVISIBLE rather than GONE, so the source keeps its layout space while the copy is drawn
        // over it.
        mSrcView.setVisibility(View.INVISIBLE);
        mAnimatorView.setVisibility(View.VISIBLE);

        // Drops the end listener left from the previous show or hide, so only this run's end
        // action fires.
        mValueAnimator.removeAllListeners();
        mValueAnimator.addUpdateListener(mUpdateListener);
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After showing, the real view returns; the ImageView stays in the parent until
                // hideView removes it.
                mAnimatorView.setVisibility(View.INVISIBLE);
                mSrcView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mValueAnimator.start();
    }

    /**
     * Expects showView to have run, since it reuses that snapshot and removes the ImageView from
     * the source's parent.
     */
    public void hideView(final InhalingDismissListener listener){

        mValueAnimator.setFloatValues(1f, 0);

        mValueAnimator.removeAllListeners();
        mValueAnimator.addUpdateListener(mUpdateListener);
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both views stay hidden before the listener runs, so nothing flashes while the
                // caller finishes closing.
                mSrcView.setVisibility(View.INVISIBLE);
                mAnimatorView.setVisibility(View.INVISIBLE);
                ((ViewGroup)mSrcView.getParent()).removeView(mAnimatorView);

                if(listener != null){
                    listener.onDismissCallback();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Swap to the animated copy before starting, so the first frame replaces the real view.
        mAnimatorView.setVisibility(View.VISIBLE);
        mSrcView.setVisibility(View.INVISIBLE);
        mValueAnimator.start();
    }

    /**
     * The view needs a non-zero width and height, since Bitmap.createBitmap throws for zero sizes.
     */
    private Bitmap getBitmapFromView(View view){

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Re-lays the view out within its current bounds before drawing it into the canvas.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        Drawable bgDrawable = view.getBackground();
        if(bgDrawable != null){
            bgDrawable.draw(canvas);
        }else{
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);

        return bitmap;
    }

    /**
     * dis_h is the step between mesh rows; with start 0, end 400 and 5 rows, each row is 80 px
     * lower than the one above.
     */
    private float[] getVertices(float start_y, float end_y){

        float dis_h = (end_y - start_y) / mHeightSize;

        for (int index = 0; index < mVertices.length; index += (mWidthSize + 1) * 2){

            // index / 2 / 6 is the row number, so y_move is row × dis_h; e.g. index 24 gives row 2
            // and y_move 2 × dis_h.
            float y_move = dis_h * ((index / 2f) / (mWidthSize + 1));
            float y_ratio = y_move / mBitmap.getHeight();

            // Turns the curve's output into pixels from half the bitmap width; at the bottom row
            // of a full-height mesh, width 300 gives x_start −150 and x_end about 33.
            float x_start = getStartX(y_ratio) * mBitmap.getWidth() / 2.0f;
            float x_end = getEndX(y_ratio) * mBitmap.getWidth() / 2.0f;

            float x_dis = (x_end - x_start) / mWidthSize;

            for (int i = 0; i < (mWidthSize + 1) * 2; i+=2){

                // Spreads the row's six vertices evenly from x_start to x_end and shifts them by
                // mDesX toward the target.
                mVertices[index + i] = x_start + x_dis * (i / 2.0f) + mDesX;
                mVertices[index + i + 1] = start_y + y_move;
            }
        }

        return mVertices;
    }


    /**
     * Goes from −0.02 at y = 0 to −1.0 at y = 1 along a half cosine, so the left edge spreads out
     * toward the bottom.
     */
    private float getStartX(float y){

        float x = (float)(0.51 + 0.49 * Math.cos(Math.PI + Math.PI * y));

        return -x;
    }

    /**
     * Only 0.3 of the half cosine is used, so the right edge grows from 0.02 at y = 0 to only
     * about 0.22 at y = 1.
     */
    private float getEndX(float y){

        return (float)(0.51 + 0.49 * Math.cos(Math.PI + Math.PI * y * 0.3));
    }

    /**
     * Called after the hide animation has ended and the ImageView has been removed.
     */
    public interface InhalingDismissListener{

        void onDismissCallback();
    }


}
