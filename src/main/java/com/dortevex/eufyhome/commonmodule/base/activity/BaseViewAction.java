/*
 * Declares the page-state actions a screen offers: content, empty and error views, a retry hook,
 * and a loading dialog.
 */
package com.dortevex.eufyhome.commonmodule.base.activity;

public interface BaseViewAction
{
	/**
	 * 内容
	 */
	void showContentLayout();

	/**
	 * 空数据
	 */
	void showEmptyLayout(String title, String message);

	/**
	 * 错误提示界面
	 */
	void showErrorLayout(String title);

	/**
	 * 错误提示界面
	 */
	void showErrorLayout(String title, String message);

	//点击重试加载按钮的回调

	void onRetry();

	void showDialog();

	void dismissDialog();
}
