// Stand-in for Vungle 6's VungleException (ad SDK, not rebuilt).
package com.vungle.warren.error;

/** A Vungle error; the stand-in SDK never reports one. */
public class VungleException extends Exception {
}
