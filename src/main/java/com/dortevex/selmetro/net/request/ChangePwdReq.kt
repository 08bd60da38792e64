/*
 * Body for changePassword, carrying the old and new password together.
 */
package com.dortevex.selmetro.net.request

data class ChangePwdReq(
   var old_password:String, var new_password:String
)
