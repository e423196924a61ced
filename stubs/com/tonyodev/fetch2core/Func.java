// Stand-in for Fetch2's Func (com.tonyodev.fetch2core.Func): a one-argument result callback.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
