/*
 * Provides ready-made, shared tokens for arrays of each primitive type and its wrapper, fourteen
 * in all. Each one is an empty anonymous subclass, so its type argument stays recorded in that
 * subclass's generic superclass. Callers use the static fields rather than building new tokens.
 */
package com.solretix.ec;

import android.support.v4.media.TypeCaptureBase;

public class ArrayTypeToken<T> extends TypeCaptureBase {
    /**
     * The trailing braces make each instance an anonymous subclass; a plain new
     * ArrayTypeToken<int[]>() would leave no type argument in any class signature.
     */
    public final static ArrayTypeToken<int[]> intArray = new ArrayTypeToken<int[]>() {
    };
    public final static ArrayTypeToken<Integer[]> integerArray = new ArrayTypeToken<Integer[]>() {
    };

    public final static ArrayTypeToken<byte[]> primitiveByteArray = new ArrayTypeToken<byte[]>() {
    };

    public final static ArrayTypeToken<Byte[]> byteWrapperArray = new ArrayTypeToken<Byte[]>() {
    };

    public final static ArrayTypeToken<char[]> charArray = new ArrayTypeToken<char[]>() {
    };

    public final static ArrayTypeToken<Character[]> characterArray = new ArrayTypeToken<Character[]>() {
    };

    public final static ArrayTypeToken<long[]> longArray = new ArrayTypeToken<long[]>() {
    };
    public final static ArrayTypeToken<Long[]> longWrapperArray = new ArrayTypeToken<Long[]>() {
    };
    public final static ArrayTypeToken<float[]> floatArray = new ArrayTypeToken<float[]>() {
    };
    public final static ArrayTypeToken<Float[]> floatWrapperArray = new ArrayTypeToken<Float[]>() {
    };
    public final static ArrayTypeToken<double[]> doubleArray = new ArrayTypeToken<double[]>() {
    };
    public final static ArrayTypeToken<Double[]> doubleWrapperArray = new ArrayTypeToken<Double[]>() {
    };
    public final static ArrayTypeToken<boolean[]> booleanArray = new ArrayTypeToken<boolean[]>() {
    };
    public final static ArrayTypeToken<Boolean[]> booleanWrapperArray = new ArrayTypeToken<Boolean[]>() {
    };

    /**
     * Passes null to the base constructor, so no type is given as an argument here.
     */
    public ArrayTypeToken() {
        super(null);
    }

}
