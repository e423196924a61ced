// Stand-in for Google datatransport's TransportScheduleCallback: told when an event has been scheduled for sending (null) or could not be (the error).
package com.google.android.datatransport;

public interface TransportScheduleCallback {

    /** Called once the event is scheduled; the exception is null on success. */
    void a(Exception error);
}
