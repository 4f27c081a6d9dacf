/*
 * Pairs a Status with an optional payload so a caller can return a result and its outcome
 * together. Only SUCCESS and ERROR have factories, so LOADING needs the public constructor.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {
    public final Status status;
    @Nullable
    public final T data;

    public Resource(@NonNull Status status, @Nullable T data) {
        this.status = status;
        this.data = data;
    }

    @NonNull
    public static <T> Resource<T> success(@NonNull T data) {
        return new Resource<T>(Status.SUCCESS, data);
    }

    /**
     * Unlike success, the data here may be null.
     */
    @NonNull
    public static <T> Resource error(T data) {
        return new Resource<T>(Status.ERROR, data);
    }

    public enum Status {SUCCESS, ERROR, LOADING}
}
