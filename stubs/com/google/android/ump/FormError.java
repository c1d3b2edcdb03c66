// Stand-in: the consent SDK's form error (not served).
package com.google.android.ump;

/**
 * Carries no code or message, unlike the SDK's error.
 */
public class FormError {
}
