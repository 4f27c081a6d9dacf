/*
 * Writes the elements of one structured value by descriptor and element index, and mirrors the
 * decoder's element methods. Argument order is not uniform: encodeIntElement and
 * encodeStringElement take index and value first and the descriptor last. Every other element
 * method takes the descriptor first, so a call site must follow each signature exactly.
 * endStructure takes the descriptor of the structure being closed.
 */
package app.codec;

import descriptors.SerialTypeDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import serialinternal.PrimitiveElementDescriptor;

import serializers.TwoWaySerializer;
import serializers.ValueSerializer;

public interface ValueEncoder {

    public abstract void encodeBooleanElement(@NotNull SerialTypeDescriptor descriptor, int index, boolean value);

    public abstract void encodeByteElement(@NotNull PrimitiveElementDescriptor descriptor, int index, byte value);

    public abstract void encodeShortElement(@NotNull PrimitiveElementDescriptor descriptor, int index, short value);

    /**
     * Parameter order here is (index, value, descriptor), unlike the sibling methods; swapping the
     * ints would compile but write the wrong element.
     */
    public abstract void encodeIntElement(int index, int value, @NotNull SerialTypeDescriptor descriptor);

    public abstract void encodeLongElement(@NotNull PrimitiveElementDescriptor descriptor, int index, long value);

    public abstract void encodeFloatElement(@NotNull PrimitiveElementDescriptor descriptor, int index, float value);

    public abstract void encodeDoubleElement(@NotNull PrimitiveElementDescriptor descriptor, int index, double value);

    public abstract void encodeCharElement(@NotNull PrimitiveElementDescriptor descriptor, int index, char value);

    /**
     * Like encodeIntElement, the descriptor comes last here.
     */
    public abstract void encodeStringElement(int index, @NotNull String value, @NotNull SerialTypeDescriptor descriptor);

    public abstract <T> void encodeSerializableElement(@NotNull SerialTypeDescriptor descriptor, int index,
                                                       @NotNull ValueSerializer<? super T> serializer, T value);

    /**
     * value may be null; the TwoWaySerializer is untyped, so no compile-time check ties it to the
     * value's type.
     */
    public abstract void encodeNullableSerializableElement(@NotNull SerialTypeDescriptor descriptor, int index,
                                                           @NotNull TwoWaySerializer serializer,
                                                           @Nullable Object value);

    public abstract void endStructure(@NotNull SerialTypeDescriptor descriptor);

    /**
     * Returns a per-descriptor flag that callers can check when deciding whether to write an
     * element.
     */
    public abstract boolean shouldEncodeElementDefault(@NotNull SerialTypeDescriptor descriptor);
}
