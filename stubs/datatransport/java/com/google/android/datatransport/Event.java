// A stand-in for Datatransport's Event, not the real library: one payload to send, with its
// priority and optional product data.
package com.google.android.datatransport;

public final class Event {
    public final Object payload;
    public final Object priority;
    public final Object productData;

    public Event(Object payload, Object priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
