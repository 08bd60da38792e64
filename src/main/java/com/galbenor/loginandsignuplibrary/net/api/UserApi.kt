/*
 * Declares an empty interface with no members, so nothing can be called through it.
 */
package com.galbenor.loginandsignuplibrary.net.api

interface UserApi
