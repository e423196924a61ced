/*
 * A callback for fetch2 results with two shared instances. IGNORE (kind 0) drops the value, while
 * LOG or any other nonzero kind casts it to a fetch2 Error and logs its text.
 */
package app.ui;

import logging.Logger2;

public final class ResponseConsumer implements com.tonyodev.fetch2core.Func {
    public static final ResponseConsumer LOG = new ResponseConsumer(1);
    public static final ResponseConsumer IGNORE = new ResponseConsumer(0);
    public final int kind;

    public ResponseConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0: {
                // nothing to do with the result
                break;
            }
            default: {
                // The cast throws ClassCastException if the value is not an Error.
                com.tonyodev.fetch2.Error downloadError = (com.tonyodev.fetch2.Error) obj;
                Logger2.log(downloadError.toString());
            }
        }
    }
}
