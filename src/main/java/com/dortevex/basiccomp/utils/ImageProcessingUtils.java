/*
 * Cleans up a map raster held as a row-major byte array (index y*width+x), in which each pixel is
 * obstacle 0, unknown 127 or floor -1. optimize runs four 3x3-neighbourhood passes in a fixed
 * order, each taking the previous pass's output. Each pass writes into a fresh copy but reads
 * neighbours from its input, so results do not depend on scan order. The class also offers
 * int-matrix operations (median filter, horizontal erode and dilate, and open and close built from
 * them) and conversion between a Bitmap and a gray int matrix.
 */
package com.dortevex.basiccomp.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

/**
 * 对图片的操作
 */
public class ImageProcessingUtils {
    private static final String TAG = "ImageProcessingUtils";
    private static final int OBSTACLE = 0;
    private static final int UNKNOWN = 127;
    /**
     * Java bytes are signed, so a stored 0xFF compares equal to -1.
     */
    private static final int FLOOR = -1;

    /**
     * Only the middle row is set, so erode and dilate look at the pixel and its left and right
     * neighbours only: a 1x3 horizontal window laid out as 3x3.
     */
    private static int[] sErodeDilateMask = new int[]{  //侵蚀和膨胀的 3*3 掩模
            0, 0, 0,
            1, 1, 1,
            0, 0, 0,
    };

    /**
     * 对一副地图图片的灰度像素数据进行优化处理：
     * 1.去除噪点（灰色像素点）
     * 2.大块障碍物内部填充（循环法）
     * 3.去除误判为障碍物的地板（孤岛法）
     * 4.填充地板（孤岛法）
     *
     * @param bytes
     * @return
     */
    public static byte[] optimize(byte[] bytes, int width, int height) {
        // Each stage consumes the previous stage's result. bytes must hold at least width*height
        // entries or the scans throw ArrayIndexOutOfBoundsException.
        long startTime = System.currentTimeMillis();
        bytes = filterNoise(bytes, width, height);
        bytes = fillObstacle(bytes, width, height);
        bytes = removeExcessObstacle(bytes, width, height);
        bytes = fillFloor(bytes, width, height);
        HomeLogUtil.i(TAG, "总共耗时:" + (System.currentTimeMillis() - startTime) + "ms");
        return bytes;
    }

    /**
     * 过滤噪点：孤岛法。
     * <br>
     * 与其 3 x 3 区域内，`未知区域(灰色)`像素点个数占比大于50%（因为一面墙最少占 3 个像素点）的像素认为是噪点
     *
     * @param bytes 像素点数据
     * @return
     */
    private static byte[] filterNoise(byte[] bytes, int width, int height) {
        // Results are written into the copy while neighbours are read from bytes, so a pixel
        // changed earlier in this scan does not sway later pixels.
        byte[] result = Arrays.copyOf(bytes, bytes.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                if (result[index] == OBSTACLE || result[index] == FLOOR) {
                    // Pixels in the one-pixel frame have no full 3x3 window, so they are left as
                    // they are.
                    boolean isCenterAreaPixel = y >= 1 && x >= 1 && y <= height - 1 - 1 && x <= width - 1 - 1;
                    if (!isCenterAreaPixel) { //去除矩阵边缘的点（3x3矩阵可能越界）
                        continue;
                    }

                    // Despite the names, LeftTop counts the row above, LeftBottom the row below,
                    // RightTop the left column and RightBottom the right column. A corner
                    // neighbour counts toward two of them, so each ranges from 0 to 3.
                    int emptyCountOfLeftTop = 0;
                    int emptyCountOfLeftBottom = 0;
                    int emptyCountOfRightTop = 0;
                    int emptyCountOfRightBottom = 0;

                    for (int i = y - 1; i <= y + 1; i++) {
                        for (int j = x - 1; j <= x + 1; j++) {
                            if (i == y && j == x) { //去除中心点自身
                                continue;
                            }

                            if (bytes[i * width + j] == UNKNOWN) {
                                if (i < y) {
                                    emptyCountOfLeftTop++;
                                }

                                if (i > y) {
                                    emptyCountOfLeftBottom++;
                                }

                                if (j < x) {
                                    emptyCountOfRightTop++;
                                }

                                if (j > x) {
                                    emptyCountOfRightBottom++;
                                }

                            }
                        }
                    }

                    // Counts the sides with at least two unknown neighbours. Example: all
                    // neighbours unknown except the right column gives 2, 2, 3 and 0, so three
                    // sides qualify and the pixel becomes unknown.
                    int count = getCountOfValueBiggerThan(new int[]{emptyCountOfLeftTop, emptyCountOfLeftBottom, emptyCountOfRightTop, emptyCountOfRightBottom}, 2);
                    if (count >= 3) { // 认为是噪点
                        result[index] = UNKNOWN;
                    }
                }
            }
        }

        return result;
    }

    /**
     * 大块障碍物内部填充。
     * <br>
     * 本方法操作传进来的字节数组的副本,并将结果返回。
     *
     * @param bytes 字节数组
     * @return 填充后的新的地图字节数组
     */
    private static byte[] fillObstacle(byte[] bytes, int width, int height) {
        byte[] result = Arrays.copyOf(bytes, bytes.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                // Both unknown and floor pixels can become obstacle, but each has its own
                // threshold below.
                if (bytes[index] == UNKNOWN || (bytes[index] == FLOOR)) {
                    boolean isCenterAreaPixel = y >= 1 && x >= 1 && y <= height - 1 - 1 && x <= width - 1 - 1;
                    if (!isCenterAreaPixel) {  //去除矩阵边缘的点（3x3矩阵可能越界）
                        continue;
                    }

                    int obstacleCountOfLeftTop = 0;
                    int obstacleCountOfLeftBottom = 0;
                    int obstacleCountOfRightTop = 0;
                    int obstacleCountOfRightBottom = 0;

                    for (int i = y - 1; i <= y + 1; i++) {
                        for (int j = x - 1; j <= x + 1; j++) {
                            if (i == y && j == x) { //去除中心点自身
                                continue;
                            }

                            if (bytes[i * width + j] == OBSTACLE) {
                                if (i < y) {
                                    obstacleCountOfLeftTop++;
                                }

                                if (i > y) {
                                    obstacleCountOfLeftBottom++;
                                }

                                if (j < x) {
                                    obstacleCountOfRightTop++;
                                }

                                if (j > x) {
                                    obstacleCountOfRightBottom++;
                                }

                            }
                        }
                    }

                    // An unknown pixel needs two sides with at least two obstacle neighbours. A
                    // floor pixel needs three such sides, which makes real floor harder to
                    // overwrite.
                    int count = getCountOfValueBiggerThan(new int[]{obstacleCountOfLeftTop, obstacleCountOfLeftBottom, obstacleCountOfRightTop, obstacleCountOfRightBottom}, 2);
                    if (bytes[index] == UNKNOWN && count >= 2) {
                        result[index] = OBSTACLE;
                    } else if (bytes[index] == FLOOR && count >= 3) {  //地板点需要更高的阈值
                        result[index] = OBSTACLE;
                    }

                }
            }
        }

        return result;
    }

    /**
     * 去除被误判为障碍物的地板：孤岛法
     * <br>
     * 本方法操作传进来的字节数组的副本,并将结果返回。
     *
     * @param bytes 字节数组
     * @return 填充后的新的地图字节数组
     */
    private static byte[] removeExcessObstacle(byte[] bytes, int width, int height) {
        byte[] result = Arrays.copyOf(bytes, bytes.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                // Only obstacle pixels inside the frame are tested. Frame obstacles are kept.
                if (result[index] == OBSTACLE) {
                    boolean isCenterAreaPixel = y >= 1 && x >= 1 && y <= height - 1 - 1 && x <= width - 1 - 1;
                    if (!isCenterAreaPixel) {  //去除矩阵边缘的点（3x3矩阵可能越界）
                        continue;
                    }

                    boolean isNearFloor = false;    //中心点周围是否有地板点
                    for (int i = y - 1; i <= y + 1; i++) {
                        for (int j = x - 1; j <= x + 1; j++) {
                            if (i == y && j == x) { //去除中心点自身
                                continue;
                            }

                            if (bytes[i * width + j] == FLOOR) {
                                isNearFloor = true;
                            }
                        }
                    }

                    // An obstacle with no floor among its 8 neighbours becomes unknown. Only
                    // obstacle pixels that touch floor in the input survive this pass.
                    if (!isNearFloor) {
                        result[index] = UNKNOWN;
                    }

                }
            }
        }

        return result;
    }

    /**
     * 填充地板块，孤岛法。
     * <br>
     * 本方法操作传进来的字节数组的副本,并将结果返回。
     *
     * @param bytes 字节数组
     * @return 填充后的新的地图字节数组
     */
    private static byte[] fillFloor(byte[] bytes, int width, int height) {
        byte[] result = Arrays.copyOf(bytes, bytes.length);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                if (bytes[index] == UNKNOWN) {
                    boolean isCenterAreaPixel = y >= 1 && x >= 1 && y <= height - 1 - 1 && x <= width - 1 - 1;
                    if (!isCenterAreaPixel) {  //去除矩阵边缘的点（3x3矩阵可能越界）
                        continue;
                    }

                    int floorCountOfLeftTop = 0;
                    int floorCountOfLeftBottom = 0;
                    int floorCountOfRightTop = 0;
                    int floorCountOfRightBottom = 0;

                    for (int i = y - 1; i <= y + 1; i++) {
                        for (int j = x - 1; j <= x + 1; j++) {
                            if (i == y && j == x) { //去除中心点自身
                                continue;
                            }

                            // Weighting: a corner floor neighbour adds 1 to each of its two sides,
                            // and an edge-middle neighbour adds 2 to its one side. Each side
                            // therefore tops out at 1+2+1 = 4.
                            if (bytes[i * width + j] == FLOOR) {
                                //四个顶角上的地板点权重为1，其余的地板点权重为2
                                if (i == y - 1 && j == x - 1) {
                                    floorCountOfLeftTop++;
                                    floorCountOfRightTop++;
                                    continue;
                                }

                                if (i == y - 1 && j == x + 1) {
                                    floorCountOfLeftTop++;
                                    floorCountOfRightBottom++;
                                    continue;
                                }

                                if (i == y + 1 && j == x - 1) {
                                    floorCountOfLeftBottom++;
                                    floorCountOfRightTop++;
                                    continue;
                                }

                                if (i == y + 1 && j == x + 1) {
                                    floorCountOfLeftBottom++;
                                    floorCountOfRightBottom++;
                                    continue;
                                }

                                if (i < y) {
                                    floorCountOfLeftTop = floorCountOfLeftTop + 2;
                                }

                                if (i > y) {
                                    floorCountOfLeftBottom = floorCountOfLeftBottom + 2;
                                }

                                if (j < x) {
                                    floorCountOfRightTop = floorCountOfRightTop + 2;
                                }

                                if (j > x) {
                                    floorCountOfRightBottom = floorCountOfRightBottom + 2;
                                }

                            }
                        }
                    }

                    // A side qualifies at 3 or more, and three sides must qualify. Example: top
                    // row and left column are floor, giving top 4, left 4, bottom 1 and right 1,
                    // so the pixel stays unknown. Adding floor at bottom-middle raises bottom to
                    // 3, and the pixel becomes floor.
                    int count = getCountOfValueBiggerThan(new int[]{floorCountOfLeftTop, floorCountOfLeftBottom, floorCountOfRightTop, floorCountOfRightBottom}, 3);
                    if (count >= 3) {
                        result[index] = FLOOR;
                    }

                }
            }
        }

        return result;
    }

    /**
     * Counts entries greater than or equal to referenceNum, despite the name. A null or empty
     * array gives 0.
     */
    private static int getCountOfValueBiggerThan(int[] dataSource, int referenceNum) {
        if (dataSource == null || dataSource.length == 0) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < dataSource.length; i++) {
            if (dataSource[i] >= referenceNum) {
                count++;
            }
        }

        return count;
    }

    /**
     * 中值滤波器处理图片，这里只考虑了 x*x 矩阵的情况(奇数才有中心点)
     *
     * @param source     地图像素点数据矩阵
     * @param matrixSize 中值矩阵大小，必须是大于1的奇数
     * @return
     */
    public static int[][] medianFiltering(int[][] source, int matrixSize) {
        HomeLogUtil.i(TAG, "开始medianFiltering");
        if (source == null || source.length == 0) {
            throw new IllegalArgumentException("需要处理的数据大小不能是空的");
        }

        // The non-short-circuit | still rejects 1, any smaller value and every even size.
        if (matrixSize <= 1 | matrixSize % 2 == 0) {
            throw new IllegalArgumentException("matrixSize必须是大于1的奇数");
        }

        // Width is taken from the first row, so all rows are expected to be that long.
        int sourceWidth = source[0].length;
        int sourceHeight = source.length;
        int[][] result = new int[sourceHeight][sourceWidth];
        for (int i = 0; i < sourceHeight; i++) {
            for (int j = 0; j < sourceWidth; j++) {
                // A border matrixSize/2 wide keeps its source values. For example, size 5 leaves a
                // 2-pixel frame, and an image smaller than the window is copied whole.
                boolean isCenterAreaPixel = i >= matrixSize / 2 && j >= matrixSize / 2 && i <= sourceHeight - matrixSize / 2 - 1 && j <= sourceWidth - matrixSize / 2 - 1;
                if (!isCenterAreaPixel) {  //矩阵边缘的点保持原值（nxn矩阵可能越界）
                    result[i][j] = source[i][j];
                    continue;
                }

                // Gathers the whole window, row by row, including the centre.
                int[] aroundArea = new int[matrixSize * matrixSize];
                int k = 0;
                for (int p = i - (matrixSize / 2); p <= i + (matrixSize / 2); p++) {
                    for (int m = j - (matrixSize / 2); m <= j + (matrixSize / 2); m++) {
                        aroundArea[k] = source[p][m];
                        k++;
                    }
                }

                // 排序
                for (int p = 0; p < aroundArea.length; p++) {
                    // Exchange sort into ascending order. The add-subtract swap needs no
                    // temporary, and it still swaps correctly when the sum overflows because int
                    // arithmetic wraps.
                    for (int m = p + 1; m < aroundArea.length; m++) {
                        if (aroundArea[p] > aroundArea[m]) {
                            aroundArea[p] = aroundArea[p] + aroundArea[m];
                            aroundArea[m] = aroundArea[p] - aroundArea[m];
                            aroundArea[p] = aroundArea[p] - aroundArea[m];
                        }
                    }
                }

                // For a 3x3 window of 9 sorted values, index 4 holds the fifth smallest, which is
                // the median.
                result[i][j] = aroundArea[aroundArea.length / 2];
            }
        }

        HomeLogUtil.i(TAG, "结束medianFiltering");
        return result;
    }

    /**
     * 图片开操作
     *
     * @param source
     * @return
     */
    public static Bitmap open(Bitmap source, int threshold) {
        if (source == null) {
            return null;
        }

        if (threshold < 0) {
            throw new IllegalArgumentException("threshold must equal or bigger than zero");
        }

        // Converts to a gray matrix, opens it, and renders the result back into a new Bitmap. The
        // source Bitmap is not written.
        return arrayToGreyImage(open(imageToGrayArray(source), threshold));
    }

    /**
     * 数据开操作
     *
     * @param source
     * @return
     */
    public static int[][] open(int[][] source, int threshold) {
        // Opening is erosion followed by dilation, with both using the same threshold.
        return dilate(erode(source, threshold), threshold);
    }

    /**
     * 图片闭操作
     *
     * @param source
     * @return
     */
    public static Bitmap close(Bitmap source, int threshold) {
        if (source == null) {
            return null;
        }

        if (threshold < 0) {
            throw new IllegalArgumentException("threshold must equal or bigger than zero");
        }

        return arrayToGreyImage(close(imageToGrayArray(source), threshold));
    }

    /**
     * 数据闭操作
     *
     * @param source
     * @return
     */
    public static int[][] close(int[][] source, int threshold) {
        // Closing runs dilation first, then erosion.
        return erode(dilate(source, threshold), threshold);
    }

    /**
     * 侵蚀操作，这里会取 3 * 3 区域内较小的值
     *
     * @param source
     * @return
     */
    public static int[][] erode(int[][] source, int threshold) {
        HomeLogUtil.i(TAG, "开始erode");
        int sourceWidth = source[0].length;
        int sourceHeight = source.length;
        int[][] result = new int[sourceHeight][sourceWidth];

        for (int i = 0; i < sourceHeight; i++) {
            for (int j = 0; j < sourceWidth; j++) {
                // Border pixels are copied unchanged because the window would fall off the image.
                if (i > 0 && j > 0 && i < sourceHeight - 1 && j < sourceWidth - 1) { //去边边界
                    // Starts from the centre. Since the mask includes the centre, it is also
                    // checked against the threshold in the loop.
                    int smallestValue = source[i][j];
                    for (int k = 0; k < sErodeDilateMask.length; k++) {
                        int row = k / 3;
                        int col = k % 3;
                        if (sErodeDilateMask[k] != 0) {
                            // Any window value below the threshold forces 0 and ends the scan.
                            // Otherwise the minimum of the three values is kept.
                            if (source[i - 1 + row][j - 1 + col] < threshold) { //侵蚀后，小于阈值认为黑色
                                smallestValue = 0;
                                break;
                            }

                            if (source[i - 1 + row][j - 1 + col] < smallestValue) {
                                smallestValue = source[i - 1 + row][j - 1 + col];
                            }
                        }
                    }

                    result[i][j] = smallestValue;
                } else {
                    result[i][j] = source[i][j];
                }
            }
        }

        HomeLogUtil.i(TAG, "结束erode");
        return result;
    }

    /**
     * 膨胀操作，这里会取 3 * 3 区域内较大的值
     * <br>
     * <strong><em>比侵蚀多这一步操作</em></strong>
     *
     * @param source
     * @return
     */
    public static int[][] dilate(int[][] source, int threshold) {
        HomeLogUtil.i(TAG, "开始dilate");
        int sourceWidth = source[0].length;
        int sourceHeight = source.length;
        int[][] result = new int[sourceHeight][sourceWidth];

        for (int i = 0; i < sourceHeight; i++) {
            for (int j = 0; j < sourceWidth; j++) { //去边边界
                if (i > 0 && j > 0 && i < sourceHeight - 1 && j < sourceWidth - 1) {
                    // Starts at 0, so a window of only negative values yields 0.
                    int biggestValue = 0;
                    for (int k = 0; k < sErodeDilateMask.length; k++) {
                        int row = k / 3;
                        int col = k % 3;
                        if (sErodeDilateMask[k] != 0) {
                            if (source[i - 1 + row][j - 1 + col] > biggestValue) {
                                biggestValue = source[i - 1 + row][j - 1 + col];
                            }
                        }
                    }

                    // 阈值检查
                    if (biggestValue < threshold) {
                        result[i][j] = 0;
                    } else {
                        result[i][j] = biggestValue;
                    }

                } else {
                    result[i][j] = source[i][j];
                }
            }
        }

        HomeLogUtil.i(TAG, "结束dilate");
        return result;
    }

    /**
     * 将地图转为二维矩阵
     *
     * @param bitmap
     * @return
     */
    public static int[][] imageToGrayArray(Bitmap bitmap) {
        HomeLogUtil.i(TAG, "开始image to array");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[][] result = new int[height][width];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if (i == 600 && j == 400) {
                    System.out.println("dd");
                }
                // getPixel takes (x, y), so j is the column and i the row.
                int pixel = bitmap.getPixel(j, i);
                Integer.toBinaryString(pixel);
                // Weighted luminance. Example: pure red 255 gives (int)(76.5) = 76.
                int gray = (int) (Color.red(pixel) * 0.3 + Color.green(pixel) * 0.59 + Color.blue(pixel) * 0.11);
                // Alpha 0 means the stored int is just 0x00 followed by gray three times, for
                // example 0x004C4C4C. Black therefore becomes 0, which equals OBSTACLE.
                result[i][j] = Color.argb(0, gray, gray, gray);
            }
        }

        HomeLogUtil.i(TAG, "image to array完毕");
        return result;
    }

    /**
     * 将二维矩阵转为 bmp 图像
     *
     * @param bmpData
     * @return
     */
    public static Bitmap arrayToGreyImage(int[][] bmpData) {
        int width = bmpData[0].length;
        int height = bmpData.length;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int color = bmpData[i][j];
                // Matches exact values only. 0 gets the obstacle colour, exactly 0x5B5B5B gets the
                // second colour, and every other value gets the third.
                if (color == OBSTACLE) {
                    bitmap.setPixel(j, i, 0xff191923); // 障碍物 #191923
                } else if (color == 0x5B5B5B) {
                    bitmap.setPixel(j, i, 0xff5b5a69); // 探索区域 #5B5A69
                } else {
                    bitmap.setPixel(j, i, 0xff939393); // 未探索区域 #939393
                }
            }
        }

        return bitmap;
    }

    /**
     * Logs one line per row, with the row index followed by each value in hex, comma-separated.
     */
    private static void printBmp(int[][] bmpData) {
        int width = bmpData[0].length;
        int height = bmpData.length;
        for (int i = 0; i < height; i++) {
            StringBuilder lineNumBuilder = new StringBuilder();
            lineNumBuilder.append("第")
                    .append(i)
                    .append("行").append(":");
            for (int j = 0; j < width; j++) {
                lineNumBuilder.append(Integer.toHexString(bmpData[i][j]))
                        .append(",");
            }

            HomeLogUtil.i(TAG, lineNumBuilder.toString());
        }
    }
}
