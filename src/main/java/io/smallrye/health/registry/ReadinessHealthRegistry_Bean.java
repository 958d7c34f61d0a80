/*
 * Describes to the ArC container how to build and scope the ReadinessHealthRegistry bean. Its
 * types and its Readiness and Any qualifiers are fixed in the constructor. A lookup through
 * get(CreationalContext) goes to the active application-scoped context, which calls create only
 * when it holds no instance yet. create makes a new registry and injects its
 * asyncHealthCheckFactory field through the provider obtained from the supplier passed to the
 * constructor. The no-argument get hands back the descriptor, letting it act as a Supplier of
 * itself.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.smallrye.health.AsyncHealthCheckFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness;

/**
 * Bean descriptor for the @Readiness ReadinessHealthRegistry, with its AsyncHealthCheckFactory injected.
 */
public class ReadinessHealthRegistry_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Kept from construction and read on each create call to obtain the provider for the
    * AsyncHealthCheckFactory injection point.
    */
   private final Supplier injectProviderSupplier1;

   public ReadinessHealthRegistry_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         HashSet typeSet = new HashSet();
         // Classes are resolved with initialization through the thread's context class loader; a
         // ClassNotFoundException here is checked and reaches the caller unwrapped via rethrow.
         typeSet.add(Class.forName("io.smallrye.health.registry.ReadinessHealthRegistry", true, contextClassLoader));
         typeSet.add(Class.forName("io.smallrye.health.registry.AbstractHealthRegistry", true, contextClassLoader));
         typeSet.add(Class.forName("io.smallrye.health.api.HealthRegistry", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet qualifierSet = new HashSet();
         qualifierSet.add(Readiness.Literal.INSTANCE);
         qualifierSet.add(Any.Literal.INSTANCE);
         this.qualifiers = Collections.unmodifiableSet(qualifierSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "12876ccbd77bc29bbf0f232613c8bb8ed37da02e";
   }

   public Object get() {
      return this;
   }

   public ReadinessHealthRegistry create(CreationalContext context) {
      ReadinessHealthRegistry instance = new ReadinessHealthRegistry();
      try {
         Object provider = this.injectProviderSupplier1.get();
         // The provider's reference is requested under a child of the given creational context, so
         // the factory's dependents belong to this registry; a RuntimeException here comes back
         // wrapped with the field it was meant for.
         instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.smallrye.health.AsyncHealthCheckFactory io.smallrye.health.registry.AbstractHealthRegistry.asyncHealthCheckFactory", e);
      }
      return instance;
   }

   public ReadinessHealthRegistry get(CreationalContext context) {
      // The caller's context is ignored and a new CreationalContextImpl for this bean is passed
      // instead; the scope's context hands out the existing registry or makes one with create.
      return (ReadinessHealthRegistry)Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public Class getBeanClass() {
      return ReadinessHealthRegistry.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Any InjectableBean reporting the same identifier counts as equal, even a different object,
      // and hashCode derives from that string so equal descriptors hash alike.
      return other instanceof InjectableBean && "12876ccbd77bc29bbf0f232613c8bb8ed37da02e".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "12876ccbd77bc29bbf0f232613c8bb8ed37da02e".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast never fails, and whatever was caught is thrown unchanged
      // without being declared by the constructor.
      throw (T) thrown;
   }
}
