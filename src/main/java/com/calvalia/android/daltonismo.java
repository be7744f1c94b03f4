/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvalia.android;

public class daltonismo {
}
