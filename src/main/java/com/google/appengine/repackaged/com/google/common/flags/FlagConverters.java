package com.google.appengine.repackaged.com.google.common.flags;

import com.google.appengine.repackaged.com.google.common.base.Ascii;
import com.google.appengine.repackaged.com.google.common.base.Converter;

/**
 * Common flag converters.
 */
public final class FlagConverters {

  /**
   * Converter mapping {@code Strings} to {@code Booleans} using common representations, that is: 1,
   * t, y, yes, true, TRUE are all {@code Boolean.TRUE}, and 0, f, n, no, false, FALSE are all
   * {@code Boolean.FALSE}. All other strings cause an IllegalArgumentException when converted
   * (doForward).
   */
  public static Converter<String, Boolean> toBoolean() {
    return BOOLEAN_CONVERTER;
  }

  private FlagConverters() {}

  private static final Converter<String, Boolean> BOOLEAN_CONVERTER =
      new Converter<String, Boolean>() {

          @Override
          protected Boolean doForward(String input) {
            // Ascii.toLowerCase only folds ASCII letters, so matching does not depend on the
            // default locale; leading or trailing spaces still make the input invalid.
            switch (Ascii.toLowerCase(input)) {
              case "1":
              case "t":
              case "y":
              case "yes":
              case "true":
                return Boolean.TRUE;
              case "0":
              case "f":
              case "n":
              case "no":
              case "false":
                return Boolean.FALSE;
              default:
                throw new IllegalArgumentException(
                    new StringBuilder(22 + String.valueOf(input).length()).append("'").append(input).append("' is an invalid input").toString());
            }
          }

          @Override
          protected String doBackward(Boolean input) {
            // Gives "true" or "false", which doForward accepts again.
            return input.toString();
          }
        };
}
