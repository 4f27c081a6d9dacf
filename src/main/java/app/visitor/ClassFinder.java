/*
 * Looks up a class container either by identifier or by lookup key. Both lookups are typed to
 * return Found, so a miss is reported as null, never as Absent.
 */
package app.visitor;

import javamodel.ClassLookupKey;

import names.ClassIdentifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reflectclass.LoadedClassContainer;

import resolution.ClassProvider;

public interface ClassFinder extends ClassProvider {

    @Nullable
    Result2.Found findClass(@NotNull ClassIdentifier classId);

    @Nullable
    Result2.Found findClassByKey(@NotNull ClassLookupKey key);

    static abstract class Result2 {

        /**
         * Wraps a LoadedClassContainer but exposes it only as a ClassContainer.
         */
        public static final class Found extends Result2 {
            @NotNull
            public final ClassContainer container;

            public Found(@NotNull LoadedClassContainer container) {
                this.container = container;
            }
        }

        /**
         * Carries no data; neither find method in this interface can return it.
         */
        public static final class Absent extends Result2 {
        }
    }
}
