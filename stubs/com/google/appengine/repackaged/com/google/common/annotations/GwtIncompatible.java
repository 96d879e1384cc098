package com.google.appengine.repackaged.com.google.common.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the SDK's repackaged Guava annotation, which the 1.9.31 SDK jar leaves out. */
@Retention(RetentionPolicy.CLASS)
public @interface GwtIncompatible {
  String value() default "";
}
