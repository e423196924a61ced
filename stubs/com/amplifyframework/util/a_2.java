// Stand-in for an Amplify util function holder: d makes a word start with a capital letter.
package com.amplifyframework.util;

import java.util.function.Function;

public final class a_2 {

    /** Capitalises the first letter of a word, leaving the rest as it is. */
    public static final Function<String, String> d = word ->
            word == null || word.isEmpty() ? word : word.substring(0, 1).toUpperCase() + word.substring(1);

    private a_2() {
    }
}
