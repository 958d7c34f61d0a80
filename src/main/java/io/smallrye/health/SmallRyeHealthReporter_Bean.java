/*
 * Describes to the ArC container the application-scoped SmallRyeHealthReporter bean. The
 * constructor sets up one provider supplier per field: three come from the caller as given, two
 * wrap caller suppliers to carry config injection points, one yields the BeanManager, and ten are
 * Instance providers for HealthCheck and AsyncHealthCheck filtered by @Any, @Health, @Liveness,
 * @Readiness or @Wellness. create builds the reporter and injects every field in a fixed order,
 * wrapping each step so a failure names its field, then runs initChecks. get returns the one
 * instance held by the active application context.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Health_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

/**
 * Bean descriptor for SmallRyeHealthReporter: fills its 16 injected fields, then calls initChecks().
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {
   /**
    * SmallRyeHealthReporter and Object, fixed in the constructor.
    */
   private final Set types;
   /**
    * Suppliers 1 to 16 follow the field names in alphabetical order, and create uses them in that
    * order, each for exactly one field.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier4;
   private final Supplier injectProviderSupplier5;
   private final Supplier injectProviderSupplier6;
   private final Supplier injectProviderSupplier7;
   private final Supplier injectProviderSupplier8;
   private final Supplier injectProviderSupplier9;
   private final Supplier injectProviderSupplier10;
   private final Supplier injectProviderSupplier11;
   private final Supplier injectProviderSupplier12;
   private final Supplier injectProviderSupplier13;
   private final Supplier injectProviderSupplier14;
   private final Supplier injectProviderSupplier15;
   private final Supplier injectProviderSupplier16;

   /**
    * Only five suppliers come from outside. 3, 12 and 14 are stored as given, while 9 and 15
    * become wrapped below. Suppliers 1, 2, 4 to 8, 10, 11, 13 and 16 are built here.
    */
   public SmallRyeHealthReporter_Bean(Supplier injectProviderSupplier3, Supplier injectProviderSupplier9, Supplier injectProviderSupplier12, Supplier injectProviderSupplier14, Supplier injectProviderSupplier15) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier3 = injectProviderSupplier3;
         // BeanManagerProvider supplies the container's BeanManager and needs nothing from the
         // caller.
         this.injectProviderSupplier8 = new FixedValueSupplier(new BeanManagerProvider());
         this.injectProviderSupplier12 = injectProviderSupplier12;
         this.injectProviderSupplier14 = injectProviderSupplier14;
         // Instance<HealthCheck> and Instance<AsyncHealthCheck> as parameterized types, shared by
         // every Instance provider below. Each qualifier group makes one provider of each type.
         Type checkInstance = new ParameterizedTypeImpl(Instance.class, HealthCheck.class);
         Type asyncCheckInstance = new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class);
         HashSet qualifiers = new HashSet();
         // @Any matches check beans whatever their other qualifiers, so the two all-checks fields
         // see both qualified and unqualified checks.
         qualifiers.add(Any.Literal.INSTANCE);
         // The annotation set is a copy of the qualifiers plus @Inject, so the qualifier set
         // handed to the providers holds no @Inject.
         HashSet annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         // Each InstanceProvider gets the required type, the qualifiers, this bean, the field's
         // annotations and the field itself, which together describe the field's injection point.
         this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(asyncCheckInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "allAsyncHealthChecks"), -1));
         this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(checkInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "allHealthChecks"), -1));
         // A fresh set is built for each group instead of clearing and reusing the previous one,
         // which was already handed to the providers made before.
         qualifiers = new HashSet();
         qualifiers.add(new Health_Shared_AnnotationLiteral());
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         this.injectProviderSupplier4 = new FixedValueSupplier(new InstanceProvider(asyncCheckInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncHealthChecks"), -1));
         this.injectProviderSupplier10 = new FixedValueSupplier(new InstanceProvider(checkInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "healthChecks"), -1));
         // Liveness, Readiness and Wellness use their shared Literal.INSTANCE constants, while
         // @Health is built as a new literal object. Either way each group feeds one
         // AsyncHealthCheck field and one HealthCheck field.
         qualifiers = new HashSet();
         qualifiers.add(Liveness.Literal.INSTANCE);
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         this.injectProviderSupplier5 = new FixedValueSupplier(new InstanceProvider(asyncCheckInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncLivenessChecks"), -1));
         this.injectProviderSupplier11 = new FixedValueSupplier(new InstanceProvider(checkInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "livenessChecks"), -1));
         qualifiers = new HashSet();
         qualifiers.add(Readiness.Literal.INSTANCE);
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         this.injectProviderSupplier6 = new FixedValueSupplier(new InstanceProvider(asyncCheckInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncReadinessChecks"), -1));
         this.injectProviderSupplier13 = new FixedValueSupplier(new InstanceProvider(checkInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "readinessChecks"), -1));
         qualifiers = new HashSet();
         qualifiers.add(Wellness.Literal.INSTANCE);
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         this.injectProviderSupplier7 = new FixedValueSupplier(new InstanceProvider(asyncCheckInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncWellnessChecks"), -1));
         this.injectProviderSupplier16 = new FixedValueSupplier(new InstanceProvider(checkInstance, qualifiers, this, annotations, Reflections.findField(SmallRyeHealthReporter.class, "wellnessChecks"), -1));
         qualifiers = new HashSet();
         // Default value first, then property name: emptyChecksOutcome reads
         // io.smallrye.health.emptyChecksOutcome and falls back to UP.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("UP", "io.smallrye.health.emptyChecksOutcome"));
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         // The bare name injectProviderSupplier9 here means the constructor parameter, which
         // shadows the field. The wrapper therefore delegates to the caller's supplier while this
         // field's injection point is current.
         this.injectProviderSupplier9 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier9, String.class, qualifiers, annotations, Reflections.findField(SmallRyeHealthReporter.class, "emptyChecksOutcome"), -1));
         qualifiers = new HashSet();
         // timeoutSeconds reads io.smallrye.health.timeout.seconds with 60 as the default. It is
         // declared with int.class because the field is a primitive int.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60", "io.smallrye.health.timeout.seconds"));
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         // As with supplier 9, the wrapped supplier is the constructor parameter, not the field
         // being assigned.
         this.injectProviderSupplier15 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier15, int.class, qualifiers, annotations, Reflections.findField(SmallRyeHealthReporter.class, "timeoutSeconds"), -1));
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("io.smallrye.health.SmallRyeHealthReporter", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "33f68fc5dcbad20b8b7391bf05d322785d0983fe";
   }

   public Object get() {
      return this;
   }

   /**
    * Fields are set in supplier order. If one provider fails, create stops there, so later fields
    * are never set, initChecks never runs and no instance is returned.
    */
   public SmallRyeHealthReporter create(CreationalContext context) {
      SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
      try {
         Object provider = this.injectProviderSupplier1.get();
         // Each step asks its provider for a value under a child of the caller's context and
         // assigns it straight to the field, which must therefore be accessible from this package.
         instance.allAsyncHealthChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.smallrye.health.api.AsyncHealthCheck> io.smallrye.health.SmallRyeHealthReporter.allAsyncHealthChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier2.get();
         instance.allHealthChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.health.HealthCheck> io.smallrye.health.SmallRyeHealthReporter.allHealthChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier3.get();
         // The factory value comes from supplier 3, the one the caller passed in unchanged.
         instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.smallrye.health.AsyncHealthCheckFactory io.smallrye.health.SmallRyeHealthReporter.asyncHealthCheckFactory", e);
      }
      try {
         Object provider = this.injectProviderSupplier4.get();
         instance.asyncHealthChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.smallrye.health.api.AsyncHealthCheck> io.smallrye.health.SmallRyeHealthReporter.asyncHealthChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier5.get();
         instance.asyncLivenessChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.smallrye.health.api.AsyncHealthCheck> io.smallrye.health.SmallRyeHealthReporter.asyncLivenessChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier6.get();
         instance.asyncReadinessChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.smallrye.health.api.AsyncHealthCheck> io.smallrye.health.SmallRyeHealthReporter.asyncReadinessChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier7.get();
         instance.asyncWellnessChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.smallrye.health.api.AsyncHealthCheck> io.smallrye.health.SmallRyeHealthReporter.asyncWellnessChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier8.get();
         // The BeanManager comes from the provider built in the constructor, not from a caller
         // supplier.
         instance.beanManager = (BeanManager)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.spi.BeanManager io.smallrye.health.SmallRyeHealthReporter.beanManager", e);
      }
      try {
         Object provider = this.injectProviderSupplier9.get();
         // The value arrives as a String through the wrapper that makes this field's config
         // injection point current.
         instance.emptyChecksOutcome = (String)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting java.lang.String io.smallrye.health.SmallRyeHealthReporter.emptyChecksOutcome", e);
      }
      try {
         Object provider = this.injectProviderSupplier10.get();
         instance.healthChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.health.HealthCheck> io.smallrye.health.SmallRyeHealthReporter.healthChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier11.get();
         instance.livenessChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.health.HealthCheck> io.smallrye.health.SmallRyeHealthReporter.livenessChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier12.get();
         // The liveness registry, and the readiness registry below, come straight from caller
         // suppliers 12 and 14 without an injection point wrapper.
         instance.livenessHealthRegistry = (LivenessHealthRegistry)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.smallrye.health.registry.LivenessHealthRegistry io.smallrye.health.SmallRyeHealthReporter.livenessHealthRegistry", e);
      }
      try {
         Object provider = this.injectProviderSupplier13.get();
         instance.readinessChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.health.HealthCheck> io.smallrye.health.SmallRyeHealthReporter.readinessChecks", e);
      }
      try {
         Object provider = this.injectProviderSupplier14.get();
         instance.readinessHealthRegistry = (ReadinessHealthRegistry)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.smallrye.health.registry.ReadinessHealthRegistry io.smallrye.health.SmallRyeHealthReporter.readinessHealthRegistry", e);
      }
      try {
         Object provider = this.injectProviderSupplier15.get();
         // The provider's Integer is unboxed into the int field. A null value would throw
         // NullPointerException inside this try, so it is also reported through the wrapped
         // message.
         instance.timeoutSeconds = (Integer)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting int io.smallrye.health.SmallRyeHealthReporter.timeoutSeconds", e);
      }
      try {
         Object provider = this.injectProviderSupplier16.get();
         instance.wellnessChecks = (Instance)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<org.eclipse.microprofile.health.HealthCheck> io.smallrye.health.SmallRyeHealthReporter.wellnessChecks", e);
      }
      // initChecks runs only after all sixteen fields hold their values, so it can read any of
      // them. Calling it earlier would expose fields that are still unset.
      instance.initChecks();
      return instance;
   }

   public SmallRyeHealthReporter get(CreationalContext context) {
      // A fresh CreationalContextImpl for this bean replaces the caller's. The application context
      // builds the reporter through create on the first request and returns that same instance
      // afterwards.
      return (SmallRyeHealthReporter)Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return SmallRyeHealthReporter.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Equality by identifier only, and hashCode uses the same string.
      return other instanceof InjectableBean && "33f68fc5dcbad20b8b7391bf05d322785d0983fe".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "33f68fc5dcbad20b8b7391bf05d322785d0983fe".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets class-loading or field-lookup failures in the constructor escape
      // without being declared.
      throw (T) thrown;
   }
}
