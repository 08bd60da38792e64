/*
 * Mutable holder with one public float field, passed to T9150LogicHelper's native methods.
 */
package com.weldelia.crossplatform.logic.model;

public class T9150UIModel {
    public float weight;
}
