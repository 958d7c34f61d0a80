/*
 * Describes JITDMNResource to the ArC container as a singleton bean and builds its instances. The
 * constructor fixes the bean's type and stereotype sets once. get(CreationalContext) asks the
 * active Singleton context for the instance, and that context calls create when no instance exists
 * yet. create builds the resource and fills its jitdmnService field from the supplied provider.
 * Equality and hashing depend only on the fixed identifier string.
 */
package org.kie.kogito.jitexecutor.dmn.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.ws.rs.Path;

import org.kie.kogito.jitexecutor.dmn.JITDMNService;

public class JITDMNResource_Bean implements InjectableBean, Supplier  {
   private final Set types;
   private final Set stereotypes;
   /**
    * Yields the reference provider for JITDMNService; it is consulted only inside create, once per
    * creation.
    */
   private final Supplier injectProviderSupplier;

   public JITDMNResource_Bean(Supplier injectProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier = injectProviderSupplier;
         HashSet typeSet = new HashSet();
         // Classes are loaded by name through the thread's context class loader; a lookup failure
         // escapes through rethrow as the original exception, not wrapped.
         Class typeClass = Class.forName("org.kie.kogito.jitexecutor.dmn.api.JITDMNResource", true, contextClassLoader);
         typeSet.add(typeClass);
         typeClass = Class.forName("java.lang.Object", true, contextClassLoader);
         typeSet.add(typeClass);
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet stereotypeSet = new HashSet();
         // The only stereotype recorded is the JAX-RS Path annotation type.
         stereotypeSet.add(Path.class);
         this.stereotypes = Collections.unmodifiableSet(stereotypeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "2258d3ee04255686fa137b8864a86b31ac5bbdbd";
   }

   /**
    * The Supplier view returns this bean descriptor itself, not a JITDMNResource.
    */
   public Object get() {
      return this;
   }

   /**
    * Builds a new JITDMNResource on each call. The JITDMNService reference is obtained through a
    * child of the given creational context, so whatever is created for the dependency is tracked
    * under this resource's context.
    */
   public JITDMNResource create(CreationalContext context) {
      try {
         JITDMNResource resource = new JITDMNResource();
         try {
            Object provider = this.injectProviderSupplier.get();
            CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
            resource.jitdmnService = (JITDMNService)((InjectableReferenceProvider)provider).get(childContext);
            return resource;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.kie.kogito.jitexecutor.dmn.JITDMNService org.kie.kogito.jitexecutor.dmn.api.JITDMNResource.jitdmnService", e);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public JITDMNResource get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The passed context is ignored, and a fresh one bound to this bean is used instead. Because
      // resolution goes through the Singleton context, calls after the first return the same
      // instance.
      return (JITDMNResource)container.getActiveContext(Singleton.class).get(this, creationalContext);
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
      return JITDMNResource.class;
   }

   public boolean equals(Object other) {
      if (!Objects.referenceEquals(this, other)) {
         if (other != null) {
            // Distinct objects are equal only when they are InjectableBeans reporting the same
            // identifier; any other type is never equal.
            return other instanceof InjectableBean ? "2258d3ee04255686fa137b8864a86b31ac5bbdbd".equals(((InjectableBean)other).getIdentifier()) : false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Uses only the identifier so that beans equal under equals share a hash.
      return "2258d3ee04255686fa137b8864a86b31ac5bbdbd".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
