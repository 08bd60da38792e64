/*
 * Picks the user and login helper implementations from the project type string in EufyTypeUtils,
 * compared ignoring case. Each call builds a new helper. Only the LIFE and HOME types are
 * accepted, and any other value throws IllegalStateException. A null project type throws
 * NullPointerException at equalsIgnoreCase.
 */
package com.dortevex.eufyhome.commonmodule.helper;

import com.weldelia.eufycommon.constants.EufyTypeUtils;

public class ProjectHelperFactory {

    /**
     * Holder class: INSTANCE is created on the first getInstance call, through the JVM's class
     * initialization.
     */
    private static class ProjectHelperFactoryInstance {
        public static final ProjectHelperFactory INSTANCE = new ProjectHelperFactory();
    }

    public static ProjectHelperFactory getInstance() {
        return ProjectHelperFactory.ProjectHelperFactoryInstance.INSTANCE;
    }


    public IUserHelper getUserHelper() {
        String projectType = EufyTypeUtils.projectType;
        if (projectType.equalsIgnoreCase("EUFY_PROJECT_TYPE_LIFE")) {
            return new LifeUserHelper();
        } else if (projectType.equalsIgnoreCase("EUFY_PROJECT_TYPE_HOME")) {
            return new HomeUserHelper();
        } else {
            throw new IllegalStateException("not support project tpye");
        }
    }

    public ILoginHelper getLoginHelper() {
        String projectType = EufyTypeUtils.projectType;
        if (projectType.equalsIgnoreCase("EUFY_PROJECT_TYPE_LIFE")) {
            return new LifeLoginHelper();
        } else if (projectType.equalsIgnoreCase("EUFY_PROJECT_TYPE_HOME")) {
            return new HomeLoginHelper();
        } else {
            throw new IllegalStateException("not support project tpye");
        }
    }


}
