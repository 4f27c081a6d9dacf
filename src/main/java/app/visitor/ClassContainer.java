/*
 * Visitor-style access to one class's binary contents. A container reports its identifier,
 * location and header, and it accepts handlers and a listener. A ContainerHandler receives
 * handleMethod for each signature, and the ValueVisitor it returns receives the nested visits.
 * Nested visits can return further visitors, forming a tree walk in which each visitor gets end()
 * or finish() at its close. Methods that return visitors are @Nullable, so callers must handle a
 * null return.
 */
package app.visitor;

import constvalues.LiteralValue;

import metadata.BinaryClassHeader;

import names.ClassIdentifier;
import names.NameIdentifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reflectclass.ElementSource;

public interface ClassContainer {
    @NotNull
    ClassIdentifier getType();

    @NotNull
    String getLocation();//位置

    void addVisitor(@NotNull ContainerHandler visitor);

    @NotNull
    BinaryClassHeader getAttributes();

    void setListener(@NotNull ContainerListener listener);

    interface ContainerHandler {
        /**
         * Terminates the handler's walk.
         */
        void finish();//终止

        @Nullable
        ClassContainer.ValueVisitor handleMethod(@NotNull ClassIdentifier signature, @NotNull ElementSource value);
    }

    interface ValueVisitor {
        void end();

        @Nullable
        ClassContainer.ElementVisitor visitField(@Nullable NameIdentifier name);

        void visitInnerClass(@Nullable NameIdentifier name, @NotNull ClassIdentifier classId, @NotNull NameIdentifier entryName);

        void visitAnnotation(@Nullable NameIdentifier name, @NotNull LiteralValue value);

        void visitConstant(@Nullable Object value, @Nullable NameIdentifier name);

        @Nullable
        ClassContainer.ValueVisitor visitMethod(@NotNull ClassIdentifier classId, @Nullable NameIdentifier name);
    }

    interface ElementVisitor {
        void end();

        void visitLocalVar(@NotNull ClassIdentifier classId, @NotNull NameIdentifier name);

        void visitAnnotationValue(@NotNull LiteralValue value);

        /**
         * A plain value.
         */
        void visitValue(@Nullable Object value);//value

        @Nullable
        ClassContainer.ValueVisitor visitNested(@NotNull ClassIdentifier classId);
    }
}
