// Stand-in for Firebase Cloud Messaging (not served here): topic subscriptions kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    static final Set<String> TOPICS = new HashSet<>();

    static { FirebaseStandIn.onReset(TOPICS::clear); }

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Task<Void> subscribeToTopic(String topic) {
        TOPICS.add(topic);
        return FirebaseStandIn.result(null);
    }
}
