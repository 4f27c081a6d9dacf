/*
 * Top-level helpers with no shared state. They cover small Int and Long sums and appends to a
 * caller's StringBuilder that return its whole text. They also write one element of a
 * LazyStringList into a protobuf stream, register an algorithm on a ConfigurableProvider, and
 * create a RemoteException after handing the message and cause to zzcat.zzh.
 */
@file:JvmName("a_2")

package android.support.v4.media

import android.os.RemoteException

import com.explorestack.protobuf.CodedOutputStream
import com.explorestack.protobuf.GeneratedMessageV3
import com.explorestack.protobuf.LazyStringList
import com.google.android.gms.internal.ads.zzcat

import java.io.IOException
import java.util.UUID

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Example: a(10, 5, 2, 1) gives 10 + 5 - 2 - 1 = 12, and overflow wraps silently.
 */
fun a(base: Int, added: Int, subtracted: Int, subtracted2: Int): Int {
    return base + added - subtracted - subtracted2
}

@Throws(IOException::class)
fun b(list: LazyStringList, index: Int, stream: CodedOutputStream, fieldNumber: Int, total: Int, increment: Int): Int {
    // Writes the raw element at index under fieldNumber, then returns the running total advanced
    // by increment.
    GeneratedMessageV3.writeString(stream, fieldNumber, list.getRaw(index))
    return total + increment
}

fun c(factor: Long, multiplier: Long, addend: Long, addend2: Long): Long {
    // Example: c(2, 3, 1, 1) gives 2 * 3 + 1 + 1 = 8.
    return (factor * multiplier) + addend + addend2
}

fun d(message: String?, throwable: Throwable?): RemoteException {
    zzcat.zzh(message, throwable)
    return RemoteException()
}

fun e(expression: String?): String {
    // The argument is not read, and each call returns a new random UUID string.
    val uuid: String = UUID.randomUUID().toString()
    return uuid
}

fun f(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun g(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun h(builder: StringBuilder, keySuffix: String?, provider: ConfigurableProvider, className: String?, nextPrefix: String?): StringBuilder {
    builder.append(keySuffix)
    // Registers under the builder's full text, then starts a fresh builder from nextPrefix for the
    // next key and leaves the old one as it is.
    provider.addAlgorithm(builder.toString(), className)
    return StringBuilder(nextPrefix)
}

fun i() {}

fun j(value: Any?, first: Int, second: Int, third: Int) {
    throw NullPointerException()
}
