// Stand-in for Firebase Instance ID (not served here): one token per install, kept in memory.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static String token;

    static { FirebaseStandIn.onReset(() -> token = null); }

    public static FirebaseInstanceId getInstance() { return INSTANCE; }

    public Task<InstanceIdResult> getInstanceId() {
        if (token == null) token = UUID.randomUUID().toString();
        String t = token;
        return FirebaseStandIn.result(() -> t);
    }
}
