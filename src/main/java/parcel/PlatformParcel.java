/*
 * Stores versioned fields in an Android Parcel as records made of a size int, a field-id int and
 * the payload, where size counts all three. A writer calls o(fieldId) before each field's payload.
 * o backfills the previous field's size through writeEntrySize and leaves a placeholder, so the
 * last field's size is filled only when writeEntrySize runs again. A reader calls h(fieldId),
 * which skips records until the id matches and leaves the parcel at that payload; the typed
 * readers then consume it in the order it was written.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import collection.LookupMap;

import com.applovin.exoplayer2.callbacks.q0_2;

import java.lang.reflect.Method;

/**
 * {@link VersionedParcel} backed by a {@link Parcel}.
 */
public final class PlatformParcel extends VersionedParcel {

    /**
     * Byte range of the parcel that this instance may scan; position is the offset of the next
     * record header to read.
     */
    public final int start;
    public final int end;
    public int position;

    public final Parcel parcel;
    /**
     * Maps each written field id to the offset of its size placeholder.
     */
    public final SparseIntArray offsets;
    public final String prefix;
    /**
     * Id from the most recently read header, or -1 before any header has been read.
     */
    public int currentField;
    /**
     * Field whose size placeholder is still unfilled, or -1 until o first runs.
     */
    public int lastFieldId;

    /**
     * Constructs a VersionedParcel backed by the specified Parcel.
     *
     * @param parcel the backing Parcel
     */
    public PlatformParcel(Parcel parcel) {
        // Covers the range from the parcel's current position up to its data size, with an empty
        // prefix and fresh lookup caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(),
                new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    public PlatformParcel(Parcel parcel, int start, int end, String prefix,
                          LookupMap<String, Method> readCache,
                          LookupMap<String, Method> writeCache,
                          LookupMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        offsets = new SparseIntArray();
        currentField = -1;
        lastFieldId = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        position = start;
        this.prefix = prefix;
    }


    @Override
    public final PlatformParcel a() {
        // The nested parcel starts at the current data position. If no record has been scanned,
        // position still equals start and the child keeps the full end; otherwise the child stops
        // at the end of the current record. Its prefix gains two spaces, and the lookup caches are
        // shared.
        return new PlatformParcel(parcel, parcel.dataPosition(),
                position == start ? end : position, q0_2.f(new StringBuilder(), prefix, "  "), a, b, c);
    }

    @Override
    public final boolean h(int fieldId) {
        while (position < end) {

            // Ids are compared as decimal strings, so the order is lexicographic: a search for 9
            // keeps skipping past a record with id 10.
            if (currentField == fieldId) {
                return true;
            } else if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            // Each pass reads a header at position and moves position past the whole record. The
            // parcel is left just after the id, which is the payload start if that id matches on
            // the next check.
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentField = parcel.readInt();
            position += size;
        }
        return currentField == fieldId;
    }

    public final void writeEntrySize() {
        if (lastFieldId >= 0) {
            int offset = offsets.get(lastFieldId);
            // The size spans from the placeholder to the current position. A field started at 100
            // with a four-byte int payload ends at 112, so 12 is written at 100 and the position
            // is restored to 112.
            int fieldSize = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(fieldSize - offset);
            parcel.setDataPosition(fieldSize);
        }
    }

    @Override
    public final <T extends Parcelable> T k() {
        // Resolves the Parcelable's class with this class's loader.
        ClassLoader classLoader = PlatformParcel.class.getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override
    public final void u(Parcelable val) {
        parcel.writeParcelable(val, 0);
    }

    @Override
    public final void q(byte[] val) {
        // A length of -1 marks null, and f maps it back to null; a non-null array carries this
        // length ahead of writeByteArray's own data.
        if (val != null) {
            parcel.writeInt(val.length);
            parcel.writeByteArray(val);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void s(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void r(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public final void v(String val) {
        parcel.writeString(val);
    }

    @Override
    public final int i() {
        return parcel.readInt();
    }

    @Override
    public final void p(boolean val) {
        // Booleans are written as 1 or 0; e reads any non-zero int as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final boolean e() {
        return parcel.readInt() != 0;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final byte[] f() {
        final int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        final byte[] val = new byte[size];
        parcel.readByteArray(val);
        return val;
    }

    @Override
    public final String m() {
        return parcel.readString();
    }

    /**
     * Must be called before each field's payload. It closes the previous field's size first,
     * because only one pending placeholder is tracked at a time.
     */
    @Override
    public final void o(int fieldId) {
        writeEntrySize();
        lastFieldId = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        s(0); // We will fill the int with the proper value in writeEntrySize
        s(fieldId);
    }
}
