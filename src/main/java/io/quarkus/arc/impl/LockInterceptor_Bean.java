/*
 * Registers `LockInterceptor` as an interceptor bound to @Lock. The binding literal carries the
 * time, unit and type values given in the constructor. `get` builds a new interceptor through
 * `create` on each call. `intercept` hands around-invoke calls to the instance's `lock` method.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Lock;
import io.quarkus.arc.Lock_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for LockInterceptor, bound to @Lock and applied around business methods.
 */
public class LockInterceptor_Bean implements InjectableInterceptor, Supplier {
   private final Set types;
   private final Set bindings;

   public LockInterceptor_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("io.quarkus.arc.impl.LockInterceptor", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet bindingSet = new HashSet();
         // The binding literal holds time -1, unit `MILLISECONDS` and type `WRITE`, in member
         // order time, unit, value.
         bindingSet.add(new Lock_Shared_AnnotationLiteral(-1L, TimeUnit.MILLISECONDS, Lock.Type.WRITE));
         this.bindings = Collections.unmodifiableSet(bindingSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "265f70500b5c319107189b4d187fe5f30f2cb0f4";
   }

   public Object get() {
      return this;
   }

   public LockInterceptor create(CreationalContext context) {
      return new LockInterceptor();
   }

   public LockInterceptor get(CreationalContext context) {
      LockInterceptor instance = create(context);
      if (((CreationalContextImpl)context).hasDependentInstances()) {
         // The instance joins the parent context's dependents only if that context already holds
         // dependent instances.
         CreationalContextImpl.addDependencyToParent(this, instance, context);
      }
      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return LockInterceptor.class;
   }

   public Set getInterceptorBindings() {
      return this.bindings;
   }

   public boolean intercepts(InterceptionType type) {
      // Returns `true` only for `AROUND_INVOKE`.
      return type == InterceptionType.AROUND_INVOKE;
   }

   public Object intercept(InterceptionType type, Object instance, InvocationContext context) throws Exception {
      // The instance is cast to `LockInterceptor`, and the result of `lock` is returned to the
      // chain.
      return ((LockInterceptor)instance).lock(context);
   }

   public int getPriority() {
      // Priority 0 places this interceptor ahead of higher-priority ones, such as the
      // request-context interceptor at 100.
      return 0;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      return other instanceof InjectableBean && "265f70500b5c319107189b4d187fe5f30f2cb0f4".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "265f70500b5c319107189b4d187fe5f30f2cb0f4".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
