/*
 * Wraps a ValueVisitor and forwards every visit to it unchanged. When the walk ends, it also turns
 * the shared list of constant items into one array value and hands that to an argument sink under
 * a fixed name. The list is kept by reference, so any items added to it before end() runs are
 * included in the result.
 */
package app.visitor;

import collections.CollectionHelpers;

import constants.ConstantItem;

import constvalues.ArrayLiteralValue;
import constvalues.LiteralValue;

import java.util.ArrayList;

import names.ClassIdentifier;
import names.NameIdentifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingVisitor implements ClassContainer.ValueVisitor {
    /**
     * visitorCopy and delegate refer to the same object: end() uses one field and the forwarding
     * methods use the other.
     */
    public final ClassContainer.ValueVisitor visitorCopy;
    public final AnnotationLoader.ArgumentSink annotationSink;
    public final NameIdentifier typeSink;
    /**
     * The constructor accepts a raw ArrayList, so the element type is not checked when the list is
     * passed in.
     */
    public final ArrayList<ConstantItem> annotations;
    public final ClassContainer.ValueVisitor delegate;

    public DelegatingVisitor(@NotNull AnnotationValueVisitor visitorCopy,
                             @NotNull AnnotationLoader.ArgumentSink annotationSink,
                             @NotNull NameIdentifier typeSink,
                             @NotNull ArrayList annotations) {
        this.visitorCopy = visitorCopy;
        this.annotationSink = annotationSink;
        this.typeSink = typeSink;
        this.annotations = annotations;
        this.delegate = visitorCopy;
    }

    @Override
    public void end() {
        // The wrapped visitor ends first, so anything it does during end() happens before the list
        // becomes the array value.
        visitorCopy.end();
        // For example, a list holding two items becomes a two-element ArrayLiteralValue; an empty
        // list still yields an empty array value that is put under typeSink.
        ArrayLiteralValue attributes = new ArrayLiteralValue(CollectionHelpers.copyToList(annotations));
        this.annotationSink.putArgument(typeSink, attributes);
    }

    @Nullable
    @Override
    public ClassContainer.ElementVisitor visitField(@Nullable NameIdentifier name) {
        // The forwarded calls add nothing to the annotations list themselves.
        return delegate.visitField(name);
    }

    @Override
    public void visitInnerClass(@Nullable NameIdentifier name, @NotNull ClassIdentifier classId, @NotNull NameIdentifier entryName) {
        delegate.visitInnerClass(name, classId, entryName);
    }

    @Override
    public void visitAnnotation(@Nullable NameIdentifier name, @NotNull LiteralValue value) {
        delegate.visitAnnotation(name, value);
    }

    @Override
    public void visitConstant(@Nullable Object value, @Nullable NameIdentifier name) {
        delegate.visitConstant(value, name);
    }

    @Nullable
    @Override
    public ClassContainer.ValueVisitor visitMethod(@NotNull ClassIdentifier classId, @Nullable NameIdentifier name) {
        return delegate.visitMethod(classId, name);
    }
}
