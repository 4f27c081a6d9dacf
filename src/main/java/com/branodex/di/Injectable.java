package com.branodex.di;

/**
 * Marks an activity or fragment whose @Inject fields the app fills when it is created (the
 * Application's lifecycle callbacks), before its own code reads them.
 */
public interface Injectable {
}
