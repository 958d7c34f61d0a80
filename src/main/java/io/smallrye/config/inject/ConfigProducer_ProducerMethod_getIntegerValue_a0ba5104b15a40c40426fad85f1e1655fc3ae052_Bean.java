/*
 * Describes to the ArC container a dependent bean of type Integer whose value comes from
 * ConfigProducer.getIntegerValue, given the injection point being filled. Its @ConfigProperty
 * qualifier carries no particular name or default. Because those members are nonbinding in
 * MicroProfile Config, it can match Integer @ConfigProperty injection points whatever property
 * they name. create resolves the declaring ConfigProducer, reads the current injection point and
 * passes it on. get calls create on every request and records the result with the caller's context
 * when needed.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean descriptor for the dependent producer method ConfigProducer#getIntegerValue, which reads a Integer property for the current injection point.
 */
public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean implements InjectableBean, Supplier {
   /**
    * Integer with its supertypes Number, Serializable, Comparable<Integer> and Object. An
    * injection point typed as any of these can match, for example a field declared as Number.
    */
   private final Set types;
   private final Set qualifiers;
   /**
    * Supplies the ConfigProducer descriptor: create asks it for the instance, and getDeclaringBean
    * returns it.
    */
   private final Supplier declaringProviderSupplier;
   /**
    * Always the same InjectionPointProvider, held in a FixedValueSupplier. create asks it for the
    * injection point that is current while this bean is being created.
    */
   private final Supplier injectionPointProviderSupplier;

   public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         this.injectionPointProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
         HashSet typeSet = new HashSet();
         typeSet.add(Class.forName("java.lang.Integer", true, contextClassLoader));
         typeSet.add(Class.forName("java.lang.Number", true, contextClassLoader));
         typeSet.add(Class.forName("java.io.Serializable", true, contextClassLoader));
         typeSet.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] {Class.forName("java.lang.Integer", true, contextClassLoader)}));
         typeSet.add(Class.forName("java.lang.Object", true, contextClassLoader));
         this.types = Collections.unmodifiableSet(typeSet);
         HashSet qualifierSet = new HashSet();
         // Built from ConfigProperty.UNCONFIGURED_VALUE as the default and an empty name, this
         // literal stands for the qualifier in general, not for one property.
         qualifierSet.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
         // @Any is included so that lookups qualified with @Any also find this bean.
         qualifierSet.add(Any.Literal.INSTANCE);
         this.qualifiers = Collections.unmodifiableSet(qualifierSet);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "7614d554465a42123af466f0ff9687b05f2d2ff7";
   }

   public Object get() {
      return this;
   }

   public Integer create(CreationalContext context) {
      // ConfigProducer_Bean hands out the plain instance (no client proxy), so no unwrapping is needed.
      ConfigProducer declaring = (ConfigProducer)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
      Object provider = this.injectionPointProviderSupplier.get();
      // The provider gets a child of the caller's context, so anything it creates is tracked under
      // that context.
      InjectionPoint injectionPoint = (InjectionPoint)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
      // The declaring instance is resolved first, then the injection point, and only then is the
      // producer method called with it.
      return declaring.getIntegerValue(injectionPoint);
   }

   public Integer get(CreationalContext context) {
      // create runs on every call, so a dependent value is never cached and each injection point
      // gets its own lookup.
      Integer instance = create(context);
      // Only when the caller's context already tracks dependent instances is the value registered
      // with the parent, so its lifecycle follows that parent. The cast requires the caller to
      // pass a CreationalContextImpl.
      if (((CreationalContextImpl)context).hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, instance, context);
      }
      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   public Set getQualifiers() {
      return this.qualifiers;
   }

   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
   }

   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return ConfigProducer.class;
   }

   public boolean equals(Object other) {
      if (Objects.referenceEquals(this, other)) {
         return true;
      }
      // Identity is the identifier string alone, the same string hashCode uses.
      return other instanceof InjectableBean && "7614d554465a42123af466f0ff9687b05f2d2ff7".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      return "7614d554465a42123af466f0ff9687b05f2d2ff7".hashCode();
   }

   // Rethrows any throwable without having to declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
