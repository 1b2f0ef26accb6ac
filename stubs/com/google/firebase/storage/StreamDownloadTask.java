// Stand-in for Firebase Storage's StreamDownloadTask (not served here): the stored bytes as a stream.
package com.google.firebase.storage;

import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {
    StreamDownloadTask() {}

    public static class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) { this.stream = stream; }

        public InputStream getStream() { return stream; }
    }
}
