/*
 * Declares a public class with no members.
 */
package com.dortevex.basiccomp.utils;

public class GenericityUtils {

}
