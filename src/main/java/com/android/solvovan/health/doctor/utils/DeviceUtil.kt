/*
 * Produces a device identifier meant to stay the same across calls. A cached value is read back
 * from preferences or from a file under the public Documents directory. If there is none, one is
 * derived from build properties plus the hardware serial or Android ID, with a random UUID as the
 * last fallback. getUUID drives this flow, getStorageValue reads the cached copy, and
 * saveStorageValue writes each new id to both places so later calls return it unchanged.
 */
package com.android.solvovan.health.doctor.utils

import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.android.solvovan.health.doctor.base.SolvovanYJ
import java.io.File
import java.util.UUID

class DeviceUtil {
    companion object {
        /**
         * Preference key shared by getStorageValue and saveStorageValue, so both read and write
         * the same entry.
         */
        val DEVICE_UUID_KEY = "DeviceUtil_DEVICE_UUID_KEY"
        /**
         * 获取设备唯一Id
         */
        fun getUUID(): String {
            try {
                // Any non-blank stored value wins, so once an id is saved, later build or serial
                // changes no longer affect the result.
                var id = getStorageValue()
                if(id.isNotBlank()) return id
                // Each build string contributes only one digit, its length mod 10; for example, a
                // BOARD of length 12 adds "2". The resulting string is hashed into the UUID's high
                // 64 bits.
                val m_szDevIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10//13
                try {
                    // From API 26 getSerial can throw SecurityException without phone-state
                    // permission, which sends control to the Android ID branch below.
                    var serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Build.getSerial()
                    } else {
                        Build.SERIAL
                    }
                    // The two 32-bit hash codes are widened to Long and become the most and least
                    // significant halves of the UUID.
                    id = UUID(m_szDevIDShort.hashCode()
                            .toLong(), serial.hashCode()
                            .toLong()).toString()
                    saveStorageValue(id)
                    return id
                } catch (ignore: Exception) {
                    //获取serial失败时，用AndroidId
                    val androidId = getAndroidId()
                    // If the Android ID is blank too, control falls out of both try blocks and
                    // reaches the random UUID below.
                    if (androidId.isNotBlank()) {
                        id = UUID(m_szDevIDShort.hashCode()
                                .toLong(), androidId.hashCode()
                                .toLong()).toString()
                        saveStorageValue(id)
                        return id
                    }
                }
            } catch (e: Exception) {
            }
            // The random fallback is persisted as well, so it stays stable for later calls until
            // storage is cleared.
            val uuid = UUID.randomUUID().toString()
            saveStorageValue(uuid)
            return uuid
        }

        private fun getAndroidId(): String {
            return try {
                // A null result from Settings and any exception both collapse to an empty string,
                // which getUUID treats as unavailable.
                Settings.Secure.getString(SolvovanYJ.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID) ?: "" } catch (e : Exception){
                ""
            }
        }

        private fun saveStorageValue(deviceUUID: String) {
            SharedPreferencesUtil.putData(DEVICE_UUID_KEY, deviceUUID)

            // The preference copy is always written; the file copy only when SDUtils reports a
            // mounted card.
            if(SDUtils.isSDCardMounted()){
                SDUtils.saveFileToPublicDirectory(deviceUUID.toByteArray(), Environment.DIRECTORY_DOCUMENTS, "com.solvovan.health.doctor" , "deivce")
            }
        }

        private fun getStorageValue(): String{
            var deviceUUID = SharedPreferencesUtil.getData(DEVICE_UUID_KEY, "") as String
            // An empty preference triggers a read of the Documents file, and a found value is
            // copied back into preferences so the next call skips the file.
            if(deviceUUID.isEmpty()){
                try {
                    val content = SDUtils.loadDataFromSDCard(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "com.solvovan.health.doctor/deivce").absolutePath)
                    content?.let {
                        if(content.isNotEmpty()) {
                            deviceUUID = String(content)
                            SharedPreferencesUtil.putData(DEVICE_UUID_KEY, deviceUUID)
                        }
                    }
                } catch (e: Exception){
                    // A failed read leaves the empty string, which makes getUUID derive a fresh
                    // id.
                    e.printStackTrace()
                }
            }
            return deviceUUID
        }

        /**
         * 获取设备名
         */
        fun getDeviceName() : String{
            return "${Build.MANUFACTURER} ${Build.MODEL}"
        }
    }
}
