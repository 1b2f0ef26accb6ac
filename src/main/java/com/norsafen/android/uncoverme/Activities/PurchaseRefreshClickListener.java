package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class PurchaseRefreshClickListener implements View.OnClickListener
{

	final PurchaseScreen screen;

	PurchaseRefreshClickListener(PurchaseScreen purchaseScreen) {
		screen = purchaseScreen;
	}

	@Override
	public void onClick(View v)
	{
		screen.showCurrencyFragment();
	}
}
