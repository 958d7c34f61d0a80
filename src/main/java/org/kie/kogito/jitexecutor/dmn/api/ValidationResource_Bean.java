/*
 * Registers ValidationResource with the ArC container as a singleton bean that has no
 * dependencies. The constructor fixes the exposed types, ValidationResource and Object, together
 * with the Path stereotype. get(CreationalContext) delegates to the active Singleton context,
 * which calls create only while no instance exists. Identity for equals and hashCode rests solely
 * on the fixed identifier string.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

public class ValidationResource_Bean implements InjectableBean, Supplier  {
   private final Set types;
   private final Set stereotypes;

   public ValidationResource_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // A missing class surfaces as the original exception, which rethrow lets through without
         // a checked declaration.
         Class typeClass = Class.forName("org.kie.kogito.jitexecutor.dmn.api.ValidationResource", true, contextClassLoader);
         typeSet.add(typeClass);
         typeClass = Class.forName("java.lang.Object", true, contextClassLoader);
         typeSet.add(typeClass);
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet stereotypeSet = new HashSet();
         // The stereotype set contains only the Path annotation type.
         stereotypeSet.add(Path.class);
         this.stereotypes = Collections.unmodifiableSet(stereotypeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "ecc55a1ab70bf478a2fe8787a477f15eb29e12fe";
   }

   public Object get() {
      // Hands back this bean descriptor rather than a ValidationResource.
      return this;
   }

   public ValidationResource create(CreationalContext context) {
      // Creates the resource directly; with nothing to inject, the creational context is not
      // needed.
      return new ValidationResource();
   }

   public ValidationResource get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The caller's context is not used. A fresh context bound to this bean is passed to the
      // singleton context, which returns one shared instance after the first call.
      return (ValidationResource)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Set getStereotypes() {
      return this.stereotypes;
   }

   public Class getBeanClass() {
      return ValidationResource.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            // Non-identical objects match only if they are InjectableBeans with this same
            // identifier.
            return other instanceof InjectableBean ? "ecc55a1ab70bf478a2fe8787a477f15eb29e12fe".equals(((InjectableBean)other).getIdentifier()) : false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Consistent with equals, since both depend only on the identifier.
      return "ecc55a1ab70bf478a2fe8787a477f15eb29e12fe".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
