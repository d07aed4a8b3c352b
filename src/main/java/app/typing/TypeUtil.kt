/*
 * Collects stateless helpers in the companion of TypeUtil, whose own overrides throw or return
 * nothing. validateUtf8 scans bytes and hands an unfinished trailing sequence to decodeUtf8Tail,
 * which packs it through decodeTwoBytes or decodeThreeBytes; isValidUtf8 accepts only a 0 result.
 * getCollectionKind relies on unwrapInlineDescriptor, which relies on getClassId. Other helpers
 * walk descriptors or supertypes recursively, build a JSON configuration, or wrap exceptions,
 * serialization and coroutine resumption.
 */
package app.typing

import app.typing.m_2
import app.typing.n_2
import app.typing.u_2
import a20.g1_2
import app.measurement.c4_2
import app.measurement.d6_2
import app.measurement.e6_2
import app.measurement.f6_2
import app.measurement.xb_2
import app.measurement.y4_2
import java.io.Serializable
import java.util.concurrent.CancellationException
import jz.a1_2
import kotlin.coroutines.Continuation
import app.util3.j2_2
import app.util3.o0_2
import app.measurement2.n0_2
import app.measurement2.p0_2
import app.measurement2.q0_2
import q10.z_2
import z00.a0_2

/**
 * c always throws, a does nothing, and b, d, e and f always return null.
 */
open class TypeUtil : u_2, n0_2 {

    override fun c(types: Collection<a0_2>): a0_2 {
        throw (AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString()))
    }

    override fun zza(): Any? {
        val flags: p0_2 = q0_2.c
        return xb_2.d.zza().a()
    }

    override fun a(kotlinType: a0_2, descriptor: jz.e_2) {
    }

    override fun b(kotlinType: a0_2): a0_2? {
        return null
    }

    override fun d(descriptor: jz.e_2): String? {
        return null
    }

    override fun e(descriptor: jz.e_2): String? {
        return null
    }

    override fun f(descriptor: jz.e_2): Any? {
        return null
    }

    companion object {
        @JvmField
        val primary = TypeUtil()

        @JvmField
        val secondary = TypeUtil()

        /**
         * Throws IllegalStateException when key is absent or maps to something other than a
         * po.f_2. The value is stored even if equal; a wrapper holding "a" set to "a" returns
         * false, set to null returns true.
         */
        @JvmStatic
        fun updateWrapperValue(map: Map<Int, Any?>, key: Int, value: Any?): Boolean {
            val entry = map[key]
            val wrapper: po.f_2? = if (entry is po.f_2) entry else null
            if (wrapper == null) {
                throw IllegalStateException("wrapper can't be null")
            }
            val changed = wrapper.a != value
            wrapper.a = value
            return changed
        }

        /**
         * A member accepted by properties.a wins, even one named hasOwnProperty, and must be an
         * hs.j_2; only without one does hasOwnProperty get built-in handling, and any other name
         * throws IllegalArgumentException. A callee that isn't an hs.t_2 ends in
         * ClassCastException.
         */
        @JvmStatic
        fun invokeMethodOrHasOwnProperty(properties: hs.l_2, callee: hs.p_2, evaluator: c4_2, list: List<hs.p_2>): hs.p_2 {
            val target = callee as hs.t_2
            if (properties.a(target.c)) {
                val member = properties.y(target.c)
                if (member !is hs.j_2) {
                    throw (IllegalArgumentException(String.format("%s is not a function", target.c)))
                }
                return member.d(evaluator, list)
            }
            if ("hasOwnProperty" == target.c) {
                y4_2.h("hasOwnProperty", 1, list)
                // The first argument's evaluated zzi() picks e0 when properties.a accepts it, f0
                // otherwise.
                return if (properties.a(evaluator.b(list.get(0)).zzi())) {
                    hs.p_2.e0
                } else {
                    hs.p_2.f0
                }
            }
            throw (IllegalArgumentException(String.format("Object has no function %s", target.c)))
        }

        /**
         * Already-wrapped values pass through, so repeated calls never nest wrappers.
         */
        @JvmStatic
        fun wrapForSerialization(value: d6_2): d6_2 {
            if (value is f6_2 || value is e6_2) {
                return value
            }
            return if (value is Serializable) e6_2(value) else f6_2(value)
        }

        /**
         * After initCause, the result's cause can't be set again, even when cause is null.
         */
        @JvmStatic
        fun cancellationWithCause(message: String?, cause: Throwable?): CancellationException {
            val cancellationException = CancellationException(message)
            cancellationException.initCause(cause)
            return cancellationException
        }

        // Bit 0 of flags selects the default instance as the base configuration.
        @JvmStatic
        fun buildJsonConfiguration(
            json: b20.a_2?,
            builderAction: Function1<b20.d_2, Unit>,
            flags: Int
        ): b20.a_2 {
            // With bit 0 clear, the passed configuration is used as the base.
            val from: b20.a_2? = if ((flags and 1) != 0) b20.a_2.d else json
            // Throws NullPointerException when bit 0 is clear and json is null.
            val builder = b20.d_2(from!!)
            builderAction.invoke(builder)
            // The checks run after builderAction and stop at the first violation.
            if (builder.i && builder.j != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString())
            }
            if (!builder.f) {
                if (builder.g != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used".toString())
                }
            } else if (builder.g != "    ") {
                val g = builder.g
                // i ends as a flag: 1 if every character is a space, tab, carriage return or
                // newline, 0 otherwise. " \t" gives 1, "--" stops at index 0 with 0, and an empty
                // g gives 1 and is accepted.
                var i = 0
                while (true) {
                    if (i >= g.length) {
                        i = 1
                        break
                    }
                    val charAt = g.get(i)
                    val isSymbol = charAt == ' ' || charAt == '\t' || charAt == '\r' || charAt == '\n'
                    if (!isSymbol) {
                        i = 0
                        break
                    }
                    i++
                }
                if (i == 0) {
                    var s =
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.g
                    throw IllegalArgumentException(s.toString())
                }
            }
            // builder.b is passed sixth, after builder.f.
            var configuration = b20.f_2(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h, builder.i, builder.j, builder.k, builder.l
            )
            return b20.k_2(configuration, builder.m)
        }

        @JvmStatic
        fun unwrapInlineDescriptor(e: y10.e_2, module: d20.c_2): y10.e_2 {
            var descriptor: y10.e_2 = e
            // Without a class id or a serializer registered in module, a descriptor of this kind
            // comes back unchanged; with one, the serializer's descriptor is unwrapped in turn.
            if (descriptor.g() == y10.j_2.a_2.a) {
                val classRef = getClassId(descriptor)
                var contextual: y10.e_2? = null
                if (classRef != null) {
                    val serializer = d20.c_2.c(module, classRef, null, 2, null)
                    if (serializer != null) {
                        contextual = serializer.descriptor
                    }
                }
                if (contextual != null) {
                    val unwrapInlineDescriptor = unwrapInlineDescriptor(contextual, module)
                    if (unwrapInlineDescriptor != null) {
                        descriptor = unwrapInlineDescriptor
                    }
                }
            } else if (descriptor.isInline()) {
                // Nested inline descriptors collapse to the innermost element 0.
                descriptor = unwrapInlineDescriptor(descriptor.i(0), module)
            }
            return descriptor
        }

        /**
         * Returns the same instance, e.g. an IOException; null, RuntimeException and Error
         * subclasses throw IllegalArgumentException.
         */
        @JvmStatic
        fun requireCheckedException(e: Throwable?): Throwable {
            if (e == null || e is RuntimeException || e is Error) {
                throw (IllegalArgumentException("Not a checked exception: $e"))
            }
            return e
        }

        /**
         * Only two non-empty inputs are combined, first before second; otherwise the non-empty
         * one, or second when both are empty, is returned as is.
         */
        @JvmStatic
        fun mergeAnnotations(first: kz.h_2, second: kz.h_2): kz.h_2 {
            var merged = first
            if (merged.isEmpty()) {
                merged = second
            } else if (!second.isEmpty()) {
                merged = kz.k_2(first, second)
            }
            return merged
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParametersTypes: Collection<tz.h_2>,
            oldValueParameters: Collection<a1_2>,
            owner: jz.a_2
        ): List<mz.n0_2> {
            newValueParametersTypes.size
            oldValueParameters.size
            // Pairing is by position, and zip stops at the shorter collection, so surplus entries
            // on either side are dropped without error.
            val pairs = newValueParametersTypes.zip(oldValueParameters)
            val list = ArrayList<mz.n0_2>(pairs.size)
            // Each copy keeps the old index, annotations, name, source and two flags, takes its
            // type and one flag from the new data, and is built with owner.
            for ((newData, oldParameter) in pairs) {
                val index = oldParameter.index
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val type = newData.a
                val dataFlag = newData.b
                val firstOldFlag = oldParameter.c0()
                val secondOldFlag = oldParameter.X()
                // Rebuilt from the new type only when the old parameter had an element type.
                val elementType = if (oldParameter.k0() != null) p00.a_2.j(owner).n().g(newData.a) else null
                val source = oldParameter.source
                list.add(mz.n0_2(owner, null, index, annotations, name, type, dataFlag, firstOldFlag, secondOldFlag, elementType, source))
            }
            return list
        }

        @JvmStatic
        fun findEntry(finder: m_2, name: h00.b_2): n_2? {
            val entry = finder.a(name)
            return entry?.a()
        }

        /**
         * Unwraps any depth of g1_2 layers until a y10.b_2 supplies its b; anything else yields
         * null.
         */
        @JvmStatic
        fun getClassId(descriptor: y10.e_2): az.d_2? {
            return if (descriptor is y10.b_2) {
                descriptor.b
            } else if (descriptor is g1_2) {
                getClassId(descriptor.a)
            } else {
                null
            }
        }

        // Walks the supertypes for the first matching class and returns its scope, recursing upwards.
        @JvmStatic
        fun findSealedClassScope(descriptor: jz.e_2): vz.o_2? {
            val staticValue = p00.a_2.a_5
            var superclass: jz.e_2? = null
            // Skips supertypes accepted by gz.f_2.z and takes only the first whose classifier
            // passes l00.f_2.o, casting that classifier to jz.e_2.
            for (supertype in descriptor.q().G0().c()) {
                if (gz.f_2.z(supertype)) {
                    continue
                }
                val classifier = supertype.G0().d()
                if (l00.f_2.o(classifier)) {
                    superclass = classifier as jz.e_2
                    break
                }
            }
            var candidate = superclass
            if (candidate == null) {
                return null
            }
            val scope = candidate.R()
            var result: vz.o_2? = null
            // A scope of another type continues the search from that superclass; a missing
            // superclass returns null and ends the recursion.
            if (scope is vz.o_2) {
                result = scope
            }
            return result ?: findSealedClassScope(candidate)
        }

        /**
         * False for names outside rz.j_2.e_4. Inside it, true when p00.a_2.c of the descriptor is
         * in rz.j_2.d and i() is empty; otherwise true only if gz.f_2.B accepts the descriptor and
         * some overridden descriptor from f() qualifies recursively.
         */
        @JvmStatic
        fun isOverrideOfSpecialBuiltin(descriptor: jz.b_2): Boolean {
            val instance = rz.j_2.a
            val contains = rz.j_2.e_4.contains(descriptor.name)
            var result = false
            if (contains) {
                if (!rz.j_2.d.contains(p00.a_2.c(descriptor)) || !descriptor.i().isEmpty()) {
                    if (gz.f_2.B(descriptor)) {
                        val collection = descriptor.f()
                        if (collection.isEmpty()) {
                            return result
                        }
                        val iterator = collection.iterator()
                        // result mirrors hasNext, so exhausting the overridden descriptors returns
                        // false.
                        while (true) {
                            result = iterator.hasNext()
                            if (!result) {
                                return result
                            }
                            val overridden = iterator.next()
                            if (isOverrideOfSpecialBuiltin(overridden)) {
                                result = true
                                break
                            }
                        }
                    }
                    return result
                }
                return true
            }
            return result
        }

        /**
         * index is just past the lead byte, so limit - index counts 0 to 2 following bytes; any
         * other count raises AssertionError. A lone lead is its own state if it is at most -12
         * (0xF4), else -1.
         */
        @JvmStatic
        fun decodeUtf8Tail(bytes: ByteArray, index: Int, limit: Int): Int {
            val byte1 = bytes[index - 1].toInt()
            val remaining = limit - index
            var result = -1
            if (remaining != 0) {
                if (remaining != 1) {
                    if (remaining != 2) {
                        throw (AssertionError())
                    }
                    return decodeThreeBytes(byte1, bytes[index].toInt(), bytes[index + 1].toInt())
                }
                return decodeTwoBytes(byte1, bytes[index].toInt())
            }
            if (byte1 <= -12) {
                result = byte1
            }
            return result
        }

        @JvmStatic
        fun isSpecialType(type: a0_2): Boolean {
            return type.J0() is z00.r_2
        }

        /**
         * Any nonzero state fails, so input ending mid-sequence counts as invalid.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, index: Int, limit: Int): Boolean {
            return app.typing.TypeUtil.validateUtf8(
                bytes,
                index,
                limit
            ) == 0
        }

        // Returns 0 for well-formed UTF-8, -1 for malformed input, otherwise the state of an unfinished trailing sequence.
        @JvmStatic
        fun validateUtf8(bytes: ByteArray, index: Int, limit: Int): Int {
            var position = index
            // Skips the ASCII prefix of non-negative signed bytes; all-ASCII input returns 0.
            while (position < limit && bytes[position] >= 0) {
                position++
            }
            if (position < limit) {
                while (position < limit) {
                    var next = position + 1
                    val byte1 = bytes[position].toInt()
                    if (byte1 < 0) {
                        // Leads below -32 (0xE0) take one continuation byte, at most -65 (0xBF).
                        // Valid leads start at -62 (0xC2), so -64, -63 and stray continuation
                        // bytes give -1, but any such byte at the very end is returned unchecked
                        // as the pending state.
                        if (byte1 < -32) {
                            if (next >= limit) {
                                return byte1
                            }
                            if (byte1 >= -62) {
                                position = next + 1
                                if (bytes[next] <= -65) {
                                    continue
                                }
                            }
                            return -1
                        }
                        // Three-byte leads: after -32 (0xE0) the second byte must be at least -96
                        // (0xA0), rejecting overlong forms; after -19 (0xED) it must be below -96,
                        // rejecting surrogates.
                        if (byte1 < -16) {
                            if (next >= limit - 1) {
                                return decodeUtf8Tail(bytes, next, limit)
                            }
                            val thirdIndex = next + 1
                            val byte2 = bytes[next].toInt()
                            if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                                position = thirdIndex + 1
                                if (bytes[thirdIndex] <= -65) {
                                    continue
                                }
                            }
                            return -1
                        }
                        if (next >= limit - 2) {
                            return decodeUtf8Tail(bytes, next, limit)
                        }
                        val thirdIndex = next + 1
                        var byte2 = bytes[next].toInt()
                        if (byte2 > -65) {
                            return -1
                        }
                        // Adding 112 maps -112 (0x90) to 0; that sum plus the lead shifted left
                        // 28, then shifted right 30, is 0 only for valid pairs. Lead -16 (0xF0)
                        // with -113 gives -1, rejected as overlong, and with -112 gives 0; lead
                        // -12 (0xF4) with -112 gives 1, rejected as above U+10FFFF, and with -113
                        // gives 0.
                        byte2 += 112
                        if (((byte2 + (byte1 shl 28)) shr 30) != 0) {
                            return -1
                        }
                        val fourthIndex = thirdIndex + 1
                        if (bytes[thirdIndex] > -65) {
                            return -1
                        }
                        next = fourthIndex + 1
                        if (bytes[fourthIndex] > -65) {
                            return -1
                        }
                    }
                    position = next
                }
                return 0
            }
            return 0
        }

        /**
         * Resumes with a failure when d(state) yields an exception, else with a success holding
         * e(state).
         */
        @JvmStatic
        fun resumeWithResult(task: o0_2, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.g()
            val exception = task.d(state)
            val result = if (exception != null) Result.failure<Any?>(exception) else Result.success<Any?>(task.e(state))
            // The inner continuation y is resumed directly between z_2.c, which returns oldValue,
            // and z_2.a, which runs in finally even if resumeWith throws. The restore is skipped
            // only when l10.b0_2.d returned a coroutine whose C0() is false, and no coroutine is
            // looked up when oldValue is z_2.a_5.
            if (undispatched) {
                val dispatched = delegate as q10.g_2
                val continuation = dispatched.y
                val contextElement = dispatched.L1
                val context = continuation.context
                val oldValue = z_2.c(context, contextElement)
                val coroutine: j2_2? = if (oldValue !== z_2.a_5) l10.b0_2.d(continuation, context, oldValue) else null
                try {
                    dispatched.y.resumeWith(result)
                } finally {
                    if (coroutine == null || coroutine.C0()) {
                        z_2.a(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * 5 gives 1 shl (32 - 29) = 8, 8 gives 8, and 1 gives 1. 0 gives 1 shl 32, which Kotlin
         * masks to 1 shl 0 = 1, and inputs above 2^30 give Int.MIN_VALUE.
         */
        @JvmStatic
        fun nextPowerOfTwo(value: Int): Int {
            return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
        }

        /**
         * y10.c_2 kinds give POLY_OBJ, y10.k_2.b_2.a gives LIST, y10.k_2.c_2.a is decided by its
         * key, and every other kind gives OBJ.
         */
        @JvmStatic
        fun getCollectionKind(json: b20.a_2, e: y10.e_2): c20.v_2 {
            val kind: c20.v_2
            val descriptorKind = e.g()
            if (descriptorKind is y10.c_2) {
                kind = c20.v_2.POLY_OBJ
            } else if (descriptorKind == y10.k_2.b_2.a) {
                kind = c20.v_2.LIST
            } else {
                if (descriptorKind == y10.k_2.c_2.a) {
                    val keyDescriptor = unwrapInlineDescriptor(e.i(0), json.b)
                    val keyKind = keyDescriptor.g()
                    // Key element 0, unwrapped with json.b, gives MAP when its kind is a y10.d_2
                    // or y10.j_2.b_2.a; otherwise LIST if json.a.d is set, else the exception from
                    // b0.n_2.c is thrown.
                    if (keyKind !is y10.d_2 && keyKind != y10.j_2.b_2.a) {
                        if (!json.a.d) {
                            throw b0.n_2.c(keyDescriptor)
                        }
                        kind = c20.v_2.LIST
                    } else {
                        kind = c20.v_2.MAP
                    }
                } else {
                    kind = c20.v_2.OBJ
                }
            }
            return kind
        }

        /**
         * The lowest 8 bits hold the lead, and the next byte is xored in shifted by 8; -1 when the
         * lead exceeds -12 (0xF4) or the next byte isn't a continuation byte.
         */
        @JvmStatic
        fun decodeTwoBytes(byte1: Int, byte2: Int): Int {
            if (byte1 <= -12 && byte2 <= -65) {
                return byte1 xor (byte2 shl 8)
            }
            return -1
        }

        /**
         * Same packing with the third byte shifted by 16; both following bytes must be
         * continuation bytes.
         */
        @JvmStatic
        fun decodeThreeBytes(byte1: Int, byte2: Int, byte3: Int): Int {
            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                return byte1 xor (byte2 shl 8) xor (byte3 shl 16)
            }
            return -1
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }
    }
}
