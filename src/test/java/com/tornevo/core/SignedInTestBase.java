package com.tornevo.core;

import org.junit.Before;

/** Base of the tests that run with the seed user signed in. */
public abstract class SignedInTestBase extends ServerTestBase {

    @Before
    public void signInBeforeEachTest() {
        signInSeedUser();
    }
}
