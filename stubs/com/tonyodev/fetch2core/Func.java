// Stand-in for Fetch2's Func (com.tonyodev.fetch2core.Func): a one-argument result callback, under the shrunk name its users implement.
package com.tonyodev.fetch2core;

public interface Func<R> {
    /** call(result) */
    void a(R result);
}
