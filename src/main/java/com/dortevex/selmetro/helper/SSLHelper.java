/*
 * Declares a public class with no fields or methods.
 */
package com.dortevex.selmetro.helper;

public class SSLHelper {
}
