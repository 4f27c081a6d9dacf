/*
 * Narrows the return type of the inherited option builder methods to GlideRequestOptions so that
 * chained calls keep this class. Almost every override calls the superclass method and casts what
 * it returns. The cast only succeeds when the superclass returns this object or another
 * GlideRequestOptions; otherwise a ClassCastException is thrown.
 */
package app.ads2;

/**
 * Request options whose overridden builder methods return this type.
 */
public final class GlideRequestOptions extends g8.g_2 {
    @Override
    public final g8.a_2 D(y7.f_2 transformation) {
        // Passes the transformation to C with true as the second argument, rather than going
        // through the superclass D.
        return (GlideRequestOptions) C(transformation, true);
    }

    @Override
    public final g8.a_2 F() {
        return (GlideRequestOptions) super.F();
    }

    @Override
    public final GlideRequestOptions a(g8.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final g8.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Follows the same path as the f_5 override, so both return the result of the superclass
        // f_5 cast to this type.
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final g8.a_2 f_5() {
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final g8.a_2 h(Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @Override
    public final g8.a_2 i(r7.l_2 cacheStrategy) {
        return (GlideRequestOptions) super.i(cacheStrategy);
    }

    @Override
    public final g8.a_2 j(y7.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.j(downsampleStrategy);
    }

    @Override
    public final g8.a_2 n() {
        // Sets the inherited flag v directly and returns this without calling the superclass n.
        v = true;
        return this;
    }

    @Override
    public final g8.a_2 o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final g8.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final g8.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final g8.a_2 s(int width, int height) {
        return (GlideRequestOptions) super.s(width, height);
    }

    @Override
    public final g8.a_2 t(int resourceId) {
        return (GlideRequestOptions) super.t(resourceId);
    }

    @Override
    public final g8.a_2 u(com.bumptech.glide.i_2 priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public final g8.a_2 x(p7.f_2 option, Object value) {
        return (GlideRequestOptions) super.x(option, value);
    }

    @Override
    public final g8.a_2 y(j8.b_2 key) {
        return (GlideRequestOptions) super.y(key);
    }

    @Override
    public final g8.a_2 z() {
        return (GlideRequestOptions) super.z();
    }
}
