/*
 * Describes a bean that exposes a `String[]` qualified @CommandLineArguments and @Any. Its type
 * set holds the generic array type and `Object`. `create` pulls the array from
 * `ArcRecorder.supplierMap` under a fixed key, and `get` calls `create` every time and records the
 * result as a dependency of the caller's context. The supplier must be stored before the first
 * request.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.GenericArrayTypeImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;

/**
 * Synthetic bean descriptor for the @CommandLineArguments String[], which comes from the recorded supplier map.
 */
public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;

   public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // The array type is recorded as a `GenericArrayTypeImpl` whose component is `String`,
         // alongside `Object` on the next line.
         typeSet.add(new GenericArrayTypeImpl(Class.forName("java.lang.String", true, contextClassLoader)));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet qualifierSet = new HashSet();
         // A new literal instance is built here, and it is compared to others by its annotation
         // members.
         qualifierSet.add(new CommandLineArguments_Shared_AnnotationLiteral());
         qualifierSet.add(Any.Literal.INSTANCE);
         this.qualifiers = Collections.unmodifiableSet(qualifierSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "1db071b8dcb8b723de56cb86df6920a2d21e0e9c";
   }

   public Object get() {
      return this;
   }

   public String[] create(CreationalContext context) {
      String key = "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707";
      Supplier supplier = ArcRecorder.supplierMap.get(key);
      // With no supplier stored under the key yet, this throws a `CreationException` carrying the
      // key.
      if (supplier == null) {
         throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: " + key);
      }
      // The supplier's result must be a `String[]`. Anything else fails this cast.
      return (String[])supplier.get();
   }

   public String[] get(CreationalContext context) {
      // Unlike the Singleton-backed descriptors, each call creates anew through the supplier.
      String[] instance = create(context);
      // The instance is registered with the parent context on every call, with no
      // `hasDependentInstances` check.
      CreationalContextImpl.addDependencyToParent(this, instance, context);
      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.SYNTHETIC;
   }

   public Class getBeanClass() {
      return Object.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      return other instanceof InjectableBean && "1db071b8dcb8b723de56cb86df6920a2d21e0e9c".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "1db071b8dcb8b723de56cb86df6920a2d21e0e9c".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original throwable without declaring it. Nothing is ever
      // returned.
      throw (T) thrown;
   }
}
