/*
 * Holds one project type for the whole process: init accepts either type constant, compared
 * without case, and throws IllegalStateException for anything else.
 */
package com.weldelia.eufycommon.constants;

/**
 * 标记项目类型（Life 或 Home）
 */
public class EufyTypeUtils {

    public static final String EUFY_PROJECT_TYPE_LIFE = "EUFY_PROJECT_TYPE_LIFE";
    public static final String EUFY_PROJECT_TYPE_HOME = "EUFY_PROJECT_TYPE_HOME";

    public static String projectType = "";

    public static void init(String type) {
        if (EUFY_PROJECT_TYPE_LIFE.equalsIgnoreCase(type)) {
            // Stores the argument as passed, so its casing may differ from the constant it
            // matched.
            projectType = type;
        } else if (EUFY_PROJECT_TYPE_HOME.equalsIgnoreCase(type)) {
            projectType = type;
        } else {
            throwEufyTypeException();
        }
    }

    public static void throwEufyTypeException() {
        throw new IllegalStateException("not support this project tpye");
    }

}
