/*
 * Describes to the ArC container a request-scoped bean of type RoutingContext whose instances come
 * from calling getCurrent on the CurrentVertxRequest bean. The constructor fixes the bean types
 * once. create resolves the declaring bean through the supplied provider, unwraps its client proxy
 * and calls the producer method. get looks up the instance for the current request. Identity rests
 * only on the identifier string, which equals and hashCode share.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.vertx.ext.web.RoutingContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * Bean descriptor for the request-scoped RoutingContext produced by CurrentVertxRequest#getCurrent.
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean implements InjectableBean, Supplier {
   /**
    * Bean types RoutingContext and Object, built once in the constructor; every getTypes call
    * returns this same unmodifiable set.
    */
   private final Set types;
   /**
    * Supplies the declaring bean's descriptor. It is cast to InjectableReferenceProvider in create
    * and to InjectableBean in getDeclaringBean, so the supplied object must be both.
    */
   private final Supplier declaringProviderSupplier;

   public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         HashSet typeSet = new HashSet();
         // Classes are loaded and initialized through the thread context class loader. A
         // ClassNotFoundException or linkage error leaves the constructor unchanged through
         // rethrow.
         typeSet.add(Class.forName("io.vertx.ext.web.RoutingContext", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "829d4c411ba464dc4404d780931853771c3a2740";
   }

   /**
    * Returning the descriptor itself lets it be passed wherever a Supplier of a bean descriptor is
    * expected.
    */
   public Object get() {
      return this;
   }

   public RoutingContext create(CreationalContext context) {
      // The declaring bean is request scoped and hands out its client proxy.
      Object declaring = ((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
      // arc_contextualInstance unwraps the proxy, so getCurrent runs on the actual
      // CurrentVertxRequest instance rather than going through the proxy again.
      RoutingContext instance = ((CurrentVertxRequest)((ClientProxy)declaring).arc_contextualInstance()).getCurrent();
      // A normal-scoped bean may not produce null. A null from getCurrent therefore fails here
      // with IllegalProductException instead of being stored in the request context.
      if (instance == null) {
         throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkus.vertx.http.runtime.CurrentVertxRequest.getCurrent()");
      }
      return instance;
   }

   /**
    * Resolves the instance through ClientProxies.getDelegate with this descriptor; the
    * CreationalContext argument is not used.
    */
   public RoutingContext get(CreationalContext context) {
      // No client proxy: the instance of the active request context is returned.
      return (RoutingContext)ClientProxies.getDelegate(this);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return RequestScoped.class;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return CurrentVertxRequest.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Two descriptors are equal when they report the same identifier, even if they are different
      // objects. hashCode hashes that same string, so equal descriptors hash alike.
      return other instanceof InjectableBean && "829d4c411ba464dc4404d780931853771c3a2740".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "829d4c411ba464dc4404d780931853771c3a2740".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is,
      // checked or not. The RuntimeException return type only lets callers write throw
      // rethrow(thrown), so the compiler treats the catch block as ending there.
      throw (T) thrown;
   }
}
