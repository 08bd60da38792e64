/*
 * Runs BodyFatHistoryDao, DeviceEntityDao and HistoryTimeDao against a LitePal database under
 * Robolectric. The saved helper persists BodyFatHistoryM rows that differ by member, device and
 * createTime, and each test then checks which rows the DAO queries return and in what order. Rows
 * with weight 0 act as height rows: most queries skip them and only
 * getRecentHeightAndHeadBodyFatHistory returns them.
 */
package com.galbenor.baselibrary.m.db

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatHistoryDaoTest {

    @Before
    fun setUp() {
        // LitePal must be initialized with the application before any save or query, so it runs
        // before each test.
        LitePal.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Every row shares uuid "u1", and its dataId is "data" plus its time. product_code is null
     * only for time 100, which gives getBodyFatByIsNullProductCode exactly one match.
     */
    private fun saved(member: String, time: Int, kg: Float, device: String = "d1") = BodyFatHistoryM().apply {
        memberId = member
        deviceId = device
        createTime = time
        weight = kg
        uuid = "u1"
        dataId = "data$time"
        defaultMember = true
        product_code = if (time == 100) null else "T9148"
        save()
    }

    @Test
    fun measurementsAreFoundPerMemberNewestFirstApartFromHeightRows() {
        // m1 gets times 100, 300, 200 and a weight-0 row at 400, and m2 gets 500. Newest-first
        // therefore gives 300 then 200 for m1, because 400 is the height row.
        saved("m1", 100, 70f)
        saved("m1", 300, 71f)
        saved("m1", 200, 72f)
        saved("m1", 400, 0f)
        saved("m2", 500, 60f)

        assertEquals(300, BodyFatHistoryDao.getFirstBodyFatHistoryByMemberId("m1")!!.createTime)
        assertEquals(200, BodyFatHistoryDao.getSecondBodyFatHistory("m1")!!.createTime)
        assertEquals(listOf(100, 200, 300), BodyFatHistoryDao.getAllBodyFatHistory("m1", "d1").map { it.createTime })
        assertEquals(3, BodyFatHistoryDao.getAllBodyFatHistoryCount("m1"))
        // With an end time of 299, the newest m1 row at or before it is the one at 200.
        assertEquals(200, BodyFatHistoryDao.getFirstBodyFatHistoryByMemberIdAndEndTime("m1", 299)!!.createTime)
        // Only 200 comes back for the range 100 to 300, so the assertion requires both bounds to
        // be exclusive.
        assertEquals(listOf(200), BodyFatHistoryDao.getBodyFatHistoryByStartTime("m1", 100, 300).map { it.createTime })
        assertEquals(400, BodyFatHistoryDao.getRecentHeightAndHeadBodyFatHistory("m1")!!.createTime)
        assertEquals(72f, BodyFatHistoryDao.getBodyFatHistoryByCreate("m1", "d1", 200)!!.weight)
        assertTrue(BodyFatHistoryDao.isExistCreateTime(500))
        assertFalse(BodyFatHistoryDao.isExistCreateTime(600))
        assertNull(BodyFatHistoryDao.getSecondBodyFatHistory("m2"))
    }

    @Test
    fun storedFieldsComeBackAsSavedIncludingNulls() {
        val record = saved("m1", 100, 70.5f)
        val read = BodyFatHistoryDao.getBodyFatHistoryByDataId("data100")!!
        assertEquals(record.id, read.id)
        assertTrue(read.id > 0)
        assertNull(read.impedance)
        // encryptionImpedance was never set, so -1 is its stored default, while impedance stays
        // null.
        assertEquals(-1f, read.encryptionImpedance)
        assertTrue(read.defaultMember)
        assertEquals(listOf(100), BodyFatHistoryDao.getBodyFatByIsNullProductCode()!!.map { it.createTime })
    }

    @Test
    fun uploadedFlagTakesRecordOffTheHealthConnectQueue() {
        val first = saved("m1", 100, 70f)
        saved("m1", 200, 71f)
        assertEquals(2, BodyFatHistoryDao.getUploadHealthConnectBodyFatHistory("u1").size)

        // Setting the flag and calling update with the row's id removes that row from the upload
        // query, leaving only time 200 for uuid "u1".
        first.hasUploadToGoogleFit = true
        first.update(first.id)

        assertEquals(listOf(200), BodyFatHistoryDao.getUploadHealthConnectBodyFatHistory("u1").map { it.createTime })
    }

    @Test
    fun deletingByMemberAndDeviceKeepsOtherDevicesAndMembers() {
        saved("m1", 100, 70f, "d1")
        saved("m1", 200, 71f, "d2")
        saved("m2", 300, 60f, "d1")

        // Deleting m1 on d1 must leave m1's d2 row and m2's d1 row in place.
        BodyFatHistoryDao.deleteAllBodyFatHistoryByDeviceId("m1", "d1")
        assertEquals(listOf(200), BodyFatHistoryDao.getAllBodyFatHistory("m1").map { it.createTime })
        assertEquals(1, BodyFatHistoryDao.getAllBodyFatHistoryCount("m2"))

        BodyFatHistoryDao.deleteAllBodyFatHistoryByMemberId("m1")
        assertEquals(0, BodyFatHistoryDao.getAllBodyFatHistoryCount("m1"))
    }

    @Test
    fun devicesAreListedNewestFirstAndFoundByMacOrId() {
        // createTime is a String here, and getDeviceList must return "b" (2000) before "a" (1000).
        DeviceListM().apply { deviceId = "a"; macAddress = "AA"; createTime = "1000"; save() }
        DeviceListM().apply { deviceId = "b"; macAddress = "BB"; createTime = "2000"; unit = 2; save() }

        assertEquals(listOf("b", "a"), DeviceEntityDao.getDeviceList().map { it.deviceId })
        assertEquals(2, DeviceEntityDao.getDeviceByMacAddress("BB")!!.unit)
        val a = DeviceEntityDao.getDeviceByDeviceId("a")!!
        // Device "a" never set unit or scale_type, so 1 and "US" are the values it reads back
        // with.
        assertEquals(1, a.unit)
        assertEquals("US", a.scale_type)
        a.delete()
        assertNull(DeviceEntityDao.getDeviceByDeviceId("a"))
        // No history time was ever saved for device "a", so this lookup is null as well.
        assertNull(HistoryTimeDao.getHistoryTimeByDeviceId("a", "u1"))
    }
}
