/*
 * Registers SchemaResource with the ArC container as a singleton bean that has no injected fields.
 * The constructor fixes its type set, SchemaResource plus Object, and its stereotype set.
 * get(CreationalContext) goes through the active Singleton context, which calls create only when
 * no instance exists. equals and hashCode take their identity from the fixed identifier string
 * alone.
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

public class SchemaResource_Bean implements InjectableBean, Supplier  {
   private final Set types;
   private final Set stereotypes;

   public SchemaResource_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // If either class cannot be loaded, rethrow lets the original exception escape, so
         // construction fails without a wrapper.
         Class typeClass = Class.forName("org.kie.kogito.jitexecutor.dmn.api.SchemaResource", true, contextClassLoader);
         typeSet.add(typeClass);
         typeClass = Class.forName("java.lang.Object", true, contextClassLoader);
         typeSet.add(typeClass);
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet stereotypeSet = new HashSet();
         // Path is the sole stereotype recorded for this bean.
         stereotypeSet.add(Path.class);
         this.stereotypes = Collections.unmodifiableSet(stereotypeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "850eceb3fac2452a129fcec3ebe6db449ed4dab1";
   }

   /**
    * Returns this descriptor, not a SchemaResource instance.
    */
   public Object get() {
      return this;
   }

   /**
    * A plain constructor call; the creational context goes unused because nothing is injected.
    */
   public SchemaResource create(CreationalContext context) {
      return new SchemaResource();
   }

   public SchemaResource get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The argument is ignored and a new creational context tied to this bean is handed to the
      // singleton context, so every call after the first yields the same instance.
      return (SchemaResource)container.getActiveContext(Singleton.class).get(this, creationalContext);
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
      return SchemaResource.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            // Two beans count as equal whenever their identifiers match, even if they are
            // different objects.
            return other instanceof InjectableBean ? "850eceb3fac2452a129fcec3ebe6db449ed4dab1".equals(((InjectableBean)other).getIdentifier()) : false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return "850eceb3fac2452a129fcec3ebe6db449ed4dab1".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
