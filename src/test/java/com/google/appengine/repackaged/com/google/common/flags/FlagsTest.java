/*
 * Tests the flag library by registering three flags under this test class's name before any test
 * runs. The tests then parse argument arrays into those flags and check the values, leftovers,
 * error messages and usage text. The flags are static and shared, so a parse in one test leaves
 * its values for the others. Assertions read a flag only after the same test has set it.
 */
package com.google.appengine.repackaged.com.google.common.flags;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class FlagsTest {
  /**
   * Initial defaults are 8080, false and "server". They are replaced on parse.
   */
  static final Flag<Integer> port = Flag.value(8080);
  static final Flag<Boolean> verbose = Flag.value(false);
  static final Flag<String> name = Flag.value("server");

  @BeforeClass
  public static void register() {
    // Allows registration and repeated parsing inside one test run.
    Flags.disableStateCheckingForTest();
    Flags.registerFlag(FlagsTest.class.getName(), "port", "Port to serve on", null, DocLevel.PUBLIC, "java.lang.Integer", port);
    Flags.registerFlag(FlagsTest.class.getName(), "verbose", "Log every request", null, DocLevel.PUBLIC, "java.lang.Boolean", verbose);
    // Only name gets the short name "n", which is what lets "--n main" set it.
    Flags.registerFlag(FlagsTest.class.getName(), "name", "Name of the server", "n", DocLevel.PUBLIC, "java.lang.String", name);
  }

  @Test
  public void parsesValuesAndReturnsLeftovers() {
    // "--n main" takes its value from the next argument, and "yes" converts to true. "input.txt"
    // is not a flag, so it is returned as the only leftover.
    String[] left = Flags.parseAndReturnLeftovers(new String[] {"--port=9090", "--n", "main", "--verbose=yes", "input.txt"});
    assertEquals(Integer.valueOf(9090), port.get());
    assertTrue(verbose.get());
    assertEquals("main", name.get());
    assertArrayEquals(new String[] {"input.txt"}, left);
    // The "no" prefix turns a boolean flag off without a value.
    Flags.parse(new String[] {"--noverbose"});
    assertFalse(verbose.get());
  }

  /**
   * A value that cannot convert must name its flag in the message. A plain argument given to
   * parse, which allows no leftovers, must name that argument.
   */
  @Test
  public void refusesABadValueAndLeftoversOnParse() {
    try {
      Flags.parseAndReturnLeftovers(new String[] {"--port=eighty"});
      fail("a bad value is refused");
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("port"));
    }
    try {
      Flags.parse(new String[] {"stray"});
      fail("parse refuses non-flag arguments");
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("stray"));
    }
  }

  /**
   * Usage must list each flag with its help text, written to the given stream.
   */
  @Test
  public void usageListsEachFlagWithItsHelp() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Flags.usage(new PrintStream(out, true));
    String usage = out.toString();
    assertTrue(usage, usage.contains("--port") && usage.contains("Port to serve on"));
    assertTrue(usage, usage.contains("Name of the server"));
  }

  /**
   * "Yes" and "0" show that case-insensitive words and digits are both accepted. The reverse
   * converter turns true back into the text "true".
   */
  @Test
  public void booleanConverterTakesCommonSpellings() {
    assertTrue(FlagConverters.toBoolean().convert("Yes"));
    assertFalse(FlagConverters.toBoolean().convert("0"));
    assertEquals("true", FlagConverters.toBoolean().reverse().convert(true));
    try {
      FlagConverters.toBoolean().convert("maybe");
      fail("an unknown spelling is refused");
    } catch (IllegalArgumentException expected) {
    }
  }
}
