/*
 * Abstract base class that requires every subclass to supply its log configuration.
 */
package com.galnolor.log.core

abstract class AbstractLogger {
    abstract fun getLogConfig(): AnkerLogConfig
}
