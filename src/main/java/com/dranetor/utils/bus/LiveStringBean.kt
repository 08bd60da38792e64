/*
 * Event holder whose data getter returns an empty string instead of null.
 */
package com.dranetor.utils.bus

class LiveStringBean {
    var eventType:String?=null
    var msg:String?=null
    var data:Any?=null
    get() {
        return field?:""
    }
}
