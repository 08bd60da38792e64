/*
 * Implements every BaseViewAction method as a no-op, so a subclass overrides only the ones it
 * needs.
 */
package com.dortevex.eufyhome.commonmodule.base.activity;

public class SimpleViewAction implements BaseViewAction
{
	@Override
	public void showContentLayout()
	{

	}

	@Override
	public void showEmptyLayout(String title, String message)
	{

	}

	@Override
	public void showErrorLayout(String title)
	{

	}

	@Override
	public void showErrorLayout(String title, String message)
	{

	}

	@Override
	public void onRetry()
	{

	}

	@Override
	public void showDialog()
	{

	}

	@Override
	public void dismissDialog()
	{

	}
}
