/*
 * Backs a feedback attachment grid whose cells run: chosen pictures, an add-picture tile while
 * fewer than selectPictureMax pictures are chosen, chosen videos, then an add-video tile while
 * fewer than selectVideoMax videos are chosen. initList flattens picList and videoList into list
 * and refreshes the two counts. getItemCount, the tile checks and the index arithmetic all read
 * those counts, so initList must run after any change to either source list. Deleting a cell
 * removes it from its source list, rebuilds, notifies the RecyclerView and then tells
 * OnItemDeleteListener; the add tiles call back through onAddClickListener.
 */
package com.dortevex.selmetro.ui.activity.feedback.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.eufyhome.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.selmetro.R;
import com.dortevex.selmetro.databinding.GvFeedbackImageBinding;
import com.dortevex.selmetro.ui.activity.feedback.OnItemClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder> {


    //圖片類型的選中張數的上限
    private int selectPictureMax = 3;

    //视频类型允许选择的个数上限
    private int selectVideoMax = 1;

    //图片类型当前选择的数量
    private int selectPictureCount = 0;

    //视频类型当前选择的数量
    private int selectVideoCount = 0;

    /**
     * Neither max setter notifies the RecyclerView, yet getItemCount reads the maxima directly, so
     * set them before supplying lists or follow with a notify.
     */
    public void setSelectPictureMax(int selectPictureMax) {
        this.selectPictureMax = selectPictureMax;
    }

    public void setSelectVideoax(int selectVideoMax) {
        this.selectVideoMax = selectVideoMax;
    }

    /**
     * 圖片類型
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * 圖片類型
     */
    public static final int TYPE_PICTURE = 2;

    /*
     * 添加video 同添加picture，不作為圖片展示
     */
    public static final int TYPE_VIDEO = 3;

    public static final String TAG = "FeedbackImageAdapter";

    private Activity context;
    /**
     * Flattened pictures-then-videos list that bound cells index into; initList rebuilds it whole
     * rather than patching it.
     */
    private List<LocalMedia> list = new LinkedList<>();
    private List<LocalMedia> picList = new ArrayList<>();
    private List<LocalMedia> videoList = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemDeleteListener mOnItemDeleteListener;

    private onAddClickListener mOnAddClickListener;

    public FeedbackImageAdapter(Activity context, onAddClickListener onAddClickListener) {
        this.context = context;
        this.mOnAddClickListener = onAddClickListener;
    }

    /**
     * Keeps the caller's list object itself, so deletions made by this adapter also remove items
     * from it; a null or empty list is swapped for a new empty one by initList.
     */
    public void setPicList(List<LocalMedia> list) {
        this.picList = list;
        initList();
        notifyDataSetChanged();

    }

    public void setVideoList(List<LocalMedia> videoList) {
        this.videoList = videoList;
        initList();
        notifyDataSetChanged();
    }

    /**
     * The two selected counts are written only here, so they match the source lists only after
     * this runs.
     */
    private void initList() {
        list.clear();
        if (!ListUtils.isEmpty(picList)) {
            list.addAll(picList);
            selectPictureCount = picList.size();
        } else {
            picList = new ArrayList<>();
            selectPictureCount = 0;
        }

        if (!ListUtils.isEmpty(videoList)) {
            list.addAll(videoList);
            selectVideoCount = videoList.size();
        } else {
            videoList = new ArrayList<>();
            selectVideoCount = 0;
        }
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getPictureData() {
        return picList == null ? new ArrayList<>() : picList;
    }

    public List<LocalMedia> getVideoData() {
        return videoList == null ? new ArrayList<>() : videoList;
    }

    /**
     * position is both the picture index and the adapter position, since pictures fill the first
     * cells; unlike the delete icon, this does not call OnItemDeleteListener.
     */
    public void removePic(int position) {
        if (list != null && picList != null) {
            int count = getItemCount();
            picList.remove(position);
            initList();
            // At the limit the camera tile comes back, so the count stays and the cells only change.
            if (getItemCount() < count) {
                // Example: with a max of 3, three pictures and no video give 4 cells (3 pictures
                // plus the video tile); after one removal there are 2 pictures plus both tiles,
                // still 4.
                this.notifyItemRemoved(position);
            }
            this.notifyItemRangeChanged(position, getItemCount());
        }
    }


    @Override
    public int getItemCount() {
        // Each add tile adds one cell while its count is under its max; e.g. 2 of 3 pictures and 1
        // of 1 videos gives list size 3 plus 1, so 4 cells.
        if (selectPictureCount < selectPictureMax && selectVideoCount < selectVideoMax) {
            return list.size() + 2;
        } else if ((selectPictureCount < selectPictureMax && selectVideoCount >= selectVideoMax) || (selectPictureCount >= selectPictureMax && selectVideoCount < selectVideoMax)) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The picture tile is checked first, so with nothing chosen cell 0 is the add-picture tile
        // and cell 1 the add-video tile.
        if (isShowPicAddItem(position)) {
            return TYPE_CAMERA;
        } else if (isShowVideoAddItem(position)) {
            return TYPE_VIDEO;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GvFeedbackImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.gv_feedback_image, parent, false);
        return new ViewHolder(binding);
    }

    private boolean isShowPicAddItem(int position) {
        int size = selectPictureCount;
        // The add-picture tile sits right after the last picture, at position selectPictureCount.
        return (position == size) && size < selectPictureMax;
    }

    private boolean isShowVideoAddItem(int position) {
        // Calls getItemCount, so the counts must already match the lists when this is asked.
        int size = getItemCount() - 1;
        return (position == size) && selectVideoCount < selectVideoMax;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        if (getItemViewType(i) == TYPE_CAMERA) {
            // 拍照
            holder.mBinding.ivAdd.setImageResource(R.drawable.icon_outline_camera);
            VectorDrawableUtils.setSvgDrawableColor(holder.mBinding.ivAdd, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
            holder.mBinding.rlAdd.setOnClickListener(view -> mOnAddClickListener.onAddPicClick());
            holder.mBinding.setIsShowAdd(true);
        } else if (getItemViewType(i) == TYPE_VIDEO) {
            //录制视频
            holder.mBinding.ivAdd.setImageResource(R.drawable.ic_icon_outline_video);
            VectorDrawableUtils.setSvgDrawableColor(holder.mBinding.ivAdd, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
            holder.mBinding.rlAdd.setOnClickListener(view -> mOnAddClickListener.onAddVideoClick());
            holder.mBinding.setIsShowAdd(true);
        } else {
            // realIndex below maps an adapter position to an index in list by skipping the
            // add-picture tile, which shifts later cells by one: 2 of 3 pictures and 1 video give
            // cells pic, pic, tile, video, so cell 3 maps to list index 2.
            holder.mBinding.setIsShowAdd(false);
            //圖片類型index校正

            int realIndex = (ListUtils.isEmpty(picList) || (i >= picList.size() && picList.size() < selectPictureMax)) ? i - 1 : i;
            holder.mBinding.ivDel.setVisibility(View.VISIBLE);
            VectorDrawableUtils.setSvgDrawableColor(holder.mBinding.ivDel, R.color.t3_light);
            holder.mBinding.ivDel.setOnClickListener(view -> {
                // Reads the live position at click time rather than the bound i, since earlier
                // deletions may have shifted this cell.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && getItemCount() > index) {
                    int count = getItemCount();
                    if (index < picList.size()) {
                        picList.remove(index);
                    } else {
                        // Turns the adapter position into a video index by dropping the pictures
                        // and, if shown, the add-picture tile: with 2 of 3 pictures, cell 3 gives
                        // video index 0.
                        int position = picList.size() < selectPictureMax ? index - picList.size() - 1 : index - picList.size();
                        videoList.remove(position);
                    }
                    initList();
                    // At a limit the add tile comes back, so the count stays and the cells only change.
                    if (getItemCount() < count) {
                        notifyItemRemoved(index);
                    }
                    notifyItemRangeChanged(index, getItemCount());
                    if (mOnItemDeleteListener != null) {
                        mOnItemDeleteListener.onItemDelete(view, realIndex);
                    }
                }

            });
            LocalMedia localMedia = list.get(realIndex);

            // Cells whose media has no original path get no image load and no click listener.
            if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
                return;
            }
            // Loads the edited path when there is one, while the log line shows the original path.
            String path = getMediaPath(localMedia);
            LogUtil.i(TAG, "原图地址::" + localMedia.getPath());

            GlideEngine.createGlideEngine().loadRoundedCornersImage(context, path, holder.mBinding.imageView, SizeUtils.dp2px(8));
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    mItemClickListener.onItemClick(view, realIndex);
                });

            }
        }
        //选择照片个数的提示
        if (i == getItemCount() - 1) {
            // The last cell shows the video count hint and the one before it the picture count
            // hint, whatever their type; with a single cell only the video hint shows.
            holder.mBinding.tvSelectTip.setVisibility(View.VISIBLE);
            holder.mBinding.tvSelectTip.setText(context.getString(R.string.help_feedback_video_count, selectVideoCount, selectVideoMax));
        } else if (i == getItemCount() - 2) {
            holder.mBinding.tvSelectTip.setVisibility(View.VISIBLE);
            holder.mBinding.tvSelectTip.setText(context.getString(R.string.help_feedback_photo_count, selectPictureCount, selectPictureMax));
        } else {
            holder.mBinding.tvSelectTip.setVisibility(View.GONE);
        }

    }

    /**
     * Same path choice as FileUploadHelper.getMediaPath: compressed first, then crop, then
     * original; null gives an empty string.
     */
    public static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String path;
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }

        return path;
    }

    /**
     * One layout serves all three view types; setIsShowAdd switches it between the add-tile look
     * and the media look.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        GvFeedbackImageBinding mBinding;

        public ViewHolder(GvFeedbackImageBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.mOnItemDeleteListener = onItemDeleteListener;
    }

    public interface onAddClickListener {
        void onAddPicClick();

        void onAddVideoClick();

    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }
}
