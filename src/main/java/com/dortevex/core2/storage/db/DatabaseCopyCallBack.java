/*
 * Two-phase hook DatabaseSdk calls to read rows out, then write them back.
 */
package com.dortevex.core2.storage.db;

public interface DatabaseCopyCallBack {

    /**
     * 从出错的旧库中将数据复制出来
     */
    void doDatabaseCopy();

    /**
     * 将复制出来的数据写回新建的加密库内
     */
    void doDatabasePaste();
}
