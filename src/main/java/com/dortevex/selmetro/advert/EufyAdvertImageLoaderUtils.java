/*
 * Downloads advert images off the main thread, shrinks and rounds them, and hands each result to
 * the matching bean in EufyAdvertHelper before asking it to show again. Each download is an
 * AsyncTask kept in taskList from its start until it finishes or is cancelled, so cancelAllTask,
 * called from EufyAdvertHelper.deInit, can stop the ones still running. The advert type passed in
 * decides both the corner radius and which bean receives the bitmap.
 */
package com.dortevex.selmetro.advert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.galbenor.baselibrary.net.SelmeTroRequest;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class EufyAdvertImageLoaderUtils {


    private static final String TAG = "EufyAdvertImageLoaderUtils";

    private static final EufyAdvertImageLoaderUtils INSTANCE = new EufyAdvertImageLoaderUtils();

    //下载任务集合，退出时需要全部取消
    private ArrayList<LoaderImageTask> taskList = new ArrayList<>();

    //主界面广告
    public static final int MAIN_ADVERT_TYPE = 1;
    //导航栏广告
    public static final int NAVIGATION_ADVERT_TYPE = 2;

    //单例
    public static EufyAdvertImageLoaderUtils getInstance() {
        return INSTANCE;
    }

    private EufyAdvertImageLoaderUtils() {

    }


    /**
     * 开启异步线程加载广告图片
     *
     * @param advertType 广告类型
     * @param imageUrl   图片Url
     */
    public synchronized void loadAdvertImageBitmap(int advertType, String imageUrl, SelmeTroRequest networkRequest) {
        // The task is started before it is listed; its removal from the list comes later, in
        // onPostExecute or onCancelled on the main thread.
        LoaderImageTask loaderImageTask = new LoaderImageTask(advertType, imageUrl, networkRequest);
        loaderImageTask.execute();
        taskList.add(loaderImageTask);
    }


    /**
     * 取消全部广告图片下载任务
     */
    public void cancelAllTask() {
        // cancel(true) may interrupt a running download; the list is cleared straight after, so
        // the later onCancelled removals find nothing left to remove.
        for (LoaderImageTask loaderImageTask : taskList) {
            loaderImageTask.cancel(true);
        }
        taskList.clear();
    }

    private static Bitmap getRoundCornerBitmap(Bitmap bitmap, float roundPX) {
        try {
            // The result has the same size as the input; the first draw paints a black rounded
            // rectangle that serves as the mask.
            Bitmap roundConcerImage = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundConcerImage);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()));
            paint.setAntiAlias(true);//设置画笔无锯齿
            canvas.drawARGB(0, 0, 0, 0); //填充整个Canvas
            paint.setColor(Color.BLACK);

            //第一个参数RectF :            该类是第二个参数是圆角大小的
            //第二个参数roundPx:          圆角的大小
            //第三个参数paint :             设置画笔
            canvas.drawRoundRect(rectF, roundPX, roundPX, paint);
            // SRC_IN keeps the source only where the mask is opaque, so the image is clipped to
            // the rounded rectangle and its corners become transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            //第一个 bitmap :               要绘制的bitmap
            //第二个 new Rect(0, 0, bitmap.getWidth(),bitmap.getHeight()):      要绘制的bitmap以哪个坐标开始
            //第三个 rect :                 这个是bitmap所在的画布,通过你设置bitmap的大小来设置它,它与第一个参数和第二个参数是有关系的
            //第四个 paint :                设置画线
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()), rect, paint);
            return roundConcerImage;
        } catch (Exception e) {
            // On any exception the unrounded bitmap is returned instead of none.
            return bitmap;
        }
    }

    /**
     * 广告图片加载异步线程
     */
    private class LoaderImageTask extends AsyncTask<String, Integer, Bitmap> {
        //广告图片路径
        private String imageUrl;
        //广告类型
        private int advertType;
        //网络请求方法
        private SelmeTroRequest networkRequest;

        public LoaderImageTask(int advertType, String imageUrl, SelmeTroRequest networkRequest) {
            this.imageUrl = imageUrl;
            this.advertType = advertType;
            this.networkRequest = networkRequest;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Any IOException leaves bitmap null, and onPostExecute then does nothing with it.
            Response response = null;
            InputStream is = null;
            Bitmap bitmap = null;
            try {
                Request.Builder request = new Request.Builder().url(imageUrl);
                final OkHttpClient okHttpClient = networkRequest.initClient();
                Call call = okHttpClient.newCall(request.build());
                response = call.execute();
                ResponseBody body = response.body();

                is = body.byteStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decoding at half width and height turns an 800×600 image into 400×300, a quarter
                // of the pixels.
                options.inSampleSize = 2;//宽高压缩为原来的1/2
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } catch (IOException e) {
                LogUtil.e(TAG, "doInBackground IOException : " + e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                        response.close();
                    } catch (IOException e) {
                        LogUtil.e(TAG, "doInBackground close IOException : " + e);
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Main adverts get a fixed 20-pixel radius, while navigation adverts use 15 dp
            // converted to pixels. The target bean must already be set in EufyAdvertHelper when
            // the download ends. Bitmaps for any other type are decoded but dropped.
            if (bitmap != null && advertType == MAIN_ADVERT_TYPE) {
                bitmap = getRoundCornerBitmap(bitmap, 20f);
                EufyAdvertHelper.getMainAdvertBean().setAdvertBitmap(bitmap);
                EufyAdvertHelper.showMainAdvert();

            } else if (bitmap != null && advertType == NAVIGATION_ADVERT_TYPE) {
                bitmap = getRoundCornerBitmap(bitmap, DensityUtil.dip2px(ContextUtil.getContext(), 15f));
                EufyAdvertHelper.getNavigationAdvertBean().setAdvertBitmap(bitmap);
                EufyAdvertHelper.showNavigationAdvert();
            }
            // The task is removed whether or not its bitmap was used, so finished tasks are not
            // cancelled later.
            taskList.remove(this);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Both onCancelled variants remove the task, so a cancelled download leaves the list
            // whichever one the framework calls.
            taskList.remove(this);
        }

        @Override
        protected void onCancelled(Bitmap result) {
            super.onCancelled(result);
            taskList.remove(this);
        }
    }
}
