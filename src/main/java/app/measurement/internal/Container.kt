/*
 * Container keeps three untyped slots whose meaning is fixed by the constructor that set kind, and
 * each member casts the slots to the types its role expects, with no check of kind first. The
 * no-argument constructor builds a root whose secondary is a kind-13 registry pointing back at the
 * root. loadModules fills that registry's index and eager map, then createEagerInstances drains
 * the eager map and runs each factory against the root scope through a kind-10 context. The other
 * members serve other roles: formatting a node chain, building a Store, encoding by class, and
 * finishing a scheduled task. Calling a member on the wrong kind fails with ClassCastException.
 */
package app.measurement.internal

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.errors.AppException
import callbacks.CompletionListener
import callbacks.Outcome
import com.google.android.gms.internal.measurement.P1_2
import definitions.Definition
import encoders.NoEncoderException
import encoders.ObjectEncoder
import encoding.EncodingWriter
import factories.DefinitionFactory
import factories.SingletonFactory
import loading.ModuleLists
import loggers.LevelLogger
import logging.MessageLogger
import loglevel.LogLevel
import modules.DefinitionModule
import parameters.ParameterValues
import providers.ValueProvider
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import registry.ScopeTable
import requests.RequestOptions
import resolution.ResolutionScope
import service.ServiceHandle
import storage.ContextProvider
import storage.Store
import storage.StoreConfig
import storage.StoreSource
import support.Node
import support.ScheduledTasks
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

/**
 * Multi-purpose holder; what the three slots contain and how the members behave depends on [kind].
 */
class Container : CompletionListener, ValueProvider, ViewBinding {
    /**
     * Role tag; every constructor but the general one fixes it (7, 1, 10, 13, 3, 4, 11 or 5), and
     * only toString reads it.
     */
    val kind: Int

    val primary: Any?
    val secondary: Any?
    var tertiary: Any?

    constructor() {
        kind = 7
        primary = ScopeTable(this)
        // Passing this makes the registry's primary the root, which loadModules and
        // createEagerInstances reach through registry.primary for the logger and ScopeTable.
        secondary = Container(this)
        ConcurrentHashMap<String, Any>()
        HashMap<String, Any>()
        // The root's logger lives in tertiary and is used for all loading messages.
        tertiary = LevelLogger(LogLevel.NONE, 1)
    }

    constructor(
        argumentRange: IntRange,
        methodLists: Array<List<*>?>?,
        method: Method?
    ) {
        kind = 1
        primary = argumentRange
        secondary = methodLists
        tertiary = method
    }

    /**
     * Resolution context; createEagerInstances builds one with the root scope and null parameters
     * for each eager factory.
     */
    constructor(
        logger: MessageLogger,
        scope: ResolutionScope,
        parameters: ParameterValues?
    ) {
        kind = 10
        primary = logger
        secondary = scope
        tertiary = parameters
    }

    /**
     * Registry: secondary maps a mapping string to its factory, and tertiary holds eager
     * singletons keyed by the hash code of their definition.
     */
    constructor(_koin: Container) {
        kind = 13
        primary = _koin
        secondary = ConcurrentHashMap<String, DefinitionFactory>()
        tertiary = HashMap<Int, SingletonFactory>()
    }

    constructor(
        classifierDescriptor: ClassifierDescriptorWithTypeParameters,
        arguments: List<*>,
        outer: Container?
    ) {
        kind = 3
        primary = classifierDescriptor
        secondary = arguments
        tertiary = outer
    }

    constructor(service: ServiceHandle?, measurement: P1_2?) {
        kind = 4
        primary = service
        secondary = measurement
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Used for roles without their own constructor (provide, encodeTo, onComplete, getRoot); the
     * caller must put the slot types those members cast to.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * primary and tertiary start at the same Node(12); toString begins at primary.next, so that
     * first node's value is never printed.
     */
    constructor(name: String?) {
        kind = 11
        primary = Node(12)
        tertiary = primary
        secondary = name
    }

    /**
     * The name goes to secondary and the options to tertiary, the reverse of the parameter order.
     */
    constructor(
        url: URL?,
        options: RequestOptions?,
        name: String?
    ) {
        kind = 5
        primary = url
        tertiary = options
        secondary = name
    }

    override fun getRoot(): View {
        return primary as ConstraintLayout
    }

    override fun toString(): String {
        return when (kind) {
            11 -> {
                // Example: name "Foo" and node values 1 and "a" give "Foo{1, a}"; a null name
                // prints as "null{...}".
                val builder = StringBuilder(32)
                builder.append(secondary as String?)
                builder.append('{')
                var node = (primary as Node).next as Node?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    // For intArrayOf(1, 2) the wrapped form is "[[1, 2]]", and cutting the first
                    // and last characters leaves "[1, 2]" instead of the array's identity string.
                    if (value != null && value.javaClass.isArray) {
                        // deep formatting of a one-element array, without its surrounding brackets
                        val text = arrayOf<Any?>(value).contentDeepToString()
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as Node?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createEagerInstances() {
        (tertiary as MessageLogger).debug("Create eager instances ...")
        val b = System.nanoTime()
        val registry = secondary as Container
        val eagerInstances = registry.tertiary as HashMap<Int, SingletonFactory>
        // The factories are copied and the map is cleared before any runs, so each eager factory
        // is created once per load and a second call finds nothing.
        val pending = arrayListOf(*eagerInstances.values.toTypedArray())
        eagerInstances.clear()
        val koin = registry.primary as Container
        val context = Container(
            koin.tertiary as MessageLogger,
            (koin.primary as ScopeTable).rootScope,
            null
        )
        for (factory in pending) {
            factory.create(context)
        }
        // Nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5.
        val d = (System.nanoTime() - b) / 1E06
        (tertiary as MessageLogger).debug("Created eager instances in $d ms")
    }

    override fun provide(): Any {
        val source = (primary as ValueProvider).provide()
        val config = (secondary as ValueProvider).provide() as StoreConfig
        // A null context throws NullPointerException with this message and no Store is built.
        val context: Context = (tertiary as ContextProvider).contextModule.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return Store(source as StoreSource, config, context)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun encodeTo(obj: Any?, output: ByteArrayOutputStream?) {
        val encoders = primary as Map<Class<*>, ObjectEncoder<Any?>>
        val writer = EncodingWriter(
            output,
            encoders,
            secondary as Map<Class<*>, Any?>,
            tertiary as ObjectEncoder<Any?>
        )
        // The lookup uses the exact runtime class, so a subclass whose superclass alone has an
        // encoder throws NoEncoderException; a null obj throws NullPointerException at !!.
        val encoder: ObjectEncoder<Any?> = encoders[obj!!.javaClass]
            ?: throw NoEncoderException(
                "No encoder for " + obj.javaClass
            )
        encoder.encode(obj, writer)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadModules(
        modules: List<DefinitionModule>,
        allowOverride: Boolean,
        createdAtStart: Boolean
    ) {
        // LinkedHashSet drops modules that several lists include and keeps first-seen order, so
        // each module is indexed once.
        val flattened = LinkedHashSet<DefinitionModule>()
        ModuleLists.flattenInto(modules, flattened)
        val registry = secondary as Container
        for (module in flattened) {
            for ((mapping, factory) in module.mappings) {
                val index = registry.secondary as ConcurrentHashMap<String, DefinitionFactory>
                val exists = index.containsKey(mapping)
                val koin = registry.primary as Container
                val definition: Definition = factory.definition
                // A mapping already present throws AppException unless allowOverride is set; with
                // it, a warning is logged and the new factory replaces the old.
                if (exists) {
                    if (!allowOverride) {
                        throw AppException("Already existing definition for $definition at $mapping")
                    }
                    (koin.tertiary as MessageLogger).log(
                        LogLevel.WARNING,
                        "(+) override index '$mapping' -> '$definition'"
                    )
                }
                (koin.tertiary as MessageLogger).debug("(+) index '$mapping' -> '$definition'")
                index[mapping] = factory
            }
            // Keyed by the definition's hash code, so of two factories with equal definitions only
            // the last one loaded is kept.
            for (factory in module.eagerInstances) {
                (registry.tertiary as HashMap<Int, SingletonFactory>)[factory.definition.hashCode()] = factory
            }
        }
        val scopes = primary as ScopeTable
        // Scope definitions are added only after every module's mappings are indexed.
        for (module in flattened) {
            scopes.scopeDefinitions.addAll(module.scopes)
        }
        if (createdAtStart) createEagerInstances()
    }

    /**
     * outcome is not read; the key is removed under the pending map's lock, then cancel(false)
     * stops the future without interrupting a task already running.
     */
    override fun onComplete(outcome: Outcome) {
        val tasks = primary as ScheduledTasks
        val key = secondary as String
        val future: Future<*> = tertiary as ScheduledFuture<*>
        synchronized(tasks.pending) {
            tasks.pending.remove(key)
        }
        future.cancel(false)
    }
}
