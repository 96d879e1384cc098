/*
 * Reads command-line arguments into Flag fields that are listed in every flags.xml manifest on the
 * classpath or registered by hand through registerFlag. Manifest entries form a long-name map held
 * in FlagMapHolder. From it two derived maps are built: one from every alias to the flags using
 * it, and one from each flag's best unique name to that flag; changes to registrations or the
 * allowed-prefix list clear both. A parse first expands flagfile and flagresource arguments, then
 * matches each argument, resolves the name through getBestFlag, and writes the value by reflection
 * through flag(). Shared static state (parseState, the completion hooks, the preferred classes)
 * allows one parse unless state checking is off, and runs the hooks once parsing is done. Help
 * arguments print usage and may end the JVM.
 */
package com.google.appengine.repackaged.com.google.common.flags;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

public class Flags {
    /**
     * System property naming a ClassLoader subclass; getFlagManifestClassLoader creates one to
     * search for manifests instead of this class's own loader.
     */
    private static final String CLASS_LOADER = "com.google.appengine.repackaged.com.google.common.flags.classLoader";
    /**
     * When this system property reads "true", a second parse and duplicate registrations are
     * allowed; stateCheckingDisabled reads it.
     */
    public static final String DISABLE_CHECKING = "com.google.appengine.repackaged.com.google.common.flags.disableStateChecking";
    /**
     * When this property reads "true", exitUnlessDisabled returns instead of calling System.exit
     * after help output or only_check_args.
     */
    private static final String DISABLE_EXIT = "com.google.appengine.repackaged.com.google.common.flags.noExit";
    private static final String NON_FLAG_MESSAGE = "Received unexpected non-flag argument (see <http://go.example/non-flag-parameter>). ";
    /**
     * Pseudo-flag whose comma-separated value lists names that may go unrecognized; parseInternal
     * handles it itself and never passes it to processFlag.
     */
    private static final String UNDEF_OK_FLAG_NAME = "undefok";
    @Nullable
    private static Throwable parseStackTrace;
    /**
     * Guarded by the Flags class monitor. parseAndReturnLeftovers copies it under that lock and
     * runs the hooks after parsing; registerCompletionHook runs a hook at once if parsing is
     * already done.
     */
    private static final Collection<Runnable> completionHooks = new ArrayList();
    private static final Logger logger = Logger.getLogger(Flags.class.getName());
    /**
     * Destination for help and usage text printed during parsing; only the test helpers below
     * change it.
     */
    private static PrintStream outputStream = System.out;
    private static final String[] EMPTY_STRING_ARRAY = new String[0];
    /**
     * Moves NOT_STARTED to IN_PROGRESS to DONE through setParseState; the test reset methods
     * return it to NOT_STARTED.
     */
    private static ParseState parseState = ParseState.NOT_STARTED;
    @Nullable
    private static String usagePrefix = null;
    /**
     * Container class names that getBestFlag uses to pick one flag when several flags share a
     * name.
     */
    private static final Set<String> preferredClasses = new HashSet();
    @Nullable
    private static ClassLoader flagClassLoader = null;
    @Nullable
    private static final String CACHED_MAIN_CLASS_NAME;
    @FlagSpec(help = "Emergency override Flags.parse()'s strictness: Ignore non-flag arguments instead of throwing an exception. For emergencies only: Instead of setting this flag, switch to parseAndReturnLeftovers() when possible.", name = "force_ignore_nonflag_arguments")
    static final Flag<Boolean> forceIgnoreNonflagArguments;
    @FlagSpec(help = "When Flags.parse() detects non-flag arguments, make the exception message include all arguments instead of only the non-flag arguments.", name = "show_all_arguments_for_nonflag_errors")
    private static final Flag<Boolean> showAllArgumentsForNonflagErrors;
    private static final Pattern HELP_PATTERN;
    private static final Pattern HELPSHORT_PATTERN;
    private static final Pattern XML_HELP_PATTERN;
    private static final Pattern ONLY_CHECK_ARGS_PATTERN;
    /**
     * Group 1 is the text between the leading dashes and the first '=', group 2 the text after it
     * or null. For example, "--port=80" gives "port" and "80", "--verbose" gives "verbose" and
     * null, and "-a==b" gives "a" and "=b".
     */
    private static final Pattern FLAG_PATTERN;
    /**
     * Matches a flagfile argument whose group 1 is a non-empty path; loadExternalFlags replaces
     * such an argument with the file's lines.
     */
    private static final Pattern FLAG_FILE_PATTERN;
    private static final Pattern FLAG_RESOURCE_PATTERN;
    /**
     * Used only by appendExternalFlags to skip lines in flag files that are empty, all whitespace,
     * or comments starting with '#'.
     */
    private static final Pattern BLANK_LINE_PATTERN;
    private static final Pattern COMMENT_LINE_PATTERN;
    /**
     * Checks alternate names in registerFlag: word characters only, so "max_size" passes and
     * "max-size" fails.
     */
    private static final Pattern FLAG_NAME_PATTERN;

    private Flags() {
    }

    static void setOutputStreamForTesting(PrintStream stream) {
        outputStream = stream;
    }

    static void resetOutputStreamForTesting() {
        outputStream = System.out;
    }

    @Nullable
    private static String getMainClassNameFromStackTrace(StackTraceElement[] stack) {
        if (stack.length > 0) {
            StackTraceElement stackRoot = stack[stack.length - 1];
            String methodName = stackRoot.getMethodName();
            if ("main".equals(methodName) || "<clinit>".equals(methodName)) {
                return stackRoot.getClassName();
            }
        }

        return null;
    }

    /**
     * Only loadClass uses this loader; passing null goes back to Class.forName with this class's
     * own loader.
     */
    public static void setFlagClassLoader(@Nullable ClassLoader loader) {
        flagClassLoader = loader;
    }

    /**
     * Rebuilds when the cached map has been set to null. Because the holder fields are volatile
     * but unlocked, concurrent callers may each build a map and the last write wins.
     */
    static Map<String, FlagDescription> canonicalFlagMap() {
        Map<String, FlagDescription> canonicalFlagMap = FlagMapHolder.canonicalFlagMap;
        if (canonicalFlagMap == null) {
            canonicalFlagMap = initCanonicalFlagMap();
        }

        return canonicalFlagMap;
    }

    /**
     * Same lazy rebuild as canonicalFlagMap, but it refreshes only the expanded map.
     */
    private static Map<String, Set<FlagDescription>> expandedFlagMap() {
        Map<String, Set<FlagDescription>> expandedFlagMap = FlagMapHolder.expandedFlagMap;
        if (expandedFlagMap == null) {
            expandedFlagMap = initExpandedFlagMap();
        }

        return expandedFlagMap;
    }

    @Nullable
    private static FlagDescription getBestFlag(String flag) {
        FlagDescription description = null;
        Set<FlagDescription> allDesc = (Set) expandedFlagMap().get(flag);
        if (allDesc != null) {
            if (allDesc.size() != 1) {
                // Several flags share this name: pick the single one from a preferred class, if any.
                FlagDescription result = null;
                Iterator descIterator = allDesc.iterator();

                while (descIterator.hasNext()) {
                    FlagDescription desc = (FlagDescription) descIterator.next();
                    if (preferredClasses.contains(desc.getContainerClassName())) {
                        if (result != null) {
                            // description is still null here, so finding a second preferred owner
                            // makes the whole lookup fail with null.
                            return description;
                        }

                        result = desc;
                    }
                }

                return result;
            }

            description = allDesc.iterator().next();
        }

        return description;
    }

    /**
     * Throws only when the lookup failed and two or more flags share the name. A name that no flag
     * uses passes silently, and the caller then records it as unrecognized.
     */
    private static void checkForAmbiguousBooleanFlag(@Nullable FlagDescription description, String flag) throws AmbiguousFlagException {
        if (description == null) {
            Set<FlagDescription> allDesc = (Set) expandedFlagMap().get(flag);
            if (allDesc != null && allDesc.size() > 1) {
                throw new AmbiguousFlagException(flag, allDesc);
            }
        }

    }

    private static Map<String, Flag<?>> manuallyRegisteredFlags() {
        return FlagMapHolder.manuallyRegisteredFlags;
    }

    /**
     * This holder field is not volatile and is replaced outright by clearFlagData and
     * clearFlagMapsForTesting, so callers must not keep the returned map.
     */
    private static Map<String, FlagDescription> longNameMap() {
        return FlagMapHolder.longNameMap;
    }

    /**
     * Reloads the manifests after clearing, so flags from the manifests come back while manual
     * registrations are gone.
     */
    static void clearFlagMapsForTesting() {
        reallyClearFlagMapsForTesting();
        FlagMapHolder.longNameMap = loadFlagManifests();
    }

    /**
     * Leaves the long-name map empty without reloading manifests. The preferred classes and
     * completion hooks are not touched.
     */
    static void reallyClearFlagMapsForTesting() {
        parseState = ParseState.NOT_STARTED;
        FlagMapHolder.longNameMap.clear();
        FlagMapHolder.canonicalFlagMap = null;
        FlagMapHolder.expandedFlagMap = null;
        FlagMapHolder.manuallyRegisteredFlags.clear();
        FlagMapHolder.whitelistedPrefixes = null;
    }

    /**
     * Allowed only after a finished parse. The lookup maps become immutable empty maps, so later
     * name lookups find nothing; values already stored in Flag fields stay as they are.
     */
    public static void clearFlagData() {
        if (parseState != ParseState.DONE) {
            throw new IllegalStateException("Flag parsing must be completed");
        } else {
            FlagMapHolder.manuallyRegisteredFlags.clear();
            FlagMapHolder.canonicalFlagMap = Collections.emptyMap();
            FlagMapHolder.expandedFlagMap = Collections.emptyMap();
            FlagMapHolder.whitelistedPrefixes = null;
            FlagMapHolder.longNameMap = Collections.emptyMap();
        }
    }

    /**
     * Builds the alias map from every entry in the long-name map and stores it in the holder in
     * the same expression.
     */
    private static Map<String, Set<FlagDescription>> initExpandedFlagMap() {
        return FlagMapHolder.expandedFlagMap = expandFlagMap(longNameMap().values());
    }

    private static Map<String, FlagDescription> initCanonicalFlagMap() {
        // Rebuilds the expanded map as well, so the canonical map is always derived from the alias
        // map built in the same call.
        return FlagMapHolder.canonicalFlagMap = createCanonicalFlagMap(longNameMap().values(), initExpandedFlagMap());
    }

    /**
     * parseInternal and usage call this so registrations and allowed-prefix changes made since the
     * last build are seen; it builds both derived maps even if they are already cached.
     */
    private static void initMaps() {
        initCanonicalFlagMap();
    }

    /**
     * Merges every flags.xml resource visible to the chosen loader into one map through
     * XmlSupport.fromXml. A malformed manifest is rethrown with its URL, and an I/O failure
     * becomes an AssertionError.
     */
    private static Map<String, FlagDescription> loadFlagManifests() {
        Map<String, FlagDescription> map = new HashMap();
        ClassLoader flagManifestClassLoader = getFlagManifestClassLoader();

        try {
            Enumeration<URL> flagURLs = flagManifestClassLoader.getResources("flags.xml");

            while (flagURLs.hasMoreElements()) {
                URL url = flagURLs.nextElement();
                InputStream is = new BufferedInputStream(url.openStream());

                try {
                    XmlSupport.fromXml(is, map);
                } catch (MalformedFlagDescriptionException ex) {
                    throw new MalformedFlagDescriptionException("Failed to parse " + url, ex);
                } finally {
                    // Closes each manifest stream even when parsing that manifest throws.
                    is.close();
                }
            }

            return map;
        } catch (IOException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * The property must name a ClassLoader subclass with an accessible no-argument constructor.
     * Instantiation and lookup failures are logged as warnings and fall back to the loader that
     * loaded Flags.
     */
    private static ClassLoader getFlagManifestClassLoader() {
        ClassLoader loader = null;
        String className = System.getProperty("com.google.appengine.repackaged.com.google.common.flags.classLoader");
        if (className != null && className.length() > 0) {
            try {
                loader = (ClassLoader) Class.forName(className).newInstance();
                logger.info("User specified classloader: ".concat(String.valueOf(className)));
                return loader;
            } catch (InstantiationException e) {
                logger.log(Level.WARNING, String.format("Couldn't instantiate ClassLoader '%s'", className), e);
            } catch (IllegalAccessException e) {
                logger.log(Level.WARNING, String.format("Couldn't instantiate ClassLoader '%s'", className), e);
            } catch (ClassNotFoundException e) {
                logger.log(Level.WARNING, String.format("Couldn't instantiate ClassLoader '%s'", className), e);
            }
        }

        return FlagDescription.checkStateNotNull(Flags.class.getClassLoader());
    }

    /**
     * Builds aliases in priority order: the alternate name and short name (only when the
     * allowed-prefix list permits the flag), the long name, then the fully qualified field name
     * when no short name was given explicitly. The LinkedHashSet drops repeats but keeps this
     * order, which getBestFlagName relies on to prefer earlier names.
     */
    static List<String> getAllNamesForFlag(FlagDescription flag) {
        LinkedHashSet<String> aliases = new LinkedHashSet();
        if (whitelistAllowsAliasing(flag)) {
            if (flag.getAltName() != null) {
                aliases.add(flag.getAltName());
            }

            aliases.add(flag.getShortFlagName());
        }

        aliases.add(flag.getLongFlagName());
        if (!flag.isShortFlagNameSpecified()) {
            aliases.add(flag.getFullyQualifiedFieldName());
        }

        // Boolean flags also get "no" plus every alias gathered so far, including the alternate
        // name; parseInternal reads "--noX" as X=false.
        if (flag.getType().equals("java.lang.Boolean")) {
            aliases.addAll(getNoPrefixedAliases(aliases));
        }

        return new ArrayList(aliases);
    }

    private static List<String> getNoPrefixedAliases(Iterable<String> names) {
        List<String> noPrefixedAliases = new ArrayList();
        Iterator nameIterator = names.iterator();

        while (nameIterator.hasNext()) {
            String name = (String) nameIterator.next();
            noPrefixedAliases.add("no" + name);
        }

        return noPrefixedAliases;
    }

    /**
     * A null list allows every flag. Otherwise a prefix matches if it equals the long name, or
     * equals the fully qualified field name of a field flag, or ends in '.' and starts the long
     * name. For example, "a.b." matches "a.b.c", but "a.b" matches only "a.b". Flags that do not
     * match keep just their long and field names and are left out of usage, XML help and
     * exposedFlags.
     */
    private static boolean whitelistAllowsAliasing(FlagDescription flag) {
        Collection<String> whitelistedPrefixes = FlagMapHolder.whitelistedPrefixes;
        if (whitelistedPrefixes != null) {
            Iterator prefixIterator = whitelistedPrefixes.iterator();

            while (prefixIterator.hasNext()) {
                String prefix = (String) prefixIterator.next();
                if (prefix.equals(flag.getLongFlagName()) || flag.isField() && prefix.equals(flag.getFullyQualifiedFieldName()) || prefix.endsWith(".") && flag.getLongFlagName().startsWith(prefix)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Turns the flag list around into a map from each alias to the set of flags using it. Shared
     * aliases stay in the map with all their owners and are only logged at FINE; getBestFlag
     * resolves them later. The result is unmodifiable.
     */
    static Map<String, Set<FlagDescription>> expandFlagMap(Collection<FlagDescription> flags) {
        Map<String, Set<FlagDescription>> allNames = new HashMap();
        Iterator iterator = flags.iterator();

        while (iterator.hasNext()) {
            FlagDescription flag = (FlagDescription) iterator.next();
            FlagDescription checkedFlag = FlagDescription.checkStateNotNull(flag);
            Iterator aliasIterator = getAllNamesForFlag(checkedFlag).iterator();

            while (aliasIterator.hasNext()) {
                String alias = (String) aliasIterator.next();
                Set<FlagDescription> dups = (Set) allNames.get(alias);
                if (dups == null) {
                    dups = new HashSet();
                    allNames.put(alias, dups);
                }

                ((Set) dups).add(checkedFlag);
            }
        }

        iterator = allNames.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, Set<FlagDescription>> entry = (Entry) iterator.next();
            String key = entry.getKey();
            Set<FlagDescription> dups = FlagDescription.checkStateNotNull((Set) entry.getValue());
            if (dups.size() > 1) {
                StringBuilder b = new StringBuilder();
                Iterator dupIterator = dups.iterator();

                while (dupIterator.hasNext()) {
                    FlagDescription d = (FlagDescription) dupIterator.next();
                    b.append(d.getLongFlagName());
                    b.append(',');
                }

                logger.log(Level.FINE, "Flag {0} is not a unique short form because {1} flags use it: {2}", new Object[] {key, dups.size(), b});
            }
        }

        return Collections.unmodifiableMap(allNames);
    }

    /**
     * Keys each flag by its first alias that no other flag uses. For example, if two flags both
     * have the short name "port", each falls back to a later alias such as its long name.
     */
    static Map<String, FlagDescription> createCanonicalFlagMap(Collection<FlagDescription> flags, Map<String, Set<FlagDescription>> expandedFlagMap) {
        Map<String, FlagDescription> canonicalMap = new HashMap();
        Iterator iterator = flags.iterator();

        while (iterator.hasNext()) {
            FlagDescription flag = (FlagDescription) iterator.next();
            FlagDescription checkedFlag = FlagDescription.checkStateNotNull(flag);
            canonicalMap.put(getBestFlagName(checkedFlag, expandedFlagMap), checkedFlag);
        }

        return canonicalMap;
    }

    /**
     * Walks the flag's aliases in getAllNamesForFlag order and returns the first one owned by this
     * flag alone; if every alias is shared, it throws an AssertionError.
     */
    private static String getBestFlagName(FlagDescription flag, Map<String, Set<FlagDescription>> expandedFlagMap) {
        Iterator aliasIterator = getAllNamesForFlag(flag).iterator();

        while (aliasIterator.hasNext()) {
            String alias = (String) aliasIterator.next();
            alias = FlagDescription.checkStateNotNull(alias);
            Set<FlagDescription> descs = (Set) expandedFlagMap.get(alias);
            if (descs != null && descs.size() == 1) {
                return alias;
            }
        }

        throw new AssertionError("Must be one unique name for flag?!");
    }

    // Reports the program start to the local usage logger when running on a corp host; failures are ignored.
    private static void maybeSyslogOnStart(String[] args) {
        try {
            String mainClassName = getMainClassName();
            if (mainClassName != null) {
                InetAddress addr = InetAddress.getLocalHost();
                String hostname = addr.getHostName();
                // Runs only on hosts whose name contains a set domain suffix. The user id is read
                // by reflection so the class loads even where that JDK class is absent.
                if (hostname.contains(".corp.example")) {
                    Class<?> cls = Class.forName("com.sun.security.auth.module.UnixSystem");
                    Object clsObj = cls.newInstance();
                    Method clsMeth = cls.getMethod("getUid");
                    Object result = clsMeth.invoke(clsObj);
                    Long uid = (Long) result;
                    String uidString = String.valueOf(uid);
                    long timestamp = System.currentTimeMillis() / 1000L;
                    String toolLogProtoStr = " log_path:\"" + mainClassName + "\"" + " language:\"java\"" + " tool_type:\"cmdline\"" + " uid:" + uidString + " host_name:\"" + hostname + "\"" + " log_timestamp:" + timestamp + " logger:\"logger_java\"";
                    StringBuilder argvStr = new StringBuilder();
                    String[] argArray = args;
                    int argCount = args.length;

                    int index;
                    for (index = 0; index < argCount; ++index) {
                        String argv = argArray[index];
                        argvStr.append(" argv:\"" + argv + "\"");
                    }

                    Object pb;
                    // Uses the dedicated usage tool when its file exists; otherwise it calls the
                    // system logger, and that message leaves out the argv entries.
                    if ((new File("/usr/lib/crudd/log_usage")).exists()) {
                        pb = new ProcessBuilder("/usr/lib/crudd/log_usage", "--tool_log_proto", String.valueOf(toolLogProtoStr).concat(String.valueOf(argvStr)));
                    } else {
                        pb = new ProcessBuilder("/usr/bin/logger", "ToolLogProto: logjam_tag=tattler_initgoogle ".concat(String.valueOf(toolLogProtoStr)));
                    }

                    // The child process is not waited on; closing its streams at once lets it run
                    // on its own while any failure is swallowed by the catch below.
                    Process p = ((ProcessBuilder) pb).start();
                    p.getInputStream().close();
                    p.getOutputStream().close();
                    p.getErrorStream().close();
                }
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Strict form of parseAndReturnLeftovers: any leftover positional argument raises
     * IllegalArgumentException unless force_ignore_nonflag_arguments is true. For example,
     * ["--x=1", "file"] leaves ["file"], and the message ends with Unexpected argument(s):
     * ["file"].
     */
    public static void parse(String[] args) {
        String[] result = parseAndReturnLeftovers(args);
        if (result.length > 0 && !FlagDescription.checkStateNotNull(forceIgnoreNonflagArguments.get()).booleanValue()) {
            String message;
            if (FlagDescription.checkStateNotNull(showAllArgumentsForNonflagErrors.get()).booleanValue()) {
                message = "Received unexpected non-flag argument (see <http://go.example/non-flag-parameter>). Full argument list: ";
                String argumentList = String.valueOf(asJavaSourceString(args));
                // asJavaSourceString returns at least "[]", so the list is never empty and the
                // concat branch is the one taken.
                message = argumentList.length() != 0 ? message.concat(argumentList) : new String(message);
                throw new IllegalArgumentException(message);
            } else {
                message = "Received unexpected non-flag argument (see <http://go.example/non-flag-parameter>). Unexpected argument(s): ";
                String leftoverList = String.valueOf(asJavaSourceString(result));
                message = leftoverList.length() != 0 ? message.concat(leftoverList) : new String(message);
                throw new IllegalArgumentException(message);
            }
        }
    }

    @CheckReturnValue
    public static String[] parseAndReturnLeftovers(String[] args) {
        FlagDescription.checkNotNull(args, "args array cannot be null");
        maybeSyslogOnStart(args);

        String[] result;
        Runnable[] completionHooks;
        try {
            setParseState(ParseState.IN_PROGRESS);
            result = parseInternal(args);
            // Setting DONE and copying the hooks under the same lock that registerCompletionHook
            // uses means a hook added concurrently either appears in this copy or sees DONE and
            // runs itself, never both.
            synchronized (Flags.class) {
                setParseState(ParseState.DONE);
                completionHooks = Flags.completionHooks.toArray(new Runnable[0]);
            }
        } catch (FlagException ex) {
            throw new InvalidFlagsException(ex.getMessage(), ex);
        }

        Runnable[] hooks = completionHooks;
        int hookCount = completionHooks.length;

        // Hooks run outside the lock, so a hook may register further hooks; those see DONE and run
        // at once on the same thread.
        for (int index = 0; index < hookCount; ++index) {
            Runnable r = hooks[index];
            r.run();
        }

        logger.fine("The current default charset is ".concat(String.valueOf(Charset.defaultCharset().name())));
        return result;
    }

    /**
     * Quotes and escapes each element, then joins them with Arrays.toString. For example, {a b,
     * x"y} becomes ["a b", "x\"y"].
     */
    private static String asJavaSourceString(String[] in) {
        String[] out = new String[in.length];

        for (int i = 0; i < in.length; ++i) {
            out[i] = asJavaSourceString(in[i]);
        }

        return Arrays.toString(out);
    }

    private static String asJavaSourceString(String s) {
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again. A tab becomes the two characters \t, and a double quote becomes
        // \".
        String content = s.replaceAll("\\\\", "\\\\\\\\").replaceAll("\\\b", "\\\\b").replaceAll("\\\t", "\\\\t").replaceAll("\\\n", "\\\\n").replaceAll("\\\f", "\\\\f").replaceAll("\\\r", "\\\\r").replaceAll("\\\"", "\\\\\"");
        return "\"" + content + "\"";
    }

    /**
     * Recognizes help, helpshort and helpxml with any number of leading dashes and an optional
     * "=true", and returns true after printing. Other values such as "--help=false" return false
     * and are parsed like an ordinary flag.
     */
    private static boolean printRequestedHelp(String arg) {
        if (HELP_PATTERN.matcher(arg).matches()) {
            usage(outputStream, false, usagePrefix);
        } else if (HELPSHORT_PATTERN.matcher(arg).matches()) {
            usage(outputStream, true, usagePrefix);
        } else {
            if (!XML_HELP_PATTERN.matcher(arg).matches()) {
                return false;
            }

            // xmlUsage flushes this writer, so the XML reaches outputStream before any exit.
            xmlUsage(new PrintWriter(outputStream));
        }

        return true;
    }

    /**
     * Boolean.getBoolean is true only when the property equals "true" ignoring case; any other
     * value, or no value, ends the JVM.
     */
    private static void exitUnlessDisabled(int status) {
        if (!Boolean.getBoolean("com.google.appengine.repackaged.com.google.common.flags.noExit")) {
            System.exit(status);
        }

    }

    private static String[] parseInternal(String[] commandLineArgs) throws AmbiguousFlagException, ExternalFlagsLoadException, InvalidFlagSyntaxException, InvalidFlagValueException, UnrecognizedFlagException {
        // Rebuilding here makes registrations and allowed-prefix changes made before parse take
        // effect.
        initMaps();
        // Flag files and resources are expanded in place first, so their lines go through exactly
        // the same rules as command-line arguments.
        String[] args = loadExternalFlags(commandLineArgs);
        boolean exitAfterCheckingArgs = false;
        List<String> nonFlagArgs = new ArrayList();
        List<String> unrecognizedFlags = new ArrayList();
        Set<String> acceptableUnrecognizedFlags = new TreeSet();

        argLoop:
        for (int i = 0; i < args.length; ++i) {
            String arg = args[i];
            // Any argument not starting with '-' is positional and kept in order for the caller; a
            // lone "-" does start with '-' and is rejected below for its empty name.
            if (!arg.startsWith("-")) {
                nonFlagArgs.add(arg);
            } else {
                // Everything after "--" is taken as non-flag arguments.
                if (arg.equals("--")) {
                    while (true) {
                        ++i;
                        if (i >= args.length) {
                            break argLoop;
                        }

                        nonFlagArgs.add(args[i]);
                    }
                }

                // only_check_args does not stop the loop; the exit happens only after every
                // argument has parsed without unknown flags.
                if (ONLY_CHECK_ARGS_PATTERN.matcher(arg).matches()) {
                    exitAfterCheckingArgs = true;
                } else {
                    // Stops at the first help argument, so later flags are never applied. Unknown
                    // flags seen before it make the exit status 1, and when exit is disabled
                    // parsing returns no leftovers and is still marked DONE.
                    if (printRequestedHelp(arg)) {
                        List<String> unknownFlags = getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
                        if (!unknownFlags.isEmpty()) {
                            PrintStream stream = outputStream;
                            stream.println("Unrecognized flags: " + unknownFlags);
                        }

                        exitUnlessDisabled(unknownFlags.isEmpty() ? 0 : 1);
                        return EMPTY_STRING_ARRAY;
                    }

                    Matcher m = FLAG_PATTERN.matcher(arg);
                    if (!m.matches()) {
                        throw new InvalidFlagSyntaxException(arg);
                    }

                    String flagName = m.group(1);
                    // Catches arguments such as "-" or "--=x", whose name part is empty or only
                    // spaces.
                    if (flagName.trim().equals("")) {
                        throw new InvalidFlagSyntaxException(arg);
                    }

                    String valueString = m.group(2);
                    FlagDescription description = getBestFlag(flagName);
                    boolean guessingNextArgIsValue = false;
                    // Without '=', a Boolean flag takes its value from the name's form:
                    // "--verbose" gives "true", "--noverbose" gives "false", and the name is
                    // replaced by the long name. Any other known flag, or undefok, takes the next
                    // argument, so "--port 80" sets port to "80".
                    if (valueString == null) {
                        if (description == null || !isBooleanFlag(description)) {
                            // An unknown name without '=' does not consume the next argument, so
                            // "--unknown value" leaves "value" as a positional argument.
                            if (!isLegitimateFlag(description) && !"undefok".equals(flagName)) {
                                checkForAmbiguousBooleanFlag(description, flagName);
                                unrecognizedFlags.add(flagName);
                                continue;
                            }

                            // A value-taking flag as the last argument has nothing to take, as in
                            // "--port" at the end.
                            if (i == args.length - 1) {
                                throw new InvalidFlagSyntaxException(String.valueOf(arg).concat(" is missing a value"));
                            }

                            ++i;
                            valueString = FlagDescription.checkStateNotNull(args[i]);
                            guessingNextArgIsValue = true;
                        } else {
                            valueString = String.valueOf(description.isPositiveFormOfName(flagName));
                            flagName = description.getLongFlagName();
                        }
                    } else if (description != null && isBooleanFlag(description)) {
                        // An explicit value after a negated Boolean name is rejected:
                        // "--noverbose=true" throws, while "--verbose=false" is accepted.
                        if (!description.isPositiveFormOfName(flagName)) {
                            throw new InvalidFlagSyntaxException(arg);
                        }
                    }

                    if ("undefok".equals(flagName)) {
                        // Names are split on ',' with no trimming. Since tolerance is checked only
                        // after the loop, undefok also covers unknown flags that appear before it.
                        String[] undefinedNames = valueString.split(",");
                        int nameCount = undefinedNames.length;

                        for (int index = 0; index < nameCount; ++index) {
                            String fn = undefinedNames[index];
                            acceptableUnrecognizedFlags.add(fn);
                        }
                    } else {
                        try {
                            processFlag(flagName, valueString);
                        } catch (UnrecognizedFlagException e) {
                            unrecognizedFlags.add(flagName);
                            // If the name turns out unrecognized, the argument taken as its value
                            // is handed back so the next pass of the loop reads it as an argument
                            // of its own.
                            if (guessingNextArgIsValue) {
                                --i;
                            }
                        }
                    }
                }
            }
        }

        // Unknown flags are gathered over the whole command line and reported in one exception,
        // after undefok has been applied to all of them.
        List<String> unknownFlags = getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
        if (unknownFlags.size() > 0) {
            throw new UnrecognizedFlagException(unknownFlags);
        } else {
            // With exit disabled, only_check_args has no effect and the leftovers are returned as
            // usual.
            if (exitAfterCheckingArgs) {
                exitUnlessDisabled(0);
            }

            return nonFlagArgs.toArray(EMPTY_STRING_ARRAY);
        }
    }

    /**
     * A flag is tolerated if its exact name was listed in undefok, or if it is "no" plus a listed
     * name. For example, undefok=debug tolerates both "debug" and "nodebug", but undefok=nodebug
     * does not tolerate "debug".
     */
    private static List<String> getUnknownFlags(List<String> unrecognizedFlags, Set<String> acceptableUnrecognizedFlags) {
        List<String> unknownFlags = new ArrayList();
        Iterator flagIterator = unrecognizedFlags.iterator();

        while (flagIterator.hasNext()) {
            String flagName = (String) flagIterator.next();
            if (!acceptableUnrecognizedFlags.contains(flagName) && (!flagName.startsWith("no") || !acceptableUnrecognizedFlags.contains(flagName.substring(2)))) {
                unknownFlags.add(flagName);
            }
        }

        return unknownFlags;
    }

    /**
     * Replaces each flagfile or flagresource argument with the flag lines it supplies, in order,
     * and passes all other arguments through. Any IOException turns into
     * ExternalFlagsLoadException naming the original argument.
     */
    private static String[] loadExternalFlags(String[] args) throws InvalidFlagSyntaxException, ExternalFlagsLoadException {
        List<String> collatedArgs = new ArrayList();
        String[] argArray = args;
        int argCount = args.length;

        for (int index = 0; index < argCount; ++index) {
            String arg = argArray[index];

            try {
                arg = FlagDescription.checkStateNotNull(arg);
                Matcher fileMatcher = FLAG_FILE_PATTERN.matcher(arg);
                Matcher resourceMatcher = FLAG_RESOURCE_PATTERN.matcher(arg);
                if (fileMatcher.matches()) {
                    String file = FlagDescription.checkStateNotNull(fileMatcher.group(1));
                    appendExternalFlagsFromFile(collatedArgs, file, arg);
                } else if (resourceMatcher.matches()) {
                    String resource = FlagDescription.checkStateNotNull(resourceMatcher.group(1));
                    appendExternalFlagsFromResource(collatedArgs, resource, arg);
                } else {
                    collatedArgs.add(arg);
                }
            } catch (IOException e) {
                throw new ExternalFlagsLoadException(arg);
            }
        }

        return collatedArgs.toArray(EMPTY_STRING_ARRAY);
    }

    /**
     * Tries the lookup relative to Flags first, then the thread's context loader when one exists.
     * Text is decoded with the platform default charset, and the stream is closed even if a line
     * is rejected.
     */
    private static void appendExternalFlagsFromResource(List<String> collatedArgs, String resource, String arg) throws ExternalFlagsLoadException, InvalidFlagSyntaxException, IOException {
        InputStream resourceStream = Flags.class.getResourceAsStream(resource);
        if (resourceStream == null) {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            if (contextClassLoader != null) {
                resourceStream = contextClassLoader.getResourceAsStream(resource);
            }
        }

        if (resourceStream == null) {
            throw new ExternalFlagsLoadException(arg);
        } else {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(resourceStream));
                appendExternalFlags(reader, collatedArgs);
            } finally {
                resourceStream.close();
            }

        }
    }

    /**
     * A missing file becomes ExternalFlagsLoadException. Other read errors reach loadExternalFlags
     * as IOException, which converts them. FileReader uses the default charset.
     */
    private static void appendExternalFlagsFromFile(List<String> collatedArgs, String file, String arg) throws InvalidFlagSyntaxException, IOException, ExternalFlagsLoadException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            appendExternalFlags(reader, collatedArgs);
        } catch (FileNotFoundException e) {
            throw new ExternalFlagsLoadException(arg);
        } finally {
            if (reader != null) {
                reader.close();
            }

        }

    }

    /**
     * Each line must be a whole flag argument starting with dashes, a blank line, or a comment.
     * Positional arguments are not allowed, and leading spaces before the dash make a line
     * invalid. A line is kept whole, so "--name=a b" stays one argument with its space, and nested
     * flagfile or flagresource lines are expanded recursively.
     */
    private static void appendExternalFlags(BufferedReader reader, List<String> collatedArgs) throws InvalidFlagSyntaxException, ExternalFlagsLoadException, IOException {
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (FLAG_PATTERN.matcher(line).matches()) {
                if (FLAG_FILE_PATTERN.matcher(line).matches() || FLAG_RESOURCE_PATTERN.matcher(line).matches()) {
                    String[] fileFlag = new String[] {line};
                    collatedArgs.addAll(Arrays.asList(loadExternalFlags(fileFlag)));
                } else {
                    collatedArgs.add(line);
                }
            } else if (!BLANK_LINE_PATTERN.matcher(line).matches() && !COMMENT_LINE_PATTERN.matcher(line).matches()) {
                throw new InvalidFlagSyntaxException(line);
            }
        }

    }

    /**
     * Returns UNDEFINED when no flag uses the name and UNIQUE when exactly one does. For a shared
     * name it returns IDENTIFIABLE when the preferred classes select one owner, and AMBIGUOUS
     * otherwise.
     */
    public static Identifiability getIdentifiability(String flagName) {
        FlagDescription.checkNotNull(flagName);
        Set<FlagDescription> allDesc = (Set) expandedFlagMap().get(flagName);
        if (allDesc != null && !allDesc.isEmpty()) {
            if (allDesc.size() == 1) {
                return Identifiability.UNIQUE;
            } else {
                return getBestFlag(flagName) == null ? Identifiability.AMBIGUOUS : Identifiability.IDENTIFIABLE;
            }
        } else {
            return Identifiability.UNDEFINED;
        }
    }

    /**
     * Resolves the name the same way parseInternal does and sets the value through
     * Flag.setFromString. Value and state errors are tagged with the flag's long name before
     * rethrowing; a NullPointerException from setting becomes InvalidFlagValueException with the
     * value "null". A shared but unresolved name throws AmbiguousFlagException, and an unused one
     * throws UnrecognizedFlagException.
     */
    public static void processFlag(String flagName, @Nullable String flagValue) throws UnrecognizedFlagException, InvalidFlagValueException, AmbiguousFlagException {
        FlagDescription.checkNotNull(flagName);
        FlagDescription desc = getBestFlag(flagName);
        if (desc == null) {
            Set<FlagDescription> allDesc = (Set) expandedFlagMap().get(flagName);
            if (allDesc != null && allDesc.size() != 0) {
                throw new AmbiguousFlagException(flagName, allDesc);
            } else {
                throw new UnrecognizedFlagException(flagName);
            }
        } else {
            try {
                flag(desc).setFromString(flagValue);
            } catch (NullPointerException e) {
                InvalidFlagValueException newException = new InvalidFlagValueException("NullPointerException");
                newException.flagName = desc.getLongFlagName();
                newException.flagValue = "null";
                throw newException;
            } catch (InvalidFlagValueException e) {
                e.flagName = desc.getLongFlagName();
                e.flagValue = flagValue;
                throw e;
            } catch (IllegalFlagStateException e) {
                e.flagName = desc.getLongFlagName();
                throw e;
            }
        }
    }

    private static boolean isBooleanFlag(FlagDescription desc) {
        // The type is compared as the class-name string from the description, not as a Class
        // object.
        return desc.getType().equals("java.lang.Boolean");
    }

    private static boolean isLegitimateFlag(@Nullable FlagDescription description) {
        return description != null;
    }

    /**
     * Manual registrations take priority. Otherwise the container class is loaded and initialized
     * and its field read by reflection with a null receiver, so the field must be static; an
     * instance field gives the NullPointerException reported below. Every reflection failure
     * becomes a LinkageError.
     */
    static Flag<?> flag(FlagDescription desc) {
        Flag<?> flag = (Flag) manuallyRegisteredFlags().get(desc.getLongFlagName());
        if (flag == null) {
            try {
                Class<?> containerClass = loadClass(desc.getContainerClassName());
                Field field = containerClass.getDeclaredField(desc.getSimpleFieldName());
                field.setAccessible(true);
                flag = (Flag) field.get((Object) null);
            } catch (ClassNotFoundException ex) {
                String fieldName = String.valueOf(desc.getFullyQualifiedFieldName());
                throw new LinkageError("Class for flag field " + fieldName + " present in manifest, absent at runtime: " + ex);
            } catch (NoSuchFieldException ex) {
                String fieldName = String.valueOf(desc.getFullyQualifiedFieldName());
                throw new LinkageError("Flag field " + fieldName + " present in manifest, absent at runtime: " + ex);
            } catch (IllegalAccessException ex) {
                String fieldName = String.valueOf(desc.getFullyQualifiedFieldName());
                throw new LinkageError("Unable to get flag field " + fieldName + ": " + ex);
            } catch (NullPointerException ex) {
                String fieldName = String.valueOf(desc.getFullyQualifiedFieldName());
                throw new LinkageError("Forgot to make the flag static? " + fieldName + ": " + ex);
            } catch (ClassCastException ex) {
                String simpleName = String.valueOf(desc.getSimpleFieldName());
                String fieldName = String.valueOf(desc.getFullyQualifiedFieldName());
                throw new LinkageError("Cannot convert field " + simpleName + " to a Flag in order to resolve " + fieldName + ": " + ex);
            }
        }

        return flag;
    }

    // Retries with the last '.' replaced by '$' so that nested classes can be found.
    private static Class<?> loadClass(String name) throws ClassNotFoundException {
        while (true) {
            try {
                // initialize is true, so the container's static initializer runs and creates its
                // Flag objects before the field is read.
                return flagClassLoader != null ? Class.forName(name, true, flagClassLoader) : Class.forName(name);
            } catch (ClassNotFoundException e) {
                int idx = name.lastIndexOf(46);
                if (idx < 0) {
                    throw e;
                }

                // For example, "a.b.Outer.Inner" fails and then "a.b.Outer$Inner" is tried. After
                // that come "a.b$Outer$Inner" and so on, until no '.' is left and the last failure
                // is thrown.
                name = String.valueOf(name.substring(0, idx)) + "$" + name.substring(idx + 1, name.length());
            }
        }
    }

    /**
     * Wraps text to about 70 columns. It breaks at the last space before column 70, or at the
     * first space after it when there is none, and starts continuation lines with six spaces in
     * place of the break. The check for a break point under 10 stops the loop once only the
     * indent's own spaces remain, and the rest prints unbroken. For example, a 100-character line
     * with a space at 65 prints 65 characters, then the six-space indent followed by the remaining
     * 34.
     */
    private static void formatFlag(PrintStream printStream, String flagName, String flagDescription, @Nullable String defaultString) {
        StringBuilder b = (new StringBuilder()).append("   --").append(flagName).append(" ").append(flagDescription);
        if (defaultString != null) {
            b.append("; default: ").append(defaultString);
        }

        while (b.length() > 70) {
            int space = b.lastIndexOf(" ", 70);
            if (space == -1) {
                space = b.indexOf(" ", 70);
            }

            if (space < 10) {
                break;
            }

            printStream.println(b.substring(0, space));
            b.replace(0, space + 1, "      ");
        }

        if (b.length() != 0) {
            printStream.println(b);
        }

    }

    /**
     * Sorts by container class, then by short name. Because the TreeSet treats comparator ties as
     * duplicates, two flags in one class with the same short name show only once. The short form
     * keeps only the main class's flags, but if the main class is unknown it shows all. Flags
     * outside the allowed-prefix list are left out.
     */
    static Set<Entry<String, FlagDescription>> sortFlags(boolean shortForm) {
        String mainClassName = getMainClassName();
        Set<Entry<String, FlagDescription>> entries = new TreeSet(new Comparator<Entry<String, FlagDescription>>() {
            public int compare(Entry<String, FlagDescription> o1, Entry<String, FlagDescription> o2) {
                FlagDescription d1 = FlagDescription.checkStateNotNull(o1.getValue());
                FlagDescription d2 = FlagDescription.checkStateNotNull(o2.getValue());
                int cls = d1.getContainerClassName().compareTo(d2.getContainerClassName());
                if (cls == 0) {
                    cls = d1.getShortFlagName().compareTo(d2.getShortFlagName());
                }

                return cls;
            }
        });
        Iterator entryIterator = canonicalFlagMap().entrySet().iterator();

        // The outer loop runs once; it returns as soon as the inner loop has used up the entries.
        while (true) {
            while (entryIterator.hasNext()) {
                Entry<String, FlagDescription> e = (Entry) entryIterator.next();
                FlagDescription descr = FlagDescription.checkStateNotNull(e.getValue());
                if (whitelistAllowsAliasing(descr)) {
                    if (shortForm && mainClassName != null) {
                        if (descr.getContainerClassName().equals(mainClassName)) {
                            entries.add(e);
                        }
                    } else {
                        entries.add(e);
                    }
                }
            }

            return entries;
        }
    }

    public static void setUsagePrefix(@Nullable String usgPrefix) {
        usagePrefix = usgPrefix;
    }

    @Nullable
    public static String getUsagePrefix() {
        return usagePrefix;
    }

    public static void usage(PrintStream printStream) {
        usage(printStream, false, usagePrefix);
    }

    public static void usage(PrintStream printStream, @Nullable String usgPrefix) {
        usage(printStream, false, usgPrefix);
    }

    /**
     * Prints the banner and the four built-in flags, then PUBLIC flags grouped under a header that
     * is printed each time the container class changes in sorted order. Showing defaults calls
     * flag(), which may load and initialize container classes.
     */
    public static void usage(PrintStream printStream, boolean shortForm, @Nullable String usgPrefix) {
        FlagDescription.checkNotNull(printStream);
        String banner = usgPrefix == null ? String.format("Usage: java [jvm-flags...] %s [flags...] [args...]", getProgramName()) : usgPrefix;
        initMaps();
        printStream.println(banner);
        printStream.println("where flags are");
        printStream.println(" Standard flags:");
        formatFlag(printStream, "help", "describes all flags", (String) null);
        formatFlag(printStream, "helpshort", "describes the main class' flags", (String) null);
        formatFlag(printStream, "helpxml", "emits XML description of all flags", (String) null);
        formatFlag(printStream, "only_check_args", "exits after parsing flags", (String) null);
        String previousClass = "";
        Iterator entryIterator = sortFlags(shortForm).iterator();

        while (true) {
            while (true) {
                Entry e;
                String flagName;
                FlagDescription descr;
                // Skips flags whose doc level is not PUBLIC and returns once the entries run out.
                do {
                    if (!entryIterator.hasNext()) {
                        return;
                    }

                    e = (Entry) entryIterator.next();
                    flagName = (String) FlagDescription.checkStateNotNull(e.getKey());
                    descr = (FlagDescription) FlagDescription.checkStateNotNull(e.getValue());
                } while (descr.getDocLevel() != DocLevel.PUBLIC);

                if (!descr.getContainerClassName().equals(previousClass)) {
                    printStream.println();
                    printStream.println("  Flags for " + descr.getContainerClassName() + ":");
                    previousClass = descr.getContainerClassName();
                }

                formatFlag(printStream, flagName, descr.getDoc(), getDefaultAsString(flag(descr)));
            }
        }
    }

    @Nullable
    public static String getMainClassName() {
        return CACHED_MAIN_CLASS_NAME;
    }

    /**
     * Lists are joined with commas and no brackets, so [a, b] shows as "a,b". A Class shows its
     * binary name, and any other value, including null, goes through StringBuilder.append.
     */
    private static String valueToString(@Nullable Object defaultValue) {
        StringBuilder b = new StringBuilder();
        if (defaultValue instanceof List) {
            List<?> v = (List) defaultValue;
            boolean first = true;

            Object o;
            for (Iterator valueIterator = v.iterator(); valueIterator.hasNext(); first = false) {
                o = valueIterator.next();
                if (!first) {
                    b.append(",");
                }

                b.append(o);
            }
        } else if (defaultValue instanceof Class) {
            b.append(((Class) defaultValue).getName());
        } else {
            b.append(defaultValue);
        }

        return b.toString();
    }

    @Nullable
    private static <T> String getDefaultAsString(Flag<T> flag) {
        T defaultValue = flag.getDefault();
        String result;
        if (defaultValue == null) {
            result = null;
        } else {
            try {
                result = flag.parsableStringValue(defaultValue);
            } catch (UnsupportedOperationException e) {
                result = valueToString(defaultValue);
            }
        }

        return result;
    }

    /**
     * Same fallback as getDefaultAsString, but applied to the current value.
     */
    @Nullable
    private static String getAsString(Flag<?> flag) {
        String result;
        try {
            result = flag.parsableStringValue();
        } catch (UnsupportedOperationException e) {
            result = valueToString(flag.get());
        }

        return result;
    }

    /**
     * Writes flags in key order of the canonical map, skipping those outside the allowed-prefix
     * list. The shortname element appears only when an alternate name exists, yet it prints the
     * short name. Secret flags are listed with a "(secret) " prefix, and a null default or current
     * value prints as "null".
     */
    public static void xmlUsage(PrintWriter out) {
        FlagDescription.checkNotNull(out);
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AllFlags>");
        out.print(XmlSupport.toXmlElement("program", getProgramName()));
        out.print(XmlSupport.toXmlElement("usage", getProgramName()));
        Map<String, FlagDescription> sortedMap = new TreeMap(canonicalFlagMap());
        Iterator entryIterator = sortedMap.entrySet().iterator();

        while (true) {
            while (entryIterator.hasNext()) {
                Entry<String, FlagDescription> e = (Entry) entryIterator.next();
                String name = e.getKey();
                FlagDescription desc = FlagDescription.checkStateNotNull(e.getValue());
                if (whitelistAllowsAliasing(desc)) {
                    Flag<?> flag = flag(desc);
                    out.print("<flag>");
                    out.print(XmlSupport.toXmlElement("file", desc.getContainerClassName()));
                    out.print(XmlSupport.toXmlElement("name", "--" + name));
                    if (desc.getAltName() != null) {
                        out.print(XmlSupport.toXmlElement("shortname", "--" + desc.getShortFlagName()));
                    }

                    String doc = desc.getDoc();
                    if (desc.getDocLevel() == DocLevel.SECRET) {
                        doc = "(secret) " + doc;
                    }

                    out.print(XmlSupport.toXmlElement("meaning", doc));
                    out.print(XmlSupport.toXmlElement("default", String.valueOf(getDefaultAsString(flag))));
                    out.print(XmlSupport.toXmlElement("current", String.valueOf(getAsString(flag))));
                    out.print(XmlSupport.toXmlElement("type", simpleType(desc.getType())));
                    out.print("</flag>");
                }
            }

            out.print("</AllFlags>");
            out.flush();
            return;
        }
    }

    /**
     * Uses the bottom frame of the calling thread without checking its method name or using the
     * cached main class, so a call from another thread reports that thread's entry class.
     */
    private static String getProgramName() {
        String progname = "unknown";
        StackTraceElement[] frames = (new Throwable()).getStackTrace();
        if (frames != null && frames.length > 0) {
            progname = frames[frames.length - 1].getClassName();
        }

        return progname;
    }

    /**
     * Boxed numeric, String and Boolean names become short lowercase names; any other type name is
     * returned unchanged.
     */
    private static String simpleType(String typeClassName) {
        if ("java.lang.Integer".equals(typeClassName)) {
            typeClassName = "int";
        } else if ("java.lang.Long".equals(typeClassName)) {
            typeClassName = "long";
        } else if ("java.lang.Float".equals(typeClassName)) {
            typeClassName = "float";
        } else if ("java.lang.Double".equals(typeClassName)) {
            typeClassName = "double";
        } else if ("java.lang.String".equals(typeClassName)) {
            typeClassName = "string";
        } else if ("java.lang.Boolean".equals(typeClassName)) {
            typeClassName = "boolean";
        }

        return typeClassName;
    }

    /**
     * Synchronized on the class, the same monitor used for completion hooks and parse state. The
     * alternate name is checked after the description is built. A long name already present is
     * refused unless state checking is disabled, in which case the new flag replaces the old one.
     * Clearing both derived maps makes the next lookup include the new flag.
     */
    public static synchronized void registerFlag(String containerClassName, String simpleName, String doc, @Nullable String altName, DocLevel doclevel, String type, Flag<?> flag) {
        FlagDescription.checkNotNull(new Object[] {containerClassName, simpleName, doc, doclevel, type, flag});
        FlagDescription description = FlagDescription.createManuallyRegisteredFlag(simpleName, containerClassName).doc(doc).altName(altName).docLevel(doclevel).type(type).build();
        if (altName != null && !FLAG_NAME_PATTERN.matcher(altName).matches()) {
            throw new IllegalArgumentException("Alternate flag name can only contain alphanumeric characters and underscores.");
        } else {
            Map<String, FlagDescription> longNameMap = longNameMap();
            if (longNameMap.containsKey(description.getLongFlagName()) && !stateCheckingDisabled()) {
                throw new IllegalStateException("Duplicate flag " + description.getLongFlagName());
            } else {
                longNameMap.put(description.getLongFlagName(), description);
                manuallyRegisteredFlags().put(description.getLongFlagName(), flag);
                FlagMapHolder.canonicalFlagMap = null;
                FlagMapHolder.expandedFlagMap = null;
            }
        }
    }

    /**
     * Aliases and visibility depend on this list, so both derived maps are cleared. The caller's
     * collection is copied, and null removes the restriction.
     */
    public static void setAllowedFlags(@Nullable Collection<String> allowedPrefixes) {
        if (allowedPrefixes == null) {
            FlagMapHolder.whitelistedPrefixes = null;
        } else {
            FlagMapHolder.whitelistedPrefixes = new LinkedHashSet(allowedPrefixes);
        }

        FlagMapHolder.expandedFlagMap = null;
        FlagMapHolder.canonicalFlagMap = null;
    }

    @Nullable
    public static Collection<String> getAllowedFlags() {
        // Returns a copy so callers cannot change the live list without the map clearing that
        // setAllowedFlags does.
        return FlagMapHolder.whitelistedPrefixes == null ? null : new LinkedHashSet(FlagMapHolder.whitelistedPrefixes);
    }

    /**
     * getBestFlag reads this set on every lookup, so no map rebuild is needed; it changes how
     * shared names resolve from the next lookup on.
     */
    public static void addPreferredClass(String className) {
        FlagDescription.checkNotNull(className);
        preferredClasses.add(className);
    }

    public static void addPreferredClass(Class<?> clazz) {
        FlagDescription.checkNotNull(clazz);
        addPreferredClass(clazz.getName());
    }

    public static void resetPreferredClasses() {
        preferredClasses.clear();
    }

    /**
     * When parsing is already done the hook runs at once on the caller's thread, outside the lock.
     * It is still added to the list, so after a test reset and another parse every hook runs
     * again.
     */
    public static void registerCompletionHook(Runnable callback) {
        FlagDescription.checkNotNull(callback);
        boolean done;
        synchronized (Flags.class) {
            done = parseState == ParseState.DONE;
            completionHooks.add(callback);
        }

        if (done) {
            callback.run();
        }

    }

    /**
     * IN_PROGRESS may follow only NOT_STARTED unless checking is disabled. Reaching DONE captures
     * a Throwable there, so a later refused parse can show where the previous one finished.
     */
    private static synchronized void setParseState(ParseState newState) {
        if (newState == ParseState.IN_PROGRESS && parseState != ParseState.NOT_STARTED && !stateCheckingDisabled()) {
            throw new IllegalStateException("Cannot call parse more than once.  Here is the stacktrace of the previous call:\n" + getStackTraceAsString(parseStackTrace));
        } else {
            parseState = newState;
            if (newState == ParseState.DONE) {
                parseStackTrace = new Throwable("The stack trace associated with the PREVIOUS call to parse");
            } else {
                parseStackTrace = null;
            }

        }
    }

    public static boolean stateCheckingDisabled() {
        return Boolean.getBoolean("com.google.appengine.repackaged.com.google.common.flags.disableStateChecking");
    }

    /**
     * Sets a JVM-wide system property, so it affects every later parse and registration in the
     * process until enableStateCheckingForTest.
     */
    public static void disableStateCheckingForTest() {
        System.getProperties().setProperty("com.google.appengine.repackaged.com.google.common.flags.disableStateChecking", "true");
    }

    public static void enableStateCheckingForTest() {
        System.getProperties().setProperty("com.google.appengine.repackaged.com.google.common.flags.disableStateChecking", "false");
    }

    /**
     * Resets every flag in the long-name map, skipping those whose class or field cannot be
     * reached. A state error is tagged with the long name and rethrown, and then another parse is
     * allowed.
     */
    public static void resetAllFlagsForTest() {
        Iterator descIterator = longNameMap().values().iterator();

        while (descIterator.hasNext()) {
            FlagDescription desc = (FlagDescription) descIterator.next();

            try {
                flag(FlagDescription.checkStateNotNull(desc)).resetForTest();
            } catch (LinkageError e) {
            } catch (IllegalFlagStateException e) {
                e.flagName = desc.getLongFlagName();
                throw e;
            }
        }

        setParseState(ParseState.NOT_STARTED);
    }

    /**
     * Names are keys of the long-name map. An unknown name throws IllegalArgumentException; flags
     * reset before it stay reset, and the parse state is not reset.
     */
    public static void resetSomeFlagsForTest(String... flagNames) {
        String[] names = flagNames;
        int nameCount = flagNames.length;

        for (int index = 0; index < nameCount; ++index) {
            String flagName = names[index];
            verifyAndResetFlag(FlagDescription.checkNotNull(flagName));
        }

        setParseState(ParseState.NOT_STARTED);
    }

    /**
     * Strips one leading "FLAG_" and looks up the key made from the class name, a dot and the
     * member. For example, (com.x.Foo, "FLAG_port") looks up "com.x.Foo.port".
     */
    public static void resetFlagForTest(Class<?> cls, String member) {
        FlagDescription.checkNotNull(cls);
        String className = String.valueOf(cls.getName());
        member = member.replaceFirst("^FLAG_", "");
        verifyAndResetFlag(className + "." + member);
        setParseState(ParseState.NOT_STARTED);
    }

    private static void verifyAndResetFlag(String flagName) {
        FlagDescription desc = longNameMap().get(flagName);
        if (desc == null) {
            throw new IllegalArgumentException("Invalid flag name: " + flagName);
        } else {
            try {
                flag(desc).resetForTest();
            } catch (LinkageError e) {
            }

        }
    }

    /**
     * For each flag, gathers only the aliases that no other flag uses, sorted; a flag with no such
     * alias is left out. The result is ordered by FlagDescription's own ordering.
     */
    private static Collection<FlagInfoImpl> allFlagsInternal() {
        Map<FlagDescription, Set<String>> allNames = new HashMap();
        Iterator entryIterator = expandedFlagMap().entrySet().iterator();

        while (entryIterator.hasNext()) {
            Entry<String, Set<FlagDescription>> entry = (Entry) entryIterator.next();
            String key = entry.getKey();
            Set<FlagDescription> flags = FlagDescription.checkStateNotNull((Set) entry.getValue());
            if (flags.size() == 1) {
                FlagDescription desc = flags.iterator().next();
                Set<String> flagNames = (Set) allNames.get(desc);
                if (flagNames == null) {
                    flagNames = new TreeSet();
                    allNames.put(desc, flagNames);
                }

                ((Set) flagNames).add(key);
            }
        }

        Set<FlagInfoImpl> result = new TreeSet();
        entryIterator = allNames.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Entry<FlagDescription, Set<String>> entry = (Entry) entryIterator.next();
            FlagDescription desc = FlagDescription.checkStateNotNull(entry.getKey());
            List<String> names = new ArrayList((Collection) entry.getValue());
            FlagInfoImpl info = new FlagInfoImpl(names, desc);
            result.add(info);
        }

        return result;
    }

    public static Collection<FlagInfo> allFlags() {
        return Collections.unmodifiableCollection(allFlagsInternal());
    }

    /**
     * Removes non-PUBLIC flags and flags outside the allowed-prefix list from the freshly built
     * set before wrapping it as read-only.
     */
    public static Collection<FlagInfo> exposedFlags() {
        Collection<FlagInfoImpl> allFlags = allFlagsInternal();
        Iterator flagIterator = allFlags.iterator();

        while (flagIterator.hasNext()) {
            FlagInfoImpl flag = (FlagInfoImpl) flagIterator.next();
            flag = FlagDescription.checkStateNotNull(flag);
            if (flag.desc.getDocLevel() != DocLevel.PUBLIC || !whitelistAllowsAliasing(flag.desc)) {
                flagIterator.remove();
            }
        }

        return Collections.unmodifiableCollection(allFlags);
    }

    /**
     * Returns "null" when no earlier parse stack exists, such as a refused parse while state is
     * still IN_PROGRESS.
     */
    private static String getStackTraceAsString(@Nullable Throwable t) {
        String result;
        if (t == null) {
            result = "null";
        } else {
            StringWriter stringWriter = new StringWriter();
            t.printStackTrace(new PrintWriter(stringWriter));
            result = stringWriter.toString();
        }

        return result;
    }

    static {
        // Tries the current thread first; if its bottom frame is not main or a static initializer,
        // scans every thread, and a denied stack lookup is only logged at FINE.
        String mainClassName = getMainClassNameFromStackTrace(Thread.currentThread().getStackTrace());
        if (mainClassName == null) {
            try {
                Iterator stackIterator = Thread.getAllStackTraces().values().iterator();

                while (stackIterator.hasNext()) {
                    StackTraceElement[] stack = (StackTraceElement[]) stackIterator.next();
                    stack = FlagDescription.checkStateNotNull(stack);
                    mainClassName = getMainClassNameFromStackTrace(stack);
                    if (mainClassName != null) {
                        break;
                    }
                }
            } catch (AccessControlException e) {
                logger.log(Level.FINE, "Unable to calculate main class name", e);
            }
        }

        CACHED_MAIN_CLASS_NAME = mainClassName;
        forceIgnoreNonflagArguments = Flag.value(false);
        showAllArgumentsForNonflagErrors = Flag.value(false);
        // Help patterns accept any number of leading dashes and an optional "=true", so "-help"
        // and "---help=true" both match.
        HELP_PATTERN = Pattern.compile("-+help(=true)?");
        HELPSHORT_PATTERN = Pattern.compile("-+helpshort(=true)?");
        XML_HELP_PATTERN = Pattern.compile("-+helpxml(=true)?");
        ONLY_CHECK_ARGS_PATTERN = Pattern.compile("-+only_check_args(=true)?");
        FLAG_PATTERN = Pattern.compile("-+([^=]*)(?:=(.*))?", 40);
        FLAG_FILE_PATTERN = Pattern.compile("-+flagfile=(.+)");
        FLAG_RESOURCE_PATTERN = Pattern.compile("-+flagresource=(.+)");
        BLANK_LINE_PATTERN = Pattern.compile("\\s*");
        COMMENT_LINE_PATTERN = Pattern.compile("\\s*#.*");
        FLAG_NAME_PATTERN = Pattern.compile("\\w[_\\w]*");
    }

    /**
     * Holding the maps in a nested class delays manifest loading until a map is first used, not
     * when Flags is initialized. A null derived map means it must be rebuilt on the next access.
     */
    private static class FlagMapHolder {
        @Nullable
        static volatile Map<String, FlagDescription> canonicalFlagMap;
        @Nullable
        static volatile Map<String, Set<FlagDescription>> expandedFlagMap;
        static Map<String, FlagDescription> longNameMap = Flags.loadFlagManifests();
        static final Map<String, Flag<?>> manuallyRegisteredFlags = new HashMap();
        @Nullable
        static Collection<String> whitelistedPrefixes = null;

        private FlagMapHolder() {
        }
    }

    /**
     * Holds the names found when the info was built, but reads the value, access state and
     * defaults from the live Flag on every call. Equality, hashing and ordering use the
     * description alone and ignore the names.
     */
    static class FlagInfoImpl implements FlagInfo, Comparable<FlagInfoImpl> {
        final List<String> names;
        final FlagDescription desc;

        FlagInfoImpl(List<String> names, FlagDescription desc) {
            this.names = names;
            this.desc = desc;
        }

        public String longFlagName() {
            return this.desc.getLongFlagName();
        }

        public List<String> names() {
            return Collections.unmodifiableList(this.names);
        }

        public String containerClass() {
            return this.desc.getContainerClassName();
        }

        @Nullable
        public String fieldName() {
            return this.desc.isField() ? this.desc.getSimpleFieldName() : null;
        }

        public String type() {
            return this.desc.getType();
        }

        @Nullable
        public Object value() {
            // Reads the Flag's value field directly rather than through get().
            return Flags.flag(this.desc).value;
        }

        public boolean accessed() {
            return Flags.flag(this.desc).accessed;
        }

        public boolean hasAltName() {
            return this.desc.getAltName() != null;
        }

        @Nullable
        public String parsableStringValue() {
            return Flags.flag(this.desc).parsableStringValue();
        }

        public boolean wasSetFromString() {
            return Flags.flag(this.desc).wasSetFromString();
        }

        @Nullable
        public Object defaultValue() {
            return Flags.flag(this.desc).defaultValue;
        }

        public int compareTo(FlagInfoImpl other) {
            return this.desc.compareTo(other.desc);
        }

        public boolean equals(@Nullable Object that) {
            boolean result;
            if (this == that) {
                result = true;
            } else if (!(that instanceof FlagInfoImpl)) {
                result = false;
            } else {
                FlagInfoImpl otherFlag = (FlagInfoImpl) that;
                result = this.desc.equals(otherFlag.desc);
            }

            return result;
        }

        public int hashCode() {
            return this.desc.hashCode();
        }

        public String toString() {
            String namesString = String.valueOf(this.names);
            String descString = String.valueOf(this.desc);
            return "[FlagInfo names=" + namesString + " desc=" + descString + "]";
        }

        public String doc() {
            return this.desc.getDoc();
        }
    }

    /**
     * Only setParseState and the test reset helpers change the state, in the order NOT_STARTED,
     * IN_PROGRESS, DONE.
     */
    private static enum ParseState {
        NOT_STARTED,
        IN_PROGRESS,
        DONE;

        private ParseState() {
        }
    }
}
