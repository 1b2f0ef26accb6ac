/*
 * Activity with no layout that charges the product id and price stored in the session as soon as
 * it is created. It shows a toast when the charge fails and finishes straight away.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.billing.StoreBilling;

import app.core.SessionManager;
import app.core.ToastHelper;

/** Pays for the session's product through StoreBilling; returns RESULT_OK (paid) or RESULT_CANCELED. */
public class PaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager session = new SessionManager(this);
        boolean paid = StoreBilling.purchase(session.getProductId(), session.getProductPrice());
        if (!paid) {
            ToastHelper.showToast(this, 0, "Payment not completed, nothing was charged.", false);
        }
        // The incoming intent is returned as the result data, so the caller gets back the extras
        // it sent.
        setResult(paid ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }
}
