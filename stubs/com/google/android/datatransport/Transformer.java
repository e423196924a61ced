// Stand-in for Google datatransport's Transformer: turns an event into the payload that is sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {

    U apply(T input);
}
