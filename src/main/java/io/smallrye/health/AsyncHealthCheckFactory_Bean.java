/*
 * Describes to the ArC container the application-scoped AsyncHealthCheckFactory bean and fills its
 * uncheckedExceptionDataStyle field from the config property
 * io.smallrye.health.uncheckedExceptionDataStyle, with rootCause as the default. The constructor
 * wraps the caller's supplier in a CurrentInjectionPointProvider that carries the field's
 * injection point. create builds the instance and sets the field through that provider. get
 * returns the one instance held by the active application context.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean descriptor for AsyncHealthCheckFactory, with its uncheckedExceptionDataStyle filled from config.
 */
public class AsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Produces the uncheckedExceptionDataStyle value. The wrapper makes the field's injection point
    * current while the wrapped provider runs.
    */
   private final Supplier injectProviderSupplier1;

   public AsyncHealthCheckFactory_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet qualifiers = new HashSet();
         // The arguments are the default value, then the property name, the same order as the
         // unconfigured literal in the config producer descriptors. Here the default is rootCause.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"));
         // The annotation set copies the qualifiers and then adds @Inject, matching what the field
         // carries, while the qualifier set itself stays without @Inject.
         HashSet annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         // The parameter injectProviderSupplier1 is passed into the wrapper, not the field, which
         // is only assigned here. The field is found by name, so this string must match the field
         // in AsyncHealthCheckFactory.
         this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, String.class, qualifiers, annotations, Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle"), -1));
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "a369207d86fcb9dd9049f7ac1b5b996bb7f9346c";
   }

   public Object get() {
      return this;
   }

   public AsyncHealthCheckFactory create(CreationalContext context) {
      AsyncHealthCheckFactory instance = new AsyncHealthCheckFactory();
      try {
         Object provider = this.injectProviderSupplier1.get();
         // The field is assigned directly, so it must be accessible from this package. The child
         // context tracks anything the provider creates under the caller's context.
         instance.uncheckedExceptionDataStyle = (String)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         // A RuntimeException from the provider is rethrown naming the field, with the original as
         // cause, and the partly built instance is not returned.
         throw new RuntimeException("Error injecting java.lang.String io.smallrye.health.AsyncHealthCheckFactory.uncheckedExceptionDataStyle", e);
      }
      return instance;
   }

   public AsyncHealthCheckFactory get(CreationalContext context) {
      // The caller's context is replaced by a fresh one for this bean. The application context
      // builds the factory through create once and then returns the same instance.
      return (AsyncHealthCheckFactory)Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return AsyncHealthCheckFactory.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Equality by identifier only, matching hashCode.
      return other instanceof InjectableBean && "a369207d86fcb9dd9049f7ac1b5b996bb7f9346c".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "a369207d86fcb9dd9049f7ac1b5b996bb7f9346c".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
