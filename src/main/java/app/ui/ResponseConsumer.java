package app.ui;

import logging.Logger2;

public final class ResponseConsumer implements ea.m_2 {
    public static final ResponseConsumer LOG = new ResponseConsumer(1);
    public static final ResponseConsumer IGNORE = new ResponseConsumer(0);
    public final int kind;

    public ResponseConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0: {
                // nothing to do with the result
                break;
            }
            default: {
                v9.d_2 downloadError = (v9.d_2) obj;
                Logger2.log(downloadError.toString());
            }
        }
    }
}
