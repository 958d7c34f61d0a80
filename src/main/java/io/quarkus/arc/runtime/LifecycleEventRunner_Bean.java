/*
 * Builds `LifecycleEventRunner` instances for the container. The constructor prepares two event
 * providers, for `ShutdownEvent` and `StartupEvent`, each with its own `@Default` qualifier set.
 * `create` instantiates the runner and injects the shutdown field first, then the startup field,
 * each through a child context of the caller's context. `get` calls `create` each time and
 * attaches the result to the parent context when that context tracks dependents.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

/**
 * Bean descriptor for the dependent LifecycleEventRunner, with its StartupEvent and ShutdownEvent events injected.
 */
public class LifecycleEventRunner_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Wraps the `Event<ShutdownEvent>` provider built in the constructor and read on each `create`
    * call.
    */
   private final Supplier injectProviderSupplier1;
   /**
    * Wraps the `Event<StartupEvent>` provider, which is used for the startup field.
    */
   private final Supplier injectProviderSupplier2;

   public LifecycleEventRunner_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // EventImpl adds @Any to the qualifier set it is given, so each provider gets its own mutable set
         HashSet qualifiers = new HashSet();
         qualifiers.add(Default.Literal.INSTANCE);
         this.injectProviderSupplier1 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(Event.class, ShutdownEvent.class), qualifiers));
         // A new set is created for the second provider rather than reusing the first one.
         qualifiers = new HashSet();
         qualifiers.add(Default.Literal.INSTANCE);
         this.injectProviderSupplier2 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(Event.class, StartupEvent.class), qualifiers));
         HashSet typeSet = new HashSet();
         // The bean's types are `LifecycleEventRunner` and `Object`, loaded through the context
         // class loader.
         typeSet.add(Class.forName("io.quarkus.arc.runtime.LifecycleEventRunner", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
   }

   public Object get() {
      return this;
   }

   public LifecycleEventRunner create(CreationalContext context) {
      LifecycleEventRunner instance = new LifecycleEventRunner();
      try {
         Object provider = this.injectProviderSupplier1.get();
         // A child context of the caller's context is made for the provider, so the injected
         // `Event` is tied to that parent.
         instance.shutdown = (Event)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         // Failure wraps the cause in a message naming the injection point. The startup field is
         // then left unset because the method exits.
         throw new RuntimeException("Error injecting javax.enterprise.event.Event<io.quarkus.runtime.ShutdownEvent> io.quarkus.arc.runtime.LifecycleEventRunner.shutdown", e);
      }
      try {
         Object provider = this.injectProviderSupplier2.get();
         // Runs only after the shutdown field was injected successfully.
         instance.startup = (Event)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting javax.enterprise.event.Event<io.quarkus.runtime.StartupEvent> io.quarkus.arc.runtime.LifecycleEventRunner.startup", e);
      }
      return instance;
   }

   public LifecycleEventRunner get(CreationalContext context) {
      LifecycleEventRunner instance = create(context);
      // Registration with the parent is skipped when the context holds no dependent instances. The
      // cast requires a `CreationalContextImpl`.
      if (((CreationalContextImpl)context).hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, instance, context);
      }
      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return LifecycleEventRunner.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Equality depends only on the identifier, so any `InjectableBean` reporting it matches.
      return other instanceof InjectableBean && "12fc2402a40566a35aaf6bd0cacea9be4bc27e02".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
