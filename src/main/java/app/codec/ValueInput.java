/*
 * Reads a single top-level value: primitives and strings directly, or an object through a
 * deserializer. For structured data, beginStructure returns the ValueDecoder that reads its
 * elements. decodeNotNullMark lets a caller check for a null marker before choosing between
 * decodeNull and a real read.
 */
package app.codec;

import descriptors.SerialTypeDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import serializers.ValueDeserializer;

public interface ValueInput {

    byte decodeByte();

    short decodeShort();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    boolean decodeBoolean();

    char decodeChar();

    @NotNull
    String decodeString();

    <T> T decodeSerializableValue(@NotNull ValueDeserializer<T> deserializer);

    @Nullable
    public abstract void decodeNull();

    @NotNull
    public abstract ValueDecoder beginStructure(@NotNull SerialTypeDescriptor descriptor);

    public abstract int decodeElementIndex(@NotNull SerialTypeDescriptor descriptor);

    public abstract boolean decodeNotNullMark();
}
