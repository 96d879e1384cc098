package com.google.errorprone.annotations.concurrent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for an Error Prone annotation that no served version has; Flag marks a field with it. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface WriteOnly {}
