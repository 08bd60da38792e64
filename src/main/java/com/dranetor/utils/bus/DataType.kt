/*
 * Value kinds for bus broadcasts; they are sent by ordinal, so reordering them breaks decoding.
 */
package com.dranetor.utils.bus

enum class DataType {
    STRING,
    INTEGER,
    BOOLEAN,
    LONG,
    FLOAT,
    DOUBLE,
    PARCELABLE,
    SERIALIZABLE,
    JSON,
    UNKNOWN
}
