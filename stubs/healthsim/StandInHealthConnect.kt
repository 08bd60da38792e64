// Stands in for the Health Connect provider, a host program that Robolectric lacks (the served client
// answers SDK_UNAVAILABLE for it): a HealthConnectClient with only the members the app calls (the
// permission controller, insertRecords, readRecords) over records kept in memory for the process.
// Its permissions are the app's runtime health permissions, as on Android 14 and later.
package healthsim

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.UUID

class StandInHealthConnect(private val context: Context) {
    companion object {
        /** Every record written, by id; a record with a known client record id replaces the old one. */
        val records = LinkedHashMap<String, Record>()
    }

    private val permissions = proxy<PermissionController> { name, _ ->
        when (name) {
            "getGrantedPermissions" -> context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions.orEmpty().filter { it.startsWith("android.permission.health.") && context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }.toSet()
            "revokeAllPermissions" -> Unit
            else -> throw UnsupportedOperationException(name)
        }
    }

    val client: HealthConnectClient = proxy { name, args ->
        when (name) {
            "getPermissionController" -> permissions
            "insertRecords" -> synchronized(records) {
                InsertRecordsResponse((args[0] as List<*>).map { record ->
                    record as Record
                    val id = records.entries.firstOrNull { it.value.metadata.clientRecordId?.equals(record.metadata.clientRecordId) == true }?.key ?: UUID.randomUUID().toString()
                    records[id] = record
                    id
                })
            }
            "readRecords" -> synchronized(records) {
                val request = args[0] as ReadRecordsRequest<*>
                val from = request.timeRangeFilter.startTime ?: Instant.MIN
                val to = request.timeRangeFilter.endTime ?: Instant.MAX
                ReadRecordsResponse(records.values.filter { r ->
                    val (start, end) = when (r) {
                        is TotalCaloriesBurnedRecord -> r.startTime to r.endTime
                        is ActiveCaloriesBurnedRecord -> r.startTime to r.endTime
                        is WeightRecord -> r.time to r.time
                        is BodyFatRecord -> r.time to r.time
                        else -> return@filter false
                    }
                    request.recordType.isInstance(r) && !start.isAfter(to) && !end.isBefore(from)
                }, null)
            }
            else -> throw UnsupportedOperationException(name)
        }
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        } as T
}
