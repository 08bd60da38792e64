/*
 * Declares an empty final class with no fields or methods.
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

public final class ViewUtils$$ExternalSyntheticBackport0 {
}
