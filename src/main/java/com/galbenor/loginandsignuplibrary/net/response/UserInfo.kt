/*
 * Holds a user's profile fields as strings, with data-class equality and copy.
 */
package com.galbenor.loginandsignuplibrary.net.response

data class UserInfo(var avatar: String,
                    var email: String,
                    var id: String,
                    var nick_name: String,
                    var timezone: String,
                    var unit_height: String)
