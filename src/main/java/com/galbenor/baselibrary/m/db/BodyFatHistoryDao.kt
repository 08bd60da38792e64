/*
 * Reads and deletes BodyFatHistoryM rows through LitePal's query builder, filtered mostly by
 * member id and sometimes by device id. Rows with non-zero weight are treated as measurements.
 * Rows with weight 0 are returned only by the two HeightAndHead queries. Descending createTime
 * order makes findFirst return the newest row, and ascending order the oldest. The object keeps no
 * state, so its methods can be called in any order.
 */
package com.galbenor.baselibrary.m.db

import org.litepal.LitePal

object BodyFatHistoryDao {
    /**
     * get
     *
     * @param dataId
     * @return
     */
    fun getBodyFatHistoryByDataId(dataId: String): BodyFatHistoryM ? {
        // Matches any member and device, including weight 0 rows; if several rows share the
        // dataId, the newest is returned.
        return LitePal.where("dataId=?", dataId)
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * get first HistroyData
     */
    fun getFirstBodyFatHistory(memberId: String, deviceId: String): BodyFatHistoryM? {
        // Descending order makes this the most recent non-zero-weight row for the member on that
        // device, or null if there is none.
        return LitePal.where("memberId=? and deviceId=? and weight!=0", memberId, deviceId)
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * get first HistroyData
     */
    fun getFirstBodyFatHistoryByMemberId(memberId: String): BodyFatHistoryM ? {
        // Same as the query above, but across all of the member's devices.
        return LitePal.where("memberId=? and weight!=0", memberId)
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    fun getFirstBodyFatHistoryByMemberIdAndEndTime(memberId: String,endTime:Long): BodyFatHistoryM ? {
        // Newest measurement at or before endTime; the bound is inclusive, so endTime 500 still
        // matches a row with createTime 500.
        return LitePal.where("memberId=? and weight!=0 and createTime <="+endTime, memberId)
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    fun getSecondBodyFatHistory(memberId: String): BodyFatHistoryM? {
       // Takes the two newest measurements and returns the older one. With createTime values 300,
       // 200 and 100 the result is the row at 200; with fewer than two rows it is null.
       val bodyFatHistorys=  LitePal.where("memberId=? and weight!=0", memberId)
            .order("createTime desc")
           .limit(2)
            .find(BodyFatHistoryM::class.java)
        if (bodyFatHistorys != null && bodyFatHistorys.size > 1) {
            return bodyFatHistorys[1]
        }
        return null
    }


    fun getAllBodyFatHistory(memberId: String, deviceId: String): List<BodyFatHistoryM> {
        // All of the member's measurements on one device, oldest first.
        return LitePal.where("memberId=? and deviceId=? and weight!=0", memberId, deviceId)
            .order("createTime asc")
            .find(BodyFatHistoryM::class.java)
    }

    fun getAllBodyFatHistory(memberId: String): List<BodyFatHistoryM> {
        return LitePal.where("memberId=? and weight!=0", memberId)
            .order("createTime asc")
            .find(BodyFatHistoryM::class.java)
    }

    fun getAllBodyFatHistoryCount(memberId: String): Int {
        // Counts the member's measurements on every device; the ordering has no effect on the
        // count.
        return LitePal.where("memberId=? and weight!=0", memberId)
            .order("createTime asc")
            .count(BodyFatHistoryM::class.java)
    }

    fun getBodyFatHistoryByStartTime(
        memberId: String, startTime: Long, endTime: Long): List<BodyFatHistoryM> {
        // Both bounds are exclusive: with startTime 100 and endTime 200, a row at 150 is kept and
        // the rows at 100 and 200 are left out.
        return LitePal.where(
            "memberId=? and weight!=0 and createTime>" + startTime + " and createTime<" + endTime,
            memberId
        )
            .order("createTime asc")
            .find(BodyFatHistoryM::class.java)
    }

    /**
     * 根据时间戳获取已有的数据
     * @memberId
     * @deviceId
     * @create 创建createTime 时间秒为单位
     */
    fun getBodyFatHistoryByCreate(memberId: String, deviceId: String, createTime:Int): BodyFatHistoryM? {
        // Exact createTime match, bound as a string; with no ordering, the database decides which
        // of several matching rows comes back.
        return LitePal.where("memberId=? and deviceId=? and createTime=? and weight!=0", memberId,
            deviceId, createTime.toString())
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * 获取当前用户最早的一条数据
     *
     * @param memberId
     */
    fun getStartBodyFatHistory(memberId: String): BodyFatHistoryM? {
        // Ascending order makes this the member's oldest measurement.
        return LitePal.where("memberId=? and weight!=0", memberId).order("createTime asc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * 获取当前用户所有的体高体围数据
     *
     * @param memberId
     */
    fun getHeightAndHeadBodyFatHistory(memberId: String): List<BodyFatHistoryM> {
        // Only weight 0 rows, newest first; every other memberId-filtered read in this object
        // excludes them.
        return LitePal.where("memberId=? and weight==0", memberId)
            .order("createTime desc")
            .find(BodyFatHistoryM::class.java)
    }

    /**
     * 获取当前用户最新一次的体高体围的数据
     *
     * @param memberId
     */
    fun getRecentHeightAndHeadBodyFatHistory(memberId: String): BodyFatHistoryM? {
        return LitePal.where("memberId=? and weight==0", memberId)
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * 获取健康连接userId所有未上传的数据
     *
     * @param userId
     * @return
     */
    fun getUploadHealthConnectBodyFatHistory(userId: String): List<BodyFatHistoryM> {
        // Filters on the uuid column rather than memberId, with defaultMember '1' and
        // hasUploadToGoogleFit '0'; there is no weight filter and no ordering.
        return LitePal.where("uuid = ? and defaultMember = ? and hasUploadToGoogleFit = ?", userId, "1", "0").find(BodyFatHistoryM::class.java)
    }

    /**
     * delete all Data by memberId and deviceId
     *
     * @param deviceId
     * @param memberId
     */

    fun deleteAllBodyFatHistoryByDeviceId(memberId: String, deviceId: String) {
        // Removes rows of every weight, weight 0 rows included, for that member and device.
        LitePal.deleteAll(BodyFatHistoryM::class.java,
            "memberid=? and deviceId=?",
            memberId,
            deviceId)
    }

    /**
     * delete all Data by memberId
     *
     * @param memberId
     */
    fun deleteAllBodyFatHistoryByMemberId(memberId: String) {
        // Removes all of the member's rows on every device.
        LitePal.deleteAll(BodyFatHistoryM::class.java, "memberid=?", memberId)
    }

    /**
     * 根据时间戳判断数据是否已经存在,createTime 时间秒为单位
     *
     * @param createTime
     * @return
     */
    fun isExistCreateTime(createTime: Int): Boolean {
        // Checks rows of every member, device and weight, so a weight 0 row with that createTime
        // also counts.
        return LitePal.isExist(BodyFatHistoryM::class.java, "createTime = ?", createTime.toString())
    }


    /**
     * 通过 时间戳 获取数据
     */
    fun getBodyFatByCreateTime(createTime: Int): BodyFatHistoryM? {
        // Unlike isExistCreateTime, weight 0 rows are skipped; the match spans all members.
        return LitePal.where("createTime=? and weight!=0", createTime.toString())
            .order("createTime desc")
            .findFirst(BodyFatHistoryM::class.java)
    }

    /**
     * 获取product_code 是空的数据
     */
    fun getBodyFatByIsNullProductCode(): List<BodyFatHistoryM>?{
        // Rows whose product_code column is null, newest first, regardless of member or weight.
        return  LitePal.where("product_code IS NULL")
            .order("createTime desc")
            .find(BodyFatHistoryM::class.java)
    }
}
