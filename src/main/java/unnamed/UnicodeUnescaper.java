package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UnicodeUnescaper {

	public static final Pattern unicodeEscapePattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

	public static String unescape(String original) {
		if(!TextUtils.isEmpty(original)) {
			// Create a pattern matcher for this pattern.
			final Matcher matcher = unicodeEscapePattern.matcher(original);

			// Check if the pattern is found.
			int lastIndex = 0;
			StringBuilder result = null;
			while(matcher.find()) {
				if(result == null) {
					result = new StringBuilder();
				}

				int i = matcher.start();
				// Counts the backslashes that run back from the match start.
				for(; i >= 0 && original.charAt(i) == '\\'; --i) {
				}
				// An odd run count means the 'u' follows a real escape; an even count means the
				// backslash is itself escaped and the text is left as is.
				if((matcher.start() - i) % 2 != 0) {
					// the matched pattern is an escaped pattern (case : \\u)

					String match = matcher.group().substring(2); // 16 진수로 바꾸기 위함(\\u제외)
					int unicodeValue = Integer.parseInt(match, 16);

					result.append(original, lastIndex, matcher.start());

					// A decoded backslash is written as two, so it is not read as the start of a
					// new escape.
					if(unicodeValue == '\\') {
						result.append("\\\\");
					} else {
						result.append(Character.toChars(unicodeValue));
					}

					lastIndex = matcher.end();
				}
			}

			// nothing to convert
			if(result == null) {
				// With no escapes found, the same string instance is returned.
				return original;
			}

			if(lastIndex < matcher.regionEnd()) {
				// append the remaining string if needed
				result.append(original, lastIndex, matcher.regionEnd());
			}

			return result.toString();
		}

		return original;
	}
}
