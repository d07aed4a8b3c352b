// Several helpers below reach internal kotlinx.coroutines / kotlinx.serialization declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.auth

import android.os.Looper

import app.engine.EngineProvider
import androidx.compose.ui.focus.FocusModifier
import app.logging.Logger2
import app.measurement.ContactInfoItem
import app.measurement2.AppComponent
import app.net.NetInterceptor

import kotlin.coroutines.CoroutineContext
import kotlin.experimental.xor
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.internal.ContextScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.reflectiveOrContextual
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

import okio.Buffer

import java.util.concurrent.CancellationException

/**
 * Serves as a singleton logger and engine provider, and holds stateless coroutine, focus-tree,
 * JSON and buffer helpers that work only on their arguments.
 */
object HttpUtils: NetInterceptor.Logger, EngineProvider, AppComponent {
    /**
     * Sets the "OkHttp" tag on the shared Logger2 instance before every message.
     */
    override fun log(message: String) = Logger2.instance.let {
        it.tag("OkHttp")
        it.log(message)
    }

    override fun getHttpEngine() = ContactInfoItem.provider.get().value()

    fun createScope(coroutineContext: CoroutineContext): CoroutineScope {
        // Adds a Job only when the context lacks one, giving cancelScope and isScopeActive a Job
        // to act on; a context that already has a Job keeps it.
        return ContextScope(if (coroutineContext[Job] == null) coroutineContext + Job() else coroutineContext)
    }

    // Backward search: walks the children from last to first and returns the deepest match.
    fun findActiveLeaf(r: FocusModifier): FocusModifier? = when (r.focusState().ordinal) {
        // Ordinals 0, 2 and 5 descend into the last focusable child and fall back to r, so a
        // childless node is its own leaf; ordinal 3 descends the same way but yields null instead
        // of r.
        0, 2, 5 -> r.focusableChildren(true).lastOrNull()?.let { findActiveLeaf(it) } ?: r
        1 -> activeParentLeaf(r, preferEnabled = true)
        3 -> r.focusableChildren(true).lastOrNull()?.let { findActiveLeaf(it) }
        4 -> activeParentLeaf(r, preferEnabled = false)
        else -> throw NoWhenBranchMatchedException()
    }

    private fun activeParentLeaf(r: FocusModifier, preferEnabled: Boolean): FocusModifier? {
        val focused = r.focusedChild() ?: error("ActiveParent must have a focusedChild")
        // A focused child in ordinal 1 returns its leaf or else itself, and one in ordinal 4
        // returns only its leaf; ordinals 0 and 2 fall through to the sibling scan.
        when (focused.focusState().ordinal) {
            0, 2 -> {}
            1 -> return findActiveLeaf(focused) ?: focused
            4 -> findActiveLeaf(focused)?.let { return it }
            3, 5 -> error("ActiveParent must have a focusedChild")
            else -> throw NoWhenBranchMatchedException()
        }
        var afterFocused = false
        // Only children before the focused one are searched: with children A, B, C and B focused,
        // the loop passes C, flags B, then searches A.
        for (node in r.focusableChildren(false).asReversed()) {
            if (afterFocused) findActiveLeaf(node)?.let { return it }
            if (node == focused) afterFocused = true
        }
        // If nothing is found, r is returned only when preferEnabled is set and r has a parent
        // focus node.
        return if (preferEnabled && r.parentFocusNode() != null) r else null
    }

    fun cancelScope(coroutineScope: CoroutineScope, cause: CancellationException? = null) {
        // Because cancel returns Unit, the elvis branch runs only for a scope without a Job, and
        // that case throws.
        coroutineScope.coroutineContext[Job]?.cancel(cause) ?: error("Scope cannot be cancelled because it does not have a job: $coroutineScope")
    }

    fun SerialDescriptor.getDiscriminator(json: Json): String {
        annotations.forEach {
            // An explicit JsonClassDiscriminator annotation takes precedence over the configured
            // default key.
            if (it is JsonClassDiscriminator) return it.discriminator
        }
        return json.configuration.classDiscriminator
    }

    suspend fun <R> callSuspend(p: suspend CoroutineScope.() -> R): R {
        // Suspends until p and all its children finish; a failure in any of them cancels the rest
        // and is rethrown.
        return coroutineScope(p)
    }

    fun decodePolymorphic(g: JsonDecoder, a: DeserializationStrategy<*>): Any? = when {
        // Only object-style polymorphism reads the discriminator here; array polymorphism and
        // non-polymorphic strategies go straight to deserialize.
        a is AbstractPolymorphicSerializer<*> && !g.json.configuration.useArrayPolymorphism -> {
            val h = g.decodeJsonElement()
            val descriptor = a.descriptor
            if (h !is JsonObject) throw JsonDecodingException(
                -1,
                "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${h::class}"
            )
            val p = h
            val s = a.descriptor.getDiscriminator(g.json)
            val h1 = p[s]
            val r = h1 as? JsonPrimitive
            // A missing key gives null, which still reaches the serializer lookup; a value that is
            // present but not a primitive throws IllegalArgumentException.
            val r1 = if (h1 == null) null else r?.content ?: throw IllegalArgumentException("Element ${h1::class} is not a ${"JsonPrimitive"}")
            // When no subclass matches, JsonDecodingException is thrown with the whole object text
            // attached.
            val a1 = a.findPolymorphicSerializerOrNull(g, r1) ?: throw JsonDecodingException(
                -1,
                "Polymorphic serializer was not found for " + (if (r1 == null) "missing class discriminator ('null')" else "class discriminator '$r1'"),
                p.toString()
            )
            val a4 = g.json
            JsonTreeDecoder(a4, p, s, a1.descriptor).decodeSerializableValue(a1)
        }

        else -> a.deserialize(g)
    }

    // Forward search: walks the children from first to last.
    fun findFirstLeaf(r: FocusModifier): FocusModifier? {
        // Ordinals 0, 2 and 3 take the first child that yields a leaf, and 5 returns r without
        // descending. For 1 and 4 the focused child is searched first, then the siblings after it:
        // with A, B, C and B focused, B and then C are searched, and finding nothing gives null.
        return when (r.focusState().ordinal) {
            0, 2, 3 -> r.focusableChildren(false).firstNotNullOfOrNull { findFirstLeaf(it) }
            1, 4 -> {
                val focused = r.focusedChild() ?: error("ActiveParent must have a focusedChild")
                findFirstLeaf(focused)?.let { return it }
                var afterFocused = false
                for (node in r.focusableChildren(false)) {
                    if (afterFocused) findFirstLeaf(node)?.let { return it }
                    if (node == focused) afterFocused = true
                }
                null
            }
            5 -> r
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun isScopeActive(coroutineScope: CoroutineScope): Boolean {
        // A scope with no Job counts as active, since null != false is true.
        return coroutineScope.coroutineContext[Job]?.isActive != false
    }

    /**
     * Throws IllegalArgumentException, not IllegalStateException; a passing check returns Unit.
     */
    fun checkState(value: String, check: Boolean) = if (!check) throw IllegalArgumentException("state should be: $value") else Unit

    /**
     * value only labels the message; a non-null str is returned unchanged.
     */
    fun <T> checkNotNull(value: String, str: T) = str ?: throw IllegalArgumentException("$value can not be null")

    /**
     * z chooses between strict resolution of type arguments through c.serializer, which throws
     * when none exists, and lenient recursion through this method, where an unresolved argument
     * yields null.
     */
    fun createSerializer(c: SerializersModule, o: KType, z: Boolean): KSerializer<Any?>? {
        val d = o.kclass()
        val e1 = o.isMarkedNullable
        val list = o.arguments.map { it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $o") }
        if (list.isEmpty()) {
            // With no type arguments, the class's own serializer is used, else the module's
            // contextual one, else null; a type such as String? is wrapped with nullable.
            var b0 = (d.serializerOrNull() ?: c.getContextual(d)) as KSerializer<Any?>?
            if (b0 != null) if (e1) b0 = (b0 as KSerializer<Any>).nullable
            return b0
        }

        val list1: List<KSerializer<Any?>> = if (!z) {
            // This return exits createSerializer itself, so one unresolvable argument makes the
            // whole result null.
            list.map { createSerializer(c, it, false) ?: return null }
        } else {
            list.map { c.serializer(it) }
        }

        var b1: KSerializer<Any?>? = when {
            // Arguments map by position: Map<String, Int> gives LinkedHashMapSerializer(list1[0],
            // list1[1]).
            d == Collection::class || d == List::class || d == List::class || d == ArrayList::class -> ArrayListSerializer(list1[0])
            d == HashSet::class -> HashSetSerializer(list1[0])
            d == Set::class || d == Set::class || d == LinkedHashSet::class -> LinkedHashSetSerializer(list1[0])
            d == HashMap::class -> HashMapSerializer(list1[0], list1[1])
            d == Map::class || d == Map::class || d == LinkedHashMap::class -> LinkedHashMapSerializer(list1[0], list1[1])
            d == Map.Entry::class -> MapEntrySerializer(list1[0], list1[1])
            d == Pair::class -> PairSerializer(list1[0], list1[1])
            d == Triple::class -> TripleSerializer(list1[0], list1[1], list1[2])
            else -> {
                if (d.java.isArray) {
                    // Array<String> gives ArraySerializer(String::class, the String serializer).
                    ArraySerializer(list[0].classifier as KClass<Any>, list1[0])
                } else {
                    d.constructSerializerForGivenTypeArgs(*list1.toTypedArray()) ?: c.reflectiveOrContextual(d, list1)
                }
            }
        } as KSerializer<Any?>?

        if (b1 != null) if (e1) b1 = (b1 as KSerializer<Any>).nullable
        return b1
    }

    // Applies the key as a repeating XOR mask over every segment the cursor visits.
    fun xorCursor(cursor: Buffer.UnsafeCursor, key: ByteArray) {
        // index persists across segments, so the key continues from where it stopped instead of
        // restarting for each segment.
        var index = 0
        val keyLength = key.size
        do {
            val data = cursor.data
            var start = cursor.start
            val end = cursor.end
            data?.run {
                while (start < end) {
                    val keyByte = index % keyLength
                    // With a three-byte key, successive bytes take key bytes 0, 1, 2, 0, 1 and so
                    // on.
                    this[start] = this[start] xor key[keyByte]
                    start++
                    index = keyByte + 1
                }
            }
            // An offset equal to the buffer size throws IllegalStateException instead of
            // returning.
            if (cursor.offset == cursor.buffer!!.size) {
                throw IllegalStateException("no more bytes")
            }
            // Each pass seeks just past the current segment: offset 0 with start 0 and end 8192
            // seeks to 8192, while offset -1 seeks to 0.
            val position = cursor.offset
        } while (cursor.seek(if (position == -1L) 0L else position + (cursor.end - cursor.start)) != -1)
    }

    /**
     * Threads without a Looper get null from myLooper, so they report false.
     */
    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
