/*
 * Each getResolver call builds a fresh StreamResolver for the Context, and the class itself has no
 * instances.
 */
package factories;

import android.content.Context;

import storage.StreamResolver;

/** Hands out the download-folder resolver. */
public final class ResolverFactory {

    private ResolverFactory() {
    }

    public static StreamResolver getResolver(Context context) {
        return new StreamResolver(context);
    }
}
