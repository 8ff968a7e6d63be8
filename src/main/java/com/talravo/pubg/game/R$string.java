/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.talravo.pubg.game;

public final class R$string {
}
