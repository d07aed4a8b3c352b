// Stand-in for com.google.firebase:firebase-perf, which Maven does not serve here: with no
// performance backend to report to, a connection is handed back as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
