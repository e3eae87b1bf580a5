/*
 * Declares an empty class with no fields or methods.
 */
package com.rendalia.helper;

public class ValidateHelper {
}
