/*
 * Keeps bindable edit-mode and has-history flags for a history list, both starting false. It also
 * reports how many body-fat records a member has on a device, sending that count as a log event.
 */
package com.dortevex.selmetro.vm

import androidx.databinding.Bindable
import com.galbenor.baselibrary.m.db.BodyFatHistoryDao
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.BR

class ReportHistoryVM : BaseContentVM() {

    @get:Bindable
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editMode)
        }


    @get:Bindable
    var haveHistory = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.haveHistory)
        }

    /**
     * The payload is memberId, then a comma, then the record count; for member "m1" with 3 records
     * it is "m1,3". The count is the size of the full list the DAO returns. If no device matches
     * deviceId, the product code passed is null.
     */
    fun reportHistoryData(memberId: String, deviceId: String) {
        val deviceEntity = DeviceEntityDao.getDeviceByDeviceId(deviceId)
        val result = StringBuilder().append(memberId).append(",")
            .append(BodyFatHistoryDao.getAllBodyFatHistory(memberId, deviceId).size)
            .toString()
        EufyEventReport.reportLogEvent(
            "DEVICE",
            "DEVICE_HISTORY_COUNT",
            result,
            deviceEntity?.productCode,
            deviceId
        )
    }
}
