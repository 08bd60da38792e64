/*
 * Hosts an OpenGL ES 2.0 view of a body model whose setup, edits and drawing are delegated to
 * HumanHelper, keyed by id. Public methods run on the UI thread and only store values and set a
 * pending flag (isEdit, isUpdateEdit, isUpdateCompare, isChangeGender) before calling
 * requestRender; onDrawFrame runs on the GL thread, applies each pending change once, clears its
 * flag and then draws. init must be called before anything renders, because requestRender is
 * ignored until the renderer is set. In compare mode the edit paths are skipped and updateCompare
 * is used instead.
 */
package com.dortevex.selmetro.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.HumanModelResponse;
import com.dortevex.selmetro.helper.HumanHelper;
import com.dortevex.selmetro.helper.HumanModelBean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CustomGLSurfaceView extends GLSurfaceView {

    private String id = "";
    private static final int BACKGROUND = 0xf3f5f5ff;
    private float startX;
    private float startY;
    private float transX;
    private float transY;
    private float offsetX;
    private float offsetY;
    private boolean canTouch;
    private AssetManager assetManager;
    /**
     * Volatile because it is set on the UI thread and read and cleared on the GL thread.
     */
    private volatile boolean isEdit = false;
    private boolean isUpdateCompare = false;
    private boolean isChangeSkin = false;
    private int skinChangeIndex = 0;
    private int bodyType = 0;

    //缩放参数
    private float weight = 0;
    private float height = 0;
    private float arm = 0;
    private float chest = 0;
    private float waist = 0;
    private float hips = 0;
    private float leg = 0;

    /**
     * Model values pending for HumanHelper.updateHumanModel, set by update(HumanModelBean) or
     * built from a response in updateModelNew.
     */
    private HumanModelBean humanModelBean;
    /**
     * Last response given to updateModelNew; setHumanModel writes applied model values back into
     * this same object.
     */
    private HumanModelResponse humanModelResponse;
    private volatile boolean isSetRendered = false;

    //对比sence的缩放参数
    private float weight1 = 0;
    private float height1 = 0;
    private float arm1 = 0;
    private float chest1 = 0;
    private float waist1 = 0;
    private float hips1 = 0;
    private float leg1 = 0;
    private float newHeight1 = 0;
    private float newWeight1 = 0;

    private float weight2 = 0;
    private float height2 = 0;
    private float arm2 = 0;
    private float chest2 = 0;
    private float waist2 = 0;
    private float hips2 = 0;
    private float leg2 = 0;
    private float newHeight2 = 0;
    private float newWeight2 = 0;

    private boolean isChangeGender = false;
    private volatile boolean isUpdateEdit = false;//主界面编辑


    public CustomGLSurfaceView(Context context) {
        super(context);
    }

    public CustomGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, String id, boolean canTouch, boolean isMale, int skinType, boolean isCompare) {
        init(context, id, BACKGROUND, canTouch, isMale, skinType, isCompare);
    }

    public void init(Context context, String id, int backgroundColor, boolean canTouch, boolean isMale, int skinType, boolean isCompare) {
        this.canTouch = canTouch;
        assetManager = context.getAssets();
        // skinType is one-based and stored as a zero-based index, so skinType 1 becomes index 0.
        skinChangeIndex = skinType - 1;
        setEGLContextClientVersion(2);
        setRenderer(new Renderer() {

            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                GLES20.glClearColor(0, 0, 0, 1);
                // Runs again whenever the GL context is recreated, so HumanHelper.created is
                // called again with the arguments captured at init.
                HumanHelper.getInstance().created(id, context.getAssets(), isMale, skinChangeIndex, isCompare);
            }

            public void onSurfaceChanged(GL10 gl, int width, int height) {
                HumanHelper.getInstance().changed(id, width, height);
            }

            public void onDrawFrame(GL10 gl) {
                // Rotation is sent only when touch is enabled; transX and transY come from the
                // drag in onTouchEvent.
                if (canTouch) {
                    HumanHelper.getInstance().rotate(id, transX, transY);
                }

                HumanHelper.getInstance().selectGroup(id, bodyType);

                // isEdit and isUpdateEdit are cleared before their work, so a request made while
                // it runs stays pending and is applied on the frame its requestRender triggers.
                if (!isCompare) {
                    if (isEdit) {
                        isEdit = false;
                        HumanHelper.getInstance().update(id, assetManager, weight, height, arm, chest, waist, hips, leg);
                    }
                    if (isUpdateEdit) {
                        isUpdateEdit = false;
                        HumanHelper.updateHumanModel(id, assetManager, humanModelBean);
                        // Copies the values just applied back into humanModelResponse, on the GL
                        // thread.
                        setHumanModel(humanModelBean);
                    }
                }
                // Skin is reapplied on every frame with the current index, whether or not
                // setSkinType changed it.
                HumanHelper.setSkin(id, assetManager, skinChangeIndex);
                // Applies updateCompare only when this view was set up for compare mode and
                // updateModelCompare has stored new values.
                if (isCompare && isUpdateCompare) {
                    HumanHelper.getInstance().updateCompare(id, weight1, height1, arm1, chest1, waist1, hips1, leg1, weight2, height2, arm2, chest2, waist2, hips2, leg2, newHeight1, newWeight1, newHeight2, newWeight2);
                    isUpdateCompare = false;
                }
                if (isChangeGender) {
                    HumanHelper.changeGender(id, assetManager);
                    isChangeGender = false;
                }

                HumanHelper.getInstance().draw(id, backgroundColor);
            }
        });
        // From here on requestRender reaches GLSurfaceView; calls made earlier are dropped.
        isSetRendered = true;
        // Frames are drawn only on requestRender or surface changes, which is why the update
        // methods call requestRender after storing values.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * 触屏事件回调
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without touch, events go to the default handling; with touch, every event is consumed.
        if (!canTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Drag distance is scaled so one full view width equals 2.0, then added to the
                // offset saved at the last release. Example: width 1000, drag from x 100 to 350
                // with offsetX 0.3 gives transX = 250 * 2 / 1000 + 0.3 = 0.8.
                transX = (event.getX() - startX) * 2 / getWidth() + offsetX;
                transY = (event.getY() - startY) * 2 / getHeight() + offsetY;
                requestRender();
                break;

            case MotionEvent.ACTION_UP:
                // On release the same total becomes the new offset, so the next drag continues
                // from this rotation instead of snapping back.
                offsetX = (event.getX() - startX) * 2 / getWidth() + offsetX;
                offsetY = (event.getY() - startY) * 2 / getHeight() + offsetY;
                requestRender();
        }
        return true;
    }


    /**
     * Stores one scale value without marking an edit or requesting a render; only update with all
     * seven values sets isEdit.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setArm(float arm) {
        this.arm = arm;
    }

    public void setChest(float chest) {
        this.chest = chest;
    }

    public void setWaist(float waist) {
        this.waist = waist;
    }

    public void setHips(float hips) {
        this.hips = hips;
    }

    public void setLeg(float leg) {
        this.leg = leg;
    }

    public void setSkinType(int skinType) {
        skinChangeIndex = skinType - 1;
        isChangeSkin = true;
        requestRender();
    }

    /**
     * Returns the zero-based index, one less than the value given to setSkinType or init.
     */
    public int getSkinType() {
        return skinChangeIndex;
    }


    /**
     * Stores both models' values and marks them pending; they reach HumanHelper only in a frame of
     * a view set up with isCompare true. Only the first model's values are logged.
     */
    public void updateModelCompare(float weight1, float height1, float arm1, float chest1, float waist1, float hips1, float leg1, float weight2, float height2,
                                   float arm2, float chest2, float waist2, float hips2, float leg2, float newHeight1,
                                   float newWeight1, float newHeight2, float newWeight2) {
        this.weight1 = weight1;
        this.height1 = height1;
        this.arm1 = arm1;
        this.chest1 = chest1;
        this.waist1 = waist1;
        this.hips1 = hips1;
        this.newHeight1 = newHeight1;
        this.newWeight1 = newWeight1;
        this.leg1 = leg1;

        this.weight2 = weight2;
        this.height2 = height2;
        this.arm2 = arm2;
        this.chest2 = chest2;
        this.waist2 = waist2;
        this.hips2 = hips2;
        this.leg2 = leg2;
        this.newHeight2 = newHeight2;
        this.newWeight2 = newWeight2;

        isUpdateCompare = true;
        LogUtil.i("CustomGLSurfaceView", "updateModelCompare---weight1=" + weight1 +
                ",height1=" + height1 +
                ",arm1=" + arm1 +
                ",chest1=" + chest1 +
                ",waist1=" + waist1 +
                ",hips1=" + hips1 +
                ",leg1=" + leg1);
        requestRender();
    }

    /**
     * Group is forwarded to HumanHelper.selectGroup on every frame from the next one on.
     */
    public void selectBodyType(int bodyType) {
        this.bodyType = bodyType;
        requestRender();
    }

    /**
     * 主界面的edit更新模型
     */
    public void update(float weight, float height, float arm, float chest, float waist, float hips, float leg) {
        // All seven values are replaced together and applied by HumanHelper.update on the next
        // frame, outside compare mode only.
        this.weight = weight;
        this.height = height;
        this.arm = arm;
        this.chest = chest;
        this.waist = waist;
        this.hips = hips;
        this.leg = leg;
        isEdit = true;
        LogUtil.i("CustomGLSurfaceView", "update---weight=" + weight +
                ",height=" + height +
                ",arm=" + arm +
                ",chest=" + chest +
                ",waist=" + waist +
                ",hips=" + hips +
                ",leg=" + leg);

        requestRender();
    }

    /**
     * The current rotation and the accumulated offsets are zeroed, so the next drag starts from
     * the reset direction.
     */
    public void resetDirection() {
        transX = 0;
        transY = 0;
        offsetX = 0;
        offsetY = 0;
        requestRender();
    }

    /**
     * The gender switch is applied once by the next frame, in compare mode as well.
     */
    public void changeGender() {
        isChangeGender = true;
        requestRender();
    }

    /**
     * Stores the bean and marks it pending; the next frame passes it to
     * HumanHelper.updateHumanModel and then copies it into humanModelResponse.
     */
    public void update(HumanModelBean humanModelBean) {
        LogUtil.d("CustomGLSurfaceView", "update homeModel--${}" + (humanModelBean != null ? humanModelBean.getArm() : null));
        this.humanModelBean = humanModelBean;
        isUpdateEdit = true;
        requestRender();
    }

    public void updateModel(HumanModelResponse humanModelResponse) {
        updateModelNew(humanModelResponse, 0, 0);
    }

    /**
     * A null response is stored but nothing is applied. Otherwise a fresh bean is built with
     * renamed fields, biceps becoming arm, hip becoming hips and thigh becoming leg, and is
     * applied on the next frame.
     */
    public void updateModelNew(HumanModelResponse humanModelResponse, float newHeight, float newWeight) {
        this.humanModelResponse = humanModelResponse;
        if (this.humanModelResponse != null) {
            LogUtil.d("CustomGLSurfaceView", "updateModelNew homeModel--${}" + humanModelResponse.biceps);
            humanModelBean = new HumanModelBean();
            humanModelBean.setWeight(humanModelResponse.weight);
            humanModelBean.setHeight(humanModelResponse.height);
            humanModelBean.setArm(humanModelResponse.biceps);
            humanModelBean.setChest(humanModelResponse.chest);
            humanModelBean.setWaist(humanModelResponse.waist);
            humanModelBean.setHips(humanModelResponse.hip);
            humanModelBean.setLeg(humanModelResponse.thigh);

            humanModelBean.setNewHeight(newHeight);
            humanModelBean.setNewWeight(newWeight);

            isUpdateEdit = true;
            requestRender();
        }
    }

    public HumanModelResponse setHumanModel(HumanModelBean humanModelBean) {
        // Writes only when both the bean and a stored response exist; the result is the stored
        // response, or null if none was ever set.
        if (humanModelBean != null && this.humanModelResponse != null) {
            LogUtil.d("CustomGLSurfaceView", "setHumanModel homeModel--${}" + humanModelBean.getArm());
            this.humanModelResponse.weight = humanModelBean.getWeight();
            this.humanModelResponse.height = humanModelBean.getHeight();
            this.humanModelResponse.biceps = humanModelBean.getArm();
            this.humanModelResponse.chest = humanModelBean.getChest();
            this.humanModelResponse.waist = humanModelBean.getWaist();
            this.humanModelResponse.hip = humanModelBean.getHips();
            this.humanModelResponse.thigh = humanModelBean.getLeg();
        }

        return this.humanModelResponse;
    }

    @Override
    public void requestRender() {
        // Drops render requests made before init sets the renderer.
        if (isSetRendered) {
            super.requestRender();
        }
    }
}
