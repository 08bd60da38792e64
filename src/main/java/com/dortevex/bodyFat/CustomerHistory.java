package com.dortevex.bodyFat;

import java.io.Serializable;

/**
 * One scale reading, filled in by Gson from the JavaScript history entries by matching field
 * names.
 */
public class CustomerHistory implements Serializable {
    public float height;
    public float age;
    public float weight;
    public float resistance;
    public int sex;
    public int createTime;
    public float bmi;
}
