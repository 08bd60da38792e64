/*
 * Second test screen whose buttons each send a single T9148BleManager command, with no state of
 * its own and no handling of replies. The history button does not talk to the scale. It parses two
 * fixed frames in memory and broadcasts each frame as a BodyFatHistoryUnitM under the
 * "actionGetHistoryT9148" action.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityBleTestOtherBinding
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.PrivacyVM
import com.dortevex.selmetro.vm.TitleBarVM

class BleTestOtherActivity : SelmetroBaseActivity<ActivityBleTestOtherBinding, PrivacyVM>() {


    override fun generateTitleBarVM(): TitleBarVM =
            TitleBarVM().apply {
                leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            }

    override fun initOperation() {
        super.initOperation()
        initClick()
    }

    private fun initClick() {
        mViewDataBinding.tvSyncTime.setOnClickListener {
            T9148BleManager.syncTime()
        }
        mViewDataBinding.tvGetTime.setOnClickListener {
            T9148BleManager.getTime()
        }
        mViewDataBinding.tvRecoverDevice.setOnClickListener {
            T9148BleManager.recoverDevice()
        }
        mViewDataBinding.tvHeartRateState.setOnClickListener {
            T9148BleManager.heartRateState()
        }
        mViewDataBinding.tvHeartRateOpen.setOnClickListener {
            T9148BleManager.openHeartRate()
        }
        mViewDataBinding.tvHeartRateClose.setOnClickListener {
            T9148BleManager.closeHeartRate()
        }
        mViewDataBinding.tvSyncUnit.setOnClickListener {
            T9148BleManager.setUnit(0)
        }

        mViewDataBinding.tvUserInfo.setOnClickListener {
            testSendUserInfo()
        }

        mViewDataBinding.tvOpenSafeMode.setOnClickListener {
            T9148BleManager.openSafeMode()
        }

        mViewDataBinding.tvCloseSafeMode.setOnClickListener {
            T9148BleManager.closeSafeMode()
        }

        mViewDataBinding.tvDeviceMode.setOnClickListener {
            T9148BleManager.getCurrDeviceModel()
        }
        mViewDataBinding.tvFactoryMode.setOnClickListener {
            T9148BleManager.factoryMode()
        }

        mViewDataBinding.tvUserMode.setOnClickListener {
            T9148BleManager.userMode()
        }

        mViewDataBinding.tvEnterHoldBabyMode.setOnClickListener {
            T9148BleManager.enterHoldBabyMode()
        }
        mViewDataBinding.tvExitHoldBabyMode.setOnClickListener {
            T9148BleManager.exitHoldBabyMode()
        }
        mViewDataBinding.tvEnterPetMode.setOnClickListener {
            T9148BleManager.enterPetMode()
        }
        mViewDataBinding.tvExitPetMode.setOnClickListener {
            T9148BleManager.exitPetMode()
        }
        mViewDataBinding.tvDeleteHistory.setOnClickListener {
            T9148BleManager.deleteHistory()
        }

        mViewDataBinding.tvSyncHistory.setOnClickListener {
            testGetHistory()
        }


    }

    private fun testSendUserInfo() {
        //user_id
        val userId: String = "7f25a8ab-a141-4a3a-af3f-1a3f1dd44f84".replace("-", "")
        T9148BleManager.sendUserInfo(userId, 0, 1, 26, 168, 60)
    }

    private fun testGetHistory() {
        val byte: MutableList<ByteArray> = ArrayList()
        byte.add(ByteUtil.hexToByte("CF1501CF000018150000000000C207E50C0707132A0002"))
        byte.add(ByteUtil.hexToByte("CF1501CF00000E150000000000D407E50C0807390D0102"))

        // Frames are parsed and broadcast one at a time, in list order.
        for (item in byte) {
            parseNewHistoryData(item)
        }
    }

    /**
     * Reads fixed byte offsets from one history frame, builds a record from them and broadcasts
     * it. The frame must hold at least 21 bytes, since offset 20 is the last one read; a shorter
     * array throws.
     */
    private fun parseNewHistoryData(data: ByteArray) {
        // Two-byte fields here are little-endian, with the higher offset as the high byte. Each
        // byte is masked with 0xFF before shifting so sign extension cannot leak in; for example,
        // byte 6 = 0x10 and byte 7 = 0x02 give 0x0210 = 528.
        val year = (data[7].toInt() and 0xFF shl 8) or (data[6].toInt() and 0xFF)
        // A 24-bit little-endian value from bytes 8 to 10; byte 8 is also the source of the
        // history nibble read below.
        val index = (data[10].toInt() and 0xFF shl 16) or (data[9].toInt() and 0xFF shl 8) or (data[8].toInt() and 0xFF)
        val weight =
                (data[5].toInt() and 0xFF shl 8) or (data[4].toInt() and 0xFF)
        val sex = data[11]
        // Unlike the other multi-byte fields, this one is big-endian, with byte 14 as the high
        // byte.
        val year1 =
                (data[14].toInt() and 0xFF shl 8) or (data[15].toInt() and 0xFF)
        // Date and time parts stay signed bytes and are widened with toInt, so a byte above 0x7F
        // would reach dateToStamp as a negative number.
        val month = data[16]
        val day = data[17]
        val hour = data[18]
        val minute = data[19]
        val second = data[20]
        val time = ValueSwitchUtils.dateToStamp(year1, month.toInt(), day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
        // This is the upper four bits of byte 8, taken unsigned: 0x90 gives 9.
        val history = (data[8].toInt() and 0xFF) shr 4
        // Constructor order is year, weight, index, then the timestamp narrowed to Int and the
        // history nibble.
        val historyBean = BodyFatHistoryUnitM(year.toFloat(), weight.toFloat(), index.toFloat(), time.toInt(), history)
        LocalBroadcastUtil.sendData("actionGetHistoryT9148", historyBean)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_ble_test_other
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

        }
    }

    /**
     * Closes this screen when the account-deletion notification arrives; other notification types
     * are ignored.
     */
    override fun notify(type: Int, data: Any?) {
        when (type) {
            ObserverType.TYPE_DELETE_ACCOUNT_SUCCESS -> {
                finish()
            }
        }

    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
    }
}
