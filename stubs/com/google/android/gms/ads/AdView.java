// Stand-in: the ads SDK's banner view (not served): only named.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's banner, this is not a View and has no members.
 */
public class AdView {
}
