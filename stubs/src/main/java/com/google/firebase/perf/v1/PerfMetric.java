// Stand-in for the metric message of com.google.firebase:firebase-perf, which Maven does not serve
// here: with no performance backend, a metric carries nothing and serializes to no bytes.
package com.google.firebase.perf.v1;

public class PerfMetric {

    public byte[] toByteArray() {
        return new byte[0];
    }
}
