package com.dortevex.core2.storage.db;

/**
 * 数据库操作基础接口
 */
public interface IDatabaseFunction {
}
