/*
 * Mutable data class carrying a single safe-mode setting as a string.
 */
package com.galbenor.baselibrary.m

data class ScaleSettingSafeMode(var safe_Mode: String)
