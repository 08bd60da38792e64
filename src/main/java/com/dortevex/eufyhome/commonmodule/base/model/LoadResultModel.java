package com.dortevex.eufyhome.commonmodule.base.model;

public class LoadResultModel<T> {
    public LoadResult loadResult;
    public T data;

    public enum LoadResult {
        /**
         * data loading
         */
        LOAD_LOADING,

        /**
         * data is empty
         */
        LOAD_EMPTY,

        /**
         * data load error
         */
        LOAD_FAILURE,

        /**
         * data load success
         */
        LOAD_SUCCESS,

    }

    /**
     * Every new result starts as loading, with data null, until a caller sets another state.
     */
    public LoadResultModel() {
        this.loadResult = LoadResult.LOAD_LOADING;
    }
}
