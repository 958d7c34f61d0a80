/*
 * Registers `ActivateRequestContextInterceptor` with the container as an interceptor bound to
 * @ActivateRequestContext. `get` makes a new interceptor through `create` on each call.
 * `intercept` forwards only around-invoke calls to the instance's `aroundInvoke`. The binding set
 * and type set are fixed in the constructor and exposed unmodifiable.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for ActivateRequestContextInterceptor, bound to @ActivateRequestContext.
 */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {
   private final Set types;
   private final Set bindings;

   public ActivateRequestContextInterceptor_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         // Loading and initializing the interceptor class here makes a missing class fail the
         // constructor. The original exception is rethrown from the catch block.
         typeSet.add(Class.forName("io.quarkus.arc.impl.ActivateRequestContextInterceptor", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet bindingSet = new HashSet();
         // A fresh binding literal is used. Binding matching relies on `AnnotationLiteral`
         // equality, not object identity.
         bindingSet.add(new ActivateRequestContext_Shared_AnnotationLiteral());
         this.bindings = Collections.unmodifiableSet(bindingSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
   }

   public Object get() {
      return this;
   }

   public ActivateRequestContextInterceptor create(CreationalContext context) {
      return new ActivateRequestContextInterceptor();
   }

   public ActivateRequestContextInterceptor get(CreationalContext context) {
      ActivateRequestContextInterceptor instance = create(context);
      // The new instance is attached to the parent context only when that context already tracks
      // dependent instances. The cast assumes the context is a `CreationalContextImpl`.
      if (((CreationalContextImpl)context).hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, instance, context);
      }
      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return ActivateRequestContextInterceptor.class;
   }

   public Set getInterceptorBindings() {
      return this.bindings;
   }

   public boolean intercepts(InterceptionType type) {
      // Only around-invoke interception is claimed. Every other interception type returns `false`.
      return type == InterceptionType.AROUND_INVOKE;
   }

   public Object intercept(InterceptionType type, Object instance, InvocationContext context) throws Exception {
      // The `instance` argument must be an `ActivateRequestContextInterceptor`, or this cast
      // fails.
      return ((ActivateRequestContextInterceptor)instance).aroundInvoke(context);
   }

   public int getPriority() {
      // Under CDI ordering, lower priorities run first, so this interceptor runs after one with
      // priority 0, such as the lock interceptor.
      return 100;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      return other instanceof InjectableBean && "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
