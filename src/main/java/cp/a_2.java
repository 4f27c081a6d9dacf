/*
 * Declares constant n_2 values built from dotted-decimal strings. Interface fields are implicitly
 * public, static and final, and they are set once, in textual order, when the interface is
 * initialized.
 */
package cp;

import vo.n_2;

public interface a_2 {
    // The intermediate identifiers are created but not kept
    static n_2 initCertificatePolicies() {
        new n_2("1.3.6.1.4.1.11591.1");
        new n_2("1.3.6.1.4.1.11591.2");
        new n_2("1.3.6.1.4.1.11591.2.1");
        new n_2("1.3.6.1.4.1.11591.2.1.1");
        new n_2("1.3.6.1.4.1.11591.3");
        new n_2("1.3.6.1.4.1.11591.12");
        return new n_2("1.3.6.1.4.1.11591.12.2");
    }

    static n_2 initExtendedKeyUsage() {
        new n_2("1.3.6.1.4.1.11591.13");
        return new n_2("1.3.6.1.4.1.11591.13.2");
    }

    static boolean initialize() {
        new n_2("1.3.6.1.4.1.11591.14");
        new n_2("1.3.6.1.4.1.11591.14.1");
        new n_2("1.3.6.1.4.1.11591.15").A("1");
        return true;
    }

    /**
     * a and b each call a helper method that builds further n_2 values first and keeps only its
     * last one.
     */
    n_2 a = initCertificatePolicies();
    n_2 b = initExtendedKeyUsage();
    n_2 c = new n_2("1.3.6.1.4.1.11591.13.2.1");
    n_2 d = new n_2("1.3.6.1.4.1.11591.13.2.2");
    n_2 e = new n_2("1.3.6.1.4.1.11591.13.2.3");
    n_2 f = new n_2("1.3.6.1.4.1.11591.13.2.4");
    n_2 g = new n_2("1.3.6.1.4.1.11591.13.2.21");
    n_2 h = new n_2("1.3.6.1.4.1.11591.13.2.22");
    n_2 i = new n_2("1.3.6.1.4.1.11591.13.2.23");
    n_2 j = new n_2("1.3.6.1.4.1.11591.13.2.24");
    n_2 k = new n_2("1.3.6.1.4.1.11591.13.2.41");
    n_2 l = new n_2("1.3.6.1.4.1.11591.13.2.42");
    n_2 m = new n_2("1.3.6.1.4.1.11591.13.2.43");
    n_2 n = new n_2("1.3.6.1.4.1.11591.13.2.44");
    /**
     * Set after every other field; initialize() always returns true. The static methods are
     * implicitly public, and each call builds new values.
     */
    boolean initialized = initialize();
}
