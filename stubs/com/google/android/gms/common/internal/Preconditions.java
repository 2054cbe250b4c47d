// Stand-in for Play services (play-services-basement): the argument checks that the library calls.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class Preconditions {

    private Preconditions() {
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Throws IllegalArgumentException with the message when the string is null or empty. */
    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
