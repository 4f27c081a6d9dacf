/*
 * Holds one shared ArrayTypeToken whose anonymous subclass records Date as its type argument.
 */
package com.solretix.ec;

import android.support.v4.media.TypeCaptureBase;

import java.util.Date;

public abstract class DateTypeToken<T> extends TypeCaptureBase {
    public final static ArrayTypeToken<Date> dateType = new ArrayTypeToken<Date>() {
    };
}
