/*
 * Carries the three member values of a `Lock` annotation and returns them from its accessors. This
 * lets code build `Lock` instances at run time, with `AnnotationLiteral` deriving `equals` and
 * `hashCode` from the accessor results.
 */
package io.quarkus.arc;

import java.util.concurrent.TimeUnit;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal for the @Lock interceptor binding; members are in alphabetical order.
 */
public class Lock_Shared_AnnotationLiteral extends AnnotationLiteral<Lock> implements Lock {
   private final long time;
   private final TimeUnit unit;
   private final Lock.Type value;

   /**
    * Stores the arguments as given, with no checks, so `null` values are kept.
    */
   public Lock_Shared_AnnotationLiteral(long time, TimeUnit unit, Lock.Type value) {
      this.time = time;
      this.unit = unit;
      this.value = value;
   }

   public long time() {
      return this.time;
   }

   public TimeUnit unit() {
      return this.unit;
   }

   public Lock.Type value() {
      return this.value;
   }
}
