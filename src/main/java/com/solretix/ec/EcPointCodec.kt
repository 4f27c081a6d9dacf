/*
 * Packs two values below a curve order into one byte array, each as a fixed-width big-endian half,
 * and reads them back with the same range check. The companion holds arithmetic modulo 2^255 - 19
 * on eight 32-bit words, least significant first: 16-word intermediate values are folded back to
 * eight words by reduce, and addReduction and subtract move results by one prime. Other members
 * check paging settings, react to ad events, hand out a shared instance gated by the state
 * counter, issue per-key ids from a WorkDatabase, and choose a font loader.
 */
package com.solretix.ec

import app.ads2.AppUtils
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.support.v4.media.b_2
import androidx.work.impl.WorkDatabase
import bytes.ByteArrays
import bytes.ByteLengths
import codec.PointCodec
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import font.FontApi
import font.FontRequest
import fontcompat.LegacyFontLoader
import preference.PreferenceEntry
import java.math.BigInteger
import java.util.Arrays

class EcPointCodec : PointCodec, LevelPlayInterstitialListener {
    constructor()

    // Only validates the paging settings; the instance itself keeps no state.
    constructor(pageSize: Int, prefetchDistance: Int, enablePlaceholders: Boolean, maxSize: Int) {
        // With placeholders off and a prefetch distance of 0, nothing could ask for more pages, so
        // that pairing is rejected.
        if (!enablePlaceholders && prefetchDistance == 0) {
            throw IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in PagingData, so either placeholders must be enabled, or prefetch distance must be > 0.")
        }
        // Int.MAX_VALUE means no limit; otherwise, for example, pageSize 20 with prefetchDistance
        // 5 needs a maxSize of at least 30.
        if (maxSize != Int.MAX_VALUE && maxSize < prefetchDistance * 2 + pageSize) {
            throw IllegalArgumentException(
                "Maximum size must be at least pageSize + 2*prefetchDist, pageSize=$pageSize, prefetchDist=$prefetchDistance, maxSize=$maxSize"
            )
        }
    }

    /**
     * Splits data into two equal halves, each the unsigned byte length of curveOrder (a 32-byte
     * order needs 64 bytes), reads each half as an unsigned big-endian number, and rejects any
     * value not below curveOrder.
     */
    override fun decode(curveOrder: BigInteger, data: ByteArray): Array<BigInteger?> {
        val length = ByteLengths.unsignedByteLength(curveOrder)
        if (data.size != length * 2) {
            throw IllegalArgumentException("Encoding has incorrect length")
        }
        val values = arrayOfNulls<BigInteger>(2)
        val firstBytes = ByteArrays.copyRange(0, length + 0, data)
        val first = BigInteger(1, firstBytes)
        if (first.signum() < 0 || first.compareTo(curveOrder) >= 0) {
            throw IllegalArgumentException("Value out of range")
        }
        values[0] = first
        val secondBytes = ByteArrays.copyRange(length, length + length, data)
        val second = BigInteger(1, secondBytes)
        if (second.signum() < 0 || second.compareTo(curveOrder) >= 0) {
            throw IllegalArgumentException("Value out of range")
        }
        values[1] = second
        return values
    }

    override fun encode(curveOrder: BigInteger, r: BigInteger, s: BigInteger): ByteArray {
        val length = ByteLengths.unsignedByteLength(curveOrder)
        val encoded = ByteArray(length * 2)
        if (r.signum() < 0 || r.compareTo(curveOrder) >= 0) {
            throw IllegalArgumentException("Value out of range")
        }
        val rBytes = r.toByteArray()
        // toByteArray may add a leading sign byte: with length 32, a value whose top bit is set
        // gives 33 bytes, so one is skipped; a value of 1 gives one byte, copied to index 31
        // behind zeros.
        val rSkip = Math.max(0, rBytes.size - length)
        val rLength = rBytes.size - rSkip
        val rStart = length - rLength + 0
        Arrays.fill(encoded, 0, rStart, 0.toByte())
        System.arraycopy(rBytes, rSkip, encoded, rStart, rLength)
        if (s.signum() < 0 || s.compareTo(curveOrder) >= 0) {
            throw IllegalArgumentException("Value out of range")
        }
        val sBytes = s.toByteArray()
        val sSkip = Math.max(0, sBytes.size - length)
        val sLength = sBytes.size - sSkip
        val sStart = length - sLength + length
        Arrays.fill(encoded, length, sStart, 0.toByte())
        System.arraycopy(sBytes, sSkip, encoded, sStart, sLength)
        return encoded
    }

    override fun onAdClicked(info: AdInfo?) {
    }

    override fun onAdClosed(info: AdInfo?) {
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
    }

    /**
     * Of the listener callbacks, only this one acts, resetting the shared AppUtils.counter.
     */
    override fun onAdOpened(info: AdInfo?) {
        AppUtils.counter = 0
    }

    override fun onAdReady(info: AdInfo?) {
    }

    override fun onAdShowFailed(error: IronSourceError?, info: AdInfo?) {
    }

    override fun onAdShowSucceeded(info: AdInfo?) {
    }

    companion object {
        @JvmField
        val DEFAULT = EcPointCodec()

        @JvmField
        var instance: EcPointCodec? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): EcPointCodec {
            // Both parity tests read state: an odd sum or an odd total ends in
            // NullPointerException, and state is rewritten only on the call that first creates
            // instance.
            val current = state
            val low = current and 0x59
            val high = -(-(current or 0x59))
            val sum = ((low or high) shl 1) - (high xor low)
            val remainder = sum % 128
            if ((if (sum % 2 != 0) 19 else 16) != 19) {
                if (instance == null) {
                    instance = EcPointCodec()
                    val masked = remainder and 0x2d
                    val next = masked + ((remainder xor 0x2d) or masked)
                    state = next % 128
                    val parity = next % 2
                }
                val result = instance
                val check = state
                val mixed = check xor 0x51
                val carry = (check and 0x51) shl 1
                val total = ((mixed or carry) shl 1) - (carry xor mixed)
                val totalRemainder = total % 128
                if ((if (total % 2 != 0) 0 else 1) != 0) {
                    return result!!
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /**
         *  prime := 2^255 - 19, least significant word first.
         */
        @JvmField
        val prime = intArrayOf(-19, -1, -1, -1, -1, -1, -1, Int.MAX_VALUE)

        /**
         * prime squared, as sixteen words, least significant word first.
         */
        @JvmField
        val modulusWide = intArrayOf(361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823)

        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, z: IntArray) {
            // tt is 16 words, the double width that reduce reads; z receives the reduced eight
            // words.
            val tt = IntArray(16)
            b_2.P0(x, y, tt)
            reduce(tt, z)
        }

        // Reduces the 16-word value xx modulo prime into z, using 2^255 == 19 (mod prime).
        @JvmStatic
        fun reduce(xx: IntArray, z: IntArray) {
            val x7 = xx[7]
            var c7 = x7
            // Puts bits 255 to 510 of xx into z by shifting the upper half left one bit and
            // pulling in bit 31 of the word below; for example, xx[8] = 1 with bit 255 clear gives
            // z[0] = 2.
            for (i in 0..7) {
                val c15 = xx[i + 8]
                z[0 + i] = c7 ushr 31 or (c15 shl 1)
                c7 = c15
            }
            // Since 2^255 is 19 modulo the prime, each z word times 19 plus the matching low word
            // of xx gives the folded value, carried word by word; in the example above, 2^256 adds
            // 38 to word 0.
            val c = 19L
            var c0 = (z[0].toLong() and 0xFFFFFFFFL) * c + (xx[0].toLong() and 0xFFFFFFFFL) + 0L
            z[0] = c0.toInt()
            c0 = (z[1].toLong() and 0xFFFFFFFFL) * c + (xx[1].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            z[1] = c0.toInt()
            c0 = (z[2].toLong() and 0xFFFFFFFFL) * c + (xx[2].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            z[2] = c0.toInt()
            c0 = (z[3].toLong() and 0xFFFFFFFFL) * c + (xx[3].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            z[3] = c0.toInt()
            c0 = (z[4].toLong() and 0xFFFFFFFFL) * c + (xx[4].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            z[4] = c0.toInt()
            c0 = (z[5].toLong() and 0xFFFFFFFFL) * c + (xx[5].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            z[5] = c0.toInt()
            c0 = (z[6].toLong() and 0xFFFFFFFFL) * c + (xx[6].toLong() and 0xFFFFFFFFL) + (c0 ushr 32)
            z[6] = c0.toInt()
            c0 = c * (z[7].toLong() and 0xFFFFFFFFL) + (0xFFFFFFFFL and xx[7].toLong()) + (c0 ushr 32)
            val z7 = c0.toInt()
            z[7] = z7
            // c8 counts the multiples of 2^255 left above bit 254: twice the carry out of word 7,
            // plus the new bit 31, minus xx's bit 255, which the shift already moved into z[0].
            var c8 = (c0 ushr 32).toInt() shl 1
            c8 += (z7 ushr 31) - (x7 ushr 31)
            // The count is passed on times 19 and bit 31 of z7 is cleared; one addReduction
            // follows when r0(z, prime) returns true.
            z[7] = b_2.z(7, c8 * 19, z) + (z7 and 0x7FFFFFFF)
            if (b_2.r0(z, prime)) addReduction(z)
        }

        // Folds the carry word c and bit 255 of v back into v.
        @JvmStatic
        fun doubleReduce(c: Int, v: IntArray) {
            val v7 = v[7]
            // c is shifted left one bit because a carry word stands for 2^256, which is twice
            // 2^255.
            v[7] = b_2.z(7, ((c shl 1) or (v7 ushr 31)) * 19, v) + (v7 and 0x7FFFFFFF)
            if (b_2.r0(v, prime)) {
                addReduction(v)
            }
        }

        @JvmStatic
        fun square(x: IntArray, z: IntArray) {
            val tt = IntArray(16)
            b_2.j1(x, tt)
            reduce(tt, z)
        }

        @JvmStatic
        fun squareRepeated(x: IntArray, z: IntArray, k: Int) {
            val tt = IntArray(16)
            b_2.j1(x, tt)
            // The do-while reduces at least once, so k = 0 acts like k = 1; k = 3 runs j1 and
            // reduce three times each, and each later j1 call reads the previous z.
            var aux = k
            do {
                reduce(tt, z)
                aux--
                if (aux <= 0) {
                    break
                }
                b_2.j1(z, tt)
            } while (true)
        }

        @JvmStatic
        fun addReduction(z: IntArray) {
            // Subtracts the prime in place: adding 19 at word 0 and removing 2^31 from word 7,
            // which is 2^255, takes away 2^255 - 19.
            var c = (z[0].toLong() and 0xFFFFFFFFL) + 19L
            z[0] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c = b_2.u0(7, 1, z).toLong()
            }
            z[7] = ((z[7].toLong() and 0xFFFFFFFFL) - 2147483648L + c).toInt()
        }

        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray) {
            // When r1 returns nonzero, the prime is added back: 19 comes off word 0 and 2^31 goes
            // onto word 7.
            if (b_2.r1(x, y, z) != 0) {
                var c = (z[0].toLong() and 0xFFFFFFFFL) - 19L
                z[0] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c = b_2.R(7, 1, z).toLong()
                }
                z[7] = ((z[7].toLong() and 0xFFFFFFFFL) + 2147483648L + c).toInt()
            }
        }

        @JvmStatic
        fun multiplyByConstant(x: IntArray, z: IntArray) {
            b_2.c1(8, 0, x, z)
            if (b_2.r0(z, prime)) {
                addReduction(z)
            }
        }

        // Throws ArithmeticException when state + 109 is odd.
        @JvmStatic
        fun verifyState() {
            val current = state
            val sum = ((current or 0x6d) shl 1) - (current xor 0x6d)
            val remainder = sum % 128
            if ((if (sum % 2 != 0) 69 else 92) != 92) {
                val quotient = 18 / 0
            }
        }

        /**
         * Shared mutable counter that getInstance and verifyState read and that only getInstance
         * writes.
         */
        @JvmField
        var state: Int = 1

        // Stores the next id for the key and returns the current one.
        @JvmStatic
        fun nextSequence(database: WorkDatabase, key: String): Int {
            val value = database.b().a(key)
            // A missing entry counts as 0, so the first call for a key returns 0 and stores 1; a
            // stored 41 returns 41 and stores 42.
            val currentIndex: Int =
                if (value != null) value.toInt() else 0
            // At Int.MAX_VALUE, the next id wraps to 0 instead of overflowing to a negative
            // number.
            val nextIndex = if (currentIndex != Int.MAX_VALUE) currentIndex + 1 else 0
            database.b().b(PreferenceEntry(key, nextIndex.toLong()))
            return currentIndex
        }

        @JvmStatic
        fun createTypeface(context: Context, request: FontRequest): Typeface {
            // API 26 (Android O) and up load through FontApi; older versions load
            // request.resourceId through LegacyFontLoader, and a null result there becomes a
            // NullPointerException.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                FontApi.instance.load(context, request)
            } else {
                val typeface = LegacyFontLoader.load(request.resourceId, context)
                typeface!!
            }
        }
    }
}
