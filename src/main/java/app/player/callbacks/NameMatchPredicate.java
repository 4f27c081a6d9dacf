/*
 * Tests whether a NamedItem's name equals titleText exactly and case-sensitively; a null item name
 * throws NullPointerException.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import subtitles.NamedItem;

public final class NameMatchPredicate implements Predicate {

    public final String titleText;

    public NameMatchPredicate(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public final boolean test(Object obj) {
        String name = titleText;
        return ((NamedItem) obj).getName().equals(name);
    }
}
