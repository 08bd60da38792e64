/*
 * Event holder with a type, a message and an optional typed payload.
 */
package com.dranetor.utils.bus

class LiveEventBean<T> {

    var eventType:String?=null
    var msg:String?=null
    var t:T?=null
}
