// Stand-in for Firebase Storage's UploadTask (not served here): completes once the bytes are stored.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask() {}

    public static class TaskSnapshot {
        TaskSnapshot() {}
    }
}
