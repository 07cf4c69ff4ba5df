/*
 * Compiles regex text through one shared compiler, created once when the class loads, that wraps
 * java.util.regex. It also offers small helpers that convert between null and empty strings.
 */
package unnamed;

import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Patterns2 {
    public static final Logger logger = Logger.getLogger(Patterns2.class.getName());

    public static final class PcreCompiler implements RegexCompiler {
        @Override
        public CompiledRegex compile(String pattern) {
            // Syntax errors surface as PatternSyntaxException from Pattern.compile.
            return new JdkCompiledRegex(Pattern.compile(pattern));
        }

        @Override
        public boolean isPcreLike() {
            return true;
        }
    }

    /**
     * Built once during class initialization, so every compile2 and isPcreLike2 call uses this
     * same PcreCompiler instance.
     */
    public static final RegexCompiler compiler = createDefaultCompiler();

    public static RegexCompiler createDefaultCompiler() {
        return new PcreCompiler();
    }

    public static CompiledRegex compile2(String regex) {
        // A null regex is rejected here, before it reaches the compiler.
        ArgumentChecks.checkNotNull(regex);
        return compiler.compile(regex);
    }

    public static TextMatcher unwrap(TextMatcher pattern) {
        return pattern.optimize();
    }

    public static boolean isPcreLike2() {
        return compiler.isPcreLike();
    }

    public static String emptyToNull(@NullableDecl String string) {
        // Both null and "" become null; "a" is returned unchanged.
        return isNullOrEmpty(string) ? null : string;
    }

    public static boolean isNullOrEmpty(@NullableDecl String string) {
        return string == null || string.isEmpty();
    }

    public static String nullToEmpty(@NullableDecl String string) {
        // null becomes ""; any other string, including "", is returned as is.
        return (string == null) ? "" : string;
    }
}
