/*
 * Shared string keys naming Life event reports, inherited as constants by implementers.
 */
package com.weldelia.eufycommon.life;

public interface ILifeEventReport {

    String LIFE_BINDING_NULL_EXCEPTION = "LIFE_BINDING_NULL_EXCEPTION";

    String CATEGORY_LAUNCHER_AND_ACTION_MAIN = "CATEGORY_LAUNCHER_AND_ACTION_MAIN";

    String LIFE_MONKEY_CARSH_MODULE = "LIFE_MONKEY_CARSH_MODULE";
}
