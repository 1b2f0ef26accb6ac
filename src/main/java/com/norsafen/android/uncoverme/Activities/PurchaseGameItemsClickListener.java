/*
 * Switches the purchase screen to its game-items tab. It highlights tab 3 and puts a game-items
 * fragment into fragment_container, reusing the instance found under the "game_items" tag or
 * creating a new GameItemsFragment. The transaction is stored in the screen's fragmentTransaction
 * field, and each click pushes one back-stack entry.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.norsafen.android.uncoverme.R;

import app.core.fragment.GameItemsFragment;

class PurchaseGameItemsClickListener implements View.OnClickListener
{

	final PurchaseScreen screen;

	PurchaseGameItemsClickListener(PurchaseScreen purchaseScreen) {

		screen = purchaseScreen;
	}
	@Override
	public void onClick(View v)
	{
		// Looking up the tag before the replace shows an existing instance again instead of adding
		// a second one.
		Fragment gameItemsFragments = screen.getSupportFragmentManager().findFragmentByTag("game_items");
		screen.selectTab(3);
		if (gameItemsFragments != null)
		{
			Log.e("lksdfjfkl","fragment is avilable");
			screen.fragmentTransaction = screen.fragmentManager.beginTransaction();
			screen.fragmentTransaction.replace(R.id.fragment_container,gameItemsFragments,"game_items");
			screen.fragmentTransaction.addToBackStack(null);
			screen.fragmentTransaction.commit();
		}
		else
		{
			Log.e("lksdfjfkl","fragment is not avilable");
			screen.fragmentTransaction = screen.fragmentManager.beginTransaction();
			gameItemsFragments = new GameItemsFragment();
			screen.fragmentTransaction.replace(R.id.fragment_container, gameItemsFragments,"game_items");
			// This entry is named "game_items", while the reuse branch adds an unnamed one.
			screen.fragmentTransaction.addToBackStack("game_items");
			screen.fragmentTransaction.commit();
		}
	}
}
