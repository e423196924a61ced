package com.tornevo.core.activity;

/** Holds the TestActivity for the click handler that switches its section tabs (b_2 case 13 shows the second tab). */
public class TestSectionTabListener {
    public final TestActivity activity;

    public TestSectionTabListener(TestActivity activity) {
        this.activity = activity;
    }
}
