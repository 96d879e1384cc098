package com.google.appengine.repackaged.com.google.common.flags;

import com.google.errorprone.annotations.concurrent.WriteOnly;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/** Class representing typed, mutable flag objects. */
public abstract class Flag<T> {
  // Matches a whole boolean string, case-insensitively.
  private static final Pattern TRUE_PATTERN = Pattern.compile("^(true|t|yes|y|1)$", Pattern.CASE_INSENSITIVE);
  /**
   * Both patterns are anchored and case-insensitive, so "TRUE" and "Yes" match but "yess" or "
   * true" do not; anything matching neither is rejected by the boolean parser.
   */
  private static final Pattern FALSE_PATTERN =
      Pattern.compile("^(false|f|no|n|0)$", Pattern.CASE_INSENSITIVE);

  /** Indicates whether the flag has been accessed (by get). */
  @WriteOnly
  boolean accessed = false;
  /** Indicates whether the flag has been set from a string. */
  boolean setFromString = false;

  /** Returns current value of flag. */
  @Nullable
  public T get() {
    // Marking the flag as read makes every later setFromString, setForTest or resetForTest throw,
    // unless the disableStateChecking system property is true.
    accessed = true;
    // Read of volatile, to piggyback-synchronize:
    return value;
  }

  /**
   * Returns the current value of flag.
   *
   * <p>Convenience method to be called in circumstances where it is known that the Flag is not null.
   */
  public final T getNonNull() {
    // Fails when the current value is null, which can happen for flags built with a null default
    // or after setForTest(null).
    return FlagDescription.checkStateNotNull(get());
  }

  /**
   * Returns the string representation of the current value of the flag.
   *
   * The returned value is suitable for use as value of a command line argument.
   * This is different from toString() which might return a human-readable rendering of the value,
   * not necessarily usable as value of a command line argument.
   */
  @Nullable
  public final String parsableStringValue() {
    T value = get();
    // Null values short-circuit here, so subclass overrides of parsableStringValue(T) never
    // receive null.
    return (value != null) ? parsableStringValue(value) : null;
  }

  protected String parsableStringValue(T value) {
    return value.toString();
  }

  /** Returns the toString() value of the flag. */
  @Override
  public final String toString() {
    // Calls get(), so toString() also marks the flag as accessed and blocks later writes.
    return String.valueOf(get());
  }

  /** Returns true if a value for this flag was set from a string. */
  public boolean wasSetFromString() {
    return setFromString;
  }

  /** Returns the default value of the flag. */
  @Nullable
  public final T getDefault() {
    return defaultValue;
  }

  // Default value for the flag - unmodifiable.
  @Nullable final T defaultValue;
  // Current value of flag; volatile for lockless safe read from get().
  @Nullable volatile T value;

  /**
   * The default and the current value start as the same reference, so a mutable default shared
   * between them would change both.
   */
  protected Flag(@Nullable T defaultValue) {
    this.defaultValue = defaultValue;
    this.value = defaultValue;
  }

  /**
   * Checks whether it is possible to safely write the flag state. If the flag has previously been
   * accessed, it is unsafe to write.
   */
  private void checkWriteState() throws IllegalFlagStateException {
    // The system property is read on every write, so it can be toggled at runtime; when true,
    // writes after a read are allowed.
    if (accessed && !Boolean.getBoolean("com.google.appengine.repackaged.com.google.common.flags.disableStateChecking")) {
      throw new IllegalFlagStateException();
    }
  }

  /**
   * Sets value of flag by string (overwrites previous value). When parsing the string value, throws
   * InvalidFlagValueException if the string value is not syntactically valid. When setting a valid
   * value, throws IllegalFlagStateException if the flag has already been accessed.
   */
  public final void setFromString(@Nullable String value)
      throws InvalidFlagValueException, IllegalFlagStateException {
    checkWriteState();
    // Set before parsing, so a parse that throws InvalidFlagValueException still leaves
    // wasSetFromString() returning true.
    setFromString = true;
    if (value == null) {
      // A null string throws NullPointerException unless state checking is disabled, in which case
      // the value becomes null without calling parse.
      if (!Boolean.getBoolean("com.google.appengine.repackaged.com.google.common.flags.disableStateChecking")) {
        throw new NullPointerException();
      } else {
        this.value = null;
      }
    } else {
      this.value = parse(value);
    }
  }

  /**
   * Resets the flag to its initial state. Throws IllegalFlagStateException if the flag has already
   * been accessed, unless state checking is disabled. This should only be called for testing
   * purposes.
   */
  public void resetForTest() {
    // Also checks the accessed state, so resetting a flag that was already read throws unless
    // state checking is disabled.
    checkWriteState();
    accessed = false;
    setFromString = false;
    value = defaultValue;
  }

  /**
   * Sets the value of the flag. This should only be called for testing purposes.
   */
  public void setForTest(@Nullable T value) {
    // Unlike setFromString, this leaves setFromString unchanged and bypasses parse, so range
    // checks such as non-negativity are not applied.
    checkWriteState();
    this.value = value;
  }

  /**
   * Creates Flag with given type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<String> value(@Nullable final String defaultValue) {
    return new Flag<String>(defaultValue) {
      @Override protected String parse(String rawValue) {
        return rawValue;
      }
    };
  }

  /**
   * Creates Flag with given type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Integer> value(final int defaultValue) {
    return new Flag<Integer>(defaultValue) {
      @Override protected Integer parse(String text) throws InvalidFlagValueException {
        try {
          // Integer.decode accepts hex and octal prefixes and a sign, so "0x10" gives 16 and "010"
          // gives 8.
          return parseIntegerOrMax(text);
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid integer syntax");
        }
      }
    };
  }

  /**
   * Creates Flag with non-negative integer type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Integer> nonnegativeValue(final int defaultValue) {
    return new Flag<Integer>(defaultValue) {
      @Override protected Integer parse(String rawValue) throws InvalidFlagValueException {
        try {
          Integer val = parseIntegerOrMax(rawValue);
          // The literal "MAX" yields Integer.MAX_VALUE, which passes this check.
          if (val < 0) {
            throw new InvalidFlagValueException("Must not be negative");
          }
          return val;
        } catch (NumberFormatException ex) {
          InvalidFlagValueException ex1 = new InvalidFlagValueException("Invalid integer syntax");
          ex1.initCause(ex);
          throw ex1;
        }
      }
    };
  }

  /**
   * Creates Flag with positive integer type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Integer> positiveValue(final int defaultValue) {
    return new Flag<Integer>(defaultValue) {
      @Override protected Integer parse(String rawValue) throws InvalidFlagValueException {
        try {
          Integer value = parseIntegerOrMax(rawValue);
          // Zero is rejected along with negatives; "MAX" passes.
          if (value <= 0) {
            throw new InvalidFlagValueException("Must be positive");
          }
          return value;
        } catch (NumberFormatException e) {
          InvalidFlagValueException e1 = new InvalidFlagValueException("Invalid integer syntax");
          e1.initCause(e);
          throw e1;
        }
      }
    };
  }

  private static Integer parseIntegerOrMax(String rawValue) {
    // The match on "MAX" is case-sensitive, so "max" goes to decode and fails.
    return "MAX".equals(rawValue) ? Integer.MAX_VALUE : Integer.decode(rawValue);
  }

  /**
   * Creates Flag with given type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Long> value(final long defaultValue) {
    return new Flag<Long>(defaultValue) {
      @Override protected Long parse(String text) throws InvalidFlagValueException {
        try {
          return parseLongOrMax(text);
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid long syntax");
        }
      }
    };
  }

  /**
   * Creates Flag with non-negative long type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Long> nonnegativeValue(final long defaultValue) {
    return new Flag<Long>(defaultValue) {
      @Override protected Long parse(String rawValue) throws InvalidFlagValueException {
        try {
          Long val = parseLongOrMax(rawValue);
          if (val < 0) {
            throw new InvalidFlagValueException("Must not be negative");
          }
          return val;
        } catch (NumberFormatException ex) {
          // The message says integer although this parses a long; callers matching on the text see
          // the same wording as the int variant.
          InvalidFlagValueException ex1 = new InvalidFlagValueException("Invalid integer syntax");
          ex1.initCause(ex);
          throw ex1;
        }
      }
    };
  }

  /**
   * Creates Flag with positive long type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Long> positiveValue(final long defaultValue) {
    return new Flag<Long>(defaultValue) {
      @Override protected Long parse(String rawValue) throws InvalidFlagValueException {
        try {
          Long value = parseLongOrMax(rawValue);
          if (value <= 0) {
            throw new InvalidFlagValueException("Must be positive");
          }
          return value;
        } catch (NumberFormatException e) {
          InvalidFlagValueException e1 = new InvalidFlagValueException("Invalid integer syntax");
          e1.initCause(e);
          throw e1;
        }
      }
    };
  }

  private static Long parseLongOrMax(String rawValue) {
    // The match on "MAX" is case-sensitive; other text goes to Long.decode, which also accepts hex
    // and octal prefixes.
    return "MAX".equals(rawValue) ? Long.MAX_VALUE : Long.decode(rawValue);
  }

  /**
   * Creates Flag with given type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Float> value(final float defaultValue) {
    return new Flag<Float>(defaultValue) {
      @Override protected Float parse(String text) throws InvalidFlagValueException {
        try {
          return parseFloatOrMax(text);
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid float syntax");
        }
      }
    };
  }

  private static Float parseFloatOrMax(String rawValue) {
    // For floating point, "MAX" means positive infinity rather than the largest finite value.
    return "MAX".equals(rawValue) ? Float.POSITIVE_INFINITY : Float.valueOf(rawValue);
  }

  /**
   * Creates Flag with given type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Double> value(final double defaultValue) {
    return new Flag<Double>(defaultValue) {
      @Override protected Double parse(String text) throws InvalidFlagValueException {
        try {
          return parseDoubleOrMax(text);
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid double syntax");
        }
      }
    };
  }

  private static Double parseDoubleOrMax(String rawValue) {
    return "MAX".equals(rawValue) ? Double.POSITIVE_INFINITY : Double.valueOf(rawValue);
  }

  /**
   * Creates Flag with given type and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Boolean> value(final boolean defaultValue) {
    return new Flag<Boolean>(defaultValue) {
      @Override protected Boolean parse(String text) throws InvalidFlagValueException {
        Boolean b;
        if (TRUE_PATTERN.matcher(text).matches()) {
          b = true;
        } else if (FALSE_PATTERN.matcher(text).matches()) {
          b = false;
        } else {
          throw new InvalidFlagValueException("Invalid boolean syntax");
        }
        return b;
      }
    };
  }

  /**
   * Creates Flag with given type and initial value.
   */
  public static Flag<Class<?>> value(@Nullable final Class<?> defaultValue) {
    return new Flag<Class<?>>(defaultValue) {
      @Override
      protected Class<?> parse(String text) throws InvalidFlagValueException {
        return classForName(text);
      }

      @Override public String parsableStringValue(Class<?> value) {
        // getName() gives the binary name, such as "a.B$C" for nested classes, which Class.forName
        // accepts back.
        return value.getName();
      }
    };
  }

  /**
   * Creates Flag with given type and initial value.
   */
  public static Flag<BigDecimal> value(@Nullable final BigDecimal defaultValue) {
    return new Flag<BigDecimal>(defaultValue) {
      @Override
      protected BigDecimal parse(String text) throws InvalidFlagValueException {
        try {
          return new BigDecimal(text);
        } catch (NumberFormatException e) {
          throw new InvalidFlagValueException("Invalid BigDecimal syntax");
        }
      }
    };
  }

  /**
   * Creates a Flag<Class<? extends T>> with the given initial value and superclass constraint.
   */
  public static <T> Flag<Class<? extends T>> value(
      @Nullable final Class<? extends T> defaultValue, final Class<T> constraint) {
    FlagDescription.checkNotNull(constraint);
    return new Flag<Class<? extends T>>(defaultValue) {
      @Override protected Class<? extends T> parse(String text) throws InvalidFlagValueException {
        try {
          // asSubclass throws ClassCastException when the loaded class does not extend or
          // implement the constraint; that is reported as an invalid value.
          return classForName(text).asSubclass(constraint);
        } catch (ClassCastException e) {
          String constraintName = String.valueOf(constraint);
          throw new InvalidFlagValueException(new StringBuilder(17 + String.valueOf(constraintName).length())
            .append("Not a subtype of ").append(constraintName).toString());
        }
      }

      @Override
      public String parsableStringValue(Class<? extends T> value) {
        return value.getName();
      }
    };
  }

  /** Returns a {@link Class} object for a type with the given name. */
  private static Class<?> classForName(String text) throws InvalidFlagValueException {
    try {
      // Uses the one-argument Class.forName, which initializes the class and resolves it with this
      // class's class loader.
      return Class.forName(text.toString());
    } catch (ClassNotFoundException ex) {
      InvalidFlagValueException e = new InvalidFlagValueException("No class name with the given name could be found; there are several possible causes: the class exists but is not available to the classloader (e.g. missing dependency), the class name is misspelled, or the class name needs to be fully qualified.");
      e.initCause(ex);
      throw e;
    }
  }

  /**
   * Creates a Flag<T> with the given initial value and constraint type.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static <T extends Enum<T>> Flag<T> value(T defaultValue) {
    // Non-null is required because the enum type is taken from the default value; use value(Class,
    // ...) for a null default.
    FlagDescription.checkNotNull(defaultValue);
    return value(defaultValue, false);
  }

  /**
   * Creates a Flag<T> with the given initial value and constraint type.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @param autoUpperCase if true, the enum constant name is first upper-cased
   * @return Flag object
   */
  public static <T extends Enum<T>> Flag<T> value(T defaultValue, boolean autoUpperCase) {
    FlagDescription.checkNotNull(defaultValue);
    return new EnumFlag<>(defaultValue, defaultValue.getDeclaringClass(), autoUpperCase);
  }

  /**
   * Creates a Flag<T> with the given enum constraint type, but initial value equal to null.
   *
   * @param enumType      constraint type for the flag
   * @param autoUpperCase if true, the enum constant name is first upper-cased
   * @return Flag object
   */
  public static <T extends Enum<T>> Flag<T> value(Class<T> enumType, boolean autoUpperCase) {
    FlagDescription.checkNotNull(enumType);
    return new EnumFlag<>(null, enumType, autoUpperCase);
  }

  /**
   * Creates a Flag<T> with the given enum constraint type and a nullable initial value.
   *
   * @param enumType      constraint type for the flag
   * @param defaultValue  nullable initial default (and current) value of the flag
   * @return Flag object
   */
  public static <T extends Enum<T>> Flag<T> value(Class<T> enumType, @Nullable T defaultValue) {
    FlagDescription.checkNotNull(enumType);
    return new EnumFlag<>(defaultValue, enumType, false);
  }

  /**
   * Parses by exact constant name, optionally upper-casing first; printing uses name(), so
   * toString() overrides on the enum do not affect round-tripping.
   */
  private static class EnumFlag<T extends Enum<T>> extends Flag<T> {
    private final Class<T> enumType;
    private final boolean autoUpperCase;

    private EnumFlag(@Nullable T defaultValue, Class<T> enumType, boolean autoUpperCase) {
      super(defaultValue);
      this.enumType = enumType;
      this.autoUpperCase = autoUpperCase;
    }

    @Override protected T parse(String text) throws InvalidFlagValueException {
      try {
        // Locale.ENGLISH keeps the upper-casing independent of the default locale, for example the
        // Turkish dotted i.
        return Enum.valueOf(enumType, autoUpperCase ? text.toUpperCase(Locale.ENGLISH) : text);
      } catch (IllegalArgumentException e) {
        throw new InvalidFlagValueException("Not a valid enum " + enumType.getName() + " constant");
      }
    }

    @Override
    public String parsableStringValue(T value) {
      return value.name();
    }
  }

  /**
   * Creates a Flag<Date> with the given date format and initial value.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @param format        date format
   * @return Flag object
   */
  public static Flag<Date> value(@Nullable Date defaultValue, DateFormat format) {
     FlagDescription.checkNotNull(format);
     // The same DateFormat instance is used for both parsing and formatting; DateFormat is not
     // thread-safe, so concurrent use of this flag would share it.
     final DateFormat fmt = format;
     return new Flag<Date>(defaultValue) {
       @Override protected Date parse(String text) throws InvalidFlagValueException {
         try {
           return fmt.parse(text);
         } catch (ParseException e) {
           throw new InvalidFlagValueException("Invalid date syntax");
         }
       }
       @Override public String parsableStringValue(Date value) {
         return fmt.format(value);
       }
     };
  }

  /**
   * Creates a Flag<List<Integer>> with the given initial value.
   *
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static Flag<List<Integer>> integerList(int...defaultValues) {
    List<Integer> defaultValue = new ArrayList<>();
    for (int element : defaultValues) {
      defaultValue.add(element);
    }
    // Both the default list and each parsed list are unmodifiable, so callers of get() cannot
    // alter the flag's value.
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<Integer>>(defaultValue) {
        @Override protected List<Integer> parse(String text) throws InvalidFlagValueException {
          List<Integer> result = new ArrayList<>();
          for (String item : text.split(",")) {
            try {
              result.add(parseIntegerOrMax(item.trim()));
            } catch (NumberFormatException e) {
              // Empty or blank input yields an empty list. Otherwise any bad item fails, including
              // empty items, so "1,,2" and "1," are rejected.
              if (!text.trim().equals("")) {
                throw new InvalidFlagValueException("Invalid integer syntax " + item);
              }
            }
          }
          return Collections.unmodifiableList(result);
        }

        @Override
        public String parsableStringValue(List<Integer> value) {
          return joinToStrings(value);
        }
      };
  }

  private static String joinToStrings(Iterable<?> objs) {
    StringBuilder sb = new StringBuilder();
    for (Object element : objs) {
      // Uses a non-empty builder as the "not first" test, so leading empty-string elements get no
      // comma before the next one: ["", "a"] prints as "a".
      if (sb.length() != 0) {
        sb.append(',');
      }
      sb.append(element);
    }
    return sb.toString();
  }

  /**
   * Creates a Flag<List<Long>> with the given initial value.
   *
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static Flag<List<Long>> longList(long...defaultValues) {
    List<Long> defaultValue = new ArrayList<>();
    for (long element : defaultValues) {
      defaultValue.add(element);
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<Long>>(defaultValue) {
        @Override protected List<Long> parse(String text) throws InvalidFlagValueException {
          List<Long> result = new ArrayList<>();
          for (String item : text.split(",")) {
            try {
              result.add(parseLongOrMax(item.trim()));
            } catch (NumberFormatException e) {
              if (!text.trim().equals("")) {
                throw new InvalidFlagValueException("Invalid long syntax " + item);
              }
            }
          }
          return Collections.unmodifiableList(result);
        }

        @Override
        public String parsableStringValue(List<Long> value) { return joinToStrings(value); }
      };
  }

  /**
   * Creates a Flag<List<Double>> with the given initial value.
   *
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static Flag<List<Double>> doubleList(double...defaultValues) {
    List<Double> defaultValue = new ArrayList<>();
    for (double element : defaultValues) {
      defaultValue.add(element);
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<Double>>(defaultValue) {
        @Override protected List<Double> parse(String text) throws InvalidFlagValueException {
          List<Double> result = new ArrayList<>();
          for (String item : text.split(",")) {
            try {
            // "MAX" items become positive infinity, and joinToStrings prints them back as
            // "Infinity", which Double.valueOf also accepts.
            result.add(parseDoubleOrMax(item.trim()));
            } catch (NumberFormatException e) {
              if (!text.trim().equals("")) {
                throw new InvalidFlagValueException("Invalid double syntax " + item);
              }
            }
          }
          return Collections.unmodifiableList(result);
        }

        @Override
        public String parsableStringValue(List<Double> value) { return joinToStrings(value); }
      };
  }

  /**
   * Creates a Flag<List<T>> with the given initial value.
   *
   * @param  enumType     enum type
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static <T extends Enum<T>>
      Flag<List<T>> enumList(final Class<T> enumType, T...defaultValues) {
    return enumList(enumType, false, defaultValues);
  }

  /**
   * Creates a Flag<List<T>> with the given initial value.
   *
   * @param  enumType     enum type
   * @param  autoUpperCase if true, the enum constant name is first upper-cased
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static <T extends Enum<T>>
      Flag<List<T>> enumList(final Class<T> enumType,
                                    final boolean autoUpperCase,
                                    T...defaultValues) {
    FlagDescription.checkNotNull(enumType, "enumType must not be null");
    List<T> defaultValue = new ArrayList<>();
    for (T t : defaultValues) {
      FlagDescription.checkNotNull(t, "Elements of defaultValues must not be null");
      defaultValue.add(t);
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<T>>(defaultValue) {
        @Override protected List<T> parse(String text) throws InvalidFlagValueException {
          List<T> result = new ArrayList<>();
          if (!text.trim().equals("")) {
            // Upper-casing is applied to the whole text before splitting; an empty item, as in
            // "A,,B", fails as an invalid constant.
            for (String name : (autoUpperCase ? text.toUpperCase(Locale.ENGLISH) : text).split(",")) {
              try {
                result.add(Enum.valueOf(enumType, name.trim()));
              } catch (IllegalArgumentException e) {
                String enumName = enumType.getName();
                String constantName = name.trim();
                throw new InvalidFlagValueException(new StringBuilder(28 + enumName.length() + constantName.length()).append("Not a valid enum ").append(enumName).append(" constant: ").append(constantName).toString());
              }
            }
          }
          return Collections.unmodifiableList(result);
        }

        @Override
        public String parsableStringValue(List<T> value) {
          List<String> enumNames = new ArrayList<>();
          for (T enumValue : value) {
            enumNames.add(enumValue.name());
          }
          return joinToStrings(enumNames);
        }
      };
  }

  /**
   * Creates a Flag with a comma seperated list of Strings value from a default list of strings.
   *
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static Flag<List<String>> stringList(String...defaultValues) {
    List<String> defaultValue = new ArrayList<>();
    for (String item : defaultValues) {
      defaultValue.add(item.toString());
    }
    defaultValue = Collections.unmodifiableList(defaultValue);
    return new Flag<List<String>>(defaultValue) {
      @Override protected List<String> parse(String text) {
        // Blank text gives an empty list; otherwise items are trimmed and empty items are kept, so
        // "a,,b" gives ["a", "", "b"].
        return Collections.unmodifiableList(splitCsvString(text));
      }

      @Override
      public String parsableStringValue(List<String> value) {
        return joinToStrings(value);
      }
    };
  }

  public static Flag<Set<String>> stringSet(String... defaultValues) {
    Set<String> defaultValue = new LinkedHashSet<>();
    for (String item : defaultValues) {
      defaultValue.add(item.toString());
    }
    return new Flag<Set<String>>(Collections.unmodifiableSet(defaultValue)) {
      @Override protected Set<String> parse(String text) {
        // The LinkedHashSet drops duplicates and keeps first-seen order, so "b,a,b" gives [b, a].
        return Collections.unmodifiableSet(new LinkedHashSet<>(splitCsvString(text)));
      }

      @Override
      public String parsableStringValue(Set<String> value) {
        return joinToStrings(value);
      }
    };
  }

  private static List<String> splitCsvString(String text) {
    List<String> result = new ArrayList<>();
    if (!text.trim().equals("")) {
      for (String item : text.split(",")) {
        result.add(item.trim());
      }
    }
    return result;
  }

  /**
   * Creates Flag with given string type and initial value. This type of Flag is special
   * in the sense that it collects all the values passed for that flag through the
   * command line and returns the list of string passed.
   *
   * For example, suppose that you define a collector flag "a" and feed the command line
   * with the arguments {@code "--a=1 --a=2 --a=3"}. Calling the {@code get()} method on
   * the flag will return the list {@code ["1", "2", "3"]}.
   * @param  defaultValues    initial and default value of the flag
   * @return Flag object
   */
  public static Flag<List<String>> stringCollector(String...defaultValues) {
    final List<String> defaults = new ArrayList<>(defaultValues.length);
    for (String item : defaultValues) {
      defaults.add(item);
    }
    // This mutable list backs every value the flag returns, so earlier results from get() change
    // when later values are parsed.
    final List<String> result = new ArrayList<>(defaults);
    return new Flag<List<String>>(Collections.unmodifiableList(result)) {

      private boolean resultCleared = false;

      @Override protected List<String> parse(String text) {
        // The first parsed value discards the defaults, so repeated settings accumulate only the
        // command-line values.
        if (!resultCleared) {
          resultCleared = true;
          result.clear();
        }
        result.add(text);
        return Collections.unmodifiableList(result);
      }

      @Override public String parsableStringValue(List<String> value) {
        // Always throws, so parsableStringValue() fails for this flag whenever the value is
        // non-null.
        throw new UnsupportedOperationException(new StringBuilder(48 + String.valueOf(value).length()).append("List can not be represented in a single String: ").append(value).toString());
      }

      @Override public void resetForTest() {
        super.resetForTest();
        // Refills the shared list in place after super.resetForTest(), restoring the default value
        // object.
        result.clear();
        result.addAll(defaults);
        resultCleared = false;
      }
    };
  }

  /**
   * Creates a Flag with a map of key value pairs. The input flag syntax for
   * a map is a comma seperated list of key value pairs: {@code "--a=k1=v1,k2=v2"}
   *
   * @return Flag object
   */
  public static Flag<Map<String, String>> stringMap() {
    return stringMap(Collections.<String, String>emptyMap());
  }

  /**
   * Creates a Flag with a map of key value pairs. The formatting and parsing
   * behavior of this flag is identical to the behavior of the Flag returned by {@link #stringMap}.
   *
   * @param defaultValue  initial default (and current) value of the flag
   * @return Flag object
   */
  public static Flag<Map<String, String>> stringMap(@Nullable Map<String, String> defaultValue) {
    return new Flag<Map<String, String>>(defaultValue) {
      @Override protected Map<String, String> parse(String text) throws InvalidFlagValueException {
        final Map<String, String> result = new LinkedHashMap<>();
        if (!text.trim().equals("")) {
          for (String entryText : text.split(",")) {
            // Splits at the first '=', so "k=a=b" maps k to "a=b"; an entry without '=' is
            // rejected. A repeated key keeps the last value at the first key's position.
            int index = entryText.indexOf('=');
            if (index == -1) {
              throw new InvalidFlagValueException("Invalid map entry syntax " + entryText);
            }
            result.put(entryText.substring(0, index).trim(), entryText.substring(index + 1).trim());
          }
        }
        // The returned map is mutable, unlike the list and set flags.
        return result;
      }

      @Override public String parsableStringValue(Map<String, String> stringMap) {
        List<String> keyValueStrings = new ArrayList<>();
        for (Map.Entry<String, String> entry : stringMap.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          keyValueStrings.add(new StringBuilder(1 + String.valueOf(key).length() + String.valueOf(value).length()).append(key).append("=").append(value).toString());
        }
        return joinToStrings(keyValueStrings);
      }
    };
  }

  /** Parses string value and creates new value for flag. Doesn't modify Flag object. */
  protected abstract T parse(String text) throws InvalidFlagValueException;
}
