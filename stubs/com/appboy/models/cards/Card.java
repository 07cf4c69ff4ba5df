// Stand-in for Braze's com.appboy.models.cards.Card (the SDK's old package, in no served artifact);
// written from the app's callers, which only pass cards along and read no member.
package com.appboy.models.cards;

/**
 * The class is empty here; the SDK's Card holds the card's id, content and state.
 */
public abstract class Card {
}
