// Stand-in for Firebase Firestore's exception (not served here).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {}
