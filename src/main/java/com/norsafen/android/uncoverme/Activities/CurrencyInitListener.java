/*
 * Gives the user a starting balance when this listener receives its data. Each of coins, diamonds
 * and rubies gets a fixed amount added to the stored figure, or set outright when that figure or
 * the whole snapshot is missing. Every new value goes both into the MainActivity session cache and
 * into one map. The map is then merged into user_owns/<uid>/currency, and WelcomeBonusListener
 * takes over when that write finishes.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

class CurrencyInitListener implements ValueEventListener {
    /**
     * Owning activity: its session supplies the uid and receives the new balances, and
     * WelcomeBonusListener reads the uid back through this field.
     */
    final MainActivity ctx;

    CurrencyInitListener(MainActivity context) {
        ctx = context;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        HashMap<String, Object> update = new HashMap<>();
        if (snapshot.exists()){
            // The amounts come from one comma-separated list: index 0 is coins, 1 diamonds and 2
            // rubies.
            String[] split = "1000,50,10".split(",");
            if (snapshot.hasChild("coins")){
                // Whole numbers come back from the database as Long, hence the cast; for example
                // 250 stored coins become 250 + 1000 = 1250 in both the map and the session.
                long coins = (long) snapshot.child("coins").getValue();
                update.put("coins", coins+Integer.parseInt(split[0]));
                ctx.session.setUserObtainCoin(coins+Integer.parseInt(split[0]));
            }
            else {
                update.put("coins", ( Integer.parseInt(split[0])));
                ctx.session.setUserObtainCoin( Integer.parseInt(split[0]));
            }
            if (snapshot.hasChild("diamonds")){
                long diamonds = (long) snapshot.child("diamonds").getValue();
                update.put("diamonds", diamonds+Integer.parseInt(split[1]));
                ctx.session.setUserObtainDiamond(diamonds+Integer.parseInt(split[1]));
            }
            else {
                update.put("diamonds", Integer.parseInt(split[1]));
                ctx.session.setUserObtainDiamond(Integer.parseInt(split[1]));
            }
            if (snapshot.hasChild("rubies")){
                long rubies = (long) snapshot.child("rubies").getValue();
                update.put("rubies", rubies+Integer.parseInt(split[2]));
                ctx.session.setUserObtainRuby(rubies+Integer.parseInt(split[2]));
            }
            else {
                update.put("rubies", Integer.parseInt(split[2]));
                ctx.session.setUserObtainRuby(Integer.parseInt(split[2]));
            }
        }
        else {
            String[] split = "1000,50,10".split(",");
            update.put("coins", Integer.parseInt(split[0]));
            update.put("diamonds", Integer.parseInt(split[1]));
            update.put("rubies", Integer.parseInt(split[2]));
            ctx.session.setUserObtainCoin(Integer.parseInt(split[0]));
            ctx.session.setUserObtainDiamond(Integer.parseInt(split[1]));
            ctx.session.setUserObtainRuby(Integer.parseInt(split[2]));
        }

        // updateChildren only touches the keys in the map, so any other children of the currency
        // node stay as they are.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("user_owns").child(ctx.session.getUid()).child("currency");
        databaseReference.updateChildren(update).addOnCompleteListener(new WelcomeBonusListener(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
