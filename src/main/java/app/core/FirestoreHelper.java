/*
 * Builds Firestore collection references for a user's communication records and for a chat between
 * two users. Both calls configure the shared Firestore instance with an unlimited local cache and
 * offline persistence before returning the path.
 */
package app.core;

import android.content.Context;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class FirestoreHelper {

    public static CollectionReference getUserCommunicationCollection(Context context, String userId) {
        // The login check runs first. If it fails, ensureLoggedIn has already wiped the session
        // and opened the login screen, and this method returns null, so callers must check for
        // null.
        if (new SessionManager(context).ensureLoggedIn(context)) {
            FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
            firebaseFirestore.setFirestoreSettings(new FirebaseFirestoreSettings.Builder()
                    .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
                    .setPersistenceEnabled(true)
                    .build());
            return firebaseFirestore.collection("Users").document(userId).collection("Communication");
        } else {
            return null;
        }
    }

    /**
     * Unlike getUserCommunicationCollection, this does not consult the session before building the
     * reference.
     */
    public static CollectionReference getMessageCommunicationCollection(String userId, String otherUserId) {
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        firebaseFirestore.setFirestoreSettings(new FirebaseFirestoreSettings.Builder()
                .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
                .setPersistenceEnabled(true)
                .build());
        // The path is messages/userId/Communication_ plus otherUserId, so an otherUserId of "ab" gives
        // the subcollection "Communication_ab".
        return firebaseFirestore.collection("messages").document(userId).collection("Communication_" + otherUserId);
    }
}
