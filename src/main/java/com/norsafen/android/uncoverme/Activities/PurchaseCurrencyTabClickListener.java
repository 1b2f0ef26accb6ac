/*
 * Tab click handler on the purchase screen that switches it to the currency fragment. The clicked
 * view is ignored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class PurchaseCurrencyTabClickListener implements View.OnClickListener
{

	final PurchaseScreen screen;

	PurchaseCurrencyTabClickListener(PurchaseScreen purchaseScreen) {
		screen = purchaseScreen;
	}

	@Override
	public void onClick(View v)
	{
		screen.showCurrencyFragment();
	}
}
