/*
 * Describes the request-scoped CurrentVertxRequest to the ArC container. create makes a plain
 * instance for each request context. get(CreationalContext) never returns such an instance
 * directly: it returns a client proxy, built lazily and cached in a volatile field, that looks up
 * the current request's instance on every call. Identity and equality rest on the identifier
 * string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean descriptor for the request-scoped CurrentVertxRequest, handed out through its client proxy.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Volatile, so a proxy written by one thread is seen fully constructed by other threads.
    */
   private volatile CurrentVertxRequest_ClientProxy proxy;

   public CurrentVertxRequest_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "9260aa608251c44230eeb9b234f605844a7622bf";
   }

   public Object get() {
      return this;
   }

   public CurrentVertxRequest create(CreationalContext context) {
      // Nothing is injected, so each request context starts with a fresh object whose fields are
      // unset.
      return new CurrentVertxRequest();
   }

   public CurrentVertxRequest get(CreationalContext context) {
      // One proxy serves every request; it resolves the instance of the active request context on each call.
      CurrentVertxRequest_ClientProxy result = this.proxy;
      // Two threads may both see null and each build a proxy, and the later write wins. Either
      // proxy holds only this bean and forwards to the same active context, so both behave alike.
      if (result == null) {
         result = new CurrentVertxRequest_ClientProxy(this);
         this.proxy = result;
      }
      return result;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return RequestScoped.class;
   }

   public Class getBeanClass() {
      return CurrentVertxRequest.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      return other instanceof InjectableBean && "9260aa608251c44230eeb9b234f605844a7622bf".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "9260aa608251c44230eeb9b234f605844a7622bf".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
