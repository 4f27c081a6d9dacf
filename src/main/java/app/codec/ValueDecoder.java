/*
 * Reads the elements of one structured value by descriptor and element index, once the structure
 * has been opened. Each primitive read takes either a SerialTypeDescriptor or a
 * PrimitiveElementDescriptor, as its signature states, so an implementation must accept that exact
 * descriptor type. Nested values go through the serializable-element methods, which take a
 * deserializer and the previous value. endStructure takes no descriptor, so the implementation has
 * to know which structure it closes.
 */
package app.codec;

import descriptors.SerialTypeDescriptor;

import modules.SerializerModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import serialinternal.PrimitiveElementDescriptor;

import serializers.TwoWaySerializer;
import serializers.ValueDeserializer;

public interface ValueDecoder {

    /**
     * Returns the element count that the implementation decodes for a collection described by
     * descriptor.
     */
    public abstract int decodeCollectionSize(@NotNull SerialTypeDescriptor descriptor);

    public abstract boolean decodeBooleanElement(@NotNull SerialTypeDescriptor descriptor, int index);

    public abstract byte decodeByteElement(@NotNull PrimitiveElementDescriptor descriptor, int index);

    public abstract short decodeShortElement(@NotNull PrimitiveElementDescriptor descriptor, int index);

    public abstract int decodeIntElement(@NotNull SerialTypeDescriptor descriptor, int index);

    public abstract long decodeLongElement(@NotNull PrimitiveElementDescriptor descriptor, int index);

    public abstract float decodeFloatElement(@NotNull PrimitiveElementDescriptor descriptor, int index);

    public abstract double decodeDoubleElement(@NotNull PrimitiveElementDescriptor descriptor, int index);

    public abstract char decodeCharElement(@NotNull PrimitiveElementDescriptor descriptor, int index);

    @NotNull
    public abstract String decodeStringElement(@NotNull SerialTypeDescriptor descriptor, int index);

    /**
     * previousValue passes an existing value, or null, to the implementation along with the
     * deserializer that produces the element.
     */
    public abstract <T> T decodeSerializableElement(@NotNull SerialTypeDescriptor descriptor, int index,
                                                    @NotNull ValueDeserializer<T> deserializer,
                                                    @Nullable T previousValue);

    /**
     * Unlike the generic variant, this returns Object and takes a TwoWaySerializer, and it may
     * return null.
     */
    @Nullable
    public abstract Object decodeNullableSerializableElement(@NotNull SerialTypeDescriptor descriptor, int index,
                                                             @NotNull TwoWaySerializer serializer,
                                                             @Nullable Object previousValue);

    public abstract void beginStructure(@NotNull SerialTypeDescriptor descriptor);

    public abstract void endStructure();

    /**
     * Despite its name, this returns the SerializerModule, not a type descriptor.
     */
    @NotNull
    public abstract SerializerModule getDescriptor();
}
