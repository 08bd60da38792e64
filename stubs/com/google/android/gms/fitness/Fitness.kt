// Stand-in for play-services-fitness (not served here; the Google Fit service can't be reached):
// the history holds today's totals recorded in [HistoryClient.today] (none at first, an empty data set).
package com.google.android.gms.fitness

import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FitnessOptions private constructor(private val dataTypes: Set<DataType>) : GoogleSignInOptionsExtension {
    override fun getExtensionType() = GoogleSignInOptionsExtension.FITNESS
    override fun toBundle() = Bundle()
    override fun getImpliedScopes(): List<Scope> = dataTypes.map { it.scope }.distinct()

    class Builder internal constructor() {
        private val dataTypes = LinkedHashSet<DataType>()
        fun addDataType(dataType: DataType) = apply { dataTypes += dataType }
        fun build() = FitnessOptions(dataTypes)
    }

    companion object { @JvmStatic fun builder() = Builder() }
}

class HistoryClient internal constructor() {
    /**
     * Completes at once with the set stored in today, or an empty one, ignoring the account. The
     * Google Fit client reads the account's recorded history instead.
     */
    fun readDailyTotal(dataType: DataType): Task<DataSet> = Tasks.forResult(today[dataType] ?: DataSet(dataType))

    companion object { val today = HashMap<DataType, DataSet>() }
}

object Fitness {
    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient()
}
