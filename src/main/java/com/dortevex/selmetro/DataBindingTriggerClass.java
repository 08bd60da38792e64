/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dortevex.selmetro;

@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}
