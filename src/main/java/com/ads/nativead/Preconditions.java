/*
 * Every check method funnels into one of the two checkNotNull overloads, so the many names differ
 * only in how callers label the text argument. Each check throws NullPointerException on a null
 * value, with that text as its message where one is given, and otherwise returns normally. The
 * equality helpers all use Objects.equals, so two nulls are equal and null never equals a non-null
 * value. The remaining methods forward to kotlin.jvm.internal.Intrinsics for integer comparison
 * and for the uninitialized lateinit property error.
 */
package com.ads.nativead;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument and value checks of the Kotlin-compiled code (kotlin.jvm.internal.Intrinsics under
 * the names the code calls them by). A null value where a non-null one is required throws
 * NullPointerException, as Kotlin does.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        // Throws without a message, so only the stack trace points to the failing value.
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkNotNullMessage(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkNotNullValue(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkValueNotNull(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkValue(Object value, String message) {
        checkNotNull(value, message);
    }

    /**
     * Despite their names, check and require test only for null; they do not test a boolean
     * condition.
     */
    public static void check(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void require(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void requireNonNull(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireView(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkRoute(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void verifyClient(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void verifyTarget(Object value, String message) {
        checkNotNull(value, message);
    }

    /**
     * Example: areEqual(null, null) is true and areEqual("a", null) is false, while two non-null
     * values are compared with first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Returns Intrinsics.compare's result: -1 when first is smaller, 0 when the two are equal and
     * 1 when first is larger, so digitOf(3, 5) returns -1.
     */
    public static int digitOf(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for the named property; control never
     * returns to the caller, and the other throw method below does the same.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
