/*
 * Builds the startup registry of components: a map of bean objects keyed by identifier, where each
 * dependent bean is wired to the beans it needs through suppliers read back from that same map,
 * plus a list of removed-bean records that each give a kind, a description, a set of types and
 * optional qualifiers. getComponents is the entry point. It runs the bean step first and then the
 * two removed-bean steps, each filling containers that only getComponents owns, and hands them all
 * to one Components object. The observer, context and interceptor-binding containers are created
 * but never filled. A class-loading failure in the removed-bean steps leaves as an unchecked throw
 * through rethrow, so no Components is returned.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * The class has no fields, so every call to getComponents creates new maps, lists, bean objects
 * and records. Two calls share nothing, and no order of calls is required between them.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Returns one Components built from five local containers. Only the bean map and the
     * removed-bean list are filled. If any step throws, the Throwable leaves this method unchanged
     * and the partly filled containers are dropped.
     */
    @Override
    public Components getComponents() {
        // bean identifier -> bean
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        // No step adds observer methods, so this list reaches Components empty.
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // No step registers a context either, so this list is also passed on empty.
        List<InjectableContext> contexts = new ArrayList<>();
        // Keyed by an annotation type, with a set of annotation instances as each value. Nothing
        // is put here, so Components receives an empty map.
        Map<Class<? extends Annotation>, Set<Annotation>> qualifierToInterceptorBinding = new HashMap<>();
        // removed beans
        List<RemovedBean> removedBeans = new ArrayList<>();

        // Must run before values() is taken and before any lookup by identifier. Each dependent
        // entry in addBeans1 calls beans.get on an identifier put earlier in that method and casts
        // the result to Supplier. HashMap.get returns null for an identifier not yet put, so keep
        // this dependency order when moving or adding entries. For example, the objectMapper
        // producer-method bean is the seventh put and reads the first and third entries; put
        // before the third, its second supplier would be null. Putting an identifier twice
        // replaces the earlier bean, but beans that already looked it up keep the old object.
        addBeans1(beans);
        // values() returns a view backed by the HashMap, not a copy. Its iteration order follows
        // the hashing of the identifier strings, not the order of the puts. No later step writes
        // to beans, so the view's contents are fixed from here on.
        Collection<InjectableBean<?>> sharedBeans = beans.values();
        // Records are appended in list order, so every entry from this method comes before those
        // of addRemovedBeans2. If this call throws, the next line never runs.
        addRemovedBeans1(removedBeans);
        // Appends after the first batch, reusing the same list. A failure here still discards the
        // whole list, because the throw also leaves getComponents.
        addRemovedBeans2(removedBeans);
        // Argument order matters: the bean view, observers, contexts, the qualifier-to-binding
        // map, then the removed beans. Three of these five are empty here.
        return new Components(sharedBeans, observers, contexts, qualifierToInterceptorBinding, removedBeans);
    }

    // Beans that depend on other beans receive them as suppliers looked up by identifier
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        // io.quarkus.jackson.runtime.ObjectMapperProducer
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // io.smallrye.config.inject.ConfigProducer
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new io.smallrye.config.inject.ConfigProducer_Bean());
        // io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean
        beans.put("2f081b3bc62b448881ad566ec539714deb03ce0d", new io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean());
        // io.smallrye.config.inject.ConfigProducer#produceStringConfigProperty()
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // io.quarkus.vertx.http.runtime.RouterProducer
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new io.quarkus.vertx.http.runtime.RouterProducer_Bean());
        // io.quarkus.vertx.http.runtime.CurrentVertxRequest
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        // io.quarkus.jackson.runtime.ObjectMapperProducer#objectMapper()
        beans.put("12e59373f975c01d574f286979e4d078f2399bf8", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean((Supplier) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"), (Supplier) beans.get("2f081b3bc62b448881ad566ec539714deb03ce0d")));
        // io.smallrye.config.inject.ConfigProducer#getIntegerValue()
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // io.smallrye.health.AsyncHealthCheckFactory
        beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new io.smallrye.health.AsyncHealthCheckFactory_Bean((Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // org.kie.kogito.jitexecutor.dmn.JITDMNServiceImpl
        beans.put("b6aeb0e55e03ce578da8d26e7548c14682edf7a3", new org.kie.kogito.jitexecutor.dmn.JITDMNServiceImpl_Bean((Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7")));
        // io.smallrye.health.registry.LivenessHealthRegistry
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new io.smallrye.health.registry.LivenessHealthRegistry_Bean((Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // io.smallrye.health.registry.ReadinessHealthRegistry
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new io.smallrye.health.registry.ReadinessHealthRegistry_Bean((Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // io.quarkus.arc.runtime.LifecycleEventRunner
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new io.quarkus.arc.runtime.LifecycleEventRunner_Bean());
        // org.kie.kogito.jitexecutor.dmn.api.JITDMNResource
        beans.put("2258d3ee04255686fa137b8864a86b31ac5bbdbd", new org.kie.kogito.jitexecutor.dmn.api.JITDMNResource_Bean((Supplier) beans.get("b6aeb0e55e03ce578da8d26e7548c14682edf7a3")));
        // org.kie.kogito.jitexecutor.dmn.api.SchemaResource
        beans.put("850eceb3fac2452a129fcec3ebe6db449ed4dab1", new org.kie.kogito.jitexecutor.dmn.api.SchemaResource_Bean());
        // io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean((Supplier) beans.get("12e59373f975c01d574f286979e4d078f2399bf8")));
        // org.kie.kogito.jitexecutor.dmn.api.ValidationResource
        beans.put("ecc55a1ab70bf478a2fe8787a477f15eb29e12fe", new org.kie.kogito.jitexecutor.dmn.api.ValidationResource_Bean());
        // io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        // io.smallrye.health.SmallRyeHealthReporter
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new io.smallrye.health.SmallRyeHealthReporter_Bean((Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3"), (Supplier) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e"), (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7")));
        // io.quarkus.vertx.http.runtime.CurrentVertxRequest#getCurrent()
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
        // io.quarkus.vertx.http.runtime.RouterProducer#produceRouter()
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a")));
        // java.lang.Object (synthetic)
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        // io.vertx.core.Vertx
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // io.netty.channel.EventLoopGroup
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        // io.netty.channel.EventLoopGroup
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        // io.quarkus.arc.impl.LockInterceptor
        beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new io.quarkus.arc.impl.LockInterceptor_Bean());
        // io.quarkus.arc.impl.ActivateRequestContextInterceptor
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());

    }


    /**
     * Appends one record per removed bean and follows three patterns. Synthetic beans get
     * Kind.SYNTHETIC, a null description and null qualifiers. Producer methods get
     * Kind.PRODUCER_METHOD, a "Class#method()" description and, where present, a one-element
     * read-only qualifier set. One class bean, LaunchModeProducer, gets a null kind and its class
     * name as the description.
     */
    private void addRemovedBeans1(List<RemovedBean> removedBeans) {
        // A single try wraps the whole body, so the first Throwable stops all later records.
        // Records appended before the failure stay in the list, but the caller never returns that
        // list.
        try {
            // Each Class.forName below resolves names against this loader, so the result depends
            // on the thread that calls getComponents. With a null loader, Class.forName uses the
            // bootstrap loader, and application classes would then fail to load.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // A new HashSet is assigned for every bean rather than one set being cleared. After a
            // set is passed to a record, this method never touches it again.
            Set<Type> types;
            // Records without qualifiers pass a literal null instead of this variable. A set left
            // here by an earlier producer entry, such as the one at 128, is therefore never
            // attached to a later synthetic record like the one at 138.
            Set<Annotation> qualifiers;

            // Removed beans
                // Bean: io.quarkus.runtime.shutdown.ShutdownConfig
                types = new HashSet<>();
                // The true argument makes forName run the class's static initialisation as well as
                // load it. A missing class raises ClassNotFoundException and a failing initialiser
                // raises ExceptionInInitializerError. The catch below handles both.
                types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, cl));
                // A synthetic record carries one type and null for both the description and the
                // qualifiers. The same shape repeats for each config class below.
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()
                types = new HashSet<>();
                // The Character producer's set ends up with three entries: Serializable,
                // Comparable<Character> and Character. It is a HashSet, so the order of the adds
                // does not matter; the other producers add the same kinds of types in different
                // orders.
                types.add(Class.forName("java.io.Serializable", true, cl));
                // ParameterizedTypeImpl keeps the type argument, so the set holds
                // Comparable<Character> as a generic Type, not the raw Comparable class. The
                // argument array has exactly one element, matching Comparable's single type
                // parameter.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Character", true, cl) }));
                types.add(Class.forName("java.lang.Character", true, cl));
                // A fresh mutable set is built for each qualified producer and filled before it is
                // wrapped.
                qualifiers = new HashSet<>();
                // Every ConfigProperty literal in this file is built from the same two string
                // arguments, so the qualified producer records differ only in their types and
                // descriptions.
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                // Replaces the variable with a read-only view. The mutable set is no longer
                // referenced here, so the view's contents cannot change after the record receives
                // it.
                qualifiers = Collections.unmodifiableSet(qualifiers);
                // Producer-method records carry the "Class#method()" string as the description,
                // alongside the types and the read-only qualifier set.
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.runtime.CommandLineRuntimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.runtime.ThreadPoolConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()
                types = new HashSet<>();
                // A single-type set: only OptionalInt is listed, with no supertypes such as
                // Serializable.
                types.add(Class.forName("java.util.OptionalInt", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()
                types = new HashSet<>();
                // This also has a single type, OptionalDouble, with the same qualifier as the
                // other config producers.
                types.add(Class.forName("java.util.OptionalDouble", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()
                types = new HashSet<>();
                // The Double producer lists four types: Number, Serializable, Double and
                // Comparable<Double>. This is one more than the Character and Boolean entries,
                // which have no Number.
                types.add(Class.forName("java.lang.Number", true, cl));
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(Class.forName("java.lang.Double", true, cl));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Double", true, cl) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()
                types = new HashSet<>();
                types.add(Class.forName("java.lang.Number", true, cl));
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Float", true, cl) }));
                types.add(Class.forName("java.lang.Float", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#getLongValue()
                types = new HashSet<>();
                // The description names getLongValue rather than a produce-style method. The type
                // set still mirrors the Double and Float entries, with Long substituted.
                types.add(Class.forName("java.lang.Number", true, cl));
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Long", true, cl) }));
                types.add(Class.forName("java.lang.Long", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#getLongValue()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()
                types = new HashSet<>();
                // The Byte entry adds Comparable<Byte> first. Because the set is a HashSet, this
                // ordering has no effect on the record.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Byte", true, cl) }));
                types.add(Class.forName("java.lang.Number", true, cl));
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(Class.forName("java.lang.Byte", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()
                types = new HashSet<>();
                types.add(Class.forName("java.lang.Number", true, cl));
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(Class.forName("java.lang.Short", true, cl));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Short", true, cl) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#produceConfigValue()
                types = new HashSet<>();
                // A single type from the config library, ConfigValue, with the shared
                // ConfigProperty qualifier.
                types.add(Class.forName("io.smallrye.config.ConfigValue", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceConfigValue()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.runtime.BannerRuntimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.runtime.TopLevelRootConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.runtime.configuration.ConfigurationRuntimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.arc.runtime.LaunchModeProducer
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, cl));
                // The only record in this method with a null kind. The description is the class
                // name and the single type is the class itself, with null qualifiers.
                removedBeans.add(new RemovedBeanImpl(null, "io.quarkus.arc.runtime.LaunchModeProducer", types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()
                types = new HashSet<>();
                // OptionalLong alone, matching the OptionalInt and OptionalDouble entries above.
                types.add(Class.forName("java.util.OptionalLong", true, cl));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.runtime.logging.LogBuildTimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.vertx.http.runtime.HttpBuildTimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()
                types = new HashSet<>();
                // The set holds Iterable<T>, Collection<T> and Set<T>. Each argument is a separate
                // TypeVariableImpl named T with an Object bound, created anew for every type.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism
                types = new HashSet<>();
                // A synthetic record with two types: the mechanism class and
                // HttpAuthenticationMechanism. It is still built with a null description and null
                // qualifiers.
                types.add(Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", true, cl));
                types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.resteasy.runtime.JaxRsSecurityConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()
                types = new HashSet<>();
                // Mirrors the Set producer, with List<T> as the third parameterized type instead
                // of Set<T>.
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.runtime.TlsConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.TlsConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.vertx.http.runtime.HttpConfiguration
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.runtime.logging.LogConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#getConfig()
                types = new HashSet<>();
                // A producer without qualifiers: Config is the only type, and null is passed for
                // the qualifiers on the next line.
                types.add(Class.forName("org.eclipse.microprofile.config.Config", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getConfig()", types, null));

                // Bean: io.quarkus.runtime.LocalesBuildTimeConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#produceBooleanConfigProperty()
                types = new HashSet<>();
                // The Boolean producer has three types: Serializable, Boolean and
                // Comparable<Boolean>, with no Number entry.
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(Class.forName("java.lang.Boolean", true, cl));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("java.lang.Boolean", true, cl) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceBooleanConfigProperty()",
                        types,
                        qualifiers
                ));
        } catch (Throwable e) {
            // The same Throwable object is thrown again, not wrapped, whether it is checked or an
            // Error. rethrow never returns, so nothing follows in this method.
            rethrow(e);
        }
    }

    /**
     * Follows the same three record patterns as addRemovedBeans1 and appends to the same list. Two
     * records here use a null kind with a class name: LoggerProducer and
     * InjectableRequestContextController.
     */
    private void addRemovedBeans2(List<RemovedBean> removedBeans) {
        try {
            // The context class loader is read again. Both methods run on the same thread back to
            // back, so they normally resolve against the same loader unless it is changed between
            // the calls.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Type> types;
            Set<Annotation> qualifiers;

                // Bean: io.quarkus.arc.runtime.LoggerProducer
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, cl));
                // A null-kind class record: LoggerProducer is both the description and the single
                // type.
                removedBeans.add(new RemovedBeanImpl(null, "io.quarkus.arc.runtime.LoggerProducer", types, null));

                // Bean: io.quarkus.runtime.LiveReloadConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()
                types = new HashSet<>();
                // A single parameterized type, Supplier<T>, where T is a TypeVariableImpl bounded
                // by Object.
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.runtime.ApplicationConfig
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", true, cl));
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

                // Bean: io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()
                types = new HashSet<>();
                // Both logger producers list the same three types: Serializable, BasicLogger and
                // Logger. Only this one carries a qualifier, so the qualifier is what tells the
                // two records apart.
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(Class.forName("org.jboss.logging.BasicLogger", true, cl));
                types.add(Class.forName("org.jboss.logging.Logger", true, cl));
                qualifiers = new HashSet<>();
                // This qualifier is a LoggerName literal built from one string argument, unlike
                // the two-argument ConfigProperty literals elsewhere in the file.
                qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()",
                        types,
                        qualifiers
                ));
                // Bean: io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()
                types = new HashSet<>();
                // Optional<T> alone, with the same shape as the Supplier entry above.
                types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, cl), new Type[] {
                        new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, cl) }) }));
                qualifiers = new HashSet<>();
                qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
                qualifiers = Collections.unmodifiableSet(qualifiers);
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()",
                        types,
                        qualifiers
                ));
                // Bean: io.quarkus.arc.runtime.LaunchModeProducer#mode()
                types = new HashSet<>();
                // The LaunchMode producer lists the enum class, Serializable, Enum<LaunchMode> and
                // Comparable<LaunchMode>. Both generic types use LaunchMode as their single
                // argument.
                types.add(Class.forName("io.quarkus.runtime.LaunchMode", true, cl));
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, cl), new Type[] {
                        Class.forName("io.quarkus.runtime.LaunchMode", true, cl) }));
                types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, cl), new Type[] {
                        Class.forName("io.quarkus.runtime.LaunchMode", true, cl) }));
                removedBeans.add(new RemovedBeanImpl(Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));

                // Bean: io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()
                types = new HashSet<>();
                types.add(Class.forName("java.io.Serializable", true, cl));
                types.add(Class.forName("org.jboss.logging.BasicLogger", true, cl));
                types.add(Class.forName("org.jboss.logging.Logger", true, cl));
                // The same types as getLoggerWithCustomName, but with null qualifiers passed
                // directly.
                removedBeans.add(new RemovedBeanImpl(
                        Kind.PRODUCER_METHOD,
                        "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()",
                        types,
                        null
                ));
                // Bean: io.quarkus.arc.impl.InjectableRequestContextController
                types = new HashSet<>();
                // Two types: the RequestContextController interface and
                // InjectableRequestContextController. The record has a null kind and the
                // implementation class name as its description.
                types.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, cl));
                types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, cl));
                removedBeans.add(new RemovedBeanImpl(null, "io.quarkus.arc.impl.InjectableRequestContextController", types, null));

                // Bean: io.quarkus.vertx.core.runtime.config.VertxConfiguration
                types = new HashSet<>();
                types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, cl));
                // The last record appended. After it, the list holds every removed bean from both
                // methods, in the order they were added.
                removedBeans.add(new RemovedBeanImpl(Kind.SYNTHETIC, null, types, null));

        } catch (Throwable e) {
            // As in addRemovedBeans1, the caught Throwable is passed on unchanged and ends this
            // method.
            rethrow(e);
        }
    }

    /**
     * Suppresses the warning for the unchecked cast to T below. The cast is erased at run time, so
     * it never fails.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // At each call site T is only constrained by the throws clause, so Java infers it as
        // RuntimeException, and callers need no throws declaration. Because the cast is erased,
        // any Throwable, checked or not, reaches the caller as it is. The declared
        // RuntimeException return value is never produced.
        throw (T) t; // rely on vacuous cast
    }

}
