/*
 * Keeps a process-wide map from member id to home card order, filled from customer lists and read
 * back per id.
 */
package com.dortevex.selmetro.helper

import com.weldelia.eufycommon.user.request.CardOrderBean
import com.weldelia.eufycommon.user.request.Customer

import java.util.ArrayList
import java.util.HashMap

object HomeCardHelper {
    // Home card order per member id
    private var mHomeCardHashMap = HashMap<String, List<CardOrderBean>>()

    fun setHomeCardList(memberId: String, cardList: List<CardOrderBean>) {
        mHomeCardHashMap.put(memberId, cardList)
    }

    fun getHomeCardList(memberId: String): List<CardOrderBean> {
        // Unknown ids get a new empty list, never null.
        return mHomeCardHashMap[memberId] ?: ArrayList<CardOrderBean>()
    }

    fun addAllMemberHomeCardList(memberList: List<Customer>) {
        memberList.forEach { customer ->
            val cardOrderList = ArrayList<CardOrderBean>()
            // A null order is stored as an empty list, not skipped.
            customer.home_card_order?.let { cardOrderList.addAll(it) }
            // A later customer with the same id overwrites the earlier entry.
            setHomeCardList(customer.id, cardOrderList)
        }
    }
}
