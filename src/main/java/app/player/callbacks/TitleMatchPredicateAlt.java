/*
 * Accepts a StreamLink only when its title matches the stored string exactly. A non-StreamLink
 * argument throws ClassCastException in the cast.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import app.model.link.StreamLink;

public final class TitleMatchPredicateAlt implements Predicate {
    public final String title;

    public TitleMatchPredicateAlt(String title) {
        this.title = title;
    }

    @Override
    public final boolean test(Object t) {
        String title = this.title;

        return ((StreamLink) t).getTitle().equals(title);
    }
}
