/*
 * Stand-in for the Facebook Audience Network SDK (see README): an ad this app can load.
 */
package com.facebook.ads;

public interface Ad {
}
