// Stand-in for Firebase Storage's StorageException (not served here).
package com.google.firebase.storage;

public class StorageException extends Exception {
    StorageException(String message) { super(message); }
}
