/*
 * Declares a class with no fields or methods.
 */
package com.dortevex.selmetro.m.db;

public class HistoryRecord {
}
