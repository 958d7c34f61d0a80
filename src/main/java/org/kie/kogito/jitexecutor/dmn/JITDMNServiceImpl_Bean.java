/*
 * Describes the application-scoped JITDMNServiceImpl bean for the ArC container. The constructor
 * wraps each of the two incoming suppliers with a description of its injection point: the int
 * field, its ConfigProperty qualifier and @Inject. This lets the value provider know which config
 * key and default it serves. create builds the service with its no-argument constructor, then
 * fills explainabilitySamples and explainabilityPerturbations in that order from those wrapped
 * providers. get(CreationalContext) reaches create through the active application-scoped context.
 */
package org.kie.kogito.jitexecutor.dmn;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean descriptor for JITDMNServiceImpl, with its two explainability settings filled from config.
 */
public class JITDMNServiceImpl_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   public JITDMNServiceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         HashSet qualifiers = new HashSet();
         // The shared literal takes the default value first and the name second, here 300 and
         // jitdmn.explain.samples as on the field's annotation.
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("300", "jitdmn.explain.samples"));
         // A copy of the qualifiers plus @Inject, so the qualifier set itself stays free of
         // InjectLiteral.
         HashSet annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         // The wrapper records the bean, the int type, the qualifiers and annotations and the
         // explainabilitySamples field found by reflection; FixedValueSupplier holds that one
         // wrapper for create to read each time.
         this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, int.class, qualifiers, annotations, Reflections.findField(JITDMNServiceImpl.class, "explainabilitySamples"), -1));
         // A fresh set, so the second injection point carries only its own ConfigProperty literal
         // and not both.
         qualifiers = new HashSet();
         qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("1", "jitdmn.explain.perturbations"));
         annotations = new HashSet(qualifiers);
         annotations.add(InjectLiteral.INSTANCE);
         this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, int.class, qualifiers, annotations, Reflections.findField(JITDMNServiceImpl.class, "explainabilityPerturbations"), -1));
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("org.kie.kogito.jitexecutor.dmn.JITDMNServiceImpl", true, contextClassLoader));
         typeSet.add(Class.forName("org.kie.kogito.jitexecutor.dmn.JITDMNService", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "b6aeb0e55e03ce578da8d26e7548c14682edf7a3";
   }

   public Object get() {
      return this;
   }

   public JITDMNServiceImpl create(CreationalContext context) {
      JITDMNServiceImpl instance = new JITDMNServiceImpl();
      try {
         Object provider = this.injectProviderSupplier1.get();
         // The value arrives boxed and is unboxed to int; a null would throw NullPointerException,
         // which the catch wraps like any other RuntimeException with the field's name.
         instance.explainabilitySamples = (Integer)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting int org.kie.kogito.jitexecutor.dmn.JITDMNServiceImpl.explainabilitySamples", e);
      }
      // Reached only after samples were injected, since a failure above throws out of create.
      try {
         Object provider = this.injectProviderSupplier2.get();
         instance.explainabilityPerturbations = (Integer)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting int org.kie.kogito.jitexecutor.dmn.JITDMNServiceImpl.explainabilityPerturbations", e);
      }
      return instance;
   }

   public JITDMNServiceImpl get(CreationalContext context) {
      // The passed context is ignored; the application-scoped context returns the existing service
      // or builds it through create under a new CreationalContextImpl for this bean.
      return (JITDMNServiceImpl)Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return JITDMNServiceImpl.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Any InjectableBean with this identifier counts as equal, and hashCode uses the same string
      // to agree with that.
      return other instanceof InjectableBean && "b6aeb0e55e03ce578da8d26e7548c14682edf7a3".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "b6aeb0e55e03ce578da8d26e7548c14682edf7a3".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a ClassNotFoundException from the constructor leave unwrapped
      // without a throws clause.
      throw (T) thrown;
   }
}
